/*
 * Sends each request with the same identifying headers and current authorization token, but never
 * tries to refresh. Any 401 calls APIWrapper.forceLogout with that status, and the 401 response is
 * still returned to the caller unchanged.
 */
package com.galvoto.api.common.interceptors

import android.os.Build
import com.galvoto.api.APIWrapper
import com.galvoto.api.app.enums.App
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Locale

internal class AppRefreshHeaderInterceptor(private val buildNumber: Long, private val buildName: String, private val app: App, private val uuid: String?) : Interceptor {

    companion object {
        private const val TAG = "APP_HEADER_INTERCEPTOR"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // Read per request, so a token updated elsewhere is used from the next call on.
        val token = APIWrapper.authorizationToken
        val builder = originalRequest.newBuilder()
            .header("Uuid", uuid.orEmpty())
            .header("User-Agent", getUserAgent())
            .header("app", app.name)
            .header("version", buildName)
        if (token != null) {
            builder.header("Authorization", token)
        }
        val request = builder.build()
        val response = chain.proceed(request)
        // No retry happens here. The request is made once, and its response, whatever the code, is
        // what this returns.
        if(response.code == 401) {
            APIWrapper.forceLogout(response.code)
        }
        return response
    }

    /**
     * Same format as in AppHeaderInterceptor. Locale.US keeps buildNumber 45 as "45" whatever the
     * device locale, while the trailing field is still the device's language code.
     */
    private fun getUserAgent(): String {
        return String.format(Locale.US,
                "%s/%s:%s (Android %s; %s; %s %s; %s) OkHttp Client",
                "GalvoTo", buildName, buildNumber, Build.VERSION.RELEASE, Build.MODEL, Build.BRAND, Build.DEVICE, Locale.getDefault().language)
    }

}
