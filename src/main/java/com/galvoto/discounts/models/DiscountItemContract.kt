/*
 * Pairs a ContractReview with an active flag and builds that pair from either a coupon or a bulk
 * contract fragment. Both factories resolve the review through
 * DiscountsWrapper.getContractModels(), so those models must be set before either one is called.
 * isActive is copied from attachedToCoupon or attachedToBulk.
 */
package com.galvoto.discounts.models

import com.galvoto.discounts.DiscountsWrapper
import com.galvoto.fragment.BulkContractFragment
import com.galvoto.fragment.CouponContractFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.licenses.models.ContractReview

class DiscountItemContract(
        var isActive: Boolean?,
        var contract: ContractReview
) {
    companion object {
        /**
         * Throws ParsingException on a null fragment, on unset DiscountsWrapper.getContractModels(), or
         * when no contract review resolves. It never returns null.
         */
        fun initWith(couponContractFragment: CouponContractFragment?): DiscountItemContract {
            if (couponContractFragment == null) {
                // Calling toString() on a null reference in Kotlin yields "null", so this message
                // carries no fragment data.
                throw ParsingException.decodingException(couponContractFragment.toString(), "CouponContractFragment is null")
            }

            // The return inside let leaves initWith. Control reaches the throw below only when the
            // models are unset or the review lookup gives null.
            DiscountsWrapper.getContractModels()?.getContractReview(couponContractFragment.inventoryContractReviewFragment)
                    ?.let { contract ->
                        return DiscountItemContract(couponContractFragment.attachedToCoupon, contract)
                    }
            throw ParsingException.decodingException(couponContractFragment.toString(), "CouponContractFragment.contract is null")
        }

        /**
         * Follows the same flow as the coupon overload. It throws on a null fragment, on unset
         * contract models or on an unresolved review.
         */
        fun initWith(bulkContractFragment: BulkContractFragment?): DiscountItemContract {
            if (bulkContractFragment == null) {
                throw ParsingException.decodingException(bulkContractFragment.toString(), "BulkContractFragment is null")
            }

            DiscountsWrapper.getContractModels()?.getContractReview(bulkContractFragment.inventoryContractReviewFragment)
                    ?.let { contract ->
                        return DiscountItemContract(bulkContractFragment.attachedToBulk, contract)
                    }
            throw ParsingException.decodingException(bulkContractFragment.toString(), "bulkContractFragment.contract is null")
        }
    }
}
