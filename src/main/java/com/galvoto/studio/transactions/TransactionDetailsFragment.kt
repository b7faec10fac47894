/*
 * Shows one transaction's details, reusing the base transaction fragment and adding two divider
 * decorations to its recycler view. The companion builds instances whose arguments hold the
 * invoice number and a wallet flag under the string keys INVOICE_NUMBER_KEY and
 * IS_FROM_WALLET_KEY. addViewItems passes straight to drawView.
 */
package com.galvoto.studio.transactions

import android.os.Bundle
import android.view.View

import com.galvoto.global.extensions.idToDimen
import com.galvoto.studio.R
import com.galvoto.transactions.TransactionFragment
import com.galvoto.transactions.decorators.TransactionItemDividerDecoration
import com.galvoto.transactions.decorators.TransactionsDividerDecoration
import com.galvoto.views.holders.LoaderHolder

class TransactionDetailsFragment(): TransactionFragment() {
    companion object {

        fun newInstance(extras: Bundle?): TransactionDetailsFragment {
            return TransactionDetailsFragment().apply {
                arguments = extras
            }
        }

        /**
         * Passes the transaction id through as the invoice-number argument; isFromWallet is false
         * unless given.
         */
        fun newInstance(
            transactionId: String,
            isFromWallet: Boolean = false
        ): TransactionDetailsFragment =
            newInstance(extras = getExtras(invoiceNumber = transactionId, isFromWallet = isFromWallet))

        fun getExtras(invoiceNumber: String, isFromWallet: Boolean = false): Bundle {
            val extras = Bundle()
            extras.apply {
                putString("INVOICE_NUMBER_KEY", invoiceNumber)
                putBoolean("IS_FROM_WALLET_KEY", isFromWallet)
            }
            return extras
        }
    }

    override var loader = LoaderHolder(R.color.appFill01BackgroundColor)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated; if fragmentRecyclerView is null, no decorations are
        // added.
        fragmentRecyclerView?.apply {
            // The item divider's size comes from the transactionItemDivider dimension, resolved
            // with idToDimen against the list's context.
            addItemDecoration(
                TransactionItemDividerDecoration(
                    this.context,
                    com.galvoto.transactions.R.dimen.transactionItemDivider.idToDimen(this.context),
                    0
                )
            )
            addItemDecoration(TransactionsDividerDecoration(this.context))
        }

    }

    override fun addViewItems() {
        drawView()
    }
}
