/*
 * Holds the signing state of a publishing agreement and an optional IMRO agreement. loadData fills
 * it from PublishingAgreementData, and the ModelForm methods report which required signatures are
 * still missing. The IMRO signature counts only when isIMROChecked is true.
 */
package com.galvoto.onboarding.publishing.models

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.publishing.AgreementStatus
import com.galvoto.models.publishing.PublishingAgreementData

class SigningAgreementForm : ModelForm {
    var isIMROChecked: Boolean = false
    var isAgreementSigned: Boolean = false
    var isIMROSigned: Boolean = false
    var signingAgreementUrl: String? = null
    var signingIMROUrl: String? = null
    var agreementStatus: AgreementStatus? = null

    /**
     * Counts at most two. For example, IMRO checked with neither agreement signed gives 2, and
     * IMRO unchecked with the agreement unsigned gives 1.
     */
    override fun missingRequiredFields(): Int {
        var requiredNotFilled: Int = 0

        if (!isAgreementSigned)
            ++requiredNotFilled

        if (!isIMROSigned && isIMROChecked)
            ++requiredNotFilled

        return requiredNotFilled
    }

    override fun isMissingDataField(): Boolean {
        return if (isIMROChecked) {
            !isIMROSigned || !isAgreementSigned
        } else {
            !isAgreementSigned
        }
    }

    /**
     * Null signed flags in the data become false, so an unknown signing state counts as unsigned.
     */
    fun loadData(isIMROChecked: Boolean, publishingAgreement: PublishingAgreementData) {
        this.isIMROChecked = isIMROChecked
        isIMROSigned = publishingAgreement.imroAgremmentSigned ?: false
        isAgreementSigned = publishingAgreement.agreementSigned ?: false
        signingAgreementUrl = publishingAgreement.agreementUrl
        agreementStatus = publishingAgreement.status
        signingIMROUrl = publishingAgreement.imroAgremmentUrl
    }
}
