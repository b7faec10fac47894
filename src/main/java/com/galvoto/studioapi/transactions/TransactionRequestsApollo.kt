/*
 * Keeps one lazily created TransactionRequestsApollo, built by a private holder object, whose
 * client getter reads the shared Apollo client from StudioApiWrapper each time.
 */
package com.galvoto.studioapi.transactions

import com.galvoto.studioapi.StudioApiWrapper

class TransactionRequestsApollo private constructor() {

    private val apolloClient get() = StudioApiWrapper.API.apolloClient

    companion object {
        private val instance: TransactionRequestsApollo by lazy { Holder.INSTANCE }

        private const val TAG = "TRANSACTION_REQUESTS_APOLLO"
    }

    private object Holder {
        val INSTANCE = TransactionRequestsApollo()
    }
}
