/*
 * Maps a publishing agreement's status to the InformationModel banner shown for it, and supplies a
 * fixed success banner for approval. createInformationModelForPublishingAgreement branches first
 * on agreement.status and then, for terminated agreements, on the isOfacTerminated flag and on
 * whether a click action was given. Every banner is built from string resources rather than
 * literal text. Both functions sit in the companion object, so callers need no instance.
 */
package com.galvoto.publishing.models

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.models.publishing.AgreementStatus
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.translations.R
import com.galvoto.views.models.InformationModel
import com.galvoto.global.R as GalvotoR

class InformationModelFactory {
    companion object {
        fun createInformationModelForPublishingAgreement(agreement: PublishingAgreementData, context: Context?, action: (() -> Unit)? = null): InformationModel =
            when (agreement.status) {
                AgreementStatus.TERMINATED -> {
                    when {
                        // Chosen only when both conditions hold. An agreement flagged
                        // isOfacTerminated but given no action falls through to the generic
                        // rejection text below, because the clickable support-team span needs a
                        // callback.
                        agreement.isOfacTerminated && action != null -> {
                            InformationModel(
                                type = InformationModel.Type.ERROR,
                                title = R.string.lb_ofac_restriction,
                                subtitleTextSpannable = R.string.txt_info_publishing_agreement_ofac_rejected_x.setSpannableStringWithClick(
                                    context,
                                    R.string.lb_support_team,
                                    GalvotoR.color.appNegativeColor,
                                    action
                                )
                            )
                        }
                        else -> {
                            // Uses the same text as the ERROR branch: agreement.error fills the
                            // rejected template's placeholder, with a fallback when the error is
                            // null.
                            InformationModel(
                                type = InformationModel.Type.ERROR,
                                descriptionText = String.format(R.string.txt_info_publishing_agreement_rejected_x.idToString(context), agreement.error ?: "")
                            )
                        }
                    }
                }
                AgreementStatus.ERROR -> {
                    InformationModel(
                        type = InformationModel.Type.ERROR,
                        descriptionText = String.format(R.string.txt_info_publishing_agreement_rejected_x.idToString(context), agreement.error ?: "")
                    )
                }
                // Unlike the error branches, the informational banners carry only a title resource
                // and no description.
                AgreementStatus.ID_UNDER_REVIEW -> {
                    InformationModel(
                        type = InformationModel.Type.INFORMATION,
                        title = R.string.txt_info_publishing_agreement_id_review
                    )
                }
                else -> {
                    // Catches every status not matched above and shows the processing message.
                    InformationModel(
                        type = InformationModel.Type.INFORMATION,
                        title = R.string.txt_info_publishing_agreement_processing
                    )
                }
            }

        fun getInformationModelForPublishingApproved(): InformationModel =
            InformationModel(
                type = InformationModel.Type.SUCCESS,
                title = R.string.txt_publishing_approved
            )
    }
}
