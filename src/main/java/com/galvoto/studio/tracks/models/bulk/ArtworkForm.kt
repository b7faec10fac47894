/*
 * Holds track IDs and an asset for a bulk artwork change, counts the missing inputs, and builds
 * the matching artwork request only once both are set.
 */
package com.galvoto.studio.tracks.models.bulk

import com.galvoto.api.content.requests.UpdateArtworkRequest
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.files.Asset

@Deprecated("Remove after Track Refactor")
class ArtworkForm(
    var trackIDs: List<Int> = emptyList(),
    var asset: Asset? = null
): ModelForm {
    override fun missingRequiredFields(): Int {
        var missingFieldCount = 0
        if (trackIDs.isEmpty()) { missingFieldCount += 1 }
        if (asset == null) { missingFieldCount += 1}
        return missingFieldCount
    }

    /**
     * Returns null unless both fields are set; the first track ID is passed beside the full list,
     * and the file type and name come from the asset's API file.
     */
    fun getBulkArtworkRequest() = if (asset != null && trackIDs.isNotEmpty()) {
        val api = asset!!.toAPIObject()
        UpdateArtworkRequest(
            api.file,
            api.file.type, api.file.name,
            trackIDs, trackIDs.first(),
            itemType = UpdateArtworkRequest.ItemType.TRACK
        )
    } else {
        null
    }

}
