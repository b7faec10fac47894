/*
 * Describes each collaboration state for display and filtering: a label, a badge state, two icon
 * sets and a colour. Every property is an exhaustive when over the four constants, so adding a
 * constant means extending each of them. The status also serves as a filter option and a
 * number-style presentation, both showing the same label. It is written to a Parcel by hand as its
 * name and read back with valueOf.
 */
package com.galvoto.collaborations.models.enums

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.enums.DataState
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

/**
 * The state of a collaboration: accepted (ACTIVE), archived, waiting for the guest (INVITED) or
 * declined by them. It is also a status filter option, and badges show it.
 */
enum class CollaborationStatus : Parcelable, LabelPresentation, DrawablePresentation, StatePresentation, MatchFilter,
    NumberFormatPresentation {

    /**
     * Parcels carry the name rather than the ordinal, so reordering these constants keeps already
     * written parcels readable, but renaming one does not.
     */
    ACTIVE, ARCHIVED, INVITED, DECLINED;

    /**
     * The backend's raw value of the status.
     */
    val value: String
        get() = name

    @get:StringRes
    val statusRes: Int
        get() = when (this) {
            ACTIVE -> TranslationsR.string.lb_active
            ARCHIVED -> TranslationsR.string.lb_archived
            // An invitation still waiting for an answer is shown with the pending label.
            INVITED -> TranslationsR.string.lb_pending
            DECLINED -> TranslationsR.string.lb_declined
        }

    val badgeStatus: BadgeState
        get() = when (this) {
            ACTIVE -> BadgeState.POSITIVE
            ARCHIVED -> BadgeState.NEUTRAL
            INVITED -> BadgeState.WARNING
            DECLINED -> BadgeState.NEGATIVE
        }

    /**
     * The small icon beside the status badge.
     */
    val collaboratorStateBadge: Int
        get() = when (this) {
            ACTIVE -> DesignSystemR.drawable.ic_check_circle_solid_24
            ARCHIVED -> DesignSystemR.drawable.ic_archive_solid_24
            INVITED -> DesignSystemR.drawable.ic_clock_01_solid_24
            DECLINED -> DesignSystemR.drawable.ic_close_circle_solid_24
        }

    /**
     * The icon next to a collaborator in the collaboration details; an active one has none.
     */
    val collaborationDetailsBadge: Int?
        get() = when (this) {
            ACTIVE -> null
            ARCHIVED -> DesignSystemR.drawable.ic_archive_line_24
            INVITED -> DesignSystemR.drawable.ic_clock_01_line_24
            DECLINED -> DesignSystemR.drawable.ic_close_circle_line_24
        }

    /**
     * Null exactly where collaborationDetailsBadge is null, so an active collaborator gets neither
     * an icon nor a tint.
     */
    val collaborationDetailsBadgeColor: Int?
        get() = when (this) {
            ACTIVE -> null
            ARCHIVED -> GlobalR.color.appSecondaryColor
            INVITED -> GlobalR.color.appWarningColor
            DECLINED -> GlobalR.color.appNegativeColor
        }

    override fun getLabel(context: Context): String? = statusRes.idToString(context)

    /**
     * Shows the same text as getLabel.
     */
    override fun getNumberValue(context: Context): String = statusRes.idToString(context)

    override val drawableRes: Int? = null

    /**
     * Enum constants are single instances, so each constant owns one map that every user of that
     * constant shares and sees changes to.
     */
    override val states: MutableMap<String, DataState> = mutableMapOf()

    /**
     * Matches only the identical constant; a string such as "ACTIVE" is not equal to ACTIVE and
     * does not match.
     */
    override fun filter(constraint: Any): Boolean = constraint == this

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollaborationStatus> {
            // The non-null assertion throws if the parcel holds no string, and valueOf throws
            // IllegalArgumentException for a name that is not one of the four constants.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<CollaborationStatus>(size)
        }
    }
}
