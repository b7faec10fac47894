/*
 * Builds the static selection tree Apollo uses for the setDefaultAudioTag mutation, reading the
 * returned AudioTagType as __typename plus the fields of the voice tag fragment.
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

public object SetDefaultVoiceTagMutationSelections {
  /**
   * Declared before __root because __root hands this list to selections() while the object
   * initialises, when a later property would still be null.
   */
  private val __nestedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AudioTagType",
      possibleTypes = listOf("AudioTagType")
    ).selections(VoiceTagFragmentSelections.__root).build()
  )

  /**
   * The schema argument is named audioTagId but takes its value from the operation variable
   * voiceTagId; the field type has no notNull, so a null result is allowed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setDefaultAudioTag",
      type = AudioTagType.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "audioTagId",
        value = CompiledVariable("voiceTagId")
      ).build()
    )).selections(__nestedSelections).build()
  )
}
