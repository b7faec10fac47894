package com.galvoto.licenses.stores

import com.apollographql.apollo3.api.Fragment
import com.galvoto.PaginationContent
import com.galvoto.licenses.create.interfaces.ContractFormInterface
import com.galvoto.licenses.create.models.category.ContractForm
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContentItemData
import com.galvoto.licenses.models.ContractReview
import com.galvoto.licenses.models.ContractStatus
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.Deliverable
import com.galvoto.licenses.params.ContractStoreParams
import io.reactivex.rxjava3.core.Single

/**
 * This is the ContractsStoreCallbacks interface, this interface have the methods we are going to need
 * in order to do our call to the API, this way we create a centralized way to handle this
 * @param getInventoryContracts: this the method that will handle the call to fetch the inventory contracts
 * @param getInventoryContractReview: this the method that will handle the call to fetch a contract review
 * @param getInventoryContractForm: this the method that will handle the call to fetch a contract form
 * @param createContract: this the method that will handle the call to create a contract
 * @param updateContract: this the method that will handle the call to update a contract
 * @param getFilters: this the method that will handle the category, status, and keyword filters for the rest of the methods
 * @param getContractReview: this the method that will transform the fragment data to ContractReview
 * @param getContractCategory: this the method that will transform the contract category string to Category
 * @param getContractDeliverable: this the method that will transform the deliverable string to Deliverable
 */
interface ContractsStoreCallbacks {

    fun toggleContractFeatured(contractID: String, flag: Boolean): Single<ContractReview>

    fun deleteContract(id: String): Single<String>

    /**
     * ContractsStore always passes a non-null filters map; a null map has to be handled only for
     * other callers.
     */
    fun getInventoryContracts(
        type: ContractType,
        page: Int,
        size: Int,
        filters: Map<String, String>?,
    ): Single<PaginationContent<ContractReview>>

    fun getTrackContracts(
        trackId: String,
        page: Int,
        size: Int
    ): Single<PaginationContent<ContractReview>>

    fun getInventoryContractReview(contractId: String): Single<ContractReview>
    fun restoreContract(contractId: String): Single<ContractReview>
    fun getInventoryContractForm(contractId: String): Single<ContractForm>
    fun createContract(category: Category, type: ContractType): Single<ContractForm>
    fun canCreateContract(category: Category, type: ContractType): Single<Boolean>
    /**
     * Synchronous conversion from a generated Apollo fragment; it returns a value, not a Single.
     */
    fun getContractReview(contract: Fragment.Data?): ContractReview?
    /**
     * Turns a category string from the API into Category; getContractDeliverable does the same for
     * Deliverable.
     */
    fun getContractCategory(contractCategory: String): Category?
    /**
     * Returns a Map<String, String>, the same shape as the filters argument of
     * getInventoryContracts and ContractStoreParams.filters.
     */
    fun getFilters(
        contractStatus: ContractStatus?,
        contractCategory: Category?,
        keyword: String?
    ): Map<String, String>
    fun updateContract(form: ContractFormInterface): Single<ContractForm>
    fun getContractDeliverable(deliverable: String): Deliverable
    fun publishContract(contractId: String): Single<ContractForm>
    /**
     * Receives the whole params object instead of single fields, so the implementation decides
     * which of its fields to read.
     */
    fun getContractAttachedContents(
        contractStoreParams: ContractStoreParams,
    ): Single<PaginationContent<ContentItemData>>

    fun attachContentContract(contractId: String, contentId: String, price: Double): Single<String>
    fun detachContentContract(contractId: String, contentId: String): Single<String>
    /**
     * contractId is nullable here, but ContractContentStore always passes a non-null value.
     */
    fun updateContractDeliverables(
        callbackId: String,
        contractId: String?,
        deliverables: List<Deliverable>
    ): Single<String>

    /**
     * The first argument receives the callbackId from ContractsStore, whatever the parameter is
     * named here.
     */
    fun applyDefaultContractPriceToAllContent(contractId: String, contentId: String, price: Double): Single<String>
    /**
     * Count of attached items that are ineligible for the given contract.
     */
    fun countIneligibleAttachments(contractId: String): Single<Long>
}
