/*
 * Holds the coupon-specific basic-info inputs, a code and a percent-off field, on top of the date
 * fields and toggles inherited from DiscountsBasicInfoForm. missingRequiredFields adds up the
 * missing counts from its own inputs and the inherited checks. initWith builds the form from a
 * server CouponFragment.
 */
package com.galvoto.discounts.coupons.models

import android.text.InputType
import com.galvoto.discounts.models.DiscountsBasicInfoForm
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.fragment.CouponFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import java.util.Date

class CouponBasicInfoForm(code: String = "", percentOff: Double = 0.0, endDate: Date? = null, startDate: Date? = null) :
    DiscountsBasicInfoForm(endDate, startDate) {

    val codeDataInputForm = DataInputForm(
        R.string.lb_coupon_code,
        DataInputEditForm(
            value = code,
            hint = LabelData(R.string.lb_coupon_code_placeholder),
            isActive = code != BLACK_FRIDAY_CODE
        ),
        LabelData(R.string.lb_coupon_code),
        footMessage = LabelData(R.string.txt_coupon_code_form_description)
    )

    val percentOffDataInputForm = DataInputForm(
        R.string.lb_percent_off,
        DataInputEditForm(
            value = percentOff.toString(),
            hint = LabelData(R.string.lb_percent_off_placeholder),
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        ),
        LabelData(R.string.lb_percent_off)
    )

    /**
     * Zero means every required field is filled; each input and inherited toggle check adds its
     * own count to the total.
     */
    override fun missingRequiredFields(): Int {
        var missingFields = 0
        missingFields += codeDataInputForm.missingRequiredFields()
        missingFields += percentOffDataInputForm.missingRequiredFields()
        missingFields += getNonExpiringMissingFields()
        missingFields += getStartNowMissingFields()

        return missingFields
    }


    companion object {
        fun initWith(couponFragment: CouponFragment?): CouponBasicInfoForm {
            // A null fragment throws ParsingException rather than producing a default form.
            couponFragment ?: throw ParsingException.decodingException(
                couponFragment.toString(),
                "CouponFragment is Null"
            )

            return CouponBasicInfoForm(
                code = couponFragment.code ?: "",
                endDate = couponFragment.endDate,
                startDate = couponFragment.startDate,
                percentOff = couponFragment.value ?: 0.0
            )
        }

        private const val BLACK_FRIDAY_CODE = "BLACKFRIDAY2024"
    }
}
