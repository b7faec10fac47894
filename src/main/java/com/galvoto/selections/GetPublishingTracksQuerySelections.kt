/*
 * Selections for the publishing tracks query: __root fetches one page of results and nests the
 * Page_PublishingTrack fragment's selections for the normalized cache.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PagePublishingTrackFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_PublishingTrack

object GetPublishingTracksQuerySelections {
  /**
   * __typename guards the fragment, which applies only to Page_PublishingTrack.
   */
  private val __publishingTracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_PublishingTrack",
      possibleTypes = listOf("Page_PublishingTrack")
    ).selections(PagePublishingTrackFragmentSelections.__root).build()
  )

  /**
   * page and size come from variables of the same names, so the caller picks which slice to load;
   * both are passed through as given, with no defaults here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publishingTracks",
      type = Page_PublishingTrack.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
      )).selections(__publishingTracks).build()
  )
}
