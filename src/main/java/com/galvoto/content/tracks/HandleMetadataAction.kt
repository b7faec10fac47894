/*
 * Callback bound to one TrackSummaryFragment that passes each view-more direction straight to its
 * handleMetadata method.
 */
package com.galvoto.content.tracks

import com.galvoto.views.holders.details.DetailsViewMoreHolder

internal class HandleMetadataAction(private val fragment: TrackSummaryFragment): (DetailsViewMoreHolder.ViewMoreDirection) -> Unit {
    override fun invoke(viewDirection: DetailsViewMoreHolder.ViewMoreDirection) = fragment.handleMetadata(viewDirection)
}
