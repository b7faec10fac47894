/*
 * Converts the AlbumListFragment model and its five nested object fields to and from Apollo JSON.
 * The top adapter reads sixteen scalar, enum, custom-scalar and object fields by their position in
 * RESPONSE_NAMES. It hands nested objects to the Artwork, Activities, Metadata, Assets and Profile
 * adapters, each wrapped with obj(true) and nullable(). Each nested adapter first scans its object
 * for __typename, rewinds the reader to the object's start, and then lets a separate fragment
 * adapter read the same object again. Writing mirrors reading: each name is written, then its
 * value goes through the same adapter used to read it.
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.AlbumCategory
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import com.galvoto.type.adapter.AlbumCategory_ResponseAdapter
import com.galvoto.type.adapter.Status_ResponseAdapter
import com.galvoto.type.adapter.Visibility_ResponseAdapter
import java.util.Date

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "unused",
  "ReplaceArrayOfWithLiteral",
  "LiftReturnOrAssignment",
)
/**
 * Holds one adapter per model type; the objects keep no state beyond their fixed RESPONSE_NAMES
 * lists, so each single instance can be used for every call.
 */
public object AlbumListFragmentImpl_ResponseAdapter {
  public object AlbumListFragment : Adapter<`com`.`galvoto`.`fragment`.AlbumListFragment> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        `com`.`galvoto`.`fragment`.AlbumListFragment {
      // Every field starts as null and stays null when its key never matches, so an empty JSON
      // object yields a fragment with all sixteen properties null.
      var id: String? = null
      var v2Id: Long? = null
      var title: String? = null
      var artwork: `com`.`galvoto`.`fragment`.AlbumListFragment.Artwork? = null
      var activities: `com`.`galvoto`.`fragment`.AlbumListFragment.Activities? = null
      var shareUrl: String? = null
      var visibility: Visibility? = null
      var featured: Boolean? = null
      var metadata: `com`.`galvoto`.`fragment`.AlbumListFragment.Metadata? = null
      var created: Date? = null
      var releaseDate: Date? = null
      var status: Status? = null
      var description: String? = null
      var category: AlbumCategory? = null
      var assets: `com`.`galvoto`.`fragment`.AlbumListFragment.Assets? = null
      var profile: `com`.`galvoto`.`fragment`.AlbumListFragment.Profile? = null

      // selectName gives the position in RESPONSE_NAMES of the next key; any result outside 0..15
      // falls to else and ends the loop. For example, the key "featured" yields 7, so its value is
      // read as a nullable boolean. A key that matches twice simply overwrites the earlier
      // assignment.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // LongAdapter is wrapped with nullable() so a JSON null becomes a null v2Id instead of
          // failing the non-null long read.
          1 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the Artwork adapter can rewind within it, and
          // nullable() turns a JSON null artwork into null without calling that adapter.
          3 -> artwork = Artwork.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> activities = Activities.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Enum fields use their enum adapters wrapped in nullable(); status and category below
          // follow the same rule.
          6 -> visibility = Visibility_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          7 -> featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> metadata = Metadata.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Date is a custom scalar, so its adapter is looked up in customScalarAdapters on each
          // call rather than fixed here; created and releaseDate use the same lookup.
          9 -> created =
              customScalarAdapters.responseAdapterFor<Date>(`com`.`galvoto`.`type`.Date.type).nullable()
          .fromJson(reader, customScalarAdapters)
          10 -> releaseDate =
              customScalarAdapters.responseAdapterFor<Date>(`com`.`galvoto`.`type`.Date.type).nullable()
          .fromJson(reader, customScalarAdapters)
          11 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> category = AlbumCategory_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          14 -> assets = Assets.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          15 -> profile = Profile.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Arguments are passed by name, so their order here need not follow RESPONSE_NAMES.
      return `com`.`galvoto`.`fragment`.AlbumListFragment(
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
        profile = profile
      )
    }

    /**
     * Writes all sixteen fields in RESPONSE_NAMES order. Null values go out through the nullable
     * adapters, so every key is still written. It does not open or close an object itself; that is
     * left to whatever wraps this adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: `com`.`galvoto`.`fragment`.AlbumListFragment,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("artwork")
      // Nested values go through the same obj(true).nullable() wrapper used when reading, so the
      // written shape matches what fromJson expects.
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.artwork)
      writer.name("activities")
      Activities.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.activities)
      writer.name("shareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility)
      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.metadata)
      writer.name("created")
      // This must resolve to the same Date adapter used in fromJson, or a written date may not
      // read back to the same value.
      customScalarAdapters.responseAdapterFor<Date>(`com`.`galvoto`.`type`.Date.type).nullable().toJson(writer,
          customScalarAdapters, value.created)
      writer.name("releaseDate")
      customScalarAdapters.responseAdapterFor<Date>(`com`.`galvoto`.`type`.Date.type).nullable().toJson(writer,
          customScalarAdapters, value.releaseDate)
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("category")
      AlbumCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("assets")
      Assets.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.assets)
      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.profile)
    }

    /**
     * A name's position in this list is the index matched by fromJson's when branches. Inserting
     * or reordering a name without renumbering those branches would send values to the wrong
     * property.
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
      "profile"
    )
  }

  /**
   * Reads an artwork object in two passes: __typename first, then the fragment fields from the
   * start of the same object.
   */
  public object Artwork : Adapter<`com`.`galvoto`.`fragment`.AlbumListFragment.Artwork> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        `com`.`galvoto`.`fragment`.AlbumListFragment.Artwork {
      var __typename: String? = null

