/*
 * Edits the contract's detail form, which the parent shares through CreateContractCallbacks. It
 * runs either as step index 1 of the stepper or, when isStepScreen is false, as an editor pushed
 * from the summary. Because hasLoadableFormData is true, requestFormData first fetches the country
 * list, marks the form's current country and then hands buildFields' map to handleNewFormData. The
 * country picker reports its choice through LocalSearchPickerFragment.onValueSelect, and
 * selectCountry writes it back into the form and redraws that row. Continue checks the required
 * fields, saves the contract and pushes the summary, while publishing stays with the summary.
 */
package com.galvoto.licenses.create.dialogs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.countries.CountriesGlobalStore
import com.galvoto.countries.CountryPickerFragment
import com.galvoto.countries.models.SelectorType
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.fragments.LocalSearchPickerFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.licenses.create.ContractSummaryFragment
import com.galvoto.licenses.create.interfaces.CreateContractCallbacks
import com.galvoto.licenses.create.models.ContractDetailsForm
import com.galvoto.licenses.create.models.category.ContractForm
import com.galvoto.licenses.decorations.ContractDetailsDividerItemDecoration
import com.galvoto.licenses.stores.ContractsStore
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.models.location.Country
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Step 2 of 2 of a contract: its territory, term and usage limits (copies, streams, videos,
 * performances, broadcasting) or, for a contract with publishing percentages, its royalties.
 * Outside the stepper it edits the same form from the summary.
 */
class ContractDetailsFragment : FormFragment() {

    /**
     * Read from the arguments in onCreate. It decides the header section, the visibility of the
     * buttons, the toolbar title and whether the stepper is shown.
     */
    private var isStepScreen = false
    private var stepperCallbacks: StepperCallbacks? = null
    private var callbacks: CreateContractCallbacks? = null
    private val store = ContractsStore()

    companion object {
        private const val TAG = "CONTRACT_DETAILS_FRAG"
        private const val NAME = "ContractDetailsScreen"
        private const val KEY_STEP_FORM = "STEP_FORM_KEY"

        // A null argument leaves the key unset. getBoolean then reads false, so null behaves like
        // the default.
        fun newInstance(isStepScreen: Boolean? = false): ContractDetailsFragment {
            return ContractDetailsFragment().apply {
                arguments = Bundle().apply { isStepScreen?.let { putBoolean(KEY_STEP_FORM, it) } }
            }
        }
    }

    override val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf(
            ContractDetailsDividerItemDecoration(context),
            BottomSpaceDecorator(com.galvoto.fragments.R.dimen.fragmentButtonsPadding.idToDimen(context))
        )

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val formType: FormType = FormType.STEPPER

    override val mainLayout: Layouts = Layouts.BUTTONS

