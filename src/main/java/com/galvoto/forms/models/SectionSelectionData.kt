/*
 * Holds display state for one selectable section: title, description, header, selection mode,
 * check state and title colour resource.
 */
package com.galvoto.forms.models

import com.galvoto.global.R
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan

class SectionSelectionData(
    var id: Int,
    val title: LabelData?,
    val description: LabelDataSpan,
    val headerTitle: LabelData = LabelData(),
    var isModeSelect: Boolean = false,
    var isChecked : Boolean = false,
    var titleTextColorRes: Int = R.color.appInteractiveLoudColor
)
