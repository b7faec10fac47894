/*
 * Bottom sheet that asks the user to update their billing address, built on the shared
 * information-with-action sheet. onViewCreated fills in the title, description and primary button
 * label, hides the secondary button, and routes the primary click to buttonActionPrimary. That
 * action opens the address form in billing mode and then closes the sheet.
 */
package com.galvoto.studio.overview.sheets

import android.os.Bundle
import android.view.View

import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.profile.account.AddressFragment
import com.galvoto.profile.account.models.DataAddressForm
import com.galvoto.sheets.fragments.InformationWithActionSheetFragment
import com.galvoto.translations.R

class BillingInfoSheetFragment: InformationWithActionSheetFragment() {
    override val tagName = TAG
    override val propertyName = NAME

    /**
     * The getter builds a fresh lambda on each access. When mainActivityCallbacks is null, the
     * push is skipped and the sheet is only dismissed.
     */
    override val buttonActionPrimary: () -> Unit
        get() = {
            mainActivityCallbacks?.pushFragment(AddressFragment.newInstance(DataAddressForm.Type.BILLING))
            dismiss()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When binding is null, no text or actions are set.
        binding?.let{
            with(it) {
                //information
                informationActionTitleTextView.text = R.string.lb_update_your_billing_address.idToString(context)
                informationActionDescriptionTextView.text = R.string.txt_update_your_billing_address.idToString(context)
                informationActionPrimaryButton.apply {
                    setText(R.string.lb_update_now)
                    setAction {
                        buttonActionPrimary.invoke()
                    }
                }
                informationActionSecondaryButton.changeVisibility(false)
            }
        }
    }

    companion object {
        /**
         * These values are the same as those in PaymentInfoSheetFragment, so both sheets report
         * the same tag and property name.
         */
        private const val NAME = "InformationPopup"
        private const val TAG = "INFORMATION_SHEET_FRAG"

        fun newInstance() = BillingInfoSheetFragment()
    }
}
