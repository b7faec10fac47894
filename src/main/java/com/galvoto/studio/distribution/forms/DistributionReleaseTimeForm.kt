/*
 * Keeps a distribution's release date and optional pre-order date, turns them into the
 * date-picker, info-header and toggle form models, and sums them up in a one-line label.
 * setReleaseDate only stores the dates, and loadData copies whatever is stored at that moment into
 * new selectors. The lateinit form fields throw if they are read before loadData has run. The
 * toggle does not change preOrderDate itself: it only publishes its new state on the shared
 * companion subject.
 */
package com.galvoto.studio.distribution.forms

import android.content.Context

import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.studio.common.extensions.addDays
import com.galvoto.translations.R

import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Date

class DistributionReleaseTimeForm: ModelForm {

    companion object {
        /**
         * Shared by every instance, so a subscriber gets toggle events from all release-time
         * forms.
         */
        val onTogglePreOrderDate: PublishSubject<Boolean> = PublishSubject.create()
    }

    var releaseTime: Date = Date()
    var preOrderDate: Date? = null

    lateinit var releaseTimeDateForm: DataDatePickerForm
    lateinit var releaseTimeInfoForm: DataInfoHeaderForm
    lateinit var setPreOrderDateToggleForm: DataToggleForm
    lateinit var preOrderDateForm: DataDatePickerForm

    override fun getLabel(context: Context?): String {
        val dateLabel =
            releaseTime.toDateMediumFormat()
        // The label only says whether a pre-order date exists, not which date it is.
        val preOrderLabelRes = if (preOrderDate != null) R.string.lb_pre_order_set else R.string.lb_no_pre_order
        val preOrderLabel = preOrderLabelRes.idToString(context)
        return String.format("%s; %s", dateLabel, preOrderLabel)
    }

    /**
     * This form never reports a missing field.
     */
    override fun missingRequiredFields(): Int =
        0

    fun loadData() {
        val releaseTimeData: LabelData = LabelData(R.string.lb_release_time)
        // Both selectors take the current moment as their minimum, so past dates cannot be picked.
        val releaseTimeSelector = DataDateSelectorForm(
            id = R.string.lb_release_time,
            currentDate = releaseTime,
            minDate = Date(),
            dateTypePresentation = DateTypePresentation.DATE
        )

        releaseTimeDateForm = DataDatePickerForm(
            id = R.string.lb_release_time,
            title = releaseTimeData,
            dataDateSelectorForm = releaseTimeSelector
        )

        val description: LabelDataSpan = LabelDataSpan(R.string.txt_distro_album_release_data_description)
        releaseTimeInfoForm = DataInfoHeaderForm(description, DataInfoHeaderForm.Style.WHITE)

        // The toggle starts on only when a pre-order date is already stored.
        setPreOrderDateToggleForm = DataToggleForm(
            id = R.string.lb_set_pre_order_date,
            titleRes = R.string.lb_set_pre_order_date,
            isOn = preOrderDate != null
        ).apply {
            action = { onTogglePreOrderDate.onNext(it) }
        }

        // Pre-order date must fall before the release date
        val preOrderDateLabelData: LabelData = LabelData(R.string.lb_pre_order_date)
        // The selector opens on today when no pre-order date is set. The upper limit is one day
        // before release: a release on the 10th allows pre-orders up to the 9th.
        val preOrderDateSelector: DataDateSelectorForm = DataDateSelectorForm(
            id = R.string.lb_pre_order_date,
            currentDate = preOrderDate ?: Date(),
            minDate = Date(),
            maxDate = releaseTime.addDays(-1),
            dateTypePresentation = DateTypePresentation.DATE)


        preOrderDateForm = DataDatePickerForm(
            id = R.string.lb_pre_order_date,
            title = preOrderDateLabelData,
            dataDateSelectorForm = preOrderDateSelector
        )
    }

    /**
     * Forms that were already built keep their old dates until loadData runs again.
     */
    fun setReleaseDate(releaseDate: Date, preOrderDate: Date?) {
        this.releaseTime = releaseDate
        this.preOrderDate = preOrderDate
    }
}
