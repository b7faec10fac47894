/*
 * Describes, as plain data for the Apollo runtime, the fields a track bundle fragment selects:
 * three file fields, each filled in through a shared audio or binary fragment. Each private list
 * is one nested selection set, and __root attaches them to their field names in declaration order.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Audio
import com.galvoto.type.Binary
import com.galvoto.type.GraphQLString

object TrackFormBundleFragmentSelections {
  /**
   * The non-null __typename comes first so the Audio inline fragment can be matched against each
   * object's reported type. For example, an object with typename Audio takes in every field of
   * AudioFragmentSelections.__root, while any other typename keeps only __typename.
   */
  private val __mainAudioFile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Audio",
      possibleTypes = listOf("Audio")
    ).selections(
      selections = AudioFragmentSelections.__root
    ).build()
  )

  private val __stemsFile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Binary",
      possibleTypes = listOf("Binary")
    ).selections(
      selections = BinaryFragmentSelections.__root
    ).build()
  )

  /**
   * Holds the same two entries as __mainAudioFile but is a separate list, so each field keeps its
   * own nested selection set.
   */
  private val __stream: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Audio",
      possibleTypes = listOf("Audio")
    ).selections(
      selections = AudioFragmentSelections.__root
    ).build()
  )

  /**
   * Kotlin initializes object properties in textual order, so __root must stay below the three
   * private lists it reads; otherwise it would capture them before they are assigned.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mainAudioFile",
      type = Audio.type
    ).selections(
      selections = __mainAudioFile
    ).build(),
    CompiledField.Builder(
      name = "stemsFile",
      type = Binary.type
    ).selections(
      selections = __stemsFile
    ).build(),
    CompiledField.Builder(
      name = "stream",
      type = Audio.type
    ).selections(
      selections = __stream
    ).build()
  )
}
