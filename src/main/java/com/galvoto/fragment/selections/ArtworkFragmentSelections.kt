/*
 * Lists the compiled selections of the artwork fragment: five sized variants of fitInUrl, then the
 * image's metadata. BannerFragmentSelections and BlogPostFragmentSelections both nest this list
 * under their Image fragments, so any change here reaches both of them.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString
import com.galvoto.type.Long

object ArtworkFragmentSelections {
  /**
   * The five fitInUrl copies differ only in their arguments, so each one carries a distinct alias.
   * Square sizes run 240 (small), 400 (medium), 800 (large) and 1200 (extraLarge). keepAspectRatio
   * passes only width 1200 and leaves height out. Because its arguments differ from extraLarge's
   * (height 1200, width 1200), the two cannot share a response key even though they share a width.
   * Unlike ArtworkFileFragmentSelections, this list adds size and medium and has no signedUrl.
   * width, height and size use the Long type from com.galvoto.type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "fitInUrl",
        type = GraphQLString.type
      )
      .alias("small")
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "height",
            value = 240
          )
          .build(),
        CompiledArgument.Builder(
            name = "width",
            value = 240
          )
          .build()
      ))
      .build(),
    CompiledField.Builder(
        name = "fitInUrl",
        type = GraphQLString.type
      )
      .alias("medium")
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "height",
            value = 400
          )
          .build(),
        CompiledArgument.Builder(
            name = "width",
            value = 400
          )
          .build()
      ))
      .build(),
    CompiledField.Builder(
        name = "fitInUrl",
        type = GraphQLString.type
      )
      .alias("large")
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "height",
            value = 800
          )
          .build(),
        CompiledArgument.Builder(
            name = "width",
            value = 800
          )
          .build()
      ))
      .build(),
    CompiledField.Builder(
        name = "fitInUrl",
        type = GraphQLString.type
      )
      .alias("extraLarge")
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "height",
            value = 1200
          )
          .build(),
        CompiledArgument.Builder(
            name = "width",
            value = 1200
          )
          .build()
      ))
      .build(),
    CompiledField.Builder(
        name = "fitInUrl",
        type = GraphQLString.type
      )
      .alias("keepAspectRatio")
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "width",
            value = 1200
          )
          .build()
      ))
      .build(),
    CompiledField.Builder(
        name = "assetId",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "contentType",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "size",
        type = Long.type
      )
      .build(),
    CompiledField.Builder(
        name = "width",
        type = Long.type
      )
      .build(),
    CompiledField.Builder(
        name = "height",
        type = Long.type
      )
      .build()
  )
}
