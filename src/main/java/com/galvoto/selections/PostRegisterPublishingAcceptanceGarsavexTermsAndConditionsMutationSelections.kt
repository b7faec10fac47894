/*
 * Compiled selection for an argument-free mutation,
 * registerPublishingAcceptanceGarsavexTermsAndConditions, whose only result is a nullable string
 * with no sub-selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString

object PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "registerPublishingAcceptanceGarsavexTermsAndConditions",
      type = GraphQLString.type
    ).build()
  )
}
