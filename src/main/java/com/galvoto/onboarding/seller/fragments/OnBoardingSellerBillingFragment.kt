/*
 * Loads the seller billing form together with the DSA flag, the billing-type flag and the country
 * list, hands the form to the parent onboarding container, and builds the field rows from it.
 * Every later handler reads the form back through onBoardingSellerCallbacks, so each one returns
 * early if the parent does not implement that interface. Next checks the required data, then asks
 * the store whether the location is restricted. It either saves directly or shows the OFAC sheet,
 * whose answer arrives on a shared stream and resumes the save with the button parked in
 * pendingButton. A chosen country likewise comes back from the picker through
 * LocalSearchPickerFragment.onValueSelect.
 */
package com.galvoto.onboarding.seller.fragments

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.R
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.models.forms.LabelData
import com.galvoto.models.location.Country
import com.galvoto.countries.CountriesGlobalStore
import com.galvoto.countries.CountryPickerFragment
import com.galvoto.countries.models.SelectorType
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.fragments.LocalSearchPickerFragment
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.auth.AccountType
import com.galvoto.onboarding.seller.models.OnBoardingSellerBillingForm
import com.galvoto.profile.account.mfa.dialogs.OFACSheetFragment
import com.galvoto.profile.account.mfa.models.OFACSheetData
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import com.galvoto.onboarding.seller.interfaces.OnBoardingSellerCallbacks
import com.galvoto.onboarding.seller.store.OnBoardingSellerStore
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.holders.forms.FormHeaderHolder
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.floatingmessages.R as FloatingMessagesR
import com.galvoto.fragments.R as FragmentsR
import com.galvoto.translations.R as TranslationsR

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Billing step of seller onboarding: the billing address (with company and VAT for a business
 * account) and, where the DSA rules apply, the owner, representative and terms confirmations.
 * Name, address and country are required; a restricted location is saved only after the user
 * accepts the OFAC notice.
 */
class OnBoardingSellerBillingFragment : FormFragment() {

    /**
     * Null when the parent fragment is not an OnBoardingSellerCallbacks. In that case no form is
     * stored, createForm builds no rows, and each click or validation handler returns early.
     */
    private var onBoardingSellerCallbacks: OnBoardingSellerCallbacks? = null

    override val tagName = TAG
    override val propertyName = NAME
    override val formType = FormType.NORMAL
    override var placeholder: Placeholder = Placeholder().apply {
        drawableRes = R.drawable.ic_placeholder_error_64
        title = TranslationsR.string.lb_something_went_wrong
    }
    override val mainLayout = Layouts.BUTTONS

    private val onBoardingStore = OnBoardingSellerStore()
    /**
     * Holds the Next button, still in its loading state, while the OFAC sheet is open. It is
     * cleared as soon as an answer arrives, so a later answer finds null.
     */
    private var pendingButton: LoadingButtonView? = null

