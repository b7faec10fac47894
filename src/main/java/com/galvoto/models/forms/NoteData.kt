package com.galvoto.models.forms

import android.content.Context

/**
 * A note row: its text (a styled span wins over the label), whether it can be tapped, its
 * background colour and start and end icons.
 */
class NoteData(
    val labelData: LabelData,
    val isClickable: Boolean = false,
    val backgroundColorRes: Int? = null,
    val drawableStartRes: Int? = null,
    val drawableEndRes: Int? = null,
    var labelSpan: CharSequence? = null
) {
    fun getNoteText(context: Context?): CharSequence? = labelSpan ?: labelData.getLabelBasic(context)
}
