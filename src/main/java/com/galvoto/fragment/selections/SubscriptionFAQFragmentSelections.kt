/*
 * Describes the two nullable strings, question and answer, that a subscription FAQ entry selects,
 * for Apollo's runtime to walk when it reads or writes this data.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString

object SubscriptionFAQFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "question",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "answer",
      type = GraphQLString.type
    ).build()
  )
}
