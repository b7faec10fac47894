/*
 * Mirrors AudioTagStatusType as a local enum and gives each status its display details: a
 * localized label, a badge state and a badge icon. Callers convert with initWith first, then ask
 * the resulting value how to present it.
 */
package com.galvoto.studio.voicetag.models

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.models.enums.BadgeState
import com.galvoto.translations.R
import com.galvoto.type.AudioTagStatusType

enum class VoiceTagStatusType {
    ARCHIVED, ATTACHING, CONVERTING, DRAFT, PADDED, PUBLISHED;

    companion object {
        /**
         * Maps each case by name. A null status, or any AudioTagStatusType value not listed here,
         * yields null rather than a default.
         */
        fun initWith(status: AudioTagStatusType?): VoiceTagStatusType? {
            return when (status) {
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

    /**
     * Only ARCHIVED, DRAFT and PUBLISHED have a string resource. ATTACHING, CONVERTING and PADDED
     * return an empty string, so callers must handle a blank label.
     */
    fun getLabel(context: Context?): String {
        return when (this) {
            ARCHIVED -> R.string.lb_archived.idToString(context)
            DRAFT -> R.string.lb_draft.idToString(context)
            PUBLISHED -> R.string.lb_published.idToString(context)
            else -> ""
        }
    }

    fun getBadgeState(): BadgeState? {
        return when (this) {
            ARCHIVED, DRAFT -> BadgeState.NEUTRAL
            else -> null
        }
    }

    fun getBadgeIcon(): Int? {
        return when (this) {
            ARCHIVED -> com.galvoto.designsystem.R.drawable.ic_archive_solid_24
            DRAFT -> com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24
            else -> null
        }
    }
}
