/*
 * Supplies the Apollo compiled selection tree for a page of DistributionAlbum objects. Item fields
 * come from DisplayDistributionAlbumSelections.__root through a type-conditioned fragment, and
 * required paging fields sit beside the list. __content models one album entry and is nested under
 * content in the public __root. Both lists are created once, on first access to the object.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.DistributionAlbum
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

/**
 * Immutable singleton: its two lists are assigned exactly once and then only read.
 */
object PageDistributionAlbumFragmentSelections {
  /**
   * Declared before __root since that list reads this one during initialization. Each entry's
   * __typename is checked against the fragment's sole possible type, DistributionAlbum, before the
   * fragment's fields apply.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionAlbum",
      possibleTypes = listOf("DistributionAlbum")
    ).selections(DisplayDistributionAlbumSelections.__root)
    .build()
  )

  /**
   * content may be null and may contain null entries, as neither level is marked notNull. All
   * paging fields are non-null, and totalElements uses the schema's Long scalar instead of
   * GraphQLInt.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = DistributionAlbum.type.list()
    ).selections(__content)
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
