/*
 * Checks an IPI number, passed as the ipiNumber variable, and reads back a nullable boolean.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean

public object IsIPINumberValidQuerySelections {
  /**
   * validIpiNumber is a scalar, so it takes arguments but has no nested selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "validIpiNumber",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ipiNumber",
        value = CompiledVariable("ipiNumber")
      ).build()
    )).build()
  )
}
