/*
 * Holds the state of one date or time field in a form: the chosen date, its allowed range, the
 * title resource, how the value is shown and the zone it is read in. The label methods format
 * currentDate according to dateTypePresentation. The ModelForm methods report whether currentDate
 * is still missing, and the timezone methods turn the stored zone ID into a TimeZone. The object
 * is Parcelable, so the secondary constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.galvoto.forms.dateselectors.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toTimeMediumFormat
import com.galvoto.global.interfaces.LabelPresentation
import java.util.Date
import java.util.TimeZone

class DataDateSelectorForm(
    var id: Int,
    @StringRes var titleRes: Int? = null,
    var currentDate: Date? = null,
    var minDate: Date? = null,
    var maxDate: Date? = null,
    var dateTypePresentation: DateTypePresentation = DateTypePresentation.BOTH,
    private var timezoneString: String = TimeZone.getDefault().id,
    var isToSetCurrentTime: Boolean = false,
    var isToShowTimeAlways: Boolean = false,
    var useLocationFormat: Boolean = false,
    var canSelectTimeBeforeNow: Boolean = true
) : Parcelable, ModelForm, LabelPresentation {

    /**
     * Reads back what writeToParcel wrote, in the same order. The optional title is a flag int
     * followed by the value only when the flag is non-zero, each Boolean is an int where non-zero
     * means true, and the presentation is restored from its constant name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        DateTypePresentation.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Always passes true to the format helpers, and gives an empty string for BOTH or when no date
     * is set.
     */
    override fun getLabel(context: Context): String = when (dateTypePresentation) {
        DateTypePresentation.DATE -> currentDate?.toDateMediumFormat(true) ?: ""
        DateTypePresentation.TIME -> currentDate?.toTimeMediumFormat(true) ?: ""
        else -> ""
    }

    /**
     * Unlike getLabel, BOTH yields the date part here, and the flag comes from the caller instead
     * of being fixed.
     */
    fun getLabelForDate(useUTC: Boolean? = false): String = when (dateTypePresentation) {
        DateTypePresentation.DATE -> currentDate?.toDateMediumFormat(useUTC) ?: ""
        DateTypePresentation.TIME -> currentDate?.toTimeMediumFormat(useUTC) ?: ""
        DateTypePresentation.BOTH -> currentDate?.toDateMediumFormat(useUTC) ?: ""
        else -> ""
    }

    fun getTitle(context: Context): String? = titleRes?.let {
        idToString(
            it,
            context
        )
    }

    /**
     * An ID that TimeZone does not recognise yields GMT instead of failing.
     */
    fun getTimezone(): TimeZone = TimeZone.getTimeZone(timezoneString)

    /** Property forms of getTimezone and isUTC. */
    val timezone: TimeZone
        @JvmName("timezoneValue") get() = getTimezone()

    val isUTC: Boolean
        @JvmName("utc") get() = isUTC()
    /**
     * Compares the string forms of the stored zone and the UTC zone, so a zone with zero offset
     * but a different ID does not count as UTC.
     */
    fun isUTC(): Boolean {
        return getTimezone().toString() == TimeZone.getTimeZone("UTC").toString()
    }

    /**
     * Counts at most one missing field, because every presentation depends only on whether
     * currentDate is set.
     */
    override fun missingRequiredFields(): Int = when (dateTypePresentation) {
        DateTypePresentation.DATE -> {
            if (isMissingDataField()) 1 else 0
        }
        DateTypePresentation.TIME -> {
            if (isMissingDataField()) 1 else 0
        }
        DateTypePresentation.BOTH -> {
            if (isMissingDataField()) 1 else 0
        }
    }

    override fun isMissingDataField(): Boolean {
        return when (dateTypePresentation) {
            DateTypePresentation.DATE -> {
                currentDate == null
            }
            DateTypePresentation.TIME -> {
                currentDate == null
            }
            DateTypePresentation.BOTH -> {
                currentDate == null
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            // A presence flag comes before the title, so a null title costs one int and the reader
            // knows whether a second int follows.
            titleRes?.let {
                writeInt(1)
                writeInt(it)
            } ?: kotlin.run {
                writeInt(0)
            }
            writeSerializable(currentDate)
            writeSerializable(minDate)
            writeSerializable(maxDate)
            // The presentation is stored by its constant name, and the constructor restores it
            // with valueOf.
            writeString(dateTypePresentation.name)
            writeString(timezoneString)
            writeInt(if (isToSetCurrentTime) 1 else 0)
            writeInt(if (isToShowTimeAlways) 1 else 0)
            writeInt(if (useLocationFormat) 1 else 0)
            writeInt(if (canSelectTimeBeforeNow) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataDateSelectorForm> {
        override fun createFromParcel(parcel: Parcel): DataDateSelectorForm {
            return DataDateSelectorForm(parcel)
        }

        override fun newArray(size: Int): Array<DataDateSelectorForm?> {
            return arrayOfNulls(size)
        }
    }
}
