/*
 * Fetches one transaction by invoice number by delegating straight to the request interface held
 * by TransactionWrapper and returning its Single unchanged.
 */
package com.galvoto.transactions.store

import com.galvoto.transactions.TransactionWrapper
import com.galvoto.transactions.interfaces.GalvoToTransaction

import io.reactivex.rxjava3.core.Single

class TransactionStore {

    fun getTransactionOld(invoiceNumber: String): Single<GalvoToTransaction> {
        return TransactionWrapper.transactionRequestInterface.getTransactionOld(invoiceNumber)
    }


    companion object{
        const val TAG = "TRANSACTION_STORE"
    }

}
