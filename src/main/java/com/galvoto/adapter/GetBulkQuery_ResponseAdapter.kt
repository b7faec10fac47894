/*
 * Converts the JSON response of GetBulkQuery to and from its model. Data reads the single nullable
 * bulkById field through BulkById.obj(true).nullable(). BulkById takes __typename, rewinds the
 * buffered object and gives the whole object to the bulk fragment adapter. When writing, it emits
 * __typename followed by the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetBulkQuery
import com.galvoto.fragment.BulkFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UnusedImport",
  "unused"
)
object GetBulkQuery_ResponseAdapter {
  /**
   * Declared before Data but reached through it. It relies on the obj(true) wrapper to open and
   * buffer the object so that rewind can return to its start.
   */
  object BulkById : Adapter<GetBulkQuery.BulkById> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulkQuery.BulkById {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val bulkFragment = BulkFragmentImpl_ResponseAdapter.BulkFragment.fromJson(reader,
          customScalarAdapters)
      // A bulkById object without __typename makes the !! throw NullPointerException.
      return GetBulkQuery.BulkById(
        __typename = __typename!!,
        bulkFragment = bulkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBulkQuery.BulkById) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BulkFragmentImpl_ResponseAdapter.BulkFragment.toJson(writer, customScalarAdapters, value.bulkFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Data : Adapter<GetBulkQuery.Data> {
    /**
     * bulkById stays null when the field is absent or is JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulkQuery.Data {
      var bulkById: GetBulkQuery.BulkById? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bulkById = BulkById.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBulkQuery.Data(
        bulkById = bulkById
      )
    }

    /**
     * Always writes the bulkById name; nullable() emits a null value as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBulkQuery.Data) {
      writer.name("bulkById")
      BulkById.obj(true).nullable().toJson(writer, customScalarAdapters, value.bulkById)
    }

    val RESPONSE_NAMES: List<String> = listOf("bulkById")
  }
}
