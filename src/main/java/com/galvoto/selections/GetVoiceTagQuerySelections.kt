/*
 * Fetches one audioTag by id and selects its fields through the shared voice tag fragment
 * selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.VoiceTagFragmentSelections
import com.galvoto.type.AudioTagType
import com.galvoto.type.GraphQLString

public object GetVoiceTagQuerySelections {
  /**
   * Built before __root, which embeds it; object properties initialise top to bottom.
   */
  private val __audioTag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AudioTagType",
      possibleTypes = listOf("AudioTagType")
    ).selections(
      selections = VoiceTagFragmentSelections.__root
    ).build()
  )

  /**
   * The argument audioTagId is bound to the operation variable id, so callers set id, not
   * audioTagId; the nullable field type allows a null tag.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "audioTag",
      type = AudioTagType.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "audioTagId",
        value = CompiledVariable("id")
      ).build()
    )).selections(__audioTag).build()
  )
}
