/*
 * Converts a track review object between its JSON response form and Kotlin values, with one nested
 * adapter per object type. The top-level TrackReviewFragment adapter reads fields by name in any
 * order into nullable locals and hands nested objects to the Artwork, Profile, Metadata, Bundle,
 * Activities and Voloco adapters. Five of those nested adapters first scan for __typename, then
 * rewind the reader and let a separate fragment adapter read the same object again, which is why
 * the top level wraps them with obj(true). Writing goes the other way, emitting every field name
 * in a fixed order with null where a value is absent.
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
import com.galvoto.type.Status
import com.galvoto.type.TrackCategory
import com.galvoto.type.Visibility
import com.galvoto.type.adapter.Status_ResponseAdapter
import com.galvoto.type.adapter.TrackCategory_ResponseAdapter
import com.galvoto.type.adapter.Visibility_ResponseAdapter
import java.util.Date

/**
 * Groups the adapters. Each nested object holds no state apart from its constant name list, so one
 * instance serves every call.
 */
object TrackReviewFragmentImpl_ResponseAdapter {
  object Activities : Adapter<com.galvoto.fragment.TrackReviewFragment.Activities> {
    /**
     * Names the reader should match. The position of each name is the index selectName returns, so
     * the case numbers in the reading loop depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Loops while the next matched name is __typename and keeps the last value read. Other names
     * are passed over by selectName, so the loop ends at the end of the object. The reader must be
     * rewindable, as the caller's obj(true) provides, because rewind() returns to the start of the
     * object so the fragment adapter can read it again from its first field. If no __typename was
     * present, typename!! throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackReviewFragment.Activities {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Without this rewind the fragment adapter would start at the end of the object and find
      // none of its fields.
      reader.rewind()
      val __activitiesFragment = ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackReviewFragment.Activities(
        __typename = typename!!,
        activitiesFragment = __activitiesFragment
      )
    }

    /**
     * Writes only field names and values, not the enclosing braces, which the obj wrapper at the
     * call site opens and closes. The fragment's fields follow __typename inside the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackReviewFragment.Activities) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.toJson(writer, customScalarAdapters, value.activitiesFragment)
    }
  }

  object Bundle : Adapter<com.galvoto.fragment.TrackReviewFragment.Bundle> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Uses the same __typename scan and rewind as Activities, then reads the same object as a
     * TrackBundleFragment, so it also relies on a buffered reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackReviewFragment.Bundle {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      reader.rewind()
      val __trackBundleFragment = TrackBundleFragmentImpl_ResponseAdapter.TrackBundleFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackReviewFragment.Bundle(
        __typename = typename!!,
        trackBundleFragment = __trackBundleFragment
      )
    }

    /**
     * Mirrors Activities.toJson by writing __typename first, then the bundle fragment's fields
     * into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackReviewFragment.Bundle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TrackBundleFragmentImpl_ResponseAdapter.TrackBundleFragment.toJson(writer, customScalarAdapters, value.trackBundleFragment)
    }
  }

  object Artwork : Adapter<com.galvoto.fragment.TrackReviewFragment.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Follows the same scan, rewind and second read, here into ArtworkFragment. A missing
     * __typename fails at typename!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackReviewFragment.Artwork {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      reader.rewind()
      val __artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackReviewFragment.Artwork(
        __typename = typename!!,
        artworkFragment = __artworkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackReviewFragment.Artwork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }

  object Profile : Adapter<com.galvoto.fragment.TrackReviewFragment.Profile> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Reads the profile object twice: first for __typename, then after rewind() as a
     * SimpleProfileFragment, so Profile carries both the type name and the fragment's fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackReviewFragment.Profile {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      reader.rewind()
      val __simpleProfileFragment =
          SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackReviewFragment.Profile(
        __typename = typename!!,
        simpleProfileFragment = __simpleProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackReviewFragment.Profile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.toJson(writer, customScalarAdapters, value.simpleProfileFragment)
    }
  }

  object Metadata : Adapter<com.galvoto.fragment.TrackReviewFragment.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Reads the metadata object twice: once for __typename, then after rewind() as a
     * MetadataFragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackReviewFragment.Metadata {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      reader.rewind()
      val __metadataFragment = MetadataFragmentImpl_ResponseAdapter.MetadataFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.TrackReviewFragment.Metadata(
        __typename = typename!!,
        metadataFragment = __metadataFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackReviewFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MetadataFragmentImpl_ResponseAdapter.MetadataFragment.toJson(writer, customScalarAdapters, value.metadataFragment)
    }
  }

  object ContentSharing : Adapter<com.galvoto.fragment.TrackReviewFragment.ContentSharing> {
    /**
     * Both names map to nullable booleans, so an absent field and an explicit JSON null both give
     * null.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "existsInVoloco",
        "optOut"
    )

    /**
     * Unlike the adapters above, this reads fields in one pass and never rewinds, so it works on a
     * plain streaming reader. The fields can arrive in either order, and a repeated name keeps the
     * last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackReviewFragment.ContentSharing {
      var existsInVoloco: Boolean? = null
      var optOut: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> existsInVoloco = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> optOut = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.TrackReviewFragment.ContentSharing(
        existsInVoloco = existsInVoloco,
        optOut = optOut
      )
    }

    /**
     * Always writes both names, with null for missing values, so existsInVoloco comes before
     * optOut whatever order the input had.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackReviewFragment.ContentSharing) {
      writer.name("existsInVoloco")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.existsInVoloco)
      writer.name("optOut")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.optOut)
    }
  }

  object Voloco : Adapter<com.galvoto.fragment.TrackReviewFragment.Voloco> {
    val RESPONSE_NAMES: List<String> = listOf(
        "contentSharing"
    )

    /**
     * contentSharing is read through obj() without buffering, which is enough because
     * ContentSharing never rewinds. An explicit null or a missing field leaves it null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackReviewFragment.Voloco {
      var contentSharing: com.galvoto.fragment.TrackReviewFragment.ContentSharing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentSharing = ContentSharing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.TrackReviewFragment.Voloco(
        contentSharing = contentSharing
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackReviewFragment.Voloco) {
      writer.name("contentSharing")
      ContentSharing.obj().nullable().toJson(writer, customScalarAdapters, value.contentSharing)
    }
  }

  object TrackReviewFragment : Adapter<com.galvoto.fragment.TrackReviewFragment> {
    /**
     * The index in this list is the case number in fromJson: for example, the name "status" yields
     * 13 and is read with Status_ResponseAdapter. Inserting a name shifts every later index, so
     * the when branches must be renumbered along with it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "v2Id",
        "title",
        "category",
        "artwork",
        "profile",
        "streamUrl",
        "visibility",
        "featured",
        "metadata",
        "bundle",
        "created",
        "releaseDate",
        "status",
        "activities",
        "shareUrl",
        "monetizationActive",
        "eligibleForContentId",
        "voloco"
    )

    /**
     * Every local starts as null and stays null if its name never appears, so no field is required
     * here and the result can have all nineteen properties null. Names not in the list are passed
     * over by selectName, and the loop breaks on any result other than 0 to 18.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.TrackReviewFragment {
      var id: String? = null
      var v2Id: Long? = null
      var title: String? = null
      var category: TrackCategory? = null
      var artwork: com.galvoto.fragment.TrackReviewFragment.Artwork? = null
      var profile: com.galvoto.fragment.TrackReviewFragment.Profile? = null
      var streamUrl: String? = null
      var visibility: Visibility? = null
      var featured: Boolean? = null
      var metadata: com.galvoto.fragment.TrackReviewFragment.Metadata? = null
      var bundle: com.galvoto.fragment.TrackReviewFragment.Bundle? = null
      var created: Date? = null
      var releaseDate: Date? = null
      var status: Status? = null
      var activities: com.galvoto.fragment.TrackReviewFragment.Activities? = null
      var shareUrl: String? = null
      var monetizationActive: Boolean? = null
      var eligibleForContentId: Boolean? = null
      var voloco: com.galvoto.fragment.TrackReviewFragment.Voloco? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // LongAdapter alone does not accept null, so it is wrapped with nullable().
          1 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> category = TrackCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole artwork object so Artwork.fromJson can rewind and read it
          // twice. The same holds for profile, metadata, bundle and activities.
          4 -> artwork = Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> streamUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> visibility = Visibility_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> metadata = Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> bundle = Bundle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Date is a custom scalar, so its adapter comes from customScalarAdapters, and an
          // adapter must be registered for com.galvoto.type.Date. The same lookup is repeated for
          // releaseDate.
          11 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> releaseDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          13 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          14 -> activities = Activities.obj(true).nullable().fromJson(reader, customScalarAdapters)
          15 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> monetizationActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> eligibleForContentId = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Voloco only reads forward, so it is wrapped without buffering, unlike the five objects
          // that rewind.
          18 -> voloco = Voloco.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.TrackReviewFragment(
        id = id,
        v2Id = v2Id,
        title = title,
        category = category,
        artwork = artwork,
        profile = profile,
        streamUrl = streamUrl,
        visibility = visibility,
        featured = featured,
        metadata = metadata,
        bundle = bundle,
        created = created,
        releaseDate = releaseDate,
        status = status,
        activities = activities,
        shareUrl = shareUrl,
        monetizationActive = monetizationActive,
        eligibleForContentId = eligibleForContentId,
        voloco = voloco
      )
    }

    /**
     * Emits all nineteen names in list order and writes null for absent values, so the output
     * order does not depend on the order in which the fields were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.TrackReviewFragment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("category")
      TrackCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("artwork")
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)
      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("streamUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamUrl)
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility)
      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("bundle")
      Bundle.obj(true).nullable().toJson(writer, customScalarAdapters, value.bundle)
      writer.name("created")
      // Goes through the same registered Date adapter lookup as fromJson does for created and
      // releaseDate.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)
      writer.name("releaseDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.releaseDate)
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("activities")
      Activities.obj(true).nullable().toJson(writer, customScalarAdapters, value.activities)
      writer.name("shareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
      writer.name("monetizationActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.monetizationActive)
      writer.name("eligibleForContentId")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.eligibleForContentId)
      writer.name("voloco")
      Voloco.obj().nullable().toJson(writer, customScalarAdapters, value.voloco)
    }
  }
}
