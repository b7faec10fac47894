/*
 * Converts the publish-bulk mutation response between JSON and Kotlin objects. Data reads or
 * writes publishBulk through a nullable, buffered wrapper, and PublishBulk reads one nested object
 * twice. The first pass reads __typename, and a second pass after rewind gives the whole object to
 * the bulk fragment adapter. Writing reverses this: __typename first, then the fragment's fields,
 * all in the same JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostPublishBulkMutation
import com.galvoto.fragment.BulkFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PostPublishBulkMutation_ResponseAdapter {
  object Data : Adapter<PostPublishBulkMutation.Data> {
    val RESPONSE_NAMES = listOf("publishBulk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishBulkMutation.Data {
      var publishBulk: PostPublishBulkMutation.PublishBulk? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering from obj(true) is a precondition for the rewind in PublishBulk.fromJson.
          // If the key is missing or null, publishBulk stays null.
          0 -> publishBulk = PostPublishBulkMutation_ResponseAdapter.PublishBulk.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostPublishBulkMutation.Data(publishBulk)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPublishBulkMutation.Data) {
      writer.name("publishBulk")
      PostPublishBulkMutation_ResponseAdapter.PublishBulk.obj(true).nullable().toJson(writer, customScalarAdapters, value.publishBulk)
    }
  }

  object PublishBulk : Adapter<PostPublishBulkMutation.PublishBulk> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishBulkMutation.PublishBulk {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated __typename key overwrites the earlier value. When selectName returns
          // anything other than 0, the loop ends.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields.
      reader.rewind()
      // The rewind returns the buffered reader to the start of the object, so the fragment adapter
      // parses the same fields again rather than what follows them.
      val bulkFragment = BulkFragmentImpl_ResponseAdapter.BulkFragment.fromJson(reader, customScalarAdapters)

      return PostPublishBulkMutation.PublishBulk(
        __typename = __typename!!,
        bulkFragment = bulkFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPublishBulkMutation.PublishBulk) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name or object wrapper comes before this call, so the fragment's fields share one JSON
      // object with __typename.
      BulkFragmentImpl_ResponseAdapter.BulkFragment.toJson(writer, customScalarAdapters, value.bulkFragment)
    }
  }
}
