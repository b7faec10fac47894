/*
 * Reads and writes the response data of GetTrackPreferencesSpecificContractsQuery as JSON, using
 * the same page contract fragment adapter as the three-field contracts query. Data holds a single
 * optional contracts object. Contracts reads __typename, rewinds and then parses the full object
 * through the fragment adapter. It writes the object back in the same order: __typename first,
 * then the fragment fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetTrackPreferencesSpecificContractsQuery
import com.galvoto.fragment.PageTrackPreferencesContractFragmentImpl_ResponseAdapter

object GetTrackPreferencesSpecificContractsQuery_ResponseAdapter {
  object Data : Adapter<GetTrackPreferencesSpecificContractsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("contracts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackPreferencesSpecificContractsQuery.Data {
      // Left null when contracts is missing or JSON null, so Data can also be built from an empty
      // object.
      var _contracts: GetTrackPreferencesSpecificContractsQuery.Contracts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) wrapper is needed because Contracts.fromJson reads the object
          // twice.
          0 -> _contracts = Contracts.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTrackPreferencesSpecificContractsQuery.Data(_contracts)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackPreferencesSpecificContractsQuery.Data
    ) {
      // Writes the key even for a null value, producing "contracts": null.
      writer.name("contracts")
      Contracts.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.contracts)
    }
  }

  object Contracts : Adapter<GetTrackPreferencesSpecificContractsQuery.Contracts> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackPreferencesSpecificContractsQuery.Contracts {
      var __typename: String? = null
      while (true) {
        // Any result other than 0 ends the loop, leaving the remaining fields to the fragment
        // adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter start from the first field instead of where the
      // __typename loop stopped.
      reader.rewind()
      val _pageTrackPreferencesContractFragment = PageTrackPreferencesContractFragmentImpl_ResponseAdapter.PageTrackPreferencesContractFragment.fromJson(reader, customScalarAdapters)
      // __typename!! makes a missing __typename fail with a NullPointerException.
      return GetTrackPreferencesSpecificContractsQuery.Contracts(
        __typename = __typename!!,
      pageTrackPreferencesContractFragment = _pageTrackPreferencesContractFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackPreferencesSpecificContractsQuery.Contracts
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's own fields are written into the same object directly after __typename.
      PageTrackPreferencesContractFragmentImpl_ResponseAdapter.PageTrackPreferencesContractFragment.toJson(writer, customScalarAdapters, value.pageTrackPreferencesContractFragment)
    }
  }
}
