/*
 * Defines a GraphQL mutation that takes no arguments, asks the server to revoke all sessions and
 * reads back only an id. Apollo builds the request from document() and name(), and parses the
 * reply into Data through adapter(). rootField() links the top-level "data" field to the compiled
 * selections so the response can be matched to the fields asked for.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostRevokeAllSessionsMutation_ResponseAdapter
import com.galvoto.selections.PostRevokeAllSessionsMutationSelections

class PostRevokeAllSessionsMutation() : Mutation<PostRevokeAllSessionsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The class holds no state, so any two instances of it compare equal; hashCode uses the class so
   * that equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation takes no variables.
  }

  override fun adapter(): Adapter<Data> = PostRevokeAllSessionsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
  )
  .selections(PostRevokeAllSessionsMutationSelections.__root)
  .build()

  /**
   * Both revokeAllSessions and its id are nullable, so callers must handle a reply with neither
   * present.
   */
  data class Data(
    val revokeAllSessions: RevokeAllSessions?
  ) : Mutation.Data

  data class RevokeAllSessions(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "123395e737211d7a90719a91a20dfc27a691625941f94c475188843c9f5b23db"

    const val OPERATION_NAME: String = "PostRevokeAllSessions"

    val OPERATION_DOCUMENT: String = "mutation PostRevokeAllSessions { revokeAllSessions { id } }"
  }
}
