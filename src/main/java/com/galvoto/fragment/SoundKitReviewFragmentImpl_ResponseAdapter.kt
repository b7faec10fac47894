/*
 * Converts one JSON response object to and from SoundKitReviewFragment and its nested Activities,
 * Artwork, Metadata and ProKitContext types. The root adapter's fromJson reads keys in any order
 * and hands each one to its field's adapter. Nested objects go through the smaller adapters below,
 * and two of those pass the same JSON object on to another fragment's adapter. Each toJson call
 * walks its fields in a fixed order and writes every key, whether its value is null or not.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.SoundKitCategory
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import com.galvoto.type.adapter.SoundKitCategory_ResponseAdapter
import com.galvoto.type.adapter.Status_ResponseAdapter
import com.galvoto.type.adapter.Visibility_ResponseAdapter
import java.util.Date

object SoundKitReviewFragmentImpl_ResponseAdapter {
  /**
   * Pairs the object's __typename with an ActivitiesFragment parsed from the same JSON object. The
   * object must be read through obj(true), as the root adapter does, so that the reader is
   * buffered and rewind() can return to the object's start.
   */
  object Activities : Adapter<com.galvoto.fragment.SoundKitReviewFragment.Activities> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitReviewFragment.Activities {
      var __typename: String? = null
      while(true) {
        // selectName returns the index of a listed key (here only 0) and -1 once no listed key
        // remains, skipping the values of other keys, so this loop ends at the end of the object
        // with just __typename captured.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _activitiesFragment: ActivitiesFragment?  = null
      // Returning to the start of the object lets the fragment adapter read every key again,
      // __typename included; without it, that adapter would start after the keys this loop already
      // consumed.
      reader.rewind()
      _activitiesFragment = ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the object has no __typename key, so that
      // key is required here while the fragment adapter decides what else must be present.
      return com.galvoto.fragment.SoundKitReviewFragment.Activities(
        __typename = __typename!!,
        activitiesFragment = _activitiesFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SoundKitReviewFragment.Activities) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call: the fragment adapter writes its fields into the same
      // open object right after __typename, mirroring how fromJson read both from one object.
      ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.toJson(writer, customScalarAdapters, value.activitiesFragment)
    }
  }

  /**
   * Uses the same two-pass read as Activities: first __typename, then a rewind and the whole
   * object again through ArtworkFragment's adapter, which likewise relies on the buffered reader
   * that obj(true) provides.
   */
  object Artwork : Adapter<com.galvoto.fragment.SoundKitReviewFragment.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitReviewFragment.Artwork {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _artworkFragment: ArtworkFragment?  = null
      reader.rewind()
      _artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.SoundKitReviewFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = _artworkFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SoundKitReviewFragment.Artwork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }

  object Metadata : Adapter<com.galvoto.fragment.SoundKitReviewFragment.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf(
      "itemCount"
    )

    /**
     * A missing or null itemCount gives null rather than an error; for {"itemCount":3} the loop
     * gets index 0, reads 3, then gets -1 and stops.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitReviewFragment.Metadata {
      var _itemCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _itemCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.SoundKitReviewFragment.Metadata(
        itemCount = _itemCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SoundKitReviewFragment.Metadata) {
      writer.name("itemCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.itemCount)
    }
  }

  object ProKitContext : Adapter<com.galvoto.fragment.SoundKitReviewFragment.ProKitContext> {
    val RESPONSE_NAMES: List<String> = listOf(
      "enabled"
    )

    /**
     * Follows the same one-key pattern as Metadata: a missing or null enabled key leaves enabled
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitReviewFragment.ProKitContext {
      var _enabled: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.SoundKitReviewFragment.ProKitContext(
        enabled = _enabled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SoundKitReviewFragment.ProKitContext) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  object SoundKitReviewFragment : Adapter<com.galvoto.fragment.SoundKitReviewFragment> {
    /**
     * Each key's position in this list is its branch number in fromJson below, so reordering or
     * inserting names here must be matched in the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "artwork",
      "id",
      "title",
      "category",
      "featured",
      "activities",
      "releaseDate",
      "metadata",
      "status",
      "shareUrl",
      "visibility",
      "proKitContext"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SoundKitReviewFragment {
      var _artwork: com.galvoto.fragment.SoundKitReviewFragment.Artwork? = null
      var _id: String? = null
      var _title: String? = null
      var _category: SoundKitCategory? = null
      var _featured: Boolean? = null
      var _activities: com.galvoto.fragment.SoundKitReviewFragment.Activities? = null
      var _releaseDate: Date? = null
      var _metadata: com.galvoto.fragment.SoundKitReviewFragment.Metadata? = null
      var _status: Status? = null
      var _shareUrl: String? = null
      var _visibility: Visibility? = null
      var _proKitContext: com.galvoto.fragment.SoundKitReviewFragment.ProKitContext? = null
      // Keys may arrive in any order: for {"metadata":{"itemCount":3},"id":"k1"} selectName
      // returns 7, then 1, then -1, giving id "k1", metadata.itemCount 3 and null for the other
      // ten fields.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this nested object so the Artwork adapter can rewind inside it;
          // nullable() turns a JSON null into a null property instead of calling that adapter.
          0 -> _artwork = Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _category = SoundKitCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _activities = Activities.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // releaseDate is decoded by the adapter registered in customScalarAdapters for
          // com.galvoto.type.Date. The client must supply one that yields java.util.Date.
          6 -> _releaseDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          // Metadata and ProKitContext never rewind, so plain obj() without buffering is enough
          // for them.
          7 -> _metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _visibility = Visibility_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> _proKitContext = ProKitContext.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No property is checked here, so a response missing any of these keys still builds a
      // fragment with that property null.
      return com.galvoto.fragment.SoundKitReviewFragment(
        artwork = _artwork,
        id = _id,
        title = _title,
        category = _category,
        featured = _featured,
        activities = _activities,
        releaseDate = _releaseDate,
        metadata = _metadata,
        status = _status,
        shareUrl = _shareUrl,
        visibility = _visibility,
        proKitContext = _proKitContext
      )
    }

    /**
     * Writes all twelve keys in the list's order, each with its field's adapter. A null property
     * is written as a JSON null by its nullable() wrapper, so the output always contains every
     * key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SoundKitReviewFragment) {
      writer.name("artwork")
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("category")
      SoundKitCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
      writer.name("activities")
      Activities.obj(true).nullable().toJson(writer, customScalarAdapters, value.activities)
      writer.name("releaseDate")
      // Writes releaseDate with the same customScalarAdapters entry that fromJson reads it with,
      // after the nullable() check for null.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.releaseDate)
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("shareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility)
      writer.name("proKitContext")
      ProKitContext.obj().nullable().toJson(writer, customScalarAdapters, value.proKitContext)
    }
  }
}
