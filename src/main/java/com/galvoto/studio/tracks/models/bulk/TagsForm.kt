/*
 * Adds a track ID list to the shared tags form, labelled with R.string.lb_tags, and builds a bulk
 * tags request from the inherited tags.
 */
package com.galvoto.studio.tracks.models.bulk

import com.galvoto.models.tracks.Tag
import com.galvoto.studio.tracks.api.requests.BulkTagsUpdateRequest
import com.galvoto.translations.R

@Deprecated("Remove after Track Refactor")
class TagsForm(
    var trackIDs: List<Int> = emptyList(),
    tags: MutableList<Tag> = mutableListOf(),
) : com.galvoto.content.tracks.dialogs.models.TagsForm(R.string.lb_tags, tags) {

    /**
     * The parent's count is collapsed to at most one, so empty tracks plus a parent count of 3
     * give 2.
     */
    override fun missingRequiredFields(): Int {
        var totalMissingFields = 0
        if (trackIDs.isEmpty()) totalMissingFields++
        // Any missing field in the parent class counts as one
        if (super.missingRequiredFields() != 0) totalMissingFields++
        return totalMissingFields
    }

    /**
     * Never returns null; each Tag is sent as its tag value.
     */
    fun getBulkTagsRequest(): BulkTagsUpdateRequest {
        return BulkTagsUpdateRequest(
            trackIDs = trackIDs,
            tags = tags.map { it.tag }
        )
    }
}
