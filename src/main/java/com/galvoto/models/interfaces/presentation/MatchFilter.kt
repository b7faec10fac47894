package com.galvoto.models.interfaces.presentation

/**
 * A filter option. [filter] tells whether a value passes it; the query parameter it stands for
 * comes from FilterRequirement.
 */
interface MatchFilter : FilterRequirement {
    fun filter(constraint: Any): Boolean
}
