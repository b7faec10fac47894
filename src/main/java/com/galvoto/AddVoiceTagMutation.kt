/*
 * Defines a GraphQL mutation that creates an audio tag from a single required input object and
 * reads back the created tag's full fragment. Apollo's runtime writes the variable through the
 * generated variables adapter. It parses the reply into Data through the response adapter and uses
 * rootField's selections for cache mapping.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.AddVoiceTagMutation_ResponseAdapter
import com.galvoto.adapter.AddVoiceTagMutation_VariablesAdapter
import com.galvoto.fragment.VoiceTagFragment
import com.galvoto.selections.AddVoiceTagMutationSelections
import com.galvoto.type.AudioTagTypeInput

/**
 * Unlike the personalization mutation, this input is not Optional, because the document declares
 * it as AudioTagTypeInput! and it must always be sent.
 */
data class AddVoiceTagMutation(
  val audioTagTypeInput: AudioTagTypeInput
) : Mutation<AddVoiceTagMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddVoiceTagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AddVoiceTagMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data",
        com.galvoto.type.Mutation.type).selections(AddVoiceTagMutationSelections.__root).build()
  }

  /**
   * The property is named addAudioTag after the schema field, not after the operation name
   * AddVoiceTag.
   */
  data class Data(
    val addAudioTag: AddAudioTag?
  ) : Mutation.Data

  data class AddAudioTag(
    val __typename: String,
    val voiceTagFragment: VoiceTagFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "7cac250ac7b2cdbce9796d9405fe8b119370709de00d825b511d6a46b49552ed"

    /**
     * All three fragments must be included because VoiceTagFragment spreads AudioFileFragment and
     * VoiceTagPersonalizationFragment, and the server rejects a document that names a fragment it
     * does not define.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddVoiceTag(${'$'}audioTagTypeInput: AudioTagTypeInput!) { addAudioTag(audioTag: ${'$'}audioTagTypeInput) { __typename ...VoiceTagFragment } }  fragment AudioFileFragment on AudioFileType { assetId name url signedUrl size type contentType duration extension }  fragment VoiceTagPersonalizationFragment on AudioTagPersonalizationType { id signedUrl text voiceId languageCode file { extension name } }  fragment VoiceTagFragment on AudioTagType { signedUrl created default id memberId status title personalized originalFile { __typename ...AudioFileFragment } personalization { __typename ...VoiceTagPersonalizationFragment } isGalvoToDefault }"

    const val OPERATION_NAME: String = "AddVoiceTag"
  }
}
