/*
 * Translates the app's contract type model into the GraphQL ContractType sent with API requests.
 */
package com.galvoto.studio.creation.licenses.extensions

import com.galvoto.type.ContractType

fun com.galvoto.licenses.models.ContractType.getContractAPI(): ContractType {
    return when (this) {
        com.galvoto.licenses.models.ContractType.ALBUM -> ContractType.ALBUM
        com.galvoto.licenses.models.ContractType.TRACK -> ContractType.TRACK
        // The model's SOUND_KIT corresponds to the API's SOUNDKIT, which is spelled without the
        // underscore.
        com.galvoto.licenses.models.ContractType.SOUND_KIT -> ContractType.SOUNDKIT
        com.galvoto.licenses.models.ContractType.SERVICE -> ContractType.SERVICE
    }
}
