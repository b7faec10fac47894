/*
 * Joins two presets of one type A into a range, where each side formats itself through A's own
 * getLabel and getNumberValue, so the range shows whatever A shows.
 */
package com.galvoto.models.presentation

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import kotlinx.parcelize.Parcelize

/**
 * A preset range of a filter, from [startValue] to [endValue], shown as "start - end".
 */
@Parcelize
class RangePresentation<A>(val startValue: A, val endValue: A) : Parcelable, LabelPresentation, NumberFormatPresentation
        where A : Parcelable, A : LabelPresentation, A : NumberFormatPresentation {

    // The ?: "" turns a null label from A into an empty side, so the " - " separator still
    // appears.
    override fun getLabel(context: Context): String =
        String.format("%s - %s", startValue.getLabel(context) ?: "", endValue.getLabel(context) ?: "")

    override fun getNumberValue(context: Context): String =
        String.format("%s - %s", startValue.getNumberValue(context), endValue.getNumberValue(context))
}
