/*
 * Sends a GraphQL mutation with no arguments that marks all notifications as read and returns how
 * many were marked and how many remain unread. Apollo decodes the reply through adapter() into
 * Data, and rootField() supplies the selection tree for its normalized cache.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostMarkAllNotificationsAsReaderMutation_ResponseAdapter
import com.galvoto.fragment.MarkAllNotificationsAsReadResultFragment
import com.galvoto.selections.PostMarkAllNotificationsAsReaderMutationSelections

class PostMarkAllNotificationsAsReaderMutation : Mutation<PostMarkAllNotificationsAsReaderMutation.Data> {
  /**
   * The class has no state, so any two instances are equal. The hashCode below returns the class
   * hash to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> =
      PostMarkAllNotificationsAsReaderMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostMarkAllNotificationsAsReaderMutationSelections.__root).build()

  data class Data(
    val markAllNotificationsAsRead: MarkAllNotificationsAsRead?
  ) : Mutation.Data

  data class MarkAllNotificationsAsRead(
    val __typename: String,
    val markAllNotificationsAsReadResultFragment: MarkAllNotificationsAsReadResultFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "d64b6c1297c42a9eab034fbdc58ad55ed041165a15a437f12086b00b9c32fdc7"

    /**
     * Includes the MarkAllNotificationsAsReadResultFragment definition, which selects
     * amountOfMarked and amountOfUnread on the result type.
     */
    val OPERATION_DOCUMENT: String =
        "mutation PostMarkAllNotificationsAsReader { markAllNotificationsAsRead { __typename ...MarkAllNotificationsAsReadResultFragment } }  fragment MarkAllNotificationsAsReadResultFragment on MarkAllNotificationsAsReadResult { amountOfMarked amountOfUnread }"

    const val OPERATION_NAME: String = "PostMarkAllNotificationsAsReader"
  }
}
