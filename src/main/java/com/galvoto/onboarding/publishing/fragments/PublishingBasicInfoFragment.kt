/*
 * Runs the second step of a publishing onboarding flow. It collects first and last name and
 * citizenship, then either birth date, email and phone number, or a single SSN/ID field. The
 * parent fragment, reached through PublishingCallbacks and StepperCallbacks, owns the form model
 * and the step buttons. This fragment fills fieldsMap from that model and reports whether Next may
 * be enabled. Countries chosen in the picker come back over a shared stream subscribed in onCreate
 * and are written into the parent's model. Saving checks required fields, calls the store, and on
 * success pushes the address step.
 */
package com.galvoto.onboarding.publishing.fragments

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.countries.CountriesGlobalStore
import com.galvoto.countries.CountryPickerFragment
import com.galvoto.countries.models.SelectorType
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.fragments.LocalSearchPickerFragment
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.models.location.Country
import com.galvoto.models.publishing.PublishingOnBoardingStep
import com.galvoto.onboarding.publishing.PublishingCallbacks
import com.galvoto.onboarding.publishing.PublishingOnBoardingStore
import com.galvoto.onboarding.publishing.holders.PublishingHeaderHolder
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PublishingBasicInfoFragment : FormFragment() {

    companion object {
        private const val TAG = "PUB_BASIC_INFO_FRAG"
        private const val NAME = "PublishingBasicInfoScreen"
        fun newInstance() = PublishingBasicInfoFragment()
    }

    /**
     * Null when the parent does not implement the interface; every use goes through a safe call,
     * so the fragment then skips that work instead of failing.
     */
    private var publishingCallbacks: PublishingCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null

    override val propertyName: String
        get() = NAME
    override val tagName: String
        get() = TAG

    override val formType: FormType
        get() = FormType.FILL

    override val hasLoadableFormData: Boolean
        get() = true

    /**
     * A separate store per fragment instance, used both to fetch and to save the step's data.
     */
    private var publishingOnBoardingStore: PublishingOnBoardingStore= PublishingOnBoardingStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The callbacks are resolved and the parent is asked to load the form model before the
        // base onCreate runs.
        publishingCallbacks = parentFragment as? PublishingCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        publishingCallbacks?.loadBasicInfoForm()
        super.onCreate(savedInstanceState)

        // The picker subscription lives in onCreateCompositeDisposable, so it ends when that
        // disposable is cleared.
        addCountryObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stepperCallbacks?.apply {
            showStepper()
            setCurrentStep(1)
        }

        publishingCallbacks?.apply {
            setState(PublishingOnBoardingStep.STEP_2)
            isToShowStepButtons(true)
            // The initial enabled state comes from isNextEnable, which also pushes it to the
            // parent. The lambda receives the tapped LoadingButtonView and starts the save.
            updateStepButtons(isNextEnable()) {
                saveBasicInfo(it)
            }
        }
    }

    /**
     * Both the success and the error branch build the form. If the fetch fails, the form still
     * appears with whatever the parent's model already holds.
     */
    override fun requestFormData() {
        addLoader()
        publishingOnBoardingStore.fetchBasicInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .addSubscribe(onCreateCompositeDisposable,
                        {
                            createForm()
                            removeLoader()
                        },
                        {
                            createForm()
                            removeLoader()
                        })
    }

    private fun createForm() {
        // With no form model from the parent, nothing is built and fieldsMap stays unchanged.
        val basicInfoForm = publishingCallbacks?.basicInfoForm ?: return
        // IPI holders give birth date and contact details; everyone else gives an SSN or ID
        val isIpInfo = publishingCallbacks?.getIPIInfoForm()?.isChecked ?: false
        fieldsMap.apply {
            // The section header fixes its progress at step 2 of 6 and does not read it from the
            // stepper.
            put(R.string.lb_basic_information, FormField.StepSectionField(DataStepSectionForm(
                    id = R.string.lb_basic_info,
                    currentStep = 2,
                    totalSteps = 6,
                    titleRes = R.string.lb_basic_information
            )))


            put(R.string.lb_basic_info, FormField.StaticField(PublishingHeaderHolder(LabelData(R.string.lb_basic_info))))

            // Each input's validateContent callback re-evaluates the Next button after every edit.
            put(R.string.lb_first_name, FormField.InputField(basicInfoForm.firstNameDataInputForm, validateContent = {
                validateNextButton()
            }))

            put(R.string.lb_last_name, FormField.InputField(basicInfoForm.lastNameDataInputForm, validateContent = {
                validateNextButton()
            }))

            if (isIpInfo) {
                // The birth date picker is added only for IPI holders. Its callback only refreshes
                // Next and does not read the picked date.
                put(R.string.lb_release_date, FormField.DatePickerField(basicInfoForm.dateOfBirthPickerForm, { validateDateNextButton(it) }, fragmentManager = parentFragmentManager))
            }

            // Tapping the citizenship box opens the country picker rather than an inline list.
            put(R.string.lb_citizenship, FormField.SelectBoxField(context, basicInfoForm.citizenshipDataSelectItemForm, { selectedIndexes, values ->
                onCitizenshipSelectorTapped(selectedIndexes, values)
            }))


            if (isIpInfo) {
                put(R.string.lb_email, FormField.InputField(basicInfoForm.emailDataInputForm, validateContent = {
                    validateNextButton()
                }))

                put(R.string.lb_phone_number, FormField.PhoneNumberInputFieldHolder(basicInfoForm.phoneNumberInputForm, { showCountries(it) }, {
                    validateNextButton()
                }))
            } else {
                put(R.string.lb_ssn_id_equivalent, FormField.InputField(basicInfoForm.ssnOrIdDataInputForm, validateContent = {
                    validateNextButton()
                }))
            }
        }
        // Hands the filled map to the base form for display.
        handleNewFormData(fieldsMap)
    }

    /**
     * The result is discarded; the call exists so that isNextEnable pushes the current state to
     * the parent.
     */
    private fun validateNextButton() {
        isNextEnable()
    }

    private fun validateDateNextButton(dataDatePickerForm: DataDatePickerForm) {
        isNextEnable()
    }

    /**
     * The picker opens at the index of the current ISO code in the global country list. An unknown
     * code gives -1, which is passed as is.
     */
    private fun showCountries(isoCode: String) {
        navigationCallbacks?.pushFragment(CountryPickerFragment.newInstance(R.string.lb_phone_number, CountriesGlobalStore.countries.indexOfFirst { it.iso == isoCode }, SelectorType.PHONE))
    }

    private fun onCitizenshipSelectorTapped(selectedIndexes: List<Int>, values: List<Selectable<Country>>) {
        // Only the first selected index is used; an empty selection opens nothing. The step
        // buttons are hidden while the picker covers the form.
        selectedIndexes.firstOrNull()?.let { selectedCountry ->
            publishingCallbacks?.isToShowStepButtons(false)
            navigationCallbacks?.pushFragment(CountryPickerFragment.newInstance(R.string.lb_citizenship, selectedCountry, SelectorType.COUNTRY))
        }
    }

    /**
     * Sets or clears the field's error and returns whether the value fits. For example, with size
     * 50 and a 51-character value, it formats the "can't exceed" message with the field label and
     * 50 and returns false. A value of 50 characters or fewer sets a null message, which clears
     * the error, and returns true.
     */
    private fun onNameTypeCheck(dataInputForm: DataInputForm, value: String, size: Int): Boolean {
        val errorMessage = if (value.length > size)
            R.string.error_placeholder_cant_exceed_placeholder_chars.idToString(context)?.format(dataInputForm.titleMessage.getLabelBasic(context), size)
        else null
        dataInputForm.errorMessage.setMessage(errorMessage)
        return errorMessage == null
    }

    // Applies the country chosen in the picker to the field that opened it
    private fun addCountryObservable() {
        // throttleLast(800 ms) passes on only the latest selection in each window, so quick
        // repeated picks collapse into one update. result.first is the label resource the picker
        // was opened with. It decides which field the country goes to, and any value that is not a
        // Country is dropped.
        onCreateCompositeDisposable?.add(
                LocalSearchPickerFragment.onValueSelect
                        .subscribeOn(Schedulers.io())
                        .throttleLast(800, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result ->
                            val country = (result.second as? Country) ?: return@subscribe
                            publishingCallbacks?.basicInfoForm?.apply {
                                when (result.first) {
                                    R.string.lb_citizenship -> {
                                        citizenshipDataSelectItemForm.apply {
                                            // The country is matched by ISO code among the box's
                                            // own values; if it is absent, the selection becomes
                                            // -1. missingRequiredFields then recomputes the
                                            // field's error state.
                                            selectedIndexes = values.indexOfFirst { it.data.iso == country.iso }.toMutableList()
                                            missingRequiredFields()
                                        }
                                        // Only the row whose holder is stored under this label key
                                        // is redrawn.
                                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldsMap.getFieldHolder(result.first)))
                                        isNextEnable()
                                    }
                                    R.string.lb_phone_number -> {
                                        phoneNumberInputForm.selectedCountry = country
                                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldsMap.getFieldHolder(result.first)))
                                        isNextEnable()
                                    }
                                }
                            }
                        }
        )
    }

    /**
     * Next is enabled exactly when the model reports no missing required data. Without a model the
     * result is false and the parent is not told.
     */
    private fun isNextEnable(): Boolean {
        val basicInfoForm = publishingCallbacks?.basicInfoForm ?: return false
        val isEnable = !basicInfoForm.isMissingDataField
        publishingCallbacks?.updateNextButtonEnable(isEnable)
        return isEnable
    }

    private fun saveBasicInfo(loadingButtonView: LoadingButtonView?) {
        val basicInfoForm = publishingCallbacks?.basicInfoForm ?: return
        // missingRequiredFields returns the number of missing fields and marks them. Any count
        // above zero redraws every row on the UI thread so the errors show, shows a toast, and
        // stops the save.
        val numberErrors = basicInfoForm.missingRequiredFields()
        if (numberErrors > 0) {
            activity?.runOnUiThread {
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            }
            ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_missing_fields))
            return
        }

        loadingButtonView?.showLoading()

        // On success the parent receives the saved agreement data and clears its loading state,
        // and then the address step is pushed. On failure only the loading state is cleared, and
        // the error's localized message is shown as a toast.
        publishingOnBoardingStore.saveBasicInformationStep2(basicInfoForm, PublishingOnBoardingStep.STEP_2)
                .observeOn(AndroidSchedulers.mainThread())
                .addSubscribe(onCreateCompositeDisposable,
                        {
                            publishingCallbacks?.apply {
                                savePublishingAgreementData(it)
                                updateLoadingState(false)
                            }
                            navigationCallbacks?.pushFragment(PublishingAddressInfoFragment.newInstance())

                        },
                        {
                            publishingCallbacks?.updateLoadingState(false)
                            ToastMessageManager.getInstance().showMessage(
                                    context,
                                    view,
                                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                        }
                )
    }
}
