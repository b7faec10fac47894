/*
 * Describes a query that selects one nullable boolean root field, showPaymentUpdateBanner, with no
 * arguments and no nested selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLBoolean

object GetShowPaymentUpdateBannerQuerySelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "showPaymentUpdateBanner",
          type = GraphQLBoolean.type
      )
      .build()
  )
}
