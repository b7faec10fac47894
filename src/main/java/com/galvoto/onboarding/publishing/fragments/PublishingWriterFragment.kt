/*
 * Builds and submits the writer-information step of the publishing onboarding flow. All form data
 * comes from the writer form held by the parent fragment's PublishingCallbacks. onCreate resolves
 * the parent callbacks, asks the parent to load that form and subscribes to country-picker
 * results. initForm then fills fieldsMap with sections that depend on isIMROChecked and on the
 * radio selections already stored. Each option handler shows or hides dependent rows, records the
 * new selection and calls isNextEnable, which pushes the Next-button state to the parent.
 * saveWriterForm is wired as the Next action: it stops on missing fields, otherwise it optionally
 * checks the IPI number, saves step 4, hands the result to the parent and pushes the ID
 * verification screen.
 */
package com.galvoto.onboarding.publishing.fragments

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.countries.CountryPickerFragment
import com.galvoto.countries.models.SelectorType
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.updateRadioGroupLeftForm
import com.galvoto.forms.holders.SelectMultiBoxHolder
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.tags.MultiInputHolder
import com.galvoto.fragments.LocalSearchPickerFragment
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.getDp
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.models.location.Country
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.models.publishing.PublishingOnBoardingStep
import com.galvoto.onboarding.publishing.PublishingCallbacks
import com.galvoto.onboarding.publishing.PublishingOnBoardingStore
import com.galvoto.onboarding.publishing.holders.PublishingHeaderHolder
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.ItemSingleLineSeparatorDecorator
import com.galvoto.views.holders.SimpleSubtitleHolder
import com.galvoto.views.holders.headers.DataInfoHeader
import com.galvoto.views.holders.headers.SimpleTitleHolder

import eu.davidea.flexibleadapter.FlexibleAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * A FormFragment with no data of its own: every field is built from
 * publishingCallbacks.writerInfoForm, and the country subscription and the option handlers change
 * that same object.
 */
class PublishingWriterFragment : FormFragment() {

    /**
     * Both callbacks come from casting parentFragment in onCreate. If the parent does not
     * implement an interface, its field stays null and every ?. call on it below does nothing.
     */
    private var publishingCallbacks: PublishingCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null

    /**
     * False here, because the fields are not loaded by this fragment; onCreate asks the parent for
     * writerInfoForm through loadWriterForm instead.
     */
    override val hasLoadableFormData: Boolean = false
    /**
     * Used only by saveWriterForm, for the IPI validity check and the step 4 save.
     */
    private var publishingOnBoardingStore = PublishingOnBoardingStore()

    override val propertyName: String = NAME
    override val tagName: String = TAG
    override val formType = FormType.FILL

