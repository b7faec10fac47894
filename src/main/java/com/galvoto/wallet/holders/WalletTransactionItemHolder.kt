/*
 * Supplies a FlexibleAdapter row for one wallet transaction, showing an icon, a title, the
 * transaction's own title as subtitle, a bullet-prefixed date and an optional description of which
 * balance was charged or credited. On each bind, bindViewHolder first copies the transaction and
 * the emitClick flag into the ViewHolder through update, because the holder only keeps what it was
 * last bound with. The holder's click handler then publishes that transaction on the shared
 * onTransactionClick subject. showDescription and emitClick are nullable, and only an explicit
 * true enables them, so null behaves like false.
 */
package com.galvoto.wallet.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.defaultTime
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.wallet.R
import com.galvoto.wallet.databinding.RecyclerviewWalletTransactionItemBinding
import com.galvoto.wallet.models.TransactionOperation
import com.galvoto.wallet.models.WalletTransaction
import com.galvoto.wallet.models.WalletTransactionType
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.translations.R as TranslationsR

class WalletTransactionItemHolder(
    private val walletTransaction: WalletTransaction,
    private val showDescription: Boolean? = true,
    private val emitClick:Boolean? = true
    ) :
    AbstractFlexibleItem<WalletTransactionItemHolder.ViewHolder>(),
    IHolder<WalletTransaction> {

    companion object {
        private const val TAG = "WALLET_TRANS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_wallet_transaction_item
        /**
         * Shared by every row of this class, so one subscriber receives taps from all of them,
         * each carrying the tapped transaction.
         */
        val onTransactionClick =
            PublishSubject.create<WalletTransaction>()// Subject to handle external calls

    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewWalletTransactionItemBinding =
            RecyclerviewWalletTransactionItemBinding.bind(view)

        /**
         * Both fields are set by update during bind. A recycled holder keeps the values of its
         * latest bind, not of its first.
         */
        private var transaction: WalletTransaction? = null
        private var emitClick: Boolean? = true

        init {
            binding.walletTransactionContainer.setOnClickListener(this)
        }

        fun update(transaction: WalletTransaction, emitClick: Boolean?) {
            this.transaction = transaction
            this.emitClick = emitClick
        }

        override fun onClick(view: View?) {
            // The default FlexibleViewHolder handling runs first, before the transaction is
            // emitted.
            super.onClick(view)

            when (view?.id) {
                R.id.walletTransactionContainer -> {
                    // A tap that arrives before any bind finds no transaction, so nothing is
                    // emitted.
                    val walletTransaction = transaction ?: return

                    if (emitClick == true)
                        onTransactionClick.onNext(walletTransaction)
                }
                else -> {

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
        val walletTransaction = getModel()

        // Must run on every bind so that a later tap reports this row's transaction rather than
        // one the holder showed before it was recycled.
        holder?.update(walletTransaction, emitClick)

        holder?.binding?.let {

            val context = it.root.context


            it.walletTransactionImageView.background =
                walletTransaction.listDrawable.idToDrawable(context)

            it.walletTransactionTitleTextView.apply {
                // Replaces each non-overlapping pair of dashes with one dash: "--5" becomes "-5",
                // and "---" becomes "--".
                text = walletTransaction.titleString.replace("--", "-")
                setTextColor(walletTransaction.titleTextColor.idToColor(context))

            }
            it.walletTransactionSubtitleTextView.text = walletTransaction.title
            it.walletTransactionDateTextView.text =
                " \u2022 %s".format(walletTransaction.date?.time?.defaultTime())

            it.walletTransactionDescriptionTextView.apply {
                // The text is computed even when showDescription hides the view, so hiding the
                // view does not skip the lookup.
                text = getTransactionDescription(context)

                visibility =
                    if (showDescription == true) View.VISIBLE else View.GONE
            }


        }


    }

    /**
     * Equality and hashCode use only the WalletTransaction, so showDescription and emitClick do
     * not affect a row's identity.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else if (other !is WalletTransactionItemHolder) false
        else model == other.model


    }

    override fun hashCode(): Int {
        return model.hashCode()
    }


    override fun getModel(): WalletTransaction {
        return walletTransaction
    }

    /**
     * Chooses a string resource from the balance type and the operation, then resolves it with the
     * context. Only DEBIT counts as a charge; any other operation value reads as an addition.
     * Types other than BEATCOINS and PROMO fall to the revenue strings. For example, a PROMO
     * transaction whose operation is not DEBIT gives lb_added_to_promo_balance.
     */
    private fun getTransactionDescription(context: Context): String {
        val operation = walletTransaction.operation
        val walletType = walletTransaction.type

        val textId = when (walletType) {
            WalletTransactionType.BEATCOINS -> {
                if (operation == TransactionOperation.DEBIT) {
                    TranslationsR.string.lb_charged_from_beatcoins_balance
                } else {
                    TranslationsR.string.lb_added_to_beatcoins_balance
                }
            }
            WalletTransactionType.PROMO -> {
                if (operation == TransactionOperation.DEBIT) {
                    TranslationsR.string.lb_charged_from_promo_balance
                } else {
                    TranslationsR.string.lb_added_to_promo_balance
                }
            }
            else -> {
                if (operation == TransactionOperation.DEBIT) {
                    TranslationsR.string.lb_charged_from_revenue_balance
                } else {
                    TranslationsR.string.lb_added_to_revenue_balance
                }
            }

        }

        return textId.idToString(context)
    }
}
