/*
 * Compiled selection for a mutation that calls report with three variables bound to arguments of
 * the same names: code, itemId and message. It reads back a nullable string.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostReportItemMutationSelections {
  /**
   * All three arguments are listed, so the operation must declare each variable, even one it sends
   * as null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "report",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "code", value = CompiledVariable("code")).build(),
      CompiledArgument.Builder(name = "itemId", value = CompiledVariable("itemId")).build(),
      CompiledArgument.Builder(name = "message", value = CompiledVariable("message")).build()
    )).build()
  )
}
