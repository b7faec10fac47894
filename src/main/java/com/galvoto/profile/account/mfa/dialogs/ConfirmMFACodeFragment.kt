/*
 * Shows a six-digit authenticator (MFA) code entry screen and, once the code is verified, pushes
 * ConfirmPasswordFragment with the same arguments. A code reaches sendCode in one of two ways. The
 * code input's callback passes it through sendAction. The Continue button passes it through
 * validateMFACode, which reads the code back out of the CodeInputHolder stored in fieldsMap.
 * sendCode asks AccountStore.verifyMFACode and observes the result on the main thread. On success
 * it navigates onward; on failure it shows the error's localized message as a toast.
 */
package com.galvoto.profile.account.mfa.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToString
import com.galvoto.profile.account.AccountStore
import com.galvoto.profile.account.mfa.models.DataConfirmMFACodeForm
import com.galvoto.profile.account.models.DataAuthHeader
import com.galvoto.profile.account.models.DataCodeInput
import com.galvoto.profile.account.verification.VerificationFragment
import com.galvoto.profile.holders.AuthenticationHeaderHolder
import com.galvoto.profile.holders.CodeInputHolder
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.analytics.extensions.getLocalizedMessage

class ConfirmMFACodeFragment: VerificationFragment() {

    companion object {
        private const val TAG = "CONFIRM_MFA_CODE_FRAG"
        private const val NAME = "ConfirmMFACodePopup"

        fun newInstance(bundle: Bundle? = null): ConfirmMFACodeFragment {
            val fragmentConfirmMFACodeFragment = ConfirmMFACodeFragment()
            fragmentConfirmMFACodeFragment.arguments = bundle
            return fragmentConfirmMFACodeFragment
        }
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    private lateinit var dataConfirmMFACodeForm: DataConfirmMFACodeForm

    /**
     * A separate AccountStore is created for each fragment instance.
     */
    private val accountStore = AccountStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        // 6 becomes totalDigits, which also fills the title's format placeholder. The lambda's
        // second argument is the entered code, which goes to sendCode with no loading button.
        val dataCodeInput = DataCodeInput(6, { view, id ->
            sendAction(view, id)
        })

        val header = DataAuthHeader(
            title = String.format(R.string.txt_verification_title.idToString(context), dataCodeInput.totalDigits),
            descriptionRes = R.string.txt_validation_authenticator_description
        )
        // initForm reads this lateinit form, so it must already be assigned whenever initForm
        // runs.
        dataConfirmMFACodeForm = DataConfirmMFACodeForm(header, dataCodeInput)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentButtonsView?.setPrimaryButton(R.string.lb_continue.idToString(context), true) { loadingButton ->
            validateMFACode(loadingButton)
        }
    }

    override fun initForm() {
        fieldsMap[R.string.txt_verification_title] = FormField.StaticField(AuthenticationHeaderHolder(dataConfirmMFACodeForm.dataAuthHeader))
        // validateMFACode later uses this same key to find the holder again and read its code.
        fieldsMap[R.string.lb_x_digit_code] = FormField.StaticField(CodeInputHolder(activity as Activity?, dataConfirmMFACodeForm.dataCodeInput))
    }

    internal fun sendAction(view: View?, code: String) {
        sendCode(view, null, code)
    }
    internal fun validateMFACode(loadingButton: LoadingButtonView?) {
        // If no CodeInputHolder sits under that key, or it yields no code, the method returns
        // without sending anything.
        val code = (fieldsMap.getFieldHolder(R.string.lb_x_digit_code) as CodeInputHolder?)?.code ?: return
        sendCode(null, loadingButton, code)
    }

    override fun sendCode(view:View?, loadingButton: LoadingButtonView?, code: String) {
        // view is null on the button path, so hideKeyboard receives null there.
        activity?.hideKeyboard(view)

        loadingButton?.showLoading()
        // Because of the safe call, the argument is only evaluated, and the request only made,
        // when onCreateCompositeDisposable is non-null. The resulting disposable is then kept in
        // it.
        onCreateCompositeDisposable?.add(accountStore.verifyMFACode(code)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                loadingButton?.hideLoading()
                // The string emitted on success is not used, and the fragment's own arguments are
                // forwarded unchanged.
                navigationCallbacks?.pushFragment(ConfirmPasswordFragment.newInstance(arguments))
            }) {
                loadingButton?.hideLoading()
                // The toast is anchored to this fragment's view. The reference is qualified
                // because inside the lambda, it refers to the Throwable.
                ToastMessageManager.getInstance().showMessage(context, this@ConfirmMFACodeFragment.view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
            })
    }

    override fun requestNewCode(destination: String) {

    }
}
