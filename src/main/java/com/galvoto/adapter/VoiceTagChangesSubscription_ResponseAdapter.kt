/*
 * Reads and writes the payload of the voice-tag change subscription as
 * VoiceTagChangesSubscription.Data. The top-level subscribeAudioTagChanges field is nullable and
 * buffered, and SubscribeAudioTagChanges decodes it. That adapter reads __typename, rewinds to the
 * object's start and hands the rest to the voice-tag subscription fragment adapter. Both results
 * are combined into one model, and toJson writes them back in that order.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.VoiceTagChangesSubscription
import com.galvoto.fragment.VoiceTagFragmentSubscriptionImpl_ResponseAdapter

object VoiceTagChangesSubscription_ResponseAdapter {
  object Data : Adapter<VoiceTagChangesSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("subscribeAudioTagChanges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoiceTagChangesSubscription.Data {
      // Null is kept when the key is absent or its value is JSON null.
      var _subscribeAudioTagChanges: VoiceTagChangesSubscription.SubscribeAudioTagChanges? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is required because the nested adapter calls rewind on this
          // object.
          0 -> _subscribeAudioTagChanges =
              SubscribeAudioTagChanges.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VoiceTagChangesSubscription.Data(
        subscribeAudioTagChanges = _subscribeAudioTagChanges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VoiceTagChangesSubscription.Data) {
      // The name is always written, so a null value comes out as "subscribeAudioTagChanges": null
      // rather than being omitted.
      writer.name("subscribeAudioTagChanges")
      SubscribeAudioTagChanges.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.subscribeAudioTagChanges)
    }
  }

  object SubscribeAudioTagChanges : Adapter<VoiceTagChangesSubscription.SubscribeAudioTagChanges> {
    /**
     * Only __typename is read in this first pass; the fragment adapter handles the object's
     * remaining fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoiceTagChangesSubscription.SubscribeAudioTagChanges {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returning to the object's start lets the fragment adapter parse every key, even those
      // passed over while __typename was being found.
      reader.rewind()
      val voiceTagFragmentSubscription = VoiceTagFragmentSubscriptionImpl_ResponseAdapter.VoiceTagFragmentSubscription.fromJson(reader, customScalarAdapters)
      // If __typename never appeared, the !! throws rather than building a model with a null type
      // name.
      return VoiceTagChangesSubscription.SubscribeAudioTagChanges(
        __typename = __typename!!,
        voiceTagFragmentSubscription = voiceTagFragmentSubscription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VoiceTagChangesSubscription.SubscribeAudioTagChanges) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are appended to the same object that __typename was written into.
      VoiceTagFragmentSubscriptionImpl_ResponseAdapter.VoiceTagFragmentSubscription.toJson(writer,
          customScalarAdapters, value.voiceTagFragmentSubscription)
    }
  }
}
