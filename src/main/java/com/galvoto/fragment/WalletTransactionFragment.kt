/*
 * Holds the parsed result of a wallet transaction GraphQL fragment as immutable data classes that
 * implement the Apollo Fragment.Data marker. The top-level class carries the scalar and enum
 * fields of one transaction. Seven nested wrappers each pair a __typename with a shared
 * MoneyAmountFragment for every money-valued field. There are no methods or shared state, so
 * values enter only through constructors.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ChronoUnit
import com.galvoto.type.TxTarget
import com.galvoto.type.WalletTxDescription
import com.galvoto.type.WalletTxOperation
import com.galvoto.type.WalletTxType
import java.util.Date

/**
 * Every property is nullable, so callers must handle null for each field, including id and every
 * money wrapper.
 */
data class WalletTransactionFragment(
  val id: Long?,
  val title: String?,
  val subtitle: String?,
  val date: Date?,
  val type: WalletTxType?,
  val operation: WalletTxOperation?,
  val target: TxTarget?,
  val amount: Amount?,
  val beatcoinsBalance: BeatcoinsBalance?,
  val promoBalance: PromoBalance?,
  val revenueBalance: RevenueBalance?,
  val fee: Fee?,
  val grossAmount: GrossAmount?,
  val appTxLink: String?,
  val link: String?,
  val reference: String?,
  val retentionUnit: ChronoUnit?,
  val retentionValue: Long?,
  val retained: Boolean?,
  val tax: Tax?,
  val taxId: String?,
  val description: WalletTxDescription?
) : Fragment.Data {
  /**
   * Unlike the outer fields, both wrapper fields are non-null, so a present amount always has a
   * type name and a MoneyAmountFragment to read.
   */
  data class Amount(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment
  )

  data class BeatcoinsBalance(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment
  )

  data class PromoBalance(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment
  )

  data class RevenueBalance(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment
  )

  data class Fee(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment
  )

  data class GrossAmount(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment
  )

  /**
   * Tax has the same shape as the other wrappers and is independent of taxId, which is a plain
   * nullable string.
   */
  data class Tax(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment
  )
}
