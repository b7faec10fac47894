/*
 * Converts a distribution album fragment between Apollo JSON and Kotlin objects. The top-level
 * DetailsDistributionAlbumFragment adapter reads and writes eleven fields by name. It passes
 * cover, status-list, DSP and track objects to four nested adapters. Each nested adapter reads
 * only __typename, rewinds the reader and hands the same object to another fragment's adapter.
 * Writing follows the same field order as reading, and both dates need a Date adapter registered
 * in customScalarAdapters.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.AlbumStatus
import com.galvoto.type.DistributionPartner
import com.galvoto.type.adapter.AlbumStatus_ResponseAdapter
import com.galvoto.type.adapter.DistributionPartner_ResponseAdapter

import java.util.Date

object DetailsDistributionAlbumFragmentImpl_ResponseAdapter {
  /**
   * Builds an AvailableDsp from two passes over one JSON object: the typename from the loop below
   * and the store fields from DistributionStoreFragment's adapter.
   */
  object AvailableDsp : Adapter<com.galvoto.fragment.DetailsDistributionAlbumFragment.AvailableDsp> {
    /**
     * selectName returns the position of the current key in this list, so 0 means __typename and
     * any other result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.DetailsDistributionAlbumFragment.AvailableDsp {
      // Stays null if the loop stops before a __typename key is read, and then the !! in the
      // constructor call throws.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The inline fragment is read from the start of the same object
      reader.rewind()
      // Without the rewind, the store fragment adapter would start after the fields the loop
      // already consumed.
      val distributionStoreFragment = DistributionStoreFragmentImpl_ResponseAdapter.DistributionStoreFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.DetailsDistributionAlbumFragment.AvailableDsp(
          __typename = __typename!!, 
          distributionStoreFragment = distributionStoreFragment
      )
    }

    /**
     * Writes no object braces itself: the obj() wrapper in the parent adapter opens and closes the
     * object. The fragment's fields therefore land in the same JSON object as __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DetailsDistributionAlbumFragment.AvailableDsp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the store fragment's fields directly after __typename, so the output stays one
      // flat object that fromJson can read back.
      DistributionStoreFragmentImpl_ResponseAdapter.DistributionStoreFragment.toJson(writer, customScalarAdapters, value.distributionStoreFragment)
    }
  }

  /**
   * Same two-pass pattern as AvailableDsp, with the artwork fields filled by ArtworkFragment's
   * adapter.
   */
  object Cover : Adapter<com.galvoto.fragment.DetailsDistributionAlbumFragment.Cover> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.DetailsDistributionAlbumFragment.Cover {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the object's first field, so the artwork fragment can see every key,
      // including those the loop has passed.
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.DetailsDistributionAlbumFragment.Cover(
          __typename = __typename!!, 
          artworkFragment = artworkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DetailsDistributionAlbumFragment.Cover,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }

  /**
   * Adapter for the album fragment itself. Unlike the nested adapters it has no required field and
   * does no rewind.
   */
  object DetailsDistributionAlbumFragment : Adapter<com.galvoto.fragment.DetailsDistributionAlbumFragment> {
    /**
     * The order here fixes the indices 0 to 10 in the when blocks of fromJson, so a new or moved
     * field must change both places in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "error",
      "title",
      "status",
      "created",
      "releaseDate",
      "partner",
      "cover",
      "distributionStatusList",
      "availableDsps",
      "tracks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.DetailsDistributionAlbumFragment {
      // Every field starts as null and has no !! in the constructor call. A key missing from the
      // response simply gives a null property.
      var id: String? = null
      var error: String? = null
      var title: String? = null
      var status: AlbumStatus? = null
      var created: Date? = null
      var releaseDate: Date? = null
      var partner: DistributionPartner? = null
      var cover: com.galvoto.fragment.DetailsDistributionAlbumFragment.Cover? = null
      var distributionStatusList: List<com.galvoto.fragment.DetailsDistributionAlbumFragment.DistributionStatusList?>? = null
      var availableDsps: List<com.galvoto.fragment.DetailsDistributionAlbumFragment.AvailableDsp?>? = null
      var tracks: List<com.galvoto.fragment.DetailsDistributionAlbumFragment.Track?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() handles a JSON null itself, so the enum adapter only ever sees a real
          // value.
          3 -> status = AlbumStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Date is a custom scalar, so an adapter for com.galvoto.type.Date.type has to be
          // available in customScalarAdapters. The same lookup is used for releaseDate and when
          // writing both dates.
          4 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> releaseDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> partner = DistributionPartner_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole cover object, and that buffering is what lets
          // Cover.fromJson call rewind on its reader.
          7 -> cover = Cover.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The inner nullable allows null elements and the outer one allows a null list. For
          // example, [null, {...}] gives a two-item list whose first entry is null.
          8 -> distributionStatusList = DistributionStatusList.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Each DSP entry is buffered on its own, so AvailableDsp.fromJson can rewind within that
          // entry.
          9 -> availableDsps = AvailableDsp.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Tracks use the same buffered, null-tolerant list chain as the other two lists.
          10 -> tracks = Track.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys after the loop stops are not read. Any field not yet seen keeps its null default.
      return com.galvoto.fragment.DetailsDistributionAlbumFragment(
          id = id, 
          error = error, 
          title = title, 
          status = status, 
          created = created, 
          releaseDate = releaseDate, 
          partner = partner, 
          cover = cover, 
          distributionStatusList = distributionStatusList, 
          availableDsps = availableDsps, 
          tracks = tracks
      )
    }

    /**
     * Writes all eleven keys in RESPONSE_NAMES order. nullable() emits a JSON null for a null
     * property, so no key is left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DetailsDistributionAlbumFragment,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("status")
      AlbumStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("created")
      // Uses the same Date lookup as reading, so writing fails the same way if no Date adapter was
      // registered.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)

      writer.name("releaseDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.releaseDate)

      writer.name("partner")
      DistributionPartner_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.partner)

      writer.name("cover")
      // obj(true) wraps Cover.toJson in begin and end object calls, which Cover itself never
      // makes.
      Cover.obj(true).nullable().toJson(writer, customScalarAdapters, value.cover)

      writer.name("distributionStatusList")
      DistributionStatusList.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.distributionStatusList)

      writer.name("availableDsps")
      AvailableDsp.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.availableDsps)

      writer.name("tracks")
      Track.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tracks)
    }
  }

  /**
   * Reads one status entry: the typename from the loop, then the fields of
   * DistributionStatusFragment from the same rewound object.
   */
  object DistributionStatusList : Adapter<com.galvoto.fragment.DetailsDistributionAlbumFragment.DistributionStatusList> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.DetailsDistributionAlbumFragment.DistributionStatusList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needed because each list element is buffered by obj(true) in the parent, and the status
      // fragment must start at the element's first key.
      reader.rewind()
      val distributionStatusFragment = DistributionStatusFragmentImpl_ResponseAdapter.DistributionStatusFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.DetailsDistributionAlbumFragment.DistributionStatusList(
          __typename = __typename!!, 
          distributionStatusFragment = distributionStatusFragment
      )
    }

    /**
     * Writes the typename and then the status fragment's fields into the element object that the
     * list adapter has opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DetailsDistributionAlbumFragment.DistributionStatusList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DistributionStatusFragmentImpl_ResponseAdapter.DistributionStatusFragment.toJson(writer, customScalarAdapters, value.distributionStatusFragment)
    }
  }

  /**
   * Track entries follow the same pattern, with the track fields parsed by
   * DistributionTrackFragment's adapter.
   */
  object Track : Adapter<com.galvoto.fragment.DetailsDistributionAlbumFragment.Track> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.DetailsDistributionAlbumFragment.Track {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Puts the reader back at the start of the buffered track object before the fragment adapter
      // reads it.
      reader.rewind()
      val distributionTrackFragment = DistributionTrackFragmentImpl_ResponseAdapter.DistributionTrackFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.DetailsDistributionAlbumFragment.Track(
          __typename = __typename!!, 
          distributionTrackFragment = distributionTrackFragment
      )
    }

    /**
     * Writes no braces itself, for the same reason as the other nested adapters: the list and obj
     * wrappers in the parent supply them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DetailsDistributionAlbumFragment.Track,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DistributionTrackFragmentImpl_ResponseAdapter.DistributionTrackFragment.toJson(writer, customScalarAdapters, value.distributionTrackFragment)
    }
  }
}
