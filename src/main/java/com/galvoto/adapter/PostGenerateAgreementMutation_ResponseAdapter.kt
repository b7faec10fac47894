/*
 * Converts the generate-agreement mutation response, whose one key is
 * generatePublishingDealContractV2, between JSON and PostGenerateAgreementMutation.Data. Data
 * reads that nullable key through a buffered object adapter and hands it to
 * GeneratePublishingDealContractV2. That adapter takes __typename, rewinds, and lets the
 * PublishingDealFragment adapter read the same object again. toJson writes __typename and then the
 * fragment's fields into one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostGenerateAgreementMutation
import com.galvoto.fragment.PublishingDealFragmentImpl_ResponseAdapter

object PostGenerateAgreementMutation_ResponseAdapter {
  object Data : Adapter<PostGenerateAgreementMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("generatePublishingDealContractV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostGenerateAgreementMutation.Data {
      var generatePublishingDealContractV2: PostGenerateAgreementMutation.GeneratePublishingDealContractV2? = null
      loop@ while (true) {
        // Trace: for {"generatePublishingDealContractV2": null}, selectName gives 0, and the
        // nullable wrapper yields null without calling GeneratePublishingDealContractV2. Data then
        // holds null. An object value is instead buffered and parsed by the adapter below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> generatePublishingDealContractV2 =
              GeneratePublishingDealContractV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostGenerateAgreementMutation.Data(
        generatePublishingDealContractV2 = generatePublishingDealContractV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostGenerateAgreementMutation.Data
    ) {
      writer.name("generatePublishingDealContractV2")
      GeneratePublishingDealContractV2.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.generatePublishingDealContractV2)
    }
  }

  object GeneratePublishingDealContractV2 : Adapter<PostGenerateAgreementMutation.GeneratePublishingDealContractV2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostGenerateAgreementMutation.GeneratePublishingDealContractV2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter must start at the beginning of the buffered object. Without this
      // rewind, it would begin after the fields this loop already read.
      reader.rewind()
      val publishingDealFragment = PublishingDealFragmentImpl_ResponseAdapter.PublishingDealFragment.fromJson(reader, customScalarAdapters)
      // The `!!` throws NullPointerException if the loop never met __typename, so a response
      // object lacking it fails here.
      return PostGenerateAgreementMutation.GeneratePublishingDealContractV2(
        __typename = __typename!!,
        publishingDealFragment = publishingDealFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostGenerateAgreementMutation.GeneratePublishingDealContractV2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written without opening a new object, so the fragment's fields sit beside __typename in
      // the object the caller's wrapper opened.
      PublishingDealFragmentImpl_ResponseAdapter.PublishingDealFragment.toJson(writer,
          customScalarAdapters, value.publishingDealFragment)
    }
  }
}
