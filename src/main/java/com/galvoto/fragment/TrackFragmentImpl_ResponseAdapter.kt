/*
 * Converts a track object between JSON and the TrackFragment model using Apollo Kotlin's
 * JsonReader and JsonWriter, with one adapter object for the top-level type and one for each
 * nested type. The TrackFragment adapter loops over the keys it knows and hands each value to a
 * scalar, enum, custom-scalar or nested adapter. The Artwork, Profile, Activities, Metadata and
 * ActiveCollaboration adapters read `__typename`, rewind the reader and parse the same object
 * again through a separate fragment adapter. Bundle and Hls read their single field directly.
 * Writing follows the same key order as reading.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.TrackCategory
import com.galvoto.type.Visibility
import com.galvoto.type.adapter.TrackCategory_ResponseAdapter
import com.galvoto.type.adapter.Visibility_ResponseAdapter
import java.util.Date

/**
 * Groups one Adapter per object type that appears in a track response, so the top-level adapter
 * can build nested adapters by name.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TrackFragmentImpl_ResponseAdapter {
  /**
   * The top-level adapter has no beginObject or endObject of its own, so callers must wrap it with
   * obj() or open the object themselves.
   */
  object TrackFragment : Adapter<com.galvoto.fragment.TrackFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFragment {
      // Every field starts as null, and a key that never appears in the JSON stays null in the
      // result, since no field here is required.
      var _artwork: com.galvoto.fragment.TrackFragment.Artwork? = null
      var _bundle: com.galvoto.fragment.TrackFragment.Bundle? = null
      var _v2Id: Long? = null
      var _id: String? = null
      var _title: String? = null
      var _price: Double? = null
      var _profile: com.galvoto.fragment.TrackFragment.Profile? = null
      var _description: String? = null
      var _category: TrackCategory? = null
      var _featured: Boolean? = null
      var _activities: com.galvoto.fragment.TrackFragment.Activities? = null
      var _releaseDate: Date? = null
      var _metadata: com.galvoto.fragment.TrackFragment.Metadata? = null
      var _shareUrl: String? = null
      var _streamUrl: String? = null
      var _visibility: Visibility? = null
      var _activeCollaborations: List<com.galvoto.fragment.TrackFragment.ActiveCollaboration?>? = null
      var _socialInteractions: Any? = null
      // Keys can arrive in any order. Each pass takes the next recognised key, and the loop ends
      // on the first index outside 0 to 17, such as the -1 that marks the end of the object.
      while (true) {
        // selectName returns the position of the key in RESPONSE_NAMES. For "title" that is 4,
        // which routes the value to _title.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object in memory, which the Artwork adapter needs
          // because it rewinds the reader.
          0 -> _artwork = Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Bundle never rewinds, so it uses the unbuffered obj() and reads straight from the
          // stream.
          1 -> _bundle = Bundle.obj().nullable().fromJson(reader, customScalarAdapters)
          // LongAdapter is non-null, and nullable() lets a JSON null through as a null Long
          // instead of failing.
          2 -> _v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The category enum has its own response adapter, so the client reads and writes the
          // server's enum values.
          8 -> _category = TrackCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _activities = Activities.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The Date adapter comes from customScalarAdapters rather than a built-in adapter, so
          // the client must supply one for com.galvoto.type.Date.type.
          11 -> _releaseDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> _metadata = Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> _shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _streamUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _visibility = Visibility_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // This builds a nullable list of nullable items, where each item is a buffered
          // ActiveCollaboration. Either the whole list or any single entry may be null.
          16 -> _activeCollaborations = ActiveCollaboration.obj(true).nullable().list()
              .nullable().fromJson(reader, customScalarAdapters)
          // The value is kept as an untyped Kotlin value, with JSON objects and arrays as maps and
          // lists, because no schema shape is applied to it.
          17 -> _socialInteractions = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built from whatever was read, with no check that any particular key was
      // present.
      return com.galvoto.fragment.TrackFragment(
        artwork = _artwork,
        bundle = _bundle,
        v2Id = _v2Id,
        id = _id,
        title = _title,
        price = _price,
        profile = _profile,
        description = _description,
        category = _category,
        featured = _featured,
        activities = _activities,
        releaseDate = _releaseDate,
        metadata = _metadata,
        shareUrl = _shareUrl,
        streamUrl = _streamUrl,
        visibility = _visibility,
        activeCollaborations = _activeCollaborations,
        socialInteractions = _socialInteractions
      )
    }

    /**
     * All 18 keys are always written, and a null field is written as a JSON null rather than left
     * out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackFragment,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, so writing and then reading back
      // gives each key the same index.
      writer.name("artwork")
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.artwork)

      writer.name("bundle")
      Bundle.obj().nullable().toJson(writer, customScalarAdapters, value.bundle)

      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.profile)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("category")
      TrackCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.category)

      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)

      writer.name("activities")
      Activities.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.activities)

      writer.name("releaseDate")
      // This looks up the same custom scalar adapter as fromJson, so a Date that was read can be
      // written back in the same format.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters,
          value.releaseDate)

      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.metadata)

      writer.name("shareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)

      writer.name("streamUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamUrl)

      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.visibility)

      writer.name("activeCollaborations")
      ActiveCollaboration.obj(true).nullable().list()
          .nullable().toJson(writer, customScalarAdapters, value.activeCollaborations)

      writer.name("socialInteractions")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.socialInteractions)
    }

    /**
     * The position of each name is the index matched in fromJson's `when`. Reordering or inserting
     * names without renumbering those branches would send values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("artwork", "bundle", "v2Id", "id", "title",
        "price", "profile", "description", "category", "featured", "activities", "releaseDate",
        "metadata", "shareUrl", "streamUrl", "visibility", "activeCollaborations",
        "socialInteractions")
  }

  /**
   * Reads a collaboration in two passes. The first takes only `__typename`, and the second rewinds
   * to the start of the object so the fragment adapter can read its own fields from the same JSON.
   */
  object ActiveCollaboration : Adapter<com.galvoto.fragment.TrackFragment.ActiveCollaboration> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFragment.ActiveCollaboration {
      var __typename: String? = null
      while (true) {
        // Only `__typename` is matched in this pass, so all the other keys are left for the
        // fragment adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() works only on a buffered reader, which is why this adapter is always used through
      // obj(true).
      reader.rewind()
      val activeCollaborationFragment = ActiveCollaborationFragmentImpl_ResponseAdapter.ActiveCollaborationFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackFragment.ActiveCollaboration(
        __typename = __typename!!,
        activeCollaborationFragment = activeCollaborationFragment
      )
    }

    /**
     * `__typename` and then the fragment's fields are written into the same enclosing object,
     * which matches the single flat object that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackFragment.ActiveCollaboration,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ActiveCollaborationFragmentImpl_ResponseAdapter.ActiveCollaborationFragment.toJson(writer, customScalarAdapters, value.activeCollaborationFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Uses the same two-pass read as ActiveCollaboration: it reads `__typename`, rewinds, and then
   * parses the object again as an ActivitiesFragment.
   */
  object Activities : Adapter<com.galvoto.fragment.TrackFragment.Activities> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFragment.Activities {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This depends on the caller using Activities.obj(true), because an unbuffered reader could
      // not go back.
      reader.rewind()
      val activitiesFragment = ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackFragment.Activities(
        __typename = __typename!!,
        activitiesFragment = activitiesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackFragment.Activities,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.toJson(writer, customScalarAdapters, value.activitiesFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Uses the same two-pass read as the other wrappers, which combines the required `__typename`
   * with an ArtworkFragment parsed from the same object.
   */
  object Artwork : Adapter<com.galvoto.fragment.TrackFragment.Artwork> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFragment.Artwork {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackFragment.Artwork,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Bundle holds only the nested hls object and reads it in a single pass with no rewind.
   */
  object Bundle : Adapter<com.galvoto.fragment.TrackFragment.Bundle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFragment.Bundle {
      var _hls: com.galvoto.fragment.TrackFragment.Hls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // hls is optional, so a missing or null value leaves Bundle.hls null.
          0 -> _hls = Hls.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.TrackFragment.Bundle(
        hls = _hls
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackFragment.Bundle,
    ) {
      writer.name("hls")
      Hls.obj().nullable().toJson(writer, customScalarAdapters, value.hls)
    }

    val RESPONSE_NAMES: List<String> = listOf("hls")
  }

  /**
   * Reads the single duration field of the HLS object in one pass.
   */
  object Hls : Adapter<com.galvoto.fragment.TrackFragment.Hls> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFragment.Hls {
      var _duration: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The duration is read as a JSON integer into a Long, and a JSON null gives a null
          // duration.
          0 -> _duration = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.TrackFragment.Hls(
        duration = _duration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackFragment.Hls,
    ) {
      writer.name("duration")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.duration)
    }

    val RESPONSE_NAMES: List<String> = listOf("duration")
  }

  /**
   * Uses the same two-pass read as the other wrappers: it reads `__typename`, rewinds, and builds
   * a MetadataFragment from the same object.
   */
  object Metadata : Adapter<com.galvoto.fragment.TrackFragment.Metadata> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFragment.Metadata {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val metadataFragment = MetadataFragmentImpl_ResponseAdapter.MetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackFragment.Metadata(
        __typename = __typename!!,
        metadataFragment = metadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackFragment.Metadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MetadataFragmentImpl_ResponseAdapter.MetadataFragment.toJson(writer, customScalarAdapters, value.metadataFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Uses the same two-pass read as the other wrappers: it reads `__typename`, rewinds, and builds
   * a ProfileFragment. It relies on obj(true) at the call site.
   */
  object Profile : Adapter<com.galvoto.fragment.TrackFragment.Profile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFragment.Profile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val profileFragment = ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackFragment.Profile(
        __typename = __typename!!,
        profileFragment = profileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackFragment.Profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters, value.profileFragment)
    }

    /**
     * Only `__typename` is listed, so the first pass ends on the first key that is not
     * `__typename`.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
