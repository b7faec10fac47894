/*
 * Selects country fields, fetching the flag image URL three times at different sizes through
 * aliases. Every argument is a literal, so the selection needs no operation variables and fits
 * into any operation as it stands.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.Long

object CountryFragmentSelections {
  /**
   * The three flagUrl entries share a name but differ in alias and arguments. They therefore land
   * under distinct response keys (flagSmallUrl, flagMediumUrl and flagLargeUrl) and distinct cache
   * keys, instead of overwriting one another. Each size keeps the width at twice the height: 64 by
   * 32, then 128 by 64, then 256 by 128, with each step doubling both sides. All three use
   * resizeMode contain.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "flagUrl",
      type = GraphQLString.type
    ).alias("flagSmallUrl")
        .arguments(listOf(
            CompiledArgument.Builder("height", 32).build(),
            CompiledArgument.Builder("resizeMode", "contain").build(),
            CompiledArgument.Builder("width", 64).build()
        ))
        .build(),
    CompiledField.Builder(
      name = "flagUrl",
      type = GraphQLString.type
    ).alias("flagMediumUrl")
        .arguments(listOf(
            CompiledArgument.Builder("height", 64).build(),
            CompiledArgument.Builder("resizeMode", "contain").build(),
            CompiledArgument.Builder("width", 128).build()
        ))
        .build(),
    CompiledField.Builder(
      name = "flagUrl",
      type = GraphQLString.type
    ).alias("flagLargeUrl")
        .arguments(listOf(
            CompiledArgument.Builder("height", 128).build(),
            CompiledArgument.Builder("resizeMode", "contain").build(),
            CompiledArgument.Builder("width", 256).build()
        ))
        .build(),
    CompiledField.Builder(
      name = "iso",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phonecode",
      type = GraphQLInt.type
    ).build()
  )
}
