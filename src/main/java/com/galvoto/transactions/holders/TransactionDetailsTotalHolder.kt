/*
 * Shows the total of one GalvoToTransaction as a single FlexibleAdapter row, using the
 * recyclerview_transaction_items_total layout and the money text from toMoneyFormat. The adapter
 * calls createViewHolder to wrap each new view, and the ViewHolder binds that layout once;
 * bindViewHolder then writes the total into the existing binding. Hash and equality both come from
 * the wrapped transaction, so two rows built from equal transactions count as the same item.
 */
package com.galvoto.transactions.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.transactions.R
import com.galvoto.transactions.databinding.RecyclerviewTransactionItemsTotalBinding
import com.galvoto.transactions.interfaces.GalvoToTransaction
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TransactionDetailsTotalHolder(private val transaction: GalvoToTransaction) :
    AbstractFlexibleItem<TransactionDetailsTotalHolder.ViewHolder>(), IHolder<GalvoToTransaction> {

    companion object {
        private const val TAG = "TRANSACTION_DETAILS_TOTAL_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_transaction_items_total
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The holder parameter is nullable; when it is null nothing is drawn.
        holder?.binding?.apply {
            itemsTotalValueTextView.text = transaction.total.toMoneyFormat()
        }
    }

    override fun getModel(): GalvoToTransaction = transaction

    override fun hashCode(): Int {
        // Uses the same model as equals, so equal rows get equal hashes.
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // A null other gives a null javaClass and so false; a subclass also compares unequal.
            javaClass != other?.javaClass -> false
            else -> (other is TransactionDetailsTotalHolder) && model == other.model
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        /**
         * Bound once when the holder is created, so each rebind only changes text on the same
         * views.
         */
        val binding: RecyclerviewTransactionItemsTotalBinding = bindingView()

        private fun bindingView(): RecyclerviewTransactionItemsTotalBinding {
            return RecyclerviewTransactionItemsTotalBinding.bind(itemView)
        }
    }
}
