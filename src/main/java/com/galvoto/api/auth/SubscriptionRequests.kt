/*
 * Exposes three subscription calls as RxJava Singles: fetching plans, fetching active
 * subscriptions and posting a subscription change. Each companion function takes its Retrofit call
 * from one lazily created instance. It passes that call to SingleV3Rx.Builder with a
 * ResponseCallbackV3Rx that feeds the emitter, and subscribes on the IO scheduler so the network
 * work leaves the caller's thread. Callers build the update body through Params, whose init lambda
 * must assign subscription.
 */
package com.galvoto.api.auth

import com.galvoto.api.APIWrapper
import com.galvoto.api.auth.models.Subscription
import com.galvoto.api.auth.requests.SubscriptionRequest
import com.galvoto.api.common.callbacks.ResponseCallbackV3Rx
import com.galvoto.api.common.callbacks.SingleV3Rx
import com.galvoto.api.common.models.DataResponseV3
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

class SubscriptionRequests {

  companion object {
    /**
     * Delegates to Holder, so the Retrofit proxy is built once, on the first use of any companion
     * function.
     */
    private val instance: SubscriptionRequests by lazy { Holder.INSTANCE }
    private const val ENDPOINT = "user"
    private const val TAG = "SubscriptionRequests"

    /**
     * Resolves with a [String].
     */
    @Suppress("LocalVariableName")
    fun updateSubscription(params: Params): Single<String> {
      // params.subscription is read as soon as this function runs, so if the init lambda never
      // assigned it, the lateinit error is thrown to the caller instead of reaching the Single's
      // error path.
      return SingleV3Rx.Builder<String>()
        .setRequest(instance.subscriptionRequestsInterface
          .updateSubscription(params.subscription))
        .setResponseHandler { emitter ->
          ResponseCallbackV3Rx(emitter)
        }
        .build()
        .subscribeOn(Schedulers.io()).map {
          it
        }
    }

    /**
     * Resolves with a [List]<[Subscription.Plan]>.
     */
    @Suppress("LocalVariableName")
    fun getSubscriptionPlans(): Single<List<Subscription.Plan>> {
      return SingleV3Rx.Builder<List<Subscription.Plan>>()
        .setRequest(instance.subscriptionRequestsInterface
          .getSubscriptionPlans())
        .setResponseHandler { emitter ->
          ResponseCallbackV3Rx(emitter)
        }
        .build()
        .subscribeOn(Schedulers.io()).map {
          it
        }
    }

    /**
     * Resolves with a [List]<[Subscription]>.
     */
    @Suppress("LocalVariableName")
    fun getActive(): Single<List<Subscription>> {
      return SingleV3Rx.Builder<List<Subscription>>()
        .setRequest(instance.subscriptionRequestsInterface
          .getActiveSubscription())
        .setResponseHandler { emitter ->
          ResponseCallbackV3Rx(emitter)
        }
        .build()
        .subscribeOn(Schedulers.io()).map {
          it
        }
    }
  }

  @Suppress("EmptyMethod")
  private object Holder {
    val INSTANCE = SubscriptionRequests()
  }

  data class Params(val init: Params.() -> Unit) {

    /**
     * Has no default value and must be assigned inside the init lambda passed to Params or build.
     */
    lateinit var subscription: SubscriptionRequest

    companion object {
      fun build(init: Params.() -> Unit): Params {
        return Params(init)
      }
    }

    /**
     * Runs the caller's lambda against this instance during construction, so anything it assigns
     * is ready before build returns.
     */
    init {
      this.init()
    }
  }

  /**
   * Paths are relative to the base URL set below, and each response body is typed as
   * DataResponseV3 wrapping the value that the matching companion Single resolves with.
   */
  private interface SubscriptionRequestsInterface {

    @GET("$ENDPOINT/subscription/plans")
    @Headers("Content-Type: application/json")
    fun getSubscriptionPlans(): Call<DataResponseV3<List<Subscription.Plan>>>

    @POST("$ENDPOINT/subscription/subscribe")
    @Headers("Content-Type: application/json")
    fun updateSubscription(
      @Body subscriptionRequest: SubscriptionRequest
    ): Call<DataResponseV3<String>>

    @GET("$ENDPOINT/subscription/active")
    @Headers("Content-Type: application/json")
    fun getActiveSubscription(): Call<DataResponseV3<List<Subscription>>>
  }

  /**
   * Uses the OkHttp client and Moshi converter from APIWrapper.API and is created once per
   * instance, and Holder creates only one instance.
   */
  private val subscriptionRequestsInterface: SubscriptionRequestsInterface =
    Retrofit.Builder()
      .baseUrl("https://core.prod.service.example/")
      .client(APIWrapper.API.okHttpClient)
      .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
      .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
      .build()
      .create(SubscriptionRequestsInterface::class.java)
}
