/*
 * Describes the UpdateVoiceTag GraphQL mutation for Apollo Kotlin. The two constructor values
 * become the operation variables, which the variables adapter writes out, and the response adapter
 * reads the response JSON into Data. The client takes the identifier, document text and name from
 * the companion constants. rootField gives the selection tree that the normalized cache walks from
 * the mutation root.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.UpdateVoiceTagMutation_ResponseAdapter
import com.galvoto.adapter.UpdateVoiceTagMutation_VariablesAdapter
import com.galvoto.fragment.VoiceTagFragment
import com.galvoto.selections.UpdateVoiceTagMutationSelections
import com.galvoto.type.AudioTagTypeInput

data class UpdateVoiceTagMutation(
  val voiceTagId: String,
  val audioTagTypeInput: AudioTagTypeInput,
) : Mutation<UpdateVoiceTagMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates so that the JSON keys match the $voiceTagId and $audioTagTypeInput names declared
    // in OPERATION_DOCUMENT.
    UpdateVoiceTagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter so that it reads a non-null JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = UpdateVoiceTagMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
  ).selections(UpdateVoiceTagMutationSelections.__root).build()

  data class Data(
    val updateAudioTag: UpdateAudioTag?,
  ) : Mutation.Data

  /**
   * Holds __typename alongside the fields that the VoiceTagFragment spread in the document
   * selects.
   */
  data class UpdateAudioTag(
    val __typename: String,
    val voiceTagFragment: VoiceTagFragment,
  )

  companion object {
    const val OPERATION_ID: String = "c2bcde85e9894402a8800c0ac3a406d2a9bacd93908020c7ce910a692be1fff3"

    /**
     * voiceTagId is passed as the audioTagId argument. The fragment definitions are appended so
     * that the server can resolve the nested spreads of AudioFileFragment and
     * VoiceTagPersonalizationFragment.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UpdateVoiceTag(\$voiceTagId: String!, \$audioTagTypeInput: AudioTagTypeInput!) { updateAudioTag(audioTagId: \$voiceTagId, audioTagType: \$audioTagTypeInput) { __typename ...VoiceTagFragment } }  fragment AudioFileFragment on AudioFileType { assetId name url signedUrl size type contentType duration extension }  fragment VoiceTagPersonalizationFragment on AudioTagPersonalizationType { id signedUrl text voiceId languageCode file { extension name } }  fragment VoiceTagFragment on AudioTagType { signedUrl created default id memberId status title personalized originalFile { __typename ...AudioFileFragment } personalization { __typename ...VoiceTagPersonalizationFragment } isGalvoToDefault }"

    const val OPERATION_NAME: String = "UpdateVoiceTag"
  }
}
