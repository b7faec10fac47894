/*
 * Lists the compiled selections of the banner fragment: an id, a target URL and an image. The
 * image's fields are taken from ArtworkFragmentSelections through an inline fragment on Image.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image

object BannerFragmentSelections {
  /**
   * The non-null __typename lets the Image type condition be matched. Once it matches, all of
   * ArtworkFragmentSelections merges into image, including its five sized fitInUrl aliases. This
   * property must stay above __root so that it is already set when __root reads it.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "Image",
        possibleTypes = listOf("Image")
      )
      .selections(ArtworkFragmentSelections.__root)
      .build()
  )

  /**
   * All three fields are nullable, including targetUrl, which the blog-post fragment marks as
   * notNull.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "image",
        type = Image.type
      )
      .selections(__image)
      .build(),
    CompiledField.Builder(
        name = "targetUrl",
        type = GraphQLString.type
      )
      .build()
  )
}
