/*
 * Maps each provider's nullable status node from PaymentAccountFragment to a PaymentAccountStatus,
 * with one overload per node type and identical logic in each. A null node or a null connected
 * flag yields not connected. Null warning entries are dropped, and a missing list becomes empty.
 */
package com.galvoto.studio.payments.factories

import com.galvoto.fragment.PaymentAccountFragment
import com.galvoto.models.payments.PaymentAccountStatus

class PaymentAccountStatusFactory {

    companion object {

        fun initWith(status: PaymentAccountFragment.GalvotoPay?): PaymentAccountStatus {
            return PaymentAccountStatus(
                isConnected = status?.connected ?: false,
                warnings = status?.warnings?.filterNotNull() ?: emptyList()
            )
        }

        fun initWith(status: PaymentAccountFragment.Paypal?): PaymentAccountStatus {
            return PaymentAccountStatus(
                isConnected = status?.connected ?: false,
                warnings = status?.warnings?.filterNotNull() ?: emptyList()
            )
        }

        fun initWith(status: PaymentAccountFragment.Stripe?): PaymentAccountStatus {
            return PaymentAccountStatus(
                isConnected = status?.connected ?: false,
                warnings = status?.warnings?.filterNotNull() ?: emptyList()
            )
        }
    }
}
