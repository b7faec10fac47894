/*
 * A single password field with a primary continue button. onCreate reads the MFA type from the
 * arguments into the form before the base setup, and initForm registers the password field.
 * confirm either flags missing input or sends the whole form to the account store. The returned
 * user goes to SetupMFANavDialogFragment.onMFAUpdate and the navigation popup closes.
 * onDestroyView clears the typed password.
 */
package com.galvoto.profile.account.mfa.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToString
import com.galvoto.models.auth.MFAType
import com.galvoto.profile.ProfileWrapper
import com.galvoto.profile.account.AccountStore
import com.galvoto.profile.account.mfa.models.DataConfirmMFAPasswordForm
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Last step of setting up or turning off two-factor authentication: the current password confirms the new MFA
 * type (KEY_SETUP_TYPE of the arguments). The updated user is announced through SetupMFANavDialogFragment.onMFAUpdate.
 */
class ConfirmPasswordFragment : FormFragment() {

    companion object {
        private const val TAG = "CONFIRM_PASSWORD_FRAG"
        private const val NAME = "ConfirmPasswordPopup"

        fun newInstance(bundle: Bundle? = null): ConfirmPasswordFragment =
            ConfirmPasswordFragment().apply { arguments = bundle }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormType = FormType.FILL
    override val mainLayout: Layouts = Layouts.BUTTONS

    private val accountStore = AccountStore()
    private val form = DataConfirmMFAPasswordForm()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the type is in place before anything the base onCreate
        // starts. A missing argument falls back to VIRTUAL; a string that names no MFAType makes
        // valueOf throw IllegalArgumentException.
        form.setupMFAType = arguments?.getString(SetupMFANavDialogFragment.KEY_SETUP_TYPE)
            ?.let { MFAType.valueOf(it) } ?: MFAType.VIRTUAL
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_password.idToString(context))
        // The button hands its LoadingButtonView to confirm, which shows and hides its loading
        // state.
        fragmentButtonsView?.setPrimaryButton(R.string.lb_continue.idToString(context), true, onListener = ::confirm)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The form outlives the view, so the typed password is wiped when the view is destroyed
        // and is not shown again if the view is rebuilt.
        form.passwordDataInputForm.value = ""
    }

    override fun initForm() {
        // The label's string id is the map key under which the base form lists the field.
        fieldsMap[R.string.lb_password] = ProfileWrapper.inputFormField(form.passwordDataInputForm)
    }

    private fun confirm(button: LoadingButtonView?) {
        // With the password empty no request is sent: the loading is hidden, every row is redrawn
        // so the fields can show their required state, and a missing-fields toast appears.
        if (form.missingRequiredFields() > 0) {
            button?.hideLoading()
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            ToastMessageManager.instance.showMessage(
                context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_missing_fields)
            )
            return
        }
        button?.showLoading()
        // saveMFAType receives the whole form, which carries both the chosen MFA type and the
        // password.
        onCreateCompositeDisposable?.add(accountStore.saveMFAType(form)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                button?.hideLoading()
                SetupMFANavDialogFragment.onMFAUpdate.onNext(user)
                navigationCallbacks?.dismissNavFragment()
            }, {
                button?.hideLoading()
                ToastMessageManager.instance.showMessage(
                    context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
            }))
    }
}
