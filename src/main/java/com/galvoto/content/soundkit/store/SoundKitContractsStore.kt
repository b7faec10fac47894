/*
 * Loads the contract reviews of a sound kit through the Apollo request and turns each page
 * response into a list of ContractReview items. While mapping, it replaces pagination with that
 * page's numbers, so pagination is only current after the Single has emitted.
 */
package com.galvoto.content.soundkit.store

import com.galvoto.api.app.Pagination
import com.galvoto.content.ContentWrapper
import com.galvoto.fragment.PageInventoryContractReviewFragment
import com.galvoto.licenses.models.ContractReview
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.content.soundkit.SoundKitRequestsApollo
import io.reactivex.rxjava3.core.Single

class SoundKitContractsStore(override val params: SoundKitRequestsApollo.Params? = null) :
    StoreCallbacks<ContractReview, SoundKitRequestsApollo.Params> {
    companion object {
        const val TAG = "SK_CONTRACT_STORE"
    }

    override var pagination: Pagination? = null

    override fun fetchDataAsyncSingle(): Single<List<ContractReview>> {
        return getSoundKitContracts()
    }

    private fun getSoundKitContracts(): Single<List<ContractReview>> {
        // Without params no request is made: the Single emits an empty list and pagination keeps
        // whatever value it had before.
        val params = this.params ?: return Single.just(emptyList())
        return SoundKitRequestsApollo.getSoundKitContracts(params).map {
            // Set inside map as a side effect; totalElements is narrowed to Int here.
            pagination = Pagination(
                pageNumber = it.number,
                numOfElements = it.numberOfElements,
                numOfPages = it.totalPages,
                isLastPage = it.last,
                numberTotalElements = it.totalElements.toInt()
            )

            // Null content gives an empty list, and entries whose conversion returns null are
            // dropped by mapNotNull.
            it.content?.mapNotNull { beatsFragment ->
                ContentWrapper.contractStoreCallbacks
                    .getContractReview(beatsFragment?.inventoryContractReviewFragment)
            } ?: emptyList()
        }
    }
}
