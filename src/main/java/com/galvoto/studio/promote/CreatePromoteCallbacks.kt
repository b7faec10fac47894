/*
 * Declares the shared form state that a promote-creation host exposes to its steps, with a
 * replaceable campaign form and fixed forms for content, budget and duration, billing address and
 * payment.
 */
package com.galvoto.studio.promote

import com.galvoto.studio.promote.models.form.BillingAddressForm
import com.galvoto.studio.promote.models.form.BudgetAndDurationForm
import com.galvoto.studio.promote.models.form.CampaignForm
import com.galvoto.studio.promote.models.form.PaymentForm
import com.galvoto.studio.promote.models.form.WhatToPromoteForm

interface CreatePromoteCallbacks {
    /**
     * Only this form is a var, so callers can replace the whole campaign form while the other four
     * forms stay the same instances.
     */
    var campaignForm: CampaignForm
    val whatToPromoteForm: WhatToPromoteForm
    val budgetAndDurationForm: BudgetAndDurationForm
    val billingAddressForm: BillingAddressForm
    val paymentForm: PaymentForm
}
