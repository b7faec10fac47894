/*
 * Converts JSON for a DistributionAlbumFragment response into its Kotlin model and back, through
 * Apollo's Adapter interface. The top-level adapter reads each field by its position in
 * RESPONSE_NAMES. It hands object and list fields to the nested adapters below, wrapped with obj,
 * nullable and list. Each nested adapter reads only __typename itself, rewinds the reader to the
 * start of the same object and passes it to another fragment's adapter, so one JSON object fills
 * both the wrapper and its inner fragment. Writing goes the other way, emitting every field in a
 * fixed order with the same adapters.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.DistributionPartner
import com.galvoto.type.adapter.AlbumStatus_ResponseAdapter
import com.galvoto.type.adapter.DistributionPartner_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
/**
 * Holds one adapter per model type. None of these objects has mutable state; each keeps only a
 * read-only name list and its two methods.
 */
object DistributionAlbumFragmentImpl_ResponseAdapter {
  /**
   * Maps the twenty-one names in RESPONSE_NAMES onto nullable model properties. None of them is
   * required, so a JSON object carrying any subset of these fields still builds a fragment.
   */
  object DistributionAlbumFragment : com.apollographql.apollo3.api.Adapter<com.galvoto.fragment.DistributionAlbumFragment> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.galvoto.fragment.DistributionAlbumFragment {
      // Every local starts as null and changes only when its name is selected, which is how a
      // field absent from the JSON ends up null in the model.
      var id: String? = null
      var error: String? = null
      var availableDsps: List<com.galvoto.fragment.DistributionAlbumFragment.AvailableDsp?>? = null
      var additionalFeaturingArtists: List<com.galvoto.fragment.DistributionAlbumFragment.AdditionalFeaturingArtist?>? = null
      var tracks: List<com.galvoto.fragment.DistributionAlbumFragment.Track?>? = null
      var distributionStatusList: List<com.galvoto.fragment.DistributionAlbumFragment.DistributionStatusList?>? = null
      var partner: DistributionPartner? = null
      var status: com.galvoto.type.AlbumStatus? = null
      var title: String? = null
      var created: java.util.Date? = null
      var releaseDate: java.util.Date? = null
      var preorderReleaseDate: java.util.Date? = null
      var albumGenre: String? = null
      var albumSubGenre: String? = null
      var language: String? = null
      var cline: String? = null
      var pline: String? = null
      var upc: String? = null
      var explicit: Boolean? = null
      var cover: com.galvoto.fragment.DistributionAlbumFragment.Cover? = null
      var profile: com.galvoto.fragment.DistributionAlbumFragment.Profile? = null
      // The loop has no other exit than the else branch, so it runs until selectName returns
      // something other than 0 through 20.
      while(true) {
        // Branch numbers are positions in RESPONSE_NAMES: "title" sits at index 8, so selectName
        // returns 8 and branch 8 assigns title. Reordering the list without renumbering these
        // branches would put values into the wrong variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null as well as a string, so an explicit null
          // leaves id null instead of failing the read.
          0 -> id = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> error = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read from the inside out: obj(true) reads one buffered object with AvailableDsp,
          // nullable allows a null element, list reads a JSON array of those, and the outer
          // nullable allows the whole array to be null. For example [null, {...}] gives a
          // two-element list whose first entry is null. The buffering from obj(true) is what lets
          // the nested adapter call reader.rewind().
          2 -> availableDsps = AvailableDsp.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> additionalFeaturingArtists = AdditionalFeaturingArtist.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> tracks = Track.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> distributionStatusList = DistributionStatusList.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // The enum values themselves come from the DistributionPartner and AlbumStatus type
          // adapters; the nullable wrapper only adds handling of a JSON null.
          6 -> partner = DistributionPartner_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> status = AlbumStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> title = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Date scalar is decoded by the adapter that customScalarAdapters holds for
          // com.galvoto.type.Date, so the resulting java.util.Date depends on that registration.
          9 -> created = customScalarAdapters.responseAdapterFor<java.util.Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> releaseDate = customScalarAdapters.responseAdapterFor<java.util.Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          11 -> preorderReleaseDate = customScalarAdapters.responseAdapterFor<java.util.Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> albumGenre = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> albumSubGenre = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> language = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> cline = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> pline = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> upc = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // explicit is a Boolean?, so a JSON null and a missing key both give null, which stays
          // distinct from false.
          18 -> explicit = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // cover and profile use obj(true).nullable() without list, so each is a single object or
          // null rather than an array.
          19 -> cover = Cover.obj(true).nullable().fromJson(reader, customScalarAdapters)
          20 -> profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Values are passed by parameter name, so the order of RESPONSE_NAMES does not have to match
      // the constructor's parameter order.
      return com.galvoto.fragment.DistributionAlbumFragment(
        id = id,
        error = error,
        availableDsps = availableDsps,
        additionalFeaturingArtists = additionalFeaturingArtists,
        tracks = tracks,
        distributionStatusList = distributionStatusList,
        partner = partner,
        status = status,
        title = title,
        created = created,
        releaseDate = releaseDate,
        preorderReleaseDate = preorderReleaseDate,
        albumGenre = albumGenre,
        albumSubGenre = albumSubGenre,
        language = language,
        cline = cline,
        pline = pline,
        upc = upc,
        explicit = explicit,
        cover = cover,
        profile = profile
      )
    }

