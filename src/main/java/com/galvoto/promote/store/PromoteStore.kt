/*
 * Turns the promote callbacks held by PromoteWrapper into a campaign store, where
 * fetchDataAsyncSingle loads one page of campaigns using the constructor params. Most other
 * methods pass their arguments straight through to the same callbacks object and return its
 * Single. The campaign list and the transaction list also record paging state: each writes the
 * pagination that arrives with a page into pagination or transactionPagination. Callers should
 * read those fields only after the Single has emitted.
 */
package com.galvoto.promote.store

import android.net.Uri

import com.galvoto.api.app.Pagination
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.promote.PromoteWrapper
import com.galvoto.promote.create.models.PromoteConfig
import com.galvoto.promote.models.GlobalDashboardStats
import com.galvoto.promote.models.Invoice
import com.galvoto.promote.models.PromoteCampaignDetailsItem
import com.galvoto.promote.models.PromoteCampaignItem
import com.galvoto.promote.models.PromoteParams
import com.galvoto.promote.models.TransactionItemData

import io.reactivex.rxjava3.core.Single

class PromoteStore(override val params: PromoteParams? = null) :
    StoreCallbacks<PromoteCampaignItem, PromoteParams> {
    /**
     * Holds this starting value until the first successful campaign fetch, which replaces it with
     * the server's pagination.
     */
    override var pagination: Pagination? = Pagination(-1, 20, 1, false)

    /**
     * Only getTransactionsCampaign overwrites this, so a campaign fetch leaves it untouched.
     */
    var transactionPagination: Pagination = Pagination(0, 5, 1, false)

    override fun fetchDataAsyncSingle(): Single<List<PromoteCampaignItem>> {
        // Copied into a local so the null check and the later reads all use one value.
        val params = params
        // Without params nothing is requested: an empty list is emitted and pagination keeps its
        // previous value.
        return if (params != null) {
            PromoteWrapper.promoteStoreCallbacks.getCampaigns(
                params.page, params.size,
                params.filters
            )
                .map {
                    // This runs inside map, so pagination is updated before subscribers receive
                    // the list.
                    pagination = it.pagination
                    it.list
                }
        } else Single.just(emptyList())
    }

    fun getGlobalDashboardStats(): Single<GlobalDashboardStats> {
        return PromoteWrapper.promoteStoreCallbacks.getDashboardStats()
    }

    fun getCampaignDetails(id: Int): Single<PromoteCampaignDetailsItem> {
        return PromoteWrapper.promoteStoreCallbacks.getCampaignDetails(id)
    }

    fun updateCampaignStatus(id: Int, status: String): Single<Boolean> {
        return PromoteWrapper.promoteStoreCallbacks.updateCampaignStatus(id, status)
    }

    fun isToShowPaymentUpdateBanner(): Single<Boolean> {
        return PromoteWrapper.promoteStoreCallbacks.isToShowPaymentUpdateBanner()
    }

    fun getPaymentsPortalSession(): Single<Uri> {
        return PromoteWrapper.promoteStoreCallbacks.getPaymentsPortalSession()
    }

    fun getTransactionsCampaign(
        page: Int,
        size: Int,
        id: Int,
    ): Single<List<TransactionItemData>> {
        return PromoteWrapper.promoteStoreCallbacks.getTransactionsCampaign(
            page,
            size,
            id
        ).map {
            // Overwritten on each successful page, so it always describes the most recently loaded
            // page.
            transactionPagination = it.pagination
            it.list
        }
    }

    fun getPromoteConfig(): Single<PromoteConfig> {
        return PromoteWrapper.promoteStoreCallbacks.getPromoteConfig()
    }

    fun getInvoice(id: Int): Single<Invoice> {
        // If the callbacks emit a null invoice, the non-null assertion throws inside map and the
        // Single ends with an error instead of a value.
        return PromoteWrapper.promoteStoreCallbacks.getInvoice(id).map { it!! }
    }

    companion object {
        const val TAG = "PROMOTE_STORE"
    }
}
