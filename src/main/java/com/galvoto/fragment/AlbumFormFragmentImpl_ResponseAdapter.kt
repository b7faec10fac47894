/*
 * Converts the album form fragment between JSON and Kotlin objects using Apollo `Adapter` objects.
 * `AlbumFormFragment.fromJson` matches each JSON key against its name list and hands nested
 * objects to the sibling adapters declared here. Most siblings read only `__typename`, rewind the
 * reader, then let a separately defined fragment adapter parse the same object again for its own
 * fields. `toJson` reverses the process: each sibling writes `__typename` and then lets the
 * fragment adapter add its fields to the same open JSON object. The `Date` scalar is resolved at
 * call time from the `customScalarAdapters` passed down every call.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.AlbumCategory
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import com.galvoto.type.adapter.AlbumCategory_ResponseAdapter
import com.galvoto.type.adapter.Status_ResponseAdapter
import com.galvoto.type.adapter.Visibility_ResponseAdapter
import java.util.Date

/**
 * Groups one adapter per object type of the fragment; nested types are reached by name from
 * `AlbumFormFragment`, so renaming an object here means changing its references in `fromJson` and
 * `toJson` as well.
 */
public object AlbumFormFragmentImpl_ResponseAdapter {
  /**
   * Composite adapter: the wrapper keeps `__typename` itself and stores everything else in the
   * nested `activitiesFragment`, whose adapter is defined elsewhere.
   */
  public object Activities : Adapter<com.galvoto.fragment.AlbumFormFragment.Activities> {
    /**
     * Only `__typename` is read here, so `selectName` returns 0 for that key and a non-matching
     * value for any other key or at the end of the object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumFormFragment.Activities {
      var __typename: String? = null
      // Reads only until the first key that is not in `RESPONSE_NAMES`, then breaks; the other
      // fields are left to the fragment adapter, which reads the object again after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter sees every key,
      // including ones already passed; this works only because the caller wraps this adapter with
      // `obj(true)`, which buffers the object first.
      reader.rewind()
      val activitiesFragment = ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.fromJson(reader, customScalarAdapters)

      // `__typename!!` throws `NullPointerException` when the response object lacks a `__typename`
      // key, so a payload without it cannot be parsed into this type.
      return com.galvoto.fragment.AlbumFormFragment.Activities(
        __typename = __typename!!,
        activitiesFragment = activitiesFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AlbumFormFragment.Activities,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same JSON object right after `__typename`, with no
      // nested object around them, matching the flat shape that `fromJson` reads.
      ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.toJson(writer, customScalarAdapters, value.activitiesFragment)
    }
  }

  /**
   * Top-level adapter; every field is optional here, so a missing or null key simply leaves the
   * matching property null instead of failing.
   */
  public object AlbumFormFragment : Adapter<com.galvoto.fragment.AlbumFormFragment> {
    /**
     * The index of each name is the branch number used in `fromJson`; for example a `"title"` key
     * makes `selectName` return 2, which fills `title`. Adding a field means appending its name
     * here and adding a `when` branch with the same index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "v2Id", "title", "description",
        "category", "shareUrl", "visibility", "featured", "created", "releaseDate", "status",
        "metadata", "artwork", "profile", "activities", "totalTracks", "collaborations",
        "attachedContractsEnabled")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AlbumFormFragment {
      var id: String? = null
      var v2Id: Long? = null
      var title: String? = null
      var description: String? = null
      var category: AlbumCategory? = null
      var shareUrl: String? = null
      var visibility: Visibility? = null
      var featured: Boolean? = null
      var created: Date? = null
      var releaseDate: Date? = null
      var status: Status? = null
      var metadata: com.galvoto.fragment.AlbumFormFragment.Metadata? = null
      var artwork: com.galvoto.fragment.AlbumFormFragment.Artwork? = null
      var profile: com.galvoto.fragment.AlbumFormFragment.Profile? = null
      var activities: com.galvoto.fragment.AlbumFormFragment.Activities? = null
      var totalTracks: com.galvoto.fragment.AlbumFormFragment.TotalTracks? = null
      var collaborations: List<com.galvoto.fragment.AlbumFormFragment.Collaboration?>? = null
      var attachedContractsEnabled: com.galvoto.fragment.AlbumFormFragment.AttachedContractsEnabled? = null
      // Keys can arrive in any order, because each iteration asks `selectName` which known name
      // comes next; if a key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // `LongAdapter.nullable()` passes a JSON null through as null and otherwise reads a
          // `Long`.
          1 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> category = AlbumCategory_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> visibility = Visibility_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          7 -> featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Date is a custom scalar. Its adapter is looked up in customScalarAdapters by
          // com.galvoto.type.Date.type, so the same registration serves both fromJson and
          // toJson.
          8 -> created =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          9 -> releaseDate =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // `obj(true)` buffers the nested object so the `Metadata` adapter can rewind and parse
          // it twice; the same argument is needed for every nested adapter that calls `rewind()`.
          11 -> metadata = Metadata.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          12 -> artwork = Artwork.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          13 -> profile = Profile.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          14 -> activities = Activities.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // `TotalTracks` never rewinds, so `obj()` is called without buffering.
          15 -> totalTracks = TotalTracks.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The element adapter is nullable inside a nullable list, so both the list and each
          // entry can be null; for example `[{...}, null]` gives a two-element list whose second
          // entry is null.
          16 -> collaborations = Collaboration.obj(
              true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          17 -> attachedContractsEnabled = AttachedContractsEnabled.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unset locals stay null, so fields missing from the JSON become null in the result.
      return com.galvoto.fragment.AlbumFormFragment(
        id = id,
        v2Id = v2Id,
        title = title,
        description = description,
        category = category,
        shareUrl = shareUrl,
        visibility = visibility,
        featured = featured,
        created = created,
        releaseDate = releaseDate,
        status = status,
        metadata = metadata,
        artwork = artwork,
        profile = profile,
        activities = activities,
        totalTracks = totalTracks,
        collaborations = collaborations,
        attachedContractsEnabled = attachedContractsEnabled
      )
    }

    /**
     * Writes every field, including null ones, in the same order as `RESPONSE_NAMES`, so an object
     * read by `fromJson` and written back keeps every known key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AlbumFormFragment,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("category")
      AlbumCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)

      writer.name("shareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)

      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility)

      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)

      writer.name("created")
      // The same registered `Date` adapter formats both `created` and `releaseDate`, so both
      // follow one date format on output.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)

      writer.name("releaseDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.releaseDate)

      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("artwork")
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)

      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)

      writer.name("activities")
      Activities.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.activities)

      writer.name("totalTracks")
      // Unbuffered `obj()` matches the reading side; on output, buffering makes no difference
      // because nothing is rewound.
      TotalTracks.obj().nullable().toJson(writer, customScalarAdapters, value.totalTracks)

      writer.name("collaborations")
      // Wrapper order matches `fromJson`: a nullable list of nullable `Collaboration` objects.
      Collaboration.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.collaborations)

      writer.name("attachedContractsEnabled")
      AttachedContractsEnabled.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.attachedContractsEnabled)
    }
  }

  /**
   * Same `__typename`-then-rewind scheme as `Activities`, delegating the remaining fields to the
   * artwork fragment adapter.
   */
  public object Artwork : Adapter<com.galvoto.fragment.AlbumFormFragment.Artwork> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AlbumFormFragment.Artwork {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the artwork fragment adapter would start after `__typename` and miss
      // any keys that came before it.
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader,
          customScalarAdapters)

