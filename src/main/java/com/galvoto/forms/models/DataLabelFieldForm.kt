/*
 * Form element carrying an id, label data and optional top and bottom margins.
 */
package com.galvoto.forms.models

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.forms.LabelData

class DataLabelFieldForm(
    val id: Int,
    val labelData: LabelData,
    val topMargin: Int? = null,
    val bottomMargin: Int? = null
) :
    ModelForm
