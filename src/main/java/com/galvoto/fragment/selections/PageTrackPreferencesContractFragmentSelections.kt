/*
 * Describes a page of Contract results, where each contract is read through
 * TrackPreferencesContractFragmentSelections.__root and the page supplies its index, size and
 * totals. Apollo's runtime walks __root, enters __content for each element of the content list,
 * and from there the nested contract selections. __content must be declared first because object
 * properties initialize in order and __root reads it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Contract
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

public object PageTrackPreferencesContractFragmentSelections {
  /**
   * Elements report __typename so the inline fragment, limited to Contract, can decide whether its
   * fields apply.
   */
  private val __content: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Contract",
          possibleTypes = listOf("Contract")
      )
      .selections(
          selections = TrackPreferencesContractFragmentSelections.__root
      )
      .build()
  )

  /**
   * content is nullable at both the list and the element level; the remaining fields are required,
   * with totalElements typed by the schema's Long scalar.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "content",
          type = Contract.type.list()
      )
      .selections(
          selections = __content
      )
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
