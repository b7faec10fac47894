/*
 * Enumerates contract categories, each with a label and two descriptions, one for track contracts
 * and one for album contracts. Each value also acts as a filter option. The label serves as both
 * the display label and the number value, and filter matches only the same value. The enum writes
 * itself to a Parcel by name and is rebuilt with valueOf.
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
 * A contract's category: free download, regular (non-exclusive) lease, exclusive rights, or a
 * song. It is also a contracts filter option.
 */
enum class Category(
    @StringRes val categoryRes: Int,
    @StringRes val trackCategoryContractDescriptionRes: Int,
    @StringRes val albumCategoryContractDescriptionRes: Int
) : Parcelable, LabelPresentation, DrawablePresentation, StatePresentation, MatchFilter, NumberFormatPresentation {
    FREE(R.string.lb_free, R.string.txt_free_track_contract_description, R.string.txt_free_album_contract_description),
    REGULAR(R.string.lb_regular, R.string.txt_regular_track_contract_description, R.string.txt_regular_album_contract_description),
    EXCLUSIVE(R.string.lb_exclusive, R.string.txt_exclusive_track_contract_description, R.string.txt_exclusive_album_contract_description),
    SONG(R.string.lb_song, R.string.txt_song_track_contract_description, R.string.txt_song_album_contract_description);

    override fun getLabel(context: Context): String? = categoryRes.idToString(context)

    override fun getNumberValue(context: Context): String = categoryRes.idToString(context)

    override val drawableRes: Int? = null

    /**
     * Enum constants are single instances, so each value keeps one mutable map for its lifetime.
     * Anything written to it is seen by every user of that value.
     */
    override val states: MutableMap<String, DataState> = mutableMapOf()

    override fun filter(constraint: Any): Boolean = constraint == this

    override fun describeContents() = 0

    /**
     * Only the name is written, so renaming a value breaks unparceling of data written earlier.
     * createFromParcel throws if the name is missing or unknown.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Category>(size)
        }
    }
}
