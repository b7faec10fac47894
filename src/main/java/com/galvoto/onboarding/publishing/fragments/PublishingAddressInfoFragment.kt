/*
 * Runs the address step of the publishing onboarding flow as a form built from the address form
 * object held by the parent fragment's callbacks. onCreate resolves the parent callbacks, asks the
 * parent to load the address form and subscribes to picker results; initForm then fills fieldsMap
 * from that form. The country and tax select boxes push a picker, and its choice comes back
 * through LocalSearchPickerFragment.onValueSelect. Each edit or pick re-checks the next button
 * through isNextEnable. Saving checks required fields, stores the step through
 * PublishingOnBoardingStore, passes the result to the parent and pushes the writer step.
 */
package com.galvoto.onboarding.publishing.fragments

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.countries.CountryPickerFragment
import com.galvoto.countries.models.SelectorType
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.fragments.LocalSearchPickerFragment
import com.galvoto.global.extensions.addSubscribe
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

class PublishingAddressInfoFragment : FormFragment() {
    override val formType = FormType.FILL
    override val propertyName = NAME
    override val tagName = TAG
    /**
     * Both callbacks are cast from parentFragment and stay null if the parent does not implement
     * the interface, so every use goes through a safe call.
     */
    private var publishingCallbacks: PublishingCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null
    /**
     * Each fragment instance gets its own store, which is used only by saveAddress.
     */
    private var publishingOnBoardingStore: PublishingOnBoardingStore = PublishingOnBoardingStore()
    override val hasLoadableFormData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The callbacks are resolved before super.onCreate. createForm returns without adding any
        // fields while publishingCallbacks or its addressForm is null.
        publishingCallbacks = parentFragment as? PublishingCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        publishingCallbacks?.loadAddressForm()

