/*
 * Exposes coupon-creation form state: a replaceable coupon form and read-only basic-info and
 * contracts sub-forms.
 */
package com.galvoto.discounts.coupons.models

import com.galvoto.discounts.models.DiscountItemContractsForm

/**
 * Create Coupon form information operations
 */
interface CreateCouponCallbacks {
    var couponForm: CouponForm?
    val basicInfoForm: CouponBasicInfoForm?
    val contractsForm: DiscountItemContractsForm?
}
