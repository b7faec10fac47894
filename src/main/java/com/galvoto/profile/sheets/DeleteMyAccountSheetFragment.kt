/*
 * Shows a warning sheet about deleting the account, laid out like ActiveSubscriptionSheetFragment.
 * The primary button has a negative-style background and, when tapped, hands a
 * DeleteAccountDialogFragment to the main activity callbacks before closing this sheet. The
 * secondary button gets only a cancel label.
 */
package com.galvoto.profile.sheets

import android.os.Bundle
import android.view.View
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.profile.account.credentials.dialog.DeleteAccountDialogFragment
import com.galvoto.sheets.fragments.InformationWithActionSheetFragment

class DeleteMyAccountSheetFragment :
    InformationWithActionSheetFragment() {

    /**
     * If mainActivityCallbacks is null, no dialog is shown, but the sheet is still dismissed.
     */
    override val buttonActionPrimary: (() -> Unit)
        get() = {
            mainActivityCallbacks?.showFragment(DeleteAccountDialogFragment.newInstance())
            dismiss()
        }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All view setup is skipped when binding is null.
        binding?.run {
            informationActionTitleTextView.text =
                com.galvoto.translations.R.string.lb_delete_galvoto_account.idToString(context)
            informationActionDescriptionTextView.text =
                com.galvoto.translations.R.string.txt_delete_account_info.idToString(context)
            informationActionPrimaryButton.apply {
                setText(com.galvoto.translations.R.string.lb_proceed_account_deletion)
                setAction { buttonActionPrimary() }
                // The negative-style drawable marks this as a destructive action, unlike the
                // interactive style used on the subscription sheet.
                setBackgroundActionButton(com.galvoto.global.R.drawable.bt_app_negative_loud.idToDrawable(context))
            }
            informationActionSecondaryButton.setText(
                com.galvoto.translations.R.string.lb_cancel.idToString(context)
            )
        }
    }

    companion object {
        /**
         * Takes no arguments, so the sheet carries no bundle state.
         */
        fun newInstance(): DeleteMyAccountSheetFragment {
            return DeleteMyAccountSheetFragment()
        }

        private const val TAG = "DELETE_SHEET_FRAG"
        private const val NAME = "DeleteMyAccountSheet"
    }
}
