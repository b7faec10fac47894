/*
 * Converts an album promote fragment and its nested metadata and artwork objects to and from JSON,
 * with one adapter object per data class. The outer fromJson stores each field by its index in
 * RESPONSE_NAMES and hands metadata and artwork to the nested adapters. It builds the data class
 * once the loop ends. The artwork adapter reads the type name, rewinds, and passes the same JSON
 * object to the artwork fragment's adapter. Each toJson writes the fields by name in the same
 * fixed order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AlbumPromoteFragmentImpl_ResponseAdapter {
  object AlbumPromoteFragment : Adapter<com.galvoto.fragment.AlbumPromoteFragment> {
    /**
     * The position of each name is the index that selectName returns and that the when below
     * matches on, so this list and the branches must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "metadata",
      "artwork",
      "isPromoted"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumPromoteFragment {
      var id: String? = null
      var title: String? = null
      var metadata: com.galvoto.fragment.AlbumPromoteFragment.Metadata? = null
      var artwork: com.galvoto.fragment.AlbumPromoteFragment.Artwork? = null
      var isPromoted: Boolean? = null

      // Fields can arrive in any order, and the loop ends when selectName returns an index that no
      // branch handles.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the artwork object, which lets the Artwork adapter rewind and read
          // it twice.
          3 -> artwork = Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> isPromoted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Any field absent from the JSON stays null, so input holding only title yields nulls for
      // the other four fields.
      return com.galvoto.fragment.AlbumPromoteFragment(
        id = id,
        title = title,
        metadata = metadata,
        artwork = artwork,
        isPromoted = isPromoted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.AlbumPromoteFragment,
    ) {
      // The nullable adapters write a null field as an explicit JSON null, so all five names are
      // written even when their values are null.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("artwork")
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)
      writer.name("isPromoted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPromoted)
    }
  }

  object Metadata : Adapter<com.galvoto.fragment.AlbumPromoteFragment.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf(
      "itemCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumPromoteFragment.Metadata {
      var itemCount: Int? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> itemCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvoto.fragment.AlbumPromoteFragment.Metadata(
        itemCount = itemCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.AlbumPromoteFragment.Metadata,
    ) {
      writer.name("itemCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.itemCount)
    }
  }

  object Artwork : Adapter<com.galvoto.fragment.AlbumPromoteFragment.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumPromoteFragment.Artwork {
      var __typename: String? = null

      // Only __typename is read in this pass, and the loop ends at the first selectName result
      // other than 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Read the same object again for the fields of the nested fragment
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename leaves the variable null and makes the !! below throw
      // NullPointerException.
      return com.galvoto.fragment.AlbumPromoteFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.AlbumPromoteFragment.Artwork,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name precedes this call, so the fragment's fields sit beside __typename in the same
      // object, which is the shape fromJson reads back.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }
}
