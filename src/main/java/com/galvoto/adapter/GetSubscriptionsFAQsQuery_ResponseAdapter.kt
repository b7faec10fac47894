/*
 * Converts the JSON response of GetSubscriptionsFAQsQuery to and from its Kotlin model, with one
 * adapter object per nesting level. Reading goes down the chain Data → Configuration →
 * Subscription → AudienceGroup → Producer → QuestionAndAnswer, and each level reads a single
 * nullable field and hands the nested object to the next adapter through obj().nullable().
 * Producer reads a nullable list of nullable entries. Each entry is wrapped with obj(true), so
 * QuestionAndAnswer can read __typename, rewind, and pass the same object to the fragment adapter.
 * Writing walks the same chain and emits every field name, even when its value is null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetSubscriptionsFAQsQuery
import com.galvoto.fragment.SubscriptionFAQFragmentImpl_ResponseAdapter

object GetSubscriptionsFAQsQuery_ResponseAdapter {

  /**
   * Adapter for [GetSubscriptionsFAQsQuery.Data]
   */
  object Data: Adapter<GetSubscriptionsFAQsQuery.Data> {
    /**
     * selectName returns a position in this list, so 0 in fromJson stands for "configuration"; any
     * other result ends the read loop.
     */
    val RESPONSE_NAMES = listOf(
      "configuration"
    )

    /**
     * configuration stays null both when the key is missing and when its value is JSON null, so
     * {"configuration": null} yields Data(configuration = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionsFAQsQuery.Data {
      var _configuration: GetSubscriptionsFAQsQuery.Configuration? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _configuration = Configuration.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubscriptionsFAQsQuery.Data(
        configuration = _configuration
      )
    }

    /**
     * The field name is always written, and a null configuration goes out as a JSON null rather
     * than being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscriptionsFAQsQuery.Data) {
      writer.name("configuration")
      Configuration.obj().nullable().toJson(writer, customScalarAdapters, value.configuration)
    }
  }

  /**
   * Adapter for [GetSubscriptionsFAQsQuery.Configuration]
   */
  object Configuration: Adapter<GetSubscriptionsFAQsQuery.Configuration> {
    val RESPONSE_NAMES = listOf(
      "subscription"
    )

    /**
     * Uses the same single-field loop as Data, delegating the nested object to Subscription; a
     * missing or null field leaves subscription null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionsFAQsQuery.Configuration {
      var _subscription: GetSubscriptionsFAQsQuery.Subscription? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _subscription = Subscription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubscriptionsFAQsQuery.Configuration(
        subscription = _subscription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscriptionsFAQsQuery.Configuration) {
      writer.name("subscription")
      Subscription.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)
    }
  }

  /**
   * Adapter for [GetSubscriptionsFAQsQuery.Subscription]
   */
  object Subscription: Adapter<GetSubscriptionsFAQsQuery.Subscription> {
    val RESPONSE_NAMES = listOf(
      "audienceGroup"
    )

    /**
     * Reads audienceGroup through AudienceGroup, and the result is null when the key is absent or
     * its value is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionsFAQsQuery.Subscription {
      var _audienceGroup: GetSubscriptionsFAQsQuery.AudienceGroup? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _audienceGroup = AudienceGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubscriptionsFAQsQuery.Subscription(
        audienceGroup = _audienceGroup
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscriptionsFAQsQuery.Subscription) {
      writer.name("audienceGroup")
      AudienceGroup.obj().nullable().toJson(writer, customScalarAdapters, value.audienceGroup)
    }
  }

  /**
   * Adapter for [GetSubscriptionsFAQsQuery.AudienceGroup]
   */
  object AudienceGroup: Adapter<GetSubscriptionsFAQsQuery.AudienceGroup> {
    val RESPONSE_NAMES = listOf(
      "producer"
    )

    /**
     * Reads producer through Producer, and the result is null when the key is absent or its value
     * is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionsFAQsQuery.AudienceGroup {
      var _producer: GetSubscriptionsFAQsQuery.Producer? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _producer = Producer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubscriptionsFAQsQuery.AudienceGroup(
        producer = _producer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscriptionsFAQsQuery.AudienceGroup) {
      writer.name("producer")
      Producer.obj().nullable().toJson(writer, customScalarAdapters, value.producer)
    }
  }

  /**
   * Adapter for [GetSubscriptionsFAQsQuery.Producer]
   */
  object Producer: Adapter<GetSubscriptionsFAQsQuery.Producer> {
    val RESPONSE_NAMES = listOf(
      "questionAndAnswers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionsFAQsQuery.Producer {
      // The outer nullable lets the whole list be null, and the inner nullable lets single entries
      // be null, so [null, {...}] becomes a two-element list whose first element is null.
      var _questionAndAnswers: List<GetSubscriptionsFAQsQuery.QuestionAndAnswer?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Unlike the obj() used at the levels above, entries here use obj(true), because
          // QuestionAndAnswer.fromJson rewinds the reader for each entry.
          0 -> _questionAndAnswers = QuestionAndAnswer.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubscriptionsFAQsQuery.Producer(
        questionAndAnswers = _questionAndAnswers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscriptionsFAQsQuery.Producer) {
      writer.name("questionAndAnswers")
      // Mirrors the read chain so the written shape matches: a null list is written as JSON null,
      // and each null entry is written as null inside the array.
      QuestionAndAnswer.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.questionAndAnswers)
    }
  }

  /**
   * Adapter for [GetSubscriptionsFAQsQuery.QuestionAndAnswer]
   */
  object QuestionAndAnswer: Adapter<GetSubscriptionsFAQsQuery.QuestionAndAnswer> {
    /**
     * Only __typename is picked up in the first pass, and the entry's other fields are left for
     * the fragment adapter to read after the rewind.
     */
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscriptionsFAQsQuery.QuestionAndAnswer {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of this object so the fragment adapter can read every field,
      // including __typename again. This relies on the buffered reader set up by
      // `QuestionAndAnswer.obj(true)` in Producer.
      reader.rewind()
      val subscriptionFAQFragment = SubscriptionFAQFragmentImpl_ResponseAdapter.SubscriptionFAQFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException if the entry carried no __typename field, so
      // every non-null entry must include one.
      return GetSubscriptionsFAQsQuery.QuestionAndAnswer(
        __typename = __typename!!,
        subscriptionFAQFragment = subscriptionFAQFragment
      )
    }

    /**
     * No rewind is needed when writing: __typename goes out first, and the fragment adapter then
     * continues on the same writer with subscriptionFAQFragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscriptionsFAQsQuery.QuestionAndAnswer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubscriptionFAQFragmentImpl_ResponseAdapter.SubscriptionFAQFragment.toJson(writer, customScalarAdapters, value.subscriptionFAQFragment)
    }
  }
}
