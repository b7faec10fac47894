/*
 * Models the all, sent and received filter over collaborations. Each constant is exposed through
 * the shared label, drawable, state, filter and number presentation interfaces, so generic list
 * and filter UI can show it and match it. Both the label and the number value resolve to the same
 * localized name. There is no drawable, and parceling round-trips through the constant name.
 */
package com.galvoto.content.collaborations.models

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

enum class CollaborationType : Parcelable, LabelPresentation, DrawablePresentation, StatePresentation, MatchFilter,
        NumberFormatPresentation {

    ALL, SENT, RECEIVED;

    private val typeRes
        get() = when (this) {
            ALL -> R.string.lb_all
            SENT -> R.string.lb_sent
            RECEIVED -> R.string.lb_received
        }

    override fun getLabel(context: Context): String? = typeRes.idToString(context)

    override fun getNumberValue(context: Context): String = typeRes.idToString(context)

    override val drawableRes: Int? = null

    /**
     * A new empty map is created on every read, so entries put into it are not kept.
     */
    override val states: MutableMap<String, DataState>
        get() = mutableMapOf<String, DataState>()

    override fun describeContents() = 0

    /**
     * Matches only when the constraint is this same constant; a String or a value of any other
     * type never matches.
     */
    override fun filter(constraint: Any): Boolean {
        return constraint == this
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CollaborationType> {
            override fun createFromParcel(parcel: Parcel) = CollaborationType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<CollaborationType>(size)
        }

        /**
         * Any name other than exactly "ALL" or "SENT", including lowercase or empty input, falls
         * back to RECEIVED.
         */
        fun initWith(name: String): CollaborationType {
            return when (name) {
                CollaborationType.ALL.name -> ALL
                CollaborationType.SENT.name -> SENT
                else -> CollaborationType.RECEIVED
            }
        }

    }

}
