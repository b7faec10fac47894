/*
 * Enumerates the three contract states. Each has one label that serves as both display label and
 * number value, and each can be a filter option that matches only itself. The enum parcels by
 * hand, writing just the name and reading it back with valueOf.
 */
package com.galvoto.licenses.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.enums.DataState
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.translations.R

/**
 * A contract's state, also a contracts filter option.
 */
enum class ContractStatus(@StringRes override val labelRes: Int) :
    Parcelable, LabelPresentation, DrawablePresentation, StatePresentation, MatchFilter, NumberFormatPresentation {
    DRAFT(R.string.lb_draft),
    PUBLISHED(R.string.lb_published),
    ARCHIVED(R.string.lb_archived);

    override fun getLabel(context: Context): String? = labelRes.idToString(context)

    override fun getNumberValue(context: Context): String = labelRes.idToString(context)

    override val drawableRes: Int? = null

    /**
     * Enum constants are single instances, so this map is shared by every use of that status
     * value.
     */
    override val states: MutableMap<String, DataState> = mutableMapOf()

    /**
     * A constraint that is not this same ContractStatus value never matches.
     */
    override fun filter(constraint: Any): Boolean = constraint == this

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContractStatus> {
            // A null or unknown name throws, through the non-null assertion or through valueOf.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ContractStatus>(size)
        }
    }
}
