package com.galvoto.studio.creation.onboarding.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.models.auth.ProSociety
import com.galvoto.onboarding.publishing.models.IPIInfoForm
import com.galvoto.type.ExposedPublishingDealInput

/**
 * isIpiUnknown is always sent. ipiNumber and performanceSociety are sent only when isChecked is
 * false.
 */
fun IPIInfoForm.getDealInput(): ExposedPublishingDealInput {
    return ExposedPublishingDealInput(
        ipiNumber = if (!isChecked) {
            Optional.presentIfNotNull(value = ipiNumberDataInputForm.sanitizedValue)
        } else {
            Optional.Absent
        },
        isIpiUnknown = Optional.presentIfNotNull(
            value = isChecked
        ),
        performanceSociety = if (!isChecked) {
            // Only the first selected item is used, cast to ProSociety. An empty selection sends
            // Absent.
            Optional.presentIfNotNull(
                value = proDataSelectItemForm.selected.firstOrNull()?.data?.let {
                    getPerformanceSociety(
                        proSociety = (it as ProSociety)
                    )
                }
            )
        } else {
            Optional.Absent
        }
    )
}
