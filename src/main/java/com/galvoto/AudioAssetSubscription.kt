/*
 * Defines the AudioAsset GraphQL subscription for Apollo Kotlin. An instance carries only the
 * assetId variable, which serializeVariables writes through the variables adapter. Each incoming
 * event is parsed by the response adapter into Data. id(), document() and name() return companion
 * constants, so instances differ only in assetId. Each event object pairs its __typename with
 * AudioAssetFragment, whose nested file uses AudioFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.AudioAssetSubscription_ResponseAdapter
import com.galvoto.adapter.AudioAssetSubscription_VariablesAdapter
import com.galvoto.fragment.AudioAssetFragment
import com.galvoto.selections.AudioAssetSubscriptionSelections

data class AudioAssetSubscription(val assetId: String) : Subscription<AudioAssetSubscription.Data> {
    /**
     * subscribeAudioAsset is nullable, so an event whose field is null still parses into Data, and
     * callers must check it before use.
     */
    data class Data(val subscribeAudioAsset: SubscribeAudioAsset?) : Subscription.Data

    data class SubscribeAudioAsset(val __typename: String, val audioAssetFragment: AudioAssetFragment)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AudioAssetSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = AudioAssetSubscription_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
      return CompiledField.Builder("data", com.galvoto.type.Subscription.type)
          .selections(AudioAssetSubscriptionSelections.__root)
          .build()
    }

    companion object {
        const val OPERATION_ID: String =
                "a0da8cf35dd7c9296bd40e24389aecff3df0ebcd7a1892cabeebc71c0651c491"

        /**
         * This is a getter, so the text is rebuilt on every read. ${'$'} produces a literal dollar
         * sign, so the server receives $assetId: String!.
         */
        val OPERATION_DOCUMENT: String
            get() = "subscription AudioAsset(${'$'}assetId: String!) { subscribeAudioAsset(assetId: ${'$'}assetId) { __typename ...AudioAssetFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment AudioAssetFragment on AudioAsset { id file { __typename ...AudioFragment } status error created signedUrl assetStatus }"

        const val OPERATION_NAME: String = "AudioAsset"
    }
}
