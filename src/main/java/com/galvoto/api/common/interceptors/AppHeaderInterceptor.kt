/*
 * Sends each request with identifying headers and the current authorization token, and handles a
 * 401 with at most one retry. The refresh is done under a lock on this interceptor, so concurrent
 * 401s queue up. A call that finds the token already changed by another call skips the refresh and
 * simply retries with the newer token. A refresh that returns null or throws forces a logout
 * through APIWrapper and hands back the original 401 response.
 */
package com.galvoto.api.common.interceptors

import android.os.Build
import com.galvoto.api.APIWrapper
import com.galvoto.api.app.enums.App
import com.galvoto.api.auth.AuthenticationRequests
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Locale

internal class AppHeaderInterceptor(private val buildNumber: Long, private val buildName: String, private val app: App, private val uuid: String?) : Interceptor {
    companion object {
        private const val TAG = "APP_HEADER_INTERCEPTOR"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // Captured before sending so it can be compared, after a 401, with the token stored at
        // that moment.
        val token = APIWrapper.authorizationToken
        val builder = originalRequest.newBuilder()
                .header("Uuid", uuid.orEmpty())
                .header("User-Agent", getUserAgent())
                .header("app", app.name)
                .header("version", buildName)
        if (token != null) {
            builder.header("Authorization", token)
        }
        var request = builder.build()

        var response = chain.proceed(request)

        // Only one retry is made. A 401 on the retried request is returned as is.
        if(response.code == 401) {
            // Without this lock, several calls failing at once could each send the same refresh
            // token.
            synchronized(this) {
                val refreshToken = APIWrapper.refreshToken
                // refresh token cannot be null and if the authorization token has different, do not refresh any token as we are not using the same account
                if (refreshToken != null && APIWrapper.authorizationToken == token) {
                    try {
                        val api = AuthenticationRequests.refreshTokenSync(refreshToken)
                        if (api != null) {
                            // refresh successfully
                            APIWrapper.updateToken(api)

                        } else {
                            // refresh failed, log out

                            APIWrapper.forceLogout(response.code)
                            // The unclosed 401 response goes back to the caller, who then owns
                            // closing it.
                            return response
                        }
                    } catch (e: Exception) {
                        response.let {
                            APIWrapper.forceLogout(it.code)
                        }
                        return response
                    }
                }

                // Built from the sent request, so all its headers carry over. Authorization is
                // replaced only when a token is now stored.
                val builder = request.newBuilder()
                        .header("Uuid", uuid.orEmpty())
                        .header("User-Agent", getUserAgent())
                        .header("app", app.name)
                        .header("version", buildName)
                val updateToken = APIWrapper.authorizationToken
                if (updateToken != null) {
                    builder.header("Authorization", updateToken)
                }
                request = builder.build()
                // Releases the first response before the second proceed, since that response is
                // dropped here.
                response.close()
                response = chain.proceed(request)
            }
        }

        return response
    }

    /**
     * Locale.US keeps number formatting fixed. With buildName "1.2" and buildNumber 45 this gives
     * "GalvoTo/1.2:45 (Android <release>; <model>; <brand> <device>; <language>) OkHttp Client".
     */
    private fun getUserAgent(): String {
        return String.format(Locale.US,
                "%s/%s:%s (Android %s; %s; %s %s; %s) OkHttp Client",
                "GalvoTo", buildName, buildNumber, Build.VERSION.RELEASE, Build.MODEL, Build.BRAND, Build.DEVICE, Locale.getDefault().language)
    }

}
