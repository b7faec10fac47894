/*
 * Maps the campaign transactions query's JSON response to and from
 * GetCampaignTransactionsQuery.Data. Data looks for "campaignTransactions" and hands its object,
 * buffered and allowed to be null, to CampaignTransactions. That adapter reads __typename,
 * rewinds, and lets the transactions-page fragment adapter read the whole object again. Both
 * results go into one CampaignTransactions value, and writing follows the same order.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCampaignTransactionsQuery
import com.galvoto.fragment.ExposedCampaignTransactionsPageFragmentImpl_ResponseAdapter

@Suppress("UNCHECKED_CAST")
object GetCampaignTransactionsQuery_ResponseAdapter {
  object CampaignTransactions : Adapter<GetCampaignTransactionsQuery.CampaignTransactions> {
    /**
     * Only __typename is matched by name here; the fragment adapter reads every other field.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The loop stops at the first selectName result other than 0, so any fields after __typename
     * are read only after the rewind.
     */
    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignTransactionsQuery.CampaignTransactions {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Rewinding needs a buffered reader, which Data supplies by reading this object through
      // obj(true).
      val exposedCampaignTransactionsPageFragment =
          ExposedCampaignTransactionsPageFragmentImpl_ResponseAdapter.ExposedCampaignTransactionsPageFragment.fromJson(reader, customScalarAdapters)

      // If the object lacked __typename, the variable is still null and !! throws, so the response
      // must include it.
      return GetCampaignTransactionsQuery.CampaignTransactions(
        __typename = __typename!!,
        exposedCampaignTransactionsPageFragment = exposedCampaignTransactionsPageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCampaignTransactionsQuery.CampaignTransactions
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written after __typename inside the same object, which the obj
      // wrapper in Data opens and closes.
      ExposedCampaignTransactionsPageFragmentImpl_ResponseAdapter.ExposedCampaignTransactionsPageFragment.toJson(writer, customScalarAdapters,
          value.exposedCampaignTransactionsPageFragment)
    }
  }

  object Data : Adapter<GetCampaignTransactionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("campaignTransactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignTransactionsQuery.Data {
      // This is left null if "campaignTransactions" never appears among the keys.
      var campaignTransactions: GetCampaignTransactionsQuery.CampaignTransactions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null before the wrapped adapter runs, and obj(true)
          // buffers the object so the later rewind works.
          0 -> campaignTransactions = CampaignTransactions.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCampaignTransactionsQuery.Data(
        campaignTransactions = campaignTransactions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCampaignTransactionsQuery.Data
    ) {
      writer.name("campaignTransactions")
      // A null value is written as JSON null.
      CampaignTransactions.obj(true).nullable().toJson(writer, customScalarAdapters, value.campaignTransactions)
    }
  }
}
