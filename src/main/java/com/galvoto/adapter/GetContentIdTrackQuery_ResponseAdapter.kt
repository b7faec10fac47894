/*
 * Converts the JSON for GetContentIdTrackQuery to and from its Data and ContentIdTrack classes.
 * Data reads the one "contentIdTrack" key and passes that nested object to ContentIdTrack.
 * ContentIdTrack first picks out "__typename", then rewinds and reads the same object again
 * through the ContentIdTrackFragment adapter. toJson writes the same shape: "__typename" first,
 * then the fragment's fields in the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetContentIdTrackQuery
import com.galvoto.fragment.ContentIdTrackFragmentImpl_ResponseAdapter

public object GetContentIdTrackQuery_ResponseAdapter {
  public object Data : Adapter<GetContentIdTrackQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "contentIdTrack"
    )

    /**
     * The loop runs while selectName returns 0, the index of "contentIdTrack", and any other
     * result ends it. If the key never matches, contentIdTrack stays null rather than failing.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentIdTrackQuery.Data {
      var _contentIdTrack: GetContentIdTrackQuery.ContentIdTrack? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the rewind in ContentIdTrack.fromJson can
          // go back over it. nullable() turns a JSON null into a null field without calling
          // ContentIdTrack.
          0 -> _contentIdTrack = ContentIdTrack.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetContentIdTrackQuery.Data(
        contentIdTrack = _contentIdTrack
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetContentIdTrackQuery.Data,
    ) {
      writer.name("contentIdTrack")
      ContentIdTrack.obj(true).nullable().toJson(writer, customScalarAdapters, value.contentIdTrack)
    }
  }

  public object ContentIdTrack : Adapter<GetContentIdTrackQuery.ContentIdTrack> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentIdTrackQuery.ContentIdTrack {
      // Only "__typename" is read in this pass; every other field of the object is left to the
      // fragment adapter.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts from the beginning of the buffered object, which is why the
      // rewind above has to come first.
      val contentIdTrackFragment =
          ContentIdTrackFragmentImpl_ResponseAdapter.ContentIdTrackFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws if "__typename" was absent, so that key is required even though the loop
      // itself accepts its absence.
      return GetContentIdTrackQuery.ContentIdTrack(
        __typename = __typename!!,
        contentIdTrackFragment = contentIdTrackFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetContentIdTrackQuery.ContentIdTrack,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No object begin or end is written here; the fragment's fields go into the object that the
      // obj wrapper opened, right after "__typename".
      ContentIdTrackFragmentImpl_ResponseAdapter.ContentIdTrackFragment.toJson(writer,
          customScalarAdapters, value.contentIdTrackFragment)
    }
  }
}
