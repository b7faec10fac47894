/*
 * Converts a nullable PaymentAccountFragment into DataPaymentAccounts. One overload also copies
 * the PayPal email and token from a PaymentAccountV2. Both overloads reject a null fragment with a
 * ParsingException. Each provider's nested status then goes to PaymentAccountStatusFactory, which
 * tolerates missing account or payments data. A missing canEnableGalvoToPay flag defaults to
 * false.
 */
package com.galvoto.studio.payments.factories

import com.galvoto.api.payments.models.PaymentAccountV2
import com.galvoto.fragment.PaymentAccountFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.payments.DataPaymentAccounts

class DataPaymentAccountsFactory {

    companion object {

        @Throws(ParsingException::class)
        fun initWith(paymentAccountFragment: PaymentAccountFragment?,
                     paymentAccountV2: PaymentAccountV2): DataPaymentAccounts {
            // A null fragment fails fast. The message is built from the fragment's toString, which
            // for null is the text "null".
            if(paymentAccountFragment == null) {
                throw ParsingException.decodingException(paymentAccountFragment.toString(),
                        "PaymentAccountFragment is Null")
            }

            return DataPaymentAccounts(
                canEnableGalvoToPay = paymentAccountFragment.canEnableGalvoToPay ?: false,
                galvoToPayStatus = PaymentAccountStatusFactory.initWith(paymentAccountFragment.account?.payments?.galvotoPay),
                paypalStatus = PaymentAccountStatusFactory.initWith(paymentAccountFragment.account?.payments?.paypal),
                stripeStatus = PaymentAccountStatusFactory.initWith(paymentAccountFragment.account?.payments?.stripe),
                paypalEmail = paymentAccountV2.email,
                paypalToken = paymentAccountV2.token)
        }

        /**
         * This is the same mapping as the overload above but without the PayPal email and token,
         * so those constructor parameters take their defaults.
         */
        @Throws(ParsingException::class)
        fun initWith(fragment: PaymentAccountFragment?): DataPaymentAccounts {
            if(fragment == null) {
                throw ParsingException.decodingException(fragment.toString(),
                    "PaymentAccountFragment is Null")
            }

            return DataPaymentAccounts(
                canEnableGalvoToPay = fragment.canEnableGalvoToPay ?: false,
                galvoToPayStatus = PaymentAccountStatusFactory.initWith(fragment.account?.payments?.galvotoPay),
                paypalStatus = PaymentAccountStatusFactory.initWith(fragment.account?.payments?.paypal),
                stripeStatus = PaymentAccountStatusFactory.initWith(fragment.account?.payments?.stripe))
        }
    }
}
