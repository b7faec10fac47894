package com.galvoto.collaborations.models.enums

import android.content.Context
import androidx.annotation.StringRes
import com.galvoto.global.extensions.idToString
import com.galvoto.models.enums.BadgeState
import com.galvoto.translations.R

/**
 * Where a collaborator stands on an invitation; value is the backend's status name.
 */
enum class CollaboratorState(val value: String) {
    PENDING("PENDING"),
    INVITED("INVITED"),
    CONFIRMED("CONFIRMED"),
    ACTIVE("ACTIVE"),
    REJECTED("REJECTED"),
    ARCHIVED("ARCHIVED");

    @get:StringRes
    val collaboratorStateLabel: Int
        get() = when (this) {
            PENDING, INVITED -> R.string.lb_pending
            CONFIRMED, ACTIVE -> R.string.lb_active
            REJECTED -> R.string.lb_rejected
            ARCHIVED -> R.string.lb_archived
        }

    fun getBadgeStatus(): BadgeState = when (this) {
        PENDING, INVITED -> BadgeState.WARNING
        CONFIRMED, ACTIVE -> BadgeState.POSITIVE
        REJECTED -> BadgeState.NEGATIVE
        ARCHIVED -> BadgeState.NEUTRAL
    }

    /**
     * Only an invitation still waiting for an answer has a subtitle; the others have none ("").
     */
    fun getDetailsSubtitle(context: Context): String = when (this) {
        PENDING, INVITED -> R.string.lb_collabs_invitations.idToString(context)
        else -> ""
    }
}
