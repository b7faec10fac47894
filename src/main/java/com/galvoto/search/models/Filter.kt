package com.galvoto.search.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.search.models.FilterType
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.models.enums.DataState
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import java.util.concurrent.atomic.AtomicInteger

/**
 * One value of a search facet (e.g. a genre, or the min/max bound of a range group) with the number of results
 * it has (quantity) and whether the user selected it. A range bound keeps the chosen value in rangeValue and the
 * limits it can take in rangeFilterMinMax. A value found by a facet search (not in the default lists) is dynamic.
 */
class Filter(
    var name: String,
    var isSelected: Boolean = false,
    var rangeValue: Double? = null,
    val quantity: Int = 0
) : Parcelable, LabelPresentation, MatchFilter, DrawablePresentation, StatePresentation {

    var rangeFilterMinMax: Pair<Double, Double>? = null

    var enable: Boolean = true

    var isEnable: Boolean
        get() = enable
        @JvmName("setIsEnable")
        set(value) {
            enable = value
        }

    var isDynamicFilter: Boolean = false

    /**
     * Tells apart two filters of the same name (e.g. the "any" options of two groups) in one screen.
     */
    val genericId: Int = nextId.incrementAndGet()

    /**
     * The icon drawn beside the name, if any; voiceGenderRes is the one of a vocal gender value.
     */
    var filterIcon: Int? = null

    var voiceGenderRes: Int? = null

    override val label: String
        get() = name

    override val drawableRes: Int?
        get() = filterIcon

    override val states: MutableMap<String, DataState> = mutableMapOf()

    override fun filter(constraint: Any): Boolean = name.contains(constraint.toString(), ignoreCase = true)

    fun getFilterName(context: Context?): String = name

    /**
     * The name, with the number of results when the facet gave one.
     */
    fun getFilterLabel(filterType: FilterType, context: Context?): String =
        if (quantity > 0 && filterType != FilterType.LOCATION) "$name ($quantity)" else name

    fun clone(): Filter = Filter(name, isSelected, rangeValue, quantity).also {
        it.rangeFilterMinMax = rangeFilterMinMax
        it.enable = enable
        it.isDynamicFilter = isDynamicFilter
        it.filterIcon = filterIcon
        it.voiceGenderRes = voiceGenderRes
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
        parcel.writeInt(if (isDynamicFilter) 1 else 0)
        parcel.writeValue(filterIcon)
        parcel.writeValue(voiceGenderRes)
    }

    companion object {
        private val nextId = AtomicInteger()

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
                filter.isDynamicFilter = parcel.readInt() == 1
                filter.filterIcon = parcel.readValue(loader) as Int?
                filter.voiceGenderRes = parcel.readValue(loader) as Int?
                return filter
            }

            override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
        }
    }
}
