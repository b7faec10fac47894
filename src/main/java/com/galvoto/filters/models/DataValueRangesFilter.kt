package com.galvoto.filters.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.galvoto.forms.controlsegment.DataControlSegmentForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.presentation.RangePresentation

/**
 * A numeric range filter: the control segment picks less than, more than or a range, and the two
 * inputs hold the bounds. Presets fill the inputs with common values.
 */
class DataValueRangesFilter<A>(
    val id: Int,
    @StringRes var titleRes: Int,
    val dataControlSegmentForm: DataControlSegmentForm,
    val fromDataInputForm: DataInputForm,
    val toDataInputForm: DataInputForm,
    val presetOptions: List<DataPresetOptionFilter<A>>,
    val presetRangeOptions: List<DataPresetOptionFilter<RangePresentation<A>>>,
    val type: ValueType,
) : Parcelable, LabelPresentation, NumberFormatPresentation
        where A : Parcelable, A : LabelPresentation, A : NumberFormatPresentation {

    fun getTitle(context: Context?): String = titleRes.idToString(context)

    /**
     * The segment stores the label resource id; it maps back to its RangeType, or null.
     */
    val valueRangeSelected: RangeType?
        get() = RangeType.entries.firstOrNull { it.labelRes == dataControlSegmentForm.getSelectedValue() }

    /**
     * RANGE needs both bounds, LESS_THAN the upper one and MORE_THAN the lower one.
     */
    fun hasValidValues(): Boolean = when (valueRangeSelected) {
        RangeType.RANGE -> fromDataInputForm.sanitizedValue.isNotBlank() && toDataInputForm.sanitizedValue.isNotBlank()
        RangeType.LESS_THAN -> toDataInputForm.sanitizedValue.isNotBlank()
        RangeType.MORE_THAN -> fromDataInputForm.sanitizedValue.isNotBlank()
        null -> false
    }

    /**
     * The bounds for the API, the open side being 0 or Int.MAX_VALUE; null without valid values.
     */
    val apiIntRange: Pair<Int, Int>?
        @JvmName("apiIntRange") get() = getAPIIntRange()

    fun getAPIIntRange(): Pair<Int, Int>? = getAPIRange(0, Int.MAX_VALUE) { it.toIntOrNull() }

    fun getAPIDoubleRange(): Pair<Double, Double>? = getAPIRange(0.0, Double.MAX_VALUE) { it.toDoubleOrNull() }

    private fun <N> getAPIRange(min: N, max: N, parse: (String) -> N?): Pair<N, N>? {
        if (!hasValidValues()) return null
        val from = parse(fromDataInputForm.sanitizedValue)
        val to = parse(toDataInputForm.sanitizedValue)
        return when (valueRangeSelected) {
            RangeType.RANGE -> if (from != null && to != null) Pair(from, to) else null
            RangeType.LESS_THAN -> to?.let { Pair(min, it) }
            RangeType.MORE_THAN -> from?.let { Pair(it, max) }
            null -> null
        }
    }

    /**
     * E.g. "Range: 10 - 50", "More than: 10"; empty with no selection.
     */
    override fun getLabel(context: Context): String {
        val from = fromDataInputForm.sanitizedValue
        val to = toDataInputForm.sanitizedValue
        return when (val range = valueRangeSelected) {
            RangeType.RANGE -> String.format("%s: %s - %s", range.labelRes.idToString(context), from, to)
            RangeType.LESS_THAN -> String.format("%s: %s", range.labelRes.idToString(context), to)
            RangeType.MORE_THAN -> String.format("%s: %s", range.labelRes.idToString(context), from)
            null -> ""
        }
    }

    override fun getNumberValue(context: Context): String = getLabel(context)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(titleRes)
        parcel.writeParcelable(dataControlSegmentForm, flags)
        parcel.writeParcelable(fromDataInputForm, flags)
        parcel.writeParcelable(toDataInputForm, flags)
        parcel.writeList(presetOptions)
        parcel.writeList(presetRangeOptions)
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<DataValueRangesFilter<*>> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): DataValueRangesFilter<*> {
            val loader = DataValueRangesFilter::class.java.classLoader
            return DataValueRangesFilter<ParcelableNumber>(
                source.readInt(),
                source.readInt(),
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readParcelable(loader)!!,
                source.readArrayList(loader) as List<DataPresetOptionFilter<ParcelableNumber>>,
                source.readArrayList(loader) as List<DataPresetOptionFilter<RangePresentation<ParcelableNumber>>>,
                ValueType.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DataValueRangesFilter<*>?> = arrayOfNulls(size)
    }
}

/**
 * Stands for the erased value type when a filter is read back from a parcel.
 */
private interface ParcelableNumber : Parcelable, LabelPresentation, NumberFormatPresentation
