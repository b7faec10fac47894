/*
 * Converts the JSON response of the track-preference DSP-id mutation to and from its Data model.
 * Data.fromJson reads the one top-level field and passes its object to
 * SaveTrackPreferenceContentIdDsps through a buffered, nullable wrapper. That adapter reads
 * __typename, rewinds, and lets the track-preference fragment adapter read the same object again.
 * toJson follows the same path, writing __typename and then the fragment's fields into one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.UpdateTrackPreferenceDspIdsMutation
import com.galvoto.fragment.TrackPreferenceFragmentImpl_ResponseAdapter

object UpdateTrackPreferenceDspIdsMutation_ResponseAdapter {
  object Data : Adapter<UpdateTrackPreferenceDspIdsMutation.Data> {
    /**
     * Index 0 in this list is the only result the reading loop acts on.
     */
    val RESPONSE_NAMES: List<String> = listOf("saveTrackPreferenceContentIdDsps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTrackPreferenceDspIdsMutation.Data {
      var _saveTrackPreferenceContentIdDsps: UpdateTrackPreferenceDspIdsMutation.SaveTrackPreferenceContentIdDsps? = null
      while(true) {
        // Any result other than 0 ends the loop, so a response without the field leaves it null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the inner adapter can rewind it, and nullable()
          // turns a JSON null into a null field.
          0 -> _saveTrackPreferenceContentIdDsps =
              SaveTrackPreferenceContentIdDsps.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateTrackPreferenceDspIdsMutation.Data(
        saveTrackPreferenceContentIdDsps = _saveTrackPreferenceContentIdDsps
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateTrackPreferenceDspIdsMutation.Data) {
      writer.name("saveTrackPreferenceContentIdDsps")
      SaveTrackPreferenceContentIdDsps.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.saveTrackPreferenceContentIdDsps)
    }
  }

  object SaveTrackPreferenceContentIdDsps : Adapter<UpdateTrackPreferenceDspIdsMutation.SaveTrackPreferenceContentIdDsps> {
    /**
     * Only __typename is matched here; other keys are left for the fragment adapter after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTrackPreferenceDspIdsMutation.SaveTrackPreferenceContentIdDsps {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding goes back to the start of the buffered object, so the fragment adapter sees
      // every field, __typename included.
      reader.rewind()
      val trackPreferenceFragment = TrackPreferenceFragmentImpl_ResponseAdapter.TrackPreferenceFragment.fromJson(reader, customScalarAdapters)
      // The !! throws if the object had no __typename key.
      return UpdateTrackPreferenceDspIdsMutation.SaveTrackPreferenceContentIdDsps(
        __typename = __typename!!,
        trackPreferenceFragment = trackPreferenceFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateTrackPreferenceDspIdsMutation.SaveTrackPreferenceContentIdDsps) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object is opened here, so the fragment's fields are written into the same JSON
      // object, after __typename.
      TrackPreferenceFragmentImpl_ResponseAdapter.TrackPreferenceFragment.toJson(writer,
          customScalarAdapters, value.trackPreferenceFragment)
    }
  }
}
