/*
 * Selects a draft Content ID track's title and its DSPs; each DSP element is filled from the DSP
 * fragment once its __typename matches ContentIdDsp.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.ContentIdDsp
import com.galvoto.type.GraphQLString

object DraftContentIdTrackFragmentSelections {
  private val dsps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdDsp",
      possibleTypes = listOf("ContentIdDsp")
    ).selections(
      selections = DspFragmentSelections.__root
    ).build()
  )

  /**
   * dsps is a non-null list, but its elements are not marked non-null; title may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dsps",
      type = ContentIdDsp.type.list().notNull()
    ).selections(
      selections = dsps
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )
}
