/*
 * Describes the response of updateAudioTagPersonalization, which takes four variables and returns
 * a nullable AudioTagPersonalizationType. __root holds the field and its arguments and points at
 * the private list, which pairs __typename with the fields of
 * VoiceTagPersonalizationFragmentSelections. The private list is declared first because __root
 * reads it during object initialization.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.VoiceTagPersonalizationFragmentSelections
import com.galvoto.type.AudioTagPersonalizationType
import com.galvoto.type.GraphQLString

public object UpdateAudioTagPersonalizationMutationSelections {
  /**
   * The fragment applies only when __typename equals AudioTagPersonalizationType, the one listed
   * possible type, and __typename is non-null so that check has a value to test.
   */
  private val __updateAudioTagPersonalization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AudioTagPersonalizationType",
      possibleTypes = listOf("AudioTagPersonalizationType")
    ).selections(VoiceTagPersonalizationFragmentSelections.__root).build()
  )

  /**
   * The arguments are listed alphabetically by name (id, languageCode, text, voiceId), and each is
   * bound to a variable of the same name. Adding an argument therefore means adding both a
   * CompiledArgument and the matching operation variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAudioTagPersonalization",
      type = AudioTagPersonalizationType.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "languageCode",
          value = CompiledVariable("languageCode")
        ).build(),
        CompiledArgument.Builder(
          name = "text",
          value = CompiledVariable("text")
        ).build(),
        CompiledArgument.Builder(
          name = "voiceId",
          value = CompiledVariable("voiceId")
        ).build()
      ))
      .selections(__updateAudioTagPersonalization).build()
  )
}