    /**
     * A getter, so each access builds a new decorator that targets SimpleTitleHolder view holders,
     * with spacing values of 6dp and 16dp.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() = listOf(
        ItemSingleLineSeparatorDecorator(
            context,
            listOf(SimpleTitleHolder.ViewHolder::class),
            true,
            6.getDp(),
            16.getDp()
        )
    )

    /**
     * The callbacks are resolved and loadWriterForm is requested before super.onCreate runs.
     * createForm reads writerInfoForm and adds no fields while it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        publishingCallbacks = parentFragment as? PublishingCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        publishingCallbacks?.loadWriterForm()
        super.onCreate(savedInstanceState)
        // Called once per onCreate; the subscription goes into onCreateCompositeDisposable, so its
        // lifetime follows that container.
        addCountryObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stepperCallbacks?.apply {
            showStepper()
            // The stepper is told step 3, while the section header built in createForm shows step
            // 4 of 6; these two values are set independently.
            setCurrentStep(3)
        }
        publishingCallbacks?.apply {
            setState(PublishingOnBoardingStep.STEP_3)
            isToShowStepButtons(true)
            // isNextEnable has already sent the same value through updateNextButtonEnable before
            // it is passed here, along with saveWriterForm as the button action.
            updateStepButtons(isNextEnable(), this@PublishingWriterFragment::saveWriterForm)
        }
    }

    override fun initForm() {
        createForm()
    }

    /**
     * Builds rows only when writerInfoForm exists. Keys are string resource ids for headers and
     * inputs, and each radio option's own id for option rows. The publisher section is always
     * built. The business-entity section is built only without IMRO, and the coverage,
     * online-profile and IMRO-notification sections only with it.
     */
    private fun createForm() {
        publishingCallbacks?.writerInfoForm?.also {
            fieldsMap[R.string.lb_writer_info] = FormField.StepSectionField(
                DataStepSectionForm(
                    titleRes = R.string.lb_writer_info,
                    currentStep = 4,
                    totalSteps = 6,
                    id = R.string.lb_writer_info
                )
            )

            fieldsMap[R.string.lb_writer_information] = FormField.StaticField(
                PublishingHeaderHolder(
                    LabelData(R.string.lb_writer_info)
                )
            )

            // Every content change re-evaluates the Next button.
            fieldsMap[R.string.lb_professional_name] = FormField.InputField(
                dataInputForm = it.professionalInputForm,
                validateContent = this::validateNextButton
            )

            // Business entity questions are built only when IMRO is not checked.
            if (!it.isIMROChecked) {
                fieldsMap[R.string.lb_business_entity] = FormField.StaticField(
                    SimpleTitleHolder(
                        DataInfoHeader(
                            R.string.lb_business_entity
                        )
                    )
                )
                fieldsMap[R.string.txt_do_you_have_business_entity] = FormField.StaticField(
                    SimpleSubtitleHolder(
                        DataInfoHeader(
                            R.string.txt_do_you_have_business_entity
                        )
                    )
                )
                // Each option is keyed by its own id. That lets handlers toggle option rows by id,
                // as businessEntityOptionChanged does with rows 15 and 16.
                for (option in it.businessEntityRadioGroupForm.options)
                    fieldsMap[option.id] = FormField.OptionBoxLeftField(
                        dataRadioOptionForm = option,
                        action = this::businessEntityOptionChanged
                    )

                // Each isInitiallyLoaded condition here matches the show/hide rule in the option handlers.
                // A selection already stored in the form therefore opens with the same fields
                // visible as after tapping it.
                fieldsMap[R.string.lb_pro_publishing_entity_name] = FormField.InputField(
                    dataInputForm = it.businessEntityDataNameInputForm,
                    validateContent = this::validateNextButton,
                    isInitiallyLoaded = it.businessEntityRadioGroupForm.selectedID == 18
                )
                // This uses the same selectedID == 18 test as the entity-name field above, so both
                // inputs appear together.
                fieldsMap[R.string.lb_publisher_ipi] = FormField.InputField(
                    dataInputForm = it.businessEntityDataIpiInputForm,
                    validateContent = this::validateNextButton,
                    isInitiallyLoaded = it.businessEntityRadioGroupForm.selectedID == 18
                )
                // The trailing Boolean repeats the option-18 test, so this subtitle starts in step
                // with the fields around it.
                fieldsMap[R.string.txt_has_business_entity_name] = FormField.StaticField(
                    SimpleSubtitleHolder(
                        DataInfoHeader(
                            R.string.txt_has_business_entity_name
                        )
                    ),
                    it.businessEntityRadioGroupForm.selectedID == 18
                )
                // Pro options start loaded only when the entity option is 18, and each tap goes to
                // businessProOptionChanged.
                for (option in it.businessProRadioGroupForm.options)
                    fieldsMap[option.id] = FormField.OptionBoxLeftField(
                        dataRadioOptionForm = option,
                        action = this::businessProOptionChanged,
                        isInitiallyLoaded = it.businessEntityRadioGroupForm.selectedID == 18
                    )

                // This needs both selections. For example, entity 18 with pro 15 keeps the legal
                // name hidden, while entity 18 with pro 16 shows it.
                fieldsMap[R.string.lb_business_entity_name] = FormField.InputField(
                    dataInputForm = it.businessProLegalNameDataInputForm,
                    validateContent = this::validateNextButton,
                    isInitiallyLoaded = it.businessEntityRadioGroupForm.selectedID == 18 &&
                        it.businessProRadioGroupForm.selectedID == 16
                )
            }

            // This section is built in both the IMRO and the non-IMRO branches.
            fieldsMap[R.string.lb_publisher_information] = FormField.StaticField(
                SimpleTitleHolder(
                    DataInfoHeader(
                        R.string.lb_publisher_information
                    )
                )
            )
            fieldsMap[R.string.txt_have_other_publisher] = FormField.StaticField(
                SimpleSubtitleHolder(
                    DataInfoHeader(
                        R.string.txt_have_other_publisher
                    )
                )
            )
            // Each publisher option calls publisherOptionChanged, which shows or hides the rows
            // that follow.
            for (option in it.otherPublisherInformationRadioGroupForm.options)
                fieldsMap[option.id] = FormField.OptionBoxLeftField(
                    dataRadioOptionForm = option,
                    action = this::publisherOptionChanged
                )

            // Here the option ids are string resource ids, so the yes option is compared with
            // R.string.lb_yes rather than with a plain number.
            fieldsMap[R.string.txt_who_is_the_publisher_qm] = FormField.InputField(
                dataInputForm = it.otherPublisherNameInputForm,
                validateContent = this::validateNextButton,
                isInitiallyLoaded = it.otherPublisherInformationRadioGroupForm.selectedID == R.string.lb_yes
            )
            // The picker is given parentFragmentManager, and a click on the field re-evaluates the
            // Next button; its Boolean result is dropped.
            fieldsMap[R.string.txt_when_does_agreement_end_qm] = FormField.DatePickerField(
                dataDatePickerForm = it.otherPublisherAgreementEndDatePickerForm,
                onClick = {
                    isNextEnable()
                },
                isInitiallyLoaded = it.otherPublisherInformationRadioGroupForm.selectedID == R.string.lb_yes,
                fragmentManager = parentFragmentManager
            )

            fieldsMap[R.string.lb_what_is_publishing_agreement_type] = FormField.StaticField(
                SimpleSubtitleHolder(
                    DataInfoHeader(
                        R.string.lb_what_is_publishing_agreement_type
                    )
                ),
                it.otherPublisherInformationRadioGroupForm.selectedID == R.string.lb_yes
            )
            // Agreement options start loaded only when the publisher answer is yes, matching the
            // two fields above.
            for (option in it.otherPublisherAgreementRadioGroupForm.options)
                fieldsMap[option.id] = FormField.OptionBoxLeftField(
                    dataRadioOptionForm = option,
                    action = this::agreementOptionChanged,
                    isInitiallyLoaded = it.otherPublisherInformationRadioGroupForm.selectedID == R.string.lb_yes
                )

            // These sections are built only for IMRO writers.
            if (it.isIMROChecked) {
                // Coverage excluded countries
                fieldsMap[R.string.lb_coverage] = FormField.StaticField(
                    SimpleTitleHolder(
                        DataInfoHeader(
                            R.string.lb_coverage
                        )
                    )
                )
                fieldsMap[R.string.txt_publishing_coverage] = FormField.StaticField(
                    SimpleSubtitleHolder(
                        DataInfoHeader(
                            R.string.txt_publishing_coverage
                        )
                    )
                )
                // Coverage options go to coverageOptionChanged, which toggles the country selector
                // below on option 12.
                for (option in it.coverageExcludedRadioGroupForm.options)
                    fieldsMap[option.id] = FormField.OptionBoxLeftField(
                        dataRadioOptionForm = option,
                        action = this::coverageOptionChanged
                    )

                // A tap opens the country picker through onSelectedCountryTapped; picked countries
                // come back through addCountryObservable. Removing a country re-evaluates Next.
                fieldsMap[R.string.ph_select_add_another_country] = FormField.SelectMultiBoxFormField(
                    context = context,
                    dataSelectItemForm = it.coverageExcludedCountriesDataSelectForm,
                    selectAction = this::onSelectedCountryTapped,
                    onItemRemoved = this::validateNextButton,
                    isInitiallyLoaded = it.coverageExcludedRadioGroupForm.selectedID == 12
                )

                // Online Profiles
                fieldsMap[R.string.lb_online_profile] = FormField.StaticField(
                    SimpleTitleHolder(
                        DataInfoHeader(
                            R.string.lb_online_profile
                        )
                    )
                )
                fieldsMap[R.string.txt_online_profile] = FormField.StaticField(
                    SimpleSubtitleHolder(
                        DataInfoHeader(
                            R.string.txt_online_profile
                        )
                    )
                )

                // A duplicate URL shows an information toast. Adding a profile calls isNextEnable
                // and removing one calls validateNextButton, and both end in the same Next-button
                // update.
                fieldsMap[R.string.ph_online_profile_publishing] = FormField.StaticField(
                    MultiInputHolder(
                        multiInputForm = it.onlineProfileMultiDataForm,
                        showInfoMessage = this::duplicateUrLink,
                        errorCallbacks = this::handleOnlineProfiles,
                        onItemAdded = { isNextEnable() },
                        onItemRemoved = { validateNextButton() }
                    )
                )

                // IMRO Notifications
                fieldsMap[R.string.lb_imro_notifications] = FormField.StaticField(
                    SimpleTitleHolder(
                        DataInfoHeader(
                            R.string.lb_imro_notifications
                        )
                    )
                )
                fieldsMap[R.string.txt_imro_notifications] = FormField.StaticField(
                    SimpleSubtitleHolder(
                        DataInfoHeader(
                            R.string.txt_imro_notifications
                        )
                    )
                )
                // IMRO notification options show or hide nothing; their handler only records the
                // selection.
                for (option in it.imroNotificationRadioGroupForm.options)
                    fieldsMap[option.id] = FormField.OptionBoxLeftField(
                        dataRadioOptionForm = option,
                        action = this::imroOptionChanged
                    )
            }
        }
    }

