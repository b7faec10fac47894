/*
 * Translates the app's contract status model into the GraphQL ContractStatus enum.
 */
package com.galvoto.studio.creation.licenses.extensions

import com.galvoto.type.ContractStatus

fun com.galvoto.licenses.models.ContractStatus.getContractStatus(): ContractStatus {
    // The when has no else branch, so adding a model status stops compilation until it is mapped
    // here.
    return when (this) {
        com.galvoto.licenses.models.ContractStatus.ARCHIVED -> ContractStatus.ARCHIVED
        com.galvoto.licenses.models.ContractStatus.DRAFT -> ContractStatus.DRAFT
        com.galvoto.licenses.models.ContractStatus.PUBLISHED -> ContractStatus.PUBLISHED
    }
}
