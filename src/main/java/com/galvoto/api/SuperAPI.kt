package com.galvoto.api

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.galvoto.api.app.enums.App
import com.galvoto.api.common.adapters.DateAdapter
import com.galvoto.api.common.interceptors.ApolloUrlOperationNameInterceptor
import com.galvoto.api.global.ApiConfig
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.translations.R
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * What every request class needs from the application: the shared OkHttp, Moshi and Apollo
 * instances, the app identity sent in headers, and the messages shown for HTTP failures.
 */
abstract class SuperAPI {

    abstract val cacheDir: File
    abstract val moshi: Moshi
    abstract val defaultMoshiConverterFactory: MoshiConverterFactory
    abstract val buildName: String
    abstract val buildNumber: Long
    abstract val uuid: String?
    abstract val appValue: App
    abstract val okHttpClient: OkHttpClient
    abstract val apolloClient: ApolloClient

    open val defaultErrorMessage: Int = R.string.txt_default_error
    open val badRequestErrorMessage: Int = R.string.txt_default_error
    open val authRequiredErrorMessage: Int = R.string.txt_default_error
    open val unAuthorizedErrorMessage: Int = R.string.txt_default_error
    open val notFoundErrorMessage: Int = R.string.txt_not_found_error
    open val serverErrorMessage: Int = R.string.txt_server_error_message

    /**
     * Emits true when a request ended in a forced logout (401 that could not be refreshed).
     */
    val onForceLogoutError: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * The Date adapter is common to every model; subclasses add their own adapters on top.
     */
    open fun getMoshiBuilder(): Moshi.Builder = Moshi.Builder()
        .add(DateAdapter())

    open fun getOkHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(ApiConfig.HTTP.connectTimeout, TimeUnit.SECONDS)
        .readTimeout(ApiConfig.HTTP.readTimeout, TimeUnit.SECONDS)
        .writeTimeout(ApiConfig.HTTP.writeTimeout, TimeUnit.SECONDS)
        .addInterceptor(ApolloUrlOperationNameInterceptor())
        .addInterceptor { chain -> chain.proceed(backendUrl()?.let { to -> chain.request().newBuilder().url(chain.request().url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()).build() } ?: chain.request()) }

    /**
     * Responses are kept in a normalized in-memory cache of ApiConfig.ApolloCache.FILE_SIZE bytes
     * whose records expire after EXPIRATION_TIME_HOURS; queries read the server first and the cache
     * only when the server can't be reached.
     */
    open fun getApolloClientBuilder(): ApolloClient.Builder = ApolloClient.Builder()
        .normalizedCache(
            MemoryCacheFactory(
                maxSizeBytes = ApiConfig.ApolloCache.FILE_SIZE.toInt(),
                expireAfterMillis = TimeUnit.HOURS.toMillis(ApiConfig.ApolloCache.EXPIRATION_TIME_HOURS)
            )
        ).fetchPolicy(FetchPolicy.NetworkFirst)

    fun clearApolloCache() {
        apolloClient.apolloStore.clearAll()
    }

    companion object {
        /**
         * True when the request failed only because there was nothing to return (404, or a null
         * answer), so a list just ends.
         */
        fun checkEmptyData(error: Throwable): Boolean =
            error.galvoToException()?.code.let { it == 404 || it == GalvoToException.CODE_ERROR_NULL }

        /**
         * True when the request was cancelled (e.g. the screen went away), which is not shown.
         */
        fun checkErrorsToIgnore(error: Throwable): Boolean =
            error.galvoToException()?.code == GalvoToException.CODE_ERROR_CANCELATION ||
                generateSequence(error) { it.cause }.any { it is IOException && it.message == "Canceled" }

        /**
         * The galvoto.backend setting: the stand-in's base URL on this machine (127.0.0.1). Null
         * without it, or when it names another host, so the app's own hosts stand.
         */
        fun backendUrl(): HttpUrl? = System.getProperty("galvoto.backend")?.toHttpUrlOrNull()?.takeIf { it.host == "127.0.0.1" }

        private fun Throwable.galvoToException(): GalvoToException? =
            generateSequence(this) { it.cause }.filterIsInstance<GalvoToException>().firstOrNull()
    }
}
