/*
 * Models one negotiation deal item (a track, a license and a publishing percentage) as a form that
 * can be parceled. It is built either from an API deal item or from a track plus a chosen license.
 * loadData must run before either select form is read, because both select forms are lateinit and
 * are assigned only there. loadData builds a license picker from the track's licenses and a
 * publishing-percentage picker from NegotiationFiltersStore. Each picker preselects the entry
 * matching licenseId or publishingPercent. Parceling writes the four ints and then a
 * track-presence flag, and CREATOR reads them back in the same order.
 */
package com.galvoto.negotiations.models

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.negotiations.models.DealAPI.DealItemAPI
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.licenses.models.SimpleLicense
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.negotiations.store.NegotiationFiltersStore
import com.galvoto.translations.R

class NegotiationDealItemForm(val id: Int,
                              val dealId: Int,
                              var publishingPercent: Int,
                              var licenseId: Int,
                              val track: TrackNegotiation?) : ModelForm, Parcelable {

    lateinit var licenseDataSelectItemForm: DataSelectItemForm<SimpleLicense>
    lateinit var publishingDataSelectItemForm: DataSelectItemForm<PublishingPercentage>

    /**
     * The track is the only field counted here, so the result is either 0 or 1.
     */
    override fun missingRequiredFields(): Int {
        if (track == null) {
            return 1
        }
        return 0
    }

    fun loadData() {
            // A null track gives an empty list, so selectedLicense becomes null.
            val availableLicenses: MutableList<SimpleLicense> = track?.licenses?.toMutableList() ?: mutableListOf()

            // Preselect the license matching licenseId, falling back to the first available one
            val selectedLicense = availableLicenses.find { it.idV2 == licenseId }
                    ?: availableLicenses.firstOrNull()
            val allPublishingPercentage: MutableList<PublishingPercentage> =
                    NegotiationFiltersStore.fetchPublishingPercentage().toMutableList()
            val selectedPublishingPercentage = PublishingPercentage.getPercentage(publishingPercent)
            // If the matched percentage is not in the store's list, indexOf gives -1, and that
            // value goes straight into selectedIndexes.
            val indexSelectedPublishingPercentage =
                    allPublishingPercentage.indexOf(selectedPublishingPercentage)
        licenseDataSelectItemForm = DataSelectItemForm(
                R.string.lb_license,
                LabelData(R.string.lb_license),
                values = availableLicenses.map { Selectable(it, it.name) },
                hint = LabelData(R.string.ph_tap_to_choose),
                selectedIndexes = mutableListOf(availableLicenses.indexOf(selectedLicense)),
                isRequired = false
        )

        publishingDataSelectItemForm = DataSelectItemForm(
                R.string.lb_publishing_perc,
                LabelData(R.string.lb_publishing_perc),
                values = allPublishingPercentage.map { Selectable(it, it.value) },
                hint = LabelData(R.string.ph_tap_to_choose),
                selectedIndexes = mutableListOf(indexSelectedPublishingPercentage),
                isRequired = true
        )

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel's read order field for field, because Parcel
     * reads are positional.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)

        writeInt(dealId)

        writeInt(publishingPercent)

        writeInt(licenseId)

        // The 0/1 flag tells createFromParcel whether TrackNegotiation data follows.
        if (track == null) {
            writeInt(0)
        } else {
            writeInt(1)
            track.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NegotiationDealItemForm> = object : Parcelable.Creator<NegotiationDealItemForm> {
            override fun createFromParcel(parcel: Parcel): NegotiationDealItemForm = with(parcel) {
                return NegotiationDealItemForm(
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        if (readInt() == 0) {
                            null
                        } else {
                            TrackNegotiation.CREATOR.createFromParcel(parcel)
                        }
                )
            }

            override fun newArray(size: Int): Array<NegotiationDealItemForm?> = arrayOfNulls(size)
        }

        @Throws(ParsingException::class)
        fun initWith(dealItemAPI: DealItemAPI?): NegotiationDealItemForm {
            // Each required field that is null raises a ParsingException naming that field, while
            // id is used as given.
            val safeDealItemAPI = dealItemAPI ?:
                throw ParsingException.decodingException(dealItemAPI.toString(), "offerAPI is Null")
            val track = TrackNegotiation.initWithSafe(safeDealItemAPI.track)
                    ?: throw ParsingException.decodingException(dealItemAPI.toString(), "dealItemAPI.track is Null")
            val dealId = safeDealItemAPI.dealId
                    ?: throw ParsingException.decodingException(dealItemAPI.toString(), "dealItemAPI.dealId is Null")
            val publishingPercent = safeDealItemAPI.publishingPercent
                    ?: throw ParsingException.decodingException(dealItemAPI.toString(), "dealItemAPI.publishingPercent is Null")
            val licenseId = safeDealItemAPI.licenseId
                    ?: throw ParsingException.decodingException(dealItemAPI.toString(), "dealItemAPI.licenseId is Null")

            return NegotiationDealItemForm(safeDealItemAPI.id, dealId, publishingPercent, licenseId, track)
        }

        fun initWithSafe(dealItemAPI: DealItemAPI?): NegotiationDealItemForm? {
            // This is the nullable counterpart of initWith, with the call run through
            // AnalyticsManager.runSafelyAndLog.
            return AnalyticsManager.runSafelyAndLog { initWith(dealItemAPI) }
        }

        fun initWith(trackId: Int, simpleLicense: SimpleLicense, track: TrackNegotiation): NegotiationDealItemForm {
            // A license without a publishing percentage starts the item at 0.
            val publishingPerc = simpleLicense.publishingPercentage ?: 0
            // trackId becomes the item id, and dealId is -1 for an item not yet tied to a deal.
            return NegotiationDealItemForm(trackId, -1, publishingPerc, simpleLicense.idV2, track)
        }
    }
}
