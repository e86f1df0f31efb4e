/*
 * Adds JSON content-type and API version headers to each outgoing request. It also rewrites 201
 * replies as 200 replies that carry a serialized empty BaseResponse, so callers that parse into
 * that type see a success with a readable body.
 */
package com.melvelix.thaiflightinfo.services.api

import com.google.gson.Gson
import com.melvelix.thaiflightinfo.BuildConfig
import com.melvelix.thaiflightinfo.models.base.BaseResponse

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class SignedRequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        var original = chain.request()

        val requestBuilder = original.newBuilder()

        // header() replaces any existing value with the same name rather than adding a second one.
        requestBuilder.header("content-type", "application/json")
        requestBuilder.header("api-version", BuildConfig.API_VER.toString())

        val request: Request

        request = requestBuilder.build()

        val response = chain.proceed(request)

        // A 201 reply is turned into a 200 with an empty BaseResponse body
        if (response.code == 201) {
            val contentType = response.body?.contentType()
            // The original body is closed before it is replaced, so the resources held for it are
            // released.
            response.body?.close()
            return response.newBuilder()
                    .body(ResponseBody.create(contentType, Gson().toJson(BaseResponse())))
                    .code(200)
                    .build()
        }

        return response

    }
}
