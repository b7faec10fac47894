package com.galvoto.filters.models.filters.models

import com.galvoto.models.filters.FilterSelectionInterface
import com.galvoto.models.filters.FilterSelectorData
import com.galvoto.models.forms.LabelData
import kotlinx.parcelize.Parcelize

/**
 * A filter where at most one of its options is chosen.
 * Parcel code is generated from filterId, filterLabel and the current options.
 */
@Parcelize
class FilterSingleSelection(
    override val filterId: Int,
    val filterLabel: LabelData,
    override var filterOptionsData: List<FilterSelectorData>,
) : FilterSelectionInterface {

    override val title: LabelData
        get() = filterLabel

    override val isSelectorSelected: Boolean
        get() = filterOptionsData.any { it.isSelected }

    override val isMultiSelection: Boolean get() = false

    /** A copy whose options can be changed without touching this filter's. */
    override val filterSelectionInterfaceCopy: FilterSelectionInterface
        get() = FilterSingleSelection(filterId, filterLabel, filterOptionsData.map { it.copy() })
}
