/*
 * Lists campaign statuses and decides for each which actions may be offered, along with its label
 * resource and badge state. The action checks cover updating payment, resuming, ending, cancelling
 * and stopping. Under them FINALIZED allows nothing and SCHEDULED only allows cancelling. The type
 * also works as a MatchFilter that matches only itself, and it parcels by constant name.
 */
package com.galvoto.promote.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.galvoto.global.extensions.idToString
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.translations.R

enum class PromoteStatusType : Parcelable, MatchFilter {
    ACTIVE,
    SCHEDULED,
    FINALIZED,
    STOPPED,
    PAUSED;

    /**
     * Only STOPPED allows payment details to be updated, and it is also the status that allows
     * resume and end.
     */
    fun hasTheAbilityToUpdatePaymentDetails(): Boolean = when (this) {
        STOPPED -> true
        else -> false
    }

    fun hasTheAbilityToResumeCampaign(): Boolean = when (this) {
        PAUSED, STOPPED -> true
        else -> false
    }

    /**
     * Ending is the only action open to ACTIVE, PAUSED and STOPPED alike.
     */
    fun hasTheAbilityToEndCampaign(): Boolean = when (this) {
        ACTIVE, PAUSED, STOPPED -> true
        else -> false
    }

    fun hasTheAbilityToCancelCampaign(): Boolean = when (this) {
        SCHEDULED -> true
        else -> false
    }

    fun hasTheAbilityToStopCampaign(): Boolean = when (this) {
        ACTIVE -> true
        else -> false
    }

    @StringRes
    fun getLabelRes(): Int = when (this) {
        ACTIVE -> R.string.lb_active
        SCHEDULED -> R.string.lb_scheduled
        FINALIZED -> R.string.lb_finished
        PAUSED -> R.string.lb_paused
        STOPPED -> R.string.lb_stopped
    }

    fun getLabel(context: Context): String = idToString(getLabelRes(), context)

    /**
     * SCHEDULED and PAUSED share WARNING, so only the label tells them apart.
     */
    fun getBadgeState(): BadgeState = when (this) {
        ACTIVE -> BadgeState.POSITIVE
        SCHEDULED -> BadgeState.WARNING
        FINALIZED -> BadgeState.NEUTRAL
        PAUSED -> BadgeState.WARNING
        STOPPED -> BadgeState.NEGATIVE
    }

    /**
     * Matches by equality with this constant, so a constraint of another status or any other type
     * returns false.
     */
    override fun filter(constraint: Any): Boolean = constraint == this

    override fun describeContents(): Int = 0

    /**
     * Paired with valueOf in CREATOR, which throws if the parcel holds a name that is not a
     * constant.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(this.name)

    companion object CREATOR : Parcelable.Creator<PromoteStatusType> {
        override fun createFromParcel(parcel: Parcel): PromoteStatusType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PromoteStatusType?> {
            return arrayOfNulls(size)
        }
    }
}
