/*
 * Declares the asynchronous coupon operations a store exposes, each returning an RxJava Single
 * that emits one result or an error. It extends the testing callbacks and the generic store
 * callbacks typed on CouponReview and DiscountsRequestsApollo.Params. Through it, callers can load
 * coupon reviews, edit and publish coupon forms, delete or restore coupons, and list, attach or
 * detach contracts.
 */
package com.galvoto.discounts.coupons.stores

import com.galvoto.discounts.coupons.models.CouponForm
import com.galvoto.discounts.coupons.models.CouponReview
import com.galvoto.discounts.models.DiscountItemContract
import com.galvoto.discounts.models.DiscountItemContractsPage
import com.galvoto.global.testing.TestingStoreCallbacks
import com.galvoto.licenses.models.ContractReview
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.coupons.DiscountsRequestsApollo

import io.reactivex.rxjava3.core.Single

import kotlin.Pair

interface CouponsStoreCallbacks : TestingStoreCallbacks, StoreCallbacks<CouponReview, DiscountsRequestsApollo.Params> {
    fun getCoupons(): Single<List<CouponReview>>

    /**
     * The code parameter defaults to null, so a coupon can be requested without supplying one.
     */
    fun createCoupon(code: String? = null): Single<CouponForm>

    fun getCouponForm(couponId: String): Single<CouponForm>

    fun updateCoupon(couponForm: CouponForm): Single<CouponForm>

    fun publishCoupon(couponForm: CouponForm): Single<CouponForm>

    fun deleteCoupon(couponId: String): Single<String>

    fun getCouponContracts(params: DiscountsRequestsApollo.Params): Single<List<ContractReview>>

    fun getCouponFormAllContracts(params: DiscountsRequestsApollo.Params): Single<Map<String, DiscountItemContractsPage>>

    /**
     * Emits the contracts paired with a Boolean flag rather than a page object.
     */
    fun getCouponFormContractsByType(params: DiscountsRequestsApollo.Params): Single<Pair<List<DiscountItemContract>, Boolean>>

    /**
     * Attach and detach both take the coupon id and the contract id, and emit a String rather than
     * the updated form.
     */
    fun attachCouponContract(couponId: String, contractId: String): Single<String>

    fun detachCouponContract(couponId: String, contractId: String): Single<String>

    fun getCouponReview(couponId: String): Single<CouponReview>

    fun restoreCoupon(couponId: String): Single<CouponReview>

}
