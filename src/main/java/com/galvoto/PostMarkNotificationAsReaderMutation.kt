/*
 * Sends a GraphQL mutation that marks one notification, chosen by its id, as read, and gets back
 * only a Boolean. The caller supplies the id, serializeVariables writes it as $notificationId, and
 * adapter() decodes the reply into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostMarkNotificationAsReaderMutation_ResponseAdapter
import com.galvoto.adapter.PostMarkNotificationAsReaderMutation_VariablesAdapter
import com.galvoto.selections.PostMarkNotificationAsReaderMutationSelections

/**
 * Equality and hashing follow notificationId, so two requests for the same notification compare
 * equal.
 */
data class PostMarkNotificationAsReaderMutation(
  val notificationId: String
) : Mutation<PostMarkNotificationAsReaderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes notificationId as the only variable the document declares. The document types it as
    // String!, which matches the non-null property.
    PostMarkNotificationAsReaderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PostMarkNotificationAsReaderMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostMarkNotificationAsReaderMutationSelections.__root).build()

  data class Data(
    val markNotificationAsRead: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "aa84c78ea979220d977068c9173ea289e59d003f330794249f9f4c8a07772d79"

    val OPERATION_DOCUMENT: String =
        "mutation PostMarkNotificationAsReader(\$notificationId: String!) { markNotificationAsRead(notificationId: \$notificationId) }"

    const val OPERATION_NAME: String = "PostMarkNotificationAsReader"
  }
}
