/*
 * Describes for Apollo the acceptTermsOfUse mutation's result: a nullable String field with no
 * sub-fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostAcceptTermsOfUseMutationSelections {
  /**
   * The termsOfUseId argument is read from the operation variable of the same name when the
   * request is built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("acceptTermsOfUse", GraphQLString.type)
    .arguments(listOf(
      CompiledArgument.Builder("termsOfUseId", CompiledVariable("termsOfUseId")).build()
    ))
    .build()
  )
}
