/*
 * Decodes and encodes the bulk-creation mutation's response as PostCreateBulkMutation.Data. Data
 * reads addBulk with obj(true).nullable(): a JSON null becomes null, and an object is buffered for
 * AddBulk. AddBulk pulls out __typename, rewinds to the start of that object, and lets the bulk
 * fragment adapter read every field again. When writing, __typename goes out first, and the
 * fragment adapter then adds its own fields to the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostCreateBulkMutation
import com.galvoto.fragment.BulkFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "UnusedVariable",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "DEPRECATION"
)
object PostCreateBulkMutation_ResponseAdapter {
  object Data : Adapter<PostCreateBulkMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCreateBulkMutation.Data {
      var _addBulk: PostCreateBulkMutation.AddBulk? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is addBulk. Any other result ends the loop, so a missing field leaves addBulk
          // null.
          0 -> _addBulk = AddBulk.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostCreateBulkMutation.Data(
        addBulk = _addBulk
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostCreateBulkMutation.Data,
    ) {
      writer.name("addBulk")
      AddBulk.obj(true).nullable().toJson(writer, customScalarAdapters, value.addBulk)
    }

    val RESPONSE_NAMES: List<String> = listOf("addBulk")
  }

  object AddBulk : Adapter<PostCreateBulkMutation.AddBulk> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCreateBulkMutation.AddBulk {
      var __typename: String? = null
      // Only __typename is read here, and the loop stops once selectName returns anything other
      // than 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Re-read the same object from its start so the fragment adapter sees all fields
      reader.rewind()
      // Because of the rewind, the bulk fragment adapter reads the whole object from its first
      // field. This relies on the buffering that obj(true) in Data provides.
      val bulkFragment =
          BulkFragmentImpl_ResponseAdapter.BulkFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object carried no __typename, so that field is required.
      return PostCreateBulkMutation.AddBulk(
        __typename = __typename!!,
        bulkFragment = bulkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostCreateBulkMutation.AddBulk,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Nothing here opens or closes an object. The fragment's fields share the object that the
      // obj wrapper in Data.toJson opened.
      BulkFragmentImpl_ResponseAdapter.BulkFragment.toJson(writer, customScalarAdapters, value.bulkFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
