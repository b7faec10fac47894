/*
 * Defines a GraphQL mutation that revokes one session by its sessionId and reads back a list of
 * sessions with the fields of UserSessionFragment. Apollo writes sessionId through the variables
 * adapter, sends OPERATION_DOCUMENT, and turns the reply into Data, RevokeSession and Session
 * through the response adapter. Because this is a data class, two instances with the same
 * sessionId are equal and hash alike.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostRevokeSessionMutation_ResponseAdapter
import com.galvoto.adapter.PostRevokeSessionMutation_VariablesAdapter
import com.galvoto.fragment.UserSessionFragment
import com.galvoto.selections.PostRevokeSessionMutationSelections

data class PostRevokeSessionMutation(
  val sessionId: String
) : Mutation<PostRevokeSessionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole mutation to the variables adapter, which writes its sessionId for the
    // String! variable the document declares.
    PostRevokeSessionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostRevokeSessionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
  )
  .selections(PostRevokeSessionMutationSelections.__root)
  .build()

  data class Data(
    val revokeSession: RevokeSession?
  ) : Mutation.Data

  /**
   * Both the list and each entry may be null, so a reply can hold no list, an empty list or null
   * gaps among the sessions.
   */
  data class RevokeSession(
    val sessions: List<Session?>?
  )

  /**
   * __typename is asked for next to the fragment spread, and the fragment's fields stay grouped in
   * userSessionFragment rather than being copied onto this class.
   */
  data class Session(
    val __typename: String,
    val userSessionFragment: UserSessionFragment
  )

  companion object {
    const val OPERATION_ID: String = "2fc1973e16e853564fcf462f9e6ac46f623f60c7a7b2acbadff2aa6dee46e1de"

    const val OPERATION_NAME: String = "PostRevokeSession"

    /**
     * The fragment definition follows the operation in the same string so the server gets both at
     * once; ${'$'} puts a literal dollar sign into the Kotlin string.
     */
    val OPERATION_DOCUMENT: String = "mutation PostRevokeSession(${'$'}sessionId: String!) { revokeSession(sessionId: ${'$'}sessionId) { sessions { __typename ...UserSessionFragment } } }  fragment UserSessionFragment on Session { sessionId access { date device { app browser deviceType language platform platformVersion version } location { city country countryIso ip } } }"
  }
}
