/*
 * Describes the reply to publishSoundKit, which passes the id and soundKit variables and returns a
 * nullable SoundKit. Its body is __typename plus SoundKitFormFragmentSelections, and the fragment
 * applies only when the type name is SoundKit.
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
import com.galvoto.type.SoundKit

object PostPublishSoundKitMutationSelections {
  private val __publishSoundKit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoundKit",
      possibleTypes = listOf("SoundKit")
    ).selections(SoundKitFormFragmentSelections.__root).build()
  )

  /**
   * Argument names match their variable names one to one; the values also form part of the field's
   * key in the normalized cache, and a null publishSoundKit is accepted since SoundKit.type is not
   * wrapped in notNull.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publishSoundKit",
      type = SoundKit.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "soundKit",
          value = CompiledVariable("soundKit")
        ).build()
      ))
      .selections(__publishSoundKit).build()
  )
}
