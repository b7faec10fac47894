package com.galvoto.models.filters

import android.os.Parcelable
import com.galvoto.models.forms.LabelData

/**
 * A filter of a list with its options; single or multiple choice.
 */
interface FilterSelectionInterface : Parcelable {
    val filterId: Int
    val title: LabelData
    var filterOptionsData: List<FilterSelectorData>
    val isSelectorSelected: Boolean
    val isMultiSelection: Boolean

    /**
     * A copy whose options can be changed without touching this filter's.
     */
    val filterSelectionInterfaceCopy: FilterSelectionInterface
}
