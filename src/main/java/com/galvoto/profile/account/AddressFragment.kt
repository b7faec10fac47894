/*
 * Loads, edits and saves one address, whose type and billing mode are read from the fragment
 * arguments. requestFormData waits for the user, the countries and, for billing only, the DSA and
 * billing-type flags. It then builds a DataAddressForm, and createForm turns it into the field map
 * the form adapter shows. Two results come back through shared streams subscribed in onCreate: the
 * picked country from LocalSearchPickerFragment.onValueSelect, and the OFAC answer from
 * OFACSheetFragment.onAcceptChangesAddress. pendingSaveButton carries the save button's loading
 * state across the OFAC sheet until the answer arrives.
 */
package com.galvoto.profile.account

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
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.fragments.LocalSearchPickerFragment
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Placeholder
import com.galvoto.models.auth.AccountType
import com.galvoto.models.location.Address
import com.galvoto.models.location.Country
import com.galvoto.profile.ProfileWrapper
import com.galvoto.profile.account.mfa.dialogs.OFACSheetFragment
import com.galvoto.profile.account.mfa.models.OFACSheetData
import com.galvoto.profile.account.models.DataAddressForm
import com.galvoto.promote.create.fragments.ReviewPromoteFragment
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * Edits the user's billing or shipping address. A billing address also carries the account type
 * (with company and VAT for a business) and, where the DSA rules apply, the owner, representative
 * and terms confirmations. Billing fields are required; a billing address in a restricted location
 * is saved only after the user accepts the OFAC notice. After saving, the screen returns to where
 * the mode says: back, on to the promote review, or on to the payout accounts.
 */
class AddressFragment : FormFragment() {

    /**
     * After a save, PROMOTE and DEFAULT behave alike: both pop back.
     */
    enum class BillingMode {
        DEFAULT,
        PROMOTE,
        PROMOTE_STEP,
        PAYOUT_ACCOUNTS
    }

