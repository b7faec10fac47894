/*
 * Lets the user schedule a campaign either as a fixed date range or as a continuous run with only
 * a start date. onCreate copies the schedule held by the parent-scoped CampaignViewModel into a
 * local ScheduleForm, so edits stay local until the primary button commits them back in
 * onContinueButtonClick. initForm registers the two selection sections and their date pickers in
 * fieldsMap. The selection listeners show or hide the matching pickers, and the picker callbacks
 * normalise the dates and rebind the picker rows. After saving, where the user goes next depends
 * on review mode and on whether the campaign's address is valid.
 */
package com.galvoto.promote.create.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.galvoto.analytics.PromoteAnalyticsManager
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.dateselectors.DatePickerHolder
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.toggleFieldVisibility
import com.galvoto.forms.holders.SectionSelectionHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.R
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.daysBetween
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.timeStamp
import com.galvoto.profile.account.AddressFragment
import com.galvoto.profile.account.models.DataAddressForm
import com.galvoto.promote.create.models.ScheduleForm
import com.galvoto.promote.create.utils.getEndDateBasedStartDate
import com.galvoto.promote.create.viewmodels.CampaignViewModel
import com.galvoto.promote.decorators.SchedulePromoteDecorator
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.components.LoadingButtonView
import java.util.Calendar
import java.util.Date

class SchedulePromoteFragment : FormFragment() {

    companion object {
        private const val NAME = "Schedule and Duration"
        private const val TAG = "SCHEDULE_PROMOTE_FRAG"

        fun newInstance(): SchedulePromoteFragment {
            return SchedulePromoteFragment()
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

    private lateinit var campaignViewModel: CampaignViewModel

    private lateinit var scheduleForm: ScheduleForm

    private var stepperCallbacks: StepperCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stays null when the parent does not implement StepperCallbacks, and every later use is a
        // safe call, so the stepper is then left alone.
        stepperCallbacks = (parentFragment as? StepperCallbacks)
        // Scoping to the parent fragment makes this the same view model instance that other
        // fragments under that parent get; requireParentFragment throws if there is no parent.
        campaignViewModel = ViewModelProvider(requireParentFragment()).get(CampaignViewModel::class.java)

        // This local shadows the property and refers to the view model's form, not the working
        // copy built below.
        val scheduleForm = campaignViewModel.campaignForm.scheduleForm

        // The constructor takes only the three dates, so the checked flags are copied separately.
        // They are set after loadScheduleForm, so their values come from the view model's form
        // whatever that call leaves in them.
        this.scheduleForm = ScheduleForm(
            scheduleForm.fixedStartDate,
            scheduleForm.fixedEndDate,
            scheduleForm.continuesStartDate
        ).apply {
            loadScheduleForm(
                campaignViewModel.totalSteps,
                campaignViewModel.promoteConfig
            )
            fixedDurationSelectionData.isChecked =
                scheduleForm.fixedDurationSelectionData.isChecked
            continuousDurationSelectionData.isChecked =
                scheduleForm.continuousDurationSelectionData.isChecked
        }

        // campaignViewModel and scheduleForm are assigned before super.onCreate, so any base-class
        // work done during it that reads them finds them set.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there is no recycler view, neither the decoration nor the layout manager is
        // applied.
        fragmentRecyclerView?.let {
            it.addItemDecoration(
                SchedulePromoteDecorator(
                    it.context, R.dimen.appDefaultMargins.idToDimen(it.context),
                    R.dimen.appDefaultMargins.idToDimen(it.context)
                )
            )
            // Every position reports a span size of 2 out of 2 spans, so each row takes the full
            // width and the grid lays out as a single column.
            val layoutManager = GridLayoutManager(
                it.context,
                2
            )
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 2
                }
            }
            it.layoutManager = layoutManager
        }

        fragmentButtonsView?.let {
            it.changeVisibility(true)
            // The label is Save in review mode and Next otherwise. The button starts enabled, and
            // isTheFormComplete below may then disable it.
            it.setPrimaryButton(
                buttonLabel = (if (campaignViewModel.isInReviewMode) TranslationsR.string.lb_save else TranslationsR.string.lb_next).idToString(it.context),
                isActionEnable = true,
                actionClick = ::onContinueButtonClick
            )
            it.setBackgroundViewColor(R.color.appFill01BackgroundColor)
            it.setSecondaryButtonVisibility(false)
        }

