/*
 * Reads and writes the single required Boolean returned by the Voloco content-sharing mutation.
 * fromJson loops until selectName gives something other than 0, keeping the last value read for
 * the key.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostEnableVolocoContentSharingMutation

object PostEnableVolocoContentSharingMutation_ResponseAdapter {
  object Data : Adapter<PostEnableVolocoContentSharingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("enableVolocoContentSharing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostEnableVolocoContentSharingMutation.Data {
      var enableVolocoContentSharing: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enableVolocoContentSharing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Trace: for {"enableVolocoContentSharing": true}, selectName gives 0 and BooleanAdapter
      // reads true. The next selectName ends the loop, and Data(true) is built. If the key never
      // appears, the `!!` throws NullPointerException instead.
      return PostEnableVolocoContentSharingMutation.Data(
        enableVolocoContentSharing = enableVolocoContentSharing!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostEnableVolocoContentSharingMutation.Data
    ) {
      writer.name("enableVolocoContentSharing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enableVolocoContentSharing)
    }
  }
}
