/*
 * Builds the static Apollo selection tree for one page of Member entries. Each entry in content is
 * matched on __typename against Member and then reads
 * PlaylistCollaborationFragmentSelections.__root. __root combines that list with seven non-null
 * paging fields.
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
import com.galvoto.type.Member

public object PagePlaylistCollaborationFragmentSelections {
  /**
   * The type condition and the single possible type are both Member, so the nested fields apply
   * only to entries reporting that __typename; __typename itself is a required string.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Member", 
    possibleTypes = listOf("Member")
    )
    .selections(PlaylistCollaborationFragmentSelections.__root)
    .build()
  )

  /**
   * Kept below __content because its content field embeds that list at initialization;
   * totalElements uses the Long scalar, the other counters GraphQLInt, and content alone may be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content", 
      type = Member.type.list()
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
