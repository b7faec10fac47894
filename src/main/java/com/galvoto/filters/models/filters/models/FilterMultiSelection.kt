package com.galvoto.filters.models.filters.models

import com.galvoto.models.filters.FilterSelectionInterface
import com.galvoto.models.filters.FilterSelectorData
import com.galvoto.models.forms.LabelData
import kotlinx.parcelize.Parcelize

/**
 * A filter where any number of its options are chosen.
 * Parcel code is generated from filterId, filterLabel and the current options.
 */
@Parcelize
class FilterMultiSelection(
    override val filterId: Int,
    val filterLabel: LabelData,
    override var filterOptionsData: List<FilterSelectorData>,
) : FilterSelectionInterface {

    override val title: LabelData
        get() = filterLabel

    override val isSelectorSelected: Boolean
        get() = filterOptionsData.any { it.isSelected }

    override val isMultiSelection: Boolean get() = true

    /** A copy whose options can be changed without touching this filter's. */
    override val filterSelectionInterfaceCopy: FilterSelectionInterface
        get() = FilterMultiSelection(filterId, filterLabel, filterOptionsData.map { it.copy() })
}
