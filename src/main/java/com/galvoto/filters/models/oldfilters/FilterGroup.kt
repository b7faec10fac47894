package com.galvoto.filters.models.oldfilters

/**
 * A group of old-style filter options; selectedIndex 0 means nothing selected.
 */
class FilterGroup(
    var selectedIndex: Int = 0,
)
