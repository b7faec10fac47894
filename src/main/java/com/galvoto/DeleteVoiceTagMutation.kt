/*
 * Describes the DeleteVoiceTag GraphQL mutation for Apollo Kotlin. The voiceTagId property is
 * written out as the operation's only variable. The server reply is read back through the
 * generated response adapter into Data. rootField supplies the selection tree rooted at the
 * Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.DeleteVoiceTagMutation_ResponseAdapter
import com.galvoto.adapter.DeleteVoiceTagMutation_VariablesAdapter
import com.galvoto.selections.DeleteVoiceTagMutationSelections

public data class DeleteVoiceTagMutation(
  public val voiceTagId: String
) : Mutation<DeleteVoiceTagMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit {
    // Passes this whole instance so the adapter can read voiceTagId from it; the document then
    // maps that variable onto the audioTagId argument of deleteAudioTag.
    DeleteVoiceTagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = DeleteVoiceTagMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvoto.type.Mutation.type
      )
      .selections(DeleteVoiceTagMutationSelections.__root)
      .build()

  public data class Data(
    public val deleteAudioTag: String?
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "fb6088a942cda68d6772f1c64caa3058038318a307389ca7c9cc739584b3a3d4"

    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
     * string template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation DeleteVoiceTag(${'$'}voiceTagId: String!) { deleteAudioTag(audioTagId: ${'$'}voiceTagId) }"

    public const val OPERATION_NAME: String = "DeleteVoiceTag"
  }
}
