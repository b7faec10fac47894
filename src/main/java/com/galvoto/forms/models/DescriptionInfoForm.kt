package com.galvoto.forms.models

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.forms.LabelData

/**
 * Wraps a description label so it can sit among the form's items.
 */
class DescriptionInfoForm(val description: LabelData) : ModelForm
