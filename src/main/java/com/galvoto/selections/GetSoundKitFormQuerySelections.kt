/*
 * Describes the sound kit form query as nested compiled selections: member, then inventory, then
 * soundKit. The soundKit list requests __typename and spreads the sound kit form fragment. The
 * lists are declared innermost first because each outer list reads the one above it during object
 * initialization.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.SoundKitFormFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.SoundKit

object GetSoundKitFormQuerySelections {
  /**
   * The form fragment's fields are applied only when __typename is SoundKit.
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
      .selections(SoundKitFormFragmentSelections.__root)
      .build()
  )

  /**
   * The argument id reads the variable also named id. The details and review queries bind the same
   * argument to soundKitID instead.
   */
  private val __inventory: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "soundKit",
          type = SoundKit.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build()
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
   * With no alias, the response key for this field is member.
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
