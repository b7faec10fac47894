/*
 * Defines a FlexibleAdapter list item that inflates the sheet error header layout and shows it
 * unchanged, because bindViewHolder binds no data. createViewHolder wraps the inflated view in a
 * ViewHolder that keeps its generated view binding.
 */
package com.galvoto.sheets.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.sheets.R
import com.galvoto.sheets.databinding.RecyclerviewSheetErrorHeaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class SheetTitleErrorHeaderHolder : AbstractFlexibleItem<SheetTitleErrorHeaderHolder.ViewHolder>() {

    /**
     * The true passed to FlexibleViewHolder is its sticky-header flag.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter, true) {
        val binding: RecyclerviewSheetErrorHeaderBinding = RecyclerviewSheetErrorHeaderBinding.bind(view)
    }

    companion object {
        private const val TAG = "SHEET_ERROR_HEADER_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_sheet_error_header
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {

    }

    /**
     * Every instance shares this hash. That fits identity equality, because equal instances always
     * hash alike.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    // Only the same instance counts as equal
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }
}
