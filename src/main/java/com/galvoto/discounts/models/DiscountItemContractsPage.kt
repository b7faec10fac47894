/*
 * Builds one page of DiscountItemContract values from a coupon or a bulk page fragment and records
 * whether more pages follow. Each element passes through DiscountItemContract.initWith, so a
 * single element that cannot be resolved makes the whole page fail with ParsingException.
 */
package com.galvoto.discounts.models

import com.galvoto.fragment.PageBulkContractsFragment
import com.galvoto.fragment.PageCouponContractsFragment
import com.galvoto.global.exceptions.ParsingException

class DiscountItemContractsPage(
        var contracts: List<DiscountItemContract>,
        var hasMoreContracts: Boolean
) {
    companion object {
        fun initWith(pageCoupon: PageCouponContractsFragment?): DiscountItemContractsPage {
            if (pageCoupon == null) {
                throw ParsingException.decodingException(pageCoupon.toString(), "PageCouponContractsFragment is null")
            }

            // mapNotNull removes nothing here, because initWith never returns null. A null element
            // or fragment throws instead, and null content yields an empty list.
            val contracts = pageCoupon.content?.mapNotNull {
                DiscountItemContract.initWith(it?.couponContractFragment)
            } ?: listOf()
            // hasMoreContracts is the inverse of last: when last is false, another page follows.
            return DiscountItemContractsPage(contracts, !pageCoupon.last)
        }

        fun initWith(pageBulk: PageBulkContractsFragment?): DiscountItemContractsPage {
            if (pageBulk == null) {
                throw ParsingException.decodingException(pageBulk.toString(), "PageBulkContractsFragment is null")
            }

            val contracts = pageBulk.content?.mapNotNull {
                DiscountItemContract.initWith(it?.bulkContractFragment)
            } ?: listOf()
            return DiscountItemContractsPage(contracts, !pageBulk.last)
        }
    }
}
