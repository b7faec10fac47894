/*
 * Converts the track attach query's JSON response to and from Kotlin objects. Data reads its
 * single field through TracksSortedByContractWeight. That adapter takes __typename, then rewinds
 * the buffered object and hands it whole to the page track fragment adapter. The result combines
 * __typename with the parsed fragment. toJson writes both parts into one JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetContractAttachTracksQuery
import com.galvoto.fragment.PageContractTrackFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
)
object GetContractAttachTracksQuery_ResponseAdapter {
  object Data : Adapter<GetContractAttachTracksQuery.Data> {
    /**
     * The when branch numbers below are positions in this list, as returned by selectName.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "tracksSortedByContractWeight"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContractAttachTracksQuery.Data {
      var _tracksSortedByContractWeight: GetContractAttachTracksQuery.TracksSortedByContractWeight? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is required because the nested adapter rewinds the reader. A
          // JSON null gives a null value.
          0 -> _tracksSortedByContractWeight = com.galvoto.adapter.GetContractAttachTracksQuery_ResponseAdapter.TracksSortedByContractWeight.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetContractAttachTracksQuery.Data(
        tracksSortedByContractWeight = _tracksSortedByContractWeight
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetContractAttachTracksQuery.Data) {
      writer.name("tracksSortedByContractWeight")
      com.galvoto.adapter.GetContractAttachTracksQuery_ResponseAdapter.TracksSortedByContractWeight.obj(true).nullable().toJson(writer, customScalarAdapters, value.tracksSortedByContractWeight)
    }
  }

  object TracksSortedByContractWeight : Adapter<GetContractAttachTracksQuery.TracksSortedByContractWeight> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContractAttachTracksQuery.TracksSortedByContractWeight {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after the fields already read and
      // could miss some of them.
      reader.rewind()
      val pageContractTrackFragment = PageContractTrackFragmentImpl_ResponseAdapter.PageContractTrackFragment.fromJson(reader, customScalarAdapters)
      // A response object without __typename makes the !! throw instead of building a partial
      // result.
      return GetContractAttachTracksQuery.TracksSortedByContractWeight(
        __typename = __typename!!,
        pageContractTrackFragment = pageContractTrackFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetContractAttachTracksQuery.TracksSortedByContractWeight) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adds its own fields after __typename, inside the object opened by the
      // wrapping obj adapter.
      com.galvoto.fragment.PageContractTrackFragmentImpl_ResponseAdapter.PageContractTrackFragment.toJson(writer, customScalarAdapters, value.pageContractTrackFragment)
    }
  }
}
