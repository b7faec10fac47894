/*
 * Converts track detail records between their JSON response form and Kotlin objects, in both
 * directions, using Apollo's Adapter interface. The top adapter matches 22 keys by their index in
 * RESPONSE_NAMES. Plain strings, numbers and booleans go to built-in adapters, enums to the
 * generated type adapters, and the two date fields to the Date adapter taken from
 * customScalarAdapters. Each of the eight nested fields goes to its own adapter below, which reads
 * only __typename, rewinds the buffered object and hands all of it to a fragment adapter in the
 * same package. Writing follows the same path in reverse. The obj(true) wrapping on every nested
 * field is what makes that rewind and the shared output object possible.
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
import com.galvoto.type.Status
import com.galvoto.type.TrackCategory
import com.galvoto.type.Visibility
import com.galvoto.type.adapter.Status_ResponseAdapter
import com.galvoto.type.adapter.TrackCategory_ResponseAdapter
import com.galvoto.type.adapter.Visibility_ResponseAdapter
import java.util.Date

/**
 * Holds the top adapter and the eight nested adapters it calls. None of them keeps state beyond a
 * constant name list, so one instance serves every read and write.
 */
object TrackDetailsFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the same 22 keys in fromJson and toJson. Both methods must stay in step with
   * each other and with RESPONSE_NAMES.
   */
  object TrackDetailsFragment : Adapter<com.galvoto.fragment.TrackDetailsFragment> {
    /**
     * A name's position here is the index selectName returns and the when branch that handles it,
     * e.g. "bundle" sits at index 10 and is read by branch 10. Inserting or reordering a name
     * shifts every later branch, so this list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "v2Id", "title", "artwork", "profile", "streamUrl", "shareUrl", "visibility", "featured", "metadata", "bundle", "created", "releaseDate", "status", "activities", "fileStatus", "category", "description", "collaborations", "attachedContractsEnabled", "lyrics", "excludeFromBulkDiscounts")

    /**
     * Neither beginObject nor endObject is called here, so the caller must pass a reader already
     * positioned inside the object. Keys may arrive in any order, because each one is matched by
     * name rather than position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackDetailsFragment {
      // Every variable starts null and goes to the constructor unchanged. A key missing from the
      // JSON therefore yields a null property instead of an error, and no field here is required.
      var id: String? = null
      var v2Id: Long? = null
      var title: String? = null
      var artwork: com.galvoto.fragment.TrackDetailsFragment.Artwork? = null
      var profile: com.galvoto.fragment.TrackDetailsFragment.Profile? = null
      var streamUrl: String? = null
      var shareUrl: String? = null
      var visibility: Visibility? = null
      var featured: Boolean? = null
      var metadata: com.galvoto.fragment.TrackDetailsFragment.Metadata? = null
      var bundle: com.galvoto.fragment.TrackDetailsFragment.Bundle? = null
      var created: Date? = null
      var releaseDate: Date? = null
      var status: Status? = null
      var activities: com.galvoto.fragment.TrackDetailsFragment.Activities? = null
      var fileStatus: com.galvoto.fragment.TrackDetailsFragment.FileStatus? = null
      var category: TrackCategory? = null
      var description: String? = null
      var collaborations: List<com.galvoto.fragment.TrackDetailsFragment.Collaboration?>? = null
      var attachedContractsEnabled: com.galvoto.fragment.TrackDetailsFragment.AttachedContractsEnabled? = null
      var lyrics: String? = null
      var excludeFromBulkDiscounts: Boolean? = null
      // The reader skips keys that are not in RESPONSE_NAMES and returns -1 once the object has no
      // more names. That value falls into the else branch and ends the loop. If a key appears
      // twice, the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain string fields use NullableStringAdapter, so a JSON null is stored as null
          // instead of failing the parse.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object before Artwork.fromJson runs, which is what
          // lets that method call rewind(). The outer nullable() returns null for a JSON null
          // without ever calling the object adapter.
          3 -> artwork = Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> streamUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() handles a JSON null itself, so the enum adapter is only called
          // for an actual value.
          7 -> visibility = Visibility_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> metadata = Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> bundle = Bundle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The Date adapter must be registered in customScalarAdapters under
          // com.galvoto.type.Date.type. It is looked up anew for each date field.
          11 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> releaseDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          13 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          14 -> activities = Activities.obj(true).nullable().fromJson(reader, customScalarAdapters)
          15 -> fileStatus = FileStatus.obj(true).nullable().fromJson(reader, customScalarAdapters)
          16 -> category = TrackCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          17 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Two layers of nullable apply here. The outer one turns a JSON null in place of the
          // array into a null list. The inner one allows null elements, so [{...}, null] becomes a
          // two-element list whose second entry is null. Each non-null element is buffered and
          // read on its own through Collaboration.
          18 -> collaborations = Collaboration.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          19 -> attachedContractsEnabled = AttachedContractsEnabled.obj(true).nullable().fromJson(reader, customScalarAdapters)
          20 -> lyrics = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> excludeFromBulkDiscounts = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The named arguments match the variables one to one. Any property whose key never appeared
      // is passed as null.
      return com.galvoto.fragment.TrackDetailsFragment(
        id = id,
        v2Id = v2Id,
        title = title,
        artwork = artwork,
        profile = profile,
        streamUrl = streamUrl,
        shareUrl = shareUrl,
        visibility = visibility,
        featured = featured,
        metadata = metadata,
        bundle = bundle,
        created = created,
        releaseDate = releaseDate,
        status = status,
        activities = activities,
        fileStatus = fileStatus,
        category = category,
        description = description,
        collaborations = collaborations,
        attachedContractsEnabled = attachedContractsEnabled,
        lyrics = lyrics,
        excludeFromBulkDiscounts = excludeFromBulkDiscounts
      )
    }

    /**
     * Writes all 22 keys in the fixed order of RESPONSE_NAMES, whatever order they were read in.
     * Null values are written as JSON null, not left out. As with fromJson, opening and closing
     * the enclosing object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackDetailsFragment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("artwork")
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)
      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("streamUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamUrl)
      writer.name("shareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility)
      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("bundle")
      Bundle.obj(true).nullable().toJson(writer, customScalarAdapters, value.bundle)
      writer.name("created")
      // The same registered Date adapter that read this value in fromJson writes it back. Both
      // date keys depend on that single registration.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)
      writer.name("releaseDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.releaseDate)
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("activities")
      Activities.obj(true).nullable().toJson(writer, customScalarAdapters, value.activities)
      writer.name("fileStatus")
      FileStatus.obj(true).nullable().toJson(writer, customScalarAdapters, value.fileStatus)
      writer.name("category")
      TrackCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("collaborations")
      // A null list is written as null, and null elements are written as null entries inside the
      // array. Non-null elements each pass through Collaboration's buffered toJson.
      Collaboration.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.collaborations)
      writer.name("attachedContractsEnabled")
      AttachedContractsEnabled.obj(true).nullable().toJson(writer, customScalarAdapters, value.attachedContractsEnabled)
      writer.name("lyrics")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lyrics)
      writer.name("excludeFromBulkDiscounts")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.excludeFromBulkDiscounts)
    }
  }

  /**
   * The first pass over the buffered object keeps only __typename and skips every other key. The
   * rewind then returns to the object's first name, so ProfileFragment's adapter can read every
   * key again from the start.
   */
  object Profile : Adapter<com.galvoto.fragment.TrackDetailsFragment.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackDetailsFragment.Profile {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // This rewind depends on the parent reading the profile field through obj(true), which hands
      // this method a reader over a buffered copy. Without that buffering, the keys skipped by the
      // loop above could not be read a second time.
      reader.rewind()
      val profileFragment = ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when the object had no __typename key. StringAdapter
      // does not accept a JSON null for that key either, so __typename is the one required value
      // in each nested object.
      return com.galvoto.fragment.TrackDetailsFragment.Profile(
        __typename = __typename!!,
        profileFragment = profileFragment
      )
    }

    /**
     * There is no beginObject here, so __typename and ProfileFragment's fields all land in the
     * single object opened by the obj wrapper in the parent. __typename has to be written before
     * the fragment's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackDetailsFragment.Profile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters, value.profileFragment)
    }
  }

  /**
   * Uses the same two-pass read as Profile, with MetadataFragment supplying every field except the
   * __typename stored alongside it.
   */
  object Metadata : Adapter<com.galvoto.fragment.TrackDetailsFragment.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackDetailsFragment.Metadata {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The reader goes back to the start of the buffered object so that MetadataFragment sees
      // every key, including __typename.
      reader.rewind()
      val metadataFragment = MetadataFragmentImpl_ResponseAdapter.MetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackDetailsFragment.Metadata(
        __typename = __typename!!,
        metadataFragment = metadataFragment
      )
    }

    /**
     * Writes __typename first, then lets MetadataFragment add its keys to the same open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackDetailsFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MetadataFragmentImpl_ResponseAdapter.MetadataFragment.toJson(writer, customScalarAdapters, value.metadataFragment)
    }
  }

  /**
   * Uses the same two-pass pattern as Profile, with ArtworkFragment supplying the fields. It
   * relies on the obj(true) wrapping used for artwork in both directions.
   */
  object Artwork : Adapter<com.galvoto.fragment.TrackDetailsFragment.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackDetailsFragment.Artwork {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackDetailsFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackDetailsFragment.Artwork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }

  /**
   * Uses the same pattern, with TrackBundleFragment as the inner adapter. The Kotlin property is
   * named trackBundleFragment, not bundleFragment, so renaming it must match the constructor.
   */
  object Bundle : Adapter<com.galvoto.fragment.TrackDetailsFragment.Bundle> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackDetailsFragment.Bundle {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()
      val trackBundleFragment = TrackBundleFragmentImpl_ResponseAdapter.TrackBundleFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackDetailsFragment.Bundle(
        __typename = __typename!!,
        trackBundleFragment = trackBundleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackDetailsFragment.Bundle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TrackBundleFragmentImpl_ResponseAdapter.TrackBundleFragment.toJson(writer, customScalarAdapters, value.trackBundleFragment)
    }
  }

  /**
   * Uses the same pattern for the activities field, handing the rewound object to
   * ActivitiesFragment.
   */
  object Activities : Adapter<com.galvoto.fragment.TrackDetailsFragment.Activities> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackDetailsFragment.Activities {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()
      val activitiesFragment = ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackDetailsFragment.Activities(
        __typename = __typename!!,
        activitiesFragment = activitiesFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackDetailsFragment.Activities) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.toJson(writer, customScalarAdapters, value.activitiesFragment)
    }
  }

  /**
   * Uses the same pattern for fileStatus, handing the rewound object to FileStatusFragment.
   */
  object FileStatus : Adapter<com.galvoto.fragment.TrackDetailsFragment.FileStatus> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackDetailsFragment.FileStatus {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()
      val fileStatusFragment = FileStatusFragmentImpl_ResponseAdapter.FileStatusFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackDetailsFragment.FileStatus(
        __typename = __typename!!,
        fileStatusFragment = fileStatusFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackDetailsFragment.FileStatus) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FileStatusFragmentImpl_ResponseAdapter.FileStatusFragment.toJson(writer, customScalarAdapters, value.fileStatusFragment)
    }
  }

  /**
   * Called once for each non-null element of the collaborations array. Each element is buffered
   * separately, so rewind only returns to the start of that one element.
   */
  object Collaboration : Adapter<com.galvoto.fragment.TrackDetailsFragment.Collaboration> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackDetailsFragment.Collaboration {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()
      val collaborationFragment = CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackDetailsFragment.Collaboration(
        __typename = __typename!!,
        collaborationFragment = collaborationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackDetailsFragment.Collaboration) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer, customScalarAdapters, value.collaborationFragment)
    }
  }

  /**
   * Uses the same two-pass pattern. The inner adapter here is PageInventoryContractReviewFragment,
   * whose name does not follow the field name as the others do.
   */
  object AttachedContractsEnabled : Adapter<com.galvoto.fragment.TrackDetailsFragment.AttachedContractsEnabled> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackDetailsFragment.AttachedContractsEnabled {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()
      // Runs only after the rewind above, so it reads this object from its first key. The result
      // is stored under pageInventoryContractReviewFragment.
      val pageInventoryContractReviewFragment = PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackDetailsFragment.AttachedContractsEnabled(
        __typename = __typename!!,
        pageInventoryContractReviewFragment = pageInventoryContractReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackDetailsFragment.AttachedContractsEnabled) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Everything written after __typename comes from the contract review fragment's adapter. Any
      // change to that adapter changes the shape of attachedContractsEnabled in the output.
      PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.toJson(writer, customScalarAdapters, value.pageInventoryContractReviewFragment)
    }
  }
}
