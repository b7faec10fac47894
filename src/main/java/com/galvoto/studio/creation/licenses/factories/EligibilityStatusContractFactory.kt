/*
 * Translates the API eligibility attachment status into the licenses EligibilityStatusContract
 * model, mapping NO, PREVIOUSLY_YES and YES one to one.
 */
package com.galvoto.studio.creation.licenses.factories

import com.galvoto.licenses.models.EligibilityStatusContract
import com.galvoto.type.EligibilityStatusContractAttachment

class EligibilityStatusContractFactory {

    companion object {

        fun initWith(eligibilityStatusContractAttachment: EligibilityStatusContractAttachment?): EligibilityStatusContract? {
            return when (eligibilityStatusContractAttachment) {
                EligibilityStatusContractAttachment.NO -> {
                    EligibilityStatusContract.NO
                }
                EligibilityStatusContractAttachment.PREVIOUSLY_YES -> {
                    EligibilityStatusContract.PREVIOUSLY_YES
                }
                EligibilityStatusContractAttachment.YES -> {
                    EligibilityStatusContract.YES
                }
                else -> null
            }
        }
    }
}
