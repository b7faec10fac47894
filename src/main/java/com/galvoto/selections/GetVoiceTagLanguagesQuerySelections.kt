/*
 * Selects listAudioTagLanguages, which takes no arguments, and reads each item through the shared
 * voice tag language fragment selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.VoiceTagLanguageFragmentSelections
import com.galvoto.type.AudioLanguageType
import com.galvoto.type.GraphQLString

public object GetVoiceTagLanguagesQuerySelections {
  /**
   * __typename is requested as a non-null string beside the fragment so that each item's type can
   * be checked against the AudioLanguageType condition before the fragment fields are read.
   */
  private val __listAudioTagLanguages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AudioLanguageType",
      possibleTypes = listOf("AudioLanguageType")
    ).selections(
      selections = VoiceTagLanguageFragmentSelections.__root
    ).build()
  )

  /**
   * list() without notNull leaves both the list and each of its items nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listAudioTagLanguages",
      type = AudioLanguageType.type.list()
    ).selections(__listAudioTagLanguages).build()
  )
}