      // With only one name listed, the loop ends at the first selectName result other than 0.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves back to the start of this object so the fragment adapter sees every field,
      // including any that came before __typename. This relies on obj(true) having buffered the
      // object.
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws a NullPointerException when the object had no __typename, so such a
      // response fails here rather than producing a partial Artwork.
      return `com`.`galvoto`.`fragment`.AlbumListFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: `com`.`galvoto`.`fragment`.AlbumListFragment.Artwork,
    ) {
      // __typename is written first so the output carries the type name that fromJson requires. On
      // reading, field order does not matter because the reader rewinds.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
          value.artworkFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Uses the same two-pass read as Artwork, with ActivitiesFragment supplying the rest of the
   * object.
   */
  public object Activities : Adapter<`com`.`galvoto`.`fragment`.AlbumListFragment.Activities> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        `com`.`galvoto`.`fragment`.AlbumListFragment.Activities {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after __typename and miss fields
      // that came earlier in the object.
      reader.rewind()
      val activitiesFragment =
          ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.fromJson(reader,
          customScalarAdapters)
      return `com`.`galvoto`.`fragment`.AlbumListFragment.Activities(
        __typename = __typename!!,
        activitiesFragment = activitiesFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: `com`.`galvoto`.`fragment`.AlbumListFragment.Activities,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's own fields follow __typename in the same output; nothing here separates
      // them into a nested object.
      ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.toJson(writer, customScalarAdapters,
          value.activitiesFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Follows the same pattern, delegating to MetadataFragment; a missing __typename fails at the !!
   * below.
   */
  public object Metadata : Adapter<`com`.`galvoto`.`fragment`.AlbumListFragment.Metadata> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        `com`.`galvoto`.`fragment`.AlbumListFragment.Metadata {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind is needed for the same reason as in Artwork: MetadataFragment must read the
      // object from its first field.
      reader.rewind()
      val metadataFragment =
          MetadataFragmentImpl_ResponseAdapter.MetadataFragment.fromJson(reader,
          customScalarAdapters)
      return `com`.`galvoto`.`fragment`.AlbumListFragment.Metadata(
        __typename = __typename!!,
        metadataFragment = metadataFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: `com`.`galvoto`.`fragment`.AlbumListFragment.Metadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MetadataFragmentImpl_ResponseAdapter.MetadataFragment.toJson(writer, customScalarAdapters,
          value.metadataFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Follows the same pattern; the assets field holds a PageAlbumAssetFragment value read from the
   * rewound object.
   */
  public object Assets : Adapter<`com`.`galvoto`.`fragment`.AlbumListFragment.Assets> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        `com`.`galvoto`.`fragment`.AlbumListFragment.Assets {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The fragment adapter gets the same reader and scalar adapters, so custom scalars inside it
      // resolve the same way as at the top level.
      val pageAlbumAssetFragment =
          PageAlbumAssetFragmentImpl_ResponseAdapter.PageAlbumAssetFragment.fromJson(reader,
          customScalarAdapters)
      return `com`.`galvoto`.`fragment`.AlbumListFragment.Assets(
        __typename = __typename!!,
        pageAlbumAssetFragment = pageAlbumAssetFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: `com`.`galvoto`.`fragment`.AlbumListFragment.Assets,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageAlbumAssetFragmentImpl_ResponseAdapter.PageAlbumAssetFragment.toJson(writer,
          customScalarAdapters, value.pageAlbumAssetFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Follows the same pattern, delegating to SimpleProfileFragment after reading __typename.
   */
  public object Profile : Adapter<`com`.`galvoto`.`fragment`.AlbumListFragment.Profile> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        `com`.`galvoto`.`fragment`.AlbumListFragment.Profile {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val simpleProfileFragment =
          SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.fromJson(reader,
          customScalarAdapters)
      return `com`.`galvoto`.`fragment`.AlbumListFragment.Profile(
        __typename = __typename!!,
        simpleProfileFragment = simpleProfileFragment
      )
    }

    /**
     * Writes __typename, then the SimpleProfileFragment fields, matching the order used by the
     * other nested adapters.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: `com`.`galvoto`.`fragment`.AlbumListFragment.Profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.toJson(writer,
          customScalarAdapters, value.simpleProfileFragment)
    }

    /**
     * Listing only __typename keeps the first pass short; every other key is left to the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
