/*
 * Describes, as Apollo compiled selections, the saveSoundKit mutation for the form: it uses the
 * same field and argument names as the review variant, but the result is read through the SoundKit
 * form fragment.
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

internal object PostUpdateSoundKitFormMutationSelections {
  /**
   * __typename is requested non-null so that the SoundKit type condition can be tested against the
   * result.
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
    .selections(SoundKitFormFragmentSelections.__root)
    .build()
  )

  /**
   * Both arguments read variables of the same name, id and soundKit. The result field is nullable,
   * so a null saveSoundKit leaves the nested selections unread.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveSoundKit",
      type = SoundKit.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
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
