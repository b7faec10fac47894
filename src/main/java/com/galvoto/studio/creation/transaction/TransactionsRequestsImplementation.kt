/*
 * Fetches a transaction by invoice number through TransactionsRequests and converts each result
 * into a StudioTransaction, exposed as a GalvoToTransaction.
 */
package com.galvoto.studio.creation.transaction

import com.galvoto.api.transactions.TransactionsRequests
import com.galvoto.studio.transactions.models.StudioTransaction
import com.galvoto.transactions.interfaces.GalvoToTransaction
import com.galvoto.transactions.interfaces.TransactionRequestInterface
import io.reactivex.rxjava3.core.Single

class TransactionsRequestsImplementation : TransactionRequestInterface {

    override fun getTransactionOld(invoiceNumber: String): Single<GalvoToTransaction> {
        return TransactionsRequests.getTransaction(invoiceNumber)
            .map {
                // This runs inside map, so an exception thrown here reaches subscribers as the
                // Single's error.
                StudioTransaction.initWith(it)
            }
    }

}
