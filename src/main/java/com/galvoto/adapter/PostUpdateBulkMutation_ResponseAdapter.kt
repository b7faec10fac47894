/*
 * Converts the JSON response of PostUpdateBulkMutation to and from its Kotlin models. Data reads
 * the single saveBulk field and passes its object to SaveBulk through a buffered, nullable
 * wrapper. SaveBulk reads __typename, rewinds, and has BulkFragmentImpl_ResponseAdapter read the
 * same object as a BulkFragment. Writing mirrors this, with __typename first.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateBulkMutation
import com.galvoto.fragment.BulkFragmentImpl_ResponseAdapter

object PostUpdateBulkMutation_ResponseAdapter {
   object Data : Adapter<PostUpdateBulkMutation.Data> {
      val RESPONSE_NAMES: List<String> = listOf("saveBulk")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateBulkMutation.Data {
        var _saveBulk: PostUpdateBulkMutation.SaveBulk? = null
        while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            // obj(true) buffers saveBulk so that SaveBulk can rewind it; a JSON null or a missing
            // saveBulk leaves Data.saveBulk null.
            0 -> _saveBulk = SaveBulk.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }
        return PostUpdateBulkMutation.Data(
          saveBulk = _saveBulk
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PostUpdateBulkMutation.Data
      ) {
        writer.name("saveBulk")
        SaveBulk.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.saveBulk)
      }
    }

   object SaveBulk : Adapter<PostUpdateBulkMutation.SaveBulk> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateBulkMutation.SaveBulk {
        var __typename: String? = null
        while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // BulkFragment starts again from the beginning of the saveBulk object, so both __typename
        // and the fragment are taken from that one object.
        val bulkFragment =
            BulkFragmentImpl_ResponseAdapter.BulkFragment.fromJson(reader, customScalarAdapters)
        // __typename!! throws a NullPointerException when the saveBulk object had no __typename.
        return PostUpdateBulkMutation.SaveBulk(
          __typename = __typename!!,
          bulkFragment = bulkFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PostUpdateBulkMutation.SaveBulk
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the object that the obj(true) wrapper opened,
        // right after __typename.
        BulkFragmentImpl_ResponseAdapter.BulkFragment.toJson(writer, customScalarAdapters,
            value.bulkFragment)
      }
    }
}
