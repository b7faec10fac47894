/*
 * Converts the app's Deliverable model into the GraphQL ContractDeliverable, which
 * getContractInput uses when building the deliverables list.
 */
package com.galvoto.studio.creation.licenses.factories

import com.galvoto.licenses.models.Deliverable
import com.galvoto.type.ContractDeliverable

class ContractDeliverableFactory {
    companion object {
        fun initWith(contractDeliverable: Deliverable?): com.galvoto.type.ContractDeliverable? {
            // A null input or an unlisted Deliverable returns null, and getContractInput's
            // mapNotNull then drops it.
            return when (contractDeliverable) {
                Deliverable.MP3 -> ContractDeliverable.MP3
                Deliverable.MP3_TAGGED -> ContractDeliverable.MP3_TAGGED
                // ZIP and BINARY both become BINARY, so the API value cannot tell these two apart.
                Deliverable.ZIP, Deliverable.BINARY -> ContractDeliverable.BINARY
                Deliverable.WAV -> ContractDeliverable.WAV
                Deliverable.STEMS -> ContractDeliverable.STEMS
                else -> null
            }
        }
    }
}
