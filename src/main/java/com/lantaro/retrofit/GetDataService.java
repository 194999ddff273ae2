package com.lantaro.retrofit;

import com.google.gson.JsonArray;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The dictionary lookup: the caller passes the whole entry URL, and the body is the JSON array of
 * entries.
 */
public interface GetDataService {
    /**
     * An absolute url replaces the base URL; a relative one resolves against it.
     */
    @GET
    Call<JsonArray> fetchFromUrl(@Url String url);
}
