/*
 * Converts the JSON of an album review between a reader or writer and the AlbumReviewFragment
 * model, using Apollo Kotlin's Adapter interface. The outer AlbumReviewFragment adapter walks the
 * object's keys and hands each value to a scalar, enum, custom-scalar or nested adapter. It wraps
 * nested objects with obj(true) and nullable(). Each of the seven nested adapters reads only
 * __typename, rewinds the reader, and lets another fragment's adapter parse the same object into
 * its own model, so one JSON object feeds two results. Writing runs the same path in reverse,
 * emitting keys in the order of RESPONSE_NAMES.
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
 * Holds no mutable state; every adapter inside is a singleton object, so the same instances serve
 * all callers.
 */
public object AlbumReviewFragmentImpl_ResponseAdapter {
  /**
   * Builds AlbumReviewFragment.Assets by reading the object twice: first for __typename, then,
   * after the rewind, in full by the PageAlbumAssetFragment adapter.
   */
  public object Assets : Adapter<com.galvoto.fragment.AlbumReviewFragment.Assets> {
    /**
     * Only __typename is matched here; every other key is left to the fragment adapter's second
     * pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader that can rewind; the root adapter provides this by wrapping Assets in
     * obj(true), which buffers the object before this method runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumReviewFragment.Assets {
      var __typename: String? = null
      while (true) {
        // selectName reports the position of the current key in RESPONSE_NAMES; as soon as it
        // reports anything but 0, the else branch ends this first pass.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // Must come after the rewind: the fragment adapter starts again at the first key, so it sees
      // every field, __typename included.
      val pageAlbumAssetFragment = PageAlbumAssetFragmentImpl_ResponseAdapter.PageAlbumAssetFragment.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when the response had no __typename key, so that key
      // is required even though the rest of the object is left to the fragment.
      return com.galvoto.fragment.AlbumReviewFragment.Assets(
        __typename = __typename!!,
        pageAlbumAssetFragment = pageAlbumAssetFragment
      )
    }

    /**
     * Writes into an object the caller has already opened; there is no beginObject or endObject
     * here, since the obj wrapper adds the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AlbumReviewFragment.Assets) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter appends its own fields into the same open object, so the output is
      // one flat object holding __typename and the fragment's keys.
      PageAlbumAssetFragmentImpl_ResponseAdapter.PageAlbumAssetFragment.toJson(writer, customScalarAdapters, value.pageAlbumAssetFragment)
    }
  }

  /**
   * Same two-pass read as Assets, but the rewound object is parsed as a
   * PageInventoryContractReviewFragment; the root reads it from the attachedContractsEnabled key.
   */
  public object AttachedContractsEnabled : Adapter<com.galvoto.fragment.AlbumReviewFragment.AttachedContractsEnabled> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.AlbumReviewFragment.AttachedContractsEnabled {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // Because the reader was rewound, this parse starts at the object's first key, whatever
      // position __typename held.
      val pageInventoryContractReviewFragment =
          PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.AlbumReviewFragment.AttachedContractsEnabled(
        __typename = __typename!!,
        pageInventoryContractReviewFragment = pageInventoryContractReviewFragment
      )
    }

    /**
     * Output order is __typename first, then whatever keys the contract review fragment adapter
     * writes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.galvoto.fragment.AlbumReviewFragment.AttachedContractsEnabled) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.toJson(writer, customScalarAdapters,
          value.pageInventoryContractReviewFragment)
    }
  }

  /**
   * Parses one element of the collaborations list; the root applies it per item through list(), so
   * it runs once for each element that is not null.
   */
  public object Collaboration : Adapter<com.galvoto.fragment.AlbumReviewFragment.Collaboration> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumReviewFragment.Collaboration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val collaborationFragment = CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.AlbumReviewFragment.Collaboration(
        __typename = __typename!!,
        collaborationFragment = collaborationFragment
      )
    }

    /**
     * Called once per list element by the list adapter, and only for elements that are not null,
     * because nullable() writes null itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AlbumReviewFragment.Collaboration) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer, customScalarAdapters, value.collaborationFragment)
    }
  }

  /**
   * Wraps the metadata key; the nested MetadataFragment model carries the actual fields, while
   * this type keeps only __typename beside it.
   */
  public object Metadata : Adapter<com.galvoto.fragment.AlbumReviewFragment.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumReviewFragment.Metadata {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val metadataFragment = MetadataFragmentImpl_ResponseAdapter.MetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.AlbumReviewFragment.Metadata(
        __typename = __typename!!,
        metadataFragment = metadataFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AlbumReviewFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MetadataFragmentImpl_ResponseAdapter.MetadataFragment.toJson(writer, customScalarAdapters, value.metadataFragment)
    }
  }

