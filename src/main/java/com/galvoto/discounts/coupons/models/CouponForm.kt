/*
 * Combines a coupon's id, status and creation date with its basic-info and contracts forms. It
 * turns the current field state into a CouponInput for the API. couponInput, startDate and endDate
 * are recomputed on every read from the toggles and date pickers. initWith parses a CouponFragment
 * and throws ParsingException when the fragment or its id is null; initWithSafe wraps that call in
 * AnalyticsManager.runSafelyAndLog and returns its nullable result.
 */
package com.galvoto.discounts.coupons.models

import com.apollographql.apollo3.api.Optional
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.discounts.models.DiscountItemContractsForm
import com.galvoto.discounts.models.DiscountStatus
import com.galvoto.fragment.CouponFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.toUTCServerFormat
import com.galvoto.type.CouponInput
import java.util.Date
import kotlin.text.toDoubleOrNull

class CouponForm(
    val id: String,
    val status: DiscountStatus,
    val created: Date?,
    var basicInfoForm: CouponBasicInfoForm = CouponBasicInfoForm(),
    var contractsForm: DiscountItemContractsForm = DiscountItemContractsForm(),
) {

    /**
     * Rebuilt on each access; with "start now" on, every read stamps the current time.
     */
    val couponInput: CouponInput
        get() {
            val couponInput = CouponInput(
                code = Optional.presentIfNotNull(basicInfoForm.codeDataInputForm.sanitizedValue),
                value = Optional.presentIfNotNull(basicInfoForm.percentOffDataInputForm.dataInputEditForm.value.toDoubleOrNull()),
                startDate = Optional.Present(
                    if (basicInfoForm.startNowDataToggleForm.isOn) {
                        Date().toUTCServerFormat()
                    } else {
                        basicInfoForm.startDateDataPickerForm.dataDateSelectorForm.currentDate?.toUTCServerFormat()
                    }
                ),
                endDate = Optional.Present(
                    if (basicInfoForm.nonExpiringCouponDataToggleForm.isOn) {
                        // A non-expiring coupon sends an explicit null end date.
                        null
                    } else {
                        basicInfoForm.endDateDataPickerForm.dataDateSelectorForm.currentDate?.toUTCServerFormat()
                    }
                )
            )
            return couponInput
        }

    /**
     * Repeats the start-date rule from couponInput, so the two must change together.
     */
    val startDate: Date?
        get() {
            return if (basicInfoForm.startNowDataToggleForm.isOn) {
                Date().toUTCServerFormat()
            } else {
                basicInfoForm.startDateDataPickerForm.dataDateSelectorForm.currentDate?.toUTCServerFormat()
            }
        }


    /**
     * Same as couponInput's end date: null when the non-expiring toggle is on, otherwise the
     * picker date in server UTC format.
     */
    val endDate: Date?
        get() {
            return if (basicInfoForm.nonExpiringCouponDataToggleForm.isOn) {
                null
            } else {
                basicInfoForm.endDateDataPickerForm.dataDateSelectorForm.currentDate?.toUTCServerFormat()
            }
        }

    companion object {
        fun initWith(couponFragment: CouponFragment?): CouponForm {
            couponFragment ?: throw ParsingException.decodingException(
                couponFragment.toString(),
                "CouponFragment is Null"
            )

            // A coupon without an id cannot be built, so this throws instead of using a default.
            val id = couponFragment.id ?: throw ParsingException.decodingException(
                couponFragment.toString(),
                "CouponFragment.id is Null"
            )

            val status = DiscountStatus.initWith(couponFragment.status)
            val basicInfoForm = CouponBasicInfoForm.initWith(couponFragment)

            // contractsForm keeps its empty default here; CreateCouponNavDialogFragment replaces
            // it after fetching contracts.
            return CouponForm(
                id = id,
                status = status,
                created = couponFragment.created,
                basicInfoForm = basicInfoForm
            )
        }

        fun initWithSafe(couponFragment: CouponFragment?): CouponForm? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(couponFragment)
            }
        }
    }
}
