/*
 * Converts the JSON response of GetContentIdArtistQuery into its Data, Member and ContentIdArtist
 * objects and back, with one adapter for each nesting level. Data passes the "member" value to
 * Member, which passes "contentIdArtist" to ContentIdArtist, and each adapter reads only its own
 * listed field. ContentIdArtist reads __typename, rewinds, and then lets
 * ContentIdArtistFragmentImpl_ResponseAdapter read the same object, so both parts of the result
 * come from one JSON object. Writing follows the same path, and the fragment adds its fields after
 * __typename.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.fragment.ContentIdArtistFragmentImpl_ResponseAdapter

object GetContentIdArtistQuery_ResponseAdapter {

  object Data : Adapter<com.galvoto.GetContentIdArtistQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.GetContentIdArtistQuery.Data {

      // This stays null when the "member" key is missing or its value is JSON null, so both cases
      // give Data(member = null).
      var _member: com.galvoto.GetContentIdArtistQuery.Member? = null
      // selectName returns 0 while the next field is "member", and any other result ends the loop
      // so the object is built from what was read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the JSON object around Member, and nullable() turns a JSON null
          // into a Kotlin null without calling Member at all.
          0  -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.GetContentIdArtistQuery.Data(
        member = _member
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.galvoto.GetContentIdArtistQuery.Data
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<com.galvoto.GetContentIdArtistQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("contentIdArtist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.GetContentIdArtistQuery.Member {

      var _contentIdArtist: com.galvoto.GetContentIdArtistQuery.ContentIdArtist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which ContentIdArtist.fromJson needs because it rewinds
          // the reader after reading __typename.
          0  -> _contentIdArtist = ContentIdArtist.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.GetContentIdArtistQuery.Member(
        contentIdArtist = _contentIdArtist
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.galvoto.GetContentIdArtistQuery.Member
    ) {
      writer.name("contentIdArtist")
      ContentIdArtist.obj(true).nullable().toJson(writer, customScalarAdapters, value.contentIdArtist)
    }
  }

  object ContentIdArtist : Adapter<com.galvoto.GetContentIdArtistQuery.ContentIdArtist> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.GetContentIdArtistQuery.ContentIdArtist {

      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from the start
      reader.rewind()
      val _contentIdArtistFragment = ContentIdArtistFragmentImpl_ResponseAdapter.ContentIdArtistFragment.fromJson(reader, customScalarAdapters)
      // The !! throws a NullPointerException when the object has no __typename, so that field is
      // required even though the local is nullable. For example, {"__typename":"X"} gives
      // __typename "X" before the fragment is read.
      return com.galvoto.GetContentIdArtistQuery.ContentIdArtist(
        __typename = _typename!!,
        contentIdArtistFragment = _contentIdArtistFragment
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.galvoto.GetContentIdArtistQuery.ContentIdArtist
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here because the obj() wrapper around this adapter opens and closes
      // the object. The fragment writes into that same object after __typename.
      ContentIdArtistFragmentImpl_ResponseAdapter.ContentIdArtistFragment.toJson(writer, customScalarAdapters, value.contentIdArtistFragment)
    }
  }
}
