/*
 * Maps the response of PostUpdateMemberMutation between JSON and its data classes. Data reads the
 * top-level object and passes the saveMember value to SaveMember through a nullable, buffered
 * wrapper. SaveMember takes __typename, rewinds the buffered object and lets
 * FullUserFragmentImpl_ResponseAdapter read the user fields from it. Writing follows the same
 * path.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdateMemberMutation
import com.galvoto.fragment.FullUserFragmentImpl_ResponseAdapter

/**
 * Types which adapters require to map the GraphQL response JSON to data classes instances
 */
object PostUpdateMemberMutation_ResponseAdapter {
  object Data : Adapter<PostUpdateMemberMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateMemberMutation.Data {
      // Stays null when the key is missing, and also when its value is JSON null.
      var _saveMember: PostUpdateMemberMutation.SaveMember? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that SaveMember.fromJson can rewind it.
          0 -> _saveMember = SaveMember.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateMemberMutation.Data(
        saveMember = _saveMember
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateMemberMutation.Data,
    ) {
      writer.name("saveMember")
      SaveMember.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.saveMember)
    }

    val RESPONSE_NAMES: List<String> = listOf("saveMember")
  }

  object SaveMember : Adapter<PostUpdateMemberMutation.SaveMember> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateMemberMutation.SaveMember {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so the fragment adapter reads every key from
      // the beginning.
      reader.rewind()
      val fullUserFragment = FullUserFragmentImpl_ResponseAdapter.FullUserFragment.fromJson(reader,
          customScalarAdapters)

      return PostUpdateMemberMutation.SaveMember(
        __typename = __typename!!,
        fullUserFragment = fullUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateMemberMutation.SaveMember,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Opens no object of its own, so the fragment's fields are written into the same JSON object
      // as __typename.
      FullUserFragmentImpl_ResponseAdapter.FullUserFragment.toJson(writer, customScalarAdapters,
          value.fullUserFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
