/*
 * Describes the selection tree for a root-level list query, listVideosByItem(itemId: $trackID),
 * whose elements take their fields from the VideoReview fragment selections. Unlike the inventory
 * queries, it is not nested under member.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.VideoReviewFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Video

object GetVideosForTrackIDQuerySelections {
  /**
   * Applied to each element of the returned list; only elements typed "Video" receive the
   * fragment's fields.
   */
  private val __listVideosByItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Video", listOf("Video"))
    .selections(VideoReviewFragmentSelections.__root)
    .build()
  )

  /**
   * The argument "itemId" reads the variable "trackID", so callers supply the id under the
   * variable name, not the argument name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("listVideosByItem", Video.type.list())
    .arguments(listOf(
      CompiledArgument.Builder("itemId", CompiledVariable("trackID")).build())
      
    )
    .selections(__listVideosByItem)
    .build()
  )
}
