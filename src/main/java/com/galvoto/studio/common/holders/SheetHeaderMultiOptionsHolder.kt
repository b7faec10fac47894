/*
 * Provides the header row of a multi-option sheet as a FlexibleAdapter header item. It shows the
 * title with its first letter capitalized. The done control is visible only while the adapter has
 * at least one selected position. Close and done clicks go through FlexibleViewHolder's click
 * handling. Identity comes from the title string alone.
 */
package com.galvoto.studio.common.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.capitalize
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewSheetOptionsHeaderBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SheetHeaderMultiOptionsHolder(private var title: String) :
        AbstractFlexibleItem<SheetHeaderMultiOptionsHolder.ViewHolder>(),
        IHeader<SheetHeaderMultiOptionsHolder.ViewHolder>,
        IHolder<String> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>?) {

        // A missing adapter or selection list counts as not selecting, which hides done.
        val selecting = adapter?.selectedPositions?.isNotEmpty() ?: false

        holder?.binding?.apply {
            titleHeaderTextView.text = title.capitalize()
            // Visibility reflects the selection only as it was at bind time, so it changes only
            // when the header is bound again.
            doneTextView.visibility = if (selecting.not()) View.GONE else View.VISIBLE
        }

    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SheetHeaderMultiOptionsHolder

        // Only the title decides equality, matching hashCode, so two headers with the same text
        // are interchangeable to the adapter.
        if (model != other.model) return false

        return true
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): String = title

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
            FlexibleViewHolder(view, adapter, true) {

        val binding = RecyclerviewSheetOptionsHeaderBinding.bind(view)

        init {
            // Passing the holder as listener routes both clicks into FlexibleViewHolder, which
            // forwards them to the adapter's item click handling.
            binding.closeButton.setOnClickListener(this)
            binding.doneTextView.setOnClickListener(this)
        }

    }

    companion object {
        private const val TAG = "SHEET_HEADER_MUL_OPT_HOL"
        val LAYOUT_ID = R.layout.recyclerview_sheet_options_header
    }

}
