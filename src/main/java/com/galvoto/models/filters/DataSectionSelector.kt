package com.galvoto.models.filters

/**
 * State of a "select all" section over a selectable list: the ids chosen one by one, or all of
 * them (with [excludedIDs] taken out) when [isAllSelected]. [totalItems] is the list's full size.
 */
class DataSectionSelector(val labelSelectAllResId: Int) {

    val id: Int
        get() = labelSelectAllResId

    var isAllSelected: Boolean = false

    var selectedIDs: MutableList<String> = mutableListOf()

    var excludedIDs: MutableList<String> = mutableListOf()

    var totalItems: Int = 0

    /**
     * How many items are chosen: all but the excluded ones, or the ones picked.
     */
    val numberTotalItemsSelected: Int
        get() = if (isAllSelected) (totalItems - excludedIDs.size).coerceAtLeast(0) else selectedIDs.size
}
