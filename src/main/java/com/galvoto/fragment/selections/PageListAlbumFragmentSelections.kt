/*
 * Builds the static Apollo selection tree for one page of Album entries. The nested selections
 * come from AlbumListFragmentSelections.__root, so changing that object changes what every content
 * entry here selects. __root pairs the content list with seven paging values.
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
import com.galvoto.type.Long

public object PageListAlbumFragmentSelections {
  /**
   * Because possibleTypes holds only Album, the nested fragment fields apply to an entry only when
   * its __typename is Album; __content is declared before __root, which reads it during
   * initialization.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Album", 
    possibleTypes = listOf("Album")
    )
    .selections(AlbumListFragmentSelections.__root)
    .build()
  )

  /**
   * Each paging value is declared notNull, while content has no notNull wrapper, so both the list
   * and any entry in it may be null; totalElements is typed with the schema's Long scalar.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content", 
      type = Album.type.list()
    )
    .selections(__content)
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
      type = Long.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "totalPages", 
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
