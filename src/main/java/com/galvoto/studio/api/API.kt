/*
 * Builds the studio's single network stack: one Moshi with the app's JSON adapters, a lenient
 * Retrofit converter over it, an RxJava 3 call adapter, an OkHttp client that adds language and
 * app headers, and an Apollo GraphQL client on that same OkHttp client. The companion holds the
 * one instance, and initialize must run before instance is read. Construction relies on
 * declaration order, because the OkHttp client reads the build fields above it and the Apollo
 * client reads the OkHttp client.
 */
package com.galvoto.studio.api

import android.content.Context

import androidx.core.content.pm.PackageInfoCompat

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.network.okHttpClient
import com.galvoto.api.SuperAPI
import com.galvoto.api.albums.enums.Role
import com.galvoto.api.app.enums.App
import com.galvoto.api.app.enums.FileType
import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.common.adapters.DateAdapter
import com.galvoto.api.common.adapters.JsonScalarAdapter
import com.galvoto.api.common.interceptors.AcceptLanguageHeaderInterceptor
import com.galvoto.api.common.interceptors.AppHeaderInterceptor
import com.galvoto.api.common.models.DataV2
import com.galvoto.api.preferences.models.ComplimentaryDownloads
import com.galvoto.api.promote.CampaignStatus
import com.galvoto.api.promote.models.CampaignAPI
import com.galvoto.api.promote.models.CampaignType
import com.galvoto.api.files.models.Operation
import com.galvoto.api.tracks.enums.VocalGender
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.models.Collaborator
import com.galvoto.models.Musician
import com.galvoto.models.Stats
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.auth.Config
import com.galvoto.models.downloads.studio.DownloadItem
import com.galvoto.models.downloads.studio.DownloadItemLink
import com.galvoto.models.licenses.License
import com.galvoto.models.musician.Profile
import com.galvoto.models.negotiations.Action
import com.galvoto.models.negotiations.Status
import com.galvoto.models.videos.VideoDetails
import com.galvoto.studio.StudioApplication
import com.galvoto.studio.adapters.SocialNetworkAdapter
import com.galvoto.studio.earnings.models.DistroEarningsTrack
import com.galvoto.studio.licenses.models.LicenseTypeValue
import com.galvoto.type.Date
import com.galvoto.type.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class API private constructor(
    override val cacheDir: File,
    chuckerInterceptor: Interceptor? = null
) : SuperAPI() {
    companion object {
        const val TAG = "API"
        /**
         * Guards construction. On the first initialize call, getAndSet flips it from false to true
         * and the instance is built. A second call gets true back and does nothing, so the first
         * cache dir and interceptor stay.
         */
        private val initialized: AtomicBoolean = AtomicBoolean()
        private lateinit var apiInstance: API

        /**
         * Throws AppExceptions with the not-initialized code until initialize has assigned
         * apiInstance.
         */
        val instance: API
            get() = if (::apiInstance.isInitialized) apiInstance else throw AppExceptions(
                GalvoToException.CODE_ERROR_STORE_NOT_INITIALIZED,
                "API.instance.get()",
                message = "Error 2024, You need initialize this Global Store properly."
            )

        fun initialize(context: Context, chuckerInterceptor: Interceptor? = null) {
            if (!initialized.getAndSet(true))
                apiInstance = API(cacheDir = context.cacheDir, chuckerInterceptor = chuckerInterceptor)
        }
    }

    /**
     * Each custom adapter is added ahead of the reflective KotlinJsonAdapterFactory, which addLast
     * places after them, so reflection is reached only for types that none of the adapters above
     * claims.
     */
    override val moshi: Moshi = getMoshiBuilder()
        //Custom adapters
        .add(VideoDetails.Adapter())
        .add(DataV2.TypeAdapter())
        .add(Profile.Adapter())
        .add(Musician.Adapter())
        .add(Stats.Adapter())
        .add(Collaborator.Adapter())
        .add(DownloadItem.ProductType.Adapter())
        .add(Operation.Adapter())
        .add(License.Contract.Adapter())
        .add(Role.Adapter())
        .add(DistroEarningsTrack.Adapter())
        .add(VocalGender.Adapter())
        .add(TrackType.Adapter())
        .add(DownloadItemLink.Adapter())
        .add(LicenseTypeValue.Adapter())
        .add(Action.Adapter())
        .add(Status.Adapter())
        .add(Config.Adapter())
        .add(AbFeature.Adapter())
        .add(FileType.Adapter())
        .add(CampaignAPI.Adapter())
        .add(CampaignType.Adapter())
        .add(CampaignStatus.Adapter())
        .add(ComplimentaryDownloads.Adapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Lenient, so the converter still parses responses that a strict JSON reader would reject.
     */
    override val defaultMoshiConverterFactory: MoshiConverterFactory = MoshiConverterFactory.create(moshi).asLenient()

    /** The RxJava 3 call adapter that the studio's own Retrofit clients add. */
    val rxJavaToCallAdapter: RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.create()

    /**
     * Properties initialize in declaration order. buildName, buildNumber, appValue and uuid must
     * stay above okHttpClient, which reads them. StudioApplication.getInstance() must already work
     * when API is constructed.
     */
    override val buildName: String = StudioApplication.getInstance().let {
        // Flags 0 asks for the basic package info only, and versionName gives the build name.
        it.packageManager.getPackageInfo(it.packageName, 0).versionName
    }
    override val buildNumber: Long = StudioApplication.getInstance().let {
        // PackageInfoCompat combines versionCodeMajor and versionCode into one long on newer
        // platforms and returns the plain versionCode on older ones.
        PackageInfoCompat.getLongVersionCode(it.packageManager.getPackageInfo(it.packageName, 0))
    }
    override val uuid: String? = com.galvoto.studio.global.Config.uuid()
    override val appValue: App = App.ANDROID_STUDIO

    /**
     * Both branches build the same client. The Chucker branch puts its interceptor between the two
     * header interceptors, and application interceptors run in the order added, so it records each
     * request after the language interceptor and before the app header one. The 60-second ping
     * interval checks that HTTP/2 and web socket connections are still alive.
     */
    override val okHttpClient: OkHttpClient = if (chuckerInterceptor == null) getOkHttpClientBuilder()
        .addInterceptor(AcceptLanguageHeaderInterceptor())
        .addInterceptor(AppHeaderInterceptor(buildNumber, buildName, appValue, uuid))
        .pingInterval(60, TimeUnit.SECONDS).build() else getOkHttpClientBuilder()
        .addInterceptor(AcceptLanguageHeaderInterceptor())
        .addInterceptor(interceptor = chuckerInterceptor)
        .addInterceptor(AppHeaderInterceptor(buildNumber, buildName, appValue, uuid))
        .pingInterval(60, TimeUnit.SECONDS).build()

    /**
     * Shares okHttpClient, so GraphQL queries and web socket subscriptions go through the same
     * interceptors and pings. The builder comes from the override below.
     */
    override val apolloClient: ApolloClient = getApolloClientBuilder()
        .okHttpClient(okHttpClient = okHttpClient)
        .webSocketServerUrl("wss://core.prod.galvoto.net/studio/graphqlws")
        .build()

    /**
     * Adds the studio endpoint and three custom scalar adapters to the base builder. The
     * SocialNetwork scalar type is built from its schema name and Kotlin class name, not from a
     * generated constant.
     */
    override fun getApolloClientBuilder(): ApolloClient.Builder = super.getApolloClientBuilder()
        .serverUrl("https://core.prod.galvoto.net/studio/graphql")
        .addCustomScalarAdapter(Date.type, DateAdapter())
        .addCustomScalarAdapter(Json.type, JsonScalarAdapter())
        .addCustomScalarAdapter(CustomScalarType("SocialNetwork", "com.galvoto.type.SocialNetwork"),
            SocialNetworkAdapter())
}
