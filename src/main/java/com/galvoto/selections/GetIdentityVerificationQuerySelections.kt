/*
 * Requests identityVerificationByProduct for the product variable and reads only its status, a
 * nullable IdentityVerificationStatus, with no fragment or __typename.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.IdentityVerification
import com.galvoto.type.IdentityVerificationStatus

public object GetIdentityVerificationQuerySelections {
  private val __identityVerificationByProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = IdentityVerificationStatus.type
    ).build()
  )

  /**
   * The product argument takes the operation variable of the same name when the query runs. A null
   * verification object leaves status absent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "identityVerificationByProduct",
      type = IdentityVerification.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "product",
        value = CompiledVariable("product")
      ).build()))
    .selections(__identityVerificationByProduct).build()
  )
}
