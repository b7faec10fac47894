package com.galvoto.models.presentation

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.extensions.toBigNumberFormat
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import kotlinx.parcelize.Parcelize

/**
 * A whole number in a filter: shown short ("50K"), typed in full ("50000").
 */
@Parcelize
class IntPresentation(val value: Int) : Parcelable, LabelPresentation, NumberFormatPresentation {
    override fun getLabel(context: Context): String = value.toBigNumberFormat()

    override fun getNumberValue(context: Context): String = value.toString()
}
