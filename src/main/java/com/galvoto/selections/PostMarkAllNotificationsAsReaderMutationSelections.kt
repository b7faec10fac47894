/*
 * Describes the reply to markAllNotificationsAsRead, a mutation field with no arguments whose
 * nullable result object is read through __typename and the MarkAllNotificationsAsReadResult
 * fragment fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.MarkAllNotificationsAsReadResultFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.MarkAllNotificationsAsReadResult

object PostMarkAllNotificationsAsReaderMutationSelections {
  /**
   * The fragment applies only when __typename equals MarkAllNotificationsAsReadResult, the sole
   * entry in possibleTypes; keeping this list above __root means it is initialised before __root
   * references it.
   */
  private val __markAllNotificationsAsRead: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkAllNotificationsAsReadResult",
      possibleTypes = listOf("MarkAllNotificationsAsReadResult")
    ).selections(MarkAllNotificationsAsReadResultFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markAllNotificationsAsRead",
      type = MarkAllNotificationsAsReadResult.type
    ).selections(__markAllNotificationsAsRead).build()
  )
}
