/*
 * Declares, as Apollo compiled selections, what the addVideo mutation reads back. The videoInput
 * variable is sent as its video argument, and a Video result is read through __typename plus the
 * fields of VideoReviewFragmentSelections.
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

object PostCreateVideoMutationSelections {
  /**
   * Declared above __root because object properties initialize in order, so moved below it this
   * list would still be null when __root is built.
   */
  private val __addVideo = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoReviewFragmentSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addVideo",
      type = Video.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "video",
        value = CompiledVariable("videoInput")
      ).build()
    ))
    .selections(__addVideo)
    .build()
  )
}
