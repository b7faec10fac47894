/*
 * Holds, as a fixed list of Apollo compiled selections, the fields of the artwork-file fragment:
 * three resized image URLs and the file's metadata. The list is built once, when the object is
 * first accessed, and is only read after that. The alias on each field sets the key that field's
 * value is stored under.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString
import com.galvoto.type.Long

object ArtworkFileFragmentSelections {
  /**
   * fitInUrl is asked for three times with different height and width arguments. GraphQL only
   * merges two selections under one response key when their arguments match, so each copy needs
   * its own alias. For example, "large" asks for fitInUrl(height: 800, width: 800), and its value
   * is keyed as large. width and height use the Long type imported from com.galvoto.type, not
   * Kotlin's Long. None of the fields is wrapped in notNull, so every one of them is nullable.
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
        name = "assetId",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "signedUrl",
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
