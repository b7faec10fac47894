/*
 * Selects two nullable Int counters, amountOfMarked and amountOfUnread, as a flat list with no
 * nesting.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLInt

object MarkAllNotificationsAsReadResultFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountOfMarked",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "amountOfUnread",
      type = GraphQLInt.type
    ).build()
  )
}
