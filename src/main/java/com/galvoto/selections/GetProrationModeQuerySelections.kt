/*
 * One field that resolves a ProrationStrategy from two operation variables, with no nested
 * selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.ProrationStrategy

object GetProrationModeQuerySelections {
  /**
   * No sub-selections are attached, so the result is read as a leaf value; audienceGroup and
   * planId both map to variables of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resolveProrationStrategy",
      type = ProrationStrategy.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "audienceGroup",
        value = CompiledVariable("audienceGroup")
      ).build(),
      CompiledArgument.Builder(
        name = "planId",
        value = CompiledVariable("planId")
      ).build()
      )).build()
  )
}
