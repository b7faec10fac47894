/*
 * Describes one page of promotable sound kits: a content list whose elements use the
 * SoundKitPromote selection, plus paging counters.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.SoundKit

public object SoundKitPromotePageFragmentSelections {
  /**
   * Applied to each element of content; an element's __typename must be SoundKit for the
   * SoundKitPromote fields to be read into it.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoundKit",
      possibleTypes = listOf("SoundKit")
    ).selections(
      selections = SoundKitPromoteFragmentSelections.__root
    ).build()
  )

  /**
   * Unlike content, which may be null and may hold null elements, every paging field is non-null,
   * so a response lacking first, last, number, numberOfElements, size, totalElements or totalPages
   * does not satisfy this selection. totalElements uses the project's Long scalar, while the other
   * counters are Int.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = SoundKit.type.list()
    ).selections(
      selections = __content
    ).build(),
    CompiledField.Builder(
      name = "first",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "last",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "numberOfElements",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalElements",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPages",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
