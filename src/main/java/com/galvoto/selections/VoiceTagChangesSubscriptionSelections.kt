/*
 * Describes the field tree for subscribeAudioTagChanges, which takes memberId and returns a
 * nullable AudioTagType. It mirrors the updateAudioTag selection but nests
 * VoiceTagFragmentSubscriptionSelections instead of VoiceTagFragmentSelections, so the two can
 * read different audio tag fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.VoiceTagFragmentSubscriptionSelections
import com.galvoto.type.AudioTagType
import com.galvoto.type.GraphQLString

object VoiceTagChangesSubscriptionSelections {
  private val __subscribeAudioTagChanges = listOf(CompiledField.Builder(name="__typename",
      type=GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition="AudioTagType",
      possibleTypes=listOf("AudioTagType")).selections(VoiceTagFragmentSubscriptionSelections.__root).build())

  /**
   * memberId is the only argument and binds to a variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="subscribeAudioTagChanges",
      type=AudioTagType.type).arguments(listOf(CompiledArgument.Builder("memberId",
      CompiledVariable("memberId")).build())).selections(__subscribeAudioTagChanges).build())}
