/*
 * Converts the JSON response of the album update mutation into
 * UpdateDistributionAlbumMutation.Data and writes such a value back to JSON. Data reads the one
 * top-level field and hands its object, buffered and null-aware, to UpdateDistributionAlbum.
 * UpdateDistributionAlbum takes __typename, rewinds, and passes the same object to the album
 * fragment adapter. Writing follows the same path, with __typename first and the fragment's fields
 * after it.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.UpdateDistributionAlbumMutation
import com.galvoto.fragment.DistributionAlbumFragmentImpl_ResponseAdapter

object UpdateDistributionAlbumMutation_ResponseAdapter {
  object UpdateDistributionAlbum : Adapter<UpdateDistributionAlbumMutation.UpdateDistributionAlbum> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateDistributionAlbumMutation.UpdateDistributionAlbum {
      var typename: String? = null
      while (true) {
        // selectName gives the position of the next field in RESPONSE_NAMES, so 0 means
        // __typename; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts again from the object's first field, so it sees every field,
      // not just the ones after __typename; this rewind depends on the object being buffered,
      // which Data does through obj(true).
      val distributionAlbumFragment =
          DistributionAlbumFragmentImpl_ResponseAdapter.DistributionAlbumFragment.fromJson(reader,
          customScalarAdapters)

      // The !! throws if the object had no __typename, so such a response fails here instead of
      // producing a partial value.
      return UpdateDistributionAlbumMutation.UpdateDistributionAlbum(
        __typename = typename!!,
        distributionAlbumFragment = distributionAlbumFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateDistributionAlbumMutation.UpdateDistributionAlbum
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object that __typename opened, not into a
      // nested one.
      DistributionAlbumFragmentImpl_ResponseAdapter.DistributionAlbumFragment.toJson(writer,
          customScalarAdapters, value.distributionAlbumFragment)
    }
  }

  object Data : Adapter<UpdateDistributionAlbumMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "updateDistributionAlbum"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateDistributionAlbumMutation.Data {
      var updateDistributionAlbum: UpdateDistributionAlbumMutation.UpdateDistributionAlbum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the rewind in UpdateDistributionAlbum can reread it,
          // and nullable() turns a JSON null into a null field.
          0 -> updateDistributionAlbum =
              UpdateDistributionAlbum.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appears the result holds null; if it appears twice, the later value
      // wins.
      return UpdateDistributionAlbumMutation.Data(
        updateDistributionAlbum = updateDistributionAlbum
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateDistributionAlbumMutation.Data
    ) {
      writer.name("updateDistributionAlbum")
      UpdateDistributionAlbum.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.updateDistributionAlbum)
    }
  }
}
