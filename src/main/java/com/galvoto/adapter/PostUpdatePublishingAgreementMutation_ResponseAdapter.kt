/*
 * Converts the JSON response of PostUpdatePublishingAgreementMutation to and from its data
 * classes. Data handles the single updatePublishingOnboarding field and passes its object to
 * UpdatePublishingOnboarding, wrapped so it is nullable and buffered. That adapter reads
 * __typename, rewinds, and lets PublishingDealFragmentImpl_ResponseAdapter parse the deal fields.
 * One JSON object therefore yields both the type name and a PublishingDealFragment. On output,
 * both adapters write into one object in the same order.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdatePublishingAgreementMutation
import com.galvoto.fragment.PublishingDealFragmentImpl_ResponseAdapter

/**
 * Types which adapters require to map the GraphQL response JSON to data classes instances
 */
object PostUpdatePublishingAgreementMutation_ResponseAdapter {
  object Data : Adapter<PostUpdatePublishingAgreementMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdatePublishingAgreementMutation.Data {
      // Null unless the key appears; a JSON null value also leaves it null.
      var _updatePublishingOnboarding: PostUpdatePublishingAgreementMutation.UpdatePublishingOnboarding?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the whole nested object into a buffer first, and the rewind in
          // UpdatePublishingOnboarding.fromJson relies on that buffer.
          0 -> _updatePublishingOnboarding =
              UpdatePublishingOnboarding.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdatePublishingAgreementMutation.Data(
        updatePublishingOnboarding = _updatePublishingOnboarding
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdatePublishingAgreementMutation.Data,
    ) {
      writer.name("updatePublishingOnboarding")
      UpdatePublishingOnboarding.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.updatePublishingOnboarding)
    }

    val RESPONSE_NAMES: List<String> = listOf("updatePublishingOnboarding")
  }

  object UpdatePublishingOnboarding : Adapter<PostUpdatePublishingAgreementMutation.UpdatePublishingOnboarding> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdatePublishingAgreementMutation.UpdatePublishingOnboarding {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts at the first key so the fragment adapter parses the object from the beginning,
      // whatever order the keys came in.
      reader.rewind()
      val publishingDealFragment =
          PublishingDealFragmentImpl_ResponseAdapter.PublishingDealFragment.fromJson(reader,
          customScalarAdapters)

      // The !! on __typename throws if that key was missing from the object.
      return PostUpdatePublishingAgreementMutation.UpdatePublishingOnboarding(
        __typename = __typename!!,
        publishingDealFragment = publishingDealFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdatePublishingAgreementMutation.UpdatePublishingOnboarding,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes into the object already opened for __typename instead of
      // opening a nested one.
      PublishingDealFragmentImpl_ResponseAdapter.PublishingDealFragment.toJson(writer,
          customScalarAdapters, value.publishingDealFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
