package com.galvoto.licenses.interfaces

import com.apollographql.apollo3.api.Fragment
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractReview
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.Deliverable

/**
 * Turns the backend's contract data into the contract models, answered by the app.
 */
interface ContractModels {
    /** Null for data that is no contract review. */
    fun getContractReview(contract: Fragment.Data?): ContractReview?

    fun getContractCategory(contractCategory: String): Category?

    fun getContractDeliverable(deliverable: String): Deliverable

    /** The backend's name of the contract type. */
    fun getContractTypeApi(contractType: ContractType?): String?
}
