/*
 * Describes the selection for a single wallet transaction: identifying and display scalars,
 * classification enums, retention settings and seven money fields. Each money field points at its
 * own private list. Every such list asks for __typename plus an inline fragment on MoneyAmount
 * that pulls in MoneyAmountFragmentSelections, so the money shape is defined once and shared with
 * the wallet fragment. The root list reads all seven private lists while it initializes, which is
 * why they sit above it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.ChronoUnit
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.MoneyAmount
import com.galvoto.type.TxTarget
import com.galvoto.type.WalletTxDescription
import com.galvoto.type.WalletTxOperation
import com.galvoto.type.WalletTxType

/**
 * Holds only immutable selection lists. They are built once, when the object is first accessed,
 * and the same list instances are then returned to every caller.
 */
public object WalletTransactionFragmentSelections {
  /**
   * Selection for the amount field. The non-null __typename lets the runtime decide whether the
   * MoneyAmount type condition matches; possibleTypes lists only MoneyAmount.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = MoneyAmountFragmentSelections.__root
    ).build()
  )

  /**
   * The three balance lists repeat the MoneyAmount pattern field for field. They share names with
   * the balance lists in WalletFragmentSelections, but they are separate private properties of
   * this object.
   */
  private val __beatcoinsBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = MoneyAmountFragmentSelections.__root
    ).build()
  )

  private val __promoBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = MoneyAmountFragmentSelections.__root
    ).build()
  )

  private val __revenueBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = MoneyAmountFragmentSelections.__root
    ).build()
  )

  /**
   * Fee, gross amount and tax each get their own copy as well. Because all seven lists reference
   * MoneyAmountFragmentSelections.__root, a change there reaches every money field at once.
   */
  private val __fee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = MoneyAmountFragmentSelections.__root
    ).build()
  )

  private val __grossAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = MoneyAmountFragmentSelections.__root
    ).build()
  )

  private val __tax: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = MoneyAmountFragmentSelections.__root
    ).build()
  )

  /**
   * Nothing in this list is wrapped in notNull, so each of the 22 fields may be null in the
   * response. The money fields carry nested selections, and the rest are leaf values. id and
   * retentionValue use the schema's own Long scalar, written with its full package name so it does
   * not clash with Kotlin's built-in Long.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = WalletTxType.type
    ).build(),
    CompiledField.Builder(
      name = "operation",
      type = WalletTxOperation.type
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = TxTarget.type
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = MoneyAmount.type
    ).selections(
      selections = __amount
    ).build(),
    CompiledField.Builder(
      name = "beatcoinsBalance",
      type = MoneyAmount.type
    ).selections(
      selections = __beatcoinsBalance
    ).build(),
    CompiledField.Builder(
      name = "promoBalance",
      type = MoneyAmount.type
    ).selections(
      selections = __promoBalance
    ).build(),
    CompiledField.Builder(
      name = "revenueBalance",
      type = MoneyAmount.type
    ).selections(
      selections = __revenueBalance
    ).build(),
    CompiledField.Builder(
      name = "fee",
      type = MoneyAmount.type
    ).selections(
      selections = __fee
    ).build(),
    CompiledField.Builder(
      name = "grossAmount",
      type = MoneyAmount.type
    ).selections(
      selections = __grossAmount
    ).build(),
    CompiledField.Builder(
      name = "appTxLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reference",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "retentionUnit",
      type = ChronoUnit.type
    ).build(),
    CompiledField.Builder(
      name = "retentionValue",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "retained",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "tax",
      type = MoneyAmount.type
    ).selections(
      selections = __tax
    ).build(),
    CompiledField.Builder(
      name = "taxId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = WalletTxDescription.type
    ).build()
  )
}
