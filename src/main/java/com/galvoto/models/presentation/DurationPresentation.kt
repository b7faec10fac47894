/*
 * Turns a duration filter preset into text; getNumberValue returns the same string as getLabel.
 */
package com.galvoto.models.presentation

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.extensions.secondsToMinutesLabel
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import kotlinx.parcelize.Parcelize

/**
 * A preset duration range in seconds; a missing bound leaves that side open ("< 10:00", "> 01:00").
 */
@Parcelize
class DurationPresentation(val startValue: Long?, val endValue: Long? = null) : Parcelable, LabelPresentation, NumberFormatPresentation {

    /**
     * Both bounds give "start - end", one bound gives an open side marked > or <, and no bounds
     * give an empty string; so startValue 60 with no end shows "> " before 60's minutes label.
     */
    override fun getLabel(context: Context): String = when {
        startValue != null && endValue != null -> "${startValue.secondsToMinutesLabel()} - ${endValue.secondsToMinutesLabel()}"
        startValue != null -> "> ${startValue.secondsToMinutesLabel()}"
        endValue != null -> "< ${endValue.secondsToMinutesLabel()}"
        else -> ""
    }

    override fun getNumberValue(context: Context): String = getLabel(context)
}
