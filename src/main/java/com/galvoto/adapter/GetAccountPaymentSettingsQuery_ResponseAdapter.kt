/*
 * Converts the JSON response of GetAccountPaymentSettingsQuery into its Data model and writes it
 * back out. Data reads the single "accountPaymentSettings" field and hands that object to
 * AccountPaymentSettings. AccountPaymentSettings takes "__typename" and then lets the fragment
 * adapter parse the same object a second time. The nested object is wrapped with obj(true), so it
 * is buffered, and the rewind in AccountPaymentSettings relies on that.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetAccountPaymentSettingsQuery
import com.galvoto.fragment.AccountPaymentSettingsFragmentImpl_ResponseAdapter

object GetAccountPaymentSettingsQuery_ResponseAdapter {
  object Data : Adapter<GetAccountPaymentSettingsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "accountPaymentSettings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAccountPaymentSettingsQuery.Data {
      // Stays null when the field is absent or JSON null, and Data is then built holding null.
      var _accountPaymentSettings: GetAccountPaymentSettingsQuery.AccountPaymentSettings? = null
      while(true) {
        // Index 0 means the next name is "accountPaymentSettings"; any other result from
        // selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accountPaymentSettings = AccountPaymentSettings.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAccountPaymentSettingsQuery.Data(_accountPaymentSettings)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAccountPaymentSettingsQuery.Data
    ) {
      writer.name("accountPaymentSettings")
      // Uses the same buffered, nullable wrapper as fromJson, so a null value is written as JSON
      // null and a non-null one as a full object.
      AccountPaymentSettings.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.accountPaymentSettings)
    }
  }

  object AccountPaymentSettings : Adapter<GetAccountPaymentSettingsQuery.AccountPaymentSettings> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAccountPaymentSettingsQuery.AccountPaymentSettings {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only this field is consumed here; the rest of the object is left for the fragment
          // adapter after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // Because of the rewind, the fragment parses from the first field of the object, so it also
      // sees "__typename".
      val accountPaymentSettingsFragment =
          AccountPaymentSettingsFragmentImpl_ResponseAdapter.AccountPaymentSettingsFragment.fromJson(reader, customScalarAdapters)
      // The !! throws if the loop ended without reading "__typename"; for example, {} stops on the
      // first selectName call with __typename still null.
      return GetAccountPaymentSettingsQuery.AccountPaymentSettings(__typename!!,
          accountPaymentSettingsFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAccountPaymentSettingsQuery.AccountPaymentSettings
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same JSON object
      // that already holds "__typename".
      AccountPaymentSettingsFragmentImpl_ResponseAdapter.AccountPaymentSettingsFragment.toJson(writer, customScalarAdapters, value.accountPaymentSettingsFragment)
    }
  }
}
