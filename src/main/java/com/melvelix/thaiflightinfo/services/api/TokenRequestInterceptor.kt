/*
 * Adds the API version header to each request. When a token is stored in Hawk under ACCESS_TOKEN,
 * it also adds a bearer Authorization header built from that token.
 */
package com.melvelix.thaiflightinfo.services.api

import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.BuildConfig

import okhttp3.Interceptor
import okhttp3.Response

class TokenRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        requestBuilder.header("api-version", BuildConfig.API_VER.toString())

        // If the key is absent, the request goes out with no Authorization header at all.
        if (Hawk.contains("ACCESS_TOKEN")) {
            requestBuilder.header("Authorization", "bearer " + Hawk.get<String>("ACCESS_TOKEN", ""))
        }
        val request = requestBuilder.build()
        return chain.proceed(request)
    }

}
