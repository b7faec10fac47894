/*
 * Draws a separator row between sections of a bottom-sheet list, with optional margins given as
 * dimension resource ids. On bind each margin is resolved to pixels, or 0 when it is not given.
 * The four values are then set on the separator's ConstraintLayout layout params.
 */
package com.galvoto.sheets.holders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.sheets.R
import com.galvoto.sheets.databinding.RecyclerviewSheetSectionOptionBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Each argument is a dimension resource id, not a pixel value; null means no margin on that side.
 */
class SectionSheetHolder(
    private val startMargin: Int? = null,
    private val topMargin: Int? = null,
    private val bottomMargin: Int? = null,
    private val endMargin: Int? = null
) : AbstractFlexibleItem<SectionSheetHolder.ViewHolder>() {

    companion object {
        private const val TAG = "SECTION_ITEM_HOLDER"
        var LAYOUT_ID = R.layout.recyclerview_sheet_section_option
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {

            // The binding's separatorView is nullable; when it is missing, the bind does nothing.
            val separator = separatorView ?: return

            // For example, with only topMargin given, the margins become start 0, top the resolved
            // dimension, end 0 and bottom 0.
            val bottom = bottomMargin?.idToDimen(separator.context) ?: 0
            val top = topMargin?.idToDimen(separator.context) ?: 0
            val start = startMargin?.idToDimen(separator.context) ?: 0
            val end = endMargin?.idToDimen(separator.context) ?: 0

            separator.layoutParams = (separator.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                setMargins(start, top, end, bottom)
            }

        }
    }

    /**
     * Only the same instance counts as equal, so two separators with identical margins are
     * distinct items to the adapter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return false
    }

    override fun hashCode(): Int {
        // Every separator item returns the layout id as its hash.
        return LAYOUT_ID
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewSheetSectionOptionBinding =
            RecyclerviewSheetSectionOptionBinding.bind(view)
    }

}