    /**
     * There is no beginObject call here, so the writer must already be inside an open object. This
     * method only adds name and value pairs. All twenty-one names are written in RESPONSE_NAMES
     * order, and a null property becomes an explicit JSON null rather than a missing key.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.galvoto.fragment.DistributionAlbumFragment) {
      writer.name("id")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("error")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("availableDsps")
      // Each list goes through the same adapter chain as on reading, so a null element is written
      // as null and a present one is written as an object by AvailableDsp.toJson.
      AvailableDsp.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.availableDsps)
      writer.name("additionalFeaturingArtists")
      AdditionalFeaturingArtist.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.additionalFeaturingArtists)
      writer.name("tracks")
      Track.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tracks)
      writer.name("distributionStatusList")
      DistributionStatusList.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.distributionStatusList)
      writer.name("partner")
      DistributionPartner_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.partner)
      writer.name("status")
      AlbumStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("title")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("created")
      // Writing looks up the same registered Date adapter that reading uses, so dates are written
      // in whatever form that adapter produces and read back with it.
      customScalarAdapters.responseAdapterFor<java.util.Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)
      writer.name("releaseDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.releaseDate)
      writer.name("preorderReleaseDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.preorderReleaseDate)
      writer.name("albumGenre")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.albumGenre)
      writer.name("albumSubGenre")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.albumSubGenre)
      writer.name("language")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("cline")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.cline)
      writer.name("pline")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.pline)
      writer.name("upc")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.upc)
      writer.name("explicit")
      com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.explicit)
      writer.name("cover")
      Cover.obj(true).nullable().toJson(writer, customScalarAdapters, value.cover)
      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
    }

    /**
     * An index in this list is a branch number in fromJson above. A new field needs an entry here,
     * a matching branch there and a write in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "error", "availableDsps", "additionalFeaturingArtists", "tracks", "distributionStatusList", "partner", "status", "title", "created", "releaseDate", "preorderReleaseDate", "albumGenre", "albumSubGenre", "language", "cline", "pline", "upc", "explicit", "cover", "profile")
  }

  /**
   * Wraps one DistributionStoreFragment for each element of availableDsps, adding only the
   * __typename that this adapter reads itself.
   */
  object AvailableDsp : com.apollographql.apollo3.api.Adapter<com.galvoto.fragment.DistributionAlbumFragment.AvailableDsp> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.galvoto.fragment.DistributionAlbumFragment.AvailableDsp {
      // __typename is the only name this adapter selects; the inner fragment adapter reads the
      // object's other fields after the rewind.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-nullable string adapter, unlike the NullableStringAdapter
          // used at the top level.
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // After the rewind, the fragment adapter reads the whole object from its first field,
      // including the part the __typename loop already passed over.
      val distributionStoreFragment = DistributionStoreFragmentImpl_ResponseAdapter.DistributionStoreFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the object had no __typename, so this
      // field is in effect required while every top-level field is optional.
      return com.galvoto.fragment.DistributionAlbumFragment.AvailableDsp(
        __typename = __typename!!,
        distributionStoreFragment = distributionStoreFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its own fields into the same open
     * object. The JSON therefore stays flat, and the wrapper adds no nesting level of its own.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.galvoto.fragment.DistributionAlbumFragment.AvailableDsp) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.galvoto.fragment.DistributionStoreFragmentImpl_ResponseAdapter.DistributionStoreFragment.toJson(writer, customScalarAdapters, value.distributionStoreFragment)
    }

