/*
 * Shows one transaction as an order summary row in a FlexibleAdapter list. bindViewHolder copies
 * the date, order ID, shipping, total and status into labelled info views and decides which action
 * buttons appear. ViewHolder reports button taps by pushing values into PublishSubjects on the
 * companion object, not by calling back into the item. Equality and hashing follow the wrapped
 * transaction.
 */
package com.galvoto.transactions.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.fullTimeLocal
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.transactions.R
import com.galvoto.transactions.TransactionWrapper
import com.galvoto.transactions.interfaces.GalvoToTransaction
import com.galvoto.transactions.models.StatusType
import com.galvoto.transactions.databinding.RecyclerviewOrderSummaryBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * isRecordEnabled only matters together with the customer's profile: both must be present for the
 * two Voloco views to appear.
 */
class OrderSummaryHolder(
    private val transaction: GalvoToTransaction,
    private val isRecordEnabled: Boolean
) :
    AbstractFlexibleItem<OrderSummaryHolder.ViewHolder>(),
    IHolder<GalvoToTransaction> {

    companion object {
        private const val TAG = "TRANSACTION_SUMMARY_HOLDER"

        /**
         * These subjects live on the companion object, so taps from every row of every list feed
         * the same three streams. The emitted value never says which transaction was tapped.
         */
        val onCheckOrderStatusPressed: PublishSubject<Boolean> = PublishSubject.create()
        val onGoToFilesPressed: PublishSubject<Boolean> = PublishSubject.create()
        val onOpenVoloco: PublishSubject<Boolean> = PublishSubject.create()

        val LAYOUT_ID: Int = R.layout.recyclerview_order_summary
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
        payloads: List<Any>
    ) {
        val date = transaction.date.fullTimeLocal()
        val orderID = transaction.orderID
        val grandTotal = transaction.total
        val profile = transaction.customerTransaction.account?.profile
        // Example: with isRecordEnabled true but no account or no profile on the customer
        // transaction, this is false and both Voloco views are hidden.
        val isCommissionadTransaction = isRecordEnabled && profile != null

        holder?.binding?.run {
            val userID = transaction.customerTransaction.account?.profile?.id
            // When the transaction has no profile, userID is null, so this is true only if
            // TransactionWrapper.mainUser.userID is null as well.
            val isMainUserProfile = userID == TransactionWrapper.mainUser.userID
            // A missing status shows as an empty value rather than hiding the row.
            val status = transaction.status?.getTitle(root.context) ?: ""
            orderSummaryDateInfoView.bindText(com.galvoto.translations.R.string.lb_date, date)
            orderSummaryIdInfoView.bindText(com.galvoto.translations.R.string.lb_invoice_number, orderID)

            orderSummaryShippingInfoView.run {
                val shipping = transaction.shipping
                // A shipping value of 0.0 or less hides the row, but its text is still bound.
                changeVisibility(shipping > 0.0)
                bindText(com.galvoto.translations.R.string.lb_shipping, shipping.toMoneyFormat())
            }

            orderSummaryTotalInfoView.bindText(
                com.galvoto.translations.R.string.lb_total.idToString(root.context),
                grandTotal.toMoneyFormat()
            )
            orderSummaryStatusInfoView.bindText(com.galvoto.translations.R.string.lb_status, status)
            // The status button shows only for PENDING. The files button shows only for COMPLETED
            // transactions whose profile matches the main user.
            orderSummaryStatusButton.changeVisibility(transaction.status == StatusType.PENDING)
            orderSummaryFilesButton.changeVisibility(
                transaction.status == StatusType.COMPLETED && isMainUserProfile
            )
            orderSummaryVolocoButton.changeVisibility(isCommissionadTransaction)
            orderSummaryWhatIsVolocoTextview.changeVisibility(isCommissionadTransaction)
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * The binding is created once per inflated view and reused each time the holder is
         * rebound.
         */
        val binding = RecyclerviewOrderSummaryBinding.bind(view)

        init {
            // The holder itself is the click listener for all four views, and onClick tells them
            // apart by view id.
            binding.orderSummaryStatusButton.setOnClickListener(this)
            binding.orderSummaryFilesButton.setOnClickListener(this)
            binding.orderSummaryVolocoButton.setOnClickListener(this)
            binding.orderSummaryWhatIsVolocoTextview.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // onOpenVoloco emits true for the "what is" text and false for the open button
            when (view?.id) {
                R.id.orderSummaryStatusButton -> onCheckOrderStatusPressed.onNext(true)
                R.id.orderSummaryFilesButton -> onGoToFilesPressed.onNext(true)
                R.id.orderSummaryWhatIsVolocoTextview -> onOpenVoloco.onNext(true)
                R.id.orderSummaryVolocoButton -> onOpenVoloco.onNext(false)
                else -> super.onClick(view)
            }
        }
    }

    override fun hashCode(): Int {
        // This matches equals, so two items wrapping equal transactions share a hash and count as
        // the same item.
        return transaction.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            (javaClass == other?.javaClass && other is OrderSummaryHolder && transaction == other.transaction)
        }
    }

    /**
     * The model is the same transaction that drives binding and equality.
     */
    override fun getModel(): GalvoToTransaction = transaction
}
