/*
 * Builds the static Apollo selection tree for one page of Track entries. Each content entry reads
 * a non-null __typename and then the fields of RsTrackFragmentSelections.__root under a Track type
 * condition. __root pairs that list with the paging values.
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
import com.galvoto.type.Track

public object PageRsTracksFragmentSelections {
  /**
   * Only entries whose __typename is Track receive the nested fragment fields, since possibleTypes
   * contains Track alone; this list is built before __root, which reads it.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Track", 
    possibleTypes = listOf("Track")
    )
    .selections(RsTrackFragmentSelections.__root)
    .build()
  )

  /**
   * The seven paging fields come first and are all non-null, with totalElements as the Long
   * scalar; content is last, and both the list and its entries may be null.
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
      type = Track.type.list()
    )
    .selections(__content)
    .build()
  )
}
