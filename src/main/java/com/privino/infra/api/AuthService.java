/*
 * Declares Retrofit endpoints as RxJava Observables: a form-encoded password-grant token request
 * carrying secret, email and password fields, and a GET that returns the account's list of people.
 */
package com.privino.infra.api;

import com.privino.infra.model.AuthToken;
import com.privino.infra.model.Person;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface AuthService {

    @FormUrlEncoded
    @POST("oauth/token?grant_type=password")
    Observable<AuthToken> token(
            @Field("client_secret") final String secret,
            @Field("email") final String email,
            @Field("password") final String password
    );

    @GET("api/v2/account/people")
    Observable<List<Person>> people();
}