    /**
     * Passes the first selected id to the picker, or -1 when nothing is selected. The step buttons
     * are hidden while the picker is pushed. addCountryObservable keeps only results tagged with
     * the same ph_select_add_another_country id.
     */
    private fun onSelectedCountryTapped(ids: List<Int>, items: List<Selectable<Country>>) {
        val code = ids.firstOrNull() ?: -1
        this.publishingCallbacks?.isToShowStepButtons(false)
        navigationCallbacks?.pushFragment(
            CountryPickerFragment.newInstance(
                R.string.ph_select_add_another_country,
                code,
                SelectorType.COUNTRY
            )
        )
    }

    /**
     * Does nothing when the callbacks or the form are null. Otherwise it records the tapped option
     * in the IMRO notification group and refreshes the Next state.
     */
    private fun imroOptionChanged(optionId: Int) {
        publishingCallbacks?.run {
            writerInfoForm?.also {
                fieldsMap.updateRadioGroupLeftForm(
                    adapter,
                    it.imroNotificationRadioGroupForm,
                    optionId
                )
                isNextEnable()
            }
        }
    }

    /**
     * Only records the agreement type selection and refreshes Next; no rows depend on it.
     */
    private fun agreementOptionChanged(optionId: Int) {
        publishingCallbacks?.run {
            writerInfoForm?.also {
                fieldsMap.updateRadioGroupLeftForm(
                    adapter,
                    it.otherPublisherAgreementRadioGroupForm,
                    optionId
                )
                isNextEnable()
            }
        }
    }

