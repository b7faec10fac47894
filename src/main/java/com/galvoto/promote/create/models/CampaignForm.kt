/*
 * Groups the six sub-forms of a campaign and sums their missing-field counts into one total. It
 * loads them in a fixed order from the context, the optional config and the step count, and reads
 * the campaign type from the what-to-promote form.
 */
package com.galvoto.promote.create.models

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.promote.models.CampaignType

class CampaignForm(var whatToPromoteForm: WhatToPromoteForm = WhatToPromoteForm(),
                   var dailyBudgetForm: DailyBudgetForm = DailyBudgetForm(),
                   var targetingForm: TargetingForm = TargetingForm(),
                   var scheduleForm: ScheduleForm = ScheduleForm(),
                   var billingAddressForm: BillingAddressForm = BillingAddressForm(),
                   var paymentForm: PaymentForm = PaymentForm()
) : ModelForm {

    /**
     * Sums the counts of the what-to-promote, budget, targeting, schedule and payment forms; a
     * total of zero means none of those reports a gap.
     */
    override fun missingRequiredFields(): Int {
        return whatToPromoteForm.missingRequiredFields() + dailyBudgetForm.missingRequiredFields() +
                targetingForm.missingRequiredFields() + scheduleForm.missingRequiredFields() +
                paymentForm.missingRequiredFields()
    }

    fun loadCampaign(context: Context,
                     promoteConfig: PromoteConfig?,
                     totalSteps: Int) {
        whatToPromoteForm.apply {
            loadWhatToPromote(context, totalSteps)
            setDefaultNameCampaignField(context)
        }
        // The budget, targeting and schedule forms get the config even when it is null.
        dailyBudgetForm.loadBudgetDurationForm(promoteConfig, totalSteps)
        targetingForm.loadTargetingForm(totalSteps, promoteConfig)
        scheduleForm.apply {
            loadScheduleForm(totalSteps, promoteConfig)
            updateFixedEndDateToDefault()
        }
    }

    /**
     * Falls back to TRACK whenever the what-to-promote form returns null.
     */
    val campaignType: CampaignType get() = whatToPromoteForm.getCampaignType() ?: CampaignType.TRACK
}
