/*
 * Describes, as Apollo compiled selections, the shape of a paged result whose content list holds
 * ContentIdTrack items beside seven paging fields. The private __content list is built first and
 * nested under the content field of the public __root. Each item's own fields come from
 * ContentIdTrackFragmentSelections.__root through a type-conditioned fragment. The lists are built
 * once, when the object is first used, and are never reassigned.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.ContentIdTrack
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

object PageContentIdTrackFragmentSelections {
  /**
   * Must stay above __root, because properties initialize in source order and __root reads this
   * list while it is being built. __typename lets each item be matched against the fragment, whose
   * possibleTypes holds only ContentIdTrack.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdTrack",
      possibleTypes = listOf("ContentIdTrack")
    ).selections(ContentIdTrackFragmentSelections.__root)
    .build()
  )

  /**
   * content is the only nullable field: neither the list nor its element type is wrapped in
   * notNull. totalElements uses the schema's Long scalar while the other counters use GraphQLInt.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = ContentIdTrack.type.list()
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
