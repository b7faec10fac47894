/*
 * Shows a form for setting up SMS two-factor authentication, using either the phone number already
 * on the account or a new one. requestFormData fetches the full user, lets DataSetupSMSPhoneForm
 * build its option forms from it, and passes the resulting ordered field map to the form base
 * class. The continue button then reads that form object's selectedId to pick the next screen. Two
 * stream subscriptions made in onCreate close this screen when verification or MFA setup reports
 * back. Every subscription made here is added to onCreateCompositeDisposable.
 */
package com.galvoto.profile.account.mfa.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.models.auth.MFAType
import com.galvoto.models.auth.PhoneNumber
import com.galvoto.models.auth.User
import com.galvoto.profile.account.AccountStore
import com.galvoto.profile.account.mfa.dialogs.SetupMFANavDialogFragment
import com.galvoto.profile.account.mfa.models.DataSetupSMSPhoneForm
import com.galvoto.profile.account.verification.VerificationFragment
import com.galvoto.profile.holders.AuthenticationHeaderHolder
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SetupSMSAuthenticatorFragment : FormFragment() {
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormType = FormType.FILL
    override val hasLoadableFormData: Boolean = true
    override val mainLayout: Layouts = Layouts.BUTTONS

    private val accountStore: AccountStore = AccountStore()
    /**
     * Shared between loadUserForm, which fills it from the fetched user, and
     * confirmTwoWayFactorAuthentication, which reads the user's choice from it.
     */
    private var dataSetupSMSPhoneForm = DataSetupSMSPhoneForm()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing in onCreate rather than onViewCreated registers these listeners once per
        // fragment instance, so their results can arrive while another screen is showing.
        addVerificationCompleteObservable()
        addOnSetupMFAFinishObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(R.string.lb_two_factor_authentication.idToString(context))
        val paddingTopBotPaddingRecyclerview = com.galvoto.profile.R.dimen.profileTopBotPadding.idToDimen(context)

        fragmentRecyclerView?.apply {
            setPadding(0, paddingTopBotPaddingRecyclerview, 0, 0)
            setBackgroundColor(com.galvoto.global.R.color.appMainBackgroundColor.idToColor(context))
            // If the current params are not CoordinatorLayout params, the safe cast yields null
            // and the existing params are kept unchanged.
            layoutParams = (layoutParams as? CoordinatorLayout.LayoutParams)?.updateHeightToMatchParent() ?: layoutParams
            // Combined with the top padding set above, this lets list rows scroll up through the
            // padded area instead of being cut off at it.
            clipToPadding = false
        }

        fragmentButtonsView?.apply {
            changeVisibility(true)
            setPrimaryButton(R.string.lb_continue.idToString(context), true) { confirmTwoWayFactorAuthentication(it) }
            setSecondaryButtonVisibility(false)
        }
    }

    override fun requestFormData() {
        addLoader()
        accountStore.fetchFullUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                Log.d(TAG, "Codes: ${user.displayName}")
                // On success and on failure the loader is removed before the form or the error
                // toast is shown.
                val formItems = loadUserForm(user)
                removeLoader()
                handleNewFormData(formItems)
            }, {
                removeLoader()
                ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(it.getLocalizedMessage(context))
                )
            }).let {
                onCreateCompositeDisposable?.add(it)
            }
    }

    private fun loadUserForm(user: User): Map<Int, FormField<*>> = dataSetupSMSPhoneForm.run {
        // LinkedHashMap keeps insertion order, so rows appear as header, current-number option if
        // present, then change-number option. Each key is a string resource id, and the two option
        // keys are the same ids confirmTwoWayFactorAuthentication compares against selectedId.
        val formFields: LinkedHashMap<Int, FormField<*>> = LinkedHashMap()

        // Runs with the form object as receiver, so fieldsMap, action and the option forms below
        // all belong to dataSetupSMSPhoneForm.
        loadData(user)
        this.formFields = fieldsMap
        adapter = this@SetupSMSAuthenticatorFragment.adapter

        val phoneDataRadioOptionForm = selectPhoneDataRadioOptionForm
        formFields[R.string.lb_set_up_via_text_message] = FormField.StaticField(AuthenticationHeaderHolder(dataAuthHeader))
        // With no option form for an existing number, only the header and the change-number option
        // are added, leaving the change path as the only choice.
        if (null != phoneDataRadioOptionForm) {
            formFields[R.string.lb_x_selected] = FormField.OptionBoxField<PhoneNumber>(phoneDataRadioOptionForm, action)
        }
        formFields[R.string.lb_want_to_change_number] = FormField.OptionBoxField<PhoneNumber>(selectOtherPhoneDataRadioOptionForm, action)

        formFields
    }

    fun confirmTwoWayFactorAuthentication(loadingButton: LoadingButtonView) {
        // lb_x_selected opens the SMS setup dialog, lb_want_to_change_number pushes the
        // change-number screen with the prepared form data, and any other id, such as no selection
        // yet, shows a missing-fields error toast.
        when(dataSetupSMSPhoneForm.selectedId) {
            R.string.lb_x_selected -> mainCallbacks?.showFragment(SetupMFANavDialogFragment.newInstance(MFAType.SMS))
            R.string.lb_want_to_change_number -> mainCallbacks?.pushFragment(ChangePhoneAndMFAFragment.newInstance(dataSetupSMSPhoneForm.dataChangePhoneNumberForm))
            else -> ToastMessageManager.instance.showMessage(
                context,
                this.view,
                ToastMessageBuilderHelper.errorMessageBuilder
                    .setTitle(R.string.txt_missing_fields)
            )
        }
    }

    private fun addVerificationCompleteObservable() {
        VerificationFragment.onVerificationComplete
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ complete: Boolean ->
                if (complete) {
                    mainCallbacks?.popFragmentNoAnimation()
                }
            }).let {
                onCreateCompositeDisposable?.add(it)
            }
    }

    private fun addOnSetupMFAFinishObservable() {
        SetupMFANavDialogFragment.onMFAUpdate
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any emitted update closes this screen, whatever its value.
                mainCallbacks?.popFragmentNoAnimation()
            }).let {
                onCreateCompositeDisposable?.add(it)
            }
    }

    companion object {
        private const val TAG = "SETUP_SMS_AUTH_FRAG"
        private const val NAME = "SetupSMSAuthenticatorScreen"

        /**
         * Takes no arguments, because the screen loads all its data from AccountStore in
         * requestFormData.
         */
        fun newInstance(): SetupSMSAuthenticatorFragment {
            return SetupSMSAuthenticatorFragment()
        }
    }
}
