/*
 * Converts the updateAddressDsaCompliant mutation result between JSON and Kotlin. Data reads that
 * one nullable field and passes its object to UpdateAddressDsaCompliant through obj(true), so the
 * object is buffered and can be read again. UpdateAddressDsaCompliant takes __typename in a first
 * pass, rewinds, and hands the same object to the full user fragment adapter. toJson writes
 * __typename and then the fragment's fields into the object that obj() opens.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdateAddressMutation
import com.galvoto.fragment.FullUserFragmentImpl_ResponseAdapter

object PostUpdateAddressMutation_ResponseAdapter {

  object Data : Adapter<PostUpdateAddressMutation.Data> {
    val RESPONSE_NAMES = listOf("updateAddressDsaCompliant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAddressMutation.Data {
      var _updateAddressDsaCompliant: PostUpdateAddressMutation.UpdateAddressDsaCompliant? = null
      while(true) {
        // A missing key leaves updateAddressDsaCompliant null, the same as a JSON null. Unknown
        // keys are skipped.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateAddressDsaCompliant = UpdateAddressDsaCompliant.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateAddressMutation.Data(
        updateAddressDsaCompliant = _updateAddressDsaCompliant
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateAddressMutation.Data) {
      writer.name("updateAddressDsaCompliant")
      UpdateAddressDsaCompliant.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateAddressDsaCompliant)
    }
  }

  object UpdateAddressDsaCompliant : Adapter<PostUpdateAddressMutation.UpdateAddressDsaCompliant> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAddressMutation.UpdateAddressDsaCompliant {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start at the end of the object and find no
      // fields.
      reader.rewind()
      val _rootField0 = FullUserFragmentImpl_ResponseAdapter.FullUserFragment.fromJson(reader, customScalarAdapters)

      // The !! throws when the object lacks __typename. A repeated __typename key keeps the last
      // value read.
      return PostUpdateAddressMutation.UpdateAddressDsaCompliant(
        __typename = _typename!!,
        fullUserFragment = _rootField0
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateAddressMutation.UpdateAddressDsaCompliant) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same braces as __typename, matching the single object
      // that fromJson reads twice.
      FullUserFragmentImpl_ResponseAdapter.FullUserFragment.toJson(writer, customScalarAdapters, value.fullUserFragment)
    }
  }
}
