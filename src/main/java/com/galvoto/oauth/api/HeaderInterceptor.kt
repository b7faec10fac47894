/*
 * OkHttp interceptor that adds Uuid, User-Agent, app and version headers to every outgoing request
 * before passing it down the chain. All values come from the constructor. buildNumber is used only
 * inside the user-agent string and is not kept as a field.
 */
package com.galvoto.oauth.api

import android.os.Build
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderInterceptor (private val uuid: String, private val buildNameVersion: String, buildNumber: Long, private val appName: String) : Interceptor {

    /**
     * Built once per interceptor. For example, "GalvoTo/2.1.0:42 (Android 13; Pixel 7; google
     * panther; en) OkHttp Client".
     */
    private val userAgent = String.format(
        Locale.US,
        "%s/%s:%s (Android %s; %s; %s %s; %s) OkHttp Client",
        "GalvoTo",
        buildNameVersion,
        buildNumber,
        Build.VERSION.RELEASE,
        Build.MODEL,
        Build.BRAND,
        Build.DEVICE,
        Locale.getDefault().language
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already has one of these
        // header names is sent with both values.
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("Uuid", uuid)
                .addHeader("User-Agent", userAgent)
                .addHeader("app", appName)
                .addHeader("version", buildNameVersion)
                .build()
        )
    }

    companion object {
        const val TAG = "HEADER_INTERCEPTOR"
    }
}
