/*
 * Describes the GraphQL mutation that marks one voice tag, given by voiceTagId, as the default and
 * returns that tag's details as a VoiceTagFragment. Calls follow the usual mutation path:
 * serializeVariables writes voiceTagId, the document or its id is sent, and adapter() parses the
 * reply into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.SetDefaultVoiceTagMutation_ResponseAdapter
import com.galvoto.adapter.SetDefaultVoiceTagMutation_VariablesAdapter
import com.galvoto.fragment.VoiceTagFragment
import com.galvoto.selections.SetDefaultVoiceTagMutationSelections

/**
 * The Kotlin property and the GraphQL variable are both named voiceTagId, but the document passes
 * the value to the server field's audioTagId argument. Renaming either side therefore means
 * editing the document as well.
 */
data class SetDefaultVoiceTagMutation(
  val voiceTagId: String,
) : Mutation<SetDefaultVoiceTagMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SetDefaultVoiceTagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      SetDefaultVoiceTagMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.galvoto.type.Mutation.type)
          .selections(SetDefaultVoiceTagMutationSelections.__root).build()

  /**
   * Named after the server field setDefaultAudioTag, not after the mutation. It is null when the
   * server returns no tag.
   */
  data class Data(
    val setDefaultAudioTag: SetDefaultAudioTag?,
  ) : Mutation.Data

  data class SetDefaultAudioTag(
    val __typename: String,
    val voiceTagFragment: VoiceTagFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "e66446a0ecea29386f5836e40b74236be0b59474bec67ea3bd61b66d397e45f8"

    /**
     * Ends with the three fragments that the selection needs. VoiceTagFragment spreads the other
     * two, so none of them can be dropped from the text.
     */
    val OPERATION_DOCUMENT: String =
        "mutation SetDefaultVoiceTag(\$voiceTagId: String!) { setDefaultAudioTag(audioTagId: \$voiceTagId) { __typename ...VoiceTagFragment } }  fragment AudioFileFragment on AudioFileType { assetId name url signedUrl size type contentType duration extension }  fragment VoiceTagPersonalizationFragment on AudioTagPersonalizationType { id signedUrl text voiceId languageCode file { extension name } }  fragment VoiceTagFragment on AudioTagType { signedUrl created default id memberId status title personalized originalFile { __typename ...AudioFileFragment } personalization { __typename ...VoiceTagPersonalizationFragment } isGalvoToDefault }"

    const val OPERATION_NAME: String = "SetDefaultVoiceTag"
  }
}
