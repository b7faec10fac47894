/*
 * Reads and writes the JSON response of PostUpdatePasswordMutation. Data picks out updatePassword
 * and hands it to UpdatePassword, and the result is null when the server sends null.
 * UpdatePassword needs its object buffered: it reads __typename first and rewinds.
 * FullUserFragmentImpl_ResponseAdapter then reads the user fields from the same object, so the
 * result holds both.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdatePasswordMutation
import com.galvoto.fragment.FullUserFragmentImpl_ResponseAdapter

/**
 * Types which adapters require to map the GraphQL response JSON to data classes instances
 */
object PostUpdatePasswordMutation_ResponseAdapter {
  object Data : Adapter<PostUpdatePasswordMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdatePasswordMutation.Data {
      var _updatePassword: PostUpdatePasswordMutation.UpdatePassword? = null
      while (true) {
        // selectName gives 0 for updatePassword, the only entry in RESPONSE_NAMES, and any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updatePassword = UpdatePassword.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PostUpdatePasswordMutation.Data(
        updatePassword = _updatePassword
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdatePasswordMutation.Data,
    ) {
      writer.name("updatePassword")
      // nullable writes a JSON null for a null field; otherwise obj opens the object that
      // UpdatePassword fills and closes it afterwards.
      UpdatePassword.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.updatePassword)
    }

    val RESPONSE_NAMES: List<String> = listOf("updatePassword")
  }

  object UpdatePassword : Adapter<PostUpdatePasswordMutation.UpdatePassword> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdatePasswordMutation.UpdatePassword {
      var __typename: String? = null
      while (true) {
        // Only __typename is selected here; the fragment's keys are left for the second pass after
        // the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the buffering set up by obj(true) in Data.fromJson.
      reader.rewind()
      val fullUserFragment = FullUserFragmentImpl_ResponseAdapter.FullUserFragment.fromJson(reader,
          customScalarAdapters)

      return PostUpdatePasswordMutation.UpdatePassword(
        __typename = __typename!!,
        fullUserFragment = fullUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdatePasswordMutation.UpdatePassword,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the fragment's fields after __typename in the object that UpdatePassword is
      // writing.
      FullUserFragmentImpl_ResponseAdapter.FullUserFragment.toJson(writer, customScalarAdapters,
          value.fullUserFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
