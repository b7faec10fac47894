/*
 * Converts a TrackListForm into the GraphQL TrackListInput, with presentIfNotNull turning each
 * null form value into an absent field rather than an explicit null.
 */
package com.galvoto.content.tracklists.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.content.tracklists.dialogs.models.TrackListForm
import com.galvoto.type.TrackListInput

internal fun TrackListForm.getTrackListInput(): TrackListInput {
    return TrackListInput(
            featured = Optional.presentIfNotNull(this.trackListBasicInfoForm.isFeaturedPropagePage),
            title = Optional.presentIfNotNull(this.trackListBasicInfoForm.titleDataInputForm.sanitizedValue),
            visibility = Optional.presentIfNotNull(this.trackListBasicInfoForm.trackListVisibility.visibility)

    )
}
