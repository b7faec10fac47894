/*
 * Converts the JSON result of the takedown-album mutation to and from its Kotlin model. Data reads
 * the takedownDistributionAlbum field and passes it to TakedownDistributionAlbum, wrapped so that
 * a JSON null gives null and an object is buffered first. TakedownDistributionAlbum reads
 * __typename, rewinds the buffered object, and has the details distribution album fragment adapter
 * read it again to build the album details. Writing emits __typename and then the fragment's
 * fields into one JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.TakedownDistributionAlbumMutation
import com.galvoto.fragment.DetailsDistributionAlbumFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object TakedownDistributionAlbumMutation_ResponseAdapter {
  object Data : Adapter<TakedownDistributionAlbumMutation.Data> {
    /**
     * selectName maps the key to its index here; 0 is the only handled value.
     */
    val RESPONSE_NAMES: List<String> = listOf("takedownDistributionAlbum")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TakedownDistributionAlbumMutation.Data {
      // Remains null when the response has no takedownDistributionAlbum key.
      var _takedownDistributionAlbum:
          TakedownDistributionAlbumMutation.TakedownDistributionAlbum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required, not just obj(), because the nested adapter calls rewind, which
          // needs a buffered object to go back over.
          0 -> _takedownDistributionAlbum = TakedownDistributionAlbum.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TakedownDistributionAlbumMutation.Data(takedownDistributionAlbum =
          _takedownDistributionAlbum)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TakedownDistributionAlbumMutation.Data
    ) {
      writer.name("takedownDistributionAlbum")
      // Uses the same wrapping as fromJson, so a null album is written as JSON null.
      TakedownDistributionAlbum.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.takedownDistributionAlbum)
    }
  }

  object TakedownDistributionAlbum : Adapter<TakedownDistributionAlbumMutation.TakedownDistributionAlbum> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TakedownDistributionAlbumMutation.TakedownDistributionAlbum {
      var __typename: String? = null
      // Reads fields until selectName returns something other than 0; only __typename is kept on
      // this pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without going back, the fragment adapter would start after fields already read, including
      // __typename; the rewind lets it parse the whole object.
      reader.rewind()
      val detailsDistributionAlbumFragment =
          DetailsDistributionAlbumFragmentImpl_ResponseAdapter.DetailsDistributionAlbumFragment.fromJson(reader,
          customScalarAdapters)
      // The __typename!! throws if the object had no __typename key, even when the fragment fields
      // were all present.
      return TakedownDistributionAlbumMutation.TakedownDistributionAlbum(
        __typename = __typename!!,
        detailsDistributionAlbumFragment = detailsDistributionAlbumFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TakedownDistributionAlbumMutation.TakedownDistributionAlbum
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields after __typename within the same object, so the written JSON
      // has the shape that fromJson reads back.
      DetailsDistributionAlbumFragmentImpl_ResponseAdapter.DetailsDistributionAlbumFragment.toJson(writer,
          customScalarAdapters, value.detailsDistributionAlbumFragment)
    }
  }
}