    /**
     * The yes option shows the publisher name, end date, agreement-type subtitle and the two rows
     * keyed R.string.lb_co_publishing and R.string.lb_administration. Any other option hides the
     * same five, so the rows always follow the current answer.
     */
    private fun publisherOptionChanged(optionId: Int) {
        publishingCallbacks?.run {
            writerInfoForm?.also {
                if (optionId == R.string.lb_yes)
                    showFormFields(
                        R.string.lb_yes,
                        listOf(
                            R.string.txt_who_is_the_publisher_qm,
                            R.string.txt_when_does_agreement_end_qm,
                            R.string.lb_what_is_publishing_agreement_type,
                            R.string.lb_co_publishing,
                            R.string.lb_administration
                        )
                    )
                else
                    hideFormFields(
                        R.string.txt_who_is_the_publisher_qm,
                        R.string.txt_when_does_agreement_end_qm,
                        R.string.lb_what_is_publishing_agreement_type,
                        R.string.lb_co_publishing,
                        R.string.lb_administration
                    )

                // The selection is stored after the visibility change, and isNextEnable runs last
                // so it sees both.
                fieldsMap.updateRadioGroupLeftForm(
                    adapter,
                    it.otherPublisherInformationRadioGroupForm,
                    optionId
                )
                isNextEnable()
            }
        }
    }

