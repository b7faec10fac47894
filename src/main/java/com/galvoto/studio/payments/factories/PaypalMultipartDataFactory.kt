/*
 * Builds PaypalMultipartData from the PayPal onboarding query result, and throws ParsingException
 * when the result is null or its status cannot be mapped.
 */
package com.galvoto.studio.payments.factories

import com.galvoto.GetConnectPaypalMultipartQuery
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.payments.models.PaypalMultipartData
import com.galvoto.payments.models.PaypalOnboardingStatusType

class PaypalMultipartDataFactory {

    companion object {

        @Throws(ParsingException::class)
        fun initWith(paypalOnboarding: GetConnectPaypalMultipartQuery.PaypalOnboarding?): PaypalMultipartData {
            if (paypalOnboarding == null) {
                throw ParsingException.decodingException(paypalOnboarding.toString(), "paypalOnboarding is Null")
            }

            return PaypalMultipartData(
                actionUrl = paypalOnboarding.actionUrl,
                status = PaypalOnboardingStatusType.initWith(paypalOnboarding.status?.name)
                    ?: throw ParsingException.decodingException(paypalOnboarding.toString(), "paypalOnboarding.status is Null")
            )
        }
    }
}
