/*
 * Callback that hands a search word to the fragment's searchResults.
 */
package com.galvoto.studio.globalsearch

class GlobalSearchDrawSearchMenu(private val fragment: GlobalSearchFragment) : (String) -> Unit {
    override fun invoke(word: String) {
        fragment.searchResults(word)
    }

}
