/*
 * Lists the single field ContentIdLabelFragment selects on ContentIdLabel.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString

/**
 * Fields of ContentIdLabelFragment on ContentIdLabel.
 */
object ContentIdLabelFragmentSelections {

  /**
   * name is non-null, which matches the non-null String in ContentIdLabelFragment.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
