/*
 * Describes one GraphQL mutation for the Apollo Kotlin client that deletes an asset by the audioID
 * it carries. The client sends the text, id and name from the companion, and serializeVariables
 * supplies audioID. adapter() then decodes the reply into Data, and rootField() shapes the
 * top-level data object with this operation's selections.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.DeleteAudioMutation_ResponseAdapter
import com.galvoto.adapter.DeleteAudioMutation_VariablesAdapter
import com.galvoto.selections.DeleteAudioMutationSelections

data class DeleteAudioMutation(
  val audioID: String,
) : Mutation<DeleteAudioMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance so the adapter can write audioID as the $audioID variable.
    DeleteAudioMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteAudioMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
      .selections(DeleteAudioMutationSelections.__root)
      .build()

  data class Data(
    val deleteAudio: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "e4bbc1fd237c3e5e874a5fb7de01ff055d039364dab1d15ea5d09a6ce986a034"

    val OPERATION_DOCUMENT: String =
        "mutation deleteAudio(\$audioID: String!) { deleteAudio(assetId: \$audioID) }"

    const val OPERATION_NAME: String = "deleteAudio"
  }
}
