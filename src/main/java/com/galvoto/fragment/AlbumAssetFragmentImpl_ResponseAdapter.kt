/*
 * Converts album asset fragments between JSON and Kotlin values. The outer adapter matches "id"
 * and "track" by index and builds the data object from whatever it found, leaving absent keys
 * null. The track is read inside a buffered object wrapper: its adapter takes __typename, rewinds,
 * and passes the same object to the track review fragment adapter. Writing emits id, then track,
 * with the track's __typename followed by the review fragment's keys in one object.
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

public object AlbumAssetFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes [com.galvoto.fragment.AlbumAssetFragment] objects as json.
   */
  public object AlbumAssetFragment : Adapter<com.galvoto.fragment.AlbumAssetFragment> {
    /**
     * Indices 0 and 1 are what selectName returns for these names and what the branches in
     * fromJson match, so the two must stay aligned.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "track"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumAssetFragment {
      var id: String? = null
      var track: com.galvoto.fragment.AlbumAssetFragment.Track? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the track object so Track.fromJson can rewind it; a JSON null gives
          // a null track.
          1 -> track = Track.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.AlbumAssetFragment(
        id = id,
        track = track
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AlbumAssetFragment,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("track")
      Track.obj(true).nullable().toJson(writer, customScalarAdapters, value.track)
    }
  }

  /**
   * Reads and writes [com.galvoto.fragment.AlbumAssetFragment.Track] objects as json.
   */
  public object Track : Adapter<com.galvoto.fragment.AlbumAssetFragment.Track> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumAssetFragment.Track {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered track object so the review fragment adapter reads
      // it from its first key.
      reader.rewind()
      val trackReviewFragment =
          TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws when the track object had no __typename key.
      return com.galvoto.fragment.AlbumAssetFragment.Track(
        __typename = __typename!!,
        trackReviewFragment = trackReviewFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AlbumAssetFragment.Track,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.toJson(writer,
          customScalarAdapters, value.trackReviewFragment)
    }
  }
}
