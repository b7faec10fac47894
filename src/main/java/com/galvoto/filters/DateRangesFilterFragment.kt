/*
 * Shows a form for choosing a date or time range filter and publishes the edited filter through a
 * shared subject. The filter comes in as a parcelable argument and is read in onCreate. initForm
 * builds an optional range segment control plus "from" and "to" selector fields, keyed by string
 * resources. Switching the segment runs updateForms, which resets titles and clears the unused
 * bound's date, then hides and re-adds fields to match the chosen range type. Each date change,
 * and the clear action, emits the fragment's own filter instance on onDateRangeSelected, and the
 * clear action then pops the fragment.
 */
package com.galvoto.filters

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.galvoto.filters.models.DataDateRangesFilter
import com.galvoto.filters.models.DateRangeType
import com.galvoto.filters.models.DateType
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.asFrameLayoutParams
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.toDateTimeMediumFormat
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.translations.R
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Date

class DateRangesFilterFragment : FormFragment() {

    companion object {
        fun newInstance(bundle: Bundle? = null): DateRangesFilterFragment {
            val fragment = DateRangesFilterFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(dataDateRangesFilter: DataDateRangesFilter): DateRangesFilterFragment {
            val dataMap = Bundle()
            dataMap.putParcelable(KEY_DATA, dataDateRangesFilter)
            return newInstance(dataMap)
        }

        /**
         * Lives in the companion, so every instance and subscriber shares one subject. Subscribers
         * receive the same filter object this fragment mutates, on every date change and on clear.
         */
        val onDateRangeSelected: PublishSubject<DataDateRangesFilter?> = PublishSubject.create()

        const val TAG: String = "DATE_RGS_FILTER_FRAG"
        private val KEY_DATA: String = "DATA_KEY"
        private val NAME: String = "SelectDateRangesFilterPopup"
    }

    private var dataDateRangesFilter: DataDateRangesFilter? = null
    override val isPrivate: Boolean = false

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME
    override var topActionLabelToolbar: Int = R.string.lb_clear

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the filter is already set for anything the base class
        // runs during creation. Without the argument it stays null, and initForm and every handler
        // return early.
        dataDateRangesFilter = arguments?.getParcelable(KEY_DATA)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(dataDateRangesFilter?.getTitle(context))

        fragmentRecyclerView?.apply {
            // The default margin dimension becomes top and bottom padding. With clipToPadding set
            // to false, rows can scroll through that padding.
            with(com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(context)) {
                setPadding(0, this, 0, this)
            }

            // If the params cannot be converted to frame params, the existing params are kept
            // unchanged.
            layoutParams = layoutParams?.asFrameLayoutParams()?.updateHeightToMatchParent() ?: layoutParams
            clipToPadding = false
        }
    }

    override fun initForm() {
        val dataFilter = dataDateRangesFilter ?: return
        val mapForm = fieldsMap

        // The segment control is added only with two or more options, so a single-option filter
        // keeps a fixed range type.
        if (dataFilter.dataControlSegmentForm.options.size > 1) {
            mapForm[R.string.lb_range] = FormField.ControlSegmentField(dataFilter.dataControlSegmentForm,
                onControlSegmentCheckedChanged = ::onControlSegmentCheckedChanged
            )
        }

        // "from" is not used for LESS_THAN, "to" is not used for MORE_THAN and EXACT_TIME
        val allowClearSubmit = dataFilter.getDateRangeSelected() != DateRangeType.LESS_THAN
        // Each flag is false only for the bound the current type leaves unused. For example,
        // LESS_THAN gives false for "from" and true for "to".
        val allowClearToSubmit = dataFilter.getDateRangeSelected() != DateRangeType.MORE_THAN && dataFilter.getDateRangeSelected() != DateRangeType.EXACT_TIME

        when (dataFilter.type) {
            DateType.TIME -> {
                mapForm[R.string.lb_from] = FormField.TimeSelectorField(dataFilter.fromDataDateSelectorForm,
                    onDateChange = ::onDateChanged, isInitiallyLoaded = allowClearSubmit)
                mapForm[R.string.lb_to] = FormField.TimeSelectorField(dataFilter.toDataDateSelectorForm,
                    onDateChange = ::onDateChanged, isInitiallyLoaded = allowClearToSubmit)
            }
            DateType.DATE -> {
                mapForm[R.string.lb_from] = FormField.DateSelectorField(dataFilter.fromDataDateSelectorForm,
                    onDateChange = ::onDateChanged, isInitiallyLoaded = allowClearSubmit)
                mapForm[R.string.lb_to] = FormField.DateSelectorField(dataFilter.toDataDateSelectorForm,
                    onDateChange = ::onDateChanged, isInitiallyLoaded = allowClearToSubmit)
            }
            else -> {
                // Any other date type gets no selector fields, only the segment control if it was
                // added.
                Log.w(TAG, "View Not Implemented")
            }
        }

        // Runs after the fields are put, so the initial range type's titles and cleared date are
        // applied before first display.
        updateForms()
    }

