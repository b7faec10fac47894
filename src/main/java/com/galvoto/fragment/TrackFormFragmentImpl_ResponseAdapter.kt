/*
 * Converts the TrackFormFragment selection between its GraphQL JSON form and the Kotlin model, in
 * both directions. The TrackFormFragment adapter reads top-level keys by their position in a fixed
 * name list and hands each nested object to one of the sibling adapters declared here. Most
 * siblings read only __typename, rewind to the start of the same object, and let another
 * fragment's adapter parse it again; this second pass only works because the parent wraps them
 * with obj(true), which buffers the object. Voloco and ContentSharing read their few fields
 * directly and need no buffering. Writing mirrors reading: keys are emitted in the same fixed
 * order.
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
 * Holds one adapter per object type in the selection. Each member is a singleton whose only state
 * is an immutable key list, so calls do not affect one another.
 */
object TrackFormFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the fragment root. On read, keys it does not list are skipped. On write, all 28
   * listed keys are emitted every time, with null values written as JSON null.
   */
  object TrackFormFragment: Adapter<com.galvoto.fragment.TrackFormFragment> {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match. Inserting, removing or reordering a name shifts every later branch; for
     * example "voloco" sits at index 27 and must stay paired with branch 27.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "v2Id", "title", "lyrics", "created",
        "releaseDate", "visibility", "status", "category", "description", "streamUrl", "featured",
        "artwork", "profile", "metadata", "bundle", "thirdPartyLoopsAndSample", "collaborations",
        "attachedContractsEnabled", "activities", "excludeFromBulkDiscounts",
        "eligibleForContentId", "enabledDspForMonetization", "contentIdByTrackId",
        "monetizationActive", "proPageShareUrl", "shareUrl", "voloco")

    /**
     * Each recognised key fills its matching local variable. A key that never appears leaves its
     * variable null, and a key that appears twice keeps the later value. Every root property is
     * nullable, so a missing key never fails at this level, but a nested object without __typename
     * still fails inside its own adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFormFragment {
      // All locals start as null, so an absent key becomes a null property instead of an error.
      var _id: String? = null
      var _v2Id: Long? = null
      var _title: String? = null
      var _lyrics: String? = null
      var _created: Date? = null
      var _releaseDate: Date? = null
      var _visibility: Visibility? = null
      var _status: Status? = null
      var _category: TrackCategory? = null
      var _description: String? = null
      var _streamUrl: String? = null
      var _featured: Boolean? = null
      var _artwork: com.galvoto.fragment.TrackFormFragment.Artwork? = null
      var _profile: com.galvoto.fragment.TrackFormFragment.Profile? = null
      var _metadata: com.galvoto.fragment.TrackFormFragment.Metadata? = null
      var _bundle: com.galvoto.fragment.TrackFormFragment.Bundle? = null
      var _thirdPartyLoopsAndSample: List<com.galvoto.fragment.TrackFormFragment.ThirdPartyLoopsAndSample?>? = null
      var _collaborations: List<com.galvoto.fragment.TrackFormFragment.Collaboration?>? = null
      var _attachedContractsEnabled:
          com.galvoto.fragment.TrackFormFragment.AttachedContractsEnabled? = null
      var _activities: com.galvoto.fragment.TrackFormFragment.Activities? = null
      var _excludeFromBulkDiscounts: Boolean? = null
      var _eligibleForContentId: Boolean? = null
      var _enabledDspForMonetization:
          List<com.galvoto.fragment.TrackFormFragment.EnabledDspForMonetization?>? = null
      var _contentIdByTrackId: com.galvoto.fragment.TrackFormFragment.ContentIdByTrackId? = null
      var _monetizationActive: Boolean? = null
      var _proPageShareUrl: String? = null
      var _shareUrl: String? = null
      var _voloco: com.galvoto.fragment.TrackFormFragment.Voloco? = null
      // The labelled loop runs once per recognised key. selectName skips the values of keys that
      // are not in RESPONSE_NAMES, so a response carrying extra fields still parses.
      reader@ while(true) {
        // Worked example: for {"title":"A","foo":1}, the first call returns 2 and stores "A" in
        // _title. The second call skips foo, finds no more names and returns -1, which falls to
        // the else branch and ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // LongAdapter alone expects a non-null number. The nullable() wrapper turns a JSON null
          // into a null Long before LongAdapter would see it.
          1 -> _v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lyrics = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Date is a custom scalar, so its adapter must be registered in customScalarAdapters
          // under com.galvoto.type.Date.type. The lookup yields values of java.util.Date, not
          // the schema type with the same simple name.
          4 -> _created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          // Uses the same registered Date adapter as created, so both dates share one parsing
          // format.
          5 -> _releaseDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          // The enum adapters are wrapped the same way, so a JSON null never reaches
          // Visibility_ResponseAdapter, Status_ResponseAdapter or TrackCategory_ResponseAdapter.
          6 -> _visibility = Visibility_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _category = TrackCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _streamUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the artwork object before Artwork.fromJson runs. That buffered copy
          // is what lets Artwork call rewind and parse the same object a second time.
          12 -> _artwork = TrackFormFragmentImpl_ResponseAdapter.Artwork.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          13 -> _profile = TrackFormFragmentImpl_ResponseAdapter.Profile.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          14 -> _metadata = TrackFormFragmentImpl_ResponseAdapter.Metadata.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          15 -> _bundle = TrackFormFragmentImpl_ResponseAdapter.Bundle.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // There are three layers here: the whole list may be null, each element may be null, and
          // each non-null element is buffered on its own. For example, [null, {...}] yields a list
          // of size two whose first entry is null.
          16 -> _thirdPartyLoopsAndSample = TrackFormFragmentImpl_ResponseAdapter.ThirdPartyLoopsAndSample.obj(
              true).nullable()
              .list().nullable().fromJson(reader, customScalarAdapters)
          17 -> _collaborations = TrackFormFragmentImpl_ResponseAdapter.Collaboration.obj(
              true).nullable()
              .list().nullable().fromJson(reader, customScalarAdapters)
          // Although the key reads like a flag, the value is an object, parsed through the same
          // buffered two-pass path as artwork.
          18 -> _attachedContractsEnabled = TrackFormFragmentImpl_ResponseAdapter.AttachedContractsEnabled.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          19 -> _activities = TrackFormFragmentImpl_ResponseAdapter.Activities.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          20 -> _excludeFromBulkDiscounts = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> _eligibleForContentId = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Same list shape as thirdPartyLoopsAndSample: a nullable list of nullable, individually
          // buffered elements.
          22 -> _enabledDspForMonetization = TrackFormFragmentImpl_ResponseAdapter.EnabledDspForMonetization.obj(
              true).nullable()
              .list().nullable().fromJson(reader, customScalarAdapters)
          23 -> _contentIdByTrackId = TrackFormFragmentImpl_ResponseAdapter.ContentIdByTrackId.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          24 -> _monetizationActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          25 -> _proPageShareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> _shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses obj() without buffering, because the Voloco adapter reads contentSharing directly
          // and never rewinds.
          27 -> _voloco = TrackFormFragmentImpl_ResponseAdapter.Voloco.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@reader
        }
      }
      // The model is built only after the loop has consumed the whole object, so every property
      // holds the last value read for its key, or null.
      return com.galvoto.fragment.TrackFormFragment(
        id = _id,
        v2Id = _v2Id,
        title = _title,
        lyrics = _lyrics,
        created = _created,
        releaseDate = _releaseDate,
        visibility = _visibility,
        status = _status,
        category = _category,
        description = _description,
        streamUrl = _streamUrl,
        featured = _featured,
        artwork = _artwork,
        profile = _profile,
        metadata = _metadata,
        bundle = _bundle,
        thirdPartyLoopsAndSample = _thirdPartyLoopsAndSample,
        collaborations = _collaborations,
        attachedContractsEnabled = _attachedContractsEnabled,
        activities = _activities,
        excludeFromBulkDiscounts = _excludeFromBulkDiscounts,
        eligibleForContentId = _eligibleForContentId,
        enabledDspForMonetization = _enabledDspForMonetization,
        contentIdByTrackId = _contentIdByTrackId,
        monetizationActive = _monetizationActive,
        proPageShareUrl = _proPageShareUrl,
        shareUrl = _shareUrl,
        voloco = _voloco
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order and never calls beginObject or endObject. The caller
     * must therefore open and close the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("v2Id")
      // A null v2Id is written as JSON null by the nullable wrapper rather than being left out, so
      // the key is always present.
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("lyrics")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lyrics)
      writer.name("created")
      // Writes through the same registered Date adapter that fromJson reads with, so created and
      // releaseDate come out in the format that adapter accepts back.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)
      writer.name("releaseDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.releaseDate)
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility)
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("category")
      TrackCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("streamUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamUrl)
      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
      writer.name("artwork")
      // The obj(true) wrapper opens the artwork object. The Artwork adapter then writes both its
      // __typename and the fragment's fields into that one object.
      TrackFormFragmentImpl_ResponseAdapter.Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)
      writer.name("profile")
      TrackFormFragmentImpl_ResponseAdapter.Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("metadata")
      TrackFormFragmentImpl_ResponseAdapter.Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("bundle")
      TrackFormFragmentImpl_ResponseAdapter.Bundle.obj(true).nullable().toJson(writer, customScalarAdapters, value.bundle)
      writer.name("thirdPartyLoopsAndSample")
      // A null list is written as null and null elements as null entries, matching the shapes that
      // fromJson accepts.
      TrackFormFragmentImpl_ResponseAdapter.ThirdPartyLoopsAndSample.obj(
          true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.thirdPartyLoopsAndSample)
      writer.name("collaborations")
      TrackFormFragmentImpl_ResponseAdapter.Collaboration.obj(
          true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.collaborations)
      writer.name("attachedContractsEnabled")
      TrackFormFragmentImpl_ResponseAdapter.AttachedContractsEnabled.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.attachedContractsEnabled)
      writer.name("activities")
      TrackFormFragmentImpl_ResponseAdapter.Activities.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.activities)
      writer.name("excludeFromBulkDiscounts")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.excludeFromBulkDiscounts)
      writer.name("eligibleForContentId")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.eligibleForContentId)
      writer.name("enabledDspForMonetization")
      TrackFormFragmentImpl_ResponseAdapter.EnabledDspForMonetization.obj(
          true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.enabledDspForMonetization)
      writer.name("contentIdByTrackId")
      TrackFormFragmentImpl_ResponseAdapter.ContentIdByTrackId.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.contentIdByTrackId)
      writer.name("monetizationActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.monetizationActive)
      writer.name("proPageShareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.proPageShareUrl)
      writer.name("shareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
      writer.name("voloco")
      // Unbuffered, matching the read in branch 27.
      TrackFormFragmentImpl_ResponseAdapter.Voloco.obj().nullable().toJson(writer,
          customScalarAdapters, value.voloco)
    }
  }

  /**
   * Reads only __typename, then rewinds and lets ArtworkFragment parse the same object from its
   * first key. The model therefore holds the type name next to the fragment's own view of the
   * fields.
   */
  object Artwork: Adapter<com.galvoto.fragment.TrackFormFragment.Artwork> {
    /**
     * Only __typename is selected on the first pass. Every other key is skipped here and left for
     * the fragment adapter's second pass over the buffered object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFormFragment.Artwork {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves the reader back to the first field of this object. This relies on the parent having
      // wrapped this adapter with obj(true), because only the buffered reader can go back.
      reader.rewind()
      val artworkFragment =
          ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)
      // The !! means an object without a __typename key fails here with a NullPointerException
      // rather than yielding a partial model.
      return com.galvoto.fragment.TrackFormFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormFragment.Artwork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same open object, straight after
      // __typename, so no nested object is created for them.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }

  /**
   * Uses the same two-pass read as Artwork, handing the object to ProfileFragment. The parent
   * applies nullable() outside obj(true), so a JSON null profile never reaches this method.
   */
  object Profile: Adapter<com.galvoto.fragment.TrackFormFragment.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFormFragment.Profile {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds to the buffered start so that ProfileFragment sees every key, including those the
      // first pass skipped.
      reader.rewind()
      val profileFragment =
          ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackFormFragment.Profile(
        __typename = __typename!!,
        profileFragment = profileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormFragment.Profile
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters, value.profileFragment)
    }
  }

  /**
   * Uses the two-pass read with MetadataFragment. The __typename captured on the first pass is
   * stored beside the fragment, so toJson can write it back first.
   */
  object Metadata: Adapter<com.galvoto.fragment.TrackFormFragment.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFormFragment.Metadata {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind the reader would sit at the end of the object, and MetadataFragment
      // would find no keys to read.
      reader.rewind()
      val metadataFragment =
          MetadataFragmentImpl_ResponseAdapter.MetadataFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackFormFragment.Metadata(
        __typename = __typename!!,
        metadataFragment = metadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormFragment.Metadata
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MetadataFragmentImpl_ResponseAdapter.MetadataFragment.toJson(writer, customScalarAdapters, value.metadataFragment)
    }
  }

  /**
   * Uses the two-pass read with TrackFormBundleFragment, for the single bundle object on the
   * track.
   */
  object Bundle: Adapter<com.galvoto.fragment.TrackFormFragment.Bundle> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFormFragment.Bundle {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val trackFormBundleFragment =
          TrackFormBundleFragmentImpl_ResponseAdapter.TrackFormBundleFragment.fromJson(reader,
          customScalarAdapters)
      // A bundle object without __typename fails on this !!, even though the bundle property
      // itself is nullable in the parent.
      return com.galvoto.fragment.TrackFormFragment.Bundle(
        __typename = __typename!!,
        trackFormBundleFragment = trackFormBundleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormFragment.Bundle
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TrackFormBundleFragmentImpl_ResponseAdapter.TrackFormBundleFragment.toJson(writer, customScalarAdapters, value.trackFormBundleFragment)
    }
  }

  /**
   * Called once for each non-null element of the thirdPartyLoopsAndSample list. Each element is
   * buffered separately, so the rewind returns only to the start of that element, not to the start
   * of the list.
   */
  object ThirdPartyLoopsAndSample: Adapter<com.galvoto.fragment.TrackFormFragment.ThirdPartyLoopsAndSample> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFormFragment.ThirdPartyLoopsAndSample {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val thirdPartyLoopAndSampleFragment =
          ThirdPartyLoopAndSampleFragmentImpl_ResponseAdapter.ThirdPartyLoopAndSampleFragment.fromJson(reader,
          customScalarAdapters)
      // One model is built per element; the parent list adapter collects them in response order.
      return com.galvoto.fragment.TrackFormFragment.ThirdPartyLoopsAndSample(
        __typename = __typename!!,
        thirdPartyLoopAndSampleFragment = thirdPartyLoopAndSampleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormFragment.ThirdPartyLoopsAndSample
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ThirdPartyLoopAndSampleFragmentImpl_ResponseAdapter.ThirdPartyLoopAndSampleFragment.toJson(writer, customScalarAdapters, value.thirdPartyLoopAndSampleFragment)
    }
  }

  /**
   * Called once per non-null element of collaborations, using the same per-element buffering and
   * rewind as ThirdPartyLoopsAndSample.
   */
  object Collaboration: Adapter<com.galvoto.fragment.TrackFormFragment.Collaboration> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFormFragment.Collaboration {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val collaborationFragment =
          CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.TrackFormFragment.Collaboration(
        __typename = __typename!!,
        collaborationFragment = collaborationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormFragment.Collaboration
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The collaboration fragment's fields follow __typename inside the element object that the
      // list and obj(true) wrappers opened.
      CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer, customScalarAdapters, value.collaborationFragment)
    }
  }

  /**
   * Holds an object rather than a Boolean. It is parsed through
   * PageInventoryContractReviewFragment using the same two-pass read.
   */
  object AttachedContractsEnabled: Adapter<com.galvoto.fragment.TrackFormFragment.AttachedContractsEnabled> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFormFragment.AttachedContractsEnabled {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val pageInventoryContractReviewFragment =
          PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.TrackFormFragment.AttachedContractsEnabled(
        __typename = __typename!!,
        pageInventoryContractReviewFragment = pageInventoryContractReviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormFragment.AttachedContractsEnabled
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.toJson(writer, customScalarAdapters, value.pageInventoryContractReviewFragment)
    }
  }

  /**
   * Uses the two-pass read with ActivitiesFragment, for the single activities object.
   */
  object Activities: Adapter<com.galvoto.fragment.TrackFormFragment.Activities> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFormFragment.Activities {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The second pass starts from the first key of the buffered activities object, whatever key
      // order the server used.
      reader.rewind()
      val activitiesFragment =
          ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.TrackFormFragment.Activities(
        __typename = __typename!!,
        activitiesFragment = activitiesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormFragment.Activities
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.toJson(writer, customScalarAdapters, value.activitiesFragment)
    }
  }

  /**
   * Called once per non-null element of enabledDspForMonetization, and each element is parsed
   * again by DspFragment after the rewind.
   */
  object EnabledDspForMonetization: Adapter<com.galvoto.fragment.TrackFormFragment.EnabledDspForMonetization> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFormFragment.EnabledDspForMonetization {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val dspFragment =
          DspFragmentImpl_ResponseAdapter.DspFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackFormFragment.EnabledDspForMonetization(
        __typename = __typename!!,
        dspFragment = dspFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormFragment.EnabledDspForMonetization
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DspFragmentImpl_ResponseAdapter.DspFragment.toJson(writer, customScalarAdapters, value.dspFragment)
    }
  }

  /**
   * Uses the two-pass read with DraftContentIdTrackFragment, for the single contentIdByTrackId
   * object.
   */
  object ContentIdByTrackId: Adapter<com.galvoto.fragment.TrackFormFragment.ContentIdByTrackId> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFormFragment.ContentIdByTrackId {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val draftContentIdTrackFragment =
          DraftContentIdTrackFragmentImpl_ResponseAdapter.DraftContentIdTrackFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.TrackFormFragment.ContentIdByTrackId(
        __typename = __typename!!,
        draftContentIdTrackFragment = draftContentIdTrackFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormFragment.ContentIdByTrackId
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writing needs no rewind: __typename and the fragment's fields are emitted once each, in
      // that order.
      DraftContentIdTrackFragmentImpl_ResponseAdapter.DraftContentIdTrackFragment.toJson(writer, customScalarAdapters, value.draftContentIdTrackFragment)
    }
  }

  /**
   * Unlike the sibling adapters, it has no fragment to delegate to. It reads its one key in a
   * single pass, which is why the parent does not buffer it.
   */
  object Voloco: Adapter<com.galvoto.fragment.TrackFormFragment.Voloco> {
    val RESPONSE_NAMES: List<String> = listOf("contentSharing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFormFragment.Voloco {
      var _contentSharing: com.galvoto.fragment.TrackFormFragment.ContentSharing? = null
      // An absent contentSharing key leaves _contentSharing null, while the Voloco object itself
      // is still created.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Also unbuffered: ContentSharing reads optOut directly and never rewinds.
          0 -> _contentSharing = TrackFormFragmentImpl_ResponseAdapter.ContentSharing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No __typename is read here, so no !! check applies, and an empty voloco object still
      // produces a model.
      return com.galvoto.fragment.TrackFormFragment.Voloco(
        contentSharing = _contentSharing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormFragment.Voloco
    ) {
      writer.name("contentSharing")
      // A null contentSharing is written as JSON null through the nullable wrapper, keeping the
      // key present.
      TrackFormFragmentImpl_ResponseAdapter.ContentSharing.obj().nullable().toJson(writer, customScalarAdapters, value.contentSharing)
    }
  }

  /**
   * Innermost adapter. It maps a single optional optOut flag, and any other key in the object is
   * skipped.
   */
  object ContentSharing: Adapter<com.galvoto.fragment.TrackFormFragment.ContentSharing> {
    val RESPONSE_NAMES: List<String> = listOf("optOut")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackFormFragment.ContentSharing {
      var _optOut: Boolean? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A missing optOut and an explicit null both leave _optOut null; only true or false
          // produce a value.
          0 -> _optOut = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvoto.fragment.TrackFormFragment.ContentSharing(
        optOut = _optOut
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackFormFragment.ContentSharing
    ) {
      // Always writes the optOut key, as null when the flag is unset, so a read-then-write turns
      // an absent key into an explicit null.
      writer.name("optOut")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.optOut)
    }
  }
}
