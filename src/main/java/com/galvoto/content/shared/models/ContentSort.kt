/*
 * Defines two sort orders for content lists, each with a localized label. Each order is written to
 * a Parcel by its constant name and restored with valueOf, and filtering matches by identity.
 */
package com.galvoto.content.shared.models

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

enum class ContentSort : Parcelable, MatchFilter, LabelPresentation, DrawablePresentation, StatePresentation, NumberFormatPresentation {

    NEWEST_FIRST,
    OLDEST_FIRST;

    /**
     * Each constant is one shared instance, so every holder of that sort order shares this map.
     */
    override val states: MutableMap<String, DataState> = mutableMapOf()

    override val labelRes: Int? get() = when (this) {
        NEWEST_FIRST -> R.string.lb_newest
        OLDEST_FIRST -> R.string.lb_oldest
    }

    override fun describeContents() = 0

    /**
     * Matches only when the constraint is this exact constant, not an equal label or name.
     */
    override fun filter(constraint: Any) = constraint === this

    override fun getLabel(context: Context) = labelRes.idToString(context)

    /**
     * The number presentation reuses the label text.
     */
    override fun getNumberValue(context: Context) = getLabel(context)

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    companion object CREATOR : Parcelable.Creator<ContentSort> {
        // A null string fails the non-null assertion, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ContentSort>(size)
    }
}