    /**
     * Option 12 shows the excluded-countries selector and any other option hides it, matching its
     * isInitiallyLoaded rule in createForm.
     */
    private fun coverageOptionChanged(optionId: Int) {
        publishingCallbacks?.run {
            writerInfoForm?.also {
                if (optionId == 12)
                    showFormFields(
                        12,
                        listOf(R.string.ph_select_add_another_country)
                    )
                else
                    hideFormFields(
                        R.string.ph_select_add_another_country
                    )

                fieldsMap.updateRadioGroupLeftForm(
                    adapter,
                    it.coverageExcludedRadioGroupForm,
                    optionId
                )
                isNextEnable()
            }
        }
    }

    /**
     * The rows to toggle are the entity name, IPI, subtitle and pro option rows 15 and 16.
     */
    private fun businessEntityOptionChanged(optionId: Int) {
        publishingCallbacks?.run {
            writerInfoForm?.also {
                val idsToHide = mutableListOf(
                    R.string.lb_pro_publishing_entity_name,
                    R.string.lb_publisher_ipi,
                    R.string.txt_has_business_entity_name,
                    15,
                    16
                )

                // The legal name row is toggled only if pro option 16 is already selected. For
                // example, with pro 15 selected, choosing 18 shows five rows and leaves the legal
                // name hidden.
                if (it.businessProRadioGroupForm.selectedID == 16)
                    idsToHide.add(R.string.lb_business_entity_name)

                // Option 18 shows every id in idsToHide, and any other option hides them all; the
                // spread turns the list into varargs.
                if (optionId == 18)
                    showFormFields(
                        18,
                        idsToHide
                    )
                else
                    hideFormFields(
                        *idsToHide.toIntArray()
                    )

                fieldsMap.updateRadioGroupLeftForm(
                    adapter,
                    it.businessEntityRadioGroupForm,
                    optionId
                )
                isNextEnable()
            }
        }
    }

    /**
     * Pro option 16 shows the legal name input and any other option hides it. Then the selection
     * is stored and Next is refreshed.
     */
    private fun businessProOptionChanged(optionId: Int) {
        publishingCallbacks?.run {
            writerInfoForm?.also {
                if (optionId == 16)
                    showFormFields(
                        16,
                        listOf(R.string.lb_business_entity_name)
                    )
                else
                    hideFormFields(
                        R.string.lb_business_entity_name
                    )

                fieldsMap.updateRadioGroupLeftForm(
                    adapter,
                    it.businessProRadioGroupForm,
                    optionId
                )
                isNextEnable()
            }
        }
    }

    private fun handleOnlineProfiles(currentSize: Int, minSize: Int, maxSize: Int, url: String?): Boolean = false

    /**
     * Wraps isNextEnable and drops its Boolean, for the validation callbacks of the input
     * fields.
     */
    private fun validateNextButton() {
        isNextEnable()
    }

    /**
     * Returns true only when the form exists and isMissingDataField is false, and pushes that same
     * value to the parent. If the callbacks or the form are null, it returns false and pushes
     * nothing.
     */
    private fun isNextEnable(): Boolean = publishingCallbacks?.writerInfoForm?.also { formData ->
        publishingCallbacks?.updateNextButtonEnable(!formData.isMissingDataField)
    }?.isMissingDataField?.not() ?: false

    /**
     * Shown when MultiInputHolder reports a URL that was already added.
     */
    private fun duplicateUrLink() {
        ToastMessageManager.instance.showMessage(context, view,
            ToastMessageBuilderHelper.informationMessageBuilder.apply {
                setTitle(
                    R.string.txt_url_already_exists
                )
            })
    }

