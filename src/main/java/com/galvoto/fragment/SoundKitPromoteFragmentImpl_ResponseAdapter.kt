/*
 * Converts SoundKitPromoteFragment and its nested Metadata and Artwork between JSON and Kotlin
 * objects through Apollo adapters. Reading matches each key against RESPONSE_NAMES and routes the
 * value to that field's adapter, leaving unseen fields null. The top-level adapter passes nested
 * values to the Metadata and Artwork objects below, and Artwork hands the same JSON object on to
 * ArtworkFragmentImpl_ResponseAdapter. Writing emits every field in a fixed order.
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

object SoundKitPromoteFragmentImpl_ResponseAdapter {
  object SoundKitPromoteFragment : Adapter<com.galvoto.fragment.SoundKitPromoteFragment> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * map each position to a field, so reordering the list would assign values to the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "metadata",
      "artwork",
      "isPromoted"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitPromoteFragment {
      // Each field starts null, so a key missing from the JSON leaves that field null in the
      // result.
      var _id: String? = null
      var _title: String? = null
      var _metadata: com.galvoto.fragment.SoundKitPromoteFragment.Metadata? = null
      var _artwork: com.galvoto.fragment.SoundKitPromoteFragment.Artwork? = null
      var _isPromoted: Boolean? = null
      // Keys may arrive in any order, and the loop ends on any selectName result outside 0..4. For
      // example, {"metadata":{"itemCount":3}} takes branch 2 once, which gives metadata.itemCount
      // = 3 and leaves every other field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around Metadata.fromJson, and nullable()
          // yields null for a JSON null instead of calling it.
          2 -> _metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the artwork object so that Artwork.fromJson can rewind and read it a
          // second time for the fragment fields.
          3 -> _artwork = Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _isPromoted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.SoundKitPromoteFragment(
        id = _id,
        title = _title,
        metadata = _metadata,
        artwork = _artwork,
        isPromoted = _isPromoted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitPromoteFragment
    ) {
      // Fields are written in RESPONSE_NAMES order, and a null value is written as JSON null
      // rather than skipped.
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

  object Metadata : Adapter<com.galvoto.fragment.SoundKitPromoteFragment.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf(
      "itemCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitPromoteFragment.Metadata {
      var _itemCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _itemCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.SoundKitPromoteFragment.Metadata(
        itemCount = _itemCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitPromoteFragment.Metadata
    ) {
      writer.name("itemCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.itemCount)
    }
  }

  object Artwork : Adapter<com.galvoto.fragment.SoundKitPromoteFragment.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitPromoteFragment.Artwork {
      // __typename is required here: if the key is absent, the !! below throws
      // NullPointerException.
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object, so start over from its beginning
      reader.rewind()
      // This read depends on the object being buffered, which the parent adapter ensures by using
      // obj(true).
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.SoundKitPromoteFragment.Artwork(
        __typename = _typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SoundKitPromoteFragment.Artwork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The writer is handed over without naming a new key, so whatever ArtworkFragment writes
      // lands in the same object as __typename, matching how fromJson reads both from one object.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }
}
