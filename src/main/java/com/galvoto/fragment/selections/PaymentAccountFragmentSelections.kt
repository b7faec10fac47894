package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvoto.type.Account
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.PaymentAccountStatus
import com.galvoto.type.PaymentAccounts

/**
 * Fields for payment setup: whether GalvoTo Pay can be enabled, and the connection state of each
 * payment provider on the account.
 */
public object PaymentAccountFragmentSelections {
  /**
   * The lists for galvotoPay, paypal and stripe select the same fields but are separate objects,
   * so editing one leaves the others unchanged. connected may be null.
   */
  private val __galvotoPay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "connected",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "warnings",
      type = GraphQLString.type.list()
    ).build()
  )

  private val __paypal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "connected",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "warnings",
      type = GraphQLString.type.list()
    ).build()
  )

  private val __stripe: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "connected",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "warnings",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * Each provider status is nullable, so any provider can be missing from the response.
   */
  private val __paymentAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "galvotoPay",
      type = PaymentAccountStatus.type
    ).selections(__galvotoPay).build(),
    CompiledField.Builder(
      name = "paypal",
      type = PaymentAccountStatus.type
    ).selections(__paypal).build(),
    CompiledField.Builder(
      name = "stripe",
      type = PaymentAccountStatus.type
    ).selections(__stripe).build()
  )

  /**
   * paymentAccount is aliased, so its value arrives in the response under "payments", not
   * "paymentAccount".
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentAccount",
      type = PaymentAccounts.type
    ).alias("payments").selections(__paymentAccount).build()
  )

  /**
   * Both top-level fields are nullable. account is read only through the aliased payments entry.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canEnableGalvoToPay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).selections(__account).build()
  )
}
