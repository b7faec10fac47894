/*
 * Shows a sheet whose title, description and button labels come from string resources about an
 * active subscription, and whose primary button opens the Google Play subscriptions page. The base
 * class builds the view, then onViewCreated fills in the text, the button action and the button
 * style. A tap on the primary button runs buttonActionPrimary, which starts the intent and then
 * closes the sheet.
 */
package com.galvoto.profile.sheets

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.sheets.fragments.InformationWithActionSheetFragment

class ActiveSubscriptionSheetFragment :
    InformationWithActionSheetFragment() {

    /**
     * The getter builds a new lambda on each read. The lambda runs the page launch and the
     * dismissal in that order.
     */
    override val buttonActionPrimary: (() -> Unit)
        get() = {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                // NEW_TASK opens the target in its own task rather than on top of this app's back
                // stack.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("http://play.google.com/store/account/subscriptions")
            })
            dismiss()
        }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null, no text or actions are set.
        binding?.run {
            informationActionTitleTextView.text =
                com.galvoto.translations.R.string.txt_looks_like_you_have_active_subscription.idToString(context)
            informationActionDescriptionTextView.text =
                com.galvoto.translations.R.string.txt_cancel_subscription_to_delete_account.idToString(context)
            informationActionPrimaryButton.apply {
                setText(com.galvoto.translations.R.string.lb_manage_subscription)
                // The lambda calls the getter on each tap, so it runs whatever buttonActionPrimary
                // returns at that moment.
                setAction { buttonActionPrimary() }
                setBackgroundActionButton(com.galvoto.global.R.drawable.bt_app_interactive_loud.idToDrawable(context))
            }
            // Only the label is set here; this method gives the secondary button no click action.
            informationActionSecondaryButton.setText(
                com.galvoto.translations.R.string.lb_cancel.idToString(context)
            )
        }
    }

    companion object {
        fun newInstance(): ActiveSubscriptionSheetFragment {
            return ActiveSubscriptionSheetFragment()
        }

        /**
         * TAG and NAME are exposed only through tagName and propertyName.
         */
        private const val TAG = "ACTIVE_SUBSCRIPTION_FRAG"
        private const val NAME = "ActiveSubscriptionSheet"
    }
}
