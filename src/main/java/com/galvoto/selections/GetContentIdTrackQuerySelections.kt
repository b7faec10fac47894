/*
 * Describes a query that looks up one contentIdTrack by the id variable and reads __typename plus
 * the ContentIdTrack fragment selections. The argument is bound to the variable by name, so it
 * takes whatever value the operation's variable called id holds.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ContentIdTrackFragmentSelections
import com.galvoto.type.ContentIdTrack
import com.galvoto.type.GraphQLString

@Suppress(
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "ClassName"
)
object GetContentIdTrackQuerySelections {
  /**
   * __typename lets the client decide whether the ContentIdTrack fragment applies to the returned
   * object.
   */
  private val __contentIdTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdTrack",
      possibleTypes = listOf("ContentIdTrack")
    ).selections(ContentIdTrackFragmentSelections.__root).build()
  )

  /**
   * The id argument takes its value from the operation variable id at execution time. In Apollo's
   * normalized cache the resolved argument becomes part of the field key, so the results for id 7
   * and id 8 are stored as separate entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentIdTrack",
      type = ContentIdTrack.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__contentIdTrack).build()
  )
}
