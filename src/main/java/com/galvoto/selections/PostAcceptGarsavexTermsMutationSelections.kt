/*
 * Describes for Apollo a mutation whose result is one nullable String field,
 * registerWalletAcceptanceGarsavexTermsAndConditions, with no arguments and no sub-fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString

object PostAcceptGarsavexTermsMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("registerWalletAcceptanceGarsavexTermsAndConditions", GraphQLString.type)
    .build()
  )
}
