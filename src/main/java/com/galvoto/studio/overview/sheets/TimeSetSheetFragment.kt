/*
 * Shows a sheet of time ranges to pick from, with the current one marked as selected. Paying users
 * get the full list; everyone else gets the shorter one. The starting range is passed in the
 * fragment arguments as an enum name, and onCreate reads it back. Picking a different range
 * publishes it on a subject shared through the companion, so any subscriber is told of the choice.
 */
package com.galvoto.studio.overview.sheets

import android.os.Bundle
import com.galvoto.models.forms.LabelData
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SheetTitleHolder
import com.galvoto.studio.R
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.stats.models.TimeRangeSet
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject

class TimeSetSheetFragment : SimpleOptionsSheetFragment() {
    private val types = listOf(TimeRangeSet.TODAY, TimeRangeSet.YESTERDAY, TimeRangeSet.THIS_WEEK,
        TimeRangeSet.THIS_MONTH, TimeRangeSet.LAST_7, TimeRangeSet.LAST_14, TimeRangeSet.LAST_30,
        TimeRangeSet.LAST_60, TimeRangeSet.LAST_90, TimeRangeSet.LAST_WEEK, TimeRangeSet.LAST_MONTH)

    // Ranges offered to users without a paid plan
    private val freeTypes = listOf(TimeRangeSet.TODAY, TimeRangeSet.THIS_WEEK, TimeRangeSet.THIS_MONTH
    )

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override var isPrivate: Boolean = false

    var currentTime: TimeRangeSet = TimeRangeSet.TODAY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or the key is missing, currentTime stays TODAY. A stored name
        // that TimeRangeSet does not define makes valueOf throw.
        currentTime = arguments?.getString(KEY_TIME_TYPE)?.let {
            TimeRangeSet.valueOf(it)
        } ?: currentTime
    }

    override fun loadOptions(): List<IFlexible<*>> {
        val items = ArrayList<IFlexible<*>>()
        // The paying check runs each time the options load, so a change in plan shows up the next
        // time the sheet is built.
        val sourceTypes = if (MainUser.instance.isPayingUser()) types else freeTypes
        // Each onClick compares its range with currentTime, so tapping the range that is already
        // selected emits nothing.
        items.addAll(sourceTypes.map { timeRange ->
            val option = Option(
                color = R.color.appPrimaryColor,
                text = timeRange.getTimeRangeLabel(context),
                isSelected = currentTime == timeRange,
                onClick = {
                    if (timeRange != currentTime) onTimeRangeSelection.onNext(timeRange)
                }
            )
            OptionSheetHolder(option, mainActivityCallbacks)
        })

        // The title is added at index 0 after the option rows, so it appears above all of them.
        items.add(0, SheetTitleHolder(LabelData(com.galvoto.translations.R.string.lb_time_range)))
        return items
    }

    companion object {
        const val TAG = "TIME_SET_SHEET_FRAG"
        private const val NAME = "TimeSetSheet"

        /**
         * PublishSubject keeps no past values, so a subscriber only sees ranges picked after it
         * subscribes.
         */
        val onTimeRangeSelection = PublishSubject.create<TimeRangeSet>()

        private const val KEY_TIME_TYPE = "TIME_TYPE_KEY"

        /**
         * Stores the range as its enum name, which is the form onCreate decodes with valueOf.
         */
        fun newInstance(timeRangeSet: TimeRangeSet) = newInstance(extras = getExtras(timeRangeSet))
        fun newInstance(extras: Bundle? = null) = TimeSetSheetFragment().apply {
            arguments = extras
        }

        private fun getExtras(currentTime: TimeRangeSet) = Bundle().apply {
            putString(KEY_TIME_TYPE, currentTime.name)
        }
    }
}
