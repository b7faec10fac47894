/*
 * Holds the parsed result of an Apollo GraphQL fragment: a nullable impact status and stats, plus
 * three nullable lists whose entries may be null and each pair a __typename with a nested
 * fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ImpactStatus

data class ImpactDataFragment(
  val status: ImpactStatus?,
  val stats: Stats?,
  val mostPopularTracks: List<MostPopularTrack?>?,
  val topTracksListened: List<TopTracksListened?>?,
  val topProducersListened: List<TopProducersListened?>?
) : Fragment.Data {
  data class Stats(
    val __typename: String,
    val impactStatsFragment: ImpactStatsFragment
  )

  /**
   * Same shape as TopTracksListened, with both wrapping ImpactTrackFragment, yet kept as a
   * separate type for its own field.
   */
  data class MostPopularTrack(
    val __typename: String,
    val impactTrackFragment: ImpactTrackFragment
  )

  data class TopTracksListened(
    val __typename: String,
    val impactTrackFragment: ImpactTrackFragment
  )

  data class TopProducersListened(
    val __typename: String,
    val impactProducerFragment: ImpactProducerFragment
  )
}
