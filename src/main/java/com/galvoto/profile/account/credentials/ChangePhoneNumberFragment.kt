/*
 * Changes or removes the account's phone number. The fragment is built from a
 * DataChangePhoneNumberForm and a flag saying whether a number exists, both taken from the
 * arguments. The phone field opens a country picker, and the chosen country comes back through
 * LocalSearchPickerFragment.onValueSelect into the same form. save sends the form and then opens
 * code verification for the full number; when verification reports success, the screen is popped.
 * Remove is shown only when a number exists. It needs the current password, then announces the
 * removal through the companion subject and pops. The password is cleared whenever the view is
 * destroyed.
 */
package com.galvoto.profile.account.credentials

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.countries.CountriesGlobalStore
import com.galvoto.countries.CountryPickerFragment
import com.galvoto.countries.models.SelectorType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.fragments.LocalSearchPickerFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.models.location.Country
import com.galvoto.profile.ProfileWrapper
import com.galvoto.profile.account.AccountStore
import com.galvoto.profile.account.credentials.models.DataChangePhoneNumberForm
import com.galvoto.profile.account.verification.VerificationFragment
import com.galvoto.profile.account.verification.VerificationNavDialogFragment
import com.galvoto.profile.account.verification.models.VerificationType
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Changes the account's phone number (confirmed by the current password, then verified by a code sent to the new
 * number), or removes the number the account has.
 */
open class ChangePhoneNumberFragment : FormFragment() {

