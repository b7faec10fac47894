/*
 * Hosts the four-step promote creation flow in a navigation dialog and acts as the
 * CreatePromoteCallbacks parent that its step fragments cast to. One CampaignForm holds the state
 * of every step. The four form properties read through to it on each access, so steps pushed later
 * see what earlier steps wrote. Replacing campaignForm switches all four at once. The flow starts
 * at WhatToPromoteFragment once the view exists.
 */
package com.galvoto.studio.promote.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.studio.promote.CreatePromoteCallbacks
import com.galvoto.studio.promote.models.form.BillingAddressForm
import com.galvoto.studio.promote.models.form.BudgetAndDurationForm
import com.galvoto.studio.promote.models.form.CampaignForm
import com.galvoto.studio.promote.models.form.PaymentForm
import com.galvoto.studio.promote.models.form.WhatToPromoteForm

class PromoteNavDialogFragment : NavigationDialogFragment(),
    CreatePromoteCallbacks {

    override val isPrivate: Boolean = false
    override var campaignForm: CampaignForm = CampaignForm()
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override var defaultRootIconRes: Int = R.drawable.ic_close_x_line_24
    override var defaultBackIconRes: Int = R.drawable.ic_arrow_narrow_left_line_24

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackgroundResColor(com.galvoto.studio.R.color.appFill01BackgroundColor)
        // The count matches the four sub-forms, and BillingAddressFragment reports itself as step
        // 2.
        setNumberOfSteps(4)
        showStepper()

        initFragment(WhatToPromoteFragment.newInstance())
    }

    override val whatToPromoteForm: WhatToPromoteForm
        get() = campaignForm.whatToPromoteForm

    override val budgetAndDurationForm: BudgetAndDurationForm
        get() = campaignForm.budgetAndDurationForm

    override val billingAddressForm: BillingAddressForm
        get() = campaignForm.billingAddressForm

    override val paymentForm: PaymentForm
        get() = campaignForm.paymentForm

    companion object {

        private const val TAG = "PROMOTE_NAV_FRAG"
        private const val NAME = "PromoteNavigationPopup"
        private const val KEY_CAMPAIGN_ID = "CAMPAIGN_ID_KEY"

        /**
         * The campaign id is put in the arguments only when one is given. Without it the fragment
         * still receives an empty bundle.
         */
        fun newInstance(campaignId: Int? = null): PromoteNavDialogFragment {
            val fragment = PromoteNavDialogFragment()
            val bundle = Bundle()

            campaignId?.let {
                bundle.putInt(KEY_CAMPAIGN_ID, it)
            }
            fragment.arguments = bundle

            return fragment
        }
    }
}