        super.onCreate(savedInstanceState)
        // The picker subscription is kept in onCreateCompositeDisposable, which also holds the
        // save request.
        addCountryObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stepperCallbacks?.run {
            showStepper()
            // The stepper shows this screen as step 2.
            setCurrentStep(2)
        }
        publishingCallbacks?.run {
            setState(PublishingOnBoardingStep.STEP_2)
            isToShowStepButtons(true)
            // The button's initial enabled state comes from isNextEnable, which also reports that
            // state to the parent. The lambda receives the loading button and starts saveAddress.
            updateStepButtons(isNextEnable()) {
                saveAddress(it)
            }
        }
    }

    override fun initForm() {
        createForm()
    }

    /**
     * Keys are string resource ids. Picker results are routed back by the same ids
     * (ph_select_country and lb_tax_information), so a picker title and its map key must stay
     * equal.
     */
    private fun createForm() {
        val addressForm = publishingCallbacks?.addressForm
        addressForm ?: return
        fieldsMap.apply {
            this[R.string.lb_address] = FormField.StepSectionField(
                    DataStepSectionForm(R.string.lb_address_information, 3, 6, R.string.lb_address_information)
            )
            this[R.string.lb_address_information] = FormField.StaticField(PublishingHeaderHolder(LabelData(R.string.lb_address_information)))
            this[R.string.lb_city] = FormField.InputField(dataInputForm = addressForm.cityDataInputForm, validateContent = {
                validateNextButton()
            })
            this[R.string.lb_state] = FormField.InputField(dataInputForm = addressForm.regionDataInputForm, validateContent = {
                validateNextButton()
            })
            this[R.string.lb_street_address] = FormField.InputField(dataInputForm = addressForm.streetAddress1DataInputForm, validateContent = {
                validateNextButton()
            })
            this[R.string.lb_unit_apartment] = FormField.InputField(dataInputForm = addressForm.streetAddress2DataInputForm, validateContent = {
                validateNextButton()
            })
            this[R.string.ph_select_country] = FormField.SelectBoxField(context, addressForm.countryDataSelectItemForm, selectAction = { ids, values ->
                onCountrySelectorTapped(ids, values)
            })
            this[R.string.lb_zip_or_postal_code] = FormField.InputField(dataInputForm = addressForm.codeDataInputForm, validateContent = {
                validateNextButton()
            })
            // The tax select box is added only when isIMROChecked is set. When present, it is the
            // last entry put into fieldsMap.
            if (addressForm.isIMROChecked) {
                this[R.string.lb_tax_information] = FormField.SelectBoxField(context, addressForm.taxDataSelectItemForm, selectAction = { ids, values ->
                    onTaxSelectorTapped(ids, values)
                })
            }
        }
    }

    /**
     * Uses the first selected id, or -1 when ids is empty, as the picker's preselection. The step
     * buttons are hidden while the picker is on screen.
     */
    fun onCountrySelectorTapped(ids: List<Int>, values: List<Selectable<Country>>) {
        val selectedId = ids.firstOrNull() ?: -1

        publishingCallbacks?.isToShowStepButtons(false)
        navigationCallbacks?.pushFragment(CountryPickerFragment.newInstance(R.string.ph_select_country, selectedId, SelectorType.COUNTRY))
    }

    /**
     * Opens the same country picker, but titled lb_tax_information. The result handler relies on
     * that title to update the tax field instead of the country field.
     */
    fun onTaxSelectorTapped(ids: List<Int>, values: List<Selectable<Country>>) {
        val selectedId = ids.firstOrNull() ?: -1
        publishingCallbacks?.isToShowStepButtons(false)
        navigationCallbacks?.pushFragment(CountryPickerFragment.newInstance(R.string.lb_tax_information, selectedId, SelectorType.COUNTRY))
    }

    private fun addCountryObservable() {
        // throttleLast(800 ms) passes on only the latest selection in each 800 ms window, so rapid
        // picks collapse to the last one. Results are handled on the main thread because they
        // change adapter rows.
        onCreateCompositeDisposable?.add(LocalSearchPickerFragment.onValueSelect
                .subscribeOn(Schedulers.io())
                .throttleLast(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each event pairs the picker's title id with the chosen value. Values that
                    // are not a Country, or events that arrive while no address form exists, are
                    // ignored.
                    val country = it.second as? Country ?: return@subscribe
                    val addressForm = publishingCallbacks?.addressForm ?: return@subscribe
                    // The picker reports the title it was opened with, which identifies the field to update
                    when (it.first) {
                        R.string.ph_select_country -> {
                            val countrySelectForm = addressForm.countryDataSelectItemForm
                            fun selectCountryItem(selectItemForm: DataSelectItemForm<Country>): Int {
                                // Matches by iso code rather than by object identity. indexOfFirst
                                // yields -1 when no item in the form has that iso.
                                val index = selectItemForm
                                        .values
                                        .indexOfFirst { selectable -> selectable.data.iso == country.iso }
                                selectItemForm.selectedIndexes = index.toMutableList()
                                return index
                            }
                            selectCountryItem(countrySelectForm)
                            countrySelectForm.missingRequiredFields()
                            // Only the row whose holder is found under the same resource id key is
                            // refreshed.
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldsMap.getFieldHolder(it.first)))
                            // The returned Boolean is dropped here. The call is made for its side
                            // effect of updating the parent's next button.
                            isNextEnable()
                        }
                        R.string.lb_tax_information -> {
                            val taxSelectForm = addressForm.taxDataSelectItemForm
                            fun selectCountryItem(selectItemForm: DataSelectItemForm<Country>): Int {
                                val index = selectItemForm
                                        .values
                                        .indexOfFirst { selectable -> selectable.data.iso == country.iso }
                                selectItemForm.selectedIndexes = index.toMutableList()
                                return index
                            }
                            selectCountryItem(taxSelectForm)
                            taxSelectForm.missingRequiredFields()
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldsMap.getFieldHolder(it.first)))
                            // Scrolls to the last adapter item after the tax row is updated.
                            fragmentRecyclerView?.smoothScrollToPosition(adapter.currentItems.size - 1)
                            isNextEnable()
                        }
                    }
                })
    }

    /**
     * Serves as the validateContent hook of every input field. It discards isNextEnable's result.
     */
    fun validateNextButton() {
        isNextEnable()
    }

    /**
     * Returns false without notifying the parent when no address form exists. Otherwise the parent
     * is told the same value that is returned, based on isMissingDataField.
     */
    private fun isNextEnable(): Boolean {
        val addressForm = publishingCallbacks?.addressForm ?: return false
        publishingCallbacks?.updateNextButtonEnable(!addressForm.isMissingDataField)
        return !addressForm.isMissingDataField
    }

    /**
     * Validates first and sends nothing to the store when any required field is missing. For
     * example, if missingRequiredFields() returns 2, every row is rebound so the fields can show
     * their state, and a missing-fields toast appears.
     */
    fun saveAddress(loadingButtonView: LoadingButtonView?) {
        val addressForm = publishingCallbacks?.addressForm ?: return
        if (addressForm.missingRequiredFields() > 0) {
            // Skipped when the fragment has no activity.
            activity?.runOnUiThread {
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            }
            ToastMessageManager
                    .getInstance()
                    .showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_missing_fields))
            return
        }
        // The loading state is started on the button passed in, but it is ended through the
        // parent's updateLoadingState on both success and error.
        loadingButtonView?.showLoading()
        publishingOnBoardingStore
                .saveAddressInformationStep3(addressForm, PublishingOnBoardingStep.STEP_3)
                .observeOn(AndroidSchedulers.mainThread())
                .addSubscribe(onCreateCompositeDisposable, {
                    // The parent receives the saved result before the next fragment is pushed.
                    publishingCallbacks?.run {
                        savePublishingAgreementData(it)
                        updateLoadingState(false)
                    }
                    // Advances to the writer step only after a successful save.
                    navigationCallbacks?.pushFragment(PublishingWriterFragment.newInstance())
                }, error = {
                    publishingCallbacks?.updateLoadingState(false)
                    ToastMessageManager
                            .getInstance()
                            .showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                })
    }

    companion object {
        private const val NAME = "PublishingWriterInfoScreen"

        private const val TAG = "PUB_WRITER_INFO_FRAG"

        fun newInstance() = PublishingAddressInfoFragment()
    }
}
