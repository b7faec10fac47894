/*
 * Defines a GraphQL mutation that sends optional voice, text and language values and reads back
 * one audio-tag personalization. Apollo's runtime calls serializeVariables to write the three
 * arguments through the generated variables adapter. It then parses the response through adapter()
 * into Data, and uses rootField's selections when mapping the result into its cache.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.AddAudioTagPersonalizationMutation_ResponseAdapter
import com.galvoto.adapter.AddAudioTagPersonalizationMutation_VariablesAdapter
import com.galvoto.fragment.VoiceTagPersonalizationFragment
import com.galvoto.selections.AddAudioTagPersonalizationMutationSelections

/**
 * Each argument defaults to Optional.Absent, which Apollo keeps apart from Optional.Present(null),
 * so leaving one out is not the same as sending an explicit null.
 */
data class AddAudioTagPersonalizationMutation(
  val voiceId: Optional<String?> = Optional.Absent,
  val text: Optional<String?> = Optional.Absent,
  val languageCode: Optional<String?> = Optional.Absent
) : Mutation<AddAudioTagPersonalizationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddAudioTagPersonalizationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      AddAudioTagPersonalizationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data",
        com.galvoto.type.Mutation.type).selections(AddAudioTagPersonalizationMutationSelections.__root).build()
  }

  /**
   * The field is nullable to match the schema field in the document, which has no "!", so a null
   * result parses as null here.
   */
  data class Data(
    val addAudioTagPersonalization: AddAudioTagPersonalization?
  ) : Mutation.Data

  /**
   * The fragment's fields are nested in voiceTagPersonalizationFragment, and __typename is kept
   * beside them because the document selects it next to the fragment spread.
   */
  data class AddAudioTagPersonalization(
    val __typename: String,
    val voiceTagPersonalizationFragment: VoiceTagPersonalizationFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "ffd42c0b8ff0fb9da8fbe42b03e0447f2188e66e13a1b1ffbc31c8ae88f99462"

    /**
     * ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin string template and
     * break the GraphQL variable names.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddAudioTagPersonalization(${'$'}voiceId: String, ${'$'}text: String, ${'$'}languageCode: String) { addAudioTagPersonalization(voiceId: ${'$'}voiceId, text: ${'$'}text, languageCode: ${'$'}languageCode) { __typename ...VoiceTagPersonalizationFragment } }  fragment VoiceTagPersonalizationFragment on AudioTagPersonalizationType { id signedUrl text voiceId languageCode file { extension name } }"

    const val OPERATION_NAME: String = "AddAudioTagPersonalization"
  }
}
