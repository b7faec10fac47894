/*
 * Selects one nullable subscriptionOrigin enum field whose audienceGroup argument is bound at run
 * time to the operation variable of the same name; it has no subfields because the result is a
 * scalar enum.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.ExposedSubscriptionOrigin

@Suppress(
  "RemoveRedundantQualifierName",
  "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE",
  "WRONG_JAVA_TYPE"
)
object GetSubscriptionOriginQuerySelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscriptionOrigin",
      type = ExposedSubscriptionOrigin.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "audienceGroup",
        value = CompiledVariable("audienceGroup")
      ).build()
    )).build()
  )
}
