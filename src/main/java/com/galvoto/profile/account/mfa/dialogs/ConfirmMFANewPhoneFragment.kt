/*
 * Overrides the code check of the base verification screen. The destination and password from the
 * arguments and the typed code go to the account store in one update call, and only its last
 * emission counts. On success, true goes to the base onVerificationComplete subject, the updated
 * user goes to SetupMFANavDialogFragment.onMFAUpdate, and the navigation popup closes. On failure
 * an error toast appears.
 */
package com.galvoto.profile.account.mfa.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.profile.account.AccountStore
import com.galvoto.profile.account.verification.VerificationFragment
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Verifies the new phone number (DESTINATION_KEY) with the code sent to it and makes it the SMS two-factor
 * number, confirmed by the password the phone screen took (PASSWORD_KEY).
 */
class ConfirmMFANewPhoneFragment : VerificationFragment() {

    companion object {
        private const val TAG = "CONFIRM_MFA_NEW_PHONE_FRAG"
        private const val NAME = "ConfirmMFANewPhonePopup"
        /**
         * The password must be stored in the arguments under this key, next to the base class's
         * destination key.
         */
        private const val KEY_PASSWORD = "PASSWORD_KEY"

        fun newInstance(bundle: Bundle? = null): ConfirmMFANewPhoneFragment =
            ConfirmMFANewPhoneFragment().apply { arguments = bundle }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    private val accountStore = AccountStore()

    override fun sendCode(view: View?, loadingButton: LoadingButtonView?, code: String) {
        // With no destination or no password in the arguments the call returns before hiding the
        // keyboard or showing loading.
        val destination = arguments?.getString(KEY_DESTINATION) ?: return
        val password = arguments?.getString(KEY_PASSWORD) ?: return
        activity?.hideKeyboard(view)
        loadingButton?.showLoading()
        // lastOrError waits for the stream to complete and takes its final item, the updated user;
        // a stream that completes empty fails with NoSuchElementException and shows the error
        // toast.
        onCreateCompositeDisposable?.add(accountStore.setCodeAndUpdateMFA(destination, code, password)
            .lastOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                loadingButton?.hideLoading()
                onVerificationComplete.onNext(true)
                // Emits after the verification event and before the popup closes, so listeners
                // receive the new MFA state while this screen is still attached.
                SetupMFANavDialogFragment.onMFAUpdate.onNext(user)
                navigationCallbacks?.dismissNavFragment()
            }, {
                loadingButton?.hideLoading()
                ToastMessageManager.instance.showMessage(
                    context, this.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
            }))
    }
}
