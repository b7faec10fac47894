/*
 * Holds a string-resource description that serves as its label, and never counts any required
 * fields as missing.
 */
package com.galvoto.forms.models

import android.content.Context
import androidx.annotation.StringRes

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString

class DataInfoBalloonForm(
    @StringRes
    private val description: Int
) : ModelForm {

    override fun getLabel(context: Context?): String? {
        return description.idToString(context)
    }

    override fun missingRequiredFields(): Int = 0
}
