/*
 * Describes, as Apollo compiled selections, the saveVideo mutation: id and video arguments taken
 * from operation variables, with the returned Video read through the video review fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.VideoReviewFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Video

internal object PostUpdateVideoMutationSelections {
  /**
   * __typename is non-null and sits beside the fragment so that the Video type condition can be
   * tested on the result.
   */
  private val __saveVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoReviewFragmentSelections.__root)
    .build()
  )

  /**
   * id reads the variable videoID and video reads videoInput, so the argument and variable names
   * differ in both cases.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveVideo",
      type = Video.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("videoID")
      ).build(),
      CompiledArgument.Builder(
        name = "video",
        value = CompiledVariable("videoInput")
      ).build()
    ))
    .selections(__saveVideo)
    .build()
  )
}