    // The country options come from the backend, so the fields are built once they arrive.
    override val hasLoadableFormData: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        callbacks = parentFragment as? CreateContractCallbacks
        isStepScreen = arguments?.getBoolean(KEY_STEP_FORM) ?: false
        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)
        // throttleLast passes only the last value in each 800 ms window, so several quick picks
        // are applied once. Only events keyed R.string.lb_country that carry a Country are used,
        // and the rest are ignored.
        onCreateCompositeDisposable?.add(
            LocalSearchPickerFragment.onValueSelect
                .throttleLast(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (key, value) ->
                    val country = value as? Country ?: return@subscribe
                    if (key == R.string.lb_country) selectCountry(country)
                }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentButtonsView?.apply {
            // As on the basic information step, the buttons show only inside the stepper.
            changeVisibility(isStepScreen)
            // The same action is available outside the stepper, but the buttons are hidden there.
            setPrimaryButton(R.string.lb_continue.idToString(context), true, action = ::onContinueButtonClick)
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }
        navigationCallbacks?.apply {
            toolbar?.menu?.clear()
            // Inside the stepper the title is cleared. Outside it, the title names this screen.
            setToolbarTitle(if (isStepScreen) null else R.string.lb_contract_details.idToString(context))
        }
        stepperCallbacks?.apply {
            // Contract details are the second step, index 1.
            setCurrentStep(1)
            if (isStepScreen) showStepper() else hideStepper()
        }
    }

    override fun requestFormData() {
        // Without a details form the loader is never added and no fields are built.
        val detailsForm = callbacks?.detailsForm ?: return
        addLoader()
        onCreateCompositeDisposable?.add(
            CountriesGlobalStore.fetchCountries()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ countries ->
                    detailsForm.countryDataSelectItemForm.apply {
                        values = countries.map { Selectable(data = it, name = it.name) }
                        // The current country is matched by iso code. For example, a match at
                        // index 3 gives [3]. No match, or no country, gives an empty list, so
                        // nothing is selected.
                        selectedIndexes = countries.indexOfFirst { it.iso == detailsForm.country?.iso }
                            .takeIf { it >= 0 }?.let { mutableListOf(it) } ?: mutableListOf()
                    }
                    // Fields are built only after the countries arrive, so the country select
                    // already holds its values and selection when its row is created.
                    handleNewFormData(buildFields(detailsForm))
                }, { error ->
                    // Without countries the rest of the form can still be filled in.
                    handleNewFormData(buildFields(detailsForm))
                    showError(error)
                })
        )
    }

    /**
     * The fields are keyed by string resource id in insertion order, which is the order of the
     * screen. Each id must appear once, because a repeated key replaces the earlier field and
     * keeps its original position.
     */
    private fun buildFields(form: ContractDetailsForm): Map<Int, FormField<*>> = mutableMapOf<Int, FormField<*>>().apply {
        if (isStepScreen) {
            // The subtitle is set before the header field is placed, so the header shows it from
            // the first draw.
            form.headerDataStepSectionForm.subtitle.setLabelValue(form.getHeaderDataSubtitle(requireContext()))
            put(R.string.lb_step_placeholder, FormField.StepSectionField(form.headerDataStepSectionForm))
        }
        putSection(form.getTerritoryLabelData())
        put(R.string.lb_state_or_province, FormField.InputField(form.stateDataInputForm))
        // The picker opens with the first selected id, or -1 when nothing is selected.
        put(R.string.lb_country, FormField.SelectBoxField(context, form.countryDataSelectItemForm, selectAction = { ids, _ ->
            navigationCallbacks?.pushFragment(
                CountryPickerFragment.newInstance(R.string.lb_country, ids.firstOrNull() ?: -1, SelectorType.COUNTRY)
            )
        }))
        putSection(form.getDistributionLabelData())
        put(R.string.lb_term_years, FormField.InputField(form.termYearsDataInputForm))
        // The same choice missingRequiredFields makes: publishing percentages replace the usage limits.
        if (form.pubPercentBeats != null) {
            putSection(form.getRoyaltiesLabelData())
            put(R.string.lb_beats_publishing_percentage, FormField.InputField(form.percentBeatsDataInputForm))
            put(R.string.lb_beats_with_hook_publishing_percentage, FormField.InputField(form.percentWithHookDataInputForm))
            put(R.string.lb_top_lines_and_vocals_publishing_percentage, FormField.InputField(form.percentOtherDataInputForm))
            put(R.string.lb_percentage_of_licensee_net_receipts, FormField.InputField(form.royaltyAmountDataInputForm))
        } else {
            putLimit(form, form.numberOfCopiesDataInputForm, form.unlimitedNumberOfCopiesDataToggleForm)
            putLimit(form, form.numberOfDownloadsDataInputForm, form.unlimitedNumberOfDownloadsDataToggleForm)
            putLimit(form, form.numberOfAudioStreamsDataInputForm, form.unlimitedNumberOfAudioStreamsDataToggleForm)
            putSection(form.getMusicVideosLabelData())
            putLimit(form, form.numberOfMonetizedMusicVideoStreamsDataInputForm, form.unlimitedNumberOfMonetizedMusicVideoStreamsDataToggleForm)
            putLimit(form, form.numberOfMusicVideosDataInputForm, form.unlimitedNumberOfMusicVideosDataToggleForm)
            putLimit(form, form.numberOfMonetizedVideoStreamsDataInputForm, form.unlimitedNumberOfMonetizedVideoStreamsDataToggleForm)
            putLimit(form, form.numberOfVideoStreamsDataInputForm, form.unlimitedNumberOfVideoStreamsDataToggleForm)
            putSection(form.getLivePerformanceLabelData())
            put(R.string.txt_allow_profit_performances, FormField.ToggleField(form.allowPerformancesForProfitToggleDataForm))
            putLimit(form, form.numberOfNonProfitPerformancesDataInputForm, form.unlimitedNumberOfNonProfitPerformancesDataToggleForm)
            putSection(form.getRadioBroadcastingLabelData())
            put(R.string.lb_allow_broadcasting_rights, FormField.ToggleField(form.allowBroadcastingToggleDataForm))
            putLimit(form, form.numberOfRadioStationsDataInputForm, form.unlimitedNumberOfRadioStationsDataToggleForm)
        }
    }

    /**
     * A label without a resource id adds no section. The id serves both as the map key and as the
     * title's own id.
     */
    private fun MutableMap<Int, FormField<*>>.putSection(labelData: LabelData) {
        val id = labelData.labelRes ?: return
        put(id, FormField.TitleField(id, DataTitleFieldForm(id, labelData)))
    }

    /**
     * A usage limit: its number field and the unlimited toggle that fills and locks it.
     */
    private fun MutableMap<Int, FormField<*>>.putLimit(form: ContractDetailsForm, input: DataInputForm, toggle: DataToggleForm) {
        // The first holder is keyed by the input's id and every later one by the toggle's id. For
        // example, two holders give one entry for each, while any extra holders would overwrite
        // the toggle entry.
        form.getGenericInputForm(requireContext(), adapter, input, toggle).forEachIndexed { index, holder ->
            put(if (index == 0) input.id else toggle.id, FormField.StaticField(holder))
        }
    }

    /**
     * The picked country is looked up by iso code among the loaded values. If it is absent, the
     * selection is emptied, but the country is still stored on the form. Only the country row is
     * redrawn.
     */
    private fun selectCountry(country: Country) {
        val selectForm = callbacks?.detailsForm?.countryDataSelectItemForm ?: return
        selectForm.selectedIndexes = selectForm.values.indexOfFirst { it.data.iso == country.iso }
            .takeIf { it >= 0 }?.let { mutableListOf(it) } ?: mutableListOf()
        callbacks?.detailsForm?.country = country
        adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldsMap.getFieldHolder(R.string.lb_country)))
    }

    internal fun onContinueButtonClick(loadingButton: LoadingButtonView?) {
        val detailsForm = callbacks?.detailsForm ?: return
        val contractFormData = callbacks?.contractForm?.contractFormData ?: return
        // Every row is redrawn from the form's current state before the toast, and nothing is
        // saved.
        if (detailsForm.missingRequiredFields() > 0) {
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            ToastMessageManager.getInstance().showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.txt_missing_fields)
            )
            return
        }
        loadingButton?.showLoading()
        // Saves the contract without publishing it. On success the id is announced so other
        // screens refresh, and the summary is pushed on top.
        store.updateContract(contractFormData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ contractForm: ContractForm ->
                loadingButton?.hideLoading()
                ContractNavDialogFragment.onContractUpdated.onNext(contractForm.contractFormData.contractId.orEmpty())
                navigationCallbacks?.pushFragment(ContractSummaryFragment.newInstance())
            }, { error: Throwable ->
                loadingButton?.hideLoading()
                showError(error)
            }).let { onCreateCompositeDisposable?.add(it) }
    }

    /**
     * Errors are anchored on the parent's view, as on the summary.
     */
    private fun showError(error: Throwable) {
        ToastMessageManager.getInstance().showMessage(
            context,
            parentFragment?.view,
            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
        )
    }
}
