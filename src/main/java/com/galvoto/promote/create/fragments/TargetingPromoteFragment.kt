/*
 * Builds the campaign-targeting step as a form with two mutually exclusive audience rows, one
 * global and one custom, which are then edited in a local TargetingForm. onCreate copies the saved
 * choices from the CampaignViewModel into that form, and initForm turns it into rows. A stream
 * from CustomAudienceFragment feeds custom audience results back into the form and refreshes the
 * rows. onContinueButtonClick checks the required fields and writes the choices back to the view
 * model. In review mode it then returns to the previous screen; otherwise it moves on to the
 * schedule step.
 */
package com.galvoto.promote.create.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galvoto.analytics.PromoteAnalyticsManager
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.sections.SectionSpaceHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.capitalizeWords
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.addObservable
import com.galvoto.promote.create.holders.PromoteTargetingSelectionHolder
import com.galvoto.promote.create.models.TargetingForm
import com.galvoto.promote.create.viewmodels.CampaignViewModel
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.ItemLineBetweenDecorator
import com.galvoto.fragments.R as FragmentsR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class TargetingPromoteFragment : FormFragment() {

    companion object {

        private const val NAME = "Targeting"
        private const val TAG = "TARGETING_PROMOTE_FRAG"

        fun newInstance(): TargetingPromoteFragment {
            return TargetingPromoteFragment()
        }
    }

    override val propertyName: String
        get() = NAME

    override val tagName: String
        get() = TAG

    override val formType: FormType
        get() = FormType.NORMAL

    override val mainLayout: Layouts
        get() = Layouts.BUTTONS

    private var stepperCallbacks: StepperCallbacks? = null
    private lateinit var campaignViewModel: CampaignViewModel
    /**
     * Working copy that the rows edit; the view model's targeting fields are reassigned from it
     * only in onContinueButtonClick.
     */
    private var targetingForm = TargetingForm()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A safe cast, so a parent that does not implement StepperCallbacks leaves this null and
        // every stepper call below is skipped.
        stepperCallbacks = parentFragment as? StepperCallbacks
        // Scoped to the parent fragment, so every fragment using the same parent gets the same
        // CampaignViewModel and campaignForm.
        campaignViewModel = ViewModelProvider(requireParentFragment()).get(CampaignViewModel::class.java)

        val source = targetingForm
        val from = campaignViewModel.campaignForm.targetingForm

        // The form is loaded first, so the saved values copied below take precedence over whatever
        // loadTargetingForm sets up.
        source.loadTargetingForm(campaignViewModel.totalSteps, campaignViewModel.promoteConfig)

        // load data
        source.galvoToTargetingPromoteData.isChecked = from.galvoToTargetingPromoteData.isChecked
        source.customAudiencePromoteData.apply {
            isModeSelect = from.customAudiencePromoteData.isModeSelect
            isToShowDescription = from.customAudiencePromoteData.isToShowDescription
            isToShowTargetingList = from.customAudiencePromoteData.isToShowTargetingList
            targetCountries = from.customAudiencePromoteData.targetCountries
            targetKeywords = from.customAudiencePromoteData.targetKeywords
            isChecked = from.customAudiencePromoteData.isChecked
        }

        super.onCreate(savedInstanceState)
        // The subscription is added to onCreateCompositeDisposable, so it is tied to that
        // container rather than to the view.
        addOnCampaignOverviewViewObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentRecyclerView?.let { recyclerView ->
            if (campaignViewModel.isInReviewMode) {
                // In review mode initForm adds no step header row, so equal top and bottom padding
                // of the default margin stands in for it.
                recyclerView.setPadding(0, GlobalR.dimen.appDefaultMargins.idToDimen(recyclerView.context), 0, GlobalR.dimen.appDefaultMargins.idToDimen(recyclerView.context))
            }

            // Divider lines are drawn only for PromoteTargetingSelectionHolder rows, not for the
            // header or the spacer.
            recyclerView.addItemDecoration(ItemLineBetweenDecorator(
                    recyclerView.context,
                    listOf(PromoteTargetingSelectionHolder.ViewHolder::class),
                    0,
                    GlobalR.dimen.appDefaultMargins.idToDimen(recyclerView.context),
                    true,
                    GlobalR.dimen.appDefaultMargins.idToDimen(recyclerView.context)))
        }

        if (campaignViewModel.isInReviewMode) {
            stepperCallbacks?.hideStepper()
            navigationCallbacks?.let {
                it.setToolbarTitle(TranslationsR.string.lb_targeting.idToString(context))
            }
        } else {
            // Outside review mode the stepper is shown and set to this step; review mode hides it
            // and uses the toolbar title instead.
            stepperCallbacks?.let {
                it.setCurrentStep(2)
                it.showStepper()
            }
            navigationCallbacks?.let {
                it.setToolbarTitle("")
            }
        }

        fragmentButtonsView?.let { buttonsView ->
            buttonsView.changeVisibility(true)
            // Save in review mode and Next otherwise; onContinueButtonClick branches on the same
            // flag to pop back or push the next step.
            buttonsView.setPrimaryButton(when (campaignViewModel.isInReviewMode) {
                true -> TranslationsR.string.lb_save
                false -> TranslationsR.string.lb_next
            }.idToString(buttonsView.context), true) {
                onContinueButtonClick(it)
            }
            buttonsView.setBackgroundViewColor(GlobalR.color.appFill01BackgroundColor)
            buttonsView.setSecondaryButtonVisibility(false)
        }

        // The primary button is enabled only when isMissingDataField is false; it is called only
        // here, so its state is set once per view creation.
        isTheFormComplete()

        navigationCallbacks?.let {
            val menu = it.toolbar?.menu
            // Clears whatever menu items are already on the shared toolbar, so none show on this
            // step.
            menu?.clear()
        }
    }

    override fun initForm() {
        targetingForm.apply {
            // Opens the help page through the hosting activity; if the fragment has no activity,
            // the click does nothing.
            setGalvoToTargetingDescription(context) {
                activity?.let { activity ->
                    activity.openWebPage("https://help.example/articles/ad-campaign-setup")
                }
            }
            // The custom audience text depends on the campaign type chosen in whatToPromoteForm.
            setCustomAudienceDescription(context, campaignViewModel.campaignForm.whatToPromoteForm.getCampaignType())
        }

        val fields = fieldsMap

        // The step header row is added only outside review mode, which matches the padding added
        // in onViewCreated.
        if (!campaignViewModel.isInReviewMode) {
            targetingForm.headerDataStepSectionForm.apply {
                subtitle.labelValue = targetingForm.getHeaderDataSubtitle(context)
            }

            fields[TranslationsR.string.lb_step_placeholder] = FormField.StepSectionField(targetingForm.headerDataStepSectionForm)
        }

        // The second lambda runs on selection. Choosing the global row unchecks the custom row and
        // rebinds every item, so both rows show the change. For example, tapping global while
        // custom is checked leaves only global checked.
        fields[TranslationsR.string.lb_global_audience] = FormField.StaticField(PromoteTargetingSelectionHolder(targetingForm.galvoToTargetingPromoteData, {}, {
            targetingForm.customAudiencePromoteData.isChecked = false
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        }))

        // On this row the first lambda opens the custom audience screen, and selecting the row
        // unchecks the global row.
        fields[TranslationsR.string.lb_create_custom_audience] = FormField.StaticField(PromoteTargetingSelectionHolder(targetingForm.customAudiencePromoteData, {
            openCustomAudienceScreen()
        }, {
            targetingForm.galvoToTargetingPromoteData.isChecked = false
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        }))

        // Adds a blank row with a height of fragmentButtonsPadding after the selection rows.
        fields[3] = FormField.StaticField(SectionSpaceHolder(FragmentsR.dimen.fragmentButtonsPadding))
    }

    fun openCustomAudienceScreen() {
        // Passes the keyword and location limits and the current selections; edits come back
        // through getOnUpdateCustomAudience.
        navigationCallbacks?.pushFragment(CustomAudienceFragment.newInstance(targetingForm.numberOfKeywords, targetingForm.customAudiencePromoteData.targetKeywords, targetingForm.numberOfLocations, targetingForm.customAudiencePromoteData.targetCountries))
    }

    fun onContinueButtonClick(loadingButton: LoadingButtonView) {
        val missingRequiredFields = targetingForm.missingRequiredFields()
        // Any count above zero shows an information toast on the parent's view and returns before
        // anything is written to the view model.
        if (missingRequiredFields > 0) {
            ToastMessageManager.getInstance().showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(TranslationsR.string.txt_missing_fields))
            return
        }

        // Writes each field back into the view model's existing targetingForm, mirroring the copy
        // made in onCreate.
        campaignViewModel.campaignForm.targetingForm.apply {
            galvoToTargetingPromoteData.isChecked = targetingForm.galvoToTargetingPromoteData.isChecked
            customAudiencePromoteData.apply {
                isModeSelect = targetingForm.customAudiencePromoteData.isModeSelect
                isToShowDescription = targetingForm.customAudiencePromoteData.isToShowDescription
                isToShowTargetingList = targetingForm.customAudiencePromoteData.isToShowTargetingList
                targetCountries = targetingForm.customAudiencePromoteData.targetCountries
                targetKeywords = targetingForm.customAudiencePromoteData.targetKeywords
                isChecked = targetingForm.customAudiencePromoteData.isChecked
            }

            // Logs the values that were just written, with country names passed through
            // capitalizeWords.
            PromoteAnalyticsManager.logEventNextStep3CampaignCreation(galvoToTargetingPromoteData.isChecked, customAudiencePromoteData.targetKeywords, customAudiencePromoteData.targetCountries.map { it.name.capitalizeWords() })
        }

        // In review mode the screen only returns to the previous one and does not advance.
        if (campaignViewModel.isInReviewMode) {
            navigationCallbacks?.popFragment()
            return
        }

        navigationCallbacks?.pushFragment(SchedulePromoteFragment.newInstance())
    }

    private fun isTheFormComplete() {
        fragmentButtonsView?.setPrimaryButtonIsEnabled(!targetingForm.isMissingDataField())
    }

    private fun addOnCampaignOverviewViewObservable() {
        // Each emission updates the local form with both values of the pair. Only the
        // PromoteTargetingSelectionHolder rows are then rebound, each one at its global position
        // in the adapter.
        CustomAudienceFragment.getOnUpdateCustomAudience()
                .addObservable(onCreateCompositeDisposable) { pair ->
                    targetingForm.updateData(pair.first, pair.second)
                    adapter.currentItems.filterIsInstance<PromoteTargetingSelectionHolder>()
                            .forEach {
                                adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                            }
                }
    }
}
