/*
 * Converts the JSON for GetContentPromoteAlbumsQuery, a chain of nested objects member → inventory
 * → albums, to and from its classes. Each level's adapter reads its one key and passes the nested
 * object to the next level's adapter. Albums, the innermost, reads "__typename", then rewinds and
 * hands the same object to AlbumPromotePageFragment. Only the albums step uses obj(true), since
 * only Albums rewinds; the outer levels use plain obj(). toJson writes the same chain: one key per
 * level, and at the bottom "__typename" followed by the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetContentPromoteAlbumsQuery
import com.galvoto.fragment.AlbumPromotePageFragmentImpl_ResponseAdapter

public object GetContentPromoteAlbumsQuery_ResponseAdapter {
  public object Data : Adapter<GetContentPromoteAlbumsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    /**
     * Returns 0 only for "member"; any other selectName result ends the loop. If "member" is null
     * or missing, Data.member is null and none of the inner adapters run.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentPromoteAlbumsQuery.Data {
      var _member: GetContentPromoteAlbumsQuery.Member? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here because Member.fromJson never rewinds.
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetContentPromoteAlbumsQuery.Data(
        member = _member
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetContentPromoteAlbumsQuery.Data,
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  public object Member : Adapter<GetContentPromoteAlbumsQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "inventory"
    )

    /**
     * Same pattern one level down: "inventory" is index 0, and a null or absent value leaves
     * inventory null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentPromoteAlbumsQuery.Member {
      var _inventory: GetContentPromoteAlbumsQuery.Inventory? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetContentPromoteAlbumsQuery.Member(
        inventory = _inventory
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetContentPromoteAlbumsQuery.Member,
    ) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  public object Inventory : Adapter<GetContentPromoteAlbumsQuery.Inventory> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "albums"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentPromoteAlbumsQuery.Inventory {
      var _albums: GetContentPromoteAlbumsQuery.Albums? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering starts at this level because Albums.fromJson rewinds. With plain obj(), that
          // rewind would have nothing buffered to go back over.
          0 -> _albums = Albums.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetContentPromoteAlbumsQuery.Inventory(
        albums = _albums
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetContentPromoteAlbumsQuery.Inventory,
    ) {
      writer.name("albums")
      Albums.obj(true).nullable().toJson(writer, customScalarAdapters, value.albums)
    }
  }

  public object Albums : Adapter<GetContentPromoteAlbumsQuery.Albums> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * First pass over the albums object: only "__typename" is kept, and the rest is read after the
     * rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentPromoteAlbumsQuery.Albums {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter reads the albums object from its start again, so it gets every field
      // of the object, "__typename" included.
      val albumPromotePageFragment =
          AlbumPromotePageFragmentImpl_ResponseAdapter.AlbumPromotePageFragment.fromJson(reader,
          customScalarAdapters)
      // The !! requires "__typename". For example, {"albums": {"items": []}} throws here even
      // though the fragment read succeeded.
      return GetContentPromoteAlbumsQuery.Albums(
        __typename = __typename!!, albumPromotePageFragment = albumPromotePageFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetContentPromoteAlbumsQuery.Albums,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same albums object after "__typename"; no new
      // object is opened here.
      AlbumPromotePageFragmentImpl_ResponseAdapter.AlbumPromotePageFragment.toJson(writer,
          customScalarAdapters, value.albumPromotePageFragment)
    }
  }
}
