/*
 * Parcelable model for a checkbox field. The title and subtitle default to empty LabelData, and
 * the field is active and right-aligned unless told otherwise.
 */
package com.galvoto.forms.models

import android.os.Parcelable
import com.galvoto.models.forms.LabelData
import kotlinx.parcelize.Parcelize

@Parcelize
class DataCheckboxForm(
    var id: Int,
    var title: LabelData = LabelData(),
    var subtitle: LabelData = LabelData(),
    var isChecked: Boolean,
    var isActive: Boolean = true,
    var isLeftAligned: Boolean = false
) : Parcelable
