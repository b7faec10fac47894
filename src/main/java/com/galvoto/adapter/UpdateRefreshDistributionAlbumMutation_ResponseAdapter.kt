/*
 * Converts the JSON response of the album refresh mutation into
 * UpdateRefreshDistributionAlbumMutation.Data and writes it back. Data reads the field named
 * refreshDistributionAlbum and decodes its object, buffered and allowed to be null, through
 * RefreshDistributionAlbum. RefreshDistributionAlbum reads __typename, rewinds to the start of the
 * same object, and hands it to the detailed album fragment adapter. Writing repeats this order,
 * __typename first and then the fragment's fields in one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.UpdateRefreshDistributionAlbumMutation
import com.galvoto.fragment.DetailsDistributionAlbumFragmentImpl_ResponseAdapter

object UpdateRefreshDistributionAlbumMutation_ResponseAdapter {
  object RefreshDistributionAlbum : Adapter<UpdateRefreshDistributionAlbumMutation.RefreshDistributionAlbum> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateRefreshDistributionAlbumMutation.RefreshDistributionAlbum {
      var typename: String? = null
      while (true) {
        // 0 stands for __typename, the only listed name; every other result stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Because of the rewind, the detailed fragment adapter reads the object from its first
      // field, so fields before __typename are also available to it; the rewind relies on the
      // buffering that Data adds through obj(true).
      val detailsDistributionAlbumFragment =
          DetailsDistributionAlbumFragmentImpl_ResponseAdapter.DetailsDistributionAlbumFragment.fromJson(reader,
          customScalarAdapters)

      // typename!! throws when the object had no __typename, so a response without it cannot build
      // a RefreshDistributionAlbum.
      return UpdateRefreshDistributionAlbumMutation.RefreshDistributionAlbum(
        __typename = typename!!,
        detailsDistributionAlbumFragment = detailsDistributionAlbumFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateRefreshDistributionAlbumMutation.RefreshDistributionAlbum
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The detailed fragment appends its fields to the object where __typename was written, not
      // to a nested one.
      DetailsDistributionAlbumFragmentImpl_ResponseAdapter.DetailsDistributionAlbumFragment.toJson(writer,
          customScalarAdapters, value.detailsDistributionAlbumFragment)
    }
  }

  /**
   * The JSON field name is refreshDistributionAlbum, not the name of the enclosing object.
   */
  object Data : Adapter<UpdateRefreshDistributionAlbumMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "refreshDistributionAlbum"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateRefreshDistributionAlbumMutation.Data {
      var refreshDistributionAlbum:
          UpdateRefreshDistributionAlbumMutation.RefreshDistributionAlbum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the rewind in RefreshDistributionAlbum can reread it,
          // and nullable() turns JSON null into a null field.
          0 -> refreshDistributionAlbum =
              RefreshDistributionAlbum.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the field the result holds null; with the field given twice, the later value is
      // kept.
      return UpdateRefreshDistributionAlbumMutation.Data(
        refreshDistributionAlbum = refreshDistributionAlbum
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateRefreshDistributionAlbumMutation.Data
    ) {
      writer.name("refreshDistributionAlbum")
      // A null refreshDistributionAlbum is written as JSON null through the nullable() wrapper.
      RefreshDistributionAlbum.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.refreshDistributionAlbum)
    }
  }
}
