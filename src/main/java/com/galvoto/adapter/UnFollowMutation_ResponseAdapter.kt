/*
 * Reads and writes the unfollow mutation's result, a single nullable boolean under the key
 * unfollow. A missing key or a JSON null both leave the value null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UnFollowMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object UnFollowMutation_ResponseAdapter {
  object Data : Adapter<UnFollowMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("unfollow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnFollowMutation.Data {
      // Starts null and is only set if selectName matches unfollow, index 0 of RESPONSE_NAMES.
      var _unfollow: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null as well as true or false.
          0 -> _unfollow = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnFollowMutation.Data(unfollow = _unfollow)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnFollowMutation.Data
    ) {
      writer.name("unfollow")
      // A null value is written as JSON null, not skipped.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unfollow)
    }
  }
}
