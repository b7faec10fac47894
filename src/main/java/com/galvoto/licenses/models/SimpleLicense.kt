/*
 * Builds a parcelable SimpleLicense from an API license record. initWith rejects a null record,
 * keeps only the features that Feature.initWith turns into objects, reads the price text as a
 * number, and maps the three file-type flags to LicenseFormat values. initWithSafe runs the same
 * conversion through AnalyticsManager.runSafelyAndLog and returns a nullable result.
 */
package com.galvoto.licenses.models

import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.enums.LicenseType
import com.galvoto.api.models.LicensesAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.licenses.License.Contract
import com.galvoto.models.licenses.LicenseFormat
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleLicense(
    var idV2: Int,
    var id: String,
    var name: String,
    var price: Double?,
    var makeAnOffer: Boolean = false,
    var fileTypes: List<LicenseFormat>,
    var type: LicenseType,
    var publishingPercentage: Int?,
    var minOffer: Double?,
    val features: List<Feature>,
    val isInCart: Boolean = false
) : Parcelable {

    /**
     * Not written to the Parcel, so a license restored from a Parcel has a null contract until it
     * is set again.
     */
    @IgnoredOnParcel
    var contract: Contract? = null


    companion object {

        @Suppress("MemberVisibilityCanBePrivate")
        const val TAG = "LICENSE"

        @Throws(ParsingException::class)
        fun initWith(licenseApi: LicensesAPI.License?): SimpleLicense {

            // A null record throws ParsingException, so nothing below needs null checks on the
            // record itself.
            val license = licenseApi ?: throw ParsingException.decodingException(licenseApi.toString(), "licenseApi is Null")

            val features = mutableListOf<Feature>()

            licenseApi.features?.forEach { featureApi ->
                val featureObj = Feature.initWith(featureApi)
                if (featureObj != null) {
                    features.add(featureObj)
                }
            }

            val licenseType = LicenseType.initWith(licenseApi.type)
            // The text "offer_only" turns on makeAnOffer and, being non-numeric, leaves price at
            // 0.0. Null or other non-numeric text also gives 0.0, while "29.99" gives 29.99.
            val offerOnly = licenseApi.price == "offer_only"
            val price = licenseApi.price?.toDoubleOrNull() ?: 0.0

            val fileTypes = mutableListOf<LicenseFormat>()

            // A null flag object leaves fileTypes empty; otherwise the order is always MP3, WAV,
            // TRACK_STEMS.
            licenseApi.fileTypes?.let { fileTypesAPI ->
                if (fileTypesAPI.hasMP3) {
                    fileTypes.add(LicenseFormat.MP3)
                }
                if (fileTypesAPI.hasWav) {
                    fileTypes.add(LicenseFormat.WAV)
                }
                if (fileTypesAPI.hasTrackStems) {
                    fileTypes.add(LicenseFormat.TRACK_STEMS)
                }
            }

            // isInCart is not passed, so it keeps its default of false; idV2 holds the numeric id
            // and id holds the same value as text.
            return SimpleLicense(
                idV2 = licenseApi.id,
                id = licenseApi.id.toString(),
                name = license.name,
                price = price,
                minOffer = license.minOffer,
                makeAnOffer = offerOnly,
                fileTypes = fileTypes,
                type = licenseType,
                features = features,
                publishingPercentage = licenseApi.publishingPercent?.toInt()
            )
        }

        fun initWithSafe(licenseApi: LicensesAPI.License?): SimpleLicense? {

            return AnalyticsManager.runSafelyAndLog { initWith(licenseApi) }
        }
    }
}
