/*
 * Converts the mark-all-notifications mutation response between JSON and Kotlin objects. Data
 * handles the one top-level field and passes its object to MarkAllNotificationsAsRead, wrapped so
 * that a JSON null becomes a null property and the object is buffered. MarkAllNotificationsAsRead
 * reads __typename, rewinds and gives the same object to the fragment adapter, so both parts come
 * from one JSON object. When writing, the typename and the fragment's fields go into that one
 * object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostMarkAllNotificationsAsReaderMutation
import com.galvoto.fragment.MarkAllNotificationsAsReadResultFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PostMarkAllNotificationsAsReaderMutation_ResponseAdapter {
  object Data : Adapter<PostMarkAllNotificationsAsReaderMutation.Data> {
    /**
     * The loop below handles only index 0 of this list, so a new field needs both an entry here
     * and a branch in the when.
     */
    val RESPONSE_NAMES = listOf("markAllNotificationsAsRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMarkAllNotificationsAsReaderMutation.Data {
      var markAllNotificationsAsRead: PostMarkAllNotificationsAsReaderMutation.MarkAllNotificationsAsRead? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which lets the nested adapter call rewind. A
          // missing key leaves the value null, and a repeated key overwrites it.
          0 -> markAllNotificationsAsRead = PostMarkAllNotificationsAsReaderMutation_ResponseAdapter.MarkAllNotificationsAsRead.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostMarkAllNotificationsAsReaderMutation.Data(markAllNotificationsAsRead)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostMarkAllNotificationsAsReaderMutation.Data) {
      writer.name("markAllNotificationsAsRead")
      PostMarkAllNotificationsAsReaderMutation_ResponseAdapter.MarkAllNotificationsAsRead.obj(true).nullable().toJson(writer, customScalarAdapters, value.markAllNotificationsAsRead)
    }
  }

  object MarkAllNotificationsAsRead : Adapter<PostMarkAllNotificationsAsReaderMutation.MarkAllNotificationsAsRead> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMarkAllNotificationsAsReaderMutation.MarkAllNotificationsAsRead {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields.
      reader.rewind()
      // After the rewind the fragment adapter starts again at the beginning of the object, so it
      // sees every field, including those the loop above consumed.
      val markAllNotificationsAsReadResultFragment = MarkAllNotificationsAsReadResultFragmentImpl_ResponseAdapter.MarkAllNotificationsAsReadResultFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object had no __typename key, so parsing fails instead of
      // building a value without one.
      return PostMarkAllNotificationsAsReaderMutation.MarkAllNotificationsAsRead(
        __typename = __typename!!,
        markAllNotificationsAsReadResultFragment = markAllNotificationsAsReadResultFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostMarkAllNotificationsAsReaderMutation.MarkAllNotificationsAsRead) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written before this call, so the fragment's fields go into the same JSON
      // object as __typename, mirroring the rewind in fromJson.
      MarkAllNotificationsAsReadResultFragmentImpl_ResponseAdapter.MarkAllNotificationsAsReadResultFragment.toJson(writer, customScalarAdapters, value.markAllNotificationsAsReadResultFragment)
    }
  }
}
