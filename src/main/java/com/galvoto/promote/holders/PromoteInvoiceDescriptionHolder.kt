/*
 * Renders one invoice description row that pairs a label with its value. Both are LabelData turned
 * into text at bind time using the row's own context. The ViewHolder only holds the view binding,
 * so the text comes entirely from the item's two fields each time it is bound.
 */
package com.galvoto.promote.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.forms.LabelData
import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewPromoteInvoiceDescriptionItemBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteInvoiceDescriptionHolder(
    private val descriptionLabel: LabelData,
    private val descriptionValue: LabelData
) : AbstractFlexibleItem<PromoteInvoiceDescriptionHolder.ViewHolder>(),
    IHolder<LabelData> {

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * Bound once when the view is created and reused every time the adapter recycles this
         * holder.
         */
        val binding: RecyclerviewPromoteInvoiceDescriptionItemBinding =
            RecyclerviewPromoteInvoiceDescriptionItemBinding.bind(view)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let {
            val binding = holder.binding
            // Label and value are each resolved through getLabelBasic with the root view's
            // context.
            binding.promoteInvoiceDescriptionLabelTextView.text = descriptionLabel.getLabelBasic(context = holder.binding.root.context)
            binding.promoteInvoiceDescriptionLabelValueTextView.text = descriptionValue.getLabelBasic(context = holder.binding.root.context)
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Only the label is exposed as the model; the value plays no part in getModel or equality.
     */
    override fun getModel(): LabelData {
        return descriptionLabel
    }

    /**
     * Compares the label by reference, so two rows built from equal but separate LabelData objects
     * are different items, and rows sharing one label object are equal whatever their values.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else javaClass == other?.javaClass &&
            other is PromoteInvoiceDescriptionHolder &&
            model === other.model
    }

    /**
     * Every instance returns the layout id's hash, so all rows share one bucket and equals alone
     * tells them apart.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_promote_invoice_description_item
        private const val TAG = "PROMOTE_INVOICE_DESCRIPTION_ITEM_HEADER"
    }
}
