/*
 * Holds header data for content details: a required artwork form plus a title, labels, badge
 * fields and visibility. Only dataUploadArtworkForm has no default; title starts empty and labels
 * start as an empty list.
 */
package com.galvoto.content.collaborations.models.details

import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.forms.LabelData

class DataContentDetailsHeader(
    var dataUploadArtworkForm: DataUploadArtworkForm,
    var title: String = "",
    val labels: List<LabelData> = listOf(),
    var badgeState: BadgeState? = null,
    var badgeLabel: Int? = null,
    var drawableBadgeIcon: Int? = null,
    val visibility: Visibility? = null
) {

    /**
     * Pairs two optional Int values, name and icon, which may each be null independently.
     */
    class Visibility(
        val name: Int?,
        val icon: Int?
    )

}
