/*
 * Converts the track-list review fragment between GraphQL response JSON and its Kotlin model, in
 * both directions, through one Apollo adapter per object type. The top-level adapter reads a flat
 * set of fields and hands each nested object to its own adapter: Artwork, FallbackArtwork or
 * Metadata. Artwork and FallbackArtwork read the same object twice, once for __typename and again,
 * after a rewind, for the shared artwork fragment. That is why they are wrapped with obj(true),
 * which buffers the object, while Metadata uses plain obj().
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import com.galvoto.type.adapter.Status_ResponseAdapter
import com.galvoto.type.adapter.Visibility_ResponseAdapter

object TrackListReviewFragmentImpl_ResponseAdapter {
  object TrackListReviewFragment : Adapter<com.galvoto.fragment.TrackListReviewFragment> {
    /**
     * The order matters: selectName returns an index into this list, and fromJson's when branches
     * rely on index 0 being "id" through index 9 being "fallbackArtworks".
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "v2Id", "title", "artwork", "visibility", "featured", "itemCount", "status", "metadata", "fallbackArtworks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackListReviewFragment {
      var id: String? = null
      var v2Id: Long? = null
      var title: String? = null
      var artwork: com.galvoto.fragment.TrackListReviewFragment.Artwork? = null
      var visibility: Visibility? = null
      var featured: Boolean? = null
      var itemCount: Long? = null
      var status: Status? = null
      var metadata: com.galvoto.fragment.TrackListReviewFragment.Metadata? = null
      var fallbackArtworks: List<com.galvoto.fragment.TrackListReviewFragment.FallbackArtwork?>? = null

      // Keys are consumed in whatever order the JSON gives them, and any selectName result outside
      // 0 to 9 ends the loop. A key that never appears leaves its variable null, and every
      // top-level field of the model accepts null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> artwork = Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> visibility = Visibility_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> itemCount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          // The nullable wrappers apply at two levels: the whole list may be null, and so may each
          // element. For example, [null, {"__typename": ...}] gives a two-element list whose first
          // entry is null.
          9 -> fallbackArtworks = FallbackArtwork.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.TrackListReviewFragment(
        id = id,
        v2Id = v2Id,
        title = title,
        artwork = artwork,
        visibility = visibility,
        featured = featured,
        itemCount = itemCount,
        status = status,
        metadata = metadata,
        fallbackArtworks = fallbackArtworks
      )
    }

    /**
     * Every field name is written even when its value is null, so absent values come out as
     * explicit JSON nulls rather than missing keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackListReviewFragment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("artwork")
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility)
      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
      writer.name("itemCount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.itemCount)
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("fallbackArtworks")
      FallbackArtwork.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.fallbackArtworks)
    }
  }

  /**
   * Serves as the adapter for artwork objects that carry __typename plus the fields of the shared
   * artwork fragment.
   */
  object Artwork : Adapter<com.galvoto.fragment.TrackListReviewFragment.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackListReviewFragment.Artwork {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is non-nullable here, unlike the top-level fields, because __typename
          // must be a string.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the current object so the fragment adapter can see
      // every field, including those the loop above skipped. This only works because callers wrap
      // this adapter with obj(true).
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackListReviewFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackListReviewFragment.Artwork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same JSON object right after __typename, rather than
      // into a nested object, mirroring how fromJson reads them from one object.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }

  /**
   * Uses the same read-twice pattern as Artwork, but it is used for the elements of the
   * fallbackArtworks list.
   */
  object FallbackArtwork : Adapter<com.galvoto.fragment.TrackListReviewFragment.FallbackArtwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackListReviewFragment.FallbackArtwork {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Reads the full object again after the rewind, just as Artwork does, so each list element
      // is parsed on its own buffered copy.
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackListReviewFragment.FallbackArtwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackListReviewFragment.FallbackArtwork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }

  /**
   * No rewind is needed here, so the top-level adapter wraps this one with unbuffered obj().
   */
  object Metadata : Adapter<com.galvoto.fragment.TrackListReviewFragment.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf("itemCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackListReviewFragment.Metadata {
      // Holds an Int, unlike the top-level itemCount, which is read as a Long through LongAdapter.
      var itemCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> itemCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.TrackListReviewFragment.Metadata(
        itemCount = itemCount
      )
    }

    /**
     * Always writes the itemCount key, writing null when the value is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackListReviewFragment.Metadata) {
      writer.name("itemCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.itemCount)
    }
  }
}
