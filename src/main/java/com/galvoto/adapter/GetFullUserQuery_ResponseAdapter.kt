/*
 * Reads and writes the current user ("me") response. Data parses the optional me object through a
 * buffered obj(true) wrapper. Me then takes __typename on a first pass, rewinds, and lets the
 * full-user fragment adapter parse the same object. Serialising goes the same way: __typename is
 * written first, followed by the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetFullUserQuery
import com.galvoto.fragment.FullUserFragmentImpl_ResponseAdapter

object GetFullUserQuery_ResponseAdapter {
  object Data : Adapter<GetFullUserQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "me"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFullUserQuery.Data {
      // Remains null when "me" is missing or JSON null.
      var _me: GetFullUserQuery.Me? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the me object so that Me.fromJson can rewind it; nullable() passes a
          // JSON null through as null.
          0 -> _me = Me.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFullUserQuery.Data(
        me = _me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFullUserQuery.Data
    ) {
      writer.name("me")
      Me.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<GetFullUserQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass takes only __typename. The rewind then hands the same object, from its start,
     * to FullUserFragment so the fragment adapter sees every field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFullUserQuery.Me {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all of its fields
      reader.rewind()
      val fullUserFragment =
          FullUserFragmentImpl_ResponseAdapter.FullUserFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the object lacked a __typename key.
      return GetFullUserQuery.Me(
        __typename = __typename!!,
        fullUserFragment = fullUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFullUserQuery.Me
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the same object that already holds __typename.
      FullUserFragmentImpl_ResponseAdapter.FullUserFragment.toJson(writer, customScalarAdapters,
          value.fullUserFragment)
    }
  }
}
