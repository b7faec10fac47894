/*
 * Shows a "select all" or "N selected" row with a checkbox for a set of ids. selectedIDs holds the
 * chosen ids out of totalIDs. Setting isAllSelected rebuilds selectedIDs from scratch. The
 * checkbox's checked state comes from the adapter's selection of this position, not from the id
 * lists. Clicks on the checkbox and on the container both go to FlexibleViewHolder's own click
 * handling.
 */
package com.galvoto.studio.tracks.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewSectionSelectorOldBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * SectionSelectorHolder
 *
 * TODO REMOVE AFTER TRACK REFACTOR
 */
@Deprecated("Remove after Track Refactor")
class SectionSelectorHolder(
        private val id: Int,
        var selectedIDs: MutableList<Int> = mutableListOf(),
        var totalIDs: List<Int> = listOf()
) : AbstractFlexibleItem<SectionSelectorHolder.ViewHolder>() {

    companion object {
        private const val TAG = "SECTION_SELECTOR_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_section_selector_old
    }

    /**
     * The setter clears selectedIDs, then refills it with totalIDs if the value is true, so
     * totalIDs [4, 7, 9] gives three selected ids and false gives none.
     */
    var isAllSelected = false
        set(value) {
            field = value
            selectedIDs.clear()
            if (value) selectedIDs.addAll(totalIDs)
        }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
            ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // Without an adapter the row is drawn as unselected.
        val selected = adapter?.isSelected(position) ?: false
        val cnt = selectedIDs.count()
        val isAllSelected = isAllSelected

        holder?.binding?.run {
            val context = root.context

            // Zero selected ids shows the select-all text, and otherwise the count is formatted
            // into the "x selected" string, for example 3.
            sectionTextView.text = when {
                cnt == 0 -> com.galvoto.translations.R.string.lb_select_all.idToString(context)
                else -> com.galvoto.translations.R.string.lb_x_selected.idToString(context).format(cnt)
            }
            controlCheckBox.isChecked = selected

            // Only when the row is both adapter-selected and all-selected is the selected state
            // set, which is kept apart from checked.
            controlCheckBox.setSelected(selected && isAllSelected)
        }
    }

    override fun hashCode() = id.hashCode()

    override fun equals(other: Any?): Boolean =
            this === other || (javaClass == other?.javaClass && other is SectionSelectorHolder && id == other.id)

    override fun getLayoutRes() = LAYOUT_ID

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewSectionSelectorOldBinding.bind(view)

        init {
            binding.apply {
                // Both views register the FlexibleViewHolder itself as the listener.
                controlCheckBox.setOnClickListener(this@ViewHolder)
                container.setOnClickListener(this@ViewHolder)
            }
        }

    }
}
