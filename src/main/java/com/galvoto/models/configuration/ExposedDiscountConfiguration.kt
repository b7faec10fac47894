package com.galvoto.models.configuration

class ExposedDiscountConfiguration(val canSetupCoupons: Boolean = false, val canSetupBulkDiscounts: Boolean = false) {
    /**
     * True when the plan allows coupons or bulk discounts.
     */
    fun hasAccessToDiscount(): Boolean = canSetupCoupons || canSetupBulkDiscounts
}
