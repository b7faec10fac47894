/*
 * Selects one page of SoundKit items for Apollo's runtime, reusing
 * SoundKitReviewFragmentSelections.__root for the fields of each item. The page holds a nullable
 * content list followed by seven non-null paging fields such as number, size and totalPages.
 * Because __root refers to __content, the private list has to stay above it, since object
 * properties are set up top to bottom.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.SoundKit

public object PageSoundKitReviewFragmentSelections {
  /**
   * __typename comes first so each element's runtime type can be compared with the SoundKit
   * condition before the review fields are applied to it.
   */
  private val __content: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "SoundKit",
          possibleTypes = listOf("SoundKit")
      )
      .selections(
          selections = SoundKitReviewFragmentSelections.__root
      )
      .build()
  )

  /**
   * content is listed first here; both the list and its elements may be null, while the paging
   * counters are required.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "content",
          type = SoundKit.type.list()
      )
      .selections(
          selections = __content
      )
      .build(),
      CompiledField.Builder(
          name = "first",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "last",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "number",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "numberOfElements",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "size",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "totalElements",
          type = com.galvoto.type.Long.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "totalPages",
          type = GraphQLInt.type.notNull()
      ).build()
  )
}
