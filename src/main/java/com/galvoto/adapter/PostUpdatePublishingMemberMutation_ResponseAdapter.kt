/*
 * Moves the response of PostUpdatePublishingMemberMutation between JSON and data classes. Data
 * reads saveMember through a nullable, buffered wrapper around SaveMember. SaveMember reads
 * __typename, rewinds, and has PublishingUserFragmentImpl_ResponseAdapter read the user fields
 * from the same object. toJson writes the same shape back: first the key, then the nested object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdatePublishingMemberMutation
import com.galvoto.fragment.PublishingUserFragmentImpl_ResponseAdapter

/**
 * Types which adapters require to map the GraphQL response JSON to data classes instances
 */
object PostUpdatePublishingMemberMutation_ResponseAdapter {
  object Data : Adapter<PostUpdatePublishingMemberMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdatePublishingMemberMutation.Data {
      // Left null when saveMember is absent or null in the response.
      var _saveMember: PostUpdatePublishingMemberMutation.SaveMember? = null
      while (true) {
        // Each turn matches the next key against RESPONSE_NAMES; any result other than 0 stops
        // reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _saveMember = SaveMember.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PostUpdatePublishingMemberMutation.Data(
        saveMember = _saveMember
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdatePublishingMemberMutation.Data,
    ) {
      writer.name("saveMember")
      // The wrapper writes null for a null saveMember and otherwise wraps SaveMember's output in
      // an object.
      SaveMember.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.saveMember)
    }

    val RESPONSE_NAMES: List<String> = listOf("saveMember")
  }

  object SaveMember : Adapter<PostUpdatePublishingMemberMutation.SaveMember> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdatePublishingMemberMutation.SaveMember {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's first key so the fragment adapter reads the object from the start.
      reader.rewind()
      val publishingUserFragment =
          PublishingUserFragmentImpl_ResponseAdapter.PublishingUserFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! fails with NullPointerException when the key never appeared.
      return PostUpdatePublishingMemberMutation.SaveMember(
        __typename = __typename!!,
        publishingUserFragment = publishingUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdatePublishingMemberMutation.SaveMember,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's fields to the object that already holds __typename.
      PublishingUserFragmentImpl_ResponseAdapter.PublishingUserFragment.toJson(writer,
          customScalarAdapters, value.publishingUserFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
