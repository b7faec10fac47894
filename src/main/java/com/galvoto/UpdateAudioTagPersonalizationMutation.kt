/*
 * Defines the Apollo GraphQL mutation that updates an audio tag personalization by id, optionally
 * setting its voice, text and language code, and returns the updated record. serializeVariables
 * writes the constructor values through the variables adapter. The response adapter parses the
 * reply into Data, whose nested object keeps the __typename plus the fields read by
 * VoiceTagPersonalizationFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.UpdateAudioTagPersonalizationMutation_ResponseAdapter
import com.galvoto.adapter.UpdateAudioTagPersonalizationMutation_VariablesAdapter
import com.galvoto.fragment.VoiceTagPersonalizationFragment

data class UpdateAudioTagPersonalizationMutation(
  val id: String,
  val voiceId: Optional<String> = Optional.Absent,
  val text: Optional<String> = Optional.Absent,
  val languageCode: Optional<String> = Optional.Absent
) : Mutation<UpdateAudioTagPersonalizationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdateAudioTagPersonalizationMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      UpdateAudioTagPersonalizationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
  )
  .selections(com.galvoto.selections.UpdateAudioTagPersonalizationMutationSelections.__root)
  .build()

  data class Data(
    val updateAudioTagPersonalization: UpdateAudioTagPersonalization?
  ) : Mutation.Data

  /**
   * Holds the result as __typename plus a fragment object rather than flat fields, because the
   * document selects them through the VoiceTagPersonalizationFragment spread on
   * AudioTagPersonalizationType.
   */
  data class UpdateAudioTagPersonalization(
    val __typename: String,
    val voiceTagPersonalizationFragment: VoiceTagPersonalizationFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "5edb5cb59cb95d65cb3416828a4097a447e63562e169026fcadd8bff8be9d247"

    const val OPERATION_NAME: String = "UpdateAudioTagPersonalization"

    /**
     * Returns the operation text followed by the definition of the fragment it spreads, so both
     * travel in one document string.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateAudioTagPersonalization(\$id: String!, \$voiceId: String, \$text: String, \$languageCode: String) { updateAudioTagPersonalization(id: \$id, voiceId: \$voiceId, text: \$text, languageCode: \$languageCode) { __typename ...VoiceTagPersonalizationFragment } }  fragment VoiceTagPersonalizationFragment on AudioTagPersonalizationType { id signedUrl text voiceId languageCode file { extension name } }"
  }
}