    companion object {
        private const val TAG = "ADDRESS_FRAG"
        private const val KEY_TYPE = "ADDRESS_TYPE_KEY"
        private const val KEY_MODE = "BILLING_MODE_KEY"

        /**
         * Stores the enum names as strings. The getters below parse them with valueOf, and a
         * missing argument falls back to BILLING and DEFAULT.
         */
        fun newInstance(type: DataAddressForm.Type, mode: BillingMode = BillingMode.DEFAULT) = AddressFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TYPE, type.name)
                putString(KEY_MODE, mode.name)
            }
        }

        /** Emits once an address is saved, so screens showing it (e.g. the promote review) reload it. */
        val onUpdateAddress: PublishSubject<Boolean> = PublishSubject.create()
    }

    /**
     * Serves every request this screen makes: loading the user and the flags, the restriction
     * check and the save.
     */
    private val accountStore = AccountStore()

    /**
     * Parsed again on each access rather than cached.
     */
    private val addressType: DataAddressForm.Type
        get() = arguments?.getString(KEY_TYPE)?.let { DataAddressForm.Type.valueOf(it) } ?: DataAddressForm.Type.BILLING

    private val billingMode: BillingMode
        get() = arguments?.getString(KEY_MODE)?.let { BillingMode.valueOf(it) } ?: BillingMode.DEFAULT

    /**
     * Null until the data loads. selectCountry, onTopActionPressed and saveAddress all return
     * early while it is null.
     */
    private var addressForm: DataAddressForm? = null
    /**
     * Both flags are fetched only for a billing address. For a shipping address they stay false,
     * which hides the business and DSA fields.
     */
    private var isDsaEnabled = false
    private var canSetupBillingType = false
    /**
     * The save button waiting on the OFAC sheet. It is held so the sheet's answer can either save
     * or stop the spinner.
     */
    private var pendingSaveButton: TextAsyncButtonView? = null

    override var topActionLabelToolbar = R.string.lb_save

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = addressType.propertyName

    override val hasLoadableFormData: Boolean
        get() = true

    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME

    override var placeholder: Placeholder = Placeholder().apply {
        drawableRes = com.galvoto.global.R.drawable.ic_placeholder_error_64
        title = R.string.lb_something_went_wrong
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // throttleLast keeps only the last pick in each 800 ms window. A pick applies only when it
        // is keyed by the country label and its value is a Country.
        onCreateCompositeDisposable?.apply {
            add(LocalSearchPickerFragment.onValueSelect
                .throttleLast(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (key, value) ->
                    val country = value as? Country ?: return@subscribe
                    if (key == R.string.lb_country) selectCountry(country)
                })
            // The held button is cleared before acting on the answer. Acceptance saves with that
            // button, and refusal only stops its loading.
            add(OFACSheetFragment.onAcceptChangesAddress
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { accepted ->
                    val button = pendingSaveButton
                    pendingSaveButton = null
                    if (accepted) saveAddress(button) else button?.hideLoading()
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(addressType.titleRes.idToString(context))
        // Pads the list at top and bottom. clipToPadding set to false lets rows scroll through the
        // padding.
        val padding = com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(context)
        fragmentRecyclerView?.let {
            it.setPadding(0, padding, 0, padding)
            it.clipToPadding = false
        }
        prepareToolbarClose()
    }

    /**
     * The zip emits once all four sources succeed, and any single failure goes to the error
     * branch. For a shipping address the two flags are the constant false, so no request is made
     * for them.
     */
    override fun requestFormData() {
        addLoader()
        val isBilling = addressType == DataAddressForm.Type.BILLING
        onCreateCompositeDisposable?.add(
            Single.zip(
                accountStore.fetchFullUser(),
                CountriesGlobalStore.fetchCountries(),
                if (isBilling) accountStore.getIsDsaEnabled() else Single.just(false),
                if (isBilling) accountStore.getCanSetupBillingType() else Single.just(false)
            ) { user, countries, dsaEnabled, canSetupType ->
                val address: Address? = when (addressType) {
                    // The user may have no address of this type yet. The form then loads with a
                    // null address and a null account type.
                    DataAddressForm.Type.BILLING -> user.details?.billingAddress
                    DataAddressForm.Type.SHIPPING -> user.details?.shippingAddress
                }
                // Stored before the form is returned, because createForm reads both flags when it
                // builds the fields.
                isDsaEnabled = dsaEnabled
                canSetupBillingType = canSetupType
                DataAddressForm(addressType, address?.accountType).apply {
                    loadData(countries, address, address?.accountType)
                }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ form ->
                    addressForm = form
                    removeLoader()
                    handleNewFormData(createForm(form))
                }, { throwable ->
                    showMessage()
                    showError(throwable)
                })
        )
    }

    private fun createForm(form: DataAddressForm): Map<Int, FormField<*>> = buildMap {
        val isBilling = form.addressType == DataAddressForm.Type.BILLING
        // Company and VAT fields appear only for a billing address when the account type can be
        // set up and the type is BUSINESS. For example, a PERSONAL billing address, or any
        // shipping address, leaves them out.
        if (isBilling && canSetupBillingType && form.accountType == AccountType.BUSINESS) {
            put(R.string.lb_company_name, FormField.InputField(form.companyNameDataInputForm))
            put(R.string.lb_vat_number_or_tax_id, FormField.InputField(form.vatNumberDataInputForm))
        }
        put(R.string.lb_first_name, FormField.InputFieldOld(form.firstNameDataInputForm))
        put(R.string.lb_last_name, FormField.InputFieldOld(form.lastNameDataInputForm))
        put(R.string.lb_phone, FormField.InputFieldOld(form.phoneNumberDataInputForm))
        put(R.string.lb_street_address, FormField.InputFieldOld(form.streetAddress1DataInputForm))
        put(R.string.lb_unit_apartment, FormField.InputFieldOld(form.streetAddress2DataInputForm))
        put(R.string.lb_city, FormField.InputFieldOld(form.cityDataInputForm))
        put(R.string.lb_state, FormField.InputFieldOld(form.regionDataInputForm))
        put(R.string.lb_zip_or_postal_code, FormField.InputFieldOld(form.codeDataInputForm))
        // Opens the country picker preselected with the first selected id, or -1 when none is
        // selected. navigationCallbacks is tried first, with mainCallbacks as the fallback when it
        // is null.
        put(R.string.lb_country, FormField.SelectBoxField(context, form.countryDataSelectItemForm, selectAction = { ids, _ ->
            navigationCallbacks?.pushFragment(
                CountryPickerFragment.newInstance(R.string.lb_country, ids.firstOrNull() ?: -1, SelectorType.COUNTRY)
            ) ?: mainCallbacks?.pushFragment(
                CountryPickerFragment.newInstance(R.string.lb_country, ids.firstOrNull() ?: -1, SelectorType.COUNTRY)
            )
        }))
        put(R.string.lb_billing_and_shipping_is_the_same, FormField.CheckboxField(form.isSameAddress))
        // The DSA block has the confirmation title, the owner and representative boxes and the
        // terms box, shown only for billing when DSA applies.
        if (isBilling && isDsaEnabled) {
            put(R.string.lb_confirm_if_primary_contact_person, FormField.TitleField(R.string.lb_confirm_if_primary_contact_person, form.confirmationDataFieldForm))
            put(R.string.lb_is_beneficial_owner_business, FormField.CheckboxField(form.beneficialOwnerDataCheckboxForm))
            put(R.string.lb_is_legal_representative_of_the_business, FormField.CheckboxField(form.legalRepresentativeDataCheckboxForm))
            put(R.string.txt_confirm_dsa_terms, FormField.CheckboxField(form.termsAcceptanceDataCheckboxForm))
        }
    }

    private fun selectCountry(country: Country) {
        val form = addressForm ?: return
        val selectForm = form.countryDataSelectItemForm
        // When no country matches the iso, indexOfFirst yields -1. The country row is then redrawn
        // at its global adapter position.
        selectForm.selectedIndexes = selectForm.values.indexOfFirst { it.data.iso == country.iso }.toMutableList()
        adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldsMap.getFieldHolder(R.string.lb_country)))
    }

    override fun onTopActionPressed(item: TextAsyncButtonView?): Boolean {
        val onTopActionAsyncButtonView: TextAsyncButtonView? = item
        val form = addressForm ?: return true
        // Saving is blocked when a required field is empty, or when a DSA billing address has
        // terms that are unchecked (null counts as unchecked). All rows are redrawn so their
        // errors show, and false is returned.
        if (form.missingRequiredFields() > 0 ||
            (form.addressType == DataAddressForm.Type.BILLING && isDsaEnabled && form.termsAcceptanceDataCheckboxForm.isChecked != true)
        ) {
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            showErrorMessage(R.string.txt_missing_fields)
            return false
        }
        onTopActionAsyncButtonView?.showLoading()
        // Only a billing address goes through the restriction check. A shipping address saves
        // directly.
        if (form.addressType == DataAddressForm.Type.BILLING) {
            // A billing address in a restricted location needs the user's consent first.
            onCreateCompositeDisposable?.add(
                accountStore.validateLocationIsRestricted(form)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ isRestricted ->
                        if (isRestricted) {
                            // The save resumes, or the spinner stops, once the OFAC sheet reports
                            // the user's answer.
                            pendingSaveButton = onTopActionAsyncButtonView
                            mainCallbacks?.showBottomSheet(OFACSheetFragment.newInstance(OFACSheetData.getDefaultOFACSheetData()))
                        } else {
                            saveAddress(onTopActionAsyncButtonView)
                        }
                    }, { throwable ->
                        onTopActionAsyncButtonView?.hideLoading()
                        showError(throwable)
                    })
            )
        } else {
            saveAddress(onTopActionAsyncButtonView)
        }
        return true
    }

    /**
     * On success, stops the spinner, updates the main user, shows a toast, notifies
     * onUpdateAddress and then navigates. On failure, stops the spinner and shows the error.
     */
    private fun saveAddress(saveButton: TextAsyncButtonView?) {
        val form = addressForm ?: return
        onCreateCompositeDisposable?.add(
            accountStore.saveAddress(form)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    saveButton?.hideLoading()
                    ProfileWrapper.getMainUser().updateUser(context, user)
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(R.string.lb_saved_successfully)
                    )
                    onUpdateAddress.onNext(true)
                    onAddressSaved()
                }, { throwable ->
                    saveButton?.hideLoading()
                    showError(throwable)
                })
        )
    }

    private fun onAddressSaved() {
        when (billingMode) {
            // Replaces this screen with the promote review without keeping it on the back stack.
            BillingMode.PROMOTE_STEP -> navigationCallbacks?.pushFragmentWithoutStack(ReviewPromoteFragment.newInstance())
            BillingMode.PAYOUT_ACCOUNTS -> {
                // The payout accounts screen is created before popping, then pushed after the pop,
                // so it takes this screen's place.
                val paymentAccounts = ProfileWrapper.getPaymentAccountsFragment()?.invoke()
                popToPreviousFragment()
                paymentAccounts?.let { mainCallbacks?.pushFragment(it) }
            }
            BillingMode.PROMOTE, BillingMode.DEFAULT -> popToPreviousFragment()
        }
    }

    /**
     * Shows an error toast titled with a string resource, such as the missing-fields message.
     */
    private fun showErrorMessage(messageRes: Int) {
        ToastMessageManager.getInstance().showMessage(
            context,
            view,
            ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(messageRes)
        )
    }

    /**
     * Shows an error toast with the throwable's localized message.
     */
    private fun showError(throwable: Throwable) {
        ToastMessageManager.getInstance().showMessage(
            context,
            view,
            ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(throwable.getLocalizedMessage(context))
        )
    }
}
