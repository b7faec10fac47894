/*
 * Converts the JSON response of GetVirtualAuthenticationQuery to and from its Kotlin model, where
 * Data holds the optional me object. Me reads __typename, rewinds, and hands the same object to
 * MFAFragmentImpl_ResponseAdapter, which is why Data wraps it with the buffering obj(true). On
 * output, the typename and the fragment fields land in one me object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetVirtualAuthenticationQuery
import com.galvoto.fragment.MFAFragmentImpl_ResponseAdapter

object GetVirtualAuthenticationQuery_ResponseAdapter {
  object Data : Adapter<GetVirtualAuthenticationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetVirtualAuthenticationQuery.Data {
      var _me: GetVirtualAuthenticationQuery.Me? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null me, or a response without the me key, yields Data with me set to null.
          0 -> _me = Me.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetVirtualAuthenticationQuery.Data(
        me = _me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVirtualAuthenticationQuery.Data
    ) {
      writer.name("me")
      Me.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<GetVirtualAuthenticationQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetVirtualAuthenticationQuery.Me {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // read the `MFAFragment` fields from the same object
      reader.rewind()
      // Without the rewind above, the reader would sit at the end of the object and the fragment
      // adapter would read no fields.
      val mFAFragment = MFAFragmentImpl_ResponseAdapter.MFAFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object lacked __typename.
      return GetVirtualAuthenticationQuery.Me(
        __typename = __typename!!,
        mFAFragment = mFAFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVirtualAuthenticationQuery.Me
    ) {
      // __typename is written first, and the fragment adapter then appends its own fields after it
      // in the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // write the `mFAFragment` fields inline into the same object
      MFAFragmentImpl_ResponseAdapter.MFAFragment.toJson(writer, customScalarAdapters, value.mFAFragment)
    }
  }
}
