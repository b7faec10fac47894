/*
 * No-argument callback that clears the fragment's search filters when invoked.
 */
package com.galvoto.studio.globalsearch

class GlobalSearchClearFiltersPlaceholder(private val fragment: GlobalSearchFragment) : () -> Unit {
    override fun invoke() {
        fragment.clearFilters()
    }

}
