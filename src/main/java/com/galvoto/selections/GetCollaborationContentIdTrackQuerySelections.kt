/*
 * Describes the selection tree for fetching one Content ID track: a top-level contentIdTrack
 * field, keyed by the id variable, whose body is __typename plus the ContentIdTrackFragment
 * fields. __root embeds the private __contentIdTrack list, so that list must stay declared first,
 * because object properties initialise in declaration order.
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

public object GetCollaborationContentIdTrackQuerySelections {
  /**
   * Body of the contentIdTrack object. The non-null __typename is what the fragment's
   * ContentIdTrack condition is checked against.
   */
  private val __contentIdTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdTrack",
      possibleTypes = listOf("ContentIdTrack")
    ).selections(
      selections = ContentIdTrackFragmentSelections.__root
    ).build()
  )

  /**
   * The single id argument reads the operation's id variable. The field type is not notNull, so
   * the result may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentIdTrack",
      type = ContentIdTrack.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __contentIdTrack
    ).build()
  )
}
