/*
 * Wraps the license endpoints of a REST API as RxJava Singles. A private Retrofit interface
 * declares the calls, and a lazily created singleton holds the built service. Each companion
 * function builds its call through SingleV2Rx with ResponseCallbackV2Rx, subscribes on the io
 * scheduler and maps the payload. Callers fill a Params object through its builder lambda, and
 * updateLicenseParams copies the non-null form sections onto a License before it is posted.
 * createAndUpdateLicense runs the create call first, so the license the server returns is the one
 * that gets filled and sent.
 */
package com.galvoto.studio.licenses.api

import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataMessageV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.licenses.License
import com.galvoto.studio.api.API
import com.galvoto.studio.licenses.api.request.ApplyDefaultPriceRequest
import com.galvoto.studio.licenses.api.request.SortLicenses
import com.galvoto.studio.licenses.api.response.CreateUpdateLicense
import com.galvoto.studio.licenses.api.response.ToggleFeaturedLicenseResponse
import com.galvoto.studio.licenses.models.AdditionalInfoForm
import com.galvoto.studio.licenses.models.AddressForm
import com.galvoto.studio.licenses.models.ContractDetailsForm
import com.galvoto.studio.licenses.models.ExclusiveContractDetailsForm
import com.galvoto.studio.licenses.models.FilesToDeliverForm
import com.galvoto.studio.licenses.models.LicensePriceForm

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class LicensesRequestsOLD private constructor() {

    /**
     * The builder lambda is the only constructor parameter, so the generated equals and hashCode
     * compare only that lambda, not the mutable fields set inside it.
     */
    data class Params(
        val init: Params.() -> Unit
    ) : SuperParams() {

        /**
         * Read by getLicense, toggleFeaturedLicense and applyDefaultAmount; updateLicense uses
         * license.id instead.
         */
        var id: Int = 0
        /**
         * When null, updateLicenseParams leaves the license title as it is.
         */
        var title: String? = null
        var licensesList = SortLicenses(listOf())
        /**
         * createAndUpdateLicense replaces this with the license the server created, and
         * updateLicense posts this object and emits it on success.
         */
        var license: License = License()
        /**
         * This and the form fields below are optional sections, and updateLicenseParams skips each
         * one that is null.
         */
        var licensePrice: LicensePriceForm? = null
        var licenseFilesToDeliver: FilesToDeliverForm? = null
        var licenseContractDetails: ContractDetailsForm? = null
        var licenseExclusiveContractDetails: ExclusiveContractDetailsForm? = null
        var licenseAdditionalInfo: AdditionalInfoForm? = null
        var licenseAddress: AddressForm? = null
        var applyDefaultPriceRequest: ApplyDefaultPriceRequest = ApplyDefaultPriceRequest()

        /**
         * Kotlin runs property initializers and init blocks in textual order, so this block must
         * stay below the fields; otherwise their defaults would overwrite what the lambda set.
         */
        init {
            this.init()
        }

        companion object {

            fun build(init: Params.() -> Unit) = Params(init)

        }

    }

    /**
     * The holder object is initialized on first access, which builds the Retrofit service and
     * reads API.instance at that moment.
     */
    private object Holder {
        val INSTANCE = LicensesRequestsOLD()
    }

    /**
     * Each value is sent as the "action" query parameter, so one endpoint can serve several
     * operations.
     */
    enum class Action(val value: String) {
        CREATE("create"),
        UPDATE("update"),
        TOGGLE_AVAILABILITY("toggle_license_availability"),
        TOGGLE_FEATURED("toggle_license_featured"),
        APPLY_DEFAULT_AMOUNT("apply_default_amount"),
        UPDATE_DEFAULT_AMOUNT("update_default_amount"),
        SORT("sort")
    }

    object Post {
        const val ACTION = "action"
        const val ID = "id"
        const val RETRIEVE = "retrieve"
        /**
         * Sent as the id of a create request, before the server has assigned a numeric id.
         */
        const val NEW = "new"
    }

    private interface LicensesRequestsInterface {

        @GET(CRUD_ENDPOINT)
        fun getLicense(@Query("id") id: Int): Call<DataResponseV2<CreateUpdateLicense>>

        /**
         * The id is a String here, unlike the other calls, because it carries Post.NEW rather than
         * a number.
         */
        @POST(CRUD_ENDPOINT)
        fun createLicense(
            @Query(Post.ACTION) action: String,
            @Query(Post.ID) id: String
        ): Call<DataResponseV2<CreateUpdateLicense>>

        /**
         * The response carries only a message, so callers return their own License rather than a
         * server copy.
         */
        @POST(CRUD_ENDPOINT)
        fun updateLicense(
            @Query(Post.ACTION) action: String,
            @Query(Post.ID) id: Int,
            @Body license: License
        ): Call<DataResponseV2<DataMessageV2>>

        @POST(CRUD_ENDPOINT)
        fun toggleFeaturedLicense(
            @Query(Post.ACTION) action: String,
            @Query(Post.ID) id: Int
        ): Call<DataResponseV2<ToggleFeaturedLicenseResponse>>

        @POST(CRUD_ENDPOINT)
        fun applyDefaultAmount(
            @Query(Post.ACTION) action: String,
            @Query(Post.ID) id: Int,
            @Body applyDefaultPriceRequest: ApplyDefaultPriceRequest
        ): Call<DataResponseV2<DataMessageV2>>

        @POST(CRUD_ENDPOINT)
        fun sortLicenses(
            @Query(Post.ACTION) action: String,
            @Body licenseList: SortLicenses
        ): Call<DataResponseV2<DataMessageV2>>

    }

    /**
     * Reuses the shared OkHttp client and Moshi converter from API.instance, so all requests share
     * that client's configuration.
     */
    private val licensesRequestsInterface = Retrofit.Builder()
        .baseUrl("https://api.example/")
        .client(API.instance.okHttpClient)
        .addConverterFactory(API.instance.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(LicensesRequestsInterface::class.java)

    companion object {

        private const val TAG = "LicensesRequests"
        private val instance by lazy { Holder.INSTANCE }

        // Every request in the interface targets this path, and the action query distinguishes
        // them.
        private const val CRUD_ENDPOINT = "me/license"
        private const val ENDPOINT = "me/licenses"

        // Issues a GET with params.id and unwraps the License from the CreateUpdateLicense
        // payload.
        fun getLicense(params: Params): Single<License> =

            SingleV2Rx.Builder<CreateUpdateLicense>()
                .setRequest(instance.licensesRequestsInterface.getLicense(params.id))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.license }

        // Runs create, then fills the created license from params and posts it. For example, if
        // create returns a license with id 57, the update is sent with action=update and id=57.
        fun createAndUpdateLicense(params: Params): Single<License> =
            createLicense()
                .flatMap {
                    // This must happen before updateLicense, which reads both the id and the body
                    // from params.license.
                    params.license = it
                    updateLicenseParams(params, it)
                    updateLicense(params)
                }

        // The fields are copied when this function is called, before anyone subscribes, so
        // params.license is already changed even if the Single is never subscribed.
        fun fillAndUpdateLicense(params: Params): Single<License> =
            updateLicenseParams(params, params.license).let {
                updateLicense(params)
            }

        private fun createLicense(): Single<License> =

            SingleV2Rx.Builder<CreateUpdateLicense>()
                .setRequest(instance.licensesRequestsInterface.createLicense(Action.CREATE.value, Post.NEW))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.license }

        // Emits params.license itself once the server confirms, so the caller gets the object it
        // sent, not a fresh server copy.
        private fun updateLicense(params: Params): Single<License> =

            SingleV2Rx.Builder<DataMessageV2>()
                .setRequest(
                    instance.licensesRequestsInterface.updateLicense(
                        Action.UPDATE.value,
                        params.license.id,
                        params.license
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    // A non-200 code in the message body becomes a ParsingException, which ends
                    // the Single with an error instead of emitting the license.
                    if (it.code != 200) throw ParsingException.decodingException(
                        it.toString(),
                        "license fail"
                    )
                    // Reached only when the code is 200.
                    params.license
                }


        // Toggles the featured flag of the license with params.id and passes the response through
        // unchanged.
        fun toggleFeaturedLicense(params: Params): Single<ToggleFeaturedLicenseResponse> =

            SingleV2Rx.Builder<ToggleFeaturedLicenseResponse>()
                .setRequest(
                    instance.licensesRequestsInterface.toggleFeaturedLicense(
                        Action.TOGGLE_FEATURED.value,
                        params.id
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it }

         // Posts params.licensesList as the body; with the default Params, that is an empty
         // SortLicenses list.
         fun sortLicenses(params: Params): Single<DataMessageV2> =

            SingleV2Rx.Builder<DataMessageV2>()
                .setRequest(
                    instance.licensesRequestsInterface.sortLicenses(
                        Action.SORT.value,
                        params.licensesList
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it }


        // Posts params.applyDefaultPriceRequest for the license with params.id and emits the
        // server message.
        fun applyDefaultAmount(params: Params): Single<DataMessageV2> =

            SingleV2Rx.Builder<DataMessageV2>()
                .setRequest(
                    instance.licensesRequestsInterface.applyDefaultAmount(
                        Action.APPLY_DEFAULT_AMOUNT.value,
                        params.id,
                        params.applyDefaultPriceRequest
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it }

        // Mutates the given license in place. Each section applies only when its form is non-null,
        // and a null section never clears fields already on the license.
        internal fun updateLicenseParams(params: Params, license: License) {

            params.title?.let {
                license.title = it
            }

            params.licensePrice?.let {
                with(license) {
                    // Track, album and minimum offer prices are always set together from the one
                    // price form.
                    defaultAmount = it.defaultTrackPrice
                    defaultAmountAlbum = it.defaultAlbumPrice
                    minOfferPrice = it.minimumOfferPrice
                }
            }

            params.licenseFilesToDeliver?.let {
                with(license) {
                    hasWav = it.hasWavFile
                    hasTrackStems = it.hasTrackStems
                    // Set to true whenever the files section is present, whatever the form holds.
                    hasMP3 = true
                    // Stores the value of the selected MP3 option, not the option object.
                    mp3Version = it.selectedMP3File.value
                }
            }

            // Replaces the whole contract. The address is read only here, so an address form
            // without contract details has no effect, and a missing address leaves country and
            // state null.
            params.licenseContractDetails?.let {
                license.contract = License.Contract(
                    it.audioStreams.value,
                    it.distributionCopies.value,
                    it.freeDownloads.value,
                    it.musicVideos.value,
                    it.monetizedVideoStreams.value,
                    it.videoStreams.value,
                    it.allowProfitPerformance,
                    it.notForProfitPerformances.value,
                    it.allowBroadcastingRights,
                    it.radioStations.value,
                    params.licenseAddress?.country?.iso,
                    params.licenseAddress?.stateOrProvince,
                )
            }

            // The three publishing percentages are copied together from the exclusive contract
            // form.
            params.licenseExclusiveContractDetails?.let {
                license.pubPercentBeats = it.publishingPercentageBeats
                license.pubPercentWithHook = it.publishingPercentageWithHooks
                license.pubPercentOther = it.publishingPercentageOther
            }

            // Description and feature checklist are overwritten together, including with empty
            // values from the form.
            params.licenseAdditionalInfo?.let {
                license.description = it.description
                license.checklist = it.featureList
            }

        }


    }

}
