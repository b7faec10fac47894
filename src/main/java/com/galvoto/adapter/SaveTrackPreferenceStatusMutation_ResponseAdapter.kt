/*
 * Maps the response of SaveTrackPreferenceStatusMutation between JSON and its Kotlin model in both
 * directions. Data handles the single top-level field and passes its object to
 * SetTrackPreferenceStatus. That adapter reads __typename, rewinds to the start of the same object
 * and lets the TrackPreferenceFragment adapter read it again. Writing mirrors this, with
 * __typename first and then the fragment's fields in one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SaveTrackPreferenceStatusMutation
import com.galvoto.fragment.TrackPreferenceFragment
import com.galvoto.fragment.TrackPreferenceFragmentImpl_ResponseAdapter

public object SaveTrackPreferenceStatusMutation_ResponseAdapter {
  public object Data : Adapter<SaveTrackPreferenceStatusMutation.Data> {
    /**
     * selectName returns the position of a matched name in this list, and the when branch below
     * tests that position, so index 0 must stay "setTrackPreferenceStatus".
     */
    public val RESPONSE_NAMES: List<String> = listOf("setTrackPreferenceStatus")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveTrackPreferenceStatusMutation.Data {
      var setTrackPreferenceStatus: SaveTrackPreferenceStatusMutation.SetTrackPreferenceStatus? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object through a buffer so the inner adapter can rewind
          // over it, and nullable() turns a JSON null into a null property; a missing key also
          // leaves it null, and a repeated key keeps the last value read.
          0 -> setTrackPreferenceStatus = SetTrackPreferenceStatus.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveTrackPreferenceStatusMutation.Data(
        setTrackPreferenceStatus = setTrackPreferenceStatus
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveTrackPreferenceStatusMutation.Data,
    ) {
      writer.name("setTrackPreferenceStatus")
      SetTrackPreferenceStatus.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.setTrackPreferenceStatus)
    }
  }

  public object SetTrackPreferenceStatus :
      Adapter<SaveTrackPreferenceStatusMutation.SetTrackPreferenceStatus> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveTrackPreferenceStatusMutation.SetTrackPreferenceStatus {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding depends on the buffering asked for by obj(true) in Data; the fragment adapter
      // then reads every field from the start, __typename included.
      reader.rewind()
      val trackPreferenceFragment: TrackPreferenceFragment =
          TrackPreferenceFragmentImpl_ResponseAdapter.TrackPreferenceFragment.fromJson(reader,
          customScalarAdapters)
// __typename!! throws a NullPointerException when the object had no __typename key.
return com.galvoto.SaveTrackPreferenceStatusMutation.SetTrackPreferenceStatus(
        __typename = __typename!!,
          trackPreferenceFragment = trackPreferenceFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveTrackPreferenceStatusMutation.SetTrackPreferenceStatus,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name precedes the fragment: its fields go straight into the object that obj opened,
      // after __typename.
      TrackPreferenceFragmentImpl_ResponseAdapter.TrackPreferenceFragment.toJson(writer,
          customScalarAdapters, value.trackPreferenceFragment)
    }
  }
}
