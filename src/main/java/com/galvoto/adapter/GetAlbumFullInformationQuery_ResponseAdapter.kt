/*
 * Converts the JSON response of GetAlbumFullInformationQuery into its Kotlin model and back,
 * following the nesting member, inventory, album and assets. Each level has its own Adapter. Its
 * fromJson matches field names against RESPONSE_NAMES with selectName and passes each matched
 * value to the adapter one level down. Its toJson writes the same names in the same order. Album
 * and Assets also carry a fragment: after reading their own fields they rewind the reader and let
 * the fragment adapter read the same object again, which is why they are reached through obj(true)
 * rather than obj().
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetAlbumFullInformationQuery
import com.galvoto.fragment.AlbumFormFragment
import com.galvoto.fragment.AlbumFormFragmentImpl_ResponseAdapter
import com.galvoto.fragment.PageAlbumAssetFragment
import com.galvoto.fragment.PageAlbumAssetFragmentImpl_ResponseAdapter

object GetAlbumFullInformationQuery_ResponseAdapter {

  object Data : Adapter<GetAlbumFullInformationQuery.Data> {
    /**
     * Order matters here: selectName returns the position of the matched name in this list, and
     * the when branches below are keyed by that position.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumFullInformationQuery.Data {
      var _member: GetAlbumFullInformationQuery.Member? = null

      // Loops until selectName returns a value with no branch, then builds Data from what was
      // read; a field that never appears leaves _member null. For {"member": null}, selectName
      // gives 0, the nullable wrapper returns null, and the result is Data(member = null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAlbumFullInformationQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumFullInformationQuery.Data) {
      // Writes only the field name and value; the surrounding object braces come from the caller,
      // as with the obj() wrapper used for the levels below.
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<GetAlbumFullInformationQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf(
      "inventory"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumFullInformationQuery.Member {
      var _inventory: GetAlbumFullInformationQuery.Inventory? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAlbumFullInformationQuery.Member(
        inventory = _inventory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumFullInformationQuery.Member) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  object Inventory : Adapter<GetAlbumFullInformationQuery.Inventory> {
    val RESPONSE_NAMES: List<String> = listOf(
      "album"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumFullInformationQuery.Inventory {
      var _album: GetAlbumFullInformationQuery.Album? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Album's fromJson calls reader.rewind(), so Album is wrapped with obj(true), the
          // buffered form, unlike the plain obj() used for Member and Inventory, which never
          // rewind.
          0 -> _album = Album.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAlbumFullInformationQuery.Inventory(
        album = _album
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumFullInformationQuery.Inventory) {
      writer.name("album")
      Album.obj(true).nullable().toJson(writer, customScalarAdapters, value.album)
    }
  }

  object Album : Adapter<GetAlbumFullInformationQuery.Album> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "assets"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumFullInformationQuery.Album {
      var __typename: String? = null
      var _assets: GetAlbumFullInformationQuery.Assets? = null
      // Stays null through the field loop and is filled afterwards by a second pass over the same
      // object.
      var albumFormFragment: AlbumFormFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _assets = Assets.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this album object so the fragment adapter reads it from its first
      // field rather than from where the loop stopped.
      reader.rewind()
      albumFormFragment = AlbumFormFragmentImpl_ResponseAdapter.AlbumFormFragment.fromJson(reader, customScalarAdapters)

      // The !! on __typename throws if the response carried no __typename, so that field must be
      // present, while assets may be missing or null.
      return GetAlbumFullInformationQuery.Album(
        __typename = __typename!!,
        assets = _assets,
        albumFormFragment = albumFormFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumFullInformationQuery.Album) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("assets")
      Assets.obj(true).nullable().toJson(writer, customScalarAdapters, value.assets)
      // The fragment's fields go into the same album object right after assets, with no name of
      // their own, mirroring how fromJson reads them from that object.
      AlbumFormFragmentImpl_ResponseAdapter.AlbumFormFragment.toJson(writer, customScalarAdapters, value.albumFormFragment)
    }
  }

  object Assets : Adapter<GetAlbumFullInformationQuery.Assets> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumFullInformationQuery.Assets {
      var __typename: String? = null
      var pageAlbumAssetFragment: PageAlbumAssetFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Album; it works because Album reaches Assets through obj(true), so this
      // assets object can be reread from its start.
      reader.rewind()
      pageAlbumAssetFragment = PageAlbumAssetFragmentImpl_ResponseAdapter.PageAlbumAssetFragment.fromJson(reader, customScalarAdapters)

      return GetAlbumFullInformationQuery.Assets(
        __typename = __typename!!,
        pageAlbumAssetFragment = pageAlbumAssetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumFullInformationQuery.Assets) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields to this assets object after __typename, matching the rewound
      // read in fromJson.
      PageAlbumAssetFragmentImpl_ResponseAdapter.PageAlbumAssetFragment.toJson(writer, customScalarAdapters, value.pageAlbumAssetFragment)
    }
  }
}
