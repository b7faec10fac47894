/*
 * Translates a nullable PublishingStatus into the app's AgreementStatus. The processing state and
 * the three review states all become UNDER_REVIEW, PUBLISHED becomes COMPLETED and REJECTED
 * becomes ERROR.
 */
package com.galvoto.studio.creation.models.factories.publishing

import com.galvoto.models.publishing.AgreementStatus
import com.galvoto.type.PublishingStatus

class AgreementStatusFactory {
    companion object {
        fun initWith(status: PublishingStatus?): AgreementStatus {
            // A null status, or any value not listed, falls to the else branch and yields UNKNOWN,
            // so the result is never null.
            return when (status) {
                PublishingStatus.DRAFT -> AgreementStatus.DRAFT
                PublishingStatus.PROCESSING,
                PublishingStatus.UNDER_REVIEW,
                PublishingStatus.DEAL_UNDER_REVIEW_AT_PARTNER,
                PublishingStatus.DEAL_UNDER_REVIEW -> AgreementStatus.UNDER_REVIEW
                PublishingStatus.PUBLISHED -> AgreementStatus.COMPLETED
                PublishingStatus.REJECTED -> AgreementStatus.ERROR
                PublishingStatus.INCOMPLETE -> AgreementStatus.INCOMPLETE
                PublishingStatus.ID_UNDER_REVIEW -> AgreementStatus.ID_UNDER_REVIEW
                PublishingStatus.TERMINATED -> AgreementStatus.TERMINATED
                else -> AgreementStatus.UNKNOWN
            }
        }
    }
}
