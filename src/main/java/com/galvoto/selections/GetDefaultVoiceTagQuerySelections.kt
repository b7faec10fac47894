/*
 * Selection tree for a query that reads the nullable defaultAudioTag field, typed AudioTagType,
 * with no arguments. That object supplies __typename and the voice-tag fragment's fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.VoiceTagFragmentSelections
import com.galvoto.type.AudioTagType
import com.galvoto.type.GraphQLString

public object GetDefaultVoiceTagQuerySelections {
  /**
   * Initialized before __root, which embeds it; __typename is selected so the AudioTagType
   * fragment condition can be tested on the returned object.
   */
  private val __defaultAudioTag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AudioTagType",
      possibleTypes = listOf(
        "AudioTagType"
      )
    ).selections(
      selections = VoiceTagFragmentSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "defaultAudioTag",
      type = AudioTagType.type
    ).selections(__defaultAudioTag).build()
  )
}
