/*
 * Converts the JSON data of PostDisableVolocoContentSharingMutation to and from its Data class,
 * which holds one required Boolean, disableVolocoContentSharing. Unlike the string adapters beside
 * it, fromJson reads into a nullable local and then insists the value is present.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDisableVolocoContentSharingMutation

/**
 * @see com.galvoto.PostDisableVolocoContentSharingMutation
 */
object PostDisableVolocoContentSharingMutation_ResponseAdapter {

  /**
   * @see com.galvoto.PostDisableVolocoContentSharingMutation.Data
   */
  object Data : Adapter<PostDisableVolocoContentSharingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "disableVolocoContentSharing"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostDisableVolocoContentSharingMutation.Data {
      var disableVolocoContentSharing: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> disableVolocoContentSharing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the field never appeared; for example, a response
      // of {} ends the loop at once and leaves the local null.
      return PostDisableVolocoContentSharingMutation.Data(
        disableVolocoContentSharing = disableVolocoContentSharing!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PostDisableVolocoContentSharingMutation.Data) {
      // The Boolean goes under the same key fromJson looks for, so output from toJson can be read
      // back by fromJson.
      writer.name("disableVolocoContentSharing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.disableVolocoContentSharing)
    }
  }
}
