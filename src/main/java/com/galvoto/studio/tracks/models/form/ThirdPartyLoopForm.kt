/*
 * Holds a sample loop's name and source and labels the form by the name.
 */
package com.galvoto.studio.tracks.models.form

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

@Deprecated("Use ThirdPartyLoopForm in Content Module")
class ThirdPartyLoopForm(var nameOfSampleLoop: String? = null,
                         var whereDidYouGetSample: String? = null) : ModelForm {

    override fun getLabel(context: Context): String {
        // Only null falls back to not filled; an empty or blank name is shown as is.
        return nameOfSampleLoop ?: R.string.lb_not_filled.idToString(context)
    }

    /**
     * Each null or blank field adds one, so the result runs from 0 to 2.
     */
    override fun missingRequiredFields(): Int {
        var anyMissing = 0
        if (nameOfSampleLoop.isNullOrBlank()) anyMissing += 1
        if (whereDidYouGetSample.isNullOrBlank()) anyMissing += 1
        return anyMissing
    }
}