    /**
     * Only __typename is listed, so this adapter's loop selects that one name.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same read-typename, rewind and delegate sequence as AvailableDsp, applied to each element of
   * additionalFeaturingArtists with DistributionCollaboratorFragment as the inner fragment.
   */
  object AdditionalFeaturingArtist : com.apollographql.apollo3.api.Adapter<com.galvoto.fragment.DistributionAlbumFragment.AdditionalFeaturingArtist> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.galvoto.fragment.DistributionAlbumFragment.AdditionalFeaturingArtist {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // The collaborator fragment reads the object again from its start, just as the store
      // fragment does in AvailableDsp.
      val distributionCollaboratorFragment = DistributionCollaboratorFragmentImpl_ResponseAdapter.DistributionCollaboratorFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.DistributionAlbumFragment.AdditionalFeaturingArtist(
        __typename = __typename!!,
        distributionCollaboratorFragment = distributionCollaboratorFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.galvoto.fragment.DistributionAlbumFragment.AdditionalFeaturingArtist) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The collaborator fragment's fields land in the same JSON object as __typename, directly
      // after it.
      com.galvoto.fragment.DistributionCollaboratorFragmentImpl_ResponseAdapter.DistributionCollaboratorFragment.toJson(writer, customScalarAdapters, value.distributionCollaboratorFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Builds each element of tracks around a DistributionTrackFragment. A track object without
   * __typename makes the !! below throw, and nothing in this file catches it, so that error ends
   * the whole album read.
   */
  object Track : com.apollographql.apollo3.api.Adapter<com.galvoto.fragment.DistributionAlbumFragment.Track> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.galvoto.fragment.DistributionAlbumFragment.Track {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // The rewound reader gives the track fragment the full track object, not just what follows
      // __typename.
      val distributionTrackFragment = DistributionTrackFragmentImpl_ResponseAdapter.DistributionTrackFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.DistributionAlbumFragment.Track(
        __typename = __typename!!,
        distributionTrackFragment = distributionTrackFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.galvoto.fragment.DistributionAlbumFragment.Track) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The track fragment writes its fields into the object that the list adapter opened for this
      // element.
      com.galvoto.fragment.DistributionTrackFragmentImpl_ResponseAdapter.DistributionTrackFragment.toJson(writer, customScalarAdapters, value.distributionTrackFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Handles one element of distributionStatusList, wrapping a single DistributionStatusFragment
   * with the same rewind-and-delegate sequence.
   */
  object DistributionStatusList : com.apollographql.apollo3.api.Adapter<com.galvoto.fragment.DistributionAlbumFragment.DistributionStatusList> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.galvoto.fragment.DistributionAlbumFragment.DistributionStatusList {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // Relies on the reader from obj(true) at the top level being buffered, which is what makes
      // the rewind above possible.
      val distributionStatusFragment = DistributionStatusFragmentImpl_ResponseAdapter.DistributionStatusFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.DistributionAlbumFragment.DistributionStatusList(
        __typename = __typename!!,
        distributionStatusFragment = distributionStatusFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.galvoto.fragment.DistributionAlbumFragment.DistributionStatusList) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the status fragment's fields after __typename inside the same object.
      com.galvoto.fragment.DistributionStatusFragmentImpl_ResponseAdapter.DistributionStatusFragment.toJson(writer, customScalarAdapters, value.distributionStatusFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the single cover object, not a list element. A JSON null for cover is handled by the
   * nullable wrapper at the top level and never reaches this adapter, so here the object is always
   * present.
   */
  object Cover : com.apollographql.apollo3.api.Adapter<com.galvoto.fragment.DistributionAlbumFragment.Cover> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.galvoto.fragment.DistributionAlbumFragment.Cover {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // The artwork fragment receives the full cover object after the rewind.
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.DistributionAlbumFragment.Cover(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.galvoto.fragment.DistributionAlbumFragment.Cover) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The artwork fragment's fields follow __typename in the same cover object.
      com.galvoto.fragment.ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the single profile object with the same sequence as Cover, delegating to
   * ProfileFragment. Like Cover, it is reached only when profile is not null.
   */
  object Profile : com.apollographql.apollo3.api.Adapter<com.galvoto.fragment.DistributionAlbumFragment.Profile> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.galvoto.fragment.DistributionAlbumFragment.Profile {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // The profile fragment reads the rewound object from its start, including the __typename
      // already seen here.
      val profileFragment = ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.DistributionAlbumFragment.Profile(
        __typename = __typename!!,
        profileFragment = profileFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.galvoto.fragment.DistributionAlbumFragment.Profile) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The profile fragment writes its fields into the same object, after __typename, keeping the
      // output flat.
      com.galvoto.fragment.ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters, value.profileFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
