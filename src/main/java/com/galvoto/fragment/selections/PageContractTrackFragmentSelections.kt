/*
 * Gives Apollo the compiled selection shape of a paged TrackContractItem result. A content list of
 * items sits next to seven required paging fields. __content describes each item as __typename
 * plus a fragment delegating to TrackContractItemSelections.__root. __root nests that under
 * content and is the single public entry point.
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
import com.galvoto.type.TrackContractItem

/**
 * Contains only read-only vals, initialized once when the object is first touched.
 */
object PageContractTrackFragmentSelections {
  /**
   * Initialization order matters: __root refers to this list, so this list must be declared first.
   * __typename is requested so that items can be matched to the TrackContractItem-only fragment.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackContractItem",
      possibleTypes = listOf("TrackContractItem")
    ).selections(TrackContractItemSelections.__root)
    .build()
  )

  /**
   * Nothing wraps content or its element type in notNull, so a null list or null entries are
   * allowed. The Boolean flags and Int counters are required, and totalElements uses the schema's
   * Long scalar.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = TrackContractItem.type.list()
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
