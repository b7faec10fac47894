/*
 * Maps the JSON response of CreateDistributionTrackMutation to and from its Kotlin model. Data
 * handles the top-level addDistributionTrack field and delegates its object to
 * AddDistributionTrack. That adapter pulls out __typename, rewinds, and passes the whole object to
 * DistributionAlbumFragment. The result pairs the type name with the parsed fragment. On output,
 * the fragment is flattened into the same JSON object as __typename.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.CreateDistributionTrackMutation
import com.galvoto.fragment.DistributionAlbumFragmentImpl_ResponseAdapter

object CreateDistributionTrackMutation_ResponseAdapter {
  object Data : Adapter<CreateDistributionTrackMutation.Data> {
    /**
     * The read loop matches names against this list, so addDistributionTrack is the only index 0
     * hit.
     */
    val RESPONSE_NAMES: List<String> = listOf("addDistributionTrack")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDistributionTrackMutation.Data {
      var _addDistributionTrack: CreateDistributionTrackMutation.AddDistributionTrack? = null
      // Any name other than addDistributionTrack ends the loop. If the key is absent, the result
      // carries null. A duplicate key keeps the last value read.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // The buffered obj wrapper is what makes the later rewind in AddDistributionTrack.fromJson
        // possible. nullable() lets a JSON null pass through as null.
        _addDistributionTrack = AddDistributionTrack.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return CreateDistributionTrackMutation.Data(
        addDistributionTrack = _addDistributionTrack
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateDistributionTrackMutation.Data
    ) {
      writer.name("addDistributionTrack")
      AddDistributionTrack.obj(true).nullable().toJson(writer, customScalarAdapters, value.addDistributionTrack)
    }
  }

  object AddDistributionTrack : Adapter<CreateDistributionTrackMutation.AddDistributionTrack> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDistributionTrackMutation.AddDistributionTrack {
      var `__typename`: String? = null
      // Collects only __typename; every other field is left for the fragment adapter.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Resets to the first field of this object, so DistributionAlbumFragment parses it from the
      // beginning rather than from wherever the loop stopped.
      reader.rewind()
      val _distributionAlbumFragment = DistributionAlbumFragmentImpl_ResponseAdapter.DistributionAlbumFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename makes the !! throw a NullPointerException instead of building a
      // partial model.
      return CreateDistributionTrackMutation.AddDistributionTrack(
        `__typename` = `__typename`!!,
        distributionAlbumFragment = _distributionAlbumFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateDistributionTrackMutation.AddDistributionTrack
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      // The fragment writes its fields straight into the current object, directly after
      // __typename, with no wrapping key.
      DistributionAlbumFragmentImpl_ResponseAdapter.DistributionAlbumFragment.toJson(writer, customScalarAdapters,
          value.distributionAlbumFragment)
    }
  }
}
