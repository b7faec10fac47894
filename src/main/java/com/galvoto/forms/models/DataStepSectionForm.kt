/*
 * Describes a step section header whose subtitle is either the subtitle label or a step counter,
 * uppercased when isUppercase is set.
 */
package com.galvoto.forms.models

import android.content.Context
import androidx.annotation.StringRes
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setUppercase
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

data class DataStepSectionForm(
    val id: Int,
    var currentStep: Int,
    var totalSteps: Int,
    @StringRes var titleRes: Int,
    val subtitle: LabelData = LabelData(),
    val isUppercase: Boolean = false,
    val description: LabelData = LabelData()
) {
    /**
     * When getLabelBasic returns null, the step label is used instead; isUppercase applies here
     * but not to getStepLabel.
     */
    fun getSubTitle(context: Context): String =
        setUppercase(if (subtitle.getLabelBasic(context) != null) subtitle.getLabelBasic(context) ?: "" else getStepLabel(context), isUppercase)

    /**
     * Formats currentStep and then totalSteps into the placeholder string, so its format must take
     * two integers in that order.
     */
    fun getStepLabel(context: Context?) = String.format(
        idToString(R.string.lb_step_placeholder, context), currentStep, totalSteps
    )

}
