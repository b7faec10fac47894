/*
 * Describes the response of the addSoundKit mutation, which takes no arguments and returns a
 * nullable SoundKit. Its fields are __typename plus those from SoundKitFormFragmentSelections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.SoundKitFormFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.SoundKit

object PostCreateSoundKitMutationSelections {
  /**
   * Must be built before __root, since object properties initialize in textual order. The fragment
   * applies when __typename is SoundKit, its one listed type.
   */
  private val __addSoundKit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SoundKit",
      possibleTypes = listOf(
        "SoundKit"
      )
    )
    .selections(SoundKitFormFragmentSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addSoundKit", 
      type = SoundKit.type
    )
    .selections(__addSoundKit)
    .build()
  )
}
