/*
 * Groups the texts for one ineligibility notice; every field except type has a default, so only
 * type must be given.
 */
package com.galvoto.views.models

import android.text.SpannableString
import com.galvoto.models.forms.LabelData

class IneligibilityInformationModel(
    var type: InformationModelType,
    val title:LabelData=LabelData(),
    val description: LabelData = LabelData(),
    var errors: List<String> = listOf(),
    val errorsInfo: LabelData = LabelData(),
    val errorsInfoSpan: SpannableString?=null
)
