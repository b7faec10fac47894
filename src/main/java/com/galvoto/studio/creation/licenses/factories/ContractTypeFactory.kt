/*
 * Maps the API contract type enum to the model enum and renames SOUNDKIT to SOUND_KIT. Null and
 * any unmatched value give null, which ContractReviewFactory rejects and ContractFormFactory
 * passes on.
 */
package com.galvoto.studio.creation.licenses.factories

import com.galvoto.licenses.models.ContractType

class ContractTypeFactory {

    companion object {
        fun initWith(contractType: com.galvoto.type.ContractType?): ContractType? {
            return when (contractType) {
                com.galvoto.type.ContractType.ALBUM -> ContractType.ALBUM
                com.galvoto.type.ContractType.TRACK -> ContractType.TRACK
                com.galvoto.type.ContractType.SOUNDKIT -> ContractType.SOUND_KIT
                com.galvoto.type.ContractType.SERVICE -> ContractType.SERVICE
                null -> null
                else -> null
            }
        }
    }
}
