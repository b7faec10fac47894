/*
 * Lets the user enter a BPM min/max range and keeps the min and max Filter entries of the
 * BPM_INVENTORY group in step with it. onCreate builds a RangeFilterDataNew with two text inputs
 * and adds one RangeFilterLateHolder to the adapter. The typing checks and validators read the
 * current texts from filterRange and compare them against 0–999. When the range is valid they call
 * updateValue, which writes the parsed numbers into groupFilters, and then emit on autoFilter.
 * filterRange is the shared state; it stays null if no BPM group exists, and every later step then
 * does nothing.
 */
package com.galvoto.search.filters

import android.os.Bundle
import android.text.InputType
import com.galvoto.api.search.models.FilterType
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.search.extensions.getFilterByName
import com.galvoto.search.extensions.getFiltersByFilterType
import com.galvoto.search.filters.holders.RangeFilterLateHolder
import com.galvoto.search.models.Filter
import com.galvoto.search.models.RangeFilterDataNew
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.SelectableAdapter

/**
 * Passes itself as the Action of the holder it creates, so the holder can reach the four lambdas
 * below.
 */
class BpmFragment : FilterItemFragment(), RangeFilterLateHolder.Action {

    companion object {
        private const val TAG = "BPM_FILTER_FRAG"
        /**
         * These are fallbacks for an empty or unparsable field: a blank min reads as 0 and a blank
         * max reads as 999 in every range comparison.
         */
        private const val BPM_MIN = 0.0
        private const val BPM_MAX = 999.0
        private const val NAME = "BPMFilterPopup"

        fun newInstance(bundle: Bundle? = null): BpmFragment {
            val fragment = BpmFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val tagName = TAG
    override val propertyName = NAME
    private var filterType: FilterType? = null
    private var filterRange: RangeFilterDataNew? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigationCallbacks?.setToolbarTitle(R.string.lb_bpm.idToString(context))
        // filterType must be set before addBpmHolder, because that method looks up the group by
        // this value.
        filterType = FilterType.BPM_INVENTORY
        addBpmHolder()
        adapter.mode = SelectableAdapter.Mode.SINGLE
    }

    override fun onStop() {
        activity?.let {
            it.hideKeyboard(view)
        }
        // Writes the current texts into groupFilters before the fragment stops, so edits that were
        // not yet validated are still stored.
        updateValue()
        super.onStop()
    }

    /**
     * Runs after the min field changes. When min > max it only flags the min field; updateValue
     * and autoFilter are skipped, so the stored rangeValues keep their last valid numbers.
     * Otherwise it clears any shown error on both fields, repaints the holder with the error
     * payload, stores the values and emits true. Example: min "200" with max "150" gives an error;
     * min "100" with max "" compares 100 ≤ 999 and stores 100 and null.
     */
    override val validateMinContent: () -> Unit = {
        val rangerHolder = adapter.currentItems.filterIsInstance<RangeFilterLateHolder>().firstOrNull()

        val min = filterRange?.minInputForm?.dataInputEditForm?.value?.toDoubleOrNull() ?: BPM_MIN
        val max = filterRange?.maxInputForm?.dataInputEditForm?.value?.toDoubleOrNull() ?: BPM_MAX

        if (min > max) {
            filterRange?.minInputForm?.errorMessage?.message = R.string.txt_error_invalid_range
        } else {
            if (filterRange?.minInputForm?.errorMessage?.isToShowErrorMessage() == true || filterRange?.maxInputForm?.errorMessage?.isToShowErrorMessage() == true) {
                filterRange?.minInputForm?.errorMessage?.clearMessage()
                filterRange?.maxInputForm?.errorMessage?.clearMessage()
                rangerHolder?.let { holder ->
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder), "PAYLOAD_RANGE_ERROR")
                }
            }
            updateValue()
            autoFilter.onNext(true)
        }

        groupFilters?.getFiltersByFilterType(FilterType.BPM_INVENTORY)?.getFilterByName(R.string.lb_min.idToString(context))?.let {
            // The min Filter stays selected only if it holds a value and the range is valid. In
            // the inverted case this deselects it, while its old rangeValue stays in place.
            val min = it.rangeValue?.let {
                isValidRange()
            } ?: false

            it.isSelected = min
        }

