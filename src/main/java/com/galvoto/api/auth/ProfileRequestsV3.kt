/*
 * Reads and updates a user profile on a separate base URL, returning each result as an RxJava
 * Single of UserAPI. Both static functions wrap a Retrofit Call in SingleV3Rx with a
 * ResponseCallbackV3Rx handler and subscribe on the IO scheduler. The update call serializes its
 * request to JSON itself before posting it. A lazily created singleton holds the Retrofit
 * interface. Params carries change-password and subscription requests as lateinit properties that
 * its builder block fills.
 */
package com.galvoto.api.auth

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.auth.models.UserAPI
import com.galvoto.api.auth.requests.ChangePasswordRequest
import com.galvoto.api.auth.requests.SubscriptionRequest
import com.galvoto.api.auth.requests.UpdateProfileRequest
import com.galvoto.api.common.callbacks.ResponseCallbackV3Rx
import com.galvoto.api.common.callbacks.SingleV3Rx
import com.galvoto.api.common.models.DataResponseV3
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

@Deprecated("Migrate all requests to GraphQL and replace by MeRequestsApollo")
class ProfileRequestsV3 private constructor() {

    /**
     * Points at a different base URL from the other profile client, but reuses the same OkHttp
     * client and Moshi converter.
     */
    private val profileRequestsInterface: ProfileRequestsInterface =
        Retrofit.Builder()
            .baseUrl("https://core.prod.api.example/")
            .client(APIWrapper.API.okHttpClient)
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ProfileRequestsInterface::class.java)

    companion object {

        // A compile-time constant, so it can be placed inside the annotation paths below; both
        // paths become "user/profile".
        private const val ENDPOINT = "profile"

        private const val TAG = "ProfileRequests"

        // The singleton and its Retrofit client are only built when getProfile or updateProfile is
        // first called.
        private val instance: ProfileRequestsV3 by lazy { Holder.INSTANCE }

        fun getProfile(): Single<UserAPI> {
            return SingleV3Rx.Builder<UserAPI>()
                .setRequest(instance.profileRequestsInterface.getProfile())
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it }
        }

        fun updateProfile(profileRequest: UpdateProfileRequest): Single<UserAPI> {
            // The body is built from UpdateProfileRequest.toJson rather than by the Moshi
            // converter, and carries an application/json media type.
            val request = profileRequest.toJson().toRequestBody("application/json".toMediaType())
            return SingleV3Rx.Builder<UserAPI>()
                .setRequest(instance.profileRequestsInterface.updateProfile(request))
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it }
        }
    }

    private interface ProfileRequestsInterface {

        @GET("user/$ENDPOINT")
        @Headers("Content-Type: application/json")
        fun getProfile(): Call<DataResponseV3<UserAPI>>

        /**
         * Sends the prebuilt RequestBody as it is, so its media type comes from updateProfile.
         */
        @POST("user/$ENDPOINT")
        @Headers("Content-Type: application/json")
        fun updateProfile(@Body user: RequestBody): Call<DataResponseV3<UserAPI>>
    }

    private object Holder {
        val INSTANCE = ProfileRequestsV3()
    }

    /**
     * The lambda is a public constructor property, so equals, hashCode and copy depend on the
     * lambda, not on the requests it assigns.
     */
    data class Params(
        val init: Params.() -> Unit
    ) : SuperParams() {

        /**
         * Sits above the property declarations, which is fine because lateinit properties have no
         * initializer to overwrite what the block assigns.
         */
        init {
            init()
        }

        companion object {
            fun build(init: Params.() -> Unit): Params {
                return Params(init)
            }
        }

        /**
         * Reading either property before the builder block assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var changePasswordRequest: ChangePasswordRequest
        lateinit var subscriptions: SubscriptionRequest
    }
}
