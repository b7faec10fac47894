/*
 * Defines a GraphQL query with no variables that reads the current member's wallet. The wallet's
 * fragment holds three balances: beatcoins, promo and revenue, each a currency and amount pair.
 * Apollo sends the companion constants, writes no variables and parses the reply into Data, then
 * Member, then Wallet. Both member and wallet are nullable, so a caller must check each before
 * reading walletFragment. Instances are equal whenever their classes match.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetWalletQuery_ResponseAdapter
import com.galvoto.fragment.WalletFragment
import com.galvoto.selections.GetWalletQuerySelections

class GetWalletQuery : Query<GetWalletQuery.Data> {
  // The query has no variables, so all instances are equal
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because GetWallet declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetWalletQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetWalletQuerySelections.__root).build()

  data class Data(
    val member: Member?,
  ) : Query.Data

  /**
   * wallet is nullable apart from member, so a member can come back without a wallet.
   */
  data class Member(
    val wallet: Wallet?,
  )

  data class Wallet(
    val __typename: String,
    val walletFragment: WalletFragment,
  )

  companion object {
    const val OPERATION_ID: String = "8e63c0491a8c0f139f4508eb7c6b9a3b6a63f2024d582b14db61633d740b815a"

    /**
     * MoneyAmountFragment is defined only once, although WalletFragment spreads it three times,
     * once for each balance.
     */
    val OPERATION_DOCUMENT: String =
        "query GetWallet { member { wallet { __typename ...WalletFragment } } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment WalletFragment on Wallet { beatcoinsBalance { __typename ...MoneyAmountFragment } promoBalance { __typename ...MoneyAmountFragment } revenueBalance { __typename ...MoneyAmountFragment } }"

    const val OPERATION_NAME: String = "GetWallet"
  }
}