        updateResetMenuItem()
    }

    /**
     * Mirrors validateMinContent for the max field. An inverted range puts the error on the max
     * input, and the last step sets the max Filter's selection.
     */
    override val validateMaxContent = {
        val rangerHolder = adapter.currentItems.filterIsInstance<RangeFilterLateHolder>().firstOrNull()

        val min = filterRange?.minInputForm?.dataInputEditForm?.value?.toDoubleOrNull() ?: BPM_MIN
        val max = filterRange?.maxInputForm?.dataInputEditForm?.value?.toDoubleOrNull() ?: BPM_MAX

        if (min > max) {
            filterRange?.maxInputForm?.errorMessage?.message = R.string.txt_error_invalid_range
        } else {
            if (filterRange?.minInputForm?.errorMessage?.isToShowErrorMessage() == true || filterRange?.maxInputForm?.errorMessage?.isToShowErrorMessage() == true) {
                filterRange?.minInputForm?.errorMessage?.clearMessage()
                filterRange?.maxInputForm?.errorMessage?.clearMessage()
                rangerHolder?.let { holder ->
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder), "PAYLOAD_RANGE_ERROR")
                }
            }
            updateValue()
            autoFilter.onNext(true)
        }

        groupFilters?.getFiltersByFilterType(FilterType.BPM_INVENTORY)?.getFilterByName(R.string.lb_max.idToString(context))?.let {
            val isSelected = it.rangeValue?.let {
                isValidRange()
            } ?: false

            it.isSelected = isSelected
        }

        updateResetMenuItem()
    }

    // Clamps typed values outside the BPM bounds; returns false when the input was replaced
    override val onTypeMinCheck = { content: String ->
        var shouldValueChange = true
        val minNewValue = content.toDoubleOrNull()

        val rangerHolder = adapter.currentItems.filterIsInstance<RangeFilterLateHolder>().firstOrNull()

        minNewValue?.let {
            // Typing "1200" writes "999" back into the field. The min error is set if the max text
            // parses below 1200, so the check compares the typed number, not the clamped one.
            // Typing "-5" becomes "0". Values within 0–999, and text that does not parse, fall
            // through and return true.
            when {
                minNewValue > BPM_MAX -> {
                    filterRange?.minInputForm?.dataInputEditForm?.value = "999"

                    filterRange?.maxInputForm?.dataInputEditForm?.value?.toDoubleOrNull()?.let {
                        when {
                            minNewValue > it -> {
                                filterRange?.minInputForm?.errorMessage?.message = R.string.txt_error_invalid_range
                            }
                        }
                    }

                    // Repaints the holder with the min payload so the rewritten text appears, then
                    // stores the values and emits.
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(rangerHolder), "PAYLOAD_RANGE_MIN")
                    updateValue()
                    autoFilter.onNext(true)
                    shouldValueChange = false
                }
                minNewValue < BPM_MIN -> {
                    filterRange?.minInputForm?.dataInputEditForm?.value = "0"
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(rangerHolder), "PAYLOAD_RANGE_MIN")
                    updateValue()
                    autoFilter.onNext(true)
                    shouldValueChange = false
                }
            }
        }
        shouldValueChange
    }

    /**
     * Applies the same clamping to the max field. A value above 999 becomes "999", and the max
     * error is set when the min text exceeds the typed value. A value below 0 becomes "0". It
     * returns false after any replacement.
     */
    override val onTypeMaxCheck = { maxContent: String ->
        val rangerHolder = adapter.currentItems.filterIsInstance<RangeFilterLateHolder>().firstOrNull()

        var shouldValueChange = true

        maxContent.toDoubleOrNull()?.let { maxNewValue ->
            when {
                maxNewValue > BPM_MAX -> {
                    filterRange?.maxInputForm?.dataInputEditForm?.value = "999"

                    filterRange?.minInputForm?.dataInputEditForm?.value?.toDoubleOrNull()?.let {
                        when {
                            maxNewValue < it -> {
                                filterRange?.maxInputForm?.errorMessage?.message = R.string.txt_error_invalid_range
                            }
                        }
                    }

                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(rangerHolder), "PAYLOAD_RANGE_MAX")
                    updateValue()
                    autoFilter.onNext(true)
                    shouldValueChange = false
                }
                maxNewValue < BPM_MIN -> {
                    filterRange?.maxInputForm?.dataInputEditForm?.value = "0"
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(rangerHolder), "PAYLOAD_RANGE_MAX")
                    updateValue()
                    autoFilter.onNext(true)
                    shouldValueChange = false
                }
            }
        }
        shouldValueChange
    }

    /**
     * Clears focus and hides the keyboard first. It then empties both fields, makes them active
     * again and clears their errors before the base reset runs.
     */
    override fun clearOptions() {
        view?.clearFocus()
        activity?.let { it.hideKeyboard(view) }

        filterRange?.let {
            it.maxInputForm.apply {
                dataInputEditForm.isActive = true
                dataInputEditForm.value = ""
                errorMessage.clearMessage()
            }
            it.minInputForm.apply {
                dataInputEditForm.value = ""
                dataInputEditForm.isActive = true
                errorMessage.clearMessage()
            }
        }
        super.clearOptions()
    }

    /**
     * With a valid range, each Filter gets its parsed text and is selected only when that parse is
     * non-null, so an empty side is stored as null and left unselected. With an inverted range,
     * both Filters are cleared. Filters are found by their translated label, so these lookups
     * depend on the context's strings.
     */
    private fun updateValue() {
        val filters = groupFilters?.getFiltersByFilterType(FilterType.BPM_INVENTORY)
        val validValues = isValidRange()

        if (validValues) {
            filters?.getFilterByName(R.string.lb_min.idToString(context))?.let {
                it.rangeValue = filterRange?.minInputForm?.dataInputEditForm?.value?.toDoubleOrNull()
                it.isSelected = it.rangeValue != null
            }

            filters?.getFilterByName(R.string.lb_max.idToString(context))?.let {
                it.rangeValue = filterRange?.maxInputForm?.dataInputEditForm?.value?.toDoubleOrNull()
                it.isSelected = it.rangeValue != null
            }

        } else {
            filters?.getFilterByName(R.string.lb_min.idToString(context))?.let {
                it.rangeValue = null
                it.isSelected = false
            }

            filters?.getFilterByName(R.string.lb_max.idToString(context))?.let {
                it.rangeValue = null
                it.isSelected = false
            }
        }
    }

    /**
     * Empty sides use the bounds; for example, min "" with max "50" compares 0 ≤ 50 and is valid.
     */
    private fun isValidRange(): Boolean {
        val min = filterRange?.minInputForm?.dataInputEditForm?.value?.toDoubleOrNull() ?: BPM_MIN
        val max = filterRange?.maxInputForm?.dataInputEditForm?.value?.toDoubleOrNull() ?: BPM_MAX
        return min <= max
    }

    private fun addBpmHolder() {
        // Does nothing when no group has this filterType, which leaves filterRange null.
        groupFilters?.firstOrNull { it.filterType == filterType }?.let { filter ->
            val minItem = filter.filters.getFilterByName(R.string.lb_min.idToString(context))
                    ?: Filter(R.string.lb_min.idToString(context), false, null).apply { rangeFilterMinMax = BPM_MIN to BPM_MAX }

            // Existing min and max entries are reused by label. Missing ones are created
            // unselected with bounds of 0 to 999.
            val maxItem = filter.filters.getFilterByName(R.string.lb_max.idToString(context))
                    ?: Filter(R.string.lb_max.idToString(context), false, null).apply { rangeFilterMinMax = BPM_MIN to BPM_MAX }

            // Replaces the group's list so it holds exactly these two entries, in min, max order.
            filter.filters = mutableListOf(minItem, maxItem)

            // Prefills the inputs from the stored values, so a stored 120.0 shows as "120.0".
            val minInput = minItem.rangeValue?.toString() ?: ""
            val maxInput = maxItem.rangeValue?.toString() ?: ""
            val title = R.string.lb_bpm_range.idToString(context)

            // The hints show "0" and "300". Signed number input lets a minus sign reach the
            // below-zero branches of the typing checks.
            filterRange = RangeFilterDataNew(title,
                    DataInputForm(R.string.lb_min, DataInputEditForm(minInput, LabelData(label = "0"), InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED), LabelData(R.string.lb_min)),
                    DataInputForm(R.string.lb_max, DataInputEditForm(maxInput, LabelData(label = "300"), InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED), LabelData(R.string.lb_max)))

            filterRange?.apply {
                adapter.addItem(RangeFilterLateHolder(this, this@BpmFragment))
            }
        }
    }
}
