/*
 * Fills only the IPI number and performance society of an ExposedPublishingDealInput from the IPI
 * form. Other deal fields keep their constructor defaults.
 */
package com.galvoto.studio.creation.onboarding.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.models.auth.ProSociety
import com.galvoto.onboarding.publishing.models.IPIInfoForm
import com.galvoto.type.ExposedPublishingDealInput

/**
 * ipiNumber and society are sent only when isChecked (IPI unknown) is false.
 */
fun IPIInfoForm.getDealInput(): ExposedPublishingDealInput {
    return ExposedPublishingDealInput(
        ipiNumber = if (!isChecked) {
            Optional.presentIfNotNull(value = ipiNumberDataInputForm.sanitizedValue)
        } else {
            Optional.Absent
        },
        society = if (!isChecked) {
            Optional.presentIfNotNull(
                value = proDataSelectItemForm.selected.firstOrNull()?.data?.let {
                    // With no selection the chain yields null, so society is sent Absent even when
                    // isChecked is false.
                    it.getPerformanceSociety()
                }
            )
        } else {
            Optional.Absent
        }
    )
}
