/*
 * Converts the fragment and its nested track between JSON and objects. The outer adapter reads and
 * writes the single track key and hands that object to the Track adapter. Track pulls out
 * __typename, then rewinds and lets the TrackFragment adapter read the same object again, so the
 * fragment's fields sit flat beside __typename in one JSON object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AlbumAssetListFragmentImpl_ResponseAdapter {
  object AlbumAssetListFragment: Adapter<com.galvoto.fragment.AlbumAssetListFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumAssetListFragment {
      var track: com.galvoto.fragment.AlbumAssetListFragment.Track? = null
      while (true) {
        // selectName gives the index of the key in RESPONSE_NAMES, and any other result ends the
        // loop, so track stays null when the key never appears.
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what lets the Track adapter rewind it;
          // nullable() turns a JSON null into a null track.
          0 -> track = Track.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.AlbumAssetListFragment(
        track = track
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AlbumAssetListFragment) {
      writer.name("track")
      Track.obj(true).nullable().toJson(writer, customScalarAdapters, value.track)
    }

    val RESPONSE_NAMES: List<String> = listOf("track")
  }

  object Track: Adapter<com.galvoto.fragment.AlbumAssetListFragment.Track> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumAssetListFragment.Track {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the nested fragment adapter reads the same object again
      reader.rewind()
      val trackFragment = TrackFragmentImpl_ResponseAdapter.TrackFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename makes the !! below throw instead of building a Track.
      return com.galvoto.fragment.AlbumAssetListFragment.Track(
        __typename = __typename!!,
        trackFragment = trackFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AlbumAssetListFragment.Track) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written for the fragment: its fields go into the same object right after
      // __typename.
      TrackFragmentImpl_ResponseAdapter.TrackFragment.toJson(writer, customScalarAdapters, value.trackFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
