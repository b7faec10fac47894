/*
 * Selects publishing access as two nullable leaves with no arguments: hasAccess as a boolean and
 * reason typed as ExposedPublishingNoAccessReason, read together in one selection.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.ExposedPublishingNoAccessReason
import com.galvoto.type.GraphQLBoolean

object ExposedPublishingConfigurationFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = ExposedPublishingNoAccessReason.type
    ).build(),
    CompiledField.Builder(
      name = "hasAccess",
      type = GraphQLBoolean.type
    ).build()
  )
}
