package com.galvoto.models.interfaces.presentation

/**
 * A filter button: its title and tap action (from ActionPresentation), the number of filters set,
 * whether a search word is set, and whether the button shows.
 */
interface FilterActionPresentation : ActionPresentation {
    var hasSearchWord: Boolean
    var numberOfFilters: Int?
    var isFilterVisible: Boolean
}
