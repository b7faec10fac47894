/*
 * Describes the response shape of a subscription on subscribeTrack, keyed by the trackId variable,
 * that reads only the track's bundle. The selection nests three levels: __root selects
 * subscribeTrack, __subscribeTrack selects bundle, and __bundle adds __typename plus the
 * TrackBundle fragment fields. Each list is declared before the one that uses it because the
 * object's properties initialize top to bottom.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ContentTrackBundleFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Track
import com.galvoto.type.TrackBundle

public object TrackBundleSubscriptionSelections {
  /**
   * Bundle fields come from ContentTrackBundleFragmentSelections only when __typename is
   * TrackBundle.
   */
  private val __bundle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackBundle",
      possibleTypes = listOf("TrackBundle")
    ).selections(ContentTrackBundleFragmentSelections.__root).build()
  )

  /**
   * The track itself gets no __typename here, and bundle, which may be null, is the only field
   * read from it.
   */
  private val __subscribeTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bundle",
      type = TrackBundle.type
    ).selections(__bundle).build()
  )

  /**
   * The argument is named id but is filled from the variable trackId.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscribeTrack",
      type = Track.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("trackId")
        ).build()
      ))
      .selections(__subscribeTrack).build()
  )
}
