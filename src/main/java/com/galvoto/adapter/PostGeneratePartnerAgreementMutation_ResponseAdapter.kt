/*
 * Converts the generate-partner-agreement mutation response between JSON and
 * PostGeneratePartnerAgreementMutation.Data. Data reads the nullable
 * generatePublishingPartnerContractV2 key through a buffered object adapter and passes it to
 * GeneratePublishingPartnerContractV2. That adapter reads __typename, rewinds, and parses the same
 * object into a PublishingDealFragment. This uses the same fragment adapter as
 * PostGenerateAgreementMutation_ResponseAdapter, so a change there affects both mutations.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostGeneratePartnerAgreementMutation
import com.galvoto.fragment.PublishingDealFragmentImpl_ResponseAdapter

object PostGeneratePartnerAgreementMutation_ResponseAdapter {
  object Data : Adapter<PostGeneratePartnerAgreementMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("generatePublishingPartnerContractV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostGeneratePartnerAgreementMutation.Data {
      var generatePublishingPartnerContractV2: PostGeneratePartnerAgreementMutation.GeneratePublishingPartnerContractV2? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object so the rewind below can replay it. An absent key leaves
          // the local null, and nullable() maps a JSON null to null.
          0 -> generatePublishingPartnerContractV2 =
              GeneratePublishingPartnerContractV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostGeneratePartnerAgreementMutation.Data(
        generatePublishingPartnerContractV2 = generatePublishingPartnerContractV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostGeneratePartnerAgreementMutation.Data
    ) {
      writer.name("generatePublishingPartnerContractV2")
      GeneratePublishingPartnerContractV2.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.generatePublishingPartnerContractV2)
    }
  }

  object GeneratePublishingPartnerContractV2 : Adapter<PostGeneratePartnerAgreementMutation.GeneratePublishingPartnerContractV2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostGeneratePartnerAgreementMutation.GeneratePublishingPartnerContractV2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Replays the buffered object from its start. Without this, the fragment adapter would read
      // on from where this loop stopped.
      reader.rewind()
      val publishingDealFragment = PublishingDealFragmentImpl_ResponseAdapter.PublishingDealFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the object carried no __typename key.
      return PostGeneratePartnerAgreementMutation.GeneratePublishingPartnerContractV2(
        __typename = __typename!!,
        publishingDealFragment = publishingDealFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostGeneratePartnerAgreementMutation.GeneratePublishingPartnerContractV2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields straight after __typename, in the same JSON object, because
      // no beginObject call comes between them.
      PublishingDealFragmentImpl_ResponseAdapter.PublishingDealFragment.toJson(writer,
          customScalarAdapters, value.publishingDealFragment)
    }
  }
}
