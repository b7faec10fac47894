package com.galvoto.models.interfaces.presentation

/**
 * A chosen filter option as a query parameter: its name and value, empty when it has none.
 */
interface FilterRequirement {
    val queryName: String
        get() = ""

    val queryValue: String
        get() = ""
}
