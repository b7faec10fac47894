/*
 * Builds the static Apollo selection tree for one page of PublishingTrack entries. __root carries
 * the paging values and a content list, and __content describes each entry: a non-null __typename,
 * then PublishingTrackFragmentSelections.__root applied under a PublishingTrack type condition.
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
import com.galvoto.type.PublishingTrack

public object PagePublishingTrackFragmentSelections {
  /**
   * possibleTypes lists only PublishingTrack, so an entry with any other __typename gets none of
   * the nested fragment fields; this list must exist before __root reads it.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "PublishingTrack", 
    possibleTypes = listOf("PublishingTrack")
    )
    .selections(PublishingTrackFragmentSelections.__root)
    .build()
  )

  /**
   * content is a nullable list whose entries may also be null; the seven paging fields are
   * non-null, with totalElements typed as the schema's Long scalar rather than GraphQLInt.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content", 
      type = PublishingTrack.type.list()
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