        // In review mode the stepper is hidden and the toolbar gets a title; otherwise the stepper
        // shows step 3 and the title is cleared.
        if (campaignViewModel.isInReviewMode) {
            stepperCallbacks?.hideStepper()
            navigationCallbacks?.setToolbarTitle(
                TranslationsR.string.lb_daily_budget.idToString(
                    context
                )
            )
        } else {
            stepperCallbacks?.apply {
                setCurrentStep(3)
                showStepper()
            }
            navigationCallbacks?.setToolbarTitle("")
        }

        // This is the only call in this class, so the button's enabled state reflects the form as
        // it stood when the view was created.
        isTheFormComplete()
    }

    override fun initForm() {
        // Fields are keyed by string resource ids, and toggleFieldVisibility later uses these same
        // ids as afterResId and targetResId.
        fieldsMap.apply {
            // The step header is added only outside review mode, so its subtitle is computed only
            // then.
            if (!campaignViewModel.isInReviewMode) {
                scheduleForm.headerDataStepSectionForm.subtitle.labelValue =
                    scheduleForm.getHeaderDataSubtitle(context)
                put(
                    TranslationsR.string.lb_step_placeholder,
                    FormField.StepSectionField(
                        scheduleForm.headerDataStepSectionForm
                    )
                )
            }

            put(
                TranslationsR.string.lb_fixed_duration,
                FormField.StaticField(
                    SectionSelectionHolder(
                        scheduleForm.fixedDurationSelectionData,
                        selectionChangeListener = ::showFixedDates
                    )
                )
            )
            // Both fixed-date pickers take the fixed section's checked flag as isInitiallyLoaded,
            // so they follow the selection restored in onCreate; the end picker passes it
            // positionally.
            put(
                TranslationsR.string.lb_start_date,
                FormField.DatePickerField(
                    scheduleForm.fixedStartDataDatePickerForm,
                    onClick = ::updateFixedData,
                    isInitiallyLoaded = scheduleForm.fixedDurationSelectionData.isChecked,
                    parentFragmentManager
                )
            )
            put(
                TranslationsR.string.lb_end_date,
                FormField.DatePickerField(
                    scheduleForm.fixedEndDataDatePickerForm,
                    onClick = ::updateFixedData,
                    scheduleForm.fixedDurationSelectionData.isChecked,
                    parentFragmentManager
                )
            )

            put(
                TranslationsR.string.lb_continuous_duration,
                FormField.StaticField(
                    SectionSelectionHolder(
                        scheduleForm.continuousDurationSelectionData,
                        selectionChangeListener = ::showContinuousDates
                    )
                )
            )
            // The continuous start picker follows the continuous section's checked flag in the
            // same way.
            put(
                TranslationsR.string.lb_start, FormField.DatePickerField(
                    scheduleForm.continuousStartDataDatePickerForm,
                    onClick = ::updateContinuousDate,
                    isInitiallyLoaded = scheduleForm.continuousDurationSelectionData.isChecked,
                    parentFragmentManager
                )
            )
        }
    }

    /**
     * Shows the start and then the end picker, each placed after the preceding field, and hides
     * the continuous start picker.
     */
    private fun showFixedDates() {
        fieldsMap.toggleFieldVisibility(
            adapter,
            afterResId = TranslationsR.string.lb_fixed_duration,
            targetResId = TranslationsR.string.lb_start_date,
            isVisible = true
        )

        fieldsMap.toggleFieldVisibility(
            adapter,
            afterResId = TranslationsR.string.lb_start_date,
            targetResId = TranslationsR.string.lb_end_date,
            isVisible = true
        )

        fieldsMap.toggleFieldVisibility(
            adapter,
            afterResId = TranslationsR.string.lb_continuous_duration,
            targetResId = TranslationsR.string.lb_start,
            isVisible = false
        )

        // Clears the other mode so only one section is checked; this method does not set the fixed
        // flag itself.
        scheduleForm.continuousDurationSelectionData.isChecked = false

        // Rebinds every selection holder without a payload, so each row is redrawn with its
        // current checked state.
        adapter.currentItems.filterIsInstance<SectionSelectionHolder>().forEach {
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
        }
    }

    private fun showContinuousDates() {
        // Mirrors showFixedDates, but here the other flag is cleared before the toggles, and the
        // rebind passes a payload.
        scheduleForm.fixedDurationSelectionData.isChecked = false
        fieldsMap.toggleFieldVisibility(
            adapter,
            afterResId = TranslationsR.string.lb_fixed_duration,
            targetResId = TranslationsR.string.lb_start_date,
            isVisible = false
        )

        fieldsMap.toggleFieldVisibility(
            adapter,
            afterResId = TranslationsR.string.lb_start_date,
            targetResId = TranslationsR.string.lb_end_date,
            isVisible = false
        )

        fieldsMap.toggleFieldVisibility(
            adapter,
            afterResId = TranslationsR.string.lb_continuous_duration,
            targetResId = TranslationsR.string.lb_start,
            isVisible = true
        )
        adapter.currentItems.filterIsInstance<SectionSelectionHolder>().forEach {
            adapter.notifyItemChanged(
                adapter.getGlobalPositionOf(it),
                "SECTION_SELECTION_PAYLOAD"
            )
        }
    }

    /**
     * Calendar.add rolls into the next month or year, in the default time zone; for example, Jan
     * 30 plus 5 days gives Feb 4.
     */
    private fun addDaysToDate(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, days)
        return calendar.time
    }

    /**
     * Both fixed pickers route here, and the id of the picked form tells which date changed.
     */
    private fun updateFixedData(data: DataDatePickerForm) {
        val isStartDateOn = data.id == TranslationsR.string.lb_start_date

        // A picker with no date yet counts as the current moment.
        val startDate = scheduleForm.fixedStartDataDatePickerForm.dataDateSelectorForm.currentDate
            ?: Date()
        val endDate = scheduleForm.fixedEndDataDatePickerForm.dataDateSelectorForm.currentDate
            ?: Date()

        // The start flag decides which of the two dates adjustDates keeps and which it moves.
        val (adjustedStartDate, adjustedEndDate) = adjustDates(startDate, endDate, isStartDateOn)

        // The adjusted dates are written both to the form's fields and to each picker's current
        // date, so the two stay equal.
        scheduleForm.apply {
            this.fixedStartDate = adjustedStartDate
            this.fixedEndDate = adjustedEndDate
            fixedStartDataDatePickerForm.dataDateSelectorForm.currentDate = this.fixedStartDate
            fixedEndDataDatePickerForm.dataDateSelectorForm.currentDate = this.fixedEndDate
            // Caps the end picker at start plus maxIntervalDate; for example, a start of Mar 1
            // with a maximum of 30 allows an end up to Mar 31.
            fixedEndDataDatePickerForm.dataDateSelectorForm.maxDate =
                addDaysToDate(this.fixedStartDate, maxIntervalDate)
        }

        // Refreshes every date picker row, the continuous one included, with the date-picker
        // payload.
        adapter.currentItems.filterIsInstance<DatePickerHolder>().forEach {
            adapter.notifyItemChanged(
                adapter.getGlobalPositionOf(it), "DATE_PICKER_PAYLOAD"
            )
        }
    }

    /**
     * Stores the picked date, or the current moment if none is set; the fixed dates are not
     * touched.
     */
    private fun updateContinuousDate(data: DataDatePickerForm) {
        data.apply {
            scheduleForm.continuesStartDate = this.dataDateSelectorForm.currentDate ?: Date()
        }
        adapter.currentItems.filterIsInstance<DatePickerHolder>().forEach {
            adapter.notifyItemChanged(
                adapter.getGlobalPositionOf(it), "DATE_PICKER_PAYLOAD"
            )
        }
    }

    // Keeps the end date at least one day after the start date and the range within maxIntervalDate days,
    // moving whichever date was not just picked.
    private fun adjustDates(
        startDate: Date,
        endDate: Date,
        isStartDatePicked: Boolean
    ): Pair<Date, Date> {
        // The limit is read from the working form, the same value that bounds the end picker in
        // updateFixedData.
        val maxIntervalDate = scheduleForm.maxIntervalDate
        val start = Calendar.getInstance().apply { time = startDate }
        val end = Calendar.getInstance().apply { time = endDate }

        if (isStartDatePicked) {
            // When the start was picked and the end is not later by at least one day, the end
            // becomes start plus one; for example, start Mar 10 with end Mar 10 gives an end of
            // Mar 11.
            if (start.after(end) || daysBetween(start.time, end.time) < 1) {
                end.time = start.time
                end.add(Calendar.DATE, 1)
            } else if (daysBetween(start.time, end.time) > maxIntervalDate) {
                end.time = start.time
                end.add(Calendar.DATE, maxIntervalDate)
            } else {
                // A valid range keeps the start, and the end is passed through
                // getEndDateBasedStartDate.
                end.time = getEndDateBasedStartDate(start.time, end.time)
            }
        } else {
            when {
                // When the end was picked, the end is kept after passing through
                // getEndDateBasedStartDate, and the start is moved to fit it: one day before it
                // here.
                end.before(start) || daysBetween(start.time, end.time) < 1 -> {
                    end.time = getEndDateBasedStartDate(start.time, end.time)
                    start.time = end.time
                    start.add(Calendar.DATE, -1)
                }

                // The start is moved back by the limit from the end, so the range is exactly
                // maxIntervalDate days.
                daysBetween(start.time, end.time) > maxIntervalDate -> {
                    end.time = getEndDateBasedStartDate(start.time, end.time)
                    start.time = end.time
                    start.add(Calendar.DATE, -maxIntervalDate)
                }

                else -> {
                    end.time = getEndDateBasedStartDate(start.time, end.time)
                }
            }
        }

        return Pair(start.time, end.time)
    }

    private fun onContinueButtonClick(view: LoadingButtonView) {

        // Any missing required field shows a toast and returns before anything is saved or any
        // navigation happens.
        if (scheduleForm.missingRequiredFields() > 0) {
            ToastMessageManager.getInstance().showMessage(context,
                parentFragment?.view,
                ToastMessageBuilderHelper.getInformationMessageBuilder()
                    .setTitle(TranslationsR.string.txt_missing_fields)
            )
            return
        }

        // This is the only place the working copy is written back to the view model: the flags,
        // the dates, and each picker's current date.
        campaignViewModel.campaignForm.scheduleForm.apply {

            fixedDurationSelectionData.isChecked =
                scheduleForm.fixedDurationSelectionData.isChecked
            continuousDurationSelectionData.isChecked =
                scheduleForm.continuousDurationSelectionData.isChecked

            fixedStartDate = scheduleForm.fixedStartDate
            fixedEndDate = scheduleForm.fixedEndDate
            continuesStartDate = scheduleForm.continuesStartDate


            fixedStartDataDatePickerForm.dataDateSelectorForm.currentDate = scheduleForm.fixedStartDate
            fixedEndDataDatePickerForm.dataDateSelectorForm.currentDate = scheduleForm.fixedEndDate
            continuousStartDataDatePickerForm.dataDateSelectorForm.currentDate =
                scheduleForm.continuesStartDate

            // Runs after the copy, so it logs the saved values. A fixed schedule logs both its
            // timestamps; a continuous one logs only its start.
            PromoteAnalyticsManager.logEventNextStep4CampaignCreation(
                fixedDurationSelectionData.isChecked,
                if (fixedDurationSelectionData.isChecked) fixedStartDate.timeStamp() else null,
                if (fixedDurationSelectionData.isChecked) fixedEndDate.timeStamp() else null,
                if (fixedDurationSelectionData.isChecked) null else continuesStartDate.timeStamp()
            )
        }

        // In review mode the screen pops itself and signals the review screen to refresh its
        // overview.
        if (campaignViewModel.isInReviewMode) {
            this@SchedulePromoteFragment.navigationCallbacks?.popFragment()
            ReviewPromoteFragment.onUpdateCampaignOverview.onNext(true)
        } else {
            // With a valid address the review screen is pushed without adding to the stack;
            // otherwise the billing address form is pushed as a promote step.
            if (campaignViewModel.isValidAddress) {
                this@SchedulePromoteFragment.navigationCallbacks?.apply {
                    pushFragmentWithoutStack(
                        ReviewPromoteFragment.newInstance()
                    )
                }
            } else {
                this@SchedulePromoteFragment.navigationCallbacks?.apply {
                    pushFragment(
                        AddressFragment.newInstance(
                            type = DataAddressForm.Type.BILLING,
                            mode = AddressFragment.BillingMode.PROMOTE_STEP
                        )
                    )
                }
            }
        }
    }

    /**
     * The primary button is enabled only when isMissingDataField reports nothing missing.
     */
    private fun isTheFormComplete() {
        fragmentButtonsView?.let {
            it.setPrimaryButtonIsEnabled(
                !scheduleForm.isMissingDataField()
            )
        }
    }
}
