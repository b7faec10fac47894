/*
 * Sends the support contact form as a JSON POST to support/contact through one Retrofit service
 * that is built lazily and reuses APIWrapper.API's OkHttp client and Moshi converter. postContact
 * wraps the call in SingleV3Rx with a ResponseCallbackV3MessageRx handler and subscribes on the io
 * scheduler. The String the Single carries is whatever that handler emits from the V3 answer.
 */
package com.galvoto.api.contact

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.callbacks.ResponseCallbackV3MessageRx
import com.galvoto.api.common.callbacks.SingleV3Rx
import com.galvoto.api.common.models.DataResponseV3
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The contact form (support/contact); the Single emits the server's message.
 */
class ContactRequestV3 private constructor() {

    companion object {
        private const val ENDPOINT = "support"

        private val instance: ContactRequestV3 by lazy { Holder.INSTANCE }

        fun postContact(contact: ContactAPI): Single<String> =
            SingleV3Rx.Builder<String>()
                .setRequest(instance.contactInterface.postContact(contact))
                .setResponseHandler { ResponseCallbackV3MessageRx(it) }
                .build()
                .subscribeOn(Schedulers.io())
    }

    private interface ContactInterface {
        @POST("$ENDPOINT/contact")
        @Headers("Content-Type: application/json")
        fun postContact(@Body contact: ContactAPI): Call<DataResponseV3<String>>
    }

    private object Holder {
        val INSTANCE = ContactRequestV3()
    }

    /**
     * This is built once per process, on first use of the companion object, so APIWrapper.API must
     * already hold its client and converter factory at that point.
     */
    private val contactInterface: ContactInterface = Retrofit.Builder()
        .baseUrl("https://core.prod.service.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(ContactInterface::class.java)
}
