/*
 * Converts GetPublicTrackShareUrlQuery's JSON response into GetPublicTrackShareUrlQuery.Data and
 * back. Data reads the single "track" key through Track wrapped in obj(true).nullable(), which
 * buffers the object and maps JSON null to null. Track takes "__typename" first, then rewinds the
 * buffered object so TrackReviewFragmentImpl_ResponseAdapter reads the track's fields from the
 * beginning. When writing, "__typename" comes first and the fragment's fields follow in the same
 * object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetPublicTrackShareUrlQuery
import com.galvoto.fragment.TrackReviewFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "RemoveEmptyParenthesesFromLambdaCall",
  "ConvertArgumentToSet",
)
object GetPublicTrackShareUrlQuery_ResponseAdapter {
  public object Track : Adapter<GetPublicTrackShareUrlQuery.Track> {
    /**
     * Only "__typename" is matched in the first pass. selectName skips every other key, and the
     * fragment reads those keys after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPublicTrackShareUrlQuery.Track {
      var __typename: String? = null
      // The loop ends once selectName returns anything other than 0, i.e. when no listed key
      // remains. A second "__typename" overwrites the first.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all its fields.
      reader.rewind()
      // This relies on the preceding rewind. That rewind only works because Data reads Track
      // through obj(true), which buffers the object.
      val trackReviewFragment = TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.fromJson(reader,
          customScalarAdapters)

      // The !! throws if the track object had no "__typename".
      return GetPublicTrackShareUrlQuery.Track(
        __typename = __typename!!,
        trackReviewFragment = trackReviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPublicTrackShareUrlQuery.Track
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields without a key, so they join "__typename" in the same
      // object.
      TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.toJson(writer,
          customScalarAdapters, value.trackReviewFragment)
    }
  }

  public object Data : Adapter<GetPublicTrackShareUrlQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("track")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPublicTrackShareUrlQuery.Data {
      var track: GetPublicTrackShareUrlQuery.Track? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj(true) wrapper buffers the object for Track's rewind. A JSON null becomes null,
          // and if "track" is absent the variable is never set and stays null.
          0 -> track = Track.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPublicTrackShareUrlQuery.Data(
        track = track
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPublicTrackShareUrlQuery.Data
    ) {
      writer.name("track")
      // A null track writes a JSON null. Otherwise Track.toJson writes the object.
      Track.obj(true).nullable().toJson(writer, customScalarAdapters, value.track)
    }
  }
}
