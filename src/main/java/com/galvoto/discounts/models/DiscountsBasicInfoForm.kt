/*
 * Holds the basic information step of a discount form, which pairs an expiration toggle with an
 * end date picker and a start-now toggle with a start date picker. Turning a toggle on waives its
 * picker's required fields, and missingRequiredFields adds up what is still missing. The
 * constructor dates seed both the pickers and the toggles' initial states.
 */
package com.galvoto.discounts.models

import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import java.util.Date

open class DiscountsBasicInfoForm(endDate: Date? = null, startDate: Date? = null) : ModelForm {
    val headerDataStepSectionForm = DataStepSectionForm(R.string.lb_basic_information, 1, 2, R.string.lb_basic_information)
    /**
     * The toggle starts on when no end date is given, which treats the discount as non-expiring.
     */
    val nonExpiringCouponDataToggleForm = DataToggleForm(R.string.lb_this_is_non_expiring_coupon_code, R.string.lb_this_is_non_expiring_coupon_code, endDate == null)
    val endDateDataPickerForm = DataDatePickerForm(
        R.string.lb_expiration_date, LabelData(R.string.lb_expiration_date),
        dataDateSelectorForm = DataDateSelectorForm(R.string.lb_expiration_date, null, endDate, Date(), null, DateTypePresentation.DATE, "UTC")
    )

    /**
     * This starts on when there is no start date or that date is already past, measured against
     * the time of construction. A discount that started yesterday therefore opens with start now
     * on.
     */
    val startNowDataToggleForm = DataToggleForm(R.string.lb_start_now, R.string.lb_start_now, startDate == null || startDate < Date())
    val startDateDataPickerForm = DataDatePickerForm(
        R.string.lb_scheduled_to, LabelData(R.string.lb_scheduled_to),
        dataDateSelectorForm = DataDateSelectorForm(R.string.lb_scheduled_to, null, startDate, Date(), null, DateTypePresentation.DATE, "UTC")
    )
    val continueDataButtonForm = DataButtonForm(R.string.lb_continue)

    /**
     * With the toggle on, this gives 0 whatever the picker holds. With it off and one field empty,
     * it gives that picker's count, such as 1.
     */
    fun getNonExpiringMissingFields(): Int {
        return if (nonExpiringCouponDataToggleForm.isOn) 0 else endDateDataPickerForm.missingRequiredFields()
    }

    fun getStartNowMissingFields(): Int {
        return if (startNowDataToggleForm.isOn) 0 else startDateDataPickerForm.missingRequiredFields()
    }

    override fun missingRequiredFields(): Int {
        return getNonExpiringMissingFields() + getStartNowMissingFields()
    }

    /**
     * This reads both pickers even when their toggles are on. It is true when either date is null,
     * and equal dates also pass.
     */
    fun areDatesValid(): Boolean {
        val fromDate = startDateDataPickerForm.dataDateSelectorForm.currentDate
        val toDate = endDateDataPickerForm.dataDateSelectorForm.currentDate
        return fromDate?.let { toDate?.let { fromDate <= toDate } } ?: true
    }
}
