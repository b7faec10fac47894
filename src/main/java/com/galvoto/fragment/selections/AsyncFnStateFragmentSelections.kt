/*
 * Lists the compiled selections of the async-function-state fragment as five flat scalar fields,
 * with no nesting or aliases.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString
import com.galvoto.type.LocalDateTime

object AsyncFnStateFragmentSelections {
  /**
   * status here is a plain GraphQLString, not the Status type used by the asset fragments.
   * dateTime uses the LocalDateTime type. Every field is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "callbackId",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "dateTime",
        type = LocalDateTime.type
      )
      .build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "memberId",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "status",
        type = GraphQLString.type
      )
      .build()
  )
}
