/*
 * Converts the status and id fields of VoiceTagFragmentSubscription between JSON and the data
 * class through Apollo's JsonReader and JsonWriter. fromJson reads the keys of an object its
 * caller has already opened, and toJson writes name/value pairs without opening or closing an
 * object, so the enclosing adapter owns the braces.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.AudioTagStatusType
import com.galvoto.type.adapter.AudioTagStatusType_ResponseAdapter

object VoiceTagFragmentSubscriptionImpl_ResponseAdapter {
  object VoiceTagFragmentSubscription : Adapter<com.galvoto.fragment.VoiceTagFragmentSubscription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.VoiceTagFragmentSubscription {
      var _status: AudioTagStatusType? = null
      var _id: kotlin.String? = null
      while (true) {
        // selectName returns the key's position in RESPONSE_NAMES, so "id" gives 1; it skips keys
        // that are not in the list and returns -1 at the end of the object, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = AudioTagStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any key that never appeared leaves its field null.
      return com.galvoto.fragment.VoiceTagFragmentSubscription(
        status = _status,
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.VoiceTagFragmentSubscription) {
      writer.name("status")
      AudioTagStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "id"
    )
  }
}
