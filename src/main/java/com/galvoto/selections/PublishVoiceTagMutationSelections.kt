/*
 * Describes the publishAudioTag mutation's selection set for the Apollo runtime: one root field
 * taking a single variable, whose AudioTagType result yields its typename and the voice-tag
 * fragment's fields. The private nested list is declared first because __root captures it while
 * the object initializes.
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

public object PublishVoiceTagMutationSelections {
  /**
   * The typename is non-null, and the fragment matches only AudioTagType objects.
   */
  private val __publishAudioTag: List<CompiledSelection> = listOf(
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
   * The argument audioTagId takes its value from the variable voiceTagId, for example
   * {"voiceTagId": "t1"} sends audioTagId "t1".
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publishAudioTag",
      type = AudioTagType.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "audioTagId",
        value = CompiledVariable("voiceTagId")
      ).build()
    )).selections(__publishAudioTag).build()
  )
}
