/*
 * Callback that starts the fragment's search results for the given word.
 */
package com.galvoto.studio.globalsearch

class GlobalSearchStartSearch(private val fragment : GlobalSearchFragment) : (String) -> Unit {
    override fun invoke(word: String) {
        fragment.startSearchResults(word)
    }
}
