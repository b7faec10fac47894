/*
 * Builds the Apollo compiled selection tree for a paged set of AlbumContractItem entries. Each
 * entry is read through a fragment that reuses AlbumContractItemSelections.__root, alongside
 * non-null paging metadata. The private __content list feeds the public __root. __root is what
 * callers outside this object reference.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.AlbumContractItem
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

/**
 * Holds only immutable vals, so the object's lazy one-time initialization is the only point where
 * its selection lists are built.
 */
object PageContractAlbumFragmentSelections {
  /**
   * Declared before __root on purpose, since __root reads it during initialization. Items whose
   * __typename is AlbumContractItem get the fragment's fields, and any other type gets only
   * __typename.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AlbumContractItem",
      possibleTypes = listOf("AlbumContractItem")
    ).selections(AlbumContractItemSelections.__root)
    .build()
  )

  /**
   * The order of the eight fields is kept as listed. content may be null or hold null entries. The
   * remaining Boolean and Int fields, and totalElements on the custom Long scalar, are all
   * non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = AlbumContractItem.type.list()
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
