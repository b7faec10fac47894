/*
 * Looks up one video via searchYoutubeById, passing the idOrUrl variable through, and reads it
 * through the shared video fragment selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.YoutubeVideoFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Video

public object GetYoutubeVideoQuerySelections {
  /**
   * Initialised before __root so that its reference there is not null; __typename lets the Video
   * type condition be matched before the fragment fields are read.
   */
  private val __searchYoutubeById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(
      selections = YoutubeVideoFragmentSelections.__root
    ).build()
  )

  /**
   * Video.type is not marked notNull, so the field may be null in the response.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchYoutubeById",
      type = Video.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "idOrUrl",
        value = CompiledVariable("idOrUrl")
      ).build()
    )).selections(__searchYoutubeById).build()
  )
}
