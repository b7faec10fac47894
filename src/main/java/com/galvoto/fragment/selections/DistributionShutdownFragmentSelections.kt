/*
 * Selects only the nullable status field, typed by ShutDownStatus, with no nested selections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.ShutDownStatus

object DistributionShutdownFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = ShutDownStatus.type
    ).build()
  )
}
