package com.galvoto.collaborations.models

import android.content.Context
import com.galvoto.collaborations.models.enums.CollaborationRoleDto
import com.galvoto.collaborations.models.enums.CollaboratorState
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.monthDayFormat
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.DetailsHeaderData
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.musician.Profile
import java.util.Date

/**
 * Links a collaboration item to its main and guest profiles, its profit and publishing shares,
 * role and state. It builds the header shown for it from the item's title and avatar plus texts
 * that the state supplies.
 */
class CollaboratorSimple(
    var collaboratorItem: CollaboratorItem,
    var created: Date = Date(),
    var guestCollaborator: Profile? = Profile(),
    var id: String = "",
    var itemId: String = "",
    var mainCollaborator: Profile? = Profile(),
    var profitShare: Double = 0.0,
    var publishingShare: Double = 0.0,
    var role: CollaborationRoleDto? = null,
    var status: CollaboratorState
) : Identifiable {
    /**
     * Identity is the id string's hash, so instances with equal ids count as the same, and
     * different ids can share a hash.
     */
    override val identifier: Int
        get() = this.id.hashCode()

    fun getDetailsHeader(context: Context): DetailsHeaderData {
        val detailsSubtitle = status.getDetailsSubtitle(context)
        // If the state gives no subtitle text, only the date is shown; otherwise the text and date
        // are joined with a bullet.
        val subtitle = if (detailsSubtitle.isEmpty()) {
            created.monthDayFormat()
        } else {
            "$detailsSubtitle • ${created.monthDayFormat()}"
        }
        val badgeState: BadgeState? = status.getBadgeStatus()

        val statusText = status.collaboratorStateLabel.idToString(context)

        return DetailsHeaderData(
            collaboratorItem.title,
            subtitle,
            collaboratorItem.avatar,
            details = statusText,
            state = badgeState ?: BadgeState.NEUTRAL,
            errorMessage = null
        )
    }
}
