/*
 * Wraps DiscountsRequestsApollo calls as Singles and turns their fragment results into bulk and
 * contract models. The two list calls, getBulks and getBulkContracts, write page metadata into the
 * shared pagination field while mapping, so it reflects whichever of them emitted last. Create,
 * update and publish each rebuild a BulkForm from the server response, while delete, attach and
 * detach pass the server string through. Only getBulks and fetchDataAsyncSingle depend on the
 * constructor params; the other calls take ids or params as arguments.
 */
package com.galvoto.discounts.bulks.store

import com.galvoto.api.app.Pagination
import com.galvoto.discounts.DiscountsWrapper
import com.galvoto.discounts.bulks.models.BulkForm
import com.galvoto.discounts.bulks.models.BulkReview
import com.galvoto.discounts.models.DiscountItemContract
import com.galvoto.discounts.models.DiscountItemContractsPage
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.licenses.models.ContractReview
import com.galvoto.studioapi.coupons.DiscountsRequestsApollo
import com.galvoto.type.BulkInput

import io.reactivex.rxjava3.core.Single

/**
 * Implements BulkStoreCallbacks on top of DiscountsRequestsApollo; the constructor params feed
 * only getBulks.
 */
class BulkStore(
        override val params: DiscountsRequestsApollo.Params? = null,
        override var testingMethod: String? = null
) : BulkStoreCallbacks {

    companion object {
        const val TAG = "BULK_STORE"
    }

    /**
     * Last page metadata from getBulks or getBulkContracts; null until one of them succeeds, and
     * overwritten by each later success.
     */
    override var pagination: Pagination? = null

    /**
     * Delegates to getBulks, so it needs the constructor params as well.
     */
    override fun fetchDataAsyncSingle(): Single<List<BulkReview>> = getBulks()

    // Throws right away when no request params were given
    override fun getBulks(): Single<List<BulkReview>> =
            params?.let {
                // Pagination is set inside map, so it changes only once the request emits;
                // totalElements is narrowed to Int with toInt.
                DiscountsRequestsApollo.getBulks(it).map { result ->
                    this.pagination = Pagination(
                            result.number,
                            result.numberOfElements,
                            result.totalPages,
                            result.last,
                            result.totalElements.toInt()
                    )

                    // A null content list yields an empty list, and null entries or fragments that
                    // initWithSafe maps to null are dropped instead of failing the whole page.
                    result.content?.mapNotNull { content ->
                        BulkReview.initWithSafe(
                                content?.bulkFragment
                        )
                    } ?: listOf()
                }
            } ?: throw AppExceptions(
                    code = GalvoToException.CODE_ERROR_INVALID_PARAMS,
                    method = "BulkStore::getBulks",
                    message = "Invalid request params"
            )

    override fun getBulkForm(bulkId: String): Single<BulkForm> =
            DiscountsRequestsApollo.getBulk(bulkId)
                    .map { BulkForm.initWith(it) }

    override fun getBulkReview(bulkId: String): Single<BulkReview> =
            DiscountsRequestsApollo.getBulk(bulkId)
                    .map { BulkReview.initWith(it) }

    /**
     * Uses the params argument rather than the constructor params, yet writes the same shared
     * pagination field as getBulks.
     */
    override fun getBulkContracts(params: DiscountsRequestsApollo.Params): Single<List<ContractReview>> =
            DiscountsRequestsApollo.getBulkContracts(params)
                    .map { result ->
                        pagination = Pagination(
                                result.number,
                                result.numberOfElements,
                                result.totalPages,
                                result.last,
                                result.totalElements.toInt()
                        )

                        // An entry is dropped when getContractModels() is null or
                        // getContractReview returns null, so a missing wrapper yields an empty
                        // list.
                        result.content?.mapNotNull { content ->
                            DiscountsWrapper.getContractModels()?.getContractReview(content?.inventoryContractReviewFragment)
                        } ?: listOf()
                    }

    override fun getBulkFormAllContracts(params: DiscountsRequestsApollo.Params): Single<Map<String, DiscountItemContractsPage>> =
            DiscountsRequestsApollo.getBulkFormAllContracts(params)
                    .map {
                        // Always emits exactly these three keys, each filled from the response
                        // entry of the same name, even if that lookup comes back empty.
                        mapOf(
                                "track" to DiscountItemContractsPage.initWith(it["track"]),
                                "soundkit" to DiscountItemContractsPage.initWith(it["soundkit"]),
                                "service" to DiscountItemContractsPage.initWith(it["service"])
                        )
                    }

    /**
     * Leaves pagination untouched; the second value of the pair is result.last, so callers can
     * stop paging once it is true.
     */
    override fun getBulkFormContractsByType(params: DiscountsRequestsApollo.Params): Single<Pair<List<DiscountItemContract>, Boolean>> =
            DiscountsRequestsApollo.getBulkFormContractsByType(params)
                    .map { result ->
                        (result.content?.mapNotNull {
                            DiscountItemContract.initWith(it?.bulkContractFragment)
                        } ?: listOf()) to result.last
                    }

    override fun createBulk(): Single<BulkForm> =
            DiscountsRequestsApollo.createBulk(
                    DiscountsRequestsApollo.Params {
                        // A blank BulkInput is sent, and the bulk the server creates comes back as
                        // the new form.
                        bulkInput = BulkInput()
                    }
            ).map { BulkForm.initWith(it) }

    override fun updateBulk(bulkForm: BulkForm): Single<BulkForm> =
            DiscountsRequestsApollo.updateBulk(
                    DiscountsRequestsApollo.Params {
                        // updateBulk and publishBulk build the same id-plus-input params and
                        // differ only in the endpoint they call.
                        itemId = bulkForm.id
                        bulkInput = bulkForm.getBulkInput()
                    }
            ).map { BulkForm.initWith(it) }

    override fun publishBulk(bulkForm: BulkForm): Single<BulkForm> =
            DiscountsRequestsApollo.publishBulk(
                    DiscountsRequestsApollo.Params {
                        itemId = bulkForm.id
                        bulkInput = bulkForm.getBulkInput()
                    }
            ).map { BulkForm.initWith(it) }

    /**
     * The server string is returned unchanged, with no model mapping.
     */
    override fun deleteBulk(bulkId: String): Single<String> =
            DiscountsRequestsApollo.deleteBulk(bulkId)

    override fun restoreBulk(bulkId: String): Single<BulkReview> =
            DiscountsRequestsApollo.restoreBulk(bulkId)
                    .map { BulkReview.initWith(it) }

    /**
     * Attach and detach both forward the raw string result and change no local state.
     */
    override fun attachBulkContract(bulkId: String, contractId: String): Single<String> =
            DiscountsRequestsApollo.attachBulkContract(bulkId, contractId)

    override fun detachBulkContract(bulkId: String, contractId: String): Single<String> =
            DiscountsRequestsApollo.detachBulkContract(bulkId, contractId)
}
