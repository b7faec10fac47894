/*
 * Supplies a header row with no data for a FlexibleAdapter list. The item reports its layout and
 * builds a ViewHolder that binds that layout's view binding. Binding leaves every view as
 * inflated.
 */
package com.galvoto.promote.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewPromoteTransactionsCardItemHeaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteTransactionItemHeaderHolder :
    AbstractFlexibleItem<PromoteTransactionItemHeaderHolder.ViewHolder>() {

    companion object {
        private const val TAG = "PROMOTE_TRANSACTION_CARD_ITEM_HEADER"
        val LAYOUT_ID = R.layout.recyclerview_promote_transactions_card_item_header
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    /**
     * Equal only to the very same instance. Any other object, even another header, compares
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return false
    }

    /**
     * Every instance hashes to the same value, derived from the layout resource id.
     */
    override fun hashCode(): Int = LAYOUT_ID.hashCode()

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewPromoteTransactionsCardItemHeaderBinding =
            RecyclerviewPromoteTransactionsCardItemHeaderBinding.bind(view)
    }
}
