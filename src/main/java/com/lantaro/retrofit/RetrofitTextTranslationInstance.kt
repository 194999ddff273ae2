package com.lantaro.retrofit

import com.lantaro.pronounce.Constants
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitTextTranslationInstance {
    private var built: Pair<String, TranslateTextApi>? = null

    /**
     * Built on first access, and again whenever Constants.translateBaseUrl has changed since; the
     * scalars converter returns the raw response body as a String.
     */
    val api: TranslateTextApi
        get() = built?.takeIf { it.first == Constants.translateBaseUrl }?.second
            ?: Retrofit.Builder()
                .baseUrl(Constants.translateBaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(TranslateTextApi::class.java)
                .also { built = Constants.translateBaseUrl to it }
}
