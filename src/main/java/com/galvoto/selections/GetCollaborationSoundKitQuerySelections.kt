/*
 * Describes the selection tree for fetching one collaboration sound kit: a top-level soundKit
 * field, keyed by the id variable, whose body is __typename plus the CollaborationSoundKitFragment
 * fields. __root embeds the private __soundKit list, so __soundKit must stay declared first,
 * because object properties initialise in declaration order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.CollaborationSoundKitFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.SoundKit

public object GetCollaborationSoundKitQuerySelections {
  /**
   * Body of the soundKit object. The non-null __typename lets the fragment, limited to SoundKit,
   * be matched.
   */
  private val __soundKit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoundKit",
      possibleTypes = listOf("SoundKit")
    ).selections(
      selections = CollaborationSoundKitFragmentSelections.__root
    ).build()
  )

  /**
   * The id argument reads the operation's id variable. The soundKit field is nullable, so a
   * missing kit resolves to null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "soundKit",
      type = SoundKit.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __soundKit
    ).build()
  )
}
