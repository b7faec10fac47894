/*
 * An action dialog of delete type whose confirm button asks the account store to close the
 * account. While the request runs the loading view plays. On success the loading view's success
 * callback dismisses the dialog and logs the main user out on an io thread with a fixed reason. On
 * failure its error callback shows a toast with the localized error. The request is added to
 * onCreateViewCompositeDisposable, the base dialog's container for subscriptions tied to the view.
 */
package com.galvoto.profile.account.credentials.dialog

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.ActionDialogFragment
import com.galvoto.dialogs.enums.ActionDialogType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.idToString
import com.galvoto.profile.ProfileWrapper
import com.galvoto.profile.account.AccountStore
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Last confirmation of the account deletion. Once the account is closed the user is signed out on this device.
 */
class DeleteAccountDialogFragment : ActionDialogFragment() {

    private val accountStore = AccountStore()

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val actionType: ActionDialogType
        get() = ActionDialogType.DELETE_ACTION

    /**
     * Each read returns a new lambda that starts closeAccount.
     */
    override val confirmAction: (() -> Unit)?
        get() = { closeAccount() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated; each text is skipped while its view is null.
        titleTextView?.text = R.string.lb_delete_galvoto_account.idToString(context)
        descriptionTextView?.text = R.string.txt_delete_account_info.idToString(context)
        confirmButton?.text = R.string.lb_delete_my_account.idToString(context)
    }

    private fun closeAccount() {
        loadingView?.play()
        // The result is observed on the main thread because the loading view, dismiss and the
        // toast all touch the UI.
        onCreateViewCompositeDisposable?.add(
            accountStore.closeAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingView?.success {
                        // The application context is taken before dismiss(), since a fragment's
                        // context becomes null once it is detached, and logout needs a context
                        // afterwards.
                        val applicationContext = context?.applicationContext
                        dismiss()
                        // Logout is moved off the main thread onto an io worker so the dismiss
                        // does not wait for it.
                        Schedulers.io().scheduleDirect {
                            ProfileWrapper.getMainUser().logout(applicationContext, REASON)
                        }
                    }
                }, { error ->
                    loadingView?.error {
                        // Built inside the error callback, so it uses the context and view the
                        // fragment has when the error animation ends.
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
                        )
                    }
                })
        )
    }

    companion object {
        private const val TAG = "DELETE_ACCOUNT_DIALOG_FRAG"
        private const val NAME = "DeleteAccountPopup"
        /**
         * Fixed reason passed to logout for this sign-out.
         */
        private const val REASON = "ACCOUNT_CLOSED"

        fun newInstance(): DeleteAccountDialogFragment = DeleteAccountDialogFragment()
    }
}
