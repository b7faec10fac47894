/*
 * Declares the asynchronous operations on bulks: listing and reading reviews, loading form
 * contracts, creating, saving, publishing, restoring and deleting bulks, and attaching or
 * detaching contracts. Every operation returns an RxJava Single, so each call delivers exactly one
 * value or one error.
 */
package com.galvoto.discounts.bulks.store

import com.galvoto.discounts.bulks.models.BulkForm
import com.galvoto.discounts.bulks.models.BulkReview
import com.galvoto.discounts.models.DiscountItemContract
import com.galvoto.discounts.models.DiscountItemContractsPage
import com.galvoto.global.testing.TestingStoreCallbacks
import com.galvoto.licenses.models.ContractReview
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.coupons.DiscountsRequestsApollo
import io.reactivex.rxjava3.core.Single

/**
 * Also inherits the testing callbacks and the generic store callbacks, typed here with BulkReview
 * and the Apollo request params.
 */
interface BulkStoreCallbacks: TestingStoreCallbacks, StoreCallbacks<BulkReview, DiscountsRequestsApollo.Params> {

    fun getBulks(): Single<List<BulkReview>>
    fun getBulkReview(bulkId: String): Single<BulkReview>
    fun getBulkForm(bulkId: String): Single<BulkForm>
    /**
     * One emission carries both the contract list and a Boolean flag.
     */
    fun getBulkFormContractsByType(params: DiscountsRequestsApollo.Params): Single<Pair<List<DiscountItemContract>, Boolean>>
    /**
     * Groups contract pages under String keys, so one call returns several pages.
     */
    fun getBulkFormAllContracts(params: DiscountsRequestsApollo.Params): Single<Map<String, DiscountItemContractsPage>>
    fun createBulk(): Single<BulkForm>
    fun updateBulk(bulkForm: BulkForm): Single<BulkForm>
    fun publishBulk(bulkForm: BulkForm): Single<BulkForm>
    fun restoreBulk(bulkId: String): Single<BulkReview>
    fun deleteBulk(bulkId: String): Single<String>
    fun getBulkContracts(params: DiscountsRequestsApollo.Params): Single<List<ContractReview>>
    fun attachBulkContract(bulkId: String, contractId: String): Single<String>
    fun detachBulkContract(bulkId: String, contractId: String): Single<String>

}
