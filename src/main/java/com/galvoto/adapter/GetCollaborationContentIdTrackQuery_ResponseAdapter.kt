/*
 * Converts the collaboration content-id track query's JSON response to
 * GetCollaborationContentIdTrackQuery objects and back. Data reads the "contentIdTrack" key and
 * hands its object to ContentIdTrack through a buffered, nullable wrapper. ContentIdTrack reads
 * __typename, rewinds, and has the content-id track fragment adapter read the object again. Both
 * results are combined into one value. Output runs the same steps in the same order into a single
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
import com.galvoto.GetCollaborationContentIdTrackQuery
import com.galvoto.fragment.ContentIdTrackFragmentImpl_ResponseAdapter

@Suppress("UNCHECKED_CAST")
object GetCollaborationContentIdTrackQuery_ResponseAdapter {
  object ContentIdTrack : Adapter<GetCollaborationContentIdTrackQuery.ContentIdTrack> {
    /**
     * Only __typename is named here; all other fields are read by the fragment adapter after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The loop ends on the first selectName result other than 0, so this pass reads at most
     * __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationContentIdTrackQuery.ContentIdTrack {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind just before this call needs the buffered reader that obj(true) in Data
      // provides.
      val contentIdTrackFragment = ContentIdTrackFragmentImpl_ResponseAdapter.ContentIdTrackFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename leaves the variable null, and !! then throws.
      return GetCollaborationContentIdTrackQuery.ContentIdTrack(
        __typename = __typename!!,
        contentIdTrackFragment = contentIdTrackFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollaborationContentIdTrackQuery.ContentIdTrack
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename in the object that the obj wrapper in Data begins
      // and ends.
      ContentIdTrackFragmentImpl_ResponseAdapter.ContentIdTrackFragment.toJson(writer, customScalarAdapters,
          value.contentIdTrackFragment)
    }
  }

  object Data : Adapter<GetCollaborationContentIdTrackQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("contentIdTrack")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationContentIdTrackQuery.Data {
      // This stays null if the response has no "contentIdTrack" key.
      var contentIdTrack: GetCollaborationContentIdTrackQuery.ContentIdTrack? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() yields null for a JSON null, and obj(true) buffers the object so
          // ContentIdTrack.fromJson can rewind it.
          0 -> contentIdTrack = ContentIdTrack.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCollaborationContentIdTrackQuery.Data(
        contentIdTrack = contentIdTrack
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollaborationContentIdTrackQuery.Data
    ) {
      writer.name("contentIdTrack")
      // A null track is written as JSON null.
      ContentIdTrack.obj(true).nullable().toJson(writer, customScalarAdapters, value.contentIdTrack)
    }
  }
}
