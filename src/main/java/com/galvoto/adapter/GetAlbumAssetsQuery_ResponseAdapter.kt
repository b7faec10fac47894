/*
 * Maps the nested GetAlbumAssetsQuery response member → inventory → album → assets to models and
 * back. Each level reads one named field and passes its object to the adapter of the next level.
 * That chain ends at Assets, which reads "__typename", rewinds, and lets the album asset fragment
 * adapter parse the whole object. The outer levels use plain obj(), and only the assets object
 * uses obj(true). Buffering is needed only where the reader is rewound.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetAlbumAssetsQuery
import com.galvoto.fragment.PageAlbumAssetFragmentImpl_ResponseAdapter

object GetAlbumAssetsQuery_ResponseAdapter {
  object Data : Adapter<GetAlbumAssetsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAlbumAssetsQuery.Data {
      // Null when "member" is missing or JSON null; deeper levels are then never read.
      var _member: GetAlbumAssetsQuery.Member? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() is enough here because Member reads its fields once, in a single
          // forward pass.
          0 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetAlbumAssetsQuery.Data(_member)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAlbumAssetsQuery.Data
    ) {
      writer.name("member")
      // Writes "member" followed by the object, or JSON null when value.member is null.
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<GetAlbumAssetsQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf(
      "inventory"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAlbumAssetsQuery.Member {
      // Null if "inventory" is missing or JSON null, in which case Member holds no inventory.
      var _inventory: GetAlbumAssetsQuery.Inventory? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 ends the loop, and the Member is built from what
          // was read so far.
          0 -> _inventory = Inventory.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetAlbumAssetsQuery.Member(_inventory)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAlbumAssetsQuery.Member
    ) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters,
          value.inventory)
    }
  }

  object Inventory : Adapter<GetAlbumAssetsQuery.Inventory> {
    val RESPONSE_NAMES: List<String> = listOf(
      "album"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAlbumAssetsQuery.Inventory {
      // Null when "album" is absent or JSON null.
      var _album: GetAlbumAssetsQuery.Album? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _album = Album.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAlbumAssetsQuery.Inventory(_album)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAlbumAssetsQuery.Inventory
    ) {
      writer.name("album")
      Album.obj().nullable().toJson(writer, customScalarAdapters, value.album)
    }
  }

  object Album : Adapter<GetAlbumAssetsQuery.Album> {
    val RESPONSE_NAMES: List<String> = listOf(
      "assets"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAlbumAssetsQuery.Album {
      // Null if "assets" is missing or null; otherwise it is filled by the buffered adapter below.
      var _assets: GetAlbumAssetsQuery.Assets? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the assets object, because Assets.fromJson rewinds the reader and
          // parses the object a second time.
          0 -> _assets = Assets.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetAlbumAssetsQuery.Album(_assets)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAlbumAssetsQuery.Album
    ) {
      writer.name("assets")
      // Written with the same buffered, nullable wrapper used when reading.
      Assets.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.assets)
    }
  }

  object Assets : Adapter<GetAlbumAssetsQuery.Assets> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAlbumAssetsQuery.Assets {
      // Filled only when the loop meets "__typename"; the rest of the object is left for the
      // fragment.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // After the rewind, the fragment adapter starts at the first field of the assets object, so
      // no field is lost to the loop above.
      val pageAlbumAssetFragment =
          PageAlbumAssetFragmentImpl_ResponseAdapter.PageAlbumAssetFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws a NullPointerException if the loop ended before "__typename" was read.
      return GetAlbumAssetsQuery.Assets(__typename!!, pageAlbumAssetFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAlbumAssetsQuery.Assets
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes into the object that already holds "__typename", because no name or
      // new object is opened before this call.
      PageAlbumAssetFragmentImpl_ResponseAdapter.PageAlbumAssetFragment.toJson(writer,
          customScalarAdapters, value.pageAlbumAssetFragment)
    }
  }
}
