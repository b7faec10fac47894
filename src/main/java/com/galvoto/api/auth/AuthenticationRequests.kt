/*
 * Issues OAuth token refresh, logout and Voloco one-time-token and disconnect requests through
 * Retrofit, wrapping the async ones as RxJava Singles. One private singleton holds two Retrofit
 * proxies of the same request interface. The Rx functions use the proxy built on the shared app
 * HTTP client, and the blocking refresh uses a separately built client. Every companion function
 * reaches the singleton through the lazy `instance`, so the first call builds both clients before
 * any request is created.
 */
package com.galvoto.api.auth

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperAPI
import com.galvoto.api.common.callbacks.ResponseCallbackAuthRx
import com.galvoto.api.common.callbacks.SingleAuthV3Rx
import com.galvoto.api.common.models.DataResponseV3
import com.galvoto.api.global.ApiConfig
import com.galvoto.api.models.DisconnectVolocoResponseAPI
import com.galvoto.api.models.OneTimeTokenAPI
import com.galvoto.api.models.TokenAPI
import java.io.IOException
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The private constructor leaves `Holder.INSTANCE` as the only construction path, and callers use
 * only the companion functions.
 */
class AuthenticationRequests private constructor() {

    /**
     * The proxy behind the Rx functions, which all wrap its `Call` objects in `SingleAuthV3Rx`.
     */
    private val authRequestsInterface: AuthenticationRequestsInterface
    /**
     * The proxy used only by `refreshTokenSync`, whose calls are executed directly on the caller's
     * thread.
     */
    private val authRequestsInterfaceSync: AuthenticationRequestsInterface

    init {
        // The base URL is fixed here, unlike the sync client, which prefers
        // `SuperAPI.backendUrl()`.
        authRequestsInterface = Retrofit.Builder()
            .baseUrl("https://core.prod.service.example/")
            .client(APIWrapper.API.okHttpClient)
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(AuthenticationRequestsInterface::class.java)
        // Separate client without the shared interceptors, used for synchronous token refresh
        authRequestsInterfaceSync = Retrofit.Builder()
            .baseUrl(SuperAPI.backendUrl()?.toString() ?: "https://core.prod.service.example/")
            .run {
                // Connect, read and write timeouts come from `ApiConfig.HTTP` and are read as
                // seconds. The three interceptors are added in this order, so they run in this
                // order on each request. The build and app identity values from `APIWrapper.API`
                // are captured once, when the singleton is created.
                client(okhttp3.OkHttpClient.Builder()
                    .connectTimeout(ApiConfig.HTTP.connectTimeout, java.util.concurrent.TimeUnit.SECONDS)
                    .readTimeout(ApiConfig.HTTP.readTimeout, java.util.concurrent.TimeUnit.SECONDS)
                    .writeTimeout(ApiConfig.HTTP.writeTimeout, java.util.concurrent.TimeUnit.SECONDS)
                    .addInterceptor(com.galvoto.api.common.interceptors.ApolloUrlOperationNameInterceptor())
                    .addInterceptor(com.galvoto.api.common.interceptors.AcceptLanguageHeaderInterceptor())
                    .addInterceptor(com.galvoto.api.common.interceptors.AppRefreshHeaderInterceptor(
                        APIWrapper.API.buildNumber,
                        APIWrapper.API.buildName,
                        APIWrapper.API.appValue,
                        APIWrapper.API.uuid,
                    ))
                    .build())
            }
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(AuthenticationRequestsInterface::class.java)
    }

