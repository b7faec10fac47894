/*
 * Selects two nullable string URLs, marketplaceUrl and proPageUrl, as a flat list with no nesting.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString

object MemberUrlsFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "marketplaceUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "proPageUrl",
      type = GraphQLString.type
    ).build()
  )
}
