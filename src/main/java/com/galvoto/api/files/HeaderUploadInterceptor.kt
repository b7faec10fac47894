package com.galvoto.api.files

import com.galvoto.api.APIWrapper
import com.galvoto.api.global.GlobalHeaders
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Uploads go to a signed URL, so they carry the app's identity (app, version, Uuid) but not the
 * user's Authorization.
 */
internal class HeaderUploadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val api = APIWrapper.API
        val request = chain.request().newBuilder()
            .header(GlobalHeaders.APP, api.appValue.name)
            .header(GlobalHeaders.VERSION, api.buildName)
            .header(GlobalHeaders.UUID, api.uuid.orEmpty())
            .build()
        return chain.proceed(request)
    }
}
