/*
 * Reads the identity verification status from the query response, falling back to DRAFT when
 * identityVerificationByProduct or its status is null.
 */
package com.galvoto.studioapi.account

import com.galvoto.GetIdentityVerificationQuery
import com.galvoto.type.IdentityVerificationStatus

internal object GarsavexStatusMapper: (GetIdentityVerificationQuery.Data) -> IdentityVerificationStatus {

    override fun invoke(inputData: GetIdentityVerificationQuery.Data): IdentityVerificationStatus {
        return inputData.identityVerificationByProduct?.status ?: IdentityVerificationStatus.DRAFT
    }

}
