/*
 * Describes the optInAbFeature mutation as a single nullable String field without child
 * selections, taking its feature argument from the same-named operation variable.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostTurnOnABFeatureMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "optInAbFeature",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "feature",
        value = CompiledVariable("feature")
      ).build()
    ))
    .build()
  )
}
