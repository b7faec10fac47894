/*
 * Lists the compiled selections of the blog-post fragment: text and ordering fields plus an
 * optional image. Like BannerFragmentSelections, it fills the image through an inline Image
 * fragment that nests ArtworkFragmentSelections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Date
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Long

object BlogPostFragmentSelections {
  /**
   * The non-null __typename is the value the Image type condition is checked against. This
   * property has to precede __root, because __root reads it during initialization.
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
   * author, targetUrl and title are wrapped in notNull, so they are non-null. The remaining
   * fields, including image, are nullable. Post identifiers come in two forms: id is a string,
   * while v2Id uses the Long type from com.galvoto.type. sortId uses GraphQLInt.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "author",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "created",
        type = Date.type
      )
      .build(),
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
        name = "sortId",
        type = GraphQLInt.type
      )
      .build(),
    CompiledField.Builder(
        name = "targetUrl",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "v2Id",
        type = Long.type
      )
      .build()
  )
}
