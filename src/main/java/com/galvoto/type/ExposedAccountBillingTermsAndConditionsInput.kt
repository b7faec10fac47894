/*
 * Input holder with three nullable flags that default to Optional.Absent, so an unset field stays
 * distinct from an explicit null.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ExposedAccountBillingTermsAndConditionsInput(
  val acceptDsaCommitment: Optional<Boolean?> = Optional.Absent,
  val isBeneficialLegalRepresentative: Optional<Boolean?> = Optional.Absent,
  val isBeneficialOwnerOfBusiness: Optional<Boolean?> = Optional.Absent
)
