/*
 * Opens transaction details for a URI holding a customer receipt path or, failing that, a studio
 * sales receipt path, using the ID that follows it.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.transactions.TransactionDetailsFragment

class TransactionDeepLinkManager {

    companion object {
        private const val TAG = "TRANS_DEEP_LINK"

        fun handleTransactionWebLink(
            mainActivityCallbacks: MainActivityCallbacks?,
            stringUri: String,
        ): Boolean {
            val regex = Regex("/your-orders/receipt/([a-zA-Z0-9_]*)")
            val regexStudio = Regex("/sales/transactions/receipt/([a-zA-Z0-9_]*)")

            val match = regex.find(stringUri) ?: regexStudio.find(stringUri) ?: return false
            val groupValue = match.groupValues.lastOrNull() ?: return false

            val fragment = TransactionDetailsFragment.newInstance(groupValue)

            // Once a path matches, true is returned even when the callbacks are null and nothing
            // is pushed.
            return mainActivityCallbacks?.pushFragment(fragment)
                .let { true }
        }
    }
}
