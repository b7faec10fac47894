/*
 * Holds the data for one option box: its id, label, mutable selection state, description, whether
 * it can be selected with a blocked message, and an optional artwork resource.
 */
package com.galvoto.sheets.model

import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.models.forms.LabelData

class OptionBoxdata(
    val id: Int,
    val labelPresentation: LabelPresentation,
    var isSelected: Boolean = false,
    val description: LabelData = LabelData(),
    val isPossibleToSelect: Boolean = true,
    val blockedMessage: LabelData = LabelData(),
    val artworkRes: Int? = null
)
