package com.galvoto.forms.models

import android.content.Context
import androidx.annotation.StringRes
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString

/**
 * A money amount chosen with a slider between [minRange] and [maxRange], or typed in its field.
 * A typed amount waits in [typedValue] until [updateValue] applies it.
 */
class DataInputSlideForm(
    @StringRes val label: Int,
    val minRange: Double,
    val maxRange: Double,
    currentValue: Double,
    val currency: String,
) : ModelForm {

    var selected: Double = currentValue.coerceIn(minRange, maxRange)

    var typedValue: String? = null

    /**
     * Applies the typed amount, kept within the range; an amount that is no number is dropped.
     */
    fun updateValue() {
        typedValue?.replace(",", ".")?.toDoubleOrNull()?.let { selected = it.coerceIn(minRange, maxRange) }
        typedValue = null
    }

    override fun getLabel(context: Context?): String = label.idToString(context)

    override fun isMissingDataField(): Boolean = false
}
