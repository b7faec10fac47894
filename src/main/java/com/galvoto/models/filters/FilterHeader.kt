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

    /** The title as a string resource, read in getTitle; setTitle drops it. */
    private var titleRes: Int? = null

    private var actionActive: Boolean = true

    private var actionIconRes: Int? = null

    /**
     * A header titled by a string resource, with the filter button's state and icon.
     */
    constructor(
        title: Int?,
        filterTitleRes: Int,
        isActionActive: Boolean,
        actionIconRes: Int?,
        onFilterClick: () -> Unit
    ) : this("", filterTitleRes, onFilterClick) {
        this.titleRes = title
        this.actionActive = isActionActive
        this.actionIconRes = actionIconRes
    }

    override fun setTitle(title: String?) {
        text = title.orEmpty()
        titleRes = null
    }

    override val isActionEnabled: Boolean
        get() = actionActive

    override val endIconDrawable: Int?
        get() = actionIconRes

    override val identifier: Int
        get() = filterTitleRes

    override var hasSearchWord: Boolean = false

    override var numberOfFilters: Int? = null

    override var isFilterVisible: Boolean = true

    fun setNumberOfFilters(number: Int) {
        numberOfFilters = number
    }

    override fun getTitle(context: Context?): String = titleRes?.idToString(context) ?: text

    override fun getActionTitle(context: Context?): String = filterTitleRes.idToString(context)

    override val action: (() -> Unit)
        get() = onFilterClick
}
