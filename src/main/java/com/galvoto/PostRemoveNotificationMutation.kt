/*
 * Describes a GraphQL mutation that sends one notification id and reads back a nullable Boolean
 * from removeNotification. Apollo calls serializeVariables to write notificationId through the
 * generated variables adapter and sends the text from document(). It then decodes the response
 * into Data with adapter(). The companion holds the fixed id, name and text that id(), name() and
 * document() return.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostRemoveNotificationMutation_ResponseAdapter
import com.galvoto.adapter.PostRemoveNotificationMutation_VariablesAdapter
import com.galvoto.selections.PostRemoveNotificationMutationSelections

data class PostRemoveNotificationMutation(
  val notificationId: String
) : Mutation<PostRemoveNotificationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter gets the whole instance, so it reads notificationId from this object.
    PostRemoveNotificationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response's data object into Data.
   */
  override fun adapter(): Adapter<Data> = PostRemoveNotificationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostRemoveNotificationMutationSelections.__root).build()

  data class Data(
    val removeNotification: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "6b8525f92eea1d7d2093ce7d6f7fb7785328e09f2c03b653d3c05d61abaf5597"

    const val OPERATION_NAME: String = "PostRemoveNotification"

    val OPERATION_DOCUMENT: String
      get() = "mutation PostRemoveNotification(${'$'}notificationId: String!) { removeNotification(notificationId: ${'$'}notificationId) }"
  }
}