      // `__typename` is required even though the `artwork` field itself is nullable; a present
      // object without it fails at `!!`.
      return com.galvoto.fragment.AlbumFormFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AlbumFormFragment.Artwork,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
          value.artworkFragment)
    }
  }

  /**
   * Wraps a contract-review fragment; the wrapper holds only `__typename`, and the other keys come
   * from the contract-review fragment adapter.
   */
  public object AttachedContractsEnabled : Adapter<com.galvoto.fragment.AlbumFormFragment.AttachedContractsEnabled> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AlbumFormFragment.AttachedContractsEnabled {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding relies on the `obj(true)` buffering applied where `attachedContractsEnabled` is
      // read.
      reader.rewind()
      val pageInventoryContractReviewFragment =
          PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.AlbumFormFragment.AttachedContractsEnabled(
        __typename = __typename!!,
        pageInventoryContractReviewFragment = pageInventoryContractReviewFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AlbumFormFragment.AttachedContractsEnabled,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.toJson(writer,
          customScalarAdapters, value.pageInventoryContractReviewFragment)
    }
  }

  /**
   * Used per list element for `collaborations`, so each non-null entry is read and rewound on its
   * own.
   */
  public object Collaboration : Adapter<com.galvoto.fragment.AlbumFormFragment.Collaboration> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AlbumFormFragment.Collaboration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each list element is buffered separately by `obj(true)`, so this rewind returns only to
      // the start of the current element, not to the start of the list.
      reader.rewind()
      val collaborationFragment = CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.AlbumFormFragment.Collaboration(
        __typename = __typename!!,
        collaborationFragment = collaborationFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AlbumFormFragment.Collaboration,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer,
          customScalarAdapters, value.collaborationFragment)
    }
  }

  /**
   * Follows the same pattern for the metadata object, handing all its fields except `__typename`
   * to the metadata fragment adapter.
   */
  public object Metadata : Adapter<com.galvoto.fragment.AlbumFormFragment.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AlbumFormFragment.Metadata {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val metadataFragment = MetadataFragmentImpl_ResponseAdapter.MetadataFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.AlbumFormFragment.Metadata(
        __typename = __typename!!,
        metadataFragment = metadataFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AlbumFormFragment.Metadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MetadataFragmentImpl_ResponseAdapter.MetadataFragment.toJson(writer, customScalarAdapters,
          value.metadataFragment)
    }
  }

  /**
   * Follows the same pattern for the profile object, delegating to the profile fragment adapter.
   */
  public object Profile : Adapter<com.galvoto.fragment.AlbumFormFragment.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AlbumFormFragment.Profile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val profileFragment = ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.AlbumFormFragment.Profile(
        __typename = __typename!!,
        profileFragment = profileFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AlbumFormFragment.Profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters,
          value.profileFragment)
    }
  }

  /**
   * Reads its single field directly, with no fragment delegation, so it needs neither `__typename`
   * nor a rewind.
   */
  public object TotalTracks : Adapter<com.galvoto.fragment.AlbumFormFragment.TotalTracks> {
    public val RESPONSE_NAMES: List<String> = listOf("totalElements")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AlbumFormFragment.TotalTracks {
      var totalElements: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-nullable `LongAdapter`, so a JSON null here fails while reading instead
          // of producing a null count.
          0 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A `totalTracks` object without `totalElements` throws at `!!`; an absent or null
      // `totalTracks` field is handled earlier by `nullable()` and never reaches this method.
      return com.galvoto.fragment.AlbumFormFragment.TotalTracks(
        totalElements = totalElements!!
      )
    }

    /**
     * Writes only `totalElements`; a `Long` such as 12 is written as the JSON number 12.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.AlbumFormFragment.TotalTracks,
    ) {
      writer.name("totalElements")
      LongAdapter.toJson(writer, customScalarAdapters, value.totalElements)
    }
  }
}
