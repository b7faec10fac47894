/*
 * Holds the non-exclusive licenses and an optional exclusive license for a set of track IDs.
 * setSellingPreferences fills both by splitting a license list on type, and
 * getBulkTrackPriceRequest merges them back into one request list.
 */
package com.galvoto.studio.tracks.models.bulk

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.licenses.License
import com.galvoto.studio.licenses.models.LicenseTypeValue
import com.galvoto.studio.preferences.api.response.TrackSellingPreferencesResponse
import com.galvoto.studio.tracks.api.requests.BulkTrackPriceUpdateRequest

@Deprecated("Remove after Track Refactor")
class TrackPriceForm(
    var trackIDs: List<Int> = emptyList(),
    var licenses: List<License> = emptyList(),
    var exclusiveLicense: License? = null,
    var isExclusiveMakeOfferOnly: Boolean = false
) : ModelForm {

    /**
     * The exclusive license is optional, so tracks with only an exclusive license report 1.
     */
    override fun missingRequiredFields(): Int {
        var missingFields = 0
        if (trackIDs.isEmpty()) missingFields++
        if (licenses.isEmpty()) missingFields++
        return missingFields
    }

    /**
     * Returns null when there are no non-exclusive licenses, even if an exclusive one is set; the
     * list is a copy, so appending leaves licenses unchanged.
     */
    fun getBulkTrackPriceRequest() : BulkTrackPriceUpdateRequest? {
        // Create a new list with all the licenses
        val allLicenses = licenses.toMutableList().takeIf { it.isNotEmpty() } ?: return null
        if (exclusiveLicense != null) {
            allLicenses.add(exclusiveLicense!!)
        }
        // A null type becomes the non-exclusive value and a null offer flag false; license id 12
        // gives the key licenses[cl12].
        val formattedLicenses = allLicenses.map { license ->
            BulkTrackPriceUpdateRequest.License(
                amount = license.defaultAmount,
                title = license.title,
                type = license.type ?: LicenseTypeValue.NON_EXCLUSIVE.value,
                isOfferOnly = license.isOfferOnly ?: false,
                id = "licenses[cl${license.id}]"
                )
        }
        return BulkTrackPriceUpdateRequest(
            trackIDs = trackIDs,
            licenses = formattedLicenses
        )
    }

    /**
     * Every non-exclusive license, null type included, goes to licenses; only the first exclusive
     * one is kept; a null list clears both.
     */
    fun setSellingPreferences(preferences: TrackSellingPreferencesResponse) {
        licenses = preferences.beatsSellingPreferences.licenses?.filter {
            it.type != LicenseTypeValue.EXCLUSIVE.value
        } ?: emptyList()
        exclusiveLicense = preferences.beatsSellingPreferences.licenses?.firstOrNull {
            it.type == LicenseTypeValue.EXCLUSIVE.value
        }
    }
}
