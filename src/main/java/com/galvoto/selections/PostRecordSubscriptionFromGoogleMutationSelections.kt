/*
 * Gives the compiled selection for a mutation that calls recordSubscriptionFromGoogle with one
 * variable passed under the same name. No sub-selections are listed, so MobileSubscriptionStatus
 * is read as a leaf value such as an enum or scalar.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.MobileSubscriptionStatus

object PostRecordSubscriptionFromGoogleMutationSelections {
  /**
   * The operation must declare googleInitialSubscriptionPurchase, or the argument has nothing to
   * bind to.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recordSubscriptionFromGoogle",
      type = MobileSubscriptionStatus.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "googleInitialSubscriptionPurchase", value = CompiledVariable("googleInitialSubscriptionPurchase")).build()
    )).build()
  )
}
