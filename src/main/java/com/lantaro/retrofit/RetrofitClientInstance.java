package com.lantaro.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.lantaro.pronounce.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the dictionary service at Constants.dictionaryBaseUrl, with Gson converting the
 * bodies and callbacks delivered on the main thread (Retrofit only does that by itself on
 * Dalvik). Rebuilt when the base URL has changed since the last call.
 */
public class RetrofitClientInstance {
    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        // This compares HttpUrl's normalized form as text. A base URL written any other way
        // (without the trailing "/", say) never matches, so a new client is built on every call.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(Constants.dictionaryBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.dictionaryBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
