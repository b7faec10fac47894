/*
 * Shows a card listing wallet transactions in a nested RecyclerView, or a placeholder message when
 * the list is empty. Each item owns one inner adapter and attaches it to whichever ViewHolder it
 * is bound to, clearing and refilling it on every bind. The show-all button's visibility and the
 * list padding depend on whether there are transactions. Taps on show-all go out through one
 * subject shared by all instances, so a subscriber cannot tell which card emitted.
 */
package com.galvoto.wallet.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.models.Placeholder
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.wallet.R
import com.galvoto.wallet.databinding.RecyclerviewTransactionsCardBinding
import com.galvoto.wallet.models.WalletTransaction
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class WalletTransactionsCardHolder(
    private val transactions: List<WalletTransaction>
): AbstractFlexibleItem<WalletTransactionsCardHolder.ViewHolder>() {

    companion object {
        private const val TAG = "WALLET_TRANSACTIONS_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_transactions_card

        // Emits when the "show all" button is tapped
        val onOpenTransactionsScreen: PublishSubject<Boolean> = PublishSubject.create()
    }

    /**
     * Created once per item with no entries; bindViewHolder fills it, so it stays empty until the
     * first bind.
     */
    private val transactionsAdapter = GalvoToAdapter<IFlexible<*>>(listOf())

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {
            walletTransactionsRecyclerView.adapter = transactionsAdapter
            val items = transactions.map { WalletTransactionItemHolder(it) }
            // Clearing before adding means a rebind replaces the content instead of appending to
            // it.
            transactionsAdapter.clear()
            // Show-all is hidden when there are no transactions; for example, an empty list maps
            // to zero items, so only the placeholder row is shown.
            walletTransactionsShowAllButton.changeVisibility(items.isNotEmpty())
            if (items.isEmpty()) {
                // The empty state pads above and below the placeholder; the else branch resets
                // padding to zero because a recycled view may still carry it.
                walletTransactionsRecyclerView.setPadding(
                    0,
                    R.dimen.walletTransactionsCardEmptyPadding.idToDimen(root.context),
                    0,
                    R.dimen.walletTransactionsCardEmptyPadding.idToDimen(root.context)
                )
                transactionsAdapter.addItem(
                    MessagePlaceHolder(
                        Placeholder(
                            icon = com.galvoto.designsystem.R.drawable.ic_transaction_01_line_24,
                            message = com.galvoto.translations.R.string.lb_no_transactions,
                            drawableTintColor = com.galvoto.global.R.color.appPrimaryColor
                        )
                    )
                )
            } else {
                walletTransactionsRecyclerView.setPadding(0, 0, 0, 0)
                // Inserting at 0 into the just-cleared adapter leaves exactly the mapped items, in
                // the same order as transactions.
                transactionsAdapter.addItems(0, items)
            }
        }
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewTransactionsCardBinding.bind(view)

        init {
            // Set once when the ViewHolder is created, so every rebind reuses the same vertical
            // layout manager.
            binding.walletTransactionsRecyclerView.layoutManager =
                LinearLayoutManager(binding.root.context)
            binding.walletTransactionsShowAllButton.setOnClickListener(this)
        }

        /**
         * Only the show-all button emits; taps on other views fall back to the base
         * FlexibleViewHolder handling, which the button tap skips.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.walletTransactionsShowAllButton -> onOpenTransactionsScreen.onNext(true)
                else -> super.onClick(v)
            }
        }
    }

    /**
     * Cards built from equal transaction lists count as equal, and hashCode hashes the same list,
     * so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is WalletTransactionsCardHolder -> transactions == other.transactions
            else -> false
        }
    }

    override fun hashCode(): Int {
        return transactions.hashCode()
    }
}