    /**
     * Clears both dates, emits the filter and closes the screen, then returns true. Returns false
     * only when no filter was supplied.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        val dataFilter = dataDateRangesFilter?: return false
        dataFilter.fromDataDateSelectorForm.currentDate = null
        dataFilter.toDataDateSelectorForm.currentDate = null
        onDateRangeSelected.onNext(dataFilter)
        onTopActionAsyncButtonView?.hideLoading()
        navigationCallbacks?.popFragment()
        return true
    }

    /**
     * position is not read; the active type comes from dataFilter.getDateRangeSelected().
     */
    private fun onControlSegmentCheckedChanged(position: Int) {
        val dataFilter = dataDateRangesFilter?: return

        // Titles and dates are reset before fields are hidden and shown, so the re-added holders
        // bind the updated values.
        updateForms()

        when (dataFilter.getDateRangeSelected()) {
            DateRangeType.LESS_THAN -> {
                hideFormField(R.string.lb_from)
                // Passing adapter.itemCount as the position appends the field at the end of the
                // list.
                showFormField(adapter.itemCount, R.string.lb_to)
            }
            DateRangeType.MORE_THAN,
            DateRangeType.EXACT_TIME -> {
                hideFormField(R.string.lb_to)
                showFormField(adapter.itemCount, R.string.lb_from)
            }
            // Both fields are hidden first and then re-added "from" then "to", so they end up last
            // and in that order, whichever was showing before.
            DateRangeType.RANGE -> {
                hideFormField(R.string.lb_from)
                hideFormField(R.string.lb_to)
                showFormField(adapter.itemCount, R.string.lb_from)
                showFormField(adapter.itemCount, R.string.lb_to)
            }
            else -> {}
        }

        // Only the "from" holder is explicitly rebound here.
        fieldsMap.notifyFieldHolder(adapter, R.string.lb_from)
    }

    /**
     * For LESS_THAN, MORE_THAN and EXACT_TIME, both titles are cleared and the unused bound's date
     * is nulled; for example, LESS_THAN drops the "from" date. RANGE labels the two fields "from"
     * and "to" and keeps both dates.
     */
    private fun updateForms() {
        val dataFilter = dataDateRangesFilter?: return

        when (dataFilter.getDateRangeSelected()) {
            DateRangeType.LESS_THAN -> {
                dataFilter.toDataDateSelectorForm.apply {
                    titleRes = null
                }

                dataFilter.fromDataDateSelectorForm.apply {
                    titleRes = null
                    currentDate = null
                }
            }
            DateRangeType.MORE_THAN,
            DateRangeType.EXACT_TIME -> {
                dataFilter.fromDataDateSelectorForm.apply {
                    titleRes = null
                }

                dataFilter.toDataDateSelectorForm.apply {
                    titleRes = null
                    currentDate = null
                }
            }
            DateRangeType.RANGE -> {
                dataFilter.fromDataDateSelectorForm.apply {
                    titleRes = R.string.lb_from
                }

                dataFilter.toDataDateSelectorForm.apply {
                    titleRes = R.string.lb_to
                }
            }
            else -> {}
        }
    }

    private fun onDateChanged(date: Date) {
        // The date is only logged. The emitted filter already holds the selection, since the value
        // is read from the filter itself rather than from this argument.
        Log.d(TAG, "date: ${date.toDateTimeMediumFormat()}")
        val dataFilter = dataDateRangesFilter?: return
        onDateRangeSelected.onNext(dataFilter)

    }
}
