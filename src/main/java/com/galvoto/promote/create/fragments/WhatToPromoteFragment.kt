/*
 * Runs the first campaign step, where the user picks a title, a content type and the content to
 * promote, editing a working copy rather than the shared campaign form. onCreate copies the view
 * model's whatToPromoteForm into whatToPromoteFormCopy and subscribes to content-picker results.
 * initForm builds the form fields from that copy, and onViewCreated sets up the stepper, toolbar
 * and buttons differently in review mode. Results from the type sheet and the content picker
 * update the copy, swap the list between a selected-content holder and a placeholder, and
 * re-evaluate the primary button. onContinueButtonClick writes the copy back to the view model,
 * logs analytics, and then pops or pushes the next step.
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
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.sections.LabelFieldHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.promote.PromoteWrapper
import com.galvoto.promote.create.holders.PromoteSelectedItemHolder
import com.galvoto.promote.create.models.ContentPromoteData
import com.galvoto.promote.create.models.WhatToPromoteForm
import com.galvoto.promote.create.viewmodels.CampaignViewModel
import com.galvoto.promote.models.CampaignType
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.global.R as GlobalR

class WhatToPromoteFragment : FormFragment() {

    // region Callbacks
    private var stepperCallbacks: StepperCallbacks? = null
    // endregion

    // region Vars
    private lateinit var campaignViewModel: CampaignViewModel
    private var isSaved = false

    override val propertyName: String = NAME
    override val tagName: String = TAG
    override val formType: FormType
        get() = FormType.NORMAL
    override val mainLayout: Layouts
        get() = Layouts.BUTTONS
    /**
     * Shown in the list when no content is chosen, and its action opens the content picker.
     * updatePlaceholderData overwrites its title, subtitle and action label for the current
     * campaign type, so one instance is mutated in place and rebinding shows the new text.
     */
    private val contentPlaceholder = Placeholder(
        title = R.string.lb_not_selected,
        message = R.string.txt_selection_edition_empty,
        actionLabelData = LabelData(R.string.lb_select_placeholder),
        isActionEnabled = true,
        action = this::selectAction
    )
    /**
     * Every edit on this screen goes here. Only onContinueButtonClick writes title, type indexes
     * and content back to campaignViewModel, so leaving any other way discards the edits.
     */
    private var whatToPromoteFormCopy: WhatToPromoteForm = WhatToPromoteForm()
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Initialize callbacks
        stepperCallbacks = parentFragment as? StepperCallbacks

        // Scoped to the parent fragment, so every step hosted by the same parent shares one
        // CampaignViewModel and campaignForm.
        campaignViewModel = ViewModelProvider(requireParentFragment()).get(CampaignViewModel::class.java)
        // Copy objects so we don't alter the form unless the user continues
        campaignViewModel.campaignForm.whatToPromoteForm.apply {
            whatToPromoteFormCopy.campaignTitleDataInputForm.dataInputEditForm.value = campaignTitleDataInputForm.dataInputEditForm.value
            whatToPromoteFormCopy.campaignTypeSelector.selectedIndexes = campaignTypeSelector.selectedIndexes
            whatToPromoteFormCopy.contentPromoteData = contentPromoteData?.copy()
            whatToPromoteFormCopy.plansSoundKitRes = plansSoundKitRes
            whatToPromoteFormCopy.isUserAlreadyPromoted = isUserAlreadyPromoted
        }
        // Tied to onCreateCompositeDisposable rather than the view's disposable, so picker results
        // are still received while this fragment's view is not showing.
        addOnContentPromoteSelectedObservable()
        // The copy is filled before super.onCreate runs, so anything the base class builds from it
        // already sees the stored values.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Add vertical padding when we are in review mode
        fragmentRecyclerView?.apply {
            // In review mode there is no step header, so vertical padding is added to the list
            // instead.
            if (campaignViewModel.isInReviewMode) {
                val dimen = GlobalR.dimen.appDefaultMargins.idToDimen(context)
                setPadding(0, dimen, 0, dimen)
            }
        }
        // Placeholder text must match the current type before addOrRemoveContentSelected below may
        // add the placeholder to the list.
        updatePlaceholderData()
        if (campaignViewModel.isInReviewMode) {
            stepperCallbacks?.hideStepper()
            navigationCallbacks?.setToolbarTitle(text = R.string.lb_title_and_content_type.idToString(context))
        } else {
            stepperCallbacks?.showStepper()
            // This screen is step 0; the stepper was hidden by selectAction or review mode and is
            // shown again here.
            stepperCallbacks?.setCurrentStep(0)
            navigationCallbacks?.setToolbarTitle(text = "")
        }

        fragmentButtonsView?.apply {
            changeVisibility(true)
            this.setPrimaryButton(
                buttonLabel = (when {
                    campaignViewModel.isInReviewMode -> R.string.lb_save
                    else -> R.string.lb_next
                }).idToString(context), isActionEnable = true,
                action = { button -> onContinueButtonClick(button) }
            )
            setBackgroundViewColor(GlobalR.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }

        // These run in order: the type-sheet subscription lasts only as long as this view, the
        // button state is set from the copy, and the list gets either the content holder or the
        // placeholder.
        addSelectorObservable()
        isTheFormComplete()
        addOrRemoveContentSelected()
    }

    override fun initForm() {
        whatToPromoteFormCopy?.also {
            it.loadWhatToPromote(requireContext(), campaignViewModel.totalSteps)

            fieldsMap.apply {
                // The step header is built only outside review mode; its subtitle is computed from
                // totalSteps loaded above.
                if (!campaignViewModel.isInReviewMode) {
                    it.headerDataStepSectionForm.subtitle.setLabelValue(label = it.getHeaderDataSubtitle(requireContext()))
                    this[R.string.lb_step_placeholder] = FormField.StepSectionField(dataStepSectionForm = it.headerDataStepSectionForm)
                }
                this[R.string.lb_campaign_title] = FormField.InputField(dataInputForm = it.campaignTitleDataInputForm,
                    validateContent = this@WhatToPromoteFragment::isTheFormComplete)
                this[R.string.lb_content_type] = FormField.SelectBoxField(
                    context = activity,
                    dataSelectItemForm = it.campaignTypeSelector,
                    selectAction = this@WhatToPromoteFragment::onSelectTypeTapped)
                this[R.string.lb_select_track] = FormField.LabelField(
                    dataLabelFieldForm = it.selectContentLabelForm
                )
            }
        }
    }

    // region User Interaction
    internal fun onSelectTypeTapped(currentSelectors: List<Int>, options: List<Selectable<CampaignType>>) {
        mainCallbacks?.showBottomSheet(sheetFragment =
        SelectBoxOptionsSheetFragment.newInstance(
            id = R.string.lb_content_type,
            titleRes = R.string.lb_content_type,
            values = options,
            selectedPositions = currentSelectors
        ))
    }

    internal fun onContinueButtonClick(button: LoadingButtonView) {
        whatToPromoteFormCopy?.apply {
            // Shows a toast and stays on this step when required fields are missing; nothing is
            // written back in that case.
            if (this.missingRequiredFields() > 0) {
                ToastMessageManager.getInstance().showMessage(
                    context = context,
                    view = parentFragment?.view,
                    messageBuilder = ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(R.string.txt_missing_fields)
                )
            } else {
                // Only title, type indexes and content are written back; plansSoundKitRes and
                // isUserAlreadyPromoted copied in onCreate are not.
                campaignViewModel.campaignForm.whatToPromoteForm.apply {
                    campaignTitleDataInputForm.dataInputEditForm.value = whatToPromoteFormCopy.campaignTitleDataInputForm.dataInputEditForm.value
                    campaignTypeSelector.selectedIndexes = whatToPromoteFormCopy.campaignTypeSelector.selectedIndexes
                    contentPromoteData = whatToPromoteFormCopy.contentPromoteData

                    // Log event
                    val campaignType: CampaignType = campaignTypeSelector.selected.firstOrNull()?.data ?: CampaignType.TRACK
                    PromoteAnalyticsManager.logEventNextStep1CampaignCreation(
                        title = campaignTitleDataInputForm.dataInputEditForm.value,
                        campaignType = campaignType.getAnalyticsType(),
                        contentTitle = contentPromoteData?.title ?: "")
                }
                // In review mode the user returns to the review screen; otherwise the flow
                // advances to the daily budget step.
                if (campaignViewModel.isInReviewMode) {
                    navigationCallbacks?.popFragment()
                } else {
                    navigationCallbacks?.pushFragment(fragment =
                    DailyBudgetPromoteFragment.newInstance())
                }
            }
        }
    }

    /**
     * Refreshes placeholder and label text, then rebinds only the first LabelFieldHolder and the
     * first MessagePlaceHolder, on the UI thread, so their views show the mutated data.
     */
    private fun updateContentSelection() {
        updatePlaceholderData()
        whatToPromoteFormCopy.updateContentLabel(requireContext())
        activity?.runOnUiThread {
            val currentAdapter = adapter
            currentAdapter?.currentItems
                ?.filterIsInstance(LabelFieldHolder::class.java)
                ?.firstOrNull()
                ?.also {
                    currentAdapter.notifyItemChanged(currentAdapter.getGlobalPositionOf(it))
                }

            currentAdapter?.currentItems
                ?.filterIsInstance(MessagePlaceHolder::class.java)
                ?.firstOrNull()
                ?.also {
                    currentAdapter.notifyItemChanged(currentAdapter.getGlobalPositionOf(it))
                }
        }
    }

    internal fun isTheFormComplete() {
        fragmentButtonsView?.apply {
            // The button is enabled exactly when the copy reports no missing data field.
            setPrimaryButtonIsEnabled(!whatToPromoteFormCopy.isMissingDataField())
        }
    }

    internal fun selectAction() {
        val campaignType: CampaignType = whatToPromoteFormCopy.getCampaignType() ?: CampaignType.TRACK
        // The stepper is hidden before the picker is pushed; onViewCreated shows it again when
        // this view returns outside review mode.
        stepperCallbacks?.hideStepper()
        navigationCallbacks?.pushFragment(ContentToPromotePickerDialogFragment.newInstance(campaignType))
    }
    // endregion

    private fun updatePlaceholderData() {
        val campaignType: CampaignType = whatToPromoteFormCopy.getCampaignType() ?: CampaignType.TRACK
        contentPlaceholder.apply {
            // Each string formats the type's singular label into a template, so changing the type
            // changes all three placeholder texts together.
            titleString = String.format(R.string.lb_no_x_selected.idToString(context), campaignType.singularLabelRes.idToString(context))
            subtitleString = String.format(R.string.txt_select_at_least_one_x_to_begin.idToString(context), campaignType.singularLabelRes.idToString(context))
            actionLabelData = LabelData(label = String.format(R.string.lb_select_x.idToString(context), campaignType.singularLabelRes.idToString(context)))
        }
    }

    // region ContentSelected
    private fun addOrRemoveContentSelected() {
        // If a selected-content holder is already listed and content exists, it is rebound with
        // the current content and type before the cases below run.
        val contentSelectedHolder = adapter?.currentItems
            ?.filterIsInstance(PromoteSelectedItemHolder::class.java)
            ?.firstOrNull()
            ?.apply {
                whatToPromoteFormCopy.contentPromoteData?.let { content ->
                    val campaignType: CampaignType = whatToPromoteFormCopy.getCampaignType() ?: CampaignType.TRACK
                    updateContent(contentPromoteData = content, campaignType = campaignType)
                }
                adapter?.notifyItemChanged(adapter?.getGlobalPositionOf(this) ?: -1)
            }

        val hasMessagePlaceHolder = (adapter?.getItemCountOfTypes(MessagePlaceHolder.LAYOUT_ID) ?: 0) > 0

        // The first matching branch wins. A holder with no content is replaced by the placeholder.
        // A holder with content drops any leftover placeholder. No holder and no content adds the
        // placeholder unless one is present. No holder with content removes the placeholder and
        // adds a new holder. For example, picking a track while the placeholder shows reaches the
        // last branch.
        when {
            contentSelectedHolder != null && whatToPromoteFormCopy.contentPromoteData == null -> {
                adapter?.run{
                    removeItemsOfType(PromoteSelectedItemHolder.LAYOUT_ID)
                    addItem(MessagePlaceHolder(placeholder = contentPlaceholder, minHeight = GlobalR.dimen.placeholderMediumHeight))
                }
            }
            contentSelectedHolder != null && !hasMessagePlaceHolder -> {}
            contentSelectedHolder != null && hasMessagePlaceHolder -> {
                adapter?.run{
                    removeItemsOfType(MessagePlaceHolder.LAYOUT_ID)
                }
            }
            whatToPromoteFormCopy.contentPromoteData == null && hasMessagePlaceHolder -> {}
            whatToPromoteFormCopy.contentPromoteData == null && !hasMessagePlaceHolder -> {
                adapter?.run{
                    addItem(MessagePlaceHolder(placeholder = contentPlaceholder, minHeight = GlobalR.dimen.placeholderMediumHeight))
                }
            }
            whatToPromoteFormCopy.contentPromoteData != null -> {
                adapter?.run{
                    removeItemsOfType(MessagePlaceHolder.LAYOUT_ID)
                    
                    whatToPromoteFormCopy.contentPromoteData?.let {
                        val campaignType: CampaignType = whatToPromoteFormCopy.getCampaignType() ?: CampaignType.TRACK
                        // Tapping the selected item reopens the picker, just like the placeholder
                        // action.
                        val newItem = PromoteSelectedItemHolder(contentPromoteData = it, campaignType = campaignType, action = { selectAction() })
                        addItem(newItem)
                    }
                }
            }
        }
    }
    // endregion

    // region SelectorObservable
    private fun addSelectorObservable() {
        // data.first is the sheet id and data.second holds the selected positions; the
        // subscription is disposed with the view.
        SelectBoxOptionsSheetFragment.onOptionsSelected.addObservable(onCreateViewCompositeDisposable) { data ->
            val form = whatToPromoteFormCopy ?: return@addObservable
            when(data.first) {
                R.string.lb_content_type -> {
                    // Choosing the type that is already selected returns early, so the chosen
                    // content is not cleared.
                    if (form.campaignTypeSelector.selectedIndexes.firstOrNull() == data.second.firstOrNull()) return@addObservable
                    form.campaignTypeSelector.selectedIndexes = data.second.toMutableList()
                    val selected = form.campaignTypeSelector.selected.firstOrNull()?.data

                    // Changing the type discards the chosen content. PROFILE fills it from the
                    // main user, falling back to id "-1" and then to displayName, userName and
                    // finally an empty title; every other type leaves it null, so the placeholder
                    // returns.
                    form.contentPromoteData = when(selected) {
                        CampaignType.PROFILE -> {
                            val user = PromoteWrapper.mainUser.user
                            val userId = user?.memberId ?: "-1"
                            val profileImg = user?.profile?.avatar
                            val name = user?.displayName ?: user?.userName ?: ""
                            ContentPromoteData(id = userId, avatar = profileImg, title = name, isPromoted = false)
                        }
                        else -> null
                    }

                    // The type field is rebound first, then texts and list items are refreshed,
                    // and the button state is updated last from the new copy.
                    fieldsMap.notifyFieldHolder(adapter, R.string.lb_content_type)
                    updateContentSelection()
                    addOrRemoveContentSelected()
                    isTheFormComplete()
                }
                else -> { }
            }
        }
    }
    // endregion

    // region Content Promote Observable
    private fun addOnContentPromoteSelectedObservable() {
        ContentToPromotePickerDialogFragment.onItemSelect.addObservable(onCreateCompositeDisposable) { data ->
            whatToPromoteFormCopy.contentPromoteData = data.second
            addOrRemoveContentSelected()
            isTheFormComplete()
        }
    }
    // endregion

    companion object {
        private const val TAG = "WHAT_TO_PROMOTE_FRAG"
        private const val NAME = "Title and Content Type"

        fun newInstance(): WhatToPromoteFragment {
            return WhatToPromoteFragment()
        }
    }

}
