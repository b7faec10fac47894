/*
 * Turns coupon GraphQL requests from DiscountsRequestsApollo into RxJava Singles of coupon and
 * contract models. Each method forwards to one request and maps the response into CouponReview,
 * CouponForm, ContractReview or DiscountItemContract. getCoupons and getCouponContracts also write
 * the shared pagination field inside their map step. That field therefore holds the page data of
 * whichever of those two responses was mapped last, and only once a subscriber has run the Single.
 * The companion object supplies a fixed list of status filters.
 */
package com.galvoto.discounts.coupons.stores

import com.apollographql.apollo3.api.Optional
import com.galvoto.api.app.Pagination
import com.galvoto.discounts.DiscountsWrapper
import com.galvoto.discounts.coupons.models.CouponForm
import com.galvoto.discounts.coupons.models.CouponReview
import com.galvoto.discounts.models.DiscountItemContract
import com.galvoto.discounts.models.DiscountItemContractsPage
import com.galvoto.discounts.models.DiscountStatus
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.licenses.models.ContractReview
import com.galvoto.studioapi.coupons.DiscountsRequestsApollo
import com.galvoto.type.CouponInput
import io.reactivex.rxjava3.core.Single

/**
 * The constructor params are read only by getCoupons and fetchDataAsyncSingle; getCouponContracts
 * and the other paged calls take their own params argument.
 */
