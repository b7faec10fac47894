/*
 * Serves the contract inventory. fetchDataAsyncSingle loads pages of contracts using the type,
 * page, size and filters held in params. The other instance methods pass their arguments straight
 * to the callbacks object from LicensesWrapper.getContractsStoreCallbacks() and return its Single
 * unchanged. The paged load copies each response's pagination into the mutable pagination field
 * before emitting the list, so that field reflects the last successful load. The companion object
 * supplies fixed option lists for status, category and download-requirement pickers, which need no
 * network call.
 */
package com.galvoto.licenses.stores

import com.galvoto.api.app.Pagination
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.testing.TestingStoreCallbacks
import com.galvoto.licenses.LicensesWrapper
import com.galvoto.licenses.create.interfaces.ContractFormInterface
import com.galvoto.licenses.create.models.ContractDownloadRequirement
import com.galvoto.licenses.create.models.category.ContractForm
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractReview
import com.galvoto.licenses.models.ContractStatus
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.Deliverable
import com.galvoto.licenses.params.ContractStoreParams
import com.galvoto.models.interfaces.StoreCallbacks
import io.reactivex.rxjava3.core.Single

/**
 * This is the ContractsStore class, this where we have the most of the business logic
 * implementation, we send the request to the ContractsStoreCallbacks methods , so the app
 * can implement that method using their preferred graphql pattern call
 * @param params: the params needed for the api calls
 */
class ContractsStore(
    override val params: ContractStoreParams? = null,
    override var testingMethod: String? = null
): StoreCallbacks<ContractReview, ContractStoreParams>, TestingStoreCallbacks {

    /**
     * Starts with a fixed default and is replaced by the server's pagination after the first
     * successful inventory load.
     */
    override var pagination: Pagination? = Pagination(-1, 20, 1, false)

    companion object {
        const val TAG: String = "LICENSE_STORE"

        // A fixed group of four deliverables, held in the companion object so it is shared by all
        // instances.
        val mp3Files: List<Deliverable> = listOf(
            Deliverable.MP3_TAGGED,
            Deliverable.MP3,
            Deliverable.MP3_WAV,
            Deliverable.MP3_WAV_STEMS
        )

        private val downloadRequirements: List<ContractDownloadRequirement> = listOf(
            ContractDownloadRequirement.ANONYMOUS,
            ContractDownloadRequirement.EMAIL,
            ContractDownloadRequirement.SOCIAL
        )

        // Returns the same private list instance on every call, in its declared order.
        fun fetchDownloadRequirementOptions(): List<ContractDownloadRequirement> = downloadRequirements

        // Unlike downloadRequirements, this and the category helpers below build a new list on
        // each call, so callers may keep the result without sharing it.
        fun fetchStatusFilters(): List<ContractStatus> = listOf(
            ContractStatus.DRAFT,
            ContractStatus.PUBLISHED,
            ContractStatus.ARCHIVED
        )

        // Albums offer two categories; tracks below add FREE, while sound kits offer REGULAR and
        // FREE but not EXCLUSIVE.
        fun fetchCategoryAlbumFilters(): List<Category> = listOf(
            Category.REGULAR,
            Category.EXCLUSIVE
        )

        fun fetchCategoryTrackFilters(): List<Category> = listOf(
            Category.REGULAR,
            Category.EXCLUSIVE,
            Category.FREE
        )

        fun fetchCategorySoundKitFilters(): List<Category> = listOf(
            Category.REGULAR,
            Category.FREE
        )
    }

    override fun fetchDataAsyncSingle(): Single<List<ContractReview>> {
        return getInventoryContracts()
    }

    fun toggleContractFeatured(contractID: String, flag: Boolean): Single<ContractReview> {
        return LicensesWrapper.getContractsStoreCallbacks().toggleContractFeatured(contractID, flag)
    }

    fun deleteContract(id: String): Single<String> {
        return LicensesWrapper.getContractsStoreCallbacks().deleteContract(id)
    }

    private fun getInventoryContracts(): Single<List<ContractReview>> {
        // Missing params fail differently here than in ContractContentStore. The AppExceptions is
        // thrown synchronously while the Single is being built, so it reaches the caller of
        // fetchDataAsyncSingle directly and never arrives as a Single error.
        val localParams = params ?: throw AppExceptions(
            code = GalvoToException.CODE_ERROR_INVALID_PARAMS,
            method = "ContractsStore::getItemContracts",
            message = "Invalid request params"
        )

        // Every query value comes from params; for example, page 2 with size 20 and the filters
        // map is passed through as is, with no paging or filtering done locally.
        return LicensesWrapper.getContractsStoreCallbacks().getInventoryContracts(
            type = localParams.type,
            page = localParams.page,
            size = localParams.size,
            filters = localParams.filters,
        ).map { paginationContent ->
            pagination = paginationContent.pagination
            // pagination is updated only when the request succeeds; an error leaves the previous
            // value in place.
            paginationContent.list
        }
    }

    fun getInventoryContractReview(contractId: String): Single<ContractReview> {
        return LicensesWrapper.getContractsStoreCallbacks().getInventoryContractReview(contractId)
    }

    fun restoreContract(contractId: String): Single<ContractReview> {
        return LicensesWrapper.getContractsStoreCallbacks().restoreContract(contractId)
    }

    fun getInventoryContractForm(contractId: String): Single<ContractForm> {
        return LicensesWrapper.getContractsStoreCallbacks().getInventoryContractForm(contractId)
    }

    fun createContract(category: Category, type: ContractType): Single<ContractForm> {
        return LicensesWrapper.getContractsStoreCallbacks().createContract(category, type)
    }

    fun canCreateContract(category: Category, type: ContractType): Single<Boolean> {
        return LicensesWrapper.getContractsStoreCallbacks().canCreateContract(category, type)
    }

    fun updateContract(form: ContractFormInterface): Single<ContractForm> {
        return LicensesWrapper.getContractsStoreCallbacks().updateContract(form)
    }

    fun publishContract(contractId: String): Single<ContractForm> {
        return LicensesWrapper.getContractsStoreCallbacks().publishContract(contractId)
    }

    /**
     * The three values are passed on in the same order they are received.
     */
    fun applyDefaultContractPriceToAllContent(
        callbackId: String,
        contractId: String,
        price: Double
    ): Single<String> {
        return LicensesWrapper.getContractsStoreCallbacks().applyDefaultContractPriceToAllContent(
            callbackId,
            contractId,
            price,
        )
    }
}
