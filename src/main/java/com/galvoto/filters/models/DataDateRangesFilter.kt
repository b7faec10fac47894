/*
 * Describes a date or time range filter, where a segment control picks the kind of comparison and
 * two date selector forms supply the from and to bounds. getDateRangeSelected turns the segment's
 * selected value into a DateRangeType. hasValidValues and getLabel use that type to decide which
 * bounds matter. getTimeAPIRange and getDateAPIRange expose the raw bounds as seconds or as Dates.
 * The object can be written to and rebuilt from a Parcel.
 */
package com.galvoto.filters.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.galvoto.forms.controlsegment.DataControlSegmentForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.global.extensions.getDurationInSeconds
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation

import java.util.Date

class DataDateRangesFilter(
    val id: Int,
    @StringRes
    var titleRes: Int,
    val dataControlSegmentForm: DataControlSegmentForm,
    val fromDataDateSelectorForm: DataDateSelectorForm,
    val toDataDateSelectorForm: DataDateSelectorForm,
    var type: DateType = DateType.FULL_DATE
) : Parcelable, LabelPresentation, NumberFormatPresentation {

    fun getTitle(context: Context?): String = titleRes.idToString(context)

    /**
     * The segment's selected value is compared against each type's labelRes, so it must be a label
     * resource id; any other value yields null.
     */
    fun getDateRangeSelected(): DateRangeType? {
        return when (dataControlSegmentForm.getSelectedValue()) {
            DateRangeType.RANGE.labelRes -> DateRangeType.RANGE
            DateRangeType.LESS_THAN.labelRes -> DateRangeType.LESS_THAN
            DateRangeType.MORE_THAN.labelRes -> DateRangeType.MORE_THAN
            DateRangeType.EXACT_TIME.labelRes -> DateRangeType.EXACT_TIME
            else -> null
        }
    }

    /**
     * RANGE needs both bounds and LESS_THAN only the to date. Every other case, including no
     * selected type, needs only the from date.
     */
    fun hasValidValues(): Boolean {
        return when (getDateRangeSelected()) {
            DateRangeType.RANGE -> fromDataDateSelectorForm.currentDate != null && toDataDateSelectorForm.currentDate != null
            DateRangeType.LESS_THAN -> toDataDateSelectorForm.currentDate != null
            else -> fromDataDateSelectorForm.currentDate != null
        }
    }

    /**
     * Both bounds are read whatever type is selected and converted with getDurationInSeconds. A
     * missing bound stays null in the pair, and the result is null only when both are missing.
     */
    fun getTimeAPIRange(): Pair<Int?, Int?>? {
        val from: Int? = fromDataDateSelectorForm.currentDate?.getDurationInSeconds()
        val to: Int? = toDataDateSelectorForm.currentDate?.getDurationInSeconds()
        return when {
            from != null && to != null -> Pair(from, to)
            from != null && to == null -> Pair(from, null)
            from == null && to != null -> Pair(null, to)
            else -> null
        }
    }

    /**
     * This follows the same rule with the unconverted Dates, so a set to date alone gives
     * Pair(null, to).
     */
    fun getDateAPIRange(): Pair<Date?, Date?>? {
        val from: Date? = fromDataDateSelectorForm.currentDate
        val to: Date? = toDataDateSelectorForm.currentDate
        return when {
            from != null && to != null -> Pair(from, to)
            from != null && to == null -> Pair(from, null)
            from == null && to != null -> Pair(null, to)
            else -> null
        }
    }

    /**
     * LESS_THAN shows only the to date, while MORE_THAN and EXACT_TIME show only the from date.
     * getLabelForDate gets true unless type is TIME, and an unknown segment value gives an empty
     * label.
     */
    override fun getLabel(context: Context): String {
        return when (dataControlSegmentForm.getSelectedValue()) {
            DateRangeType.RANGE.labelRes -> String.format(
                "%s: %s - %s",
                DateRangeType.RANGE.labelRes.idToString(context),
                fromDataDateSelectorForm.getLabelForDate(type != DateType.TIME),
                toDataDateSelectorForm.getLabelForDate(type != DateType.TIME)
            )
            DateRangeType.LESS_THAN.labelRes -> String.format(
                "%s: %s", DateRangeType.LESS_THAN.labelRes.idToString(context),
                toDataDateSelectorForm.getLabelForDate(type != DateType.TIME)
            )
            DateRangeType.MORE_THAN.labelRes -> String.format(
                "%s: %s", DateRangeType.MORE_THAN.labelRes.idToString(context),
                fromDataDateSelectorForm.getLabelForDate(type != DateType.TIME)
            )

            DateRangeType.EXACT_TIME.labelRes -> String.format(
                "%s: %s", DateRangeType.EXACT_TIME.labelRes.idToString(context),
                fromDataDateSelectorForm.getLabelForDate(type != DateType.TIME)
            )
            else -> ""
        }
    }

    /**
     * The number value is the same text as the label.
     */
    override fun getNumberValue(context: Context): String = getLabel(context)

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads these values back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(titleRes)
        parcel.writeParcelable(dataControlSegmentForm, flags)
        parcel.writeParcelable(fromDataDateSelectorForm, flags)
        parcel.writeParcelable(toDataDateSelectorForm, flags)
        // type is written through its own writeToParcel rather than writeParcelable, so the reader
        // must call DateType.CREATOR.createFromParcel directly, as it does last.
        type.writeToParcel(parcel, flags)
    }

    /**
     * Naming the companion object CREATOR makes it the static CREATOR field that the Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<DataDateRangesFilter> {
        override fun createFromParcel(source: Parcel): DataDateRangesFilter = DataDateRangesFilter(
            source.readInt(),
            source.readInt(),
            source.readParcelable(DataDateRangesFilter::class.java.classLoader)!!,
            source.readParcelable(DataDateRangesFilter::class.java.classLoader)!!,
            source.readParcelable(DataDateRangesFilter::class.java.classLoader)!!,
            DateType.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<DataDateRangesFilter?> = arrayOfNulls(size)
    }
}
