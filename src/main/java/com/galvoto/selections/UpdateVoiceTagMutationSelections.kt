/*
 * Describes the field tree for updateAudioTag, which returns a nullable AudioTagType whose fields
 * come from VoiceTagFragmentSelections behind an AudioTagType condition.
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

object UpdateVoiceTagMutationSelections {
  private val __updateAudioTag = listOf(CompiledField.Builder(name="__typename",
      type=GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition="AudioTagType",
      possibleTypes=listOf("AudioTagType")).selections(VoiceTagFragmentSelections.__root).build())

  /**
   * Arguments are renamed on the way in: audioTagId reads the variable voiceTagId and audioTagType
   * reads audioTagTypeInput. The operation's variables must therefore use these variable names,
   * not the argument names.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="updateAudioTag",
      type=AudioTagType.type).arguments(listOf(CompiledArgument.Builder("audioTagId",
      CompiledVariable("voiceTagId")).build(), CompiledArgument.Builder("audioTagType",
      CompiledVariable("audioTagTypeInput")).build())).selections(__updateAudioTag).build())}
