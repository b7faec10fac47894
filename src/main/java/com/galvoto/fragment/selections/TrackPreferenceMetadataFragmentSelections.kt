/*
 * Compiled Apollo selections for the preferred-metadata fragment: tags, genres, moods, key note,
 * bpm, instruments, description, scheduled release and visibility. Four fields carry Pair values,
 * and each gets its own private sub-list. The four lists are identical: each selects __typename
 * and then spreads StringPairFragmentSelections.__root, so every Pair is parsed with the same
 * shared fields. __root is the top-level list the runtime walks, and it descends into the matching
 * sub-list for each Pair field.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString
import com.galvoto.type.Pair
import com.galvoto.type.ScheduledRelease
import com.galvoto.type.Visibility

/**
 * Importing com.galvoto.type.Pair shadows kotlin.Pair throughout this file, so Pair here always
 * means the schema type.
 */
object TrackPreferenceMetadataFragmentSelections {
  /**
   * Applied to each genre. Its fields come from the shared string-pair fragment, so a change made
   * there reaches genres, moods, keyNote and instruments alike, while editing only this list would
   * make genres differ from the rest.
   */
  private val __genres = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Pair",
      possibleTypes = listOf("Pair")
    ).selections(
      selections = StringPairFragmentSelections.__root
    ).build()
  )

  /**
   * Same shape as __genres, applied to each mood.
   */
  private val __moods = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Pair",
      possibleTypes = listOf("Pair")
    ).selections(
      selections = StringPairFragmentSelections.__root
    ).build()
  )

  /**
   * keyNote is a single Pair rather than a list, but its sub-selection is built the same way as
   * the three list fields.
   */
  private val __keyNote = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Pair",
      possibleTypes = listOf("Pair")
    ).selections(
      selections = StringPairFragmentSelections.__root
    ).build()
  )

  /**
   * Same shape as __genres, applied to each instrument.
   */
  private val __instruments = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Pair",
      possibleTypes = listOf("Pair")
    ).selections(
      selections = StringPairFragmentSelections.__root
    ).build()
  )

  /**
   * bpm is read here as a GraphQLFloat, unlike the GraphQLInt bpm in the playable fragment's
   * metadata. scheduledRelease, like tags and visibility, has no sub-selection, so it is read as a
   * single leaf value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = Pair.type.list()
    ).selections(
      selections = __genres
    ).build(),
    CompiledField.Builder(
      name = "moods",
      type = Pair.type.list()
    ).selections(
      selections = __moods
    ).build(),
    CompiledField.Builder(
      name = "keyNote",
      type = Pair.type
    ).selections(
      selections = __keyNote
    ).build(),
    CompiledField.Builder(
      name = "bpm",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "instruments",
      type = Pair.type.list()
    ).selections(
      selections = __instruments
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "scheduledRelease",
      type = ScheduledRelease.type
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = Visibility.type
    ).build()
  )
}
