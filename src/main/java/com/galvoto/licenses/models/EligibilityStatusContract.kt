/*
 * Defines three eligibility states of content for a contract, each with its own translated label,
 * which also serves as its displayed number value, and a filter that matches by identity.
 * Parceling writes the constant's name, so renaming a constant makes parcels written under the old
 * name unreadable.
 */
package com.galvoto.licenses.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.enums.DataState
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.translations.R

/**
 * Whether a piece of content can be attached to a contract: yes, no, or it was attached before and
 * still may be. It is also an option of the contents filter.
 */
enum class EligibilityStatusContract : Parcelable, LabelPresentation, DrawablePresentation, StatePresentation, MatchFilter,
    NumberFormatPresentation {
    YES,
    NO,
    PREVIOUSLY_YES;

    /**
     * The when is exhaustive, so a new constant does not compile until it is given a label.
     */
    override val labelRes: Int
        get() = when (this) {
            YES -> R.string.lb_eligible
            NO -> R.string.lb_not_eligible
            PREVIOUSLY_YES -> R.string.lb_previously_eligible
        }

    override fun getNumberValue(context: Context): String = labelRes.idToString(context)

    override val states: MutableMap<String, DataState> = mutableMapOf()

    /**
     * Matches only this very constant; any other value, including its name as a String, gives
     * false.
     */
    override fun filter(constraint: Any): Boolean = constraint == this

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EligibilityStatusContract> {
            // Reads back the name from writeToParcel; a null or unknown name throws.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<EligibilityStatusContract>(size)
        }
    }
}
