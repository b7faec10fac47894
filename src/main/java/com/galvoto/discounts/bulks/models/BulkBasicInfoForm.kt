/*
 * Builds the editable basic-info part of a bulk discount from a BulkFragment. It keeps the free
 * and paid counts here and passes the end and start dates to the DiscountsBasicInfoForm base, in
 * that order.
 */
package com.galvoto.discounts.bulks.models

import com.galvoto.discounts.models.DiscountsBasicInfoForm
import com.galvoto.fragment.BulkFragment
import com.galvoto.global.exceptions.ParsingException
import java.util.Date

class BulkBasicInfoForm(
    var freeCount: Int = 0,
    var paidCount: Int = 0,
    endDate: Date? = null,
    startDate: Date? = null
) : DiscountsBasicInfoForm(endDate, startDate) {

    companion object {
        @Throws(ParsingException::class)
        fun initWith(bulkFragment: BulkFragment?): BulkBasicInfoForm {
            // A null fragment raises ParsingException, and its message carries the text "null"
            // because Kotlin's toString on a null reference returns that. Missing counts default
            // to 0.
            bulkFragment ?: throw ParsingException.decodingException(
                bulkFragment.toString(),
                "BulkFragment is null"
            )

            return BulkBasicInfoForm(
                bulkFragment.freeCount?.toInt() ?: 0,
                bulkFragment.paidCount?.toInt() ?: 0,
                bulkFragment.endDate,
                bulkFragment.startDate
            )
        }
    }
}
