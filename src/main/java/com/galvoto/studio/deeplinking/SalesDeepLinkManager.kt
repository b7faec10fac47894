/*
 * Routes sales links in two ways: a transaction link opens the details of that transaction on the
 * my-media tab, and a general sales link switches tabs and emits a sales subscription request. The
 * transaction check runs first, so a link holding both keys is treated only as a transaction.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.R
import com.galvoto.studio.transactions.TransactionDetailsFragment

class SalesDeepLinkManager {
    companion object {
        const val DEEPLINK_SALES_CODE = "DEEPLINK_SALES_CODE"
        private const val SALES_KEY = "/sales"
        private const val TAG = "SALES_DEEP_LINK"
        private const val TRANSACTION_NOTIF_KEY = "transaction/"

        fun handleSalesLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            if (stringUri.contains(TRANSACTION_NOTIF_KEY)) {
                val splitted = stringUri.split(TRANSACTION_NOTIF_KEY)
                if (splitted.size > 1) {
                    // Everything after the first "transaction/" is passed unchanged:
                    // "transaction/AB12?x=1" gives "AB12?x=1", and a link ending in "transaction/"
                    // gives an empty code.
                    val transactionCode = splitted[1]
                    mainCallbacks?.let {
                        it.switchTab(R.id.action_my_media)
                        it.pushFragment(TransactionDetailsFragment.newInstance(transactionCode))
                    }
                    return true
                }
            } else if (stringUri.contains("/sales")) {
                mainCallbacks?.let {
                    it.switchTab(R.id.action_my_media)
                }
                // The request is emitted even when callbacks are null, so subscribers of this
                // stream receive it independently of navigation.
                DeepLinkManager.onTryToOpenSubscription.onNext(Pair(SubscriptionCTAType.SALES, DEEPLINK_SALES_CODE))
                return true
            }
            return false
        }
    }
}
