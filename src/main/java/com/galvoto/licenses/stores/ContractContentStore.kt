/*
 * Loads the content items attached to one contract and passes attach, detach, deliverable-update
 * and ineligible-count requests to the callbacks object from
 * LicensesWrapper.getContractsStoreCallbacks(). Only the list load reads the constructor params,
 * and each successful load overwrites the shared pagination field before the list is emitted.
 * Callers should read pagination only after that Single succeeds. The other methods take every
 * value as an argument and never touch params or pagination.
 */
package com.galvoto.licenses.stores

import com.galvoto.api.app.Pagination
import com.galvoto.licenses.LicensesWrapper
import com.galvoto.licenses.models.ContentItemData
import com.galvoto.licenses.models.Deliverable
import com.galvoto.licenses.params.ContractStoreParams
import com.galvoto.models.interfaces.StoreCallbacks
import io.reactivex.rxjava3.core.Single

class ContractContentStore(
    override val params: ContractStoreParams? = null
) : StoreCallbacks<ContentItemData, ContractStoreParams> {

    override var pagination: Pagination? = null

    companion object {
        const val TAG: String = "TRACKS_CONTRACT_STORE"
    }

    override fun fetchDataAsyncSingle(): Single<List<ContentItemData>> {
        return getContractContents()
    }

    private fun getContractContents(): Single<List<ContentItemData>> {
        // With null params no request is made: the result is a Single of an empty list, and
        // pagination keeps its previous value.
        return params?.let {
            LicensesWrapper.getContractsStoreCallbacks().getContractAttachedContents(it).map { paginationContent ->
                pagination = paginationContent.pagination
                // Only the items go downstream; the page metadata has already been copied into the
                // pagination field above.
                paginationContent.list
            }
        } ?: Single.just(emptyList())
    }

    fun attachContentContract(contractId: String, contentId: String, price: Double): Single<String> {
        return LicensesWrapper.getContractsStoreCallbacks().attachContentContract(contractId, contentId, price)
    }

    fun detachContentContract(contractId: String, contentId: String): Single<String> {
        return LicensesWrapper.getContractsStoreCallbacks().detachContentContract(contractId, contentId)
    }

    fun updateContractDeliverables(
        callbackId: String,
        contractId: String,
        deliverables: List<Deliverable>
    ): Single<String> {
        return LicensesWrapper.getContractsStoreCallbacks().updateContractDeliverables(
            callbackId,
            contractId,
            deliverables,
        )
    }

    fun countIneligibleAttachments(contractId: String): Single<Long> {
        return LicensesWrapper.getContractsStoreCallbacks().countIneligibleAttachments(contractId)
    }
}
