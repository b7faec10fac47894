/*
 * Forwards each InformationModel to the bound TrackSummaryFragment's openSubmitContentId method.
 */
package com.galvoto.content.tracks

import com.galvoto.views.models.InformationModel

internal class SubmitContentIdOpener(private val fragment: TrackSummaryFragment): (InformationModel) -> Unit {
    override fun invoke(informationModel: InformationModel) {
        fragment.openSubmitContentId(informationModel)
    }

}
