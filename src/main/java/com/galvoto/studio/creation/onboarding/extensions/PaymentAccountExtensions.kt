/*
 * Converts a list of domain payment accounts to the Apollo PaymentAccount enum by matching
 * constant names.
 */
package com.galvoto.studio.creation.onboarding.extensions

import com.galvoto.models.payments.PaymentAccount
import com.galvoto.type.PaymentAccount as PaymentAccountApollo

/**
 * Enum valueOf throws IllegalArgumentException if a domain name has no Apollo constant of the same
 * name. Order and duplicates are kept.
 */
fun List<PaymentAccount>.getPaymentAccounts(): List<PaymentAccountApollo> =
    this.map { PaymentAccountApollo.valueOf(it.name) }
