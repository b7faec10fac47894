/*
 * Shows one GalvoToTransactionItem as a FlexibleAdapter row, with its image, product title,
 * subtitle, a details label and icon picked by product type, and separator lines. When the row is
 * tapped, it pushes a TransactionItemFragment for that item through MainActivityCallbacks. The
 * click listener is attached once, when the ViewHolder creates its binding. Each bindViewHolder
 * call first hands the row index, the callbacks and the item to the holder through update, so a
 * recycled holder opens the item it is showing now. Two rows are equal when their items share an
 * itemId.
 */
package com.galvoto.transactions.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.transactions.R
import com.galvoto.transactions.TransactionItemFragment
import com.galvoto.transactions.databinding.RecyclerviewTransactionItemBinding
import com.galvoto.transactions.interfaces.GalvoToTransactionItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TransactionItemHolder(
    private val mainActivityCallbacks: MainActivityCallbacks?,
    private val galvoToTransactionItem: GalvoToTransactionItem,
    private val index: Int = 0,
    private val showSeparators: Boolean? = false,
    private val isLast: Boolean? = false
) :
    AbstractFlexibleItem<TransactionItemHolder.ViewHolder>(),
    IHolder<GalvoToTransactionItem> {

    companion object {
        private const val TAG = "TRANSACTION_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_transaction_item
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
        holder?.apply {

            val invoiceItem = galvoToTransactionItem
            // Must run on every bind, because onClick reads the fields stored here; without it a
            // recycled view would open the item it showed before.
            update(
                this@TransactionItemHolder.index,
                this@TransactionItemHolder.mainActivityCallbacks,
                invoiceItem
            )

            binding.apply {
                val context = root.context

                transactionItemPreviewImageView.setImage(galvoToTransactionItem)
                transactionItemTitleTextView.text = invoiceItem.product.productTitle
                transactionItemSubtitleTextView.setSubtitle(galvoToTransactionItem)
                transactionItemDetailsTextView.apply {
                    // The label is a resource id chosen by product type, turned into text with the
                    // view's context.
                    text = invoiceItem.getDetailsLabelText(invoiceItem.product.productType)
                        .idToString(context)
                    // Sets only the start drawable; a 0 for the top, end and bottom slots means no
                    // drawable there.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        invoiceItem.getDetailsLabelIcon(invoiceItem.product.productType),
                        0,
                        0,
                        0
                    )
                }

                // showSeparators is nullable, and the check against true treats null as false.
                verticalStartSeparator.changeVisibility(showSeparators == true)
                horizontalSeparator.changeVisibility(showSeparators == true)
                // The end separator is hidden on the last row. Because of the check against false,
                // a null isLast also hides it. Example: showSeparators = true and isLast = null
                // show the start and horizontal lines only.
                verticalEndSeparator.changeVisibility(showSeparators == true && isLast == false)
            }
        }
    }

    override fun getModel(): GalvoToTransactionItem = galvoToTransactionItem

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            return if (this.javaClass != other?.javaClass) {
                false
            } else {
                // Rows match on itemId alone, so two items with the same id but other changed
                // fields count as the same row.
                other is TransactionItemHolder && model.itemId == other.model.itemId
            }
        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = bindingView()
        /**
         * Holds the position passed to update; a holder that was never updated keeps 0.
         */
        var index = 0
        /**
         * Stays null until update runs; onClick depends on it.
         */
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        private var invoiceItem: GalvoToTransactionItem? = null

        private fun bindingView(): RecyclerviewTransactionItemBinding {
            return RecyclerviewTransactionItemBinding.bind(itemView).apply {
                // The holder itself is the listener, so taps on the layout reach onClick below.
                transactionItemConstraintLayout.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(
            position: Int,
            mainActivityCallbacks: MainActivityCallbacks?,
            invoiceItem: GalvoToTransactionItem
        ) {
            this.index = position
            this.mainActivityCallbacks = mainActivityCallbacks
            this.invoiceItem = invoiceItem
        }

        override fun onClick(v: View?) {
            // Keeps the base FlexibleViewHolder click handling before the navigation below.
            super.onClick(v)
            // Does nothing if the holder was never bound through update.
            val invoiceItem = invoiceItem ?: return

            when (v?.id) {
                R.id.transactionItemConstraintLayout -> {
                    // Nothing happens when the row was built with null callbacks.
                    mainActivityCallbacks?.pushFragment(
                        TransactionItemFragment.newInstance(invoiceItem)
                    )
                }
            }
        }
    }
}
