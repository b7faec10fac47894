/*
 * Reports whether any stored local search name contains the text, ignoring case, and pushes that
 * answer to ClearAllTextView's visibility stream.
 */
package com.galvoto.studio.globalsearch

import com.galvoto.studio.globalsearch.database.SearchLocalManager
import com.galvoto.studio.globalsearch.views.ClearAllTextView

object GlobalSearchLocalSearchFilter : (String?) -> Boolean {
    override fun invoke(s: String?): Boolean {
        val listData = SearchLocalManager.instance.localSearchReversed.filter {
            // A null query becomes an empty string, which every name contains, so any stored entry
            // gives true.
            it.searchName.contains(s ?: "", true)
        }
        val result = listData.isNotEmpty()
        ClearAllTextView.onChangeVisibilityButton.onNext(result)
        return result
    }
}
