/*
 * Converts the JSON response of GetBulkFormContractsByTypeQuery to and from its model, whose root
 * holds one nullable listContractsExceptForSomeCategories object. Data passes that object through
 * obj(true).nullable(). The inner adapter reads __typename, rewinds the buffered object and lets
 * the page bulk contracts fragment adapter read the same object into its own value.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetBulkFormContractsByTypeQuery
import com.galvoto.fragment.PageBulkContractsFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UnusedImport",
  "unused"
)
object GetBulkFormContractsByTypeQuery_ResponseAdapter {
  object Data : Adapter<GetBulkFormContractsByTypeQuery.Data> {
    /**
     * The field stays null if the response lacks it or it is JSON null. The loop stops on any
     * selectName result other than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulkFormContractsByTypeQuery.Data {
      var listContractsExceptForSomeCategories: GetBulkFormContractsByTypeQuery.ListContractsExceptForSomeCategories? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listContractsExceptForSomeCategories = ListContractsExceptForSomeCategories.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBulkFormContractsByTypeQuery.Data(
        listContractsExceptForSomeCategories = listContractsExceptForSomeCategories
      )
    }

    /**
     * The name is always written; nullable() turns a null value into a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBulkFormContractsByTypeQuery.Data) {
      writer.name("listContractsExceptForSomeCategories")
      ListContractsExceptForSomeCategories.obj(true).nullable().toJson(writer, customScalarAdapters, value.listContractsExceptForSomeCategories)
    }

    val RESPONSE_NAMES: List<String> = listOf("listContractsExceptForSomeCategories")
  }

  /**
   * Must be called through obj(true): it opens no object itself, and the rewind below needs the
   * buffered reader that the wrapper supplies.
   */
  object ListContractsExceptForSomeCategories :
      Adapter<GetBulkFormContractsByTypeQuery.ListContractsExceptForSomeCategories> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulkFormContractsByTypeQuery.ListContractsExceptForSomeCategories {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val pageBulkContractsFragment =
          PageBulkContractsFragmentImpl_ResponseAdapter.PageBulkContractsFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException if the object carried no __typename.
      return GetBulkFormContractsByTypeQuery.ListContractsExceptForSomeCategories(
        __typename = __typename!!,
        pageBulkContractsFragment = pageBulkContractsFragment
      )
    }

    /**
     * The fragment's fields follow __typename inside the object the obj wrapper opened, so both
     * end up in one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBulkFormContractsByTypeQuery.ListContractsExceptForSomeCategories) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageBulkContractsFragmentImpl_ResponseAdapter.PageBulkContractsFragment.toJson(writer, customScalarAdapters, value.pageBulkContractsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
