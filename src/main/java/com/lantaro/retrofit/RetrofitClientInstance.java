package com.lantaro.retrofit;

import com.lantaro.pronounce.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the dictionary service at Constants.dictionaryBaseUrl, with Gson converting the
 * bodies. Rebuilt when the base URL has changed since the last call.
 */
public class RetrofitClientInstance {
    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(Constants.dictionaryBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.dictionaryBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