class CouponsStore(
    override val params: DiscountsRequestsApollo.Params? = null,
    override var testingMethod: String? = null
) : CouponsStoreCallbacks {
    /**
     * Stays null until a getCoupons or getCouponContracts response is mapped. Each later response
     * replaces it, and a failed request leaves the previous value in place.
     */
    override var pagination: Pagination? = null

    /**
     * Routes the generic list fetch to the coupon list built from the constructor params.
     */
    override fun fetchDataAsyncSingle(): Single<List<CouponReview>> {
        return getCoupons()
    }

    override fun getCoupons(): Single<List<CouponReview>> {
        // With null params, AppExceptions is thrown when the method is called rather than emitted
        // as a Single error, so callers must catch it outside subscribe.
        params?.let { p ->
            return DiscountsRequestsApollo.getCoupons(p)
                .map { response ->
                    pagination = Pagination(
                        response.number,
                        response.numberOfElements,
                        response.totalPages,
                        response.last,
                        response.totalElements.toInt()
                    )
                    // A null content field yields an empty list, and coupons for which
                    // initWithSafe returns null are dropped. Pagination has already been updated
                    // in either case.
                    response.content?.mapNotNull {
                        CouponReview.initWithSafe(couponFragment = it?.couponFragment)
                    } ?: listOf()
                }
        } ?: throw AppExceptions(
            code = GalvoToException.CODE_ERROR_INVALID_PARAMS,
            message = "Invalid request params",
            method = "CouponsStore::getCoupons"
        )
    }

    /**
     * Shares the getCoupon request with getCouponReview; it only maps the response into the
     * editable form model.
     */
    override fun getCouponForm(couponId: String): Single<CouponForm> {
        return DiscountsRequestsApollo.getCoupon(couponId)
            .map { CouponForm.initWith(it) }
    }

    override fun getCouponReview(couponId: String): Single<CouponReview> {
        return DiscountsRequestsApollo.getCoupon(couponId)
            .map { CouponReview.initWith(it) }
    }

    /**
     * Overwrites the same pagination field as getCoupons, so interleaving both calls mixes their
     * page state.
     */
    override fun getCouponContracts(params: DiscountsRequestsApollo.Params): Single<List<ContractReview>> {
        return DiscountsRequestsApollo.getCouponContracts(params)
            .map { response ->
                pagination = Pagination(
                    response.number,
                    response.numberOfElements,
                    response.totalPages,
                    response.last,
                    response.totalElements.toInt()
                )
                response.content?.mapNotNull {
                    // While DiscountsWrapper.getContractModels() is null, every entry maps to null and
                    // the result is an empty list.
                    DiscountsWrapper.getContractModels()?.getContractReview(it?.inventoryContractReviewFragment)
                } ?: listOf()
            }
    }

    /**
     * The result always has the three keys track, soundkit and service, each built from whatever
     * the response returns for that key.
     */
    override fun getCouponFormAllContracts(params: DiscountsRequestsApollo.Params): Single<Map<String, DiscountItemContractsPage>> {
        return DiscountsRequestsApollo.getCouponFormAllContracts(params)
            .map { response ->
                mapOf(
                    "track" to DiscountItemContractsPage.initWith(response["track"]),
                    "soundkit" to DiscountItemContractsPage.initWith(response["soundkit"]),
                    "service" to DiscountItemContractsPage.initWith(response["service"])
                )
            }
    }

    /**
     * Pairs the mapped items with response.last so the caller can tell whether more pages follow.
     * This call leaves pagination untouched.
     */
    override fun getCouponFormContractsByType(params: DiscountsRequestsApollo.Params): Single<Pair<List<DiscountItemContract>, Boolean>> {
        return DiscountsRequestsApollo.getCouponFormContractsByType(params)
            .map { response ->
                (response.content?.mapNotNull {
                    DiscountItemContract.initWith(couponContractFragment = it?.couponContractFragment)
                } ?: listOf()) to response.last
            }
    }

    /**
     * presentIfNotNull turns a null code into Optional.Absent, so the field is left out of the
     * input instead of being sent as null.
     */
    override fun createCoupon(code: String?): Single<CouponForm> {
        return DiscountsRequestsApollo.createCoupon(DiscountsRequestsApollo.Params {
            couponInput =
                CouponInput(code = Optional.Companion.presentIfNotNull(code))
        })
            .map { CouponForm.initWith(it) }
    }

    /**
     * Sends the form's id with its current couponInput, and the updated coupon comes back as a
     * fresh CouponForm.
     */
    override fun updateCoupon(couponForm: CouponForm): Single<CouponForm> {
        return DiscountsRequestsApollo.updateCoupon(DiscountsRequestsApollo.Params {
            itemId = couponForm.id
            couponInput = couponForm.couponInput
        })
            .map { CouponForm.initWith(it) }
    }

    /**
     * Builds the same id and input params as updateCoupon and differs only in the request it
     * sends.
     */
    override fun publishCoupon(couponForm: CouponForm): Single<CouponForm> {
        return DiscountsRequestsApollo.publishCoupon(DiscountsRequestsApollo.Params {
            itemId = couponForm.id
            couponInput = couponForm.couponInput
        })
            .map { CouponForm.initWith(it) }
    }

    /**
     * Passes the request's String result through unmapped.
     */
    override fun deleteCoupon(couponId: String): Single<String> {
        return DiscountsRequestsApollo.deleteCoupon(couponId)
    }

    override fun restoreCoupon(couponId: String): Single<CouponReview> {
        return DiscountsRequestsApollo.restoreCoupon(couponId)
            .map { CouponReview.initWith(it) }
    }

    /**
     * Passes both ids straight to the request and returns its String result unmapped.
     */
    override fun attachCouponContract(couponId: String, contractId: String): Single<String> {
        return DiscountsRequestsApollo.attachCouponContract(couponId, contractId)
    }

    override fun detachCouponContract(couponId: String, contractId: String): Single<String> {
        return DiscountsRequestsApollo.detachCouponContract(couponId, contractId)
    }

    companion object {
        const val TAG = "COUPONS_STORE"

        //------------------------------------------------------------------------------------------
        // Fetch static filters
        //------------------------------------------------------------------------------------------
        fun fetchStatusFilters(): List<DiscountStatus> {
            // Builds a new list on each call, in this fixed order.
            return listOf(
                DiscountStatus.DRAFT,
                DiscountStatus.ACTIVE,
                DiscountStatus.EXPIRED,
                DiscountStatus.SCHEDULED,
                DiscountStatus.ARCHIVED
            )
        }
    }
}
