/*
 * Describes the sound kit details query as nested compiled selections: member, then inventory,
 * then soundKit. The soundKit list requests __typename and spreads the sound kit details fragment.
 * The lists are declared innermost first so each one is initialized before the list that nests it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.SoundKitDetailsFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.SoundKit

object GetSoundKitDetailsQuerySelections {
  /**
   * The details fragment applies only when __typename is SoundKit.
   */
  private val __soundKit: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "SoundKit",
          possibleTypes = listOf("SoundKit")
      )
      .selections(SoundKitDetailsFragmentSelections.__root)
      .build()
  )

  /**
   * The server argument id takes its value from the operation variable soundKitID. The operation
   * must therefore declare a variable with that name, not one named id.
   */
  private val __inventory: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "soundKit",
          type = SoundKit.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("soundKitID")).build()
      ))
      .selections(__soundKit)
      .build()
  )

  private val __member: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "inventory",
          type = Inventory.type
      )
      .selections(__inventory)
      .build()
  )

  /**
   * member has no alias, so the response field key is member.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "member",
          type = Member.type
      )
      .selections(__member)
      .build()
  )
}
