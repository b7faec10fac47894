/*
 * Shows a duration filter screen with two free-text inputs for a minimum and a maximum value and
 * four preset ranges, and writes the chosen bounds back into the shared duration filter group.
 * onCreate builds a single range holder from the group's min and max filters, then appends one
 * preset holder per option. Typed input passes through onTypeMinCheck or onTypeMaxCheck, which
 * clamp it to 0..3599 and then validate. Presets fill both inputs directly. Valid ranges are
 * committed to the filters by updateValue, which also runs in onStop. An invalid range clears both
 * filters.
 */
package com.galvoto.search.filters

import android.os.Bundle
import android.text.InputType
import android.view.View

import com.galvoto.api.search.models.FilterType
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.filters.holders.FilterPresetOptionHolder
import com.galvoto.filters.models.DataPresetOptionFilter
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.secondsToMinutesLabel
import com.galvoto.global.extensions.durationFormatterToSecondNotEmpty
import com.galvoto.global.extensions.durationLabel
import com.galvoto.global.extensions.isDurationFormat
import com.galvoto.models.forms.LabelData
import com.galvoto.models.presentation.DurationPresentation
import com.galvoto.search.extensions.getFiltersByFilterType
import com.galvoto.search.extensions.getFilterByName
import com.galvoto.search.filters.holders.RangeFilterLateHolder
import com.galvoto.search.filters.holders.RangeFilterLateHolder.Companion.PAYLOAD_RANGE_ERROR
import com.galvoto.search.filters.holders.RangeFilterLateHolder.Companion.PAYLOAD_RANGE_MAX
import com.galvoto.search.filters.holders.RangeFilterLateHolder.Companion.PAYLOAD_RANGE_MIN
import com.galvoto.search.models.Filter
import com.galvoto.search.models.RangeFilterDataNew
import com.galvoto.translations.R

class DurationFragment : FilterItemFragment(), RangeFilterLateHolder.Action {

