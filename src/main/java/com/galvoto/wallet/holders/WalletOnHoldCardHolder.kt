/*
 * Supplies a FlexibleAdapter row that shows a single on-hold Money amount. createViewHolder binds
 * the layout once, and bindViewHolder hands the amount to the card's withdraw view. The row has no
 * click handling of its own and no shared state.
 */
package com.galvoto.wallet.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.transactions.Money
import com.galvoto.wallet.R
import com.galvoto.wallet.databinding.RecyclerviewOnHoldCardBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class WalletOnHoldCardHolder(private var onHoldMoney: Money) :
    AbstractFlexibleItem<WalletOnHoldCardHolder.ViewHolder>(),
    IHolder<Money> {

    companion object {
        private const val TAG = "WALLET_HOLD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_on_hold_card

    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewOnHoldCardBinding = RecyclerviewOnHoldCardBinding.bind(view)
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
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.let {
            // Passes the amount given to the constructor; nothing in this class reassigns it after
            // creation.
            it.walletWithdrawView.setView(onHoldMoney, true)
        }
    }

    /**
     * Equality and hashCode both rest on the Money model alone, so two rows with equal amounts
     * count as the same item.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else if (other !is WalletOnHoldCardHolder) false
        else model == other.model


    }

    override fun hashCode(): Int {
        return model.hashCode()
    }


    override fun getModel(): Money {
        return onHoldMoney
    }
}
