/*
 * Maps the API contract version to the licenses model: CURRENT stays CURRENT, and every other
 * value, null included, becomes LEGACY.
 */
package com.galvoto.studio.creation.licenses.factories

import com.galvoto.licenses.models.ContractVersion

class ContractVersionFactory {

    companion object {
        fun initWith(contractVersion: com.galvoto.type.ContractVersion?): ContractVersion {
            return when (contractVersion) {
                com.galvoto.type.ContractVersion.CURRENT -> ContractVersion.CURRENT
                else -> ContractVersion.LEGACY
            }
        }
    }

}
