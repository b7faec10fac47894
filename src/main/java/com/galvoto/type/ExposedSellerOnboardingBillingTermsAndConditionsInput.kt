/*
 * Groups three billing consent flags; each defaults to Optional.Absent rather than false.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ExposedSellerOnboardingBillingTermsAndConditionsInput(
  val acceptDsaCommitment: Optional<Boolean?> = Optional.Absent,
  val isBeneficialLegalRepresentative: Optional<Boolean?> = Optional.Absent,
  val isBeneficialOwnerOfBusiness: Optional<Boolean?> = Optional.Absent,
)
