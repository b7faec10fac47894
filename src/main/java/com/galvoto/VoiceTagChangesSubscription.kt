/*
 * Declares an Apollo GraphQL subscription that streams audio-tag changes for one member and tells
 * the runtime how to send its variables and read its events. The runtime calls id, document and
 * name to identify the operation, serializeVariables to write memberId through the generated
 * variables adapter, and adapter() to parse each incoming event into Data. Data holds a nullable
 * SubscribeAudioTagChanges carrying the typename and the fragment's fields.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.VoiceTagChangesSubscription_ResponseAdapter
import com.galvoto.adapter.VoiceTagChangesSubscription_VariablesAdapter
import com.galvoto.fragment.VoiceTagFragmentSubscription
import com.galvoto.selections.VoiceTagChangesSubscriptionSelections
import java.io.IOException

data class VoiceTagChangesSubscription(
    val memberId: String,
) : Subscription<VoiceTagChangesSubscription.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        VoiceTagChangesSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated field adapter so it reads and writes the enclosing JSON object
     * around the fields.
     */
    override fun adapter(): Adapter<Data> = VoiceTagChangesSubscription_ResponseAdapter.Data.obj()

    /**
     * Root selection set under the "data" field, typed as the schema's Subscription root, which
     * the runtime uses to walk the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type = com.galvoto.type.Subscription.type).selections(VoiceTagChangesSubscriptionSelections.__root).build()

    data class SubscribeAudioTagChanges(
        val __typename: String,
        val voiceTagFragmentSubscription: VoiceTagFragmentSubscription,
    )

    /**
     * The field is nullable, so an event carrying null still parses into Data with a null value.
     */
    data class Data(
        val subscribeAudioTagChanges: SubscribeAudioTagChanges?,
    ) : Subscription.Data

    companion object {
        const val OPERATION_ID: String = "f29918580e5fdf6a6ee06de8e0477a7b011e2d6de9d55d2c67859b79813468fb"
        const val OPERATION_NAME: String = "VoiceTagChangesSubscription"

        val OPERATION_DOCUMENT: String =
            buildString {
                // The operation takes one non-null String variable; ${'$'} emits a literal dollar
                // sign so Kotlin does not treat $memberId as a string template.
                append("subscription VoiceTagChangesSubscription(${'$'}memberId: String!) { subscribeAudioTagChanges(memberId: ${'$'}memberId) { __typename ...VoiceTagFragmentSubscription } }  fragment VoiceTagFragmentSubscription on AudioTagType { status id }")
            }
    }
}
