/*
 * Describes, as Apollo compiled selections, the saveSoundKit mutation used for review: two
 * arguments bound to operation variables, and a result that carries __typename plus the SoundKit
 * review fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.SoundKitReviewFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.SoundKit

internal object PostUpdateSoundKitForReviewMutationSelections {
  /**
   * The fragment's fields apply only when the returned __typename matches SoundKit, which is why
   * __typename is requested non-null.
   */
  private val __saveSoundKit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SoundKit",
      possibleTypes = listOf("SoundKit")
    )
    .selections(SoundKitReviewFragmentSelections.__root)
    .build()
  )

  /**
   * The id argument takes the variable soundKitID, not one named id. __root must follow
   * __saveSoundKit because object properties initialise in order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveSoundKit",
      type = SoundKit.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("soundKitID")
      ).build(),
      CompiledArgument.Builder(
        name = "soundKit",
        value = CompiledVariable("soundKit")
      ).build()
    ))
    .selections(__saveSoundKit)
    .build()
  )
}
