/*
 * Callback that asks the fragment to remove the given word from its searched words.
 */
package com.galvoto.studio.globalsearch

class GlobalSearchRemoveSearchedWord(private val fragment : GlobalSearchFragment) : (String) -> Unit {
    override fun invoke(word: String) {
        fragment.removeSearchedWord(word)
    }

}
