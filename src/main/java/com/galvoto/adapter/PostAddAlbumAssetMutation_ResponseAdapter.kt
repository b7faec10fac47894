/*
 * Decodes and encodes the add-album-asset mutation response, whose optional addAlbumAsset object
 * carries a __typename plus the fields of AlbumAssetFragment. Data hands that object to
 * AddAlbumAsset, wrapped in obj(true) and nullable(). On output, __typename and the fragment
 * fields are written into one flat object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostAddAlbumAssetMutation
import com.galvoto.fragment.AlbumAssetFragmentImpl_ResponseAdapter

public object PostAddAlbumAssetMutation_ResponseAdapter {
  public object Data : Adapter<PostAddAlbumAssetMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addAlbumAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAddAlbumAssetMutation.Data {
      var addAlbumAsset: PostAddAlbumAssetMutation.AddAlbumAsset? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null addAlbumAsset through nullable() without calling
          // AddAlbumAsset. obj(true) buffers the object so that the rewind in
          // AddAlbumAsset.fromJson can read it a second time.
          0 -> addAlbumAsset =
              AddAlbumAsset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostAddAlbumAssetMutation.Data(
        addAlbumAsset = addAlbumAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostAddAlbumAssetMutation.Data
    ) {
      writer.name("addAlbumAsset")
      AddAlbumAsset.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.addAlbumAsset)
    }
  }

  public object AddAlbumAsset : Adapter<PostAddAlbumAssetMutation.AddAlbumAsset> {
    /**
     * Only __typename is listed because the fragment's own fields are read in the second pass,
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAddAlbumAssetMutation.AddAlbumAsset {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again from the beginning of the object, so it sees every key,
      // including any the first pass did not consume.
      val albumAssetFragment = AlbumAssetFragmentImpl_ResponseAdapter.AlbumAssetFragment.fromJson(reader, customScalarAdapters)

      return PostAddAlbumAssetMutation.AddAlbumAsset(
        __typename = __typename!!,
        albumAssetFragment = albumAssetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostAddAlbumAssetMutation.AddAlbumAsset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object or name is opened here. The fragment's fields go into the same object as
      // __typename, which matches the flat shape that fromJson reads.
      AlbumAssetFragmentImpl_ResponseAdapter.AlbumAssetFragment.toJson(writer, customScalarAdapters, value.albumAssetFragment)
    }
  }
}
