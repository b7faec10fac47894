package com.galvoto.filters

import androidx.recyclerview.widget.GridLayoutManager

import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.global.adapters.GalvoToAdapter

class ValueRangesFilterSpanLookup(val adapter: GalvoToAdapter<*>?) : GridLayoutManager.SpanSizeLookup() {
    /**
     * @return The number of span occupied by the item at the given position: 1 for an input field when exactly two exist, otherwise 2.
     */
    override fun getSpanSize(position: Int): Int {
        return when {
            // Assuming a two-span grid, exactly two input fields share one row. With any other
            // count, and for every other item, each item fills a row.
            adapter?.getItem(position) is InputFieldHolder && adapter.getItemCountOfTypes(InputFieldHolder.LAYOUT_ID) == 2 -> 1
            else -> 2
        }
    }
}
