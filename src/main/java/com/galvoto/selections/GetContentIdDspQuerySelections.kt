/*
 * Describes a query that returns the contentIdDsps list, each element carrying __typename plus the
 * fields of the shared Dsp fragment selections. The element selections are built first and then
 * attached to the root field.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.DspFragmentSelections
import com.galvoto.type.ContentIdDsp
import com.galvoto.type.GraphQLString

@Suppress(
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "ClassName"
)
object GetContentIdDspQuerySelections {
  /**
   * Applied to every element of the list; the fragment matches only elements whose __typename is
   * ContentIdDsp.
   */
  private val __contentIdDsps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdDsp",
      possibleTypes = listOf("ContentIdDsp")
    ).selections(DspFragmentSelections.__root).build()
  )

  /**
   * list() without notNull() makes both the list and its elements nullable, so a null list, an
   * empty list or null entries are all valid.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentIdDsps",
      type = ContentIdDsp.type.list()
    ).selections(__contentIdDsps).build()
  )
}
