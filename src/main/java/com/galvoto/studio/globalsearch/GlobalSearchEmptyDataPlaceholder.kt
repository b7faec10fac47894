/*
 * No-argument callback that opens the fragment's create-content sheet when invoked.
 */
package com.galvoto.studio.globalsearch

class GlobalSearchEmptyDataPlaceholder(private val fragment : GlobalSearchFragment) : () -> Unit {
    override fun invoke() {
        fragment.openCreateContentSheet()
    }

}
