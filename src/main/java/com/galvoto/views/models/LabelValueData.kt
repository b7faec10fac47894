package com.galvoto.views.models

import androidx.annotation.ColorRes

/**
 * A label with its value (e.g. "Total streams" and "1,234"), an optional description under the
 * label, and the value's text color.
 */
class LabelValueData(
    val title: String,
    val value: String,
    @ColorRes val textValueColorRes: Int,
    val description: String? = null,
) {
    override fun equals(other: Any?): Boolean = this === other || (other is LabelValueData &&
            title == other.title && value == other.value && textValueColorRes == other.textValueColorRes && description == other.description)

    override fun hashCode(): Int = listOf(title, value, textValueColorRes, description).hashCode()
}
