/*
 * Describes the GraphQL mutation that publishes one voice tag, picked by voiceTagId.
 * serializeVariables writes that id, and the server receives it as the audioTagId argument of
 * publishAudioTag. adapter() parses the reply into Data, whose publishAudioTag carries the
 * typename and a VoiceTagFragment, and rootField() gives the same selection tree under the
 * Mutation root type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PublishVoiceTagMutation_ResponseAdapter
import com.galvoto.adapter.PublishVoiceTagMutation_VariablesAdapter
import com.galvoto.fragment.VoiceTagFragment
import com.galvoto.selections.PublishVoiceTagMutationSelections

/**
 * Publish a voice tag
 */
data class PublishVoiceTagMutation(
  val voiceTagId: String,
) : Mutation<PublishVoiceTagMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole instance is passed so the variables adapter can supply voiceTagId for $voiceTagId.
    PublishVoiceTagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PublishVoiceTagMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PublishVoiceTagMutationSelections.__root)
    .build()

  /**
   * Named after the server field publishAudioTag rather than the voice-tag wording of the class;
   * it is nullable, so callers check it before use.
   */
  data class Data(
    val publishAudioTag: PublishAudioTag?,
  ) : Mutation.Data

  data class PublishAudioTag(
    val __typename: String,
    val voiceTagFragment: VoiceTagFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "46d2a86a4d037a50e64bba4f0e94740eb4a267299c88d018754c16292d30dccc"

    /**
     * VoiceTagFragment spreads AudioFileFragment and VoiceTagPersonalizationFragment, so their
     * definitions stay in this same string.
     */
    val OPERATION_DOCUMENT: String = "mutation PublishVoiceTag(\$voiceTagId: String!) { publishAudioTag(audioTagId: \$voiceTagId) { __typename ...VoiceTagFragment } }  fragment AudioFileFragment on AudioFileType { assetId name url signedUrl size type contentType duration extension }  fragment VoiceTagPersonalizationFragment on AudioTagPersonalizationType { id signedUrl text voiceId languageCode file { extension name } }  fragment VoiceTagFragment on AudioTagType { signedUrl created default id memberId status title personalized originalFile { __typename ...AudioFileFragment } personalization { __typename ...VoiceTagPersonalizationFragment } isGalvoToDefault }"

    /**
     * Matches the operation name PublishVoiceTag in the document text.
     */
    const val OPERATION_NAME: String = "PublishVoiceTag"
  }
}
