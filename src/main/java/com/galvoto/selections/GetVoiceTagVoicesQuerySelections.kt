/*
 * Lists audio tag voices for one language code, reading each voice through the shared voice tag
 * voice fragment selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.VoiceTagVoiceFragmentSelections
import com.galvoto.type.AudioVoiceType
import com.galvoto.type.GraphQLString

public object GetVoiceTagVoicesQuerySelections {
  /**
   * The one fragment names only AudioVoiceType as a possible type, so its fields are read only for
   * items whose __typename is AudioVoiceType.
   */
  private val __listAudioTagVoices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AudioVoiceType",
      possibleTypes = listOf("AudioVoiceType")
    ).selections(
      selections = VoiceTagVoiceFragmentSelections.__root
    ).build()
  )

  /**
   * languageCode is passed straight from the operation variable of the same name; the result is a
   * nullable list of nullable voices.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listAudioTagVoices",
      type = AudioVoiceType.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "languageCode",
        value = CompiledVariable("languageCode")
      ).build()
    )).selections(__listAudioTagVoices).build()
  )
}
