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
import com.galvoto.GetWalletTransactionsQuery
import com.galvoto.fragment.PageWalletTransactionFragmentImpl_ResponseAdapter

public object GetWalletTransactionsQuery_ResponseAdapter {
  public object Data : Adapter<GetWalletTransactionsQuery.Data> {
    /**
     * Index 0 here matches the single case in fromJson's when.
     */
    public val RESPONSE_NAMES: List<String> = listOf("listWalletTx")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWalletTransactionsQuery.Data {
      var listWalletTx: GetWalletTransactionsQuery.ListWalletTx? = null
      // Reading stops as soon as selectName returns anything but 0. A missing "listWalletTx"
      // leaves the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) is required because ListWalletTx.fromJson rewinds and re-reads
          // the object. nullable() lets a JSON null become a null listWalletTx.
          0 -> listWalletTx = ListWalletTx.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetWalletTransactionsQuery.Data(
        listWalletTx = listWalletTx
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetWalletTransactionsQuery.Data
    ) {
      writer.name("listWalletTx")
      // The buffering flag matches the one used in fromJson. A null listWalletTx is still written
      // under its key, as JSON null.
      ListWalletTx.obj(true).nullable().toJson(writer, customScalarAdapters, value.listWalletTx)
    }
  }

  public object ListWalletTx : Adapter<GetWalletTransactionsQuery.ListWalletTx> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWalletTransactionsQuery.ListWalletTx {
      // Only __typename is collected in this first pass; the remaining fields are parsed by the
      // page fragment after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns to the beginning of the listWalletTx object, so the fragment adapter sees
      // every key again, not just what remains after the loop.
      val pageWalletTransactionFragment = reader.rewind().let {
        PageWalletTransactionFragmentImpl_ResponseAdapter.PageWalletTransactionFragment.fromJson(reader, customScalarAdapters)}
      // __typename!! throws if the key was absent, so a page object without __typename cannot be
      // built.
      return GetWalletTransactionsQuery.ListWalletTx(
        __typename = __typename!!,
        pageWalletTransactionFragment = pageWalletTransactionFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetWalletTransactionsQuery.ListWalletTx
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The page fragment writes its fields into the same open JSON object after __typename.
      // Reading it back therefore needs the same rewind as fromJson.
      PageWalletTransactionFragmentImpl_ResponseAdapter.PageWalletTransactionFragment.toJson(writer, customScalarAdapters, value.pageWalletTransactionFragment)}
  }
}
