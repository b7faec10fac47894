/*
 * Carries a title and a description as a ModelForm, with no members of its own.
 */
package com.galvoto.forms.models

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan

class TitleDescriptionInfoForm(val title: LabelData, val description:LabelDataSpan) :
    ModelForm {

}
