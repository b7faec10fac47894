package com.galvoto.models.interfaces.presentation

import android.os.Parcelable
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation

/**
 * A single-choice filter's options: the chosen ones, whether one is chosen, and a copy to edit.
 */
interface DataSingleSelectionList : Parcelable, LabelPresentation, NumberFormatPresentation {
    val optionsSelected: List<FilterRequirement>
    val isDataSingleOptionSelected: Boolean
    val copyItem: DataSingleSelectionList
}
