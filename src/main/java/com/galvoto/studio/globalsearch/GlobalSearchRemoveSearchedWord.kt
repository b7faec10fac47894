package com.galvoto.studio.globalsearch

/**
 * Forwards the word to remove to removeSearchedWord.
 */
class GlobalSearchRemoveSearchedWord(private val fragment : GlobalSearchFragment) : (String) -> Unit {
    override fun invoke(p0: String) {
        fragment.removeSearchedWord(p0)
    }

}