  /**
   * Wraps the profile key, the last one in the root's RESPONSE_NAMES, in the same
   * __typename-then-fragment pattern.
   */
  public object Profile : Adapter<com.galvoto.fragment.AlbumReviewFragment.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumReviewFragment.Profile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // If the profile object lacks __typename, the !! below throws only after this parse has
      // already finished.
      val profileFragment = ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.AlbumReviewFragment.Profile(
        __typename = __typename!!,
        profileFragment = profileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AlbumReviewFragment.Profile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters, value.profileFragment)
    }
  }

  /**
   * Wraps the artwork key; parsing and writing match the other wrappers, with ArtworkFragment as
   * the second pass.
   */
  public object Artwork : Adapter<com.galvoto.fragment.AlbumReviewFragment.Artwork> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumReviewFragment.Artwork {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.AlbumReviewFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AlbumReviewFragment.Artwork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }

  /**
   * Wraps the activities key; a JSON null for the whole activities value never reaches this
   * adapter, because the root's nullable() returns null first.
   */
  public object Activities : Adapter<com.galvoto.fragment.AlbumReviewFragment.Activities> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumReviewFragment.Activities {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val activitiesFragment = ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.AlbumReviewFragment.Activities(
        __typename = __typename!!,
        activitiesFragment = activitiesFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AlbumReviewFragment.Activities) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.toJson(writer, customScalarAdapters, value.activitiesFragment)
    }
  }

  /**
   * Reads and writes the root album review object; it is the only adapter here that reads many
   * keys and the only one that does not rewind.
   */
  public object AlbumReviewFragment : Adapter<com.galvoto.fragment.AlbumReviewFragment> {
    /**
     * The position of each name must match the branch number in fromJson: for example, "created"
     * is at index 9, so branch 9 fills created. Reordering this list without renumbering the
     * branches would put values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "v2Id",
      "title",
      "artwork",
      "activities",
      "shareUrl",
      "visibility",
      "featured",
      "metadata",
      "created",
      "releaseDate",
      "status",
      "description",
      "category",
      "assets",
      "attachedContractsEnabled",
      "collaborations",
      "profile"
    )

    /**
     * Every field is optional: a key absent from the response keeps its variable at null, and an
     * explicit JSON null gives the same result, so the model cannot tell the two apart.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumReviewFragment {
      var id: String? = null
      var v2Id: Long? = null
      var title: String? = null
      var artwork: com.galvoto.fragment.AlbumReviewFragment.Artwork? = null
      var activities: com.galvoto.fragment.AlbumReviewFragment.Activities? = null
      var shareUrl: String? = null
      var visibility: Visibility? = null
      var featured: Boolean? = null
      var metadata: com.galvoto.fragment.AlbumReviewFragment.Metadata? = null
      var created: Date? = null
      var releaseDate: Date? = null
      var status: Status? = null
      var description: String? = null
      var category: AlbumCategory? = null
      var assets: com.galvoto.fragment.AlbumReviewFragment.Assets? = null
      var attachedContractsEnabled: com.galvoto.fragment.AlbumReviewFragment.AttachedContractsEnabled? = null
      var collaborations: List<com.galvoto.fragment.AlbumReviewFragment.Collaboration?>? = null
      var profile: com.galvoto.fragment.AlbumReviewFragment.Profile? = null
      // Each pass handles one key; any result from selectName outside 0 to 17 falls to else and
      // ends the loop, after which the model is built from whatever was read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // LongAdapter is wrapped with nullable() so a JSON null yields null; the string and
          // boolean keys use adapters that are already nullable.
          1 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the artwork object so the Artwork adapter's rewind() can replay it;
          // nullable() handles a JSON null before the nested adapter is called.
          3 -> artwork = Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> activities = Activities.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Enum values go through Visibility_ResponseAdapter; nullable() turns a JSON null into
          // null instead of passing it to that adapter.
          6 -> visibility = Visibility_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> metadata = Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Date values go through the adapter registered for com.galvoto.type.Date in
          // customScalarAdapters. Both created and releaseDate use that same adapter.
          9 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          // The lookup happens on every parse of this key, so the adapter used depends on the
          // customScalarAdapters passed in by the caller, not on anything fixed in this file.
          10 -> releaseDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          11 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> category = AlbumCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          14 -> assets = Assets.obj(true).nullable().fromJson(reader, customScalarAdapters)
          15 -> attachedContractsEnabled = AttachedContractsEnabled.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Reads from the inside out: each element may be null or a buffered Collaboration
          // object, and the list itself may be null. For [null, {…}] the result is a list of two
          // with null first; a JSON null gives null for the whole field.
          16 -> collaborations =
              Collaboration.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          17 -> profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields are passed by name, so the order here need not follow RESPONSE_NAMES; the model
      // receives every variable, read or not.
      return com.galvoto.fragment.AlbumReviewFragment(
        id = id,
        v2Id = v2Id,
        title = title,
        artwork = artwork,
        activities = activities,
        shareUrl = shareUrl,
        visibility = visibility,
        featured = featured,
        metadata = metadata,
        created = created,
        releaseDate = releaseDate,
        status = status,
        description = description,
        category = category,
        assets = assets,
        attachedContractsEnabled = attachedContractsEnabled,
        collaborations = collaborations,
        profile = profile
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, including those whose values are null, which come
     * out as JSON null rather than being left out. This method writes no braces, so the caller
     * must already have begun an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AlbumReviewFragment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("artwork")
      // Artwork writes its __typename and fragment fields inside the braces that obj adds; a null
      // artwork is written as JSON null.
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)
      writer.name("activities")
      Activities.obj(true).nullable().toJson(writer, customScalarAdapters, value.activities)
      writer.name("shareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility)
      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("created")
      // Uses the same lookup as reading, so the written form of a date is set by the adapter
      // registered in the customScalarAdapters passed here.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)
      writer.name("releaseDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.releaseDate)
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("category")
      AlbumCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("assets")
      Assets.obj(true).nullable().toJson(writer, customScalarAdapters, value.assets)
      writer.name("attachedContractsEnabled")
      AttachedContractsEnabled.obj(true).nullable().toJson(writer, customScalarAdapters, value.attachedContractsEnabled)
      writer.name("collaborations")
      // Writes null for a missing list, otherwise an array where each null element becomes JSON
      // null and each other element an object through Collaboration.
      Collaboration.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.collaborations)
      writer.name("profile")
      // profile is written last, matching its place at the end of RESPONSE_NAMES.
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }
}
