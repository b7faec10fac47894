package com.galvoto.studio.globalsearch

/**
 * Passes the query text to the fragment's searchResults.
 */
class GlobalSearchDrawSearchMenu(private val fragment: GlobalSearchFragment) : (String) -> Unit {
    override fun invoke(p0: String) {
        fragment.searchResults(p0)
    }

}
