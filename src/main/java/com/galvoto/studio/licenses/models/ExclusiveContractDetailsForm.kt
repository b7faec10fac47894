/*
 * Carries three publishing percentages and builds a filled-count label from a fixed total. Because
 * the count equals TOTAL_FIELDS, the label reads "3/3" followed by the filled text whatever the
 * percentages hold, and it is never null.
 */
package com.galvoto.studio.licenses.models

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class ExclusiveContractDetailsForm(
    var publishingPercentageBeats: Double = 0.0,
    var publishingPercentageOther: Double = 0.0,
    var publishingPercentageWithHooks: Double = 0.0,
) : ModelForm {

    override fun getLabel(context: Context): String? {
        var label: String? = null
        val fullFields = fullFilledFields()
        if (fullFields > 0) {
            label = String.format("%d/%d %s", fullFields, TOTAL_FIELDS, R.string.lb_filled.idToString(context))
        }
        return label
    }

    // Every field is always reported as filled
    private fun fullFilledFields(): Int {
        return TOTAL_FIELDS
    }

    companion object {
        private const val TOTAL_FIELDS = 3
    }
}
