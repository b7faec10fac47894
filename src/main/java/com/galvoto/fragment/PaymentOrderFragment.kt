/*
 * Holds one payment order read as Apollo fragment data: its ids, status and six money fields, all
 * nullable. Each money field has its own wrapper type that pairs the GraphQL __typename with a
 * shared MoneyAmountFragment, so reading an amount goes through the wrapper to that fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Represents a payment order and its related information.
 */
data class PaymentOrderFragment(
  val fees: Fees?,
  val finalBalance: FinalBalance?,
  val initialBalance: InitialBalance?,
  val sourceAmount: SourceAmount?,
  val targetAmount: TargetAmount?,
  val withholdingAmount: WithholdingAmount?,
  val orderId: String?,
  val paymentId: String?,
  val status: String?
) : Fragment.Data {
  /**
   * Fees and the five wrapper classes below share one shape; they differ only in which order field
   * holds them.
   */
  data class Fees(
    val `__typename`: String,
    val moneyAmountFragment: MoneyAmountFragment
  )

  data class FinalBalance(
    val `__typename`: String,
    val moneyAmountFragment: MoneyAmountFragment
  )

  data class InitialBalance(
    val `__typename`: String,
    val moneyAmountFragment: MoneyAmountFragment
  )

  data class SourceAmount(
    val `__typename`: String,
    val moneyAmountFragment: MoneyAmountFragment
  )

  data class TargetAmount(
    val `__typename`: String,
    val moneyAmountFragment: MoneyAmountFragment
  )

  data class WithholdingAmount(
    val `__typename`: String,
    val moneyAmountFragment: MoneyAmountFragment
  )
}
