/*
 * Describes the selection tree for a single video reached through member.inventory.video(id:
 * $videoID), with the video's fields supplied by the VideoReview fragment selections. The lists
 * are declared from the leaf upward, since each one refers to the list above it while the object
 * initializes.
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
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Video

object GetVideoQuerySelections {
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Video", listOf("Video"))
    .selections(VideoReviewFragmentSelections.__root)
    .build()
  )

  /**
   * The argument is named "id" but its value comes from the variable "videoID", so the variable
   * name must match the operation's declared variable, not the argument name.
   */
  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder("video", Video.type)
    .arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("videoID")).build())
      
    )
    .selections(__video)
    .build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder("inventory", Inventory.type)
    .selections(__inventory)
    .build()
  )

  /**
   * There is no alias here, so the result appears under "member" rather than "me" as in the user
   * queries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("member", Member.type)
    .selections(__member)
    .build()
  )
}
