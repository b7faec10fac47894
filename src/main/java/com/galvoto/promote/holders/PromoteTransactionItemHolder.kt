/*
 * Renders one transaction row in a FlexibleAdapter list and forwards taps on paid transactions to
 * a callback supplied by the caller. The item owns the TransactionItemData and the action. On each
 * bind it hands both to the recycled ViewHolder through update, then fills in the id, formatted
 * amount, uppercased status label and medium-format date. The ViewHolder keeps the last data it
 * was given. When the container is clicked, it calls the action with the transaction id only if
 * the status is PAID. Until update has run, the stored data is null and onClick returns early.
 */
package com.galvoto.promote.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewPromoteTransactionsCardItemBinding
import com.galvoto.promote.models.CampaignInvoiceStatus
import com.galvoto.promote.models.TransactionItemData
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteTransactionItemHolder(
    private val transactionItemData: TransactionItemData,
    private val action: (id: Int) -> Unit
) : AbstractFlexibleItem<PromoteTransactionItemHolder.ViewHolder>(),
    IHolder<TransactionItemData> {

    companion object {
        private const val TAG = "PROMOTE_TRANSACTION_CARD_ITEM"
        val LAYOUT_ID = R.layout.recyclerview_promote_transactions_card_item
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?, position: Int,
        payloads: MutableList<Any>?
    ) {
        // The holder is nullable in this signature, and when it is null nothing is bound.
        holder?.let {
            // Storing the data before filling the views keeps a recycled holder's click target in
            // step with the row it now shows.
            it.update(transactionItemData, action)

            it.binding.apply {
                promoteTransactionsItemIdTextView.text = transactionItemData.id.toString()

                promoteTransactionsItemAmountTextView.text =
                    transactionItemData.amount.toMoneyFormat(transactionItemData.currency)

                // The status's label resource is resolved against the row's context and then
                // uppercased.
                promoteTransactionsItemStatusTextView.text = transactionItemData.status
                    .statusLabelRes
                    .idToString(root.context).uppercase()

                // A null date sets the text to null, so no date is shown.
                promoteTransactionsItemDateTextView.text =
                    transactionItemData.date?.toDateMediumFormat()
            }
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other !is PromoteTransactionItemHolder) return false

        // Compares by reference: two items are equal only when they wrap the same data object, not
        // just data with equal contents.
        if (transactionItemData !== other.transactionItemData) return false

        return true
    }

    /**
     * Wrapping the same data object always gives the same hash, which keeps this consistent with
     * equals.
     */
    override fun hashCode(): Int = transactionItemData.hashCode()

    override fun getModel(): TransactionItemData = transactionItemData

    /**
     * VIEWHOLDER
     */
    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewPromoteTransactionsCardItemBinding =
            RecyclerviewPromoteTransactionsCardItemBinding.bind(view)

        private var transactionItemData: TransactionItemData? = null
        private var action: ((id: Int) -> Unit)? = null

        init {
            // The holder is itself the listener, so taps on the container reach onClick below.
            binding.promoteTransactionsItemContainer.setOnClickListener(this)
        }

        fun update(
            transactionItemData: TransactionItemData,
            action: (id: Int) -> Unit
        ) {
            this.action = action
            this.transactionItemData = transactionItemData
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            transactionItemData ?: return

            when (view?.id) {
                R.id.promoteTransactionsItemContainer -> {
                    transactionItemData?.let {

                        // Any status other than PAID makes the tap do nothing.
                        if (it.status == CampaignInvoiceStatus.PAID) action?.invoke(it.id)
                    }
                }
            }
        }
    }
}
