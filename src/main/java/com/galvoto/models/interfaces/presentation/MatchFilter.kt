package com.galvoto.models.interfaces.presentation

/**
 * A filter option. [filter] tells whether a value passes it; [queryName] and [queryValue] are
 * the search query parameter it stands for, empty when it has none.
 */
interface MatchFilter {
    fun filter(constraint: Any): Boolean

    val queryName: String
        get() = ""

    val queryValue: String
        get() = ""
}
