/*
 * Converts the DisplayDistributionAlbum fragment between JSON and its data classes. The top
 * adapter reads the named fields in one loop and passes the nested cover and status-list objects
 * to the Cover and DistributionStatusList adapters. Each of those reads __typename, rewinds, and
 * lets a separate fragment adapter read the same object a second time. Date fields go through
 * whatever adapter customScalarAdapters holds, in both directions.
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

object DisplayDistributionAlbumImpl_ResponseAdapter {
  object DisplayDistributionAlbum : Adapter<com.galvoto.fragment.DisplayDistributionAlbum> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvoto.fragment.DisplayDistributionAlbum {
      // Each field starts as null, so any key absent from the JSON stays null in the built result.
      var id: String? = null

      var title: String? = null

      var status: AlbumStatus? = null

      var created: Date? = null

      var releaseDate: Date? = null

      var partner: DistributionPartner? = null

      var cover: com.galvoto.fragment.DisplayDistributionAlbum.Cover? = null

      var distributionStatusList: List<com.galvoto.fragment.DisplayDistributionAlbum.DistributionStatusList?>? = null

      // Keys are matched by their index in RESPONSE_NAMES, so that list's order must match
      // branches 0 to 7 of the when. Any other result ends the loop, and the object is built from
      // what has been read so far.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status =
              AlbumStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Date is a custom scalar, so customScalarAdapters must supply the adapter for
          // com.galvoto.type.Date.type.
          3 -> created =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable()
                  .fromJson(reader, customScalarAdapters)
          4 -> releaseDate =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable()
                  .fromJson(reader, customScalarAdapters)
          5 -> partner =
              DistributionPartner_ResponseAdapter.nullable()
                  .fromJson(reader, customScalarAdapters)
          // obj(true) selects the buffered object adapter, which is what lets Cover.fromJson
          // rewind and read the object a second time.
          6 -> cover =
              Cover.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the outside in: a JSON null gives a null list, list() reads
          // each array entry, the inner nullable keeps null entries, and obj(true) reads each
          // object. For example, [null, {…}] becomes a two-element list whose first element is
          // null.
          7 -> distributionStatusList =
              DistributionStatusList.obj(true).nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.DisplayDistributionAlbum(
        id = id,
        title = title,
        status = status,
        created = created,
        releaseDate = releaseDate,
        partner = partner,
        cover = cover,
        distributionStatusList = distributionStatusList
      )
    }

    /**
     * No beginObject or endObject is called here, so the caller must already have the object open.
     * Keys are written in the same order as RESPONSE_NAMES, and null fields are written as JSON
     * null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DisplayDistributionAlbum
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("status")
      AlbumStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.created)
      writer.name("releaseDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.releaseDate)
      writer.name("partner")
      DistributionPartner_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.partner)
      writer.name("cover")
      Cover.obj(true).nullable().toJson(writer, customScalarAdapters, value.cover)
      writer.name("distributionStatusList")
      DistributionStatusList.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.distributionStatusList)
    }

    /**
     * A name's position in this list is the index selectName returns, which ties each name to one
     * branch of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "status", "created",
        "releaseDate", "partner", "cover", "distributionStatusList")
  }

  /**
   * Reads each status entry in two passes: once for __typename, then again through the
   * DistributionStatusFragment adapter after rewinding.
   */
  object DistributionStatusList : Adapter<com.galvoto.fragment.DisplayDistributionAlbum.DistributionStatusList> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvoto.fragment.DisplayDistributionAlbum.DistributionStatusList {
      var __typename: String? = null

      var distributionStatusFragment: DistributionStatusFragment? = null

      // Only __typename is listed, so the loop keeps reading while that key comes next and stops
      // at the first other result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the fragment adapter reads the same object
      reader.rewind()
      distributionStatusFragment = DistributionStatusFragmentImpl_ResponseAdapter.DistributionStatusFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename leaves the variable null and the !! throws NullPointerException, so
      // every entry needs that key.
      return com.galvoto.fragment.DisplayDistributionAlbum.DistributionStatusList(
        __typename = __typename!!,
        distributionStatusFragment = distributionStatusFragment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DisplayDistributionAlbum.DistributionStatusList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened here, so whatever the fragment adapter writes follows __typename
      // inside the same object.
      DistributionStatusFragmentImpl_ResponseAdapter.DistributionStatusFragment.toJson(writer,
          customScalarAdapters, value.distributionStatusFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Uses the same two-pass read as DistributionStatusList, with ArtworkFragment as the nested
   * fragment and the same __typename requirement.
   */
  object Cover : Adapter<com.galvoto.fragment.DisplayDistributionAlbum.Cover> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvoto.fragment.DisplayDistributionAlbum.Cover {
      var __typename: String? = null

      var artworkFragment: ArtworkFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the fragment adapter reads the same object
      reader.rewind()
      artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.DisplayDistributionAlbum.Cover(
        __typename = __typename!!,
        artworkFragment = artworkFragment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DisplayDistributionAlbum.Cover
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
          value.artworkFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
