/*
 * Parses and writes the JSON response of GetAgreementQuery. Data looks for "publishingDealV2" and
 * passes that object to PublishingDealV2, which reads "__typename", rewinds, and hands the whole
 * object to the publishing deal fragment adapter. Writing mirrors this: "__typename" first, then
 * the fragment's fields in the same object. obj(true) buffers the nested object, which makes the
 * rewind possible.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetAgreementQuery
import com.galvoto.fragment.PublishingDealFragmentImpl_ResponseAdapter

object GetAgreementQuery_ResponseAdapter {
  object Data : Adapter<GetAgreementQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "publishingDealV2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAgreementQuery.Data {
      // Null unless "publishingDealV2" is present with a non-null object, so the resulting Data
      // can carry a null deal.
      var _publishingDealV2: GetAgreementQuery.PublishingDealV2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null; otherwise the buffered object goes to
          // PublishingDealV2.fromJson.
          0 -> _publishingDealV2 = PublishingDealV2.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAgreementQuery.Data(_publishingDealV2)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAgreementQuery.Data
    ) {
      writer.name("publishingDealV2")
      // The same wrapper as on the read path keeps the written shape matching what fromJson
      // accepts.
      PublishingDealV2.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.publishingDealV2)
    }
  }

  object PublishingDealV2 : Adapter<GetAgreementQuery.PublishingDealV2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAgreementQuery.PublishingDealV2 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is "__typename"; the loop stops on the first selectName result that is not 0.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // Reads the object again from its start, so any fields the loop above did not consume are
      // parsed here.
      val publishingDealFragment =
          PublishingDealFragmentImpl_ResponseAdapter.PublishingDealFragment.fromJson(reader,
          customScalarAdapters)
      // Throws if "__typename" was never read, because the model requires a non-null type name.
      return GetAgreementQuery.PublishingDealV2(__typename!!, publishingDealFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAgreementQuery.PublishingDealV2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields after "__typename" inside the same object, since no new name
      // or object is started here.
      PublishingDealFragmentImpl_ResponseAdapter.PublishingDealFragment.toJson(writer,
          customScalarAdapters, value.publishingDealFragment)
    }
  }
}
