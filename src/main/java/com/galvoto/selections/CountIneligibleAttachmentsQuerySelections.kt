/*
 * Describes the root query field ineligibleAttachmentsForContract, which reads contractId from the
 * same-named variable and returns the nullable schema scalar Long.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object CountIneligibleAttachmentsQuerySelections {
  /**
   * The type is written fully qualified as com.galvoto.type.Long, which keeps it apart from
   * Kotlin's own Long.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ineligibleAttachmentsForContract",
      type = com.galvoto.type.Long.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "contractId",
        value = CompiledVariable("contractId")
      ).build()
    )).build()
  )
}
