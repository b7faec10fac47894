/*
 * Holds one song price for a set of track IDs and builds a bulk song price request from it.
 */
package com.galvoto.studio.tracks.models.bulk

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.studio.tracks.api.requests.BulkSongPriceUpdateRequest

@Deprecated("Remove after Track Refactor")
class SongPriceForm(
    var trackIDs: List<Int> = emptyList(),
    var songPrice: Double? = null
) : ModelForm {

    override fun missingRequiredFields(): Int {
        // NaN counts as missing like null, so one track and a NaN price give 1.
        var missingFields = 0
        if (trackIDs.isEmpty()) missingFields++
        if (songPrice == null || songPrice!!.isNaN()) missingFields++
        return missingFields
    }

    fun getBulkSongPriceRequest(): BulkSongPriceUpdateRequest? {
        // takeUnless turns NaN into null, so the builder refuses the same prices that are counted
        // as missing.
        val price = songPrice?.takeUnless { it.isNaN() } ?: return null
        return BulkSongPriceUpdateRequest(
            trackIDs = trackIDs,
            songPrice = price
        )
    }
}
