/*
 * Adapter that lets TracksReviewFragment.clearFilters run as a plain no-argument Kotlin function.
 */
package com.galvoto.content.tracks

internal class ClearFiltersPlaceholderFunction(private val receiver: TracksReviewFragment) : () -> Unit {
    override fun invoke() {
        receiver.clearFilters()
    }
}
