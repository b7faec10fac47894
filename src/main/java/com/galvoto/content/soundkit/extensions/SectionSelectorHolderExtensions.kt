/*
 * Toggles one row's selection and records its id in the section selector's model: with
 * isSelectionOptionEnable, selected rows leave excludedIDs and deselected ones join it; otherwise
 * selectedIDs holds the selected rows.
 */
package com.galvoto.content.soundkit.extensions

import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.views.holders.SectionSelectorHolder

import eu.davidea.flexibleadapter.items.IFlexible

fun SectionSelectorHolder.toggleItem(
    adapter: GalvoToAdapter<IFlexible<*>>?,
    position: Int,
    id: String,
    isSelectionOptionEnable: Boolean
) {
    adapter?.let {
        it.toggleSelection(position)
        if (it.isSelected(position) && isSelectionOptionEnable) {
            model.excludedIDs.remove(id)
        } else if (!it.isSelected(position) && isSelectionOptionEnable) {
            model.excludedIDs.add(id)
        } else if (it.isSelected(position) && !isSelectionOptionEnable) {
            model.selectedIDs.add(id)
        } else if (!it.isSelected(position) && !isSelectionOptionEnable) {
            model.selectedIDs.remove(id)
        }
        it.notifyItemChanged(position)
        // Once every item is excluded, for example 5 excluded of totalItems 5, the selection at
        // position 0 and isAllSelected are cleared before the selector row itself is refreshed.
        if (model.excludedIDs.size == model.totalItems) {
            it.removeSelection(0)
            model.isAllSelected = false
        }

        it.notifyItemChanged(it.getGlobalPositionOf(this))
    }
}
