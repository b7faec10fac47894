/*
 * Models a filter with at most one chosen option out of a fixed list, exposed through
 * DataSingleSelectionList as a zero- or one-element requirement list, a copy and a selected flag.
 * The choice is set by position and read back as a position, and labels and number values come
 * from the chosen option. The state is written to and read from a Parcel in a fixed order.
 */
package com.galvoto.filters.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.interfaces.presentation.DataSingleSelectionList
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.FilterRequirement
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation

class DataSingleOption<A>(
    val id: Int,
    val titleRes: Int,
    var selectedOption: A?,
    val options: List<A>
) : Parcelable, DataSingleSelectionList
        where A : Parcelable, A : MatchFilter, A : LabelPresentation, A : DrawablePresentation, A : StatePresentation, A : NumberFormatPresentation {

    override val optionsSelected: List<FilterRequirement>
        get() = when (val option = selectedOption) {
            null -> emptyList()
            else -> listOf(option)
        }

    // The copy shares the options list and the chosen option object; only the selection field
    // itself is independent.
    override val copyItem: DataSingleSelectionList
        get() = DataSingleOption<A>(
            id = id,
            titleRes = titleRes,
            selectedOption = selectedOption,
            options = options
        )

    override val isDataSingleOptionSelected: Boolean get() = selectedOption != null

    fun getTitle(context: Context?) = titleRes.idToString(context)

    // An out-of-range position leaves the current choice unchanged rather than clearing it.
    fun setSelectedOption(value: Int) = options.getOrNull(value)?.let { selectedOption = it } ?: Unit

    // Returns -1 when nothing is chosen or the choice is not in options.
    fun getSelectedIndex() = options.indexOf(selectedOption)

    // Field order must match writeToParcel: id, title resource, the possibly null chosen option,
    // then option count and items.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(DataSingleOption::class.java.classLoader),
        ArrayList<A>().apply {
            repeat(parcel.readInt()) {
                @Suppress("UNCHECKED_CAST")
                add(
                    parcel.readParcelable<Parcelable>(
                        DataSingleOption::class.java
                            .classLoader
                    ) as A
                )
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(titleRes)
        parcel.writeParcelable(selectedOption, flags)
        parcel.writeInt(options.size)
        options.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    // When nothing is chosen this yields an empty string, while getLabel yields null.
    override fun getNumberValue(context: Context): String = selectedOption?.getNumberValue(context) ?: ""

    override fun getLabel(context: Context): String? = selectedOption?.getLabel(context)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataSingleOption<*>> {
            override fun createFromParcel(parcel: Parcel) = DataSingleOption<Nothing>(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DataSingleOption<*>>(size)
        }
    }
}