    override val hasLoadableFormData = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it is already set while the base class's onCreate
        // runs.
        onBoardingSellerCallbacks = parentFragment as? OnBoardingSellerCallbacks
        super.onCreate(savedInstanceState)
        // These listen on streams that other screens also emit to. They are added to the
        // onCreate-scoped disposable, not the view-scoped one used by the requests below.
        onCreateCompositeDisposable?.apply {
            // throttleLast(800 ms) emits only the last selection in each 800 ms window, so rapid
            // picks collapse into one. Values that are not a Country, or whose key is not
            // lb_country, are ignored.
            add(LocalSearchPickerFragment.onValueSelect
                    .throttleLast(800, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { (key, value) ->
                        val country = value as? Country ?: return@subscribe
                        if (key == TranslationsR.string.lb_country) selectCountry(country)
                    })
            // On accept, the save continues with the parked button. On decline, that button just
            // stops loading. The button is read and cleared before acting.
            add(OFACSheetFragment.onAcceptChangesAddress
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { accepted ->
                        val button = pendingButton
                        pendingButton = null
                        if (accepted) saveBilling(button) else button?.hideLoading()
                    })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val defaultMargin = FloatingMessagesR.dimen.defaultMargin.idToDimen(context)
        // This screen is step 2 of the 4 seller onboarding steps.
        val stepText = String.format(TranslationsR.string.lb_step_x_of_x.idToString(context), "2", "4")

        navigationCallbacks?.apply {
            // The resulting title reads as "<billing address label> - <step text>".
            setToolbarTitle("${TranslationsR.string.lb_billing_address.idToString(context)} - $stepText")
            showToolbarLine(View.VISIBLE)
        }

        fragmentRecyclerView?.apply {
            setBackgroundColor(R.color.appFill01BackgroundColor.idToColor(context))
            setPadding(0, defaultMargin, 0, defaultMargin)
        }

        fragmentButtonsView?.apply {
            setBackgroundViewColor(R.color.appFill01BackgroundColor)
            changeVisibility(true)
            // Starts disabled. validateForm enables it once the form has loaded and has no missing
            // data.
            setPrimaryButton(TranslationsR.string.lb_next.idToString(context), false, actionClick = ::onNextButtonClick)
            setSecondaryButtonVisibility(false)
        }
    }

    override val decorations: List<RecyclerView.ItemDecoration> get() = listOf(
            BottomSpaceDecorator(FragmentsR.dimen.fragmentButtonsPadding.idToDimen(context))
    )

    override fun requestFormData() {
        // Single.zip waits for all four sources. If any one fails, the combiner never runs, the
        // error goes to showError, and no rows are built.
        val disposable = Single.zip(
                onBoardingStore.getSellerBilling(),
                onBoardingStore.getIsDSAEnabled(),
                onBoardingStore.getCanSetupBillingType(),
                CountriesGlobalStore.fetchCountries()
        ) { form, isDsaEnabled, canSetupBillingType, countries ->
            form.loadCountries(countries)
            // The form is stored on the parent before createForm runs, because createForm, and
            // every handler after it, read the form back from there rather than from this lambda.
            onBoardingSellerCallbacks?.setOnBoardingSellerBillingForm(form, isDsaEnabled, canSetupBillingType)
            form
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // createForm must fill fieldsMap before handleNewFormData shows it.
                    // validateForm then sets the Next button from the loaded values.
                    createForm()
                    handleNewFormData(fieldsMap)
                    validateForm()
                }, { throwable -> showError(throwable) })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    override fun onKeyboardStateChange(isOpen: Boolean) {
        fragmentButtonsView?.apply {
            changeVisibility(!isOpen)
        }
    }

    private fun createForm() {
        val billingForm: OnBoardingSellerBillingForm = onBoardingSellerCallbacks?.onBoardingSellerBillingForm ?: return
        // The header uses key 0. Every other row is keyed by its label's string resource ID.
        // selectCountry also uses the lb_country key to find its row.
        fieldsMap[0] = FormField.StaticField(FormHeaderHolder(LabelData(TranslationsR.string.lb_billing_address),
                LabelData(), DesignSystemR.drawable.ic_user_id_line_24))
        // Company and VAT rows appear only when both conditions hold. For example, a business
        // account with canSetupBillingType false gets no company fields.
        if (billingForm.canSetupBillingType && billingForm.accountType == AccountType.BUSINESS) {
            fieldsMap[TranslationsR.string.lb_company_name] = FormField.InputField(billingForm.companyNameDataInputForm, onActionSelected = { validateForm() })
            fieldsMap[TranslationsR.string.lb_vat_number_or_tax_id] = FormField.InputField(billingForm.vatNumberDataInputForm, onActionSelected = { validateForm() })
        }
        fieldsMap[TranslationsR.string.lb_first_name] = FormField.InputField(billingForm.firstNameDataInputForm, onActionSelected = { validateForm() })
        fieldsMap[TranslationsR.string.lb_last_name] = FormField.InputField(billingForm.lastNameDataInputForm, onActionSelected = { validateForm() })
        // Unlike the other inputs, phone has no onActionSelected handler, so editing it does not
        // re-run validateForm.
        fieldsMap[TranslationsR.string.lb_phone] = FormField.InputField(billingForm.phoneNumberDataInputForm)
        fieldsMap[TranslationsR.string.lb_street_address] = FormField.InputField(billingForm.stressAddressDataInputForm, onActionSelected = { validateForm() })
        fieldsMap[TranslationsR.string.lb_unit_apartment] = FormField.InputField(billingForm.addressUnitDataInputForm, onActionSelected = { validateForm() })
        fieldsMap[TranslationsR.string.lb_city] = FormField.InputField(billingForm.cityDataInputForm, onActionSelected = { validateForm() })
        fieldsMap[TranslationsR.string.lb_state] = FormField.InputField(billingForm.stateDataInputForm, onActionSelected = { validateForm() })
        fieldsMap[TranslationsR.string.lb_zip_or_postal_code] = FormField.InputField(billingForm.zipCodeDataInputForm, onActionSelected = { validateForm() })
        // The picker opens with the first selected id, or -1 when nothing is selected. Its choice
        // returns through onValueSelect under the lb_country key.
        fieldsMap[TranslationsR.string.lb_country] = FormField.SelectBoxField(context, billingForm.countryDataSelectItemForm, selectAction = { ids, _ ->
            navigationCallbacks?.pushFragment(CountryPickerFragment.newInstance(TranslationsR.string.lb_country, ids.firstOrNull() ?: -1, SelectorType.COUNTRY))
        })
        // Among the three DSA checkboxes, only the terms box revalidates on change, which matches
        // isMissingData checking only the terms box.
        if (billingForm.isDsaEnabled) {
            fieldsMap[TranslationsR.string.lb_is_beneficial_owner_business] = FormField.CheckboxField(billingForm.beneficialOwnerDataCheckboxForm)
            fieldsMap[TranslationsR.string.lb_is_legal_representative_of_the_business] = FormField.CheckboxField(billingForm.legalRepresentativeDataCheckboxForm)
            fieldsMap[TranslationsR.string.txt_confirm_dsa_terms] = FormField.CheckboxField(billingForm.termsAcceptanceDataCheckboxForm, action = { validateForm() })
        }
    }

    private fun selectCountry(country: Country) {
        val billingForm = onBoardingSellerCallbacks?.onBoardingSellerBillingForm ?: return
        billingForm.country = country
        val selectForm = billingForm.countryDataSelectItemForm
        // Selects the first value whose iso equals the picked country's iso. indexOfFirst yields
        // -1 when no value matches.
        selectForm.selectedIndexes = selectForm.values.indexOfFirst { it.data.iso == country.iso }.toMutableList()
        // Only the country row is rebound, so it shows the new selection without redrawing the
        // whole list.
        adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldsMap.getFieldHolder(TranslationsR.string.lb_country)))
        validateForm()
    }

    /**
     * Missing means at least one required field is empty, or DSA is on and the terms box is not
     * true. isChecked != true treats null as unchecked, so with DSA on, all fields filled and
     * terms null, the result is still missing.
     */
    private fun isMissingData(billingForm: OnBoardingSellerBillingForm) =
            billingForm.missingRequiredFields() > 0 ||
                    (billingForm.isDsaEnabled && billingForm.termsAcceptanceDataCheckboxForm.isChecked != true)

    private fun validateForm() {
        val billingForm = onBoardingSellerCallbacks?.onBoardingSellerBillingForm ?: return
        fragmentButtonsView?.binding?.fragmentPrimaryButton?.setActionEnabled(!isMissingData(billingForm))
    }

    private fun onNextButtonClick(loadingButton: LoadingButtonView?) {
        val billingForm = onBoardingSellerCallbacks?.onBoardingSellerBillingForm ?: return
        if (isMissingData(billingForm)) {
            ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(TranslationsR.string.txt_missing_fields)
            )
            // Rebinds every row so each holder redraws with the current values.
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            loadingButton?.hideLoading()
            return
        }
        loadingButton?.showLoading()
        // The restriction check runs before any save. The button keeps its loading state through
        // this request and, if the location is restricted, through the OFAC sheet.
        val disposable = onBoardingStore.validateLocationIsRestricted(billingForm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isRestricted ->
                    if (isRestricted) {
                        // Parked here so the OFAC answer in onCreate can finish or cancel the
                        // loading state on this same button.
                        pendingButton = loadingButton
                        mainCallbacks?.showBottomSheet(OFACSheetFragment.newInstance(OFACSheetData.getOnboardingOFACSheetData()))
                    } else {
                        saveBilling(loadingButton)
                    }
                }, { throwable ->
                    showError(throwable)
                    loadingButton?.hideLoading()
                })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun saveBilling(loadingButton: LoadingButtonView?) {
        val billingForm = onBoardingSellerCallbacks?.onBoardingSellerBillingForm ?: return
        val disposable = onBoardingStore.saveSellerBilling(billingForm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onBoardingState ->
                    loadingButton?.hideLoading()
                    // The user is refreshed and the returned onboarding state is passed up before
                    // getNextScreen, which runs last.
                    onBoardingSellerCallbacks?.apply {
                        updateOnBoardingUser()
                        updateOnBoardingState(onBoardingState)
                        getNextScreen()
                    }
                }, { throwable ->
                    showError(throwable)
                    loadingButton?.hideLoading()
                })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * The toast is anchored to the parent fragment's view rather than this fragment's own view.
     */
    private fun showError(throwable: Throwable) {
        ToastMessageManager.instance.showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context))
        )
    }

    companion object {
        private const val TAG = "ON_BOARDING_SELLER_BILLING_FRAG"
        private const val NAME = "OnBoardingSellerBillingScreen"

        fun newInstance() = OnBoardingSellerBillingFragment()
    }
}
