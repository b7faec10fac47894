package com.galvoto.transactions.interfaces

import io.reactivex.rxjava3.core.Single

/**
 * The requests the transaction screens make, answered by the app.
 */
interface TransactionRequestInterface {
    fun getTransactionOld(invoiceNumber: String): Single<GalvoToTransaction>
}
