// @formatter:off
@file:Suppress(
  "RedundantVisibilityModifier",
  "RemoveEmptyParenthesesFromLambdaCall",
  "RemoveExplicitTypeArguments",
  "SpellCheckingInspection",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "unused",
  "USELESS_CAST",
)

package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetWalletQuery
import com.galvoto.fragment.WalletFragmentImpl_ResponseAdapter

public object GetWalletQuery_ResponseAdapter {
  public object Data : Adapter<GetWalletQuery.Data> {
    /**
     * The position of each name in this list is the case number that selectName returns, so
     * reordering the list changes which branch of the when in fromJson reads which field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("member")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWalletQuery.Data {
      var member: GetWalletQuery.Member? = null
      // The loop ends on any result other than 0. If "member" never appears, member keeps its
      // initial null and Data is built with a null member.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null Member. obj() consumes the braces around the
          // nested object and hands its contents to Member.fromJson.
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetWalletQuery.Data(
        member = member
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetWalletQuery.Data
    ) {
      // The key is written even when member is null, so serialized output always contains
      // "member", with a JSON null value in that case.
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  public object Member : Adapter<GetWalletQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("wallet")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWalletQuery.Member {
      var wallet: GetWalletQuery.Wallet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the wallet object, because Wallet.fromJson rewinds the reader and
          // reads the same object again for its fragment. The rewind needs that buffer.
          0 -> wallet = Wallet.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetWalletQuery.Member(
        wallet = wallet
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetWalletQuery.Member
    ) {
      writer.name("wallet")
      Wallet.obj(true).nullable().toJson(writer, customScalarAdapters, value.wallet)
    }
  }

  public object Wallet : Adapter<GetWalletQuery.Wallet> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWalletQuery.Wallet {
      // Only __typename is selected here; every other wallet field is left for WalletFragment to
      // read after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() goes back to the start of the buffered wallet object so WalletFragment parses the
      // whole object from the top, including keys the loop above passed over.
      val walletFragment = reader.rewind().let {
        WalletFragmentImpl_ResponseAdapter.WalletFragment.fromJson(reader, customScalarAdapters)}
      // The !! throws when the response had no __typename, so parsing fails rather than producing
      // a Wallet without one.
      return GetWalletQuery.Wallet(
        __typename = __typename!!,
        walletFragment = walletFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetWalletQuery.Wallet
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object that the obj() wrapper opened,
      // directly after __typename. The result is one flat wallet object, not a nested one.
      WalletFragmentImpl_ResponseAdapter.WalletFragment.toJson(writer, customScalarAdapters, value.walletFragment)}
  }
}
