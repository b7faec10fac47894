package com.galvoto.models.presentation

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * A decimal number in a filter, with up to two decimals and no trailing zeros ("12.5").
 */
@Parcelize
class DoublePresentation(val value: Double) : Parcelable, LabelPresentation, NumberFormatPresentation {
    override fun getLabel(context: Context): String = getNumberValue(context)

    override fun getNumberValue(context: Context): String =
        String.format(Locale.US, "%.2f", value).trimEnd('0').trimEnd('.')
}
