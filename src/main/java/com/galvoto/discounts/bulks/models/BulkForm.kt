/*
 * Holds an editable bulk discount and turns it into the BulkInput sent to the server. initWith
 * builds it from a BulkFragment and fails on a null fragment or a null id. initWithSafe routes
 * that call through AnalyticsManager.runSafelyAndLog for callers that take a nullable result.
 * getBulkInput reads dates from the toggles and pickers of basicInfoForm, so those must hold the
 * user's choices before it is called.
 */
package com.galvoto.discounts.bulks.models

import com.apollographql.apollo3.api.Optional
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.discounts.models.DiscountItemContractsForm
import com.galvoto.discounts.models.DiscountStatus
import com.galvoto.fragment.BulkFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.toUTCServerFormat
import com.galvoto.type.BulkInput
import java.util.Date

class BulkForm(
    val id: String,
    val created: Date?,
    val status: DiscountStatus,
    var basicInfoForm: BulkBasicInfoForm = BulkBasicInfoForm(),
    var contractsForm: DiscountItemContractsForm = DiscountItemContractsForm()
) {

    companion object {

        @Throws(ParsingException::class)
        fun initWith(bulkFragment: BulkFragment?): BulkForm {
            bulkFragment ?: throw ParsingException.decodingException(
                bulkFragment.toString(),
                "BulkFragment is Null"
            )

            // contractsForm is not passed, so it keeps its default empty
            // DiscountItemContractsForm.
            return BulkForm(
                bulkFragment.id
                    ?: throw ParsingException.decodingException(
                        bulkFragment.toString(),
                        "BulkFragment.id is Null"
                    ),
                bulkFragment.created,
                DiscountStatus.initWith(bulkFragment.status),
                BulkBasicInfoForm.initWith(bulkFragment)
            )
        }

        fun initWithSafe(bulkFragment: BulkFragment?): BulkForm? =
            AnalyticsManager.runSafelyAndLog { initWith(bulkFragment) }
    }

    fun getBulkInput(): BulkInput {
        // With the non-expiring toggle on, the end date becomes null, which clears the server's
        // end date. Otherwise the end date is the picked date, or null if none was picked.
        val endDate = if (basicInfoForm.nonExpiringCouponDataToggleForm.isOn) {
            null
        } else {
            basicInfoForm.endDateDataPickerForm.dataDateSelectorForm.currentDate
                ?.toUTCServerFormat()
        }

        // With the start-now toggle on, the start is the moment getBulkInput runs, not when the
        // toggle was set.
        val startDate = if (basicInfoForm.startNowDataToggleForm.isOn) {
            Date().toUTCServerFormat()
        } else {
            basicInfoForm.startDateDataPickerForm.dataDateSelectorForm.currentDate
                ?.toUTCServerFormat()
        }

        // The counts are non-null Longs, so presentIfNotNull always yields Present here, and a
        // count of 0 is still sent.
        val freeCount = Optional.presentIfNotNull<Long>(basicInfoForm.freeCount.toLong())
        val paidCount = Optional.presentIfNotNull<Long>(basicInfoForm.paidCount.toLong())

        // Dates are always sent, a null value clears them on the server
        return BulkInput(
            endDate = Optional.Present(endDate),
            freeCount = freeCount,
            paidCount = paidCount,
            startDate = Optional.Present(startDate)
        )
    }

}
