/*
 * Converts the JSON response of PostUpdateAlbumReviewMutation to and from its Kotlin models. Data
 * handles the single saveAlbum field and delegates its object to SaveAlbum, wrapped so that the
 * object is buffered and may be null. SaveAlbum reads __typename, rewinds to the start of the
 * buffered object and lets AlbumReviewFragmentImpl_ResponseAdapter read the fragment from it. When
 * writing, SaveAlbum emits __typename first and then the fragment's fields into the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateAlbumReviewMutation
import com.galvoto.fragment.AlbumReviewFragmentImpl_ResponseAdapter

public object PostUpdateAlbumReviewMutation_ResponseAdapter {
  public object Data : Adapter<PostUpdateAlbumReviewMutation.Data> {
    /**
     * The index that selectName returns for a name comes from this list, so saveAlbum has to stay
     * at position 0 to match the when branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("saveAlbum")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateAlbumReviewMutation.Data {
      var _saveAlbum: PostUpdateAlbumReviewMutation.SaveAlbum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument to obj asks for the object to be buffered, which SaveAlbum needs for
          // its rewind; nullable() maps a JSON null to a null value.
          0 -> _saveAlbum = SaveAlbum.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateAlbumReviewMutation.Data(
        saveAlbum = _saveAlbum
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateAlbumReviewMutation.Data,
    ) {
      // No beginObject is called here, so the caller must already have the enclosing object open;
      // a null saveAlbum is written as JSON null by the nullable wrapper.
      writer.name("saveAlbum")
      SaveAlbum.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.saveAlbum)
    }
  }

  public object SaveAlbum : Adapter<PostUpdateAlbumReviewMutation.SaveAlbum> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateAlbumReviewMutation.SaveAlbum {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val albumReviewFragment =
          AlbumReviewFragmentImpl_ResponseAdapter.AlbumReviewFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws a NullPointerException if the saveAlbum object carried no __typename.
      return PostUpdateAlbumReviewMutation.SaveAlbum(
        __typename = __typename!!,
        albumReviewFragment = albumReviewFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateAlbumReviewMutation.SaveAlbum,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AlbumReviewFragmentImpl_ResponseAdapter.AlbumReviewFragment.toJson(writer, customScalarAdapters,
          value.albumReviewFragment)
    }
  }
}
