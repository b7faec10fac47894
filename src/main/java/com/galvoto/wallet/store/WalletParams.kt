/*
 * Holds wallet request parameters, built by applying a lambda to a fresh instance that has default
 * values.
 */
package com.galvoto.wallet.store

import com.apollographql.apollo3.api.Optional
import com.galvoto.api.SuperParams

data class WalletParams(private val init: WalletParams.() -> Unit): SuperParams() {

    companion object {
        fun build(init: WalletParams.() -> Unit) = WalletParams(init)
    }

    // filter
    var type: Optional<WalletTxType?> = Optional.presentIfNotNull(null)
    var amount: Double = 0.0
    var currency: String = "USD"
    var password: String = ""
    var orderId: String = ""
    var paymentId: String = ""

    /**
     * Runs after the property defaults, so the lambda's assignments override them.
     */
    init { init(this) }
}