    companion object {
        /**
         * Lower and upper bounds for both inputs, in the units produced by
         * durationFormatterToSecondNotEmpty; 3599 pairs with the "59:59" max hint.
         */
        private const val DURATION_MIN = 0.0
        private const val DURATION_MAX = 3599.0
        private const val NAME = "DurationFilterPopup"
        private const val TAG = "DURATION_FILTER_FRAG"
        /**
         * The given bundle, which may be null, becomes the fragment's arguments unchanged.
         */
        fun newInstance(bundle: Bundle? = null) = DurationFragment().apply {
            arguments = bundle
        }
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    /**
     * Set to DURATION in onCreate before any lookup, so firstOrNull in addDurationHolder and
     * onPresetClicked can match the group.
     */
    private var filterType: FilterType? = null

    /**
     * Stays null if the group has no duration entry; every later access is null-safe, so inputs
     * then update nothing.
     */
    private var filterRange: RangeFilterDataNew? = null

    /**
     * A null start or end leaves that input empty, so the first and last presets are open on one
     * side.
     */
    private val options =
        listOf(
            DataPresetOptionFilter(DurationPresentation(null, 60)),
            DataPresetOptionFilter(DurationPresentation(60, 300)),
            DataPresetOptionFilter(DurationPresentation(300, 600)),
            DataPresetOptionFilter(DurationPresentation(600, null))
        )

    /**
     * addDurationHolder runs before addOptionalValuesHolder, so the range holder is the first
     * adapter item and the presets follow it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_duration.idToString(context))
        filterType = FilterType.DURATION
        addDurationHolder()
        addOptionalValuesHolder()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears focus once the view exists, so neither input starts focused.
        view.clearFocus()
    }

    private fun addDurationHolder() {
        val groupFilters = groupFilters ?: return
        val durationFilter = groupFilters.firstOrNull { filterType == it.filterType } ?: return
        // Raw "min"/"max" names are replaced by localized labels before the lookups below, because
        // getFilterByName is always called with the localized strings.
        durationFilter.filters.forEach {
            it.name = when (it.name) {
                "min" -> R.string.lb_min.idToString(context)
                "max" -> R.string.lb_max.idToString(context)
                else -> it.name
            }
        }
        // A missing bound filter is created with the full 0..3599 range, so there is always a min
        // and a max to bind.
        val minFilter = durationFilter.filters.getFilterByName(R.string.lb_min.idToString(context))
            ?: Filter(name = R.string.lb_min.idToString(context)).apply {
                rangeFilterMinMax = Pair(DURATION_MIN, DURATION_MAX)
            }
        val maxFilter = durationFilter.filters.getFilterByName(R.string.lb_max.idToString(context))
            ?: Filter(name = R.string.lb_max.idToString(context)).apply {
                rangeFilterMinMax = Pair(DURATION_MIN, DURATION_MAX)
            }
        // Replaces the group's filters with exactly these two, dropping any other entry in the
        // duration group.
        durationFilter.filters = mutableListOf(minFilter, maxFilter)
        filterRange = RangeFilterDataNew(
            R.string.lb_duration_range.idToString(context),
            DataInputForm(
                R.string.lb_min,
                DataInputEditForm(
                    minFilter.rangeValue?.toLong()?.let { it.secondsToMinutesLabel() }
                        ?: "",
                    LabelData(label = "00:00"),
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    drawableIconRes = DesignSystemR.drawable.ic_currency_dollar_line_24
                ),
                LabelData(R.string.lb_min)
            ),
            DataInputForm(
                R.string.lb_max,
                DataInputEditForm(
                    maxFilter.rangeValue?.toLong()?.let { it.secondsToMinutesLabel() }
                        ?: "",
                    LabelData(label = "59:59"),
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    drawableIconRes = DesignSystemR.drawable.ic_currency_dollar_line_24
                ),
                LabelData(R.string.lb_max)
            )
        )
        // The range holder is only added when filterRange was built, which is always true once
        // this line is reached.
        filterRange?.let {
            adapter.addItem(RangeFilterLateHolder(it, this))
        }
    }

    /**
     * Empties both inputs and their errors before super.clearOptions, so the fields are blank if
     * the holder redraws.
     */
    override fun clearOptions() {
        view?.clearFocus()
        activity?.let { activity -> activity.hideKeyboard(view) }
        filterRange?.let {
            it.maxInputForm.dataInputEditForm.value = ""
            it.maxInputForm.errorMessage.clearMessage()
            it.minInputForm.dataInputEditForm.value = ""
            it.minInputForm.errorMessage.clearMessage()
        }
        super.clearOptions()
    }

    override fun onStop() {
        activity?.let { activity -> activity.hideKeyboard(view) }
        // Commits whatever is in the inputs when the screen stops, because typing alone only
        // commits on the valid paths of the validators.
        updateValue()
        super.onStop()
    }

    /**
     * An invalid range clears and deselects both filters. A valid range stores each converted
     * input value and selects a filter only when that value is non-null.
     */
    private fun updateValue() {
        val durationFilter = groupFilters?.getFiltersByFilterType(FilterType.DURATION)
        if (isValidRange()) {
            durationFilter?.getFilterByName(R.string.lb_min.idToString(context))?.apply {
                rangeValue = filterRange?.minInputForm?.dataInputEditForm?.value?.durationFormatterToSecondNotEmpty()?.toDouble()
                isSelected = rangeValue != null
            }
            durationFilter?.getFilterByName(R.string.lb_max.idToString(context))?.apply {
                rangeValue = filterRange?.maxInputForm?.dataInputEditForm?.value?.durationFormatterToSecondNotEmpty()?.toDouble()
                isSelected = rangeValue != null
            }
        } else {
            durationFilter?.getFilterByName(R.string.lb_min.idToString(context))?.apply {
                rangeValue = null
                isSelected = false
            }
            durationFilter?.getFilterByName(R.string.lb_max.idToString(context))?.apply {
                rangeValue = null
                isSelected = false
            }
        }
    }

    /**
     * An unconvertible or empty side falls back to the opposite extreme: 0 for min and 3599 for
     * max. With only max at 300, for example, 0 <= 300 holds.
     */
    private fun isValidRange(): Boolean {
        val minVal = filterRange?.minInputForm?.dataInputEditForm?.value?.durationFormatterToSecondNotEmpty() ?: 0
        val maxVal = filterRange?.maxInputForm?.dataInputEditForm?.value?.durationFormatterToSecondNotEmpty() ?: DURATION_MAX.toLong()
        return minVal <= maxVal
    }

    /**
     * Adds one preset holder per option after the range holder, then refreshes every current item.
     */
    private fun addOptionalValuesHolder() {
        options.forEach { item ->
            adapter.addItem(
                FilterPresetOptionHolder(item, ::onPresetClicked)
            )
        }
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    /**
     * With preset (null, 60), the min input is emptied and its filter deselected, while max gets
     * the label for 60 and is selected. updateValue then recomputes both from the inputs.
     */
    private fun onPresetClicked(dataPresetOptionFilter: DataPresetOptionFilter<DurationPresentation>) {
        val durationFilter = groupFilters?.firstOrNull { filterType == it.filterType } ?: return
        val min = dataPresetOptionFilter.filter.startValue
        val max = dataPresetOptionFilter.filter.endValue
        val minFilter = durationFilter.filters.getFilterByName(R.string.lb_min.idToString(context))
        val maxFilter = durationFilter.filters.getFilterByName(R.string.lb_max.idToString(context))
        val inputMin = filterRange?.minInputForm
        val inputMax = filterRange?.maxInputForm
        inputMin?.dataInputEditForm?.value = min?.let { it.secondsToMinutesLabel() } ?: ""
        inputMax?.dataInputEditForm?.value = max?.let { it.secondsToMinutesLabel() } ?: ""
        // The inputs were changed in the model only, so the whole list is refreshed to redraw
        // them.
        adapter.notifyDataSetChanged()
        minFilter?.isSelected = min != null
        maxFilter?.isSelected = max != null
        updateValue()
        // Emits on autoFilter after the filters are updated, so listeners see the new values.
        autoFilter.onNext(true)
        updateResetMenuItem()
    }

    /**
     * Returns true only for duration-format input whose converted value is null. Every other
     * accepted path writes the value itself and returns false, and non-duration text is rejected
     * with false.
     */
    override val onTypeMinCheck: (String) -> Boolean
        get() = fun(dataInput: String): Boolean {
            // The adapter item is looked up only to target notifyItemChanged for the range holder.
            val durationValueToCompare = dataInput.durationLabel()?.durationFormatterToSecondNotEmpty()
            val adapterItem = adapter.currentItems.filterIsInstance<RangeFilterLateHolder>().firstOrNull()
            if (dataInput.isDurationFormat().not()) return false
            if (durationValueToCompare == null) return true
            // Above 59:59 the min input is clamped to 3599 seconds, and an error is raised when
            // the clamped value also exceeds the current max.
            if (durationValueToCompare > DURATION_MAX) {
                filterRange?.minInputForm?.dataInputEditForm?.value = DURATION_MAX.toLong().secondsToMinutesLabel()
                filterRange?.maxInputForm?.dataInputEditForm?.value?.durationFormatterToSecondNotEmpty()?.apply {
                    if (DURATION_MAX > this) {
                        filterRange?.minInputForm?.errorMessage?.setMessage(R.string.txt_error_invalid_range)
                    }
                }
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(adapterItem), PAYLOAD_RANGE_MIN)
                updateValue()
                autoFilter.onNext(true)
                return false
            }
            // Values below 0 are reset to 0, redrawn with PAYLOAD_RANGE_MIN and committed
            // immediately.
            if (durationValueToCompare < DURATION_MIN) {
                filterRange?.minInputForm?.dataInputEditForm?.value = DURATION_MIN.toLong().secondsToMinutesLabel()
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(adapterItem), PAYLOAD_RANGE_MIN)
                updateValue()
                autoFilter.onNext(true)
                return false
            }
            // The normalized label is stored before validation, because validateMinContent reads
            // the stored value rather than dataInput.
            filterRange?.minInputForm?.dataInputEditForm?.value = dataInput.durationLabel() ?: ""
            validateMinContent()
            return false
        }

