/*
 * Adapter item that shows a single LabelData as plain text. getLabelBasic turns the label into
 * text at bind time, using the bound view's context. The holder's identity is the LabelData
 * itself.
 */
package com.galvoto.transactions.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.forms.LabelData
import com.galvoto.transactions.R
import com.galvoto.transactions.databinding.RecyclerviewDescriptionTextBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DescriptionTextHolder(private val description: LabelData) : AbstractFlexibleItem<DescriptionTextHolder.ViewHolder>(), IHolder<LabelData> {
    companion object { val LAYOUT_ID = R.layout.recyclerview_description_text; private const val TAG = "DESCRIPTION_HOLDER" }

    /**
     * Binds the generated view binding once, when the holder is created.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) { val binding: RecyclerviewDescriptionTextBinding = RecyclerviewDescriptionTextBinding.bind(view) }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.binding?.let {
            // Resolving the text here keeps the holder free of a stored context and uses the
            // context of whichever view it is bound to.
            it.descriptionTextTextview.text = description.getLabelBasic(it.root.context)
        }
    }

    /**
     * Equality, and the hashCode below, delegate to LabelData, so two holders over equal labels
     * count as the same item.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> { other as DescriptionTextHolder; model == other.model }
        }
    }

    override fun hashCode(): Int = model.hashCode()
    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun getModel(): LabelData = description
}
