/*
 * Builds the static Apollo selection tree for one page of RmCopy entries. __content selects
 * __typename and then RsCopyFragmentSelections.__root under an RmCopy type condition, and __root
 * embeds it as the selections of content alongside the paging values.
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
import com.galvoto.type.Long
import com.galvoto.type.RmCopy

public object PageRsCopiesFragmentSelections {
  /**
   * Declared first because __root's content field reads it while the object initializes; the type
   * condition and possibleTypes both name RmCopy.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "RmCopy", 
    possibleTypes = listOf("RmCopy")
    )
    .selections(RsCopyFragmentSelections.__root)
    .build()
  )

  /**
   * content is placed after the seven non-null paging fields here; it is a nullable list of
   * nullable RmCopy entries, and totalElements uses the Long scalar.
   */
  public val __root: List<CompiledSelection> = listOf(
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
      type = Long.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "totalPages", 
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "content", 
      type = RmCopy.type.list()
    )
    .selections(__content)
    .build()
  )
}
