/*
 * Requests image metadata and several sized URLs by selecting fitInUrl five times, each under its
 * own alias with arguments built from the private size constants. The aliases keep the five
 * results apart in the response, because they share a field name and differ only in arguments. The
 * remaining entries are plain scalars without arguments: name, url, width, height, size, type,
 * content type, asset id and extension.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.FileType
import com.galvoto.type.GraphQLString

object ImageFragmentSelections {
  /**
   * These are passed as both height and width, so small, medium, large and extraLarge each send
   * equal sides; for example, small sends height 240 and width 240.
   */
  private const val smallSize = 240
  private const val mediumSize = 400
  private const val largeSize = 800
  /**
   * Shared by the extraLarge and keepAspectRatio aliases, so changing it changes both requests.
   */
  private const val extraLargeSize = 1200

  /**
   * The keepAspectRatio entry differs from the other four by sending only width = extraLargeSize
   * (1200) and no height argument. Reordering entries does not change response keys, since each
   * result is keyed by its alias.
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
        value = smallSize
      )
      .build(),
      CompiledArgument.Builder(
        name = "width",
        value = smallSize
      )
      .build()))
    .build(),
    CompiledField.Builder(
      name = "fitInUrl",
      type = GraphQLString.type
    )
    .alias("medium")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "height",
        value = mediumSize
      )
      .build(),
      CompiledArgument.Builder(
        name = "width",
        value = mediumSize
      )
      .build()))
    .build(),
    CompiledField.Builder(
      name = "fitInUrl",
      type = GraphQLString.type
    )
    .alias("large")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "height",
        value = largeSize
      )
      .build(),
      CompiledArgument.Builder(
        name = "width",
        value = largeSize
      )
      .build()))
    .build(),
    CompiledField.Builder(
      name = "fitInUrl",
      type = GraphQLString.type
    )
    .alias("extraLarge")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "height",
        value = extraLargeSize
      )
      .build(),
      CompiledArgument.Builder(
        name = "width",
        value = extraLargeSize
      )
      .build()))
    .build(),
    CompiledField.Builder(
      name = "fitInUrl",
      type = GraphQLString.type
    )
    .alias("keepAspectRatio")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "width",
        value = extraLargeSize
      )
      .build()))
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = FileType.type
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "assetId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "extension",
      type = GraphQLString.type
    ).build()
  )
}
