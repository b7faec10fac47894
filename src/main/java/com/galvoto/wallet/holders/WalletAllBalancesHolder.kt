/*
 * Supplies a FlexibleAdapter list row that shows a wallet's promote-credits and beatcoins
 * balances, with a show-all button. The adapter inflates LAYOUT_ID and gets a ViewHolder from
 * createViewHolder, then calls bindViewHolder to push the two balances into their views. A tap on
 * the show-all button is published on the companion's onOpenBalancesSheet subject. Every instance
 * shares that subject, so one subscriber hears taps from any row built from this class. The row's
 * identity rests on its Wallet model.
 */
package com.galvoto.wallet.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.wallet.R
import com.galvoto.wallet.databinding.RecyclerviewAllBalancesBinding
import com.galvoto.wallet.models.BalanceType
import com.galvoto.wallet.models.Wallet
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class WalletAllBalancesHolder(private var wallet: Wallet) :
    AbstractFlexibleItem<WalletAllBalancesHolder.ViewHolder>(),
    IHolder<Wallet> {

    companion object {
        private const val TAG = "WALLET_BALANCES_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_all_balances
        /**
         * Emits true on each show-all tap. Being a PublishSubject, it delivers only to subscribers
         * that are already attached when the tap happens.
         */
        val onOpenBalancesSheet = PublishSubject.create<Boolean>()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewAllBalancesBinding = RecyclerviewAllBalancesBinding.bind(view)

        init {
            binding.walletBalancesShowAllButton.setOnClickListener(this)
        }

        override fun onClick(view: View?) {

            // Only the show-all button gets its own branch; a click on any other view falls
            // through to FlexibleViewHolder's default click handling.
            when (view?.id) {
                R.id.walletBalancesShowAllButton -> {
                    onOpenBalancesSheet.onNext(true)
                }
                else -> {
                    super.onClick(view)
                }
            }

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


    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.let {
            // Inside apply, it still names the binding from let, while promoBalance and
            // beatcoinsBalance resolve against the wallet.
            wallet.apply {

                it.walletBalancesPromoteCreditsView.setView(promoBalance, BalanceType.PROMOTE_CREDITS)
                it.walletBalancesBeatCoinsView.setView(beatcoinsBalance, BalanceType.BEATCOINS)
            }

        }
    }

    /**
     * Two rows are equal only when they are the same class and hold equal Wallet models. The
     * is-check after the class check lets Kotlin smart-cast other. hashCode uses the same model,
     * so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else if (other !is WalletAllBalancesHolder) false
        else model == other.model


    }

    override fun hashCode(): Int {
        return model.hashCode()
    }


    override fun getModel(): Wallet {
        return wallet
    }
}
