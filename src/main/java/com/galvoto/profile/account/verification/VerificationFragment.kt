/*
 * A form fragment with a header and a code input, both built in onCreate from the destination
 * argument and registered in initForm. A code reaches sendCode in two ways: the input passes it
 * with its own view, or the primary button reads it from the input holder and passes its loading
 * button. A correct code sends true through the shared onVerificationComplete subject and closes
 * the navigation popup. Subclasses override sendCode or requestNewCode to change what the store is
 * asked. All store requests go into onCreateCompositeDisposable.
 */
package com.galvoto.profile.account.verification

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToString
import com.galvoto.profile.account.AccountStore
import com.galvoto.profile.account.models.DataAuthHeader
import com.galvoto.profile.account.models.DataCodeInput
import com.galvoto.profile.account.verification.models.VerificationType
import com.galvoto.profile.holders.AuthenticationHeaderHolder
import com.galvoto.profile.holders.CodeInputHolder
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks for the code sent to an email or phone number (the destination) and checks it; a right code verifies the
 * identifier and is announced through onVerificationComplete. A new code can be asked for the same destination.
 */
open class VerificationFragment : FormFragment() {

    companion object {
        private const val TAG = "VERIFICATION_FRAG"
        private const val NAME = "VerificationPopup"
        /**
         * Internal, so the navigation popup and subclasses read and write the same argument
         * entries.
         */
        internal const val KEY_TYPE = "VERIFICATION_KEY"
        internal const val KEY_DESTINATION = "DESTINATION_KEY"
        /**
         * Code length: it sizes the input and is the number formatted into the header title.
         */
        private const val TOTAL_DIGITS = 6

        /**
         * Emits true each time an identifier is verified.
         */
        val onVerificationComplete: PublishSubject<Boolean> = PublishSubject.create()

        fun newInstance(type: VerificationType, destination: String): VerificationFragment =
            VerificationFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, type.name)
                    putString(KEY_DESTINATION, destination)
                }
            }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormType = FormType.FILL
    override val mainLayout: Layouts = Layouts.BUTTONS

    private val accountStore = AccountStore()
    private var destination: String? = null
    private var dataAuthHeader: DataAuthHeader? = null
    private var dataCodeInput: DataCodeInput? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        destination = arguments?.getString(KEY_DESTINATION)
        // Both objects are built before super.onCreate. Without a destination they stay null, and
        // initForm adds no fields.
        destination?.let { destination ->
            dataCodeInput = DataCodeInput(
                TOTAL_DIGITS,
                { view, code -> sendCode(view, null, code) },
                destination,
                { requestNewCode(it) }
            )
            dataAuthHeader = DataAuthHeader(
                title = String.format(R.string.txt_verification_title.idToString(context), TOTAL_DIGITS),
                description = String.format(R.string.txt_email_verification_info.idToString(context), destination)
            )
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The code is looked up through the holder registered under R.string.lb_x_digit_code. If
        // the holder is absent or has no code, the button stops loading and nothing is sent.
        fragmentButtonsView?.setPrimaryButton(R.string.lb_continue.idToString(context), true) { loadingButton ->
            val code = (fieldsMap.getFieldHolder(R.string.lb_x_digit_code) as CodeInputHolder?)?.code
            if (code != null) sendCode(null, loadingButton, code) else loadingButton.hideLoading()
        }
    }

    override fun initForm() {
        // Both need the data from onCreate; without it the form stays empty.
        val header = dataAuthHeader ?: return
        val codeInput = dataCodeInput ?: return
        // String ids serve as keys in fieldsMap; onViewCreated finds the code holder again by the
        // same key.
        fieldsMap[R.string.txt_verification_title] = FormField.StaticField(AuthenticationHeaderHolder(header))
        fieldsMap[R.string.lb_x_digit_code] = FormField.StaticField(CodeInputHolder(activity as Activity?, codeInput))
    }

    /**
     * Checks the code for the destination. The input passes its view, the button its LoadingButtonView.
     */
    open fun sendCode(view: View?, loadingButton: LoadingButtonView?, code: String) {
        // With no destination the call returns before hiding the keyboard or showing loading.
        val destination = destination ?: return
        activity?.hideKeyboard(view)
        loadingButton?.showLoading()
        // In the input path loadingButton is null, so no loading shows. The outcome is still
        // reported through the subject, or through a toast on failure.
        onCreateCompositeDisposable?.add(accountStore.setCode(destination, code)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingButton?.hideLoading()
                // The subject lives in the companion, so every subscriber hears verifications from
                // any instance or subclass.
                onVerificationComplete.onNext(true)
                navigationCallbacks?.dismissNavFragment()
            }, {
                loadingButton?.hideLoading()
                ToastMessageManager.instance.showMessage(
                    context, this.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
            }))
    }

    /**
     * Sends a new code to the destination.
     */
    open fun requestNewCode(destination: String) {
        // Success has no visible effect; only a failure shows a toast with the localized error.
        onCreateCompositeDisposable?.add(accountStore.requestCode(destination)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                ToastMessageManager.instance.showMessage(
                    context, view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
            }))
    }
}
