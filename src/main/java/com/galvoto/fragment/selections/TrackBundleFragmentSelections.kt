/*
 * Selects a track bundle's processing state. Progress, error text and date are plain scalars, and
 * four file objects are read through nested fragments. The hls, stream and mainAudioFile fields
 * all resolve to Audio, and each has its own private set holding the same AudioFragmentSelections
 * fragment. stemsFile is a Binary read through BinaryFragmentSelections. Every field here is
 * nullable, so any one file or state value can be absent without affecting the others.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Audio
import com.galvoto.type.Binary
import com.galvoto.type.Date
import com.galvoto.type.GraphQLString
import com.galvoto.type.TrackBundleProgress

object TrackBundleFragmentSelections {
  /**
   * Each of these private sets pairs a non-null __typename with one type-conditioned fragment. The
   * runtime matches the reported typename against possibleTypes before it applies the fragment's
   * fields.
   */
  private val __hls: List<CompiledSelection> = listOf(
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

  /**
   * Differs from the three sets above only in its type, Binary, and in using
   * BinaryFragmentSelections.
   */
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
   * Reads every private set above while it is built, which is why it comes last in the object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "progress",
      type = TrackBundleProgress.type
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "hls",
      type = Audio.type
    ).selections(
      selections = __hls
    ).build(),
    CompiledField.Builder(
      name = "stream",
      type = Audio.type
    ).selections(
      selections = __stream
    ).build(),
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
    ).build()
  )
}
