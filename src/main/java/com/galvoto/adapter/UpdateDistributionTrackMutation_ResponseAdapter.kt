/*
 * Converts the JSON response of the track update mutation into
 * UpdateDistributionTrackMutation.Data and writes it back. Data picks out the one top-level field
 * and decodes its object through a buffered, null-aware wrapper around UpdateDistributionTrack.
 * UpdateDistributionTrack reads __typename, rewinds, and lets the track fragment adapter read the
 * whole object again. On writing, __typename comes first and the fragment adds its fields to the
 * same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.UpdateDistributionTrackMutation
import com.galvoto.fragment.DistributionTrackFragmentImpl_ResponseAdapter

object UpdateDistributionTrackMutation_ResponseAdapter {
  object UpdateDistributionTrack : Adapter<UpdateDistributionTrackMutation.UpdateDistributionTrack> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateDistributionTrackMutation.UpdateDistributionTrack {
      var typename: String? = null
      while (true) {
        // selectName returns 0 for __typename, the only listed name; any other value breaks out.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Rewinding first means the track fragment adapter sees all fields of the object, including
      // any before __typename; the rewind works because Data wraps this adapter with obj(true).
      val distributionTrackFragment =
          DistributionTrackFragmentImpl_ResponseAdapter.DistributionTrackFragment.fromJson(reader,
          customScalarAdapters)

      // The !! raises an exception when the object lacked __typename, so the parse fails there.
      return UpdateDistributionTrackMutation.UpdateDistributionTrack(
        __typename = typename!!,
        distributionTrackFragment = distributionTrackFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateDistributionTrackMutation.UpdateDistributionTrack
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields land in the same object right after __typename rather than in a nested
      // object.
      DistributionTrackFragmentImpl_ResponseAdapter.DistributionTrackFragment.toJson(writer,
          customScalarAdapters, value.distributionTrackFragment)
    }
  }

  object Data : Adapter<UpdateDistributionTrackMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "updateDistributionTrack"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateDistributionTrackMutation.Data {
      var updateDistributionTrack:
          UpdateDistributionTrackMutation.UpdateDistributionTrack? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object for the rewind above, and nullable() allows the
          // field to be JSON null.
          0 -> updateDistributionTrack =
              UpdateDistributionTrack.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With the field absent the result holds null; with the field repeated, the last value wins.
      return UpdateDistributionTrackMutation.Data(
        updateDistributionTrack = updateDistributionTrack
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateDistributionTrackMutation.Data
    ) {
      writer.name("updateDistributionTrack")
      UpdateDistributionTrack.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.updateDistributionTrack)
    }
  }
}
