/*
 * Converts the publishing deal subscription's response between JSON and Kotlin classes. Data reads
 * the optional subscribePublishingDealV2 object, and SubscribePublishingDealV2 turns it into a
 * class holding __typename and a publishing deal fragment. SubscribePublishingDealV2 reads
 * __typename, rewinds the buffered object, and then lets the fragment adapter read every field.
 * Writing emits __typename and then the fragment's fields in one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PublishingAgreementSubscription
import com.galvoto.fragment.PublishingDealFragmentImpl_ResponseAdapter

public object PublishingAgreementSubscription_ResponseAdapter {
  public object Data : Adapter<PublishingAgreementSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "subscribePublishingDealV2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublishingAgreementSubscription.Data {
      var _subscribePublishingDealV2: PublishingAgreementSubscription.SubscribePublishingDealV2? =
          null
      while (true) {
        // Only index 0 is handled; any other selectName result ends the loop, leaving the field
        // null when the key is missing.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before SubscribePublishingDealV2.fromJson runs,
          // which its rewind() needs; nullable() turns a JSON null into a Kotlin null.
          0 -> _subscribePublishingDealV2 =
              SubscribePublishingDealV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublishingAgreementSubscription.Data(
        subscribePublishingDealV2 = _subscribePublishingDealV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublishingAgreementSubscription.Data,
    ) {
      writer.name("subscribePublishingDealV2")
      // Writes through the same obj(true).nullable() chain, so a null value is written as JSON
      // null under subscribePublishingDealV2.
      SubscribePublishingDealV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscribePublishingDealV2)
    }
  }

  public object SubscribePublishingDealV2 :
      Adapter<PublishingAgreementSubscription.SubscribePublishingDealV2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublishingAgreementSubscription.SubscribePublishingDealV2 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read the object from its start, __typename included,
      // instead of from where the loop stopped.
      reader.rewind()
      val __publishingDealFragment =
          PublishingDealFragmentImpl_ResponseAdapter.PublishingDealFragment.fromJson(reader, customScalarAdapters)
      // ___typename!! throws when __typename was missing from the object.
      return PublishingAgreementSubscription.SubscribePublishingDealV2(
        __typename = ___typename!!,
        publishingDealFragment = __publishingDealFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublishingAgreementSubscription.SubscribePublishingDealV2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the object that already holds __typename, because no new
      // object is started here.
      PublishingDealFragmentImpl_ResponseAdapter.PublishingDealFragment.toJson(writer, customScalarAdapters, value.publishingDealFragment)
    }
  }
}
