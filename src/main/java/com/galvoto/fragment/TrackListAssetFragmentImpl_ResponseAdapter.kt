/*
 * Converts TrackListAssetFragment objects to and from JSON with Apollo's adapter API. The outer
 * adapter reads `id` and `track` and hands the nested object to the Track adapter. The Track
 * adapter reads `__typename`, rewinds, and reads the same JSON object again as
 * TrackReviewFragment, so one object yields both values. Writing follows the same path in reverse.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TrackListAssetFragmentImpl_ResponseAdapter {

  object Track : Adapter<com.galvoto.fragment.TrackListAssetFragment.Track> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackListAssetFragment.Track {
      var _e_typename: String? = null
      // The loop ends once selectName stops matching a listed name. Any fields the review fragment
      // needs are read after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _e_typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      val trackReviewFragment = TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackListAssetFragment.Track(
        __typename = _e_typename!!,
        trackReviewFragment = trackReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackListAssetFragment.Track) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields straight after `__typename` into the same object, with no
      // nested wrapper, to mirror how fromJson reads them.
      TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.toJson(writer, customScalarAdapters, value.trackReviewFragment)
    }
  }

  object TrackListAssetFragment : Adapter<com.galvoto.fragment.TrackListAssetFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "track"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackListAssetFragment {
      var id: String? = null
      var _track_: com.galvoto.fragment.TrackListAssetFragment.Track? = null
      // A field that never appears stays null, so a missing `track` gives a null track rather than
      // an error.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper turns a JSON null into null. The buffered object lets the Track
          // adapter rewind.
          1 -> _track_ = Track.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvoto.fragment.TrackListAssetFragment(
        id = id,
        track = _track_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackListAssetFragment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("track")
      Track.obj(true).nullable().toJson(writer, customScalarAdapters, value.track)
    }
  }
}
