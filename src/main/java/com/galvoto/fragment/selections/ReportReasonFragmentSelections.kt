/*
 * Describes, as Apollo compiled selections, the fields read for a report reason: a nullable
 * message string and a nullable code object whose own fields come from the string-pair selections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.Pair

object ReportReasonFragmentSelections {
  /**
   * Asks for a non-null __typename and applies the string-pair selections only when that name
   * equals Pair.
   */
  private val __code: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Pair",
      possibleTypes = listOf("Pair")
    ).selections(StringPairFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = Pair.type
    ).selections(__code).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )
}
