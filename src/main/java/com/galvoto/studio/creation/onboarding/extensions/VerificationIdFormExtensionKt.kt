package com.galvoto.studio.creation.onboarding.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.onboarding.publishing.models.VerificationIdForm
import com.galvoto.type.ExposedPublishingDealInput

/**
 * The identity verification step sends only the user's consent to the identity check (the terms
 * box of the form).
 */
fun VerificationIdForm.getDealInput(): ExposedPublishingDealInput {
    return ExposedPublishingDealInput(
        identityConsent = Optional.presentIfNotNull(isCheckedTerms)
    )
}
