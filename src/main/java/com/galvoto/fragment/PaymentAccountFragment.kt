/*
 * Models a payment-account fragment with a canEnableGalvoToPay flag and, for each of three payment
 * providers, a connected flag and a list of warnings. Every level is nullable, so readers must
 * null-check each step.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PaymentAccountFragment(
  val canEnableGalvoToPay: Boolean?,
  val account: Account?
) : Fragment.Data {
  data class Account(
    val payments: Payments?
  )

  data class Payments(
    val galvotoPay: GalvotoPay?,
    val paypal: Paypal?,
    val stripe: Stripe?
  )

  data class GalvotoPay(
    val connected: Boolean?,
    val warnings: List<String?>?
  )

  data class Paypal(
    val connected: Boolean?,
    val warnings: List<String?>?
  )

  data class Stripe(
    val connected: Boolean?,
    val warnings: List<String?>?
  )
}
