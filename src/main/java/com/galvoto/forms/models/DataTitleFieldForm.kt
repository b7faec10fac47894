/*
 * Holds a form title label with an optional button and overrides nothing, so it keeps ModelForm's
 * defaults.
 */
package com.galvoto.forms.models

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.forms.LabelData
import com.galvoto.views.components.figma.list.button.ButtonData

class DataTitleFieldForm(
    val id: Int,
    val labelData: LabelData,
    val buttonData: ButtonData? = null
) : ModelForm