    /**
     * If min converts to 600 and max to 300, the min error is set and nothing is committed.
     * Otherwise any visible error on either side is cleared, the holder is redrawn with
     * PAYLOAD_RANGE_ERROR, and the range is committed and emitted.
     */
    override val validateMinContent: () -> Unit
        get() = fun() {
            val adapterItem = adapter.currentItems.filterIsInstance<RangeFilterLateHolder>().firstOrNull()
            val minVal = filterRange?.minInputForm?.dataInputEditForm?.value?.durationFormatterToSecondNotEmpty() ?: 0
            val maxVal = filterRange?.maxInputForm?.dataInputEditForm?.value?.durationFormatterToSecondNotEmpty() ?: DURATION_MAX.toLong()
            if (minVal > maxVal) {
                filterRange?.minInputForm?.errorMessage?.setMessage(R.string.txt_error_invalid_range)
            } else {
                val hasErrorMessage = filterRange?.minInputForm?.errorMessage?.isToShowErrorMessage() == true ||
                        filterRange?.maxInputForm?.errorMessage?.isToShowErrorMessage() == true
                if (hasErrorMessage) {
                    filterRange?.minInputForm?.errorMessage?.clearMessage()
                    filterRange?.maxInputForm?.errorMessage?.clearMessage()
                    if (null != adapterItem) {
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(adapterItem), PAYLOAD_RANGE_ERROR)
                    }
                }
                updateValue()
                autoFilter.onNext(true)
            }
            // Runs on both branches, so after an invalid entry the min filter is deselected even
            // though its stored rangeValue is left as it was.
            groupFilters?.getFiltersByFilterType(FilterType.DURATION)?.apply {
                getFilterByName(R.string.lb_min.idToString(context))?.apply {
                    isSelected = rangeValue != null && isValidRange()
                }
            }
            updateResetMenuItem()
        }

    /**
     * Mirrors onTypeMinCheck for the max input. The two clamp branches only redraw with
     * PAYLOAD_RANGE_MAX and do not call updateValue or emit on autoFilter.
     */
    override val onTypeMaxCheck: (String) -> Boolean
        get() = fun(dataInput: String): Boolean {
            val durationValueToCompare = dataInput.durationLabel()?.durationFormatterToSecondNotEmpty()
            val adapterItem = adapter.currentItems.filterIsInstance<RangeFilterLateHolder>().firstOrNull()
            if (dataInput.isDurationFormat().not()) return false
            if (durationValueToCompare == null) return true
            if (durationValueToCompare > DURATION_MAX) {
                filterRange?.maxInputForm?.dataInputEditForm?.value = DURATION_MAX.toLong().secondsToMinutesLabel()
                // Compares the current min against 3599 after max has been set to that bound.
                filterRange?.minInputForm?.dataInputEditForm?.value?.durationFormatterToSecondNotEmpty()?.apply {
                    if (this > DURATION_MAX) {
                        filterRange?.maxInputForm?.errorMessage?.setMessage(R.string.txt_error_invalid_range)
                    }
                }
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(adapterItem), PAYLOAD_RANGE_MAX)
                return false
            }
            if (durationValueToCompare < DURATION_MIN) {
                filterRange?.maxInputForm?.dataInputEditForm?.value = DURATION_MIN.toLong().secondsToMinutesLabel()
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(adapterItem), PAYLOAD_RANGE_MAX)
                return false
            }
            // The label is stored first, so validateMaxContent checks the new max against the
            // stored min.
            filterRange?.maxInputForm?.dataInputEditForm?.value = dataInput.durationLabel() ?: ""
            validateMaxContent()
            return false
        }

    /**
     * Same flow as validateMinContent, except that min > max puts the error on the max input.
     */
    override val validateMaxContent: () -> Unit
        get() = fun() {
            val adapterItem = adapter.currentItems.filterIsInstance<RangeFilterLateHolder>().firstOrNull()
            val minVal = filterRange?.minInputForm?.dataInputEditForm?.value?.durationFormatterToSecondNotEmpty() ?: 0
            val maxVal = filterRange?.maxInputForm?.dataInputEditForm?.value?.durationFormatterToSecondNotEmpty() ?: DURATION_MAX.toLong()
            if (minVal > maxVal) {
                filterRange?.maxInputForm?.errorMessage?.setMessage(R.string.txt_error_invalid_range)
            } else {
                val hasErrorMessage = filterRange?.minInputForm?.errorMessage?.isToShowErrorMessage() == true ||
                        filterRange?.maxInputForm?.errorMessage?.isToShowErrorMessage() == true
                if (hasErrorMessage) {
                    filterRange?.minInputForm?.errorMessage?.clearMessage()
                    filterRange?.maxInputForm?.errorMessage?.clearMessage()
                    if (null != adapterItem) {
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(adapterItem), PAYLOAD_RANGE_ERROR)
                    }
                }
                updateValue()
                autoFilter.onNext(true)
            }
            // Recomputes only the max filter's selection, requiring a stored value and a valid
            // range.
            groupFilters?.getFiltersByFilterType(FilterType.DURATION)?.apply {
                getFilterByName(R.string.lb_max.idToString(context))?.apply {
                    isSelected = rangeValue != null && isValidRange()
                }
            }
            updateResetMenuItem()
        }
}
