/*
 * Holds the state for the schedule step of campaign creation: a fixed or continuous duration
 * choice, three date pickers and the step header. Start and end dates default to today and seven
 * days from now, and each picker copies its date and bounds when the form is built.
 * loadScheduleForm sets the step count and default end interval from the config, so call it before
 * updateFixedEndDateToDefault. The step never reports missing fields.
 */
package com.galvoto.promote.create.models

import android.content.Context
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.models.SectionSelectionData
import com.galvoto.global.extensions.daysFromNow
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.translations.R
import java.util.Date
import java.util.Locale

class ScheduleForm (var fixedStartDate: Date = 0.daysFromNow(),
                    var fixedEndDate: Date = 7.daysFromNow(),
                    var continuesStartDate: Date = 0.daysFromNow()): ModelForm {

    /**
     * Days from now used by updateFixedEndDateToDefault; loadScheduleForm replaces it with the
     * config value, or 7 when none is given.
     */
    var defaultEndDateInterval = 7
    val maxIntervalDate = 30

    /**
     * Always 0, so the schedule step never blocks progress.
     */
    override fun missingRequiredFields(): Int = 0

    override fun isMissingDataField(): Boolean = false

    /**
     * Built as step 4 of 5; loadScheduleForm then overwrites totalSteps.
     */
    val headerDataStepSectionForm = DataStepSectionForm(R.string.lb_create_campaign, 4, 5, R.string.lb_schedule_and_duration)

    var fixedDurationSelectionData = SectionSelectionData(
        id = R.string.lb_fixed_duration,
        title = LabelData(R.string.lb_fixed_duration),
        description = LabelDataSpan(R.string.txt_fixed_duration_description),
        isChecked = true
    )

    var continuousDurationSelectionData = SectionSelectionData(
        id = R.string.lb_continuous_duration,
        title = LabelData(R.string.lb_continuous_duration),
        description = LabelDataSpan(R.string.txt_continuous_duration_description)
    )

    /**
     * minDate is computed once, when the form is built, so the earliest start is today as of
     * construction.
     */
    val fixedStartDataDatePickerForm = DataDatePickerForm(id = R.string.lb_start_date, title = LabelData(R.string.lb_start_date), dataDateSelectorForm = DataDateSelectorForm(R.string.lb_start_date, currentDate = fixedStartDate, minDate = 0.daysFromNow(), dateTypePresentation = DateTypePresentation.BOTH, isToShowTimeAlways = true))

    /**
     * The end picker allows dates from 1 to maxIntervalDate (30) days after construction.
     */
    val fixedEndDataDatePickerForm = DataDatePickerForm(id = R.string.lb_end_date, title = LabelData(R.string.lb_end_date), dataDateSelectorForm = DataDateSelectorForm(R.string.lb_end_date, currentDate = fixedEndDate, minDate = 1.daysFromNow(), maxDate = maxIntervalDate.daysFromNow(), dateTypePresentation = DateTypePresentation.DATE, isToShowTimeAlways = true))

    val continuousStartDataDatePickerForm = DataDatePickerForm(id = R.string.lb_start, title = LabelData(R.string.lb_start_date), dataDateSelectorForm = DataDateSelectorForm(R.string.lb_start, currentDate = continuesStartDate, minDate = 0.daysFromNow(), dateTypePresentation = DateTypePresentation.BOTH, isToShowTimeAlways = true))

    fun updateFixedEndDateToDefault() {
        // With a null config this is 7 days from now. It reassigns only the property, not the
        // picker's currentDate.
        fixedEndDate = defaultEndDateInterval.daysFromNow()
    }

    fun loadScheduleForm(totalSteps: Int, promoteConfig: PromoteConfig?) {
        headerDataStepSectionForm.totalSteps = totalSteps
        defaultEndDateInterval = promoteConfig?.defaultEndDateInterval ?:7
    }

    fun getHeaderDataSubtitle(context: Context?): String {
        // Joins the campaign label and the uppercased step text with a bullet, filling the step
        // format with currentStep then totalSteps.
        return String.format("%s \u2022 %s", R.string.lb_create_campaign.idToString(context), String.format(R.string.lb_step_x_of_x.idToString(context), headerDataStepSectionForm.currentStep, headerDataStepSectionForm.totalSteps).uppercase(Locale.getDefault()))
    }

}