    /**
     * Listens to the shared LocalSearchPickerFragment.onValueSelect stream. throttleLast emits
     * only the last pick in each 800 ms window, so quick successive picks collapse into one.
     * Handling runs on the main thread, where the adapter is touched.
     */
    private fun addCountryObservable() {
        val countryDisposable = LocalSearchPickerFragment.onValueSelect
            .subscribeOn(Schedulers.io())
            .throttleLast(800, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Picks made for other pickers, tagged with a different resource id, are ignored.
                if (it.first != R.string.ph_select_add_another_country)
                    return@subscribe

                (it.second as? Country)?.also { country ->
                    publishingCallbacks?.writerInfoForm?.also { form ->
                        val valueIndex = form.coverageExcludedCountriesDataSelectForm.values.indexOfFirst { value ->
                            value.data.iso == country.iso
                        }

                        // The contains check keeps the same country from being added to
                        // selectedIndexes twice.
                        if (!form.coverageExcludedCountriesDataSelectForm.selectedIndexes.contains(valueIndex))
                            form.coverageExcludedCountriesDataSelectForm.selectedIndexes.add(valueIndex)

                        (adapter as? FlexibleAdapter<*>)?.currentItems?.asSequence()
                            ?.filterIsInstance<SelectMultiBoxHolder<*>>()
                            ?.firstOrNull()?.updateSelectedItems()

                        // A newly added country can change isMissingDataField, so the Next state
                        // is refreshed after each pick.
                        isNextEnable()
                    }
                }
            }
        onCreateCompositeDisposable?.add(countryDisposable)
    }

    /**
     * The Next action passed to updateStepButtons; view is the button that shows the loading
     * state.
     */
    fun saveWriterForm(view: LoadingButtonView?) {
        publishingCallbacks?.writerInfoForm?.also { writerFormData ->
            if (writerFormData.missingRequiredFields() > 0) {
                val msg = R.string.txt_missing_fields
                activity?.runOnUiThread {
                    adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                }
                ToastMessageManager.instance.showMessage(context, this.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.apply {
                        setTitle(msg)
                    })
                return
            }

            view?.apply { showLoading() }
            // With a PRO publishing entity (no IMRO), its IPI check runs first and the save only
            // runs if it returns true. A false result throws inside flatMap, which RxJava turns
            // into an error for the error callback below, so nothing is saved.
            val singleStep4: Single<PublishingAgreementData> =
                if (!writerFormData.isIMROChecked && writerFormData.hasProPublishingEntity())
                    // The IPI check uses the sanitized value of the IPI input, not the raw text.
                    publishingOnBoardingStore.isIPINumberValid(writerFormData.businessEntityDataIpiInputForm.sanitizedValue)
                        .flatMap {
                            if (it)
                                publishingOnBoardingStore.saveWriterInformationStep4(
                                    writerFormData,
                                    PublishingOnBoardingStep.STEP_4
                                )
                            else {
                                // The exception carries R.string.error_invalid_ipi_number. The
                                // error callback shows the result of getLocalizedMessage on it.
                                throw AppExceptions(
                                    code = -2032,
                                    method = "saveWriterForm::updateIPIInfoRequest",
                                    localizedString = R.string.error_invalid_ipi_number,
                                    message = "Ipi Number is Invalid"
                                )
                            }
                        }
                else
                    publishingOnBoardingStore.saveWriterInformationStep4(
                        writerFormData,
                        PublishingOnBoardingStep.STEP_4
                    )
            // The subscription is added to onCreateCompositeDisposable. The consumer stores the
            // returned agreement data on the parent, clears the loading state and pushes the ID
            // verification screen. The error path only clears loading and shows a toast, so the
            // user stays on this step.
            singleStep4.addSubscribe(
                compositeDisposable = onCreateCompositeDisposable,
                consumer = {
                    publishingCallbacks?.apply {
                        savePublishingAgreementData(it)
                        updateLoadingState(false)
                    }
                    navigationCallbacks?.pushFragment(PublishingIdVerificationFragment.newInstance())
                },
                error = {
                    publishingCallbacks?.updateLoadingState(false)
                    ToastMessageManager.instance.showMessage(context, this.view,
                        ToastMessageBuilderHelper.errorMessageBuilder.apply {
                            setTitle(it.getLocalizedMessage(context))
                        })
                })
        }
    }

    /**
     * TAG and NAME supply tagName and propertyName. newInstance takes no arguments because all
     * data comes from the parent callbacks.
     */
    companion object {
        private const val TAG = "PUB_WRITER_INFO_FRAG"
        private const val NAME = "PublishingWriterInfoScreen"
        fun newInstance() = PublishingWriterFragment()
    }
}
