/*
 * Describes a multi-selection group: a title, checkbox options and the indexes chosen among them.
 * Unlike the single-choice group it is not Parcelable, and getLabel is its only method.
 */
package com.galvoto.forms.radioselectors

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSocialCheckboxFormOld
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.models.forms.LabelData

class DataRadioMultiGroupForm(val id: Int,
                              val title: LabelData,
                              var selectedIndexes: List<Int>? = null,
                              val options: List<DataSocialCheckboxFormOld>) : LabelPresentation, ModelForm {
    /** Both interfaces declare getLabel(context); the label is LabelPresentation's. */
    override fun getLabel(context: Context): String? = super<LabelPresentation>.getLabel(context)
}
