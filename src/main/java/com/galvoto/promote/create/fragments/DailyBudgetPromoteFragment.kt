/*
 * Drives one step of campaign creation, where the user sets a daily budget and a bidding value
 * through two slide inputs. onCreate takes the CampaignViewModel shared with the parent fragment,
 * loads a local DailyBudgetForm from its config and copies the stored selections and banner flag
 * into it. initForm turns that form into fieldsMap entries. The continue button writes the values
 * back to the view model, logs them, then navigates. isInReviewMode decides the button title,
 * stepper and toolbar state, and whether continue goes back to review or on to targeting.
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
import com.galvoto.forms.holders.SlideInputFieldHolder
import com.galvoto.forms.sections.SectionSpaceHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.promote.create.models.DailyBudgetForm
import com.galvoto.promote.create.viewmodels.CampaignViewModel
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.holders.InformationWithActionHolder
import eu.davidea.flexibleadapter.items.IFlexible

class DailyBudgetPromoteFragment: FormFragment() {

    private var stepperCallbacks : StepperCallbacks? = null

    /**
     * Working copy of the step's data; edits reach the shared view model only in
     * onContinueButtonClick, so leaving the screen any other way drops them.
     */
    private var dailyBudgetForm: DailyBudgetForm = DailyBudgetForm()

    private lateinit var campaignViewModel: CampaignViewModel


    override val propertyName: String = NAME

    override val tagName: String = TAG

    override val formType: FormType = FormType.NORMAL

    override val mainLayout: Layouts = Layouts.BUTTONS


    override fun onCreate(savedInstanceState: Bundle?) {
        if (parentFragment is StepperCallbacks) {
            stepperCallbacks = parentFragment as StepperCallbacks
        }

        // Scoped to the parent fragment, so every step hosted by the same parent gets the same
        // CampaignViewModel and campaignForm.
        campaignViewModel = ViewModelProvider(requireParentFragment()).get(CampaignViewModel::class.java)

        dailyBudgetForm.loadBudgetDurationForm(campaignViewModel.promoteConfig, campaignViewModel.totalSteps)

        // Runs after loadBudgetDurationForm so the previously saved selections and banner flag
        // override whatever the config load set.
        campaignViewModel.campaignForm.dailyBudgetForm.let {
            dailyBudgetForm.dailyInputSlideForm.selected = it.dailyInputSlideForm.selected
            dailyBudgetForm.biddingInputSlideForm.selected = it.biddingInputSlideForm.selected
            dailyBudgetForm.isBannerToShow = it.isBannerToShow
        }

        // Called last so anything the base class does in onCreate already sees the loaded and
        // restored form.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentButtonsView?.let {
            // Review mode shows Save because continue returns to the review screen; otherwise Next
            // moves on to the following step.
            val primaryButtonTitle = if (campaignViewModel.isInReviewMode) com.galvoto.translations.R.string.lb_save.idToString(it.context) else com.galvoto.translations.R.string.lb_next.idToString(it.context)
            it.changeVisibility(true)
            it.setPrimaryButton(primaryButtonTitle, true) { loadingButton -> onContinueButtonClick(loadingButton) }
            it.setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            it.setSecondaryButtonVisibility(false)
        }

        if (campaignViewModel.isInReviewMode) {
            stepperCallbacks?.hideStepper()

            navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.lb_daily_budget.idToString(context))
        } else {
            // This step reports itself as step index 1 to the parent's stepper.
            stepperCallbacks?.setCurrentStep(1)
            stepperCallbacks?.showStepper()

            navigationCallbacks?.setToolbarTitle("")
        }

        // Sets the primary button's enabled state once, from whether any data field is still
        // missing.
        isTheFormComplete()
    }

    override fun initForm() {
        with(fieldsMap) {
            with(dailyBudgetForm) {
                setBiddingDescription(context) {
                    activity?.openWebPage("https://help.promote-app.example/articles/how-bidding-works")
                }

                // The step header is added only outside review mode, matching the hidden stepper
                // there.
                if (!campaignViewModel.isInReviewMode) {
                    headerDataStepSectionForm.subtitle.labelValue = getHeaderDataSubtitle(context)

                    put(com.galvoto.translations.R.string.lb_step_placeholder, FormField.StepSectionField(headerDataStepSectionForm))
                }

                // The banner appears only while isBannerToShow holds; closeDailyBanner clears it,
                // and continue saves that flag, so a closed banner stays closed on later visits.
                if (isBannerToShow) {
                    put(com.galvoto.translations.R.string.lb_about_your_daily_budget, FormField.StaticField(InformationWithActionHolder(dailyInformationBanner) { closeDailyBanner() }))
                }

                put(com.galvoto.translations.R.string.txt_about_your_daily_budget_description, FormField.TitleDescriptionInfoField(dailyTitleDescriptionInfoForm))

                put(1, FormField.DataInputSlideField(dailyInputSlideForm))

                put(com.galvoto.translations.R.string.txt_bidding_description, FormField.TitleDescriptionInfoField(biddingTitleDescriptionInfoForm))

                put(2, FormField.DataInputSlideField(biddingInputSlideForm))

                put(3, FormField.StaticField(SectionSpaceHolder(com.galvoto.fragments.R.dimen.fragmentButtonsPadding)))
            }
        }
    }

    override fun onKeyboard(isOpen: Boolean, keyboardHeight: Int, bottomNavHeight: Int) {
        fragmentButtonsView?.let {
            it.changeVisibility(!isOpen)
        }

        // When the keyboard hides, focus is cleared from every slide input currently in the
        // adapter.
        if (!isOpen) {
            adapter.currentItems.filterIsInstance<SlideInputFieldHolder>().forEach {
                it.editText?.clearFocus()
            }
        }

        super.onKeyboard(isOpen, keyboardHeight, bottomNavHeight)
    }


    fun onContinueButtonClick(loadingButton: LoadingButtonView) {
        // With any required field missing, a toast is shown and nothing is saved or navigated.
        if (dailyBudgetForm.missingRequiredFields() > 0) {
            ToastMessageManager.instance.showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.informationMessageBuilder.setTitle(com.galvoto.translations.R.string.txt_missing_fields)
            )

            return
        } else {
            with (dailyBudgetForm) {
                // Update the slide input values before copying them
                dailyInputSlideForm.updateValue()
                biddingInputSlideForm.updateValue()
            }

            campaignViewModel.campaignForm.dailyBudgetForm.let { formViewModel ->
                with(formViewModel) {
                    // Copies the confirmed selections into the shared campaign form.
                    dailyInputSlideForm.selected = dailyBudgetForm.dailyInputSlideForm.selected
                    biddingInputSlideForm.selected = dailyBudgetForm.biddingInputSlideForm.selected
                    isBannerToShow = dailyBudgetForm.isBannerToShow

                    // Logs the values just copied into the view model's form.
                    PromoteAnalyticsManager.logEventNextStep2CampaignCreation(dailyInputSlideForm.selected, biddingInputSlideForm.selected)
                }
            }

            if (campaignViewModel.isInReviewMode) {
                // Pops back first, then signals the review screen through onUpdateCampaignOverview
                // to refresh its overview.
                navigationCallbacks?.popFragment()

                ReviewPromoteFragment.onUpdateCampaignOverview.onNext(true)
            } else {
                navigationCallbacks?.pushFragment(TargetingPromoteFragment.newInstance())
            }
        }
    }


    private fun isTheFormComplete() {
        fragmentButtonsView?.let {
            it.setPrimaryButtonIsEnabled(!dailyBudgetForm.isMissingDataField())
        }
    }

    fun closeDailyBanner() {
        with(dailyBudgetForm) {
            // The flag is cleared even when no activity is attached; in that case the banner item
            // stays in the list until the form is rebuilt.
            isBannerToShow = false

            activity?.runOnUiThread {
                // Only the first InformationWithActionHolder found is removed, looked up by its
                // global adapter position.
                adapter.currentItems?.filterIsInstance<InformationWithActionHolder>()?.firstOrNull()?.let {
                    adapter.removeItem(adapter.getGlobalPositionOf(it))
                }
            }
        }
    }

    companion object {
        private const val TAG = "WHAT_TO_PROMOTE_FRAG"
        private const val NAME = "Daily Budget"


        fun newInstance(): DailyBudgetPromoteFragment {
            val fragment = DailyBudgetPromoteFragment()

            return fragment
        }
    }
}