    companion object {
        private const val ENDPOINT: String = "user"
        const val TAG: String = "AuthRequests"

        /**
         * `lazy` defers touching `Holder` until a companion function first needs the instance, and
         * the JVM's class initialization creates `Holder.INSTANCE` only once.
         */
        private val instance: AuthenticationRequests by lazy { Holder.INSTANCE }

        /**
         * The `Call` is created eagerly when this function runs, but the request only goes out
         * once the returned Single is subscribed. That subscription happens on the IO scheduler.
         */
        fun refreshToken(refreshToken: String): io.reactivex.rxjava3.core.Single<TokenAPI> {
            return SingleAuthV3Rx.Builder<TokenAPI>()
                .setRequest(instance.authRequestsInterface.auth(
                    clientId = ApiConfig.OAuth.clientId,
                    clientSecret = ApiConfig.OAuth.clientSecret,
                    grantType = GrantType.RefreshToken.value,
                    refreshToken = refreshToken
                ))
                .setResponseHandler { ResponseCallbackAuthRx(it) }
                .build()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        }

        /**
         * Sends the same refresh request as `refreshToken`, with positional arguments in the
         * interface's order: client id, secret, grant type, token.
         */
        fun refreshTokenSingle(refreshToken: String): io.reactivex.rxjava3.core.Single<TokenAPI> {
            return SingleAuthV3Rx.Builder<TokenAPI>()
                .setRequest(instance.authRequestsInterface.auth(
                ApiConfig.OAuth.clientId,
                ApiConfig.OAuth.clientSecret,
                GrantType.RefreshToken.value,
                refreshToken)
            ).setResponseHandler { ResponseCallbackAuthRx(it) }.build()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        }

        /**
         * `execute()` blocks the calling thread and throws `IOException` on a network failure.
         * `body()` returns null for a non-2xx response, so callers must treat null as a failed
         * refresh.
         */
        @Throws(IOException::class)
        fun refreshTokenSync(refreshToken: String): TokenAPI? {
            return instance.authRequestsInterfaceSync.auth(
                ApiConfig.OAuth.clientId,
                ApiConfig.OAuth.clientSecret,
                GrantType.RefreshToken.value,
                refreshToken)
                .execute()
                .body()
        }

        /**
         * The server message is unwrapped after the response handler runs, and a null message
         * becomes an empty string so the Single never emits null.
         */
        fun logout(): io.reactivex.rxjava3.core.Single<String> {
            return SingleAuthV3Rx.Builder<DataResponseV3<String>>()
                .setRequest(instance.authRequestsInterface.logout())
                .setResponseHandler { ResponseCallbackAuthRx(it) }
                .build()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map { it.message ?: "" }
        }

        /**
         * The POST carries no body or parameters, so the request depends only on what the shared
         * client adds.
         */
        fun getVolocoOneTimeToken(): io.reactivex.rxjava3.core.Single<OneTimeTokenAPI> {
            return SingleAuthV3Rx.Builder<OneTimeTokenAPI>()
                .setRequest(instance.authRequestsInterface.getVolocoOneTimeToken())
                .setResponseHandler { ResponseCallbackAuthRx(it) }
                .build()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        }

        /**
         * Like the one-time-token request, this is a bodyless POST against the shared client,
         * deferred until subscription.
         */
        fun disconnectVoloco(): io.reactivex.rxjava3.core.Single<DisconnectVolocoResponseAPI> {
            return SingleAuthV3Rx.Builder<DisconnectVolocoResponseAPI>()
                .setRequest(instance.authRequestsInterface.disconnectVoloco())
                .setResponseHandler { ResponseCallbackAuthRx(it) }
                .build()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        }
    }

    /**
     * Paths have no leading slash, so Retrofit resolves them under each client's base URL.
     */
    private interface AuthenticationRequestsInterface {
        /**
         * Form-encoded POST whose fields are the OAuth client credentials, the grant type, and the
         * refresh token for the refresh grant.
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("oauth/token")
        fun auth(
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("grant_type") grantType: String,
            @Field("refresh_token") refreshToken: String? = null
        ): Call<TokenAPI>

        /**
         * `encoded = true` inserts the path value without URL-escaping it, so the value must
         * already be path-safe.
         */
        @GET("${ENDPOINT}/forgotpassword/{recoverField}")
        @Headers("Content-Type: application/x-www-form-urlencoded")
        fun forgotPassword(
            @Path(
                value = "recoverField",
                encoded = true
            ) url: String?
        ): Call<DataResponseV3<String?>>

        /**
         * The reCAPTCHA token is sent as the `token` query parameter.
         */
        @Headers("Content-Type: application/json")
        @GET("${ENDPOINT}/auth/recaptcha/android/verify")
        fun getTokenValidation(
            @Query("token") reCaptchaToken: String?
        ): Call<DataResponseV3<String?>?>

        /**
         * A GET with no parameters, whose result message is what `logout()` emits.
         */
        @GET("${ENDPOINT}/logout")
        @Headers("Content-Type: application/x-www-form-urlencoded")
        fun logout(): Call<DataResponseV3<String>>

        @Headers("Content-Type: application/json")
        @POST("auth/voloco/one-time-token")
        fun getVolocoOneTimeToken(): Call<OneTimeTokenAPI>

        @Headers("Content-Type: application/json")
        @POST("auth/voloco/disconnect")
        fun disconnectVoloco(): Call<DisconnectVolocoResponseAPI>
    }

    /**
     * `value` is the literal string sent in the `grant_type` form field.
     */
    private enum class GrantType(val value: String) {
        Password("password"),
        RefreshToken("refresh_token")
    }

    /**
     * Each constant pairs with a server-side version status string held in `value`.
     */
    enum class AppUpdaterType(val value: String) {
        LATEST("VERSION_LATEST"),
        OLD("VERSION_OLD"),
        UNSUPPORTED("VERSION_UNSUPPORTED"),
        UNKNOWN("VERSION_UNKNOWN")

    }

    object Post {
        const val CLIENT_ID = "client_id"
        const val CLIENT_SECRET = "client_secret"
        const val GRANT_TYPE = "grant_type"
        const val REFRESH_TOKEN = "refresh_token"
        const val PASSWORD = "password"
        const val USERNAME = "username"
        const val TOKEN = "token"
        const val PROFILE = "profile"
        const val SOCIAL = "social"
    }

    /**
     * Holds the sole instance; the JVM builds it when `Holder` is first initialized, through
     * `instance`.
     */
    private object Holder {
        val INSTANCE = AuthenticationRequests()
    }
}
