package com.galvoto.models.filters

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.models.interfaces.StickyHeaderInterface

/**
 * The sticky header over a filtered list: its title (e.g. "12 results") and the filter button.
 */
class FilterHeader(
    title: String,
    val filterTitleRes: Int,
    val onFilterClick: () -> Unit
) : StickyHeaderInterface {

    /** The header's text; replaced through setTitle (TextsPresentation). */
    var text: String = title
        private set

    override fun setTitle(title: String?) {
        text = title.orEmpty()
    }

    override val identifier: Int
        get() = filterTitleRes

    override var hasSearchWord: Boolean = false

    override var numberOfFilters: Int? = null

    override var isFilterVisible: Boolean = true

    fun setNumberOfFilters(number: Int) {
        numberOfFilters = number
    }

    override fun getTitle(context: Context?): String = text

    override fun getActionTitle(context: Context?): String = filterTitleRes.idToString(context)

    override val action: (() -> Unit)
        get() = onFilterClick
}
