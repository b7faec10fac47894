/*
 * Models a filter where several options can be chosen at once: a title resource, the full option
 * list and a mutable list of chosen items, with list positions linking the two. Callers change the
 * selection by position through togglePosition or setPositions and read it back as positions
 * through selectedIndexes. The selection is shown as comma-joined labels or number values in
 * selection order. Both lists travel through a Parcel in a fixed order that the Parcel constructor
 * reads back.
 */
package com.galvoto.filters.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation

class DataMultiOption<A>(
    val id: Int,
    val titleRes: Int,
    val selectedOptions: MutableList<A>,
    var options: List<A>
) : LabelPresentation, Parcelable, NumberFormatPresentation where A : Parcelable, A : MatchFilter, A : LabelPresentation, A : DrawablePresentation, A : StatePresentation, A : com.galvoto.global.interfaces.NumberFormatPresentation {
    /**
     * Positions are found by equality in options, kept in selection order, and a chosen item
     * missing from options is dropped; with options [a, b, c] and selected [c, a] this gives [2,
     * 0].
     */
    val selectedIndexes: List<Int>
        get() = selectedOptions.mapNotNull { selectedOption -> options.indexOf(selectedOption).takeIf { it != -1 } }

    /**
     * An out-of-range position is ignored; otherwise the option is removed if already chosen or
     * appended at the end, so toggling 1 on selected [c, a] gives [c, a, b].
     */
    fun togglePosition(position: Int) {
        options.getOrNull(position)?.let { value ->
            if (selectedOptions.contains(value)) {
                selectedOptions.remove(value)
            } else {
                selectedOptions.add(value)
            }
        }
    }

    fun setPositions(positions: List<Int>) {
        selectedOptions.clear()
        // Invalid positions are skipped, and a repeated position adds the same option twice.
        selectedOptions.addAll(positions.mapNotNull { pos -> options.getOrNull(pos) })
    }

    fun getTitle(context: Context?) = titleRes.idToString(context)

    /**
     * Reads in the exact order writeToParcel writes: id, title resource, selected count and items,
     * then option count and items.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<A>().apply {
            repeat(parcel.readInt()) {
                @Suppress("UNCHECKED_CAST")
                add(
                    parcel.readParcelable<Parcelable>(
                        DataMultiOption::class.java
                            .classLoader
                    ) as A
                )
            }
        },
        ArrayList<A>().apply {
            repeat(parcel.readInt()) {
                @Suppress("UNCHECKED_CAST")
                add(
                    parcel.readParcelable<Parcelable>(
                        DataMultiOption::class.java
                            .classLoader
                    ) as A
                )
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(titleRes)
        parcel.writeInt(selectedOptions.size)
        selectedOptions.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(options.size)
        options.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * An empty selection yields an empty string here and in getLabel.
     */
    override fun getNumberValue(context: Context): String = "${selectedOptions.joinToString(
        ", "
    ) { selectedOption -> selectedOption.getNumberValue(context) }}"

    override fun getLabel(context: Context): String = "${selectedOptions.map { selectedOption ->
        selectedOption.getLabel(context)
    }.joinToString(", ")}"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataMultiOption<*>> {
            override fun createFromParcel(parcel: Parcel) = DataMultiOption<Nothing>(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DataMultiOption<*>>(size)
        }
    }
}
