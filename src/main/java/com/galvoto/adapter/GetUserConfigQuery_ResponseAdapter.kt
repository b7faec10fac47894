/*
 * Converts the JSON response of GetUserConfigQuery to and from its Kotlin model. Data reads the me
 * object and passes it to Me. Me reads __typename, rewinds, and lets MeConfigFragment read the
 * same object again, so the resulting Me pairs the type name with the fragment data.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetUserConfigQuery
import com.galvoto.fragment.MeConfigFragmentImpl_ResponseAdapter

object GetUserConfigQuery_ResponseAdapter {
  object Data : Adapter<GetUserConfigQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserConfigQuery.Data {
      var _me: GetUserConfigQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers me because Me.fromJson rewinds and reads it twice. A JSON null here
          // gives me = null.
          0 -> _me = Me.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserConfigQuery.Data(
        me = _me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserConfigQuery.Data) {
      writer.name("me")
      Me.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<GetUserConfigQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserConfigQuery.Me {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must have been found by the loop above, or the !! below throws
      // NullPointerException.
      reader.rewind()
      val meConfigFragment = MeConfigFragmentImpl_ResponseAdapter.MeConfigFragment.fromJson(reader, customScalarAdapters)

      return GetUserConfigQuery.Me(
        __typename = __typename!!,
        meConfigFragment = meConfigFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserConfigQuery.Me) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This writes the fragment's fields into the same JSON object right after __typename, inside
      // the braces written by the obj() wrapper in Data.
      MeConfigFragmentImpl_ResponseAdapter.MeConfigFragment.toJson(writer, customScalarAdapters, value.meConfigFragment)
    }
  }
}
