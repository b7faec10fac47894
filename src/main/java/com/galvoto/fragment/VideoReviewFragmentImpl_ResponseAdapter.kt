/*
 * Converts the VideoReviewFragment GraphQL selection between JSON and its Kotlin model, in both
 * directions, using Apollo's Adapter contract. The top-level adapter reads fields by position in a
 * fixed name list and writes them back in that same order. The three nested objects go through the
 * Artwork, Profile and YouTubeVideoArtwork adapters. Each of those reads only __typename, rewinds,
 * and hands the same JSON object to a separate fragment adapter. Calls have no shared mutable
 * state: every adapter is a stateless singleton, and each call keeps its partial values in local
 * variables.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER",
    "CanBeVal", "LocalVariableName", "OVERRIDE_DEPRECATION", "PackageDirectoryMismatch",
    "RedundantVisibilityModifier", "RemoveRedundantBackticks", "SimpleRedundantLet",
    "SpellCheckingInspection", "LocalVariableName", "unused"
)

package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import com.galvoto.type.adapter.Status_ResponseAdapter
import com.galvoto.type.adapter.Visibility_ResponseAdapter
import java.util.Date

/**
 * Groups the adapters for the top-level fragment and its three nested object fields so callers can
 * reach them by a single qualified name.
 */
object VideoReviewFragmentImpl_ResponseAdapter {
  object VideoReviewFragment : Adapter<com.galvoto.fragment.VideoReviewFragment> {
    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson are keyed on those indices, so reordering or inserting a name without renumbering
     * the branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "v2Id", "title", "description",
    "artwork", "profile", "youTubeVideoArtwork", "visibility", "featured", "created", "releaseDate",
    "status", "youTubeId", "youtubeUrl")

    /**
     * Every field starts as null, so a key absent from the JSON leaves that property null in the
     * result. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.VideoReviewFragment {
      var id: String? = null
      var v2Id: Long? = null
      var title: String? = null
      var description: String? = null
      var artwork: com.galvoto.fragment.VideoReviewFragment.Artwork? = null
      var profile: com.galvoto.fragment.VideoReviewFragment.Profile? = null
      var youTubeVideoArtwork: com.galvoto.fragment.VideoReviewFragment.YouTubeVideoArtwork? = null
      var visibility: Visibility? = null
      var featured: Boolean? = null
      var created: Date? = null
      var releaseDate: Date? = null
      var status: Status? = null
      var youTubeId: String? = null
      var youtubeUrl: String? = null
      // Each pass matches the next key against RESPONSE_NAMES and decodes its value. Any result
      // outside 0..13 falls to else and ends the loop, and the object is then built from whatever
      // was collected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Artwork.fromJson can rewind it. nullable()
          // turns a JSON null into a null property instead of calling the nested adapter.
          4 -> artwork = Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> youTubeVideoArtwork = YouTubeVideoArtwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> visibility = Visibility_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The Date values come from whatever adapter is registered in customScalarAdapters for
          // com.galvoto.type.Date, so their parsing and format depend on that registration rather
          // than on this file.
          9 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> releaseDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          11 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // This is the only field read with the non-null StringAdapter. Every other field in this
          // object goes through a nullable variant.
          12 -> youTubeId = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> youtubeUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // youTubeId!! throws a NullPointerException when the key never appeared, so a response
      // without youTubeId fails here rather than producing a partial object.
      return com.galvoto.fragment.VideoReviewFragment(
        id = id,
        v2Id = v2Id,
        title = title,
        description = description,
        artwork = artwork,
        profile = profile,
        youTubeVideoArtwork = youTubeVideoArtwork,
        visibility = visibility,
        featured = featured,
        created = created,
        releaseDate = releaseDate,
        status = status,
        youTubeId = youTubeId!!,
        youtubeUrl = youtubeUrl
      )
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order. Each value must follow its
     * writer.name call. Opening and closing the enclosing JSON object is left to the caller or to
     * an obj wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.VideoReviewFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("artwork")
      // Uses the same obj(true).nullable() wrapping as fromJson, so a null artwork is written as a
      // JSON null and a present one as a nested object.
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)

      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)

      writer.name("youTubeVideoArtwork")
      YouTubeVideoArtwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.youTubeVideoArtwork)

      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility)

      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)

      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)

      writer.name("releaseDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.releaseDate)

      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("youTubeId")
      // value.youTubeId is non-null in the model, so the plain StringAdapter matches the
      // requirement enforced in fromJson.
      StringAdapter.toJson(writer, customScalarAdapters, value.youTubeId)

      writer.name("youtubeUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.youtubeUrl)
    }
  }

  /**
   * Splits one JSON object into two parts: the __typename string and an ArtworkFragment decoded
   * from the same object's fields.
   */
  object Artwork : Adapter<com.galvoto.fragment.VideoReviewFragment.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.VideoReviewFragment.Artwork {
      var __typename: String? = null

      // Only __typename is picked out here, and the loop ends at the first non-matching result.
      // Full decoding is left to the fragment adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Restarts reading at the beginning of this buffered object, so ArtworkFragment sees every
      // key, including any skipped or consumed by the loop above. Without the obj(true) buffering
      // at the call site this rewind would have nothing to replay.
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.VideoReviewFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.VideoReviewFragment.Artwork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // flattening the model's two parts back into one object.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }

  /**
   * Follows the same pattern as Artwork: it captures __typename, rewinds, and delegates the whole
   * object to ProfileFragment, which decodes the remaining fields.
   */
  object Profile : Adapter<com.galvoto.fragment.VideoReviewFragment.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.VideoReviewFragment.Profile {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind lets ProfileFragment read the object from its first key. This depends on
      // Profile being wrapped with obj(true) where VideoReviewFragment calls it.
      reader.rewind()
      val profileFragment = ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.VideoReviewFragment.Profile(
        __typename = __typename!!,
        profileFragment = profileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.VideoReviewFragment.Profile
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters, value.profileFragment)
    }
  }

  /**
   * Follows the same typename-then-rewind pattern. The delegate here is the
   * YoutubeVideoArtworkFragment adapter, whose name is spelled differently from this property's
   * type.
   */
  object YouTubeVideoArtwork : Adapter<com.galvoto.fragment.VideoReviewFragment.YouTubeVideoArtwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.VideoReviewFragment.YouTubeVideoArtwork {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // Decodes the full object again from the rewound start, and the result is stored as
      // youtubeVideoArtworkFragment next to the separately captured __typename.
      val youtubeVideoArtworkFragment =
          YoutubeVideoArtworkFragmentImpl_ResponseAdapter.YoutubeVideoArtworkFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.VideoReviewFragment.YouTubeVideoArtwork(
        __typename = __typename!!,
        youtubeVideoArtworkFragment = youtubeVideoArtworkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.VideoReviewFragment.YouTubeVideoArtwork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields after __typename into the same object, mirroring the split
      // done in fromJson.
      YoutubeVideoArtworkFragmentImpl_ResponseAdapter.YoutubeVideoArtworkFragment.toJson(writer,
          customScalarAdapters, value.youtubeVideoArtworkFragment)
    }
  }
}
