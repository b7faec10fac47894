/*
 * Shows a single text heading inside a FlexibleAdapter list, taken from a LabelData. The text is
 * worked out at bind time from the row's own context, so the item itself keeps no text or
 * resources. Both equality and hashing depend only on the label.
 */
package com.galvoto.content.shared.dialogs.holders

import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewDetailsDescriptionHeaderBinding
import com.galvoto.models.forms.LabelData

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Without an argument the item uses a default LabelData, and whatever getLabelBasic returns for it
 * is displayed.
 */
class DetailsDescriptionHeaderHolder(private val label: LabelData = LabelData()) :
    AbstractFlexibleItem<DetailsDescriptionHeaderHolder.ViewHolder>(),
    IHolder<LabelData> {

    companion object {
        private const val TAG = "DETAILS_DESCRIPTION_HEADER_HOLDER"

        @LayoutRes
        val LAYOUT_ID: Int = R.layout.recyclerview_details_description_header
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewDetailsDescriptionHeaderBinding = RecyclerviewDetailsDescriptionHeaderBinding.bind(view)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let {
            it.binding.run {
                // The label is turned into text with the bound view's context, so it is worked out
                // again on each bind.
                detailsDescriptionHeaderTextView.text = label.getLabelBasic(root.context)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        } else if (other is DetailsDescriptionHeaderHolder) {
            return model == other.model
        }

        return false
    }

    /**
     * Uses the same object that getModel returns, which keeps hashCode consistent with the
     * model-based equals.
     */
    override fun hashCode(): Int = label.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun getModel(): LabelData = label
}
