/*
 * Compiled selection tree for a query with two root fields, both keyed by the same trackID
 * variable. The member path goes through member, inventory and track and applies the shared
 * track-form fragment. listVideosByItem passes trackID as itemId and applies the video-review
 * fragment to each returned Video. Because one variable feeds both arguments, a single track ID
 * yields the track form and its videos in one request. Each leaf list pairs a non-null __typename
 * with its type-conditioned fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackFormFragmentSelections
import com.galvoto.fragment.selections.VideoReviewFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Track
import com.galvoto.type.Video

@Suppress(
  "RemoveRedundantQualifierName",
  "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE",
  "WRONG_JAVA_TYPE"
)
object GetTrackFullInformationQuerySelections {
  private val __track: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Track",
      possibleTypes = listOf("Track")
    ).selections(
      selections = TrackFormFragmentSelections.__root
    ).build()
  )

  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "track",
      type = Track.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("trackID")
      ).build()
    )).selections(__track).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inventory",
      type = Inventory.type
    ).selections(__inventory).build()
  )

  /**
   * Declared after the member chain but still before __root, which is all the top-to-bottom
   * initialisation of this object needs. Placed below __root, this list would be read as null
   * there.
   */
  private val __listVideosByItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(
      selections = VideoReviewFragmentSelections.__root
    ).build()
  )

  /**
   * Root order is member, then listVideosByItem; the second field is a nullable list of nullable
   * Video items.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build(),
    CompiledField.Builder(
      name = "listVideosByItem",
      type = Video.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "itemId",
        value = CompiledVariable("trackID")
      ).build()
    )).selections(__listVideosByItem).build()
  )
}
