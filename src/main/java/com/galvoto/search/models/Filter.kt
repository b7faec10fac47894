package com.galvoto.search.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.search.models.FilterType

/**
 * One value of a search facet (e.g. a genre, or the min/max bound of a range group) with the number of results
 * it has (quantity) and whether the user selected it. A range bound keeps the chosen value in rangeValue and the
 * limits it can take in rangeFilterMinMax.
 */
class Filter(
    val name: String,
    var isSelected: Boolean = false,
    var rangeValue: Double? = null,
    val quantity: Int = 0
) : Parcelable {

    var rangeFilterMinMax: Pair<Double, Double>? = null

    var enable: Boolean = true

    val isEnable: Boolean
        get() = enable

    fun getFilterName(context: Context?): String = name

    /**
     * The name, with the number of results when the facet gave one.
     */
    fun getFilterLabel(filterType: FilterType, context: Context?): String =
        if (quantity > 0 && filterType != FilterType.LOCATION) "$name ($quantity)" else name

    fun clone(): Filter = Filter(name, isSelected, rangeValue, quantity).also {
        it.rangeFilterMinMax = rangeFilterMinMax
        it.enable = enable
    }

    override fun equals(other: Any?): Boolean = other is Filter && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun describeContents(): Int = 0

    /**
     * The field order here is the order CREATOR reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeValue(rangeValue)
        parcel.writeInt(quantity)
        parcel.writeValue(rangeFilterMinMax?.first)
        parcel.writeValue(rangeFilterMinMax?.second)
        parcel.writeInt(if (enable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = object : Parcelable.Creator<Filter> {
            override fun createFromParcel(parcel: Parcel): Filter {
                val loader = Double::class.java.classLoader
                val filter = Filter(
                    parcel.readString().orEmpty(),
                    parcel.readInt() == 1,
                    parcel.readValue(loader) as Double?,
                    parcel.readInt()
                )
                val min = parcel.readValue(loader) as Double?
                val max = parcel.readValue(loader) as Double?
                if (min != null && max != null) filter.rangeFilterMinMax = Pair(min, max)
                filter.enable = parcel.readInt() == 1
                return filter
            }

            override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
        }
    }
}
