/*
 * Deserializes and serializes the paged publishing-tracks query response. Data owns the root key
 * "publishingTracks" and delegates the nested object to PublishingTracks. PublishingTracks keeps
 * the object's __typename and wraps the remaining content in a page fragment produced by another
 * adapter. The nested object is read twice, once for __typename and once by the fragment adapter
 * after a rewind. This is why it is always wrapped with obj(true) here.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetPublishingTracksQuery
import com.galvoto.fragment.PagePublishingTrackFragmentImpl_ResponseAdapter

public object GetPublishingTracksQuery_ResponseAdapter {
  /**
   * Maps an object of type [GetPublishingTracksQuery.Data] to and from JSON
   *
   */
  public object Data : Adapter<GetPublishingTracksQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("publishingTracks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPublishingTracksQuery.Data {
      var _publishingTracks: GetPublishingTracksQuery.PublishingTracks? = null
      // The loop stops on the first selectName result other than 0. If "publishingTracks" never
      // appears, _publishingTracks remains null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _publishingTracks = PublishingTracks.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPublishingTracksQuery.Data(
        publishingTracks = _publishingTracks
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPublishingTracksQuery.Data,
    ) {
      // The name is written unconditionally, so a null page still appears as "publishingTracks":
      // null.
      writer.name("publishingTracks")
      PublishingTracks.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.publishingTracks)
    }
  }

  /**
   * Maps an object of type [GetPublishingTracksQuery.PublishingTracks] to and from JSON
   *
   */
  public object PublishingTracks : Adapter<GetPublishingTracksQuery.PublishingTracks> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPublishingTracksQuery.PublishingTracks {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the buffered reader to the start of the object so the page fragment adapter parses
      // it from its first field.
      reader.rewind()
      val pagePublishingTrackFragment =
          PagePublishingTrackFragmentImpl_ResponseAdapter.PagePublishingTrackFragment.fromJson(reader,
          customScalarAdapters)

      // A missing __typename makes the !! throw, so this object cannot be built without it.
      return GetPublishingTracksQuery.PublishingTracks(
        __typename = __typename!!,
        pagePublishingTrackFragment = pagePublishingTrackFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPublishingTracksQuery.PublishingTracks,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields flat into the object that already holds __typename, matching
      // the single object fromJson reads.
      PagePublishingTrackFragmentImpl_ResponseAdapter.PagePublishingTrackFragment.toJson(writer,
          customScalarAdapters, value.pagePublishingTrackFragment)
    }
  }
}
