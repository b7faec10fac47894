/*
 * Converts the single Boolean result of the mark-one-notification mutation between JSON and
 * PostMarkNotificationAsReaderMutation.Data, reading and writing one field.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostMarkNotificationAsReaderMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PostMarkNotificationAsReaderMutation_ResponseAdapter {
  object Data : Adapter<PostMarkNotificationAsReaderMutation.Data> {
    val RESPONSE_NAMES = listOf("markNotificationAsRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMarkNotificationAsReaderMutation.Data {
      // Stays null when the key is absent or its JSON value is null, because
      // NullableBooleanAdapter accepts null. If the key repeats, the last value wins.
      var markNotificationAsRead: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> markNotificationAsRead = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostMarkNotificationAsReaderMutation.Data(markNotificationAsRead)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostMarkNotificationAsReaderMutation.Data) {
      // The key is always written, and a null property is emitted as JSON null.
      writer.name("markNotificationAsRead")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.markNotificationAsRead)
    }
  }
}
