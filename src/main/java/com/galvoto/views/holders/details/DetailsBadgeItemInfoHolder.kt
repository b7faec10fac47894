/*
 * Renders one badge, a single text label shown as a child item in a flexible-adapter list. The
 * label string is both what bindViewHolder writes into the text view and the model that equals and
 * hashCode compare, so two badges with the same text count as the same item. The nested ViewHolder
 * does not inflate anything; it binds to an already inflated view and wires clicks on the label.
 */
package com.galvoto.views.holders.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewDetailsBadgeItemBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DetailsBadgeItemInfoHolder(private val itemLabel: String) : AbstractFlexibleItem<DetailsBadgeItemInfoHolder.ViewHolder>(),
    IHolder<String> {

    companion object {
        private const val TAG = "DETAILS_BADGE_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_details_badge_item
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // A null holder or binding skips the bind without failing.
        with(holder?.binding) {
            this?.detailsBadgeInfoItemTextView.apply {
                this?.text = itemLabel
            }
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun hashCode(): Int = model.hashCode()


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other is DetailsBadgeItemInfoHolder)
            javaClass == other.javaClass && model == other.model
        else false
    }

    override fun getModel(): String = itemLabel

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewDetailsBadgeItemBinding = RecyclerviewDetailsBadgeItemBinding.bind(view)

        init {
            // The holder itself is passed as the listener, so taps on the label go through
            // FlexibleViewHolder's click handling.
            binding.detailsBadgeInfoItemTextView.setOnClickListener(this)
        }

    }
}
