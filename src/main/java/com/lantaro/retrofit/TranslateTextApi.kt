/*
 * Declares one suspend GET that sends source language, target language and text as query
 * parameters and returns the raw String response.
 */
package com.lantaro.retrofit

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TranslateTextApi {
    @GET("translate_a/single?client=gtx&dt=t")
    suspend fun translate(
        @Query("sl") sourceLanguage: String,
        @Query("tl") targetLanguage: String,
        @Query("q") text: String
    ): Response<String>
}
