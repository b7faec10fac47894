/*
 * Builds the summary label for a form of free-text license details. It prefers the description,
 * then the feature list, then a localized not-filled string.
 */
package com.galvoto.studio.licenses.models

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class AdditionalInfoForm(var description: String = "", var featureList: String = "" ): ModelForm {

    override fun getLabel(context: Context): String {
        return when {
            description.isNotEmpty() -> {
                // Text longer than 20 characters is cut to its first 21 characters and followed by
                // "...", so a 30-character text shows 21 characters and then the dots.
                if(description.length > 20)
                    String.format("%s...", description.substring(0..20))
                else
                    description
            }
            featureList.isNotEmpty() -> {
                if(featureList.length > 20)
                    String.format("%s...", featureList.substring(0..20))
                else
                    featureList
            }
            else -> R.string.lb_not_filled.idToString(context)
        }
    }
}
