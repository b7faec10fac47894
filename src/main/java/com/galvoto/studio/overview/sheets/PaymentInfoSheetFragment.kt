/*
 * Bottom sheet that tells the user a payment account is required, built on the shared
 * information-with-action sheet. onViewCreated sets the title, description and labels. The primary
 * button runs buttonActionPrimary, which opens the payment-account flow and then dismisses the
 * sheet. The secondary button stays visible with a remind-later label, and no action is attached
 * to it here.
 */
package com.galvoto.studio.overview.sheets

import android.os.Bundle
import android.view.View

import com.galvoto.global.extensions.idToString
import com.galvoto.sheets.fragments.InformationWithActionSheetFragment
import com.galvoto.studio.extensions.openPaymentAccount
import com.galvoto.translations.R

class PaymentInfoSheetFragment: InformationWithActionSheetFragment() {
    override val tagName = TAG
    override val propertyName = NAME

    /**
     * With no mainActivityCallbacks, the payment flow is skipped and the sheet is only dismissed.
     */
    override val buttonActionPrimary: () -> Unit
        get() = {
            mainActivityCallbacks?.openPaymentAccount()
            dismiss()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let{
            with(it) {
                //information
                informationActionTitleTextView.text = R.string.lb_payment_account_required.idToString(context)
                informationActionDescriptionTextView.text = R.string.txt_payment_account_required.idToString(context)
                informationActionPrimaryButton.apply {
                    setText(R.string.lb_add_payment_account)
                    setAction {
                        buttonActionPrimary.invoke()
                    }
                }
                // Only the label is changed here, so this button keeps whatever behaviour the base
                // sheet gives it.
                informationActionSecondaryButton.text = R.string.lb_remind_later.idToString(context)
            }
        }
    }

    companion object {
        private const val NAME = "InformationPopup"
        private const val TAG = "INFORMATION_SHEET_FRAG"

        fun newInstance() = PaymentInfoSheetFragment()
    }
}
