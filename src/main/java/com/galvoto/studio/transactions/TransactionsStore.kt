/*
 * Supplies a fixed list of transaction status filters through a companion function, in the order
 * ALL, COMPLETED, CANCELLED, PENDING.
 */
package com.galvoto.studio.transactions

import com.galvoto.transactions.models.StatusType

class TransactionsStore {

  companion object {
    private const val TAG = "TRANSACTIONS_STORE"

    fun fetchTransactionStatusFilters(): List<StatusType> =
      listOf(StatusType.ALL, StatusType.COMPLETED, StatusType.CANCELLED, StatusType.PENDING)
  }

  private object Holder {
    val INSTANCE = TransactionsStore()
  }
}
