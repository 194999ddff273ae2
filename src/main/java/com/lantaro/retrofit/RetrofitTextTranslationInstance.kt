package com.lantaro.retrofit

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitTextTranslationInstance {
    /**
     * Built on first access only; the scalars converter returns the raw response body as a String.
     */
    private val apiLazy = lazy {
        Retrofit.Builder()
            .baseUrl("https://translate.googleapis.com/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(TranslateTextApi::class.java)
    }

    val api: TranslateTextApi by apiLazy
}
