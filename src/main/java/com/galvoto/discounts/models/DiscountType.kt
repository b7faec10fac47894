package com.galvoto.discounts.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DiscountType(val value: String) : Parcelable {
    COUPON("COUPON"), BULK("BULK");

    companion object {
        // Derives the discount type from the marker contained in the item id
        fun initWith(itemId: String): DiscountType? {
            var discountType: DiscountType? = null

            // OC is checked first, so an id containing both markers yields COUPON; an id with
            // neither yields null.
            if (itemId.contains("OC")) {
                discountType = COUPON
            } else if (itemId.contains("OB")) {
                discountType = BULK
            }

            return discountType
        }
    }
}
