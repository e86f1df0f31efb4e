/*
 * Builds Retrofit instances that talk to a given base URL, parse JSON with Gson and return RxJava
 * 2 types. create passes its interceptor and optional authenticator to getOKHttp, which returns an
 * unbuilt OkHttpClient builder, and create then builds that builder as the Retrofit client. When
 * no interceptor is passed, every request goes through SignedRequestInterceptor.
 */
package com.melvelix.thaiflightinfo.services.api

import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitConnection {
    companion object {
        fun getOKHttp(interceptor: Interceptor, authenticator: Authenticator?): OkHttpClient.Builder {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            val builder = OkHttpClient.Builder()
            builder.addInterceptor(interceptor)

            // The authenticator is set only when one is given; otherwise the builder keeps
            // OkHttp's default.
            if (authenticator != null) {
                builder.authenticator(authenticator)
            }

            // Only the read timeout is raised to 30 seconds, and the connect and write timeouts
            // stay at OkHttp's defaults.
            builder.readTimeout(30, TimeUnit.SECONDS)

            return builder
        }

        fun create(customBaseUrl: String, interceptor: Interceptor = SignedRequestInterceptor(), authenticator: Authenticator? = null): Retrofit {
            return Retrofit.Builder()
                    .baseUrl(customBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getOKHttp(interceptor, authenticator).build())
                    .build()
        }
    }

}
