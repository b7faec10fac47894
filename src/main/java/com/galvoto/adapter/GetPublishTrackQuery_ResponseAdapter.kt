/*
 * Reads and writes the publish-track query response. Data covers the root object's one "track"
 * key. Track splits that nested object into its __typename string plus a track fragment, which a
 * separate adapter builds from the very same JSON object. Both directions go through
 * Track.obj(true).nullable(), which buffers the nested object so Track can rewind it, and allows
 * the value to be null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetPublishTrackQuery
import com.galvoto.fragment.TrackFragmentImpl_ResponseAdapter

public object GetPublishTrackQuery_ResponseAdapter {
  /**
   * Maps an object of type [GetPublishTrackQuery.Data] to and from JSON
   *
   */
  public object Data : Adapter<GetPublishTrackQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("track")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPublishTrackQuery.Data {
      var _track: GetPublishTrackQuery.Track? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"track": null}, selectName returns 0 and nullable() produces null. The next
          // selectName result is not 0, so the loop exits with a null track.
          0 -> _track = Track.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPublishTrackQuery.Data(
        track = _track
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPublishTrackQuery.Data,
    ) {
      writer.name("track")
      Track.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.track)
    }
  }

  /**
   * Maps an object of type [GetPublishTrackQuery.Track] to and from JSON
   *
   */
  public object Track : Adapter<GetPublishTrackQuery.Track> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPublishTrackQuery.Track {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter needs the object from its first field, not from where the typename
      // loop stopped, so the buffered reader is rewound first.
      reader.rewind()
      val trackFragment = TrackFragmentImpl_ResponseAdapter.TrackFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! fails with a NullPointerException when the key never appeared.
      return GetPublishTrackQuery.Track(
        __typename = __typename!!,
        trackFragment = trackFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPublishTrackQuery.Track,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields land in the same JSON object after __typename. This method opens no object
      // itself and relies on the obj wrapper used by Data.
      TrackFragmentImpl_ResponseAdapter.TrackFragment.toJson(writer, customScalarAdapters,
          value.trackFragment)
    }
  }
}
