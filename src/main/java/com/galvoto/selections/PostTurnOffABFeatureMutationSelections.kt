/*
 * Describes the optOutAbFeature mutation as one nullable String field with no child selections,
 * whose feature argument is read from the operation variable of that name.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostTurnOffABFeatureMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "optOutAbFeature",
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
