/*
 * Builds the selection tree for impact data: a status scalar, a stats object and three lists. Each
 * object or list element requests __typename and spreads one fragment. Stats use
 * ImpactStatsFragmentSelections, both track lists use ImpactTrackFragmentSelections, and the
 * producer list uses ImpactProducerFragmentSelections. The private lists are read by __root during
 * initialization, so they must be declared above it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.ImpactProducer
import com.galvoto.type.ImpactStats
import com.galvoto.type.ImpactStatus
import com.galvoto.type.ImpactTrack

object ImpactDataFragmentSelections {
  /**
   * The "ImpactStats" condition matches the only possible type, so the stats counters are read
   * whenever __typename is ImpactStats.
   */
  private val __stats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImpactStats",
      possibleTypes = listOf("ImpactStats")
    ).selections(
      selections = ImpactStatsFragmentSelections.__root
    ).build()
  )

  /**
   * Identical to __topTracksListened; because both use one fragment, entries in either track list
   * come back with the same shape.
   */
  private val __mostPopularTracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImpactTrack",
      possibleTypes = listOf("ImpactTrack")
    ).selections(
      selections = ImpactTrackFragmentSelections.__root
    ).build()
  )

  private val __topTracksListened: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImpactTrack",
      possibleTypes = listOf("ImpactTrack")
    ).selections(
      selections = ImpactTrackFragmentSelections.__root
    ).build()
  )

  /**
   * Producers are read through ImpactProducerFragmentSelections, which nests artwork through
   * ArtworkFileFragmentSelections.
   */
  private val __topProducersListened: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImpactProducer",
      possibleTypes = listOf("ImpactProducer")
    ).selections(
      selections = ImpactProducerFragmentSelections.__root
    ).build()
  )

  /**
   * The list() types carry no notNull, so by these declarations either a whole list or any entry
   * in it may be null. The element subtree is applied to each entry.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = ImpactStatus.type
    ).build(),
    CompiledField.Builder(
      name = "stats",
      type = ImpactStats.type
    ).selections(__stats).build(),
    CompiledField.Builder(
      name = "mostPopularTracks",
      type = ImpactTrack.type.list()
    ).selections(__mostPopularTracks).build(),
    CompiledField.Builder(
      name = "topTracksListened",
      type = ImpactTrack.type.list()
    ).selections(__topTracksListened).build(),
    CompiledField.Builder(
      name = "topProducersListened",
      type = ImpactProducer.type.list()
    ).selections(__topProducersListened).build()
  )
}
