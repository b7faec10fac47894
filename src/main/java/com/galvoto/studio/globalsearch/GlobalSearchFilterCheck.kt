/*
 * Predicate that passes the optional filter and search text unchanged to the fragment's isFiltered
 * and returns its answer.
 */
package com.galvoto.studio.globalsearch

import com.galvoto.studio.globalsearch.database.models.FilterSearch

class GlobalSearchFilterCheck(private val fragment : GlobalSearchFragment) : (FilterSearch?, String) -> Boolean {
    override fun invoke(search: FilterSearch?, searchText:String): Boolean {
       return fragment.isFiltered(search, searchText)
    }

}
