/*
 * Shows one transaction as a single row holding its own nested RecyclerView. That nested list has
 * one TransactionDetailsItemHolder per transaction item, followed by one
 * TransactionDetailsTotalHolder for the whole transaction. The nested adapter belongs to this
 * item, not to the view holder. It is cleared and refilled from the transaction on every bind,
 * then attached to whichever view is being bound. Equality and hashing follow the transaction.
 */
package com.galvoto.transactions.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.transactions.R
import com.galvoto.transactions.databinding.RecyclerviewTransactionDetailsBinding
import com.galvoto.transactions.interfaces.GalvoToTransaction
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TransactionDetailsHolder(private val transaction: GalvoToTransaction) : AbstractFlexibleItem<TransactionDetailsHolder.ViewHolder>(), IHolder<GalvoToTransaction> {
    companion object {
        private const val TAG = "TRANSACTION_DETAILS_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_transaction_details
    }

    /**
     * Lives as long as this item and is reused across binds and recycled views. Its contents are
     * rebuilt by addItems each time.
     */
    private var itemsAdapter = GalvoToAdapter<IFlexible<*>>(emptyList())

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewTransactionDetailsBinding.bind(view)

        init {
            // A LinearLayoutManager built with only a context lays the nested rows out vertically.
            // It is set once, when the view holder is created.
            binding.transactionDetailsRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>?) {
        // The nested list is refilled before the adapter is attached, so the bound view always
        // reflects the current transaction items.
        addItems()
        holder?.binding?.transactionDetailsRecyclerView?.adapter = itemsAdapter
    }

    override fun getModel(): GalvoToTransaction = transaction

    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else {
        javaClass == other?.javaClass && other is TransactionDetailsHolder && model == other.model
    }

    override fun hashCode(): Int = model.hashCode()

    private fun addItems() {
        val items = transaction.transactionItems

        // Clearing first stops rows from piling up, since bindViewHolder can run many times for
        // the same item.
        itemsAdapter.clear()
        itemsAdapter.addItems(0, items.map {
            TransactionDetailsItemHolder(it)
        })

        // The total always goes at the end: with 2 items, those take positions 0 and 1 and the
        // total takes 2. With no items, the total is the only row, at position 0.
        itemsAdapter.addItem(itemsAdapter.currentItems.size, TransactionDetailsTotalHolder(transaction))
    }
}
