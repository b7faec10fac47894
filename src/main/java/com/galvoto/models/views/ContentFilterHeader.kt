package com.galvoto.models.views

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.models.interfaces.StickyHeaderInterface

/**
 * The sticky header over a filtered list: the results text (e.g. "12 results") and the filter
 * button with its title and action.
 */
class ContentFilterHeader(
    val filterTitleRes: Int,
    var resultsText: String?,
    val onFilterClick: () -> Unit
) : StickyHeaderInterface {

    override val identifier: Int
        get() = filterTitleRes

    override var hasSearchWord: Boolean = false

    override var numberOfFilters: Int? = null

    /**
     * The count the header shows next to its filter button.
     */
    fun setNumberOfFilters(number: Int) {
        numberOfFilters = number
    }

    override var isFilterVisible: Boolean = true

    override fun getTitle(context: Context?): String = resultsText.orEmpty()

    override fun getActionTitle(context: Context?): String = filterTitleRes.idToString(context)

    override val action: (() -> Unit)
        get() = onFilterClick
}
