package com.galvoto.models.interfaces

import android.os.Parcelable

/**
 * Filters of a content list: the selections, the search keyword and the query parameters they
 * make.
 */
interface ContentFilter : Parcelable {
    fun getTotalSelectedFilters(): Int
    fun clearAnyEmptyForm()
    fun clearAll()
    fun setKeyword(word: String?)
    fun getKeyword(): String
    fun keywordIsEmpty(): Boolean
    fun getFilters(): Map<String, String>
    fun copyFilterData(): ContentFilter
}
