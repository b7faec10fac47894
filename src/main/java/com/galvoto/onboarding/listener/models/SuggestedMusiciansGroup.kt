/*
 * Wraps the suggested musicians list and checks its size.
 */
package com.galvoto.onboarding.listener.models

class SuggestedMusiciansGroup(var suggestions: List<SuggestedMusician>) {
    val groupSize: Int
        get() = suggestions.size

    fun hasMinimumCreatorsAmount(): Boolean {
        // Strictly greater than three, so a group of exactly three returns false.
        return groupSize > 3
    }

    fun getCompleteList(): List<SuggestedMusician> {
        return suggestions
    }
}
