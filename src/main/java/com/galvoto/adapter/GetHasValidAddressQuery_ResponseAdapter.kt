/*
 * Converts the JSON response of GetHasValidAddressQuery, shaped as
 * {"me":{"account":{"hasValidAddress":...}}}, into nested Data, Me and Account objects and back.
 * Each level reads its one known key and passes the nested object to the next adapter through
 * obj().nullable(). A null or missing level stops the chain there, leaving a null field. No level
 * carries a __typename or a fragment, so the unbuffered obj() wrapper is used throughout.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetHasValidAddressQuery

object GetHasValidAddressQuery_ResponseAdapter {
  object Data : Adapter<GetHasValidAddressQuery.Data> {
    val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHasValidAddressQuery.Data {
      var me_: GetHasValidAddressQuery.Me? = null
      // Any selectName result other than 0 ends the loop, so an absent "me" key gives Data(me =
      // null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me_ = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHasValidAddressQuery.Data(
        me = me_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHasValidAddressQuery.Data,
    ) {
      writer.name("me")
      // A null me is written as JSON null; otherwise the obj wrapper opens the object and Me
      // writes its key inside it.
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<GetHasValidAddressQuery.Me> {
    val RESPONSE_NAMES = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHasValidAddressQuery.Me {
      var account_: GetHasValidAddressQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"account": null} gives Me(account = null), and Account.fromJson is never
          // called.
          0 -> account_ = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHasValidAddressQuery.Me(
        account = account_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHasValidAddressQuery.Me,
    ) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<GetHasValidAddressQuery.Account> {
    val RESPONSE_NAMES = listOf("hasValidAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHasValidAddressQuery.Account {
      var hasValidAddress: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter keeps true, false and null apart, but {"hasValidAddress": null}
          // and a missing key both yield null and cannot be told apart after parsing.
          0 -> hasValidAddress = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHasValidAddressQuery.Account(
        hasValidAddress = hasValidAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHasValidAddressQuery.Account,
    ) {
      writer.name("hasValidAddress")
      // The key is always written, as JSON null when hasValidAddress is null, so a round trip
      // turns a missing key into an explicit null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasValidAddress)
    }
  }
}
