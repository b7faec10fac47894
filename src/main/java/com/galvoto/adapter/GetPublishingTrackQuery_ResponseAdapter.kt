/*
 * Maps the publishing-track query response to and from JSON in two layers. Data reads the root's
 * "publishingTrack" key. PublishingTrack reads the nested object's __typename, rewinds, and lets
 * the publishing-track fragment adapter build the rest from the same fields. Writing runs the same
 * path: Data names the key, the obj wrapper encloses the object, and PublishingTrack emits
 * __typename followed by the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetPublishingTrackQuery
import com.galvoto.fragment.PublishingTrackFragmentImpl_ResponseAdapter

public object GetPublishingTrackQuery_ResponseAdapter {
  /**
   * Maps an object of type [GetPublishingTrackQuery.Data] to and from JSON
   *
   */
  public object Data : Adapter<GetPublishingTrackQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("publishingTrack")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPublishingTrackQuery.Data {
      var _publishingTrack: GetPublishingTrackQuery.PublishingTrack? = null
      // Loops until selectName reports something other than the single known name. A response
      // lacking "publishingTrack" therefore yields Data with a null field instead of an error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _publishingTrack = PublishingTrack.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPublishingTrackQuery.Data(
        publishingTrack = _publishingTrack
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPublishingTrackQuery.Data,
    ) {
      writer.name("publishingTrack")
      // The same obj(true).nullable() chain as in fromJson keeps the two directions symmetric, and
      // a null publishingTrack is written as JSON null.
      PublishingTrack.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.publishingTrack)
    }
  }

  /**
   * Maps an object of type [GetPublishingTrackQuery.PublishingTrack] to and from JSON
   *
   */
  public object PublishingTrack : Adapter<GetPublishingTrackQuery.PublishingTrack> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPublishingTrackQuery.PublishingTrack {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start where the typename loop stopped
      // instead of at the object's first field.
      reader.rewind()
      val publishingTrackFragment =
          PublishingTrackFragmentImpl_ResponseAdapter.PublishingTrackFragment.fromJson(reader,
          customScalarAdapters)

      // The !! makes __typename mandatory: a missing key throws here rather than producing an
      // object.
      return GetPublishingTrackQuery.PublishingTrack(
        __typename = __typename!!,
        publishingTrackFragment = publishingTrackFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPublishingTrackQuery.PublishingTrack,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Emits the fragment's fields right after __typename inside one object, the same flat shape
      // fromJson expects when it reads them back.
      PublishingTrackFragmentImpl_ResponseAdapter.PublishingTrackFragment.toJson(writer,
          customScalarAdapters, value.publishingTrackFragment)
    }
  }
}
