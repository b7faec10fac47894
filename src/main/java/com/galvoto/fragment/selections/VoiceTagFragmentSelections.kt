/*
 * Describes, as Apollo compiled selections, which fields a voice tag fragment asks for, so that
 * Apollo's runtime (for example its normalized cache) can read and write response data of that
 * shape. The public root list holds the scalar fields directly. It points the two object fields,
 * originalFile and personalization, at private nested lists, and those lists hand off to
 * AudioFileFragmentSelections and VoiceTagPersonalizationFragmentSelections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.AudioFileType
import com.galvoto.type.AudioTagPersonalizationType
import com.galvoto.type.AudioTagStatusType
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString

public object VoiceTagFragmentSelections {
  /**
   * Selects a non-null __typename next to an inline fragment on AudioFileType, so the runtime can
   * compare the returned type name with possibleTypes before it applies the audio file fragment's
   * fields. This list must stay above __root, because object properties are initialized in
   * declaration order and __root reads it.
   */
  private val __originalFile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AudioFileType",
      possibleTypes = listOf("AudioFileType")
    ).selections(
      selections = AudioFileFragmentSelections.__root
    ).build()
  )

  /**
   * Same pattern for personalization; the inline fragment matches only
   * AudioTagPersonalizationType.
   */
  private val __personalization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AudioTagPersonalizationType",
      possibleTypes = listOf("AudioTagPersonalizationType")
    ).selections(
      selections = VoiceTagPersonalizationFragmentSelections.__root
    ).build()
  )

  /**
   * Only default is wrapped in notNull. Every other field, including both object fields, may come
   * back null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signedUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "default",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "memberId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = AudioTagStatusType.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "personalized",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "originalFile",
      type = AudioFileType.type
    ).selections(
      selections = __originalFile
    ).build(),
    CompiledField.Builder(
      name = "personalization",
      type = AudioTagPersonalizationType.type
    ).selections(
      selections = __personalization
    ).build(),
    CompiledField.Builder(
      name = "isGalvoToDefault",
      type = GraphQLBoolean.type
    ).build()
  )
}
