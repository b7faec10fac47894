package com.galvoto.payments.models

/**
 * What the PayPal connection needs: the page (actionUrl) where the user connects the account, and how far the
 * onboarding is.
 */
class PaypalMultipartData(
    val actionUrl: String?,
    val status: PaypalOnboardingStatusType
)
