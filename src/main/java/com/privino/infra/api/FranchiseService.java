/*
 * Declares Retrofit GET endpoints that return RxJava Observables: franchisees narrowed by a filter
 * query parameter, which Retrofit omits when null, and the business list.
 */
package com.privino.infra.api;

import com.privino.infra.model.Business;
import com.privino.infra.model.Franchisee;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface FranchiseService {

    @GET("business/franchisees")
    Observable<List<Franchisee>> franchisees(@Query("filter") String filter);

    @GET("business")
    Observable<List<Business>> business();
}
