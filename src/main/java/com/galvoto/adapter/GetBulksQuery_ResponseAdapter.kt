/*
 * Converts the JSON response of GetBulksQuery to and from its model. Data reads the nullable bulks
 * field through Bulks.obj(true).nullable(). Bulks reads __typename, rewinds the buffered object
 * and hands it whole to the page bulk fragment adapter. When writing, it emits __typename followed
 * by that fragment's fields in the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetBulksQuery
import com.galvoto.fragment.PageBulkFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UnusedImport",
  "unused"
)
object GetBulksQuery_ResponseAdapter {
  /**
   * Opens no JSON object itself, so it must be used through the obj(true) wrapper. That wrapper
   * also buffers the object so the rewind can read it again.
   */
  object Bulks : Adapter<GetBulksQuery.Bulks> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulksQuery.Bulks {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val pageBulkFragment = PageBulkFragmentImpl_ResponseAdapter.PageBulkFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws NullPointerException when the bulks object had no __typename.
      return GetBulksQuery.Bulks(
        __typename = __typename!!,
        pageBulkFragment = pageBulkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBulksQuery.Bulks) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageBulkFragmentImpl_ResponseAdapter.PageBulkFragment.toJson(writer, customScalarAdapters, value.pageBulkFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Data : Adapter<GetBulksQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulksQuery.Data {
      var bulks: GetBulksQuery.Bulks? = null

      while (true) {
        // selectName returns 0 only for "bulks", and any other result leaves the loop. A missing
        // or JSON-null bulks therefore stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bulks = Bulks.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBulksQuery.Data(
        bulks = bulks
      )
    }

    /**
     * The name is written even for a null value, which nullable() emits as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBulksQuery.Data) {
      writer.name("bulks")
      Bulks.obj(true).nullable().toJson(writer, customScalarAdapters, value.bulks)
    }

    val RESPONSE_NAMES: List<String> = listOf("bulks")
  }
}
