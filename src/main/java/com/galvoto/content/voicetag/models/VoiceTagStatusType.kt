/*
 * Converts the API's AudioTagStatusType into the app's own status enum and gives each status its
 * display details: a translated label, a badge state and a badge icon.
 */
package com.galvoto.content.voicetag.models

import android.content.Context
import androidx.annotation.DrawableRes
import com.galvoto.global.extensions.idToString
import com.galvoto.models.enums.BadgeState
import com.galvoto.translations.R
import com.galvoto.type.AudioTagStatusType

enum class VoiceTagStatusType {
    ARCHIVED ,
    ATTACHING ,
    CONVERTING ,
    DRAFT ,
    PADDED ,
    PUBLISHED ;

    /**
     * Only ARCHIVED, DRAFT and PUBLISHED get a label, and ATTACHING, CONVERTING and PADDED return
     * an empty string.
     */
    fun getLabel(context : Context?) = when (this) {
        ARCHIVED -> R.string.lb_archived.idToString(context)
        DRAFT -> R.string.lb_draft.idToString(context)
        PUBLISHED -> R.string.lb_published.idToString(context)
        else -> ""
    }

    /**
     * ARCHIVED and DRAFT get a neutral badge, and every other status returns null, so PUBLISHED
     * has a label but no badge.
     */
    fun getBadgeState() = when (this) {
        ARCHIVED, DRAFT -> BadgeState.NEUTRAL
        else -> null
    }

    @DrawableRes
    fun getBadgeIcon() : Int? = when (this) {
        ARCHIVED -> com.galvoto.designsystem.R.drawable.ic_archive_solid_24
        DRAFT -> com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24
        else -> null
    }

    companion object {
        /**
         * A null status, or any value not listed below, maps to null instead of a status.
         */
        fun initWith(status: AudioTagStatusType?) = when (status) {
            AudioTagStatusType.ARCHIVED -> ARCHIVED
            AudioTagStatusType.ATTACHING -> ATTACHING
            AudioTagStatusType.CONVERTING -> CONVERTING
            AudioTagStatusType.DRAFT -> DRAFT
            AudioTagStatusType.PADDED -> PADDED
            AudioTagStatusType.PUBLISHED -> PUBLISHED
            else -> null
        }
    }
}
