/*
 * Shows a revenue amount as a single card list item by passing the Money model to a WalletCardView
 * on each bind. The item exposes that Money through getModel, and both equality and hashing use
 * it, so two cards with equal revenue are treated as the same item.
 */
package com.galvoto.wallet.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.transactions.Money
import com.galvoto.wallet.R
import com.galvoto.wallet.databinding.RecyclerviewWithdrawCardBinding
import com.galvoto.wallet.views.WalletCardView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class WalletWithdrawCardHolder(
    private val revenue: Money
) : AbstractFlexibleItem<WalletWithdrawCardHolder.ViewHolder>(),
    IHolder<Money> {

    companion object {
        private const val TAG = "WALLET_WITHD_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_withdraw_card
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

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let { item ->
            item.binding?.apply {
                // Called on every bind, so a recycled view always shows this item's revenue.
                walletWithdrawView.setView(revenue)
            }
        }
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewWithdrawCardBinding = RecyclerviewWithdrawCardBinding.bind(view)
    }

    /**
     * Compares by Money equality, so the result depends on how Money defines equals.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is WalletWithdrawCardHolder && model == other.model
        }
    }

    /**
     * Hashes the same model that equals compares, so equal items always get equal hashes.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getModel(): Money {
        return revenue
    }
}
