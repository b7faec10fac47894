/*
 * Callback that opens the fragment's section screen for a content type, passing the result count
 * along unchanged.
 */
package com.galvoto.studio.globalsearch

import com.galvoto.models.content.ContentType

class GlobalSearchSetScreenSection(private val fragment : GlobalSearchFragment) : (ContentType, Int) -> Unit{
    override fun invoke(contentType: ContentType, numberOfResults: Int) {
        fragment.openSectionContentScreen(contentType, numberOfResults)
    }

}
