/*
 * Renders a title row for the invoice description list, with an optional value beside the title.
 * The title is always bound from its LabelData. The value view is switched on only when a value
 * was supplied. The ViewHolder holds just the view binding, and the title alone serves as the
 * model for getModel and equality.
 */
package com.galvoto.promote.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.forms.LabelData
import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewPromoteInvoiceDescriptionTitleBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteInvoiceDescriptionTitleHolder(
    private val title: LabelData,
    private val value: LabelData? = null
) : AbstractFlexibleItem<PromoteInvoiceDescriptionTitleHolder.ViewHolder>(),
    IHolder<LabelData> {

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewPromoteInvoiceDescriptionTitleBinding =
            RecyclerviewPromoteInvoiceDescriptionTitleBinding.bind(view)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let {
            val binding = holder.binding
            binding.promoteInvoiceDescriptionTitleTextView.text = title.getLabelBasic(context = holder.binding.root.context)

            // With a null value false is passed, and the next line sets the text to null, so a
            // recycled view keeps no value from an earlier row.
            binding.promoteInvoiceDescriptionTitleValueTextView changeVisibility (value != null)
            binding.promoteInvoiceDescriptionTitleValueTextView.text = value?.getLabelBasic(context = holder.binding.root.context)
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
     * Only the title is the model; the optional value never affects getModel or equality.
     */
    override fun getModel(): LabelData {
        return title
    }

    /**
     * Reference check on the title: two holders are equal only when they wrap the very same
     * LabelData instance, whatever their values.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else javaClass == other?.javaClass &&
            other is PromoteInvoiceDescriptionTitleHolder &&
            model === other.model
    }

    /**
     * Constant per class, so every title row hashes alike and equals decides between them.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    companion object {
        /**
         * Returned by getLayoutRes, which FlexibleAdapter also uses as the view type, keeping
         * title rows apart from description rows.
         */
        val LAYOUT_ID = R.layout.recyclerview_promote_invoice_description_title
        private const val TAG = "PROMOTE_INVOICE_DESCRIPTION_HEADER"
    }
}
