/*
 * Represents an API error as a message plus an ErrorRestrictions value, and turns any Throwable
 * into one. For an HTTP exception it parses the response error body as JSON with a Gson that has
 * the app's adapter factory. Otherwise, or when parsing yields nothing, it uses the throwable's
 * own message. A null throwable, or any exception raised while doing this, gives the localized
 * unknown-error string instead.
 */
package com.privino.infra.model;

import android.content.Context;

import com.privino.infra.api.GsonAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.pikethirteen.client.mainstreetyoga.R;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

public abstract class APIError
  extends BaseModel
{
  public static APIError.Builder builder()
  {
    return new $$AutoValue_APIError.Builder();
  }
  
  public static APIError getAPIErrorFromException(Context context, Throwable throwable)
  {
    APIError apiError;
    try
    {
      if (throwable == null) {
        apiError = builder().error(context.getResources().getString(R.string.error_unknown)).build();
      } else {
        if ((throwable instanceof HttpException))
        {
          HttpException httpException = (HttpException)throwable;
          // A new Gson is built on each call and registers the factory, so the APIError type
          // adapter is found when the body is parsed.
          Gson gson = new GsonBuilder().registerTypeAdapterFactory(GsonAdapterFactory.createAdapterFactory()).create();
          try
          {
            APIError parsed = gson.fromJson(httpException.response().errorBody().string(), APIError.class);
            // An empty error body makes fromJson return null. That case falls through to the
            // message fallback below.
            if (parsed != null) {
              return parsed;
            }
          }
          catch (IOException ioException)
          {
            ioException.printStackTrace();
          }
        }
        // fall back to the exception's own message
        apiError = builder().error(throwable.getMessage()).build();
      }
    }
    catch (Exception exception)
    {
      // Any other failure, such as an error while reading or parsing the response, replaces the
      // result with the unknown-error string.
      exception.printStackTrace();
      apiError = builder().error(context.getResources().getString(R.string.error_unknown)).build();
    }
    return apiError;
  }
  
  public static TypeAdapter<APIError> typeAdapter(Gson gson)
  {
    return new $AutoValue_APIError.GsonTypeAdapter(gson);
  }
  
  public abstract String error();
  
  public abstract ErrorRestrictions errors();
  
  public static abstract class Builder
  {
    public abstract APIError build();
    
    public abstract Builder error(String error);
    
    public abstract Builder errors(ErrorRestrictions errors);
  }
}
