/*
 * Describes one page of promotable albums: a content list whose items reuse
 * AlbumPromoteFragmentSelections.__root, plus paging counters that, unlike the album fields, are
 * all non-null.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Album
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

object AlbumPromotePageFragmentSelections {
  /**
   * Each album in content carries its own __typename, so the "Album" fragment applies only to
   * items of that type. Reading AlbumPromoteFragmentSelections.__root here makes that object
   * initialize first.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Album",
      possibleTypes = listOf("Album")
    ).selections(
      selections = AlbumPromoteFragmentSelections.__root
    ).build()
  )

  /**
   * Content is a nullable list of nullable albums, so both the list and any entry may be null.
   * totalElements uses the custom Long type, while number, numberOfElements, size and totalPages
   * are GraphQLInt.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = Album.type.list()
    ).selections(
      selections = __content
    ).build(),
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
