/*
 * Reads and writes CollaborationAlbumFragment from GraphQL response JSON. The outer adapter fills
 * metadata, category and description by matching field indices, and passes metadata to Metadata
 * through a buffered object adapter. Metadata first scans for __typename, then rewinds the
 * buffered object so MetadataFragment's adapter can parse all of its fields. On output it writes
 * __typename followed by that fragment's fields in the same object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.AlbumCategory
import com.galvoto.type.adapter.AlbumCategory_ResponseAdapter

public object CollaborationAlbumFragmentImpl_ResponseAdapter {
  public object CollaborationAlbumFragment : Adapter<com.galvoto.fragment.CollaborationAlbumFragment> {
    /**
     * These indices drive the when branches in fromJson, so the order here and the branch numbers
     * must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "metadata",
      "category",
      "description",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.CollaborationAlbumFragment {
      var metadata: com.galvoto.fragment.CollaborationAlbumFragment.Metadata? = null
      var category: AlbumCategory? = null
      var description: String? = null
      // Fields missing from the response stay null; a selectName result other than 0, 1 or 2 ends
      // the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the metadata object so that Metadata.fromJson can rewind it.
          0 -> metadata = Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> category = AlbumCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.CollaborationAlbumFragment(
        metadata = metadata,
        category = category,
        description = description
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.CollaborationAlbumFragment,
    ) {
      // All three names are written every time, with the nullable adapters emitting JSON null for
      // absent values.
      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("category")
      AlbumCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object Metadata : Adapter<com.galvoto.fragment.CollaborationAlbumFragment.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.CollaborationAlbumFragment.Metadata {
      var __typename: String? = null
      while(true) {
        // Only index 0 continues the loop; any other result falls through to the break below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> { __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
        }
        break
      }
      // Without rewind, the MetadataFragment adapter would start where the typename scan stopped
      // instead of at the first field.
      reader.rewind()
      val metadataFragment = MetadataFragmentImpl_ResponseAdapter.MetadataFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.CollaborationAlbumFragment.Metadata(
        __typename = __typename!!,
        metadataFragment = metadataFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.CollaborationAlbumFragment.Metadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields to the current object after __typename rather than nesting
      // them.
      MetadataFragmentImpl_ResponseAdapter.MetadataFragment.toJson(writer, customScalarAdapters,
          value.metadataFragment)
    }
  }
}