    companion object {
        private const val NAME = "ChangePhoneNumberScreen"
        private const val TAG = "CH_PHONE_NUMBER_FRAG"

        private const val KEY_DATA_CHANGE_PHONE: String = "DATA_CHANGE_PHONE_NUMBER_KEY"
        private const val KEY_HAS_NUMBER: String = "HAS_PHONE_NUMBER_KEY"

        /**
         * It lives in the companion, so every instance shares one subject. A PublishSubject
         * delivers only to subscribers present when it emits.
         */
        private val onPhoneNumberRemovedCompleted: PublishSubject<Boolean> = PublishSubject.create()

        /**
         * Emits true when the account's phone number was removed.
         */
        fun getOnPhoneNumberRemovedCompleted(): PublishSubject<Boolean> = onPhoneNumberRemovedCompleted

        /**
         * hasNumber decides whether the Remove button appears.
         */
        fun newInstance(dataChangePhoneNumberForm: DataChangePhoneNumberForm, hasNumber: Boolean): ChangePhoneNumberFragment {
            return ChangePhoneNumberFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DATA_CHANGE_PHONE, dataChangePhoneNumberForm)
                    putBoolean(KEY_HAS_NUMBER, hasNumber)
                }
            }
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormType = FormType.FILL
    override val mainLayout: Layouts = Layouts.BUTTONS

    private val accountStore = AccountStore()
    private var dataChangePhoneNumberForm: DataChangePhoneNumberForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The form is read before super.onCreate, so it is set before the base class's setup runs.
        dataChangePhoneNumberForm = arguments?.getParcelable(KEY_DATA_CHANGE_PHONE)
        super.onCreate(savedInstanceState)
        // These subscriptions are made in onCreate, so they outlive view recreation while the
        // picker or verification dialog is on top.
        addCountryObservable()
        // the new number verified by its code, the screen closes, as the email's does
        VerificationFragment.onVerificationComplete.addObservable(onCreateCompositeDisposable) { if (it) mainCallbacks?.popFragmentNoAnimation() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(R.string.lb_phone_number.idToString(context))

        // Comparing with true makes missing arguments count as having no number.
        val hasNumber = arguments?.getBoolean(KEY_HAS_NUMBER) == true
        fragmentButtonsView?.run {
            changeVisibility(true)
            setPrimaryButton(R.string.lb_update.idToString(context), true, onListener = ::save)
            setSecondaryButtonVisibility(hasNumber)
            // The Remove button is set only when a number exists and is wired to
            // removePhoneNumber.
            if (hasNumber) setSecondaryButton(R.string.lb_remove.idToString(context), true, action = ::removePhoneNumber)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the password is cleared; the phone number entry stays on the form.
        dataChangePhoneNumberForm?.passwordDataInputForm?.value = ""
    }

    override fun initForm() {
        val form = dataChangePhoneNumberForm ?: return
        // Each field is added only when its input exists. A null phone input does not stop the
        // password field from being added.
        form.dataPhoneNumberInputForm?.let {
            fieldsMap[R.string.lb_phone_number] = FormField.PhoneNumberInputFieldHolder(it, { isoCode -> showCountries(isoCode) })
        }
        form.passwordDataInputForm?.let {
            fieldsMap[R.string.lb_current_password] = ProfileWrapper.inputFormField(it)
        }
    }

    private fun showCountries(isoCode: String) {
        // The index is that of the first country whose iso matches, or -1 when none does.
        val picker = CountryPickerFragment.newInstance(
            R.string.lb_phone_number,
            CountriesGlobalStore.countries.indexOfFirst { it.iso == isoCode },
            SelectorType.PHONE
        )
        // Falls back to mainCallbacks when the left side evaluates to null, such as when
        // navigationCallbacks is null.
        navigationCallbacks?.pushFragment(picker) ?: mainCallbacks?.pushFragment(picker)
    }

    private fun addCountryObservable() {
        onCreateCompositeDisposable?.add(
            LocalSearchPickerFragment.onValueSelect
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result.first != R.string.lb_phone_number) return@subscribe
                    val country = result.second as? Country ?: return@subscribe
                    dataChangePhoneNumberForm?.dataPhoneNumberInputForm?.selectedCountry = country
                    // Only the phone row is rebound; its position comes from its field holder.
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldsMap.getFieldHolder(R.string.lb_phone_number)))
                }
        )
    }

    private fun save(button: LoadingButtonView?) {
        val form = dataChangePhoneNumberForm ?: return
        // Only required fields are checked locally before the request.
        if (form.missingRequiredFields() > 0) {
            showError(R.string.txt_missing_fields.idToString(context))
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            button?.hideLoading()
            return
        }
        button?.showLoading()
        // Success only means the new number was accepted; verifyPhoneNumber then asks for the
        // code.
        onCreateCompositeDisposable?.add(accountStore.savePhoneNumber(form)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                button?.hideLoading()
                verifyPhoneNumber(form)
            }, {
                button?.hideLoading()
                showError(it.getLocalizedMessage(context))
            }))
    }

    /**
     * The new number was accepted: the code sent to it is asked for.
     */
    open fun verifyPhoneNumber(dataChangePhoneNumberForm: DataChangePhoneNumberForm) {
        // Without a full number, no verification dialog is shown.
        val newPhoneNumber = dataChangePhoneNumberForm.dataPhoneNumberInputForm?.fullNumber ?: return
        mainCallbacks?.showFragment(VerificationNavDialogFragment.newInstance(VerificationType.PHONE, newPhoneNumber))
    }

    /**
     * Removing the number also needs the current password.
     */
    private fun removePhoneNumber(button: LoadingButtonView) {
        // Only the password is checked here, so removing needs no phone number entry.
        val password = dataChangePhoneNumberForm?.passwordDataInputForm?.value
        if (password.isNullOrEmpty()) {
            showError(R.string.txt_missing_fields.idToString(context))
            button.hideLoading()
            return
        }
        button.showLoading()
        onCreateCompositeDisposable?.add(accountStore.removePhoneNumber(password)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                button.hideLoading()
                // Subscribers are told about the removal before the screen is popped.
                onPhoneNumberRemovedCompleted.onNext(true)
                mainCallbacks?.popFragmentNoAnimation()
            }, {
                button.hideLoading()
                showError(it.getLocalizedMessage(context))
            }))
    }

    /**
     * A null message gives an empty title through orEmpty.
     */
    private fun showError(message: String?) {
        ToastMessageManager.instance.showMessage(
            context,
            activity?.getCoordinatorLayout(),
            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(message.orEmpty())
        )
    }
}
