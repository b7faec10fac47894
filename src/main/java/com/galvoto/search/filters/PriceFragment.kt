/*
 * Builds a price filter screen from a min/max range input holder and two toggle holders, "free
 * downloads only" and "exclusive licenses only", all in one multi-selection adapter. Typed text is
 * clamped by onTypeMinCheck/onTypeMaxCheck, checked for ordering by
 * validateMinContent/validateMaxContent, and written by updateValue into the rangeValue and
 * isSelected of the PRICE group's min and max filters, which are found by their localized names.
 * Selecting either toggle disables both inputs and deselects the price filters through
 * handleEnablePriceHolder. The price holder must be added before the toggles, because
 * handleEnablePriceHolder does nothing until a range holder exists.
 */
package com.galvoto.search.filters

import android.os.Bundle
import android.text.InputType
import com.galvoto.api.search.models.FilterType
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.roundOffDecimal
import com.galvoto.models.forms.LabelData
import com.galvoto.search.extensions.getFilterByName
import com.galvoto.search.extensions.getFiltersByFilterType
import com.galvoto.search.filters.holders.FilterToggleHolder
import com.galvoto.search.filters.holders.RangeFilterLateHolder
import com.galvoto.search.models.Filter
import com.galvoto.search.models.RangeFilterDataNew
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.SelectableAdapter

class PriceFragment : FilterItemFragment(), RangeFilterLateHolder.Action {
    companion object {
        private const val TAG = "Price_FILTER_FRAG"
        private const val NAME = "PriceFilterPopup"
        /**
         * Bounds for clamping typed values; they also stand in for an empty or unparseable side,
         * so two empty fields give the valid range 0.0 to 9999.99.
         */
        private const val PRICE_MIN = 0.0
        private const val PRICE_MAX = 9999.99

        /**
         * A null bundle is accepted and simply leaves the fragment without arguments.
         */
        fun newInstance(bundle: Bundle? = null): PriceFragment {
            return PriceFragment().apply {
                arguments = bundle
            }
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * Set only by addPriceHolder; it stays null when there is no PRICE group, and then every range
     * check falls back to the bounds and every write through it is skipped by the safe calls.
     */
    private var filterRange: RangeFilterDataNew? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationCallbacks?.setToolbarTitle(idToString(R.string.lb_price, context))

        // Multi mode lets both toggles be selected at the same time.
        adapter.mode = SelectableAdapter.Mode.MULTI

        // The range holder is added first so the toggle setup below can find it and disable its
        // inputs when a toggle starts out selected.
        addPriceHolder()
        addFreeDownloadHolder()
        addExclusiveHolder()
    }

    /**
     * Reads both fields, with empty or unparseable text falling back to the bounds. Example: min
     * "50" with max "20" gives 50 > 20, so an error is set on the min form; min "50" with max ""
     * compares 50 with 9999.99 and passes.
     */
    override val validateMinContent: () -> Unit = {
            val rangeHolder = adapter.currentItems.filterIsInstance<RangeFilterLateHolder>().firstOrNull()

            val min = filterRange?.minInputForm?.dataInputEditForm?.value?.toDoubleOrNull() ?: PRICE_MIN
            val max = filterRange?.maxInputForm?.dataInputEditForm?.value?.toDoubleOrNull() ?: PRICE_MAX

            if (min > max) {
                // In this branch neither updateValue nor autoFilter runs, so the filters keep
                // their last rangeValue, but the selection step below still deselects the min
                // filter because isValidRange is false.
                filterRange?.minInputForm?.errorMessage?.message = R.string.txt_error_invalid_range
            } else {
                // Errors are cleared, and the holder rebound with the error payload, only when one
                // is showing, so a valid edit with no error does not rebind the holder.
                if (filterRange?.minInputForm?.errorMessage?.isToShowErrorMessage() == true || filterRange?.maxInputForm?.errorMessage?.isToShowErrorMessage() == true) {
                    filterRange?.minInputForm?.errorMessage?.clearMessage()
                    filterRange?.maxInputForm?.errorMessage?.clearMessage()
                    rangeHolder?.let { model ->
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(model), "PAYLOAD_RANGE_ERROR")
                    }
                }
                updateValue()
                // Emits a signal to re-run filtering now that the committed values changed.
                autoFilter.onNext(true)
            }

            val priceMinFilter = groupFilters
                    ?.getFiltersByFilterType(FilterType.PRICE)
                    ?.getFilterByName(idToString(R.string.lb_min, context))

            priceMinFilter?.isSelected = !isFreeDownloadEnable() && !isExclusiveEnable() && priceMinFilter?.rangeValue != null && isValidRange()
            updateResetMenuItem()
        }

    /**
     * Returns false only when the typed text was replaced by a clamped value, and true for
     * in-range or unparseable input. Example: "12000" becomes "9999.99", and "-5" becomes "0.0",
     * since the input type allows signed numbers.
     */
    override val onTypeMinCheck: (s: String) -> Boolean = { s ->
            val value = s.toDoubleOrNull()
            val rangeHolder = adapter.currentItems.filterIsInstance<RangeFilterLateHolder>().firstOrNull()

            var result = true

            value?.let {
                if (it > PRICE_MAX) {
                    filterRange?.minInputForm?.dataInputEditForm?.value = PRICE_MAX.toString()

                    val max = filterRange?.maxInputForm?.dataInputEditForm?.value?.toDoubleOrNull()
                    max?.let { maxValue ->
                        if (it > maxValue) {
                            filterRange?.minInputForm?.errorMessage?.message = R.string.txt_error_invalid_range
                        }
                    }
                    // The payload names the min field so the holder can rebind only that part.
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(rangeHolder), "PAYLOAD_RANGE_MIN")

                    updateValue()

                    result = false
                } else if (it < PRICE_MIN) {
                    filterRange?.minInputForm?.dataInputEditForm?.value = "0.0"
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(rangeHolder), "PAYLOAD_RANGE_MIN")
                    updateValue()

                    result = false
                }
            }

            result
        }

    /**
     * Mirrors validateMinContent, but on an inverted range the error goes on the max form, and the
     * selection step updates the max filter.
     */
    override val validateMaxContent: () -> Unit = {
            val rangeHolder = adapter.currentItems.filterIsInstance<RangeFilterLateHolder>().firstOrNull()

            val min = filterRange?.minInputForm?.dataInputEditForm?.value?.toDoubleOrNull() ?: PRICE_MIN
            val max = filterRange?.maxInputForm?.dataInputEditForm?.value?.toDoubleOrNull() ?: PRICE_MAX

            if (min > max) {
                filterRange?.maxInputForm?.errorMessage?.message = R.string.txt_error_invalid_range
            } else {
                if (filterRange?.minInputForm?.errorMessage?.isToShowErrorMessage() == true || filterRange?.maxInputForm?.errorMessage?.isToShowErrorMessage() == true) {
                    filterRange?.minInputForm?.errorMessage?.clearMessage()
                    filterRange?.maxInputForm?.errorMessage?.clearMessage()
                    rangeHolder?.let { model ->
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(model), "PAYLOAD_RANGE_ERROR")
                    }
                }
                updateValue()
                autoFilter.onNext(true)
            }

            val priceMaxFilter = groupFilters
                    ?.getFiltersByFilterType(FilterType.PRICE)
                    ?.getFilterByName(idToString(R.string.lb_max, context))

            priceMaxFilter?.isSelected = !isFreeDownloadEnable() && !isExclusiveEnable() && priceMaxFilter?.rangeValue != null && isValidRange()
            updateResetMenuItem()
        }

    /**
     * Mirrors onTypeMinCheck for the max field. Typed values above 9999.99 become "9999.99", and
     * negative values become "0.0".
     */
    override val onTypeMaxCheck: (s: String) -> Boolean = { s ->
            val rangeHolder = adapter.currentItems.filterIsInstance<RangeFilterLateHolder>().firstOrNull()

            val value = s.toDoubleOrNull()

            var result = true

            value?.let {
                if (it > PRICE_MAX) {
                    filterRange?.maxInputForm?.dataInputEditForm?.value = PRICE_MAX.toString()

                    val min = filterRange?.minInputForm?.dataInputEditForm?.value?.toDoubleOrNull()
                    min?.let { minValue ->
                        if (it < minValue) {
                            filterRange?.maxInputForm?.errorMessage?.message = R.string.txt_error_invalid_range
                        }
                    }
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(rangeHolder), "PAYLOAD_RANGE_MAX")

                    updateValue()

                    result = false
                } else if (it < PRICE_MIN) {
                    filterRange?.maxInputForm?.dataInputEditForm?.value = "0.0"
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(rangeHolder), "PAYLOAD_RANGE_MAX")
                    updateValue()

                    result = false
                }
            }

            result
        }

    /**
     * Clears focus and the keyboard first, then empties both fields, re-enables them and drops
     * their errors before the shared reset.
     */
    override fun clearOptions() {
        view?.clearFocus()
        activity?.hideKeyboard(view)

        filterRange?.maxInputForm?.dataInputEditForm?.isActive = true
        filterRange?.maxInputForm?.dataInputEditForm?.value = ""
        filterRange?.maxInputForm?.errorMessage?.clearMessage()

        filterRange?.minInputForm?.dataInputEditForm?.value = ""
        filterRange?.minInputForm?.dataInputEditForm?.isActive = true
        filterRange?.minInputForm?.errorMessage?.clearMessage()

        super.clearOptions()

        // Runs after super.clearOptions, so the active flags set to true above are recomputed from
        // whatever toggle state remains after the reset.
        handleEnablePriceHolder(false)
    }

    override fun onStop() {
        activity?.hideKeyboard(view)
        // Commits the current text to the filters before the fragment stops, even if no validation
        // callback ran for the last edit.
        updateValue()

        super.onStop()
    }

    /**
     * Either clears both price filters or copies the parsed text into them. Example: min "10" with
     * max "" gives the min filter rangeValue 10.0 and selects it, while the max filter gets null
     * and is not selected.
     */
    private fun updateValue() {
        val filters = groupFilters
                ?.getFiltersByFilterType(FilterType.PRICE)

        // An inverted range or either toggle being selected clears both filters together, so a
        // half-valid range is never left selected.
        if (!isValidRange() || isExclusiveEnable() || isFreeDownloadEnable()) {
            filters?.getFilterByName(idToString(R.string.lb_min, context))?.let {
                it.rangeValue = null
                it.isSelected = false
            }

            filters?.getFilterByName(idToString(R.string.lb_max, context))?.let {
                it.rangeValue = null
                it.isSelected = false
            }
        } else {
            filters?.getFilterByName(idToString(R.string.lb_min, context))?.let {
                it.rangeValue = filterRange?.minInputForm?.dataInputEditForm?.value?.toDoubleOrNull()
                it.isSelected = it.rangeValue != null
            }

            filters?.getFilterByName(idToString(R.string.lb_max, context))?.let {
                it.rangeValue = filterRange?.maxInputForm?.dataInputEditForm?.value?.toDoubleOrNull()
                it.isSelected = it.rangeValue != null
            }
        }
    }

    /**
     * Returns without adding a holder when the grouped filters have no PRICE group.
     */
    private fun addPriceHolder() {
        groupFilters?.let { groupedFilters ->
            val ic = groupedFilters.find { it.filterType == FilterType.PRICE } ?: return

            val priceMax = PRICE_MAX.roundOffDecimal()

            // Reuses an existing filter with the localized min name, or else creates an unselected
            // one bounded by 0.0 and the rounded maximum.
            val priceMinFilter = ic.filters.getFilterByName(idToString(R.string.lb_min, context))
                    ?: Filter(idToString(R.string.lb_min, context), false, null).apply {
                        this.rangeFilterMinMax = Pair(PRICE_MIN, priceMax)
                    }

            val priceMaxFilter = ic.filters.getFilterByName(idToString(R.string.lb_max, context))
                    ?: Filter(idToString(R.string.lb_max, context), false, null).apply {
                        this.rangeFilterMinMax = Pair(PRICE_MIN, priceMax)
                    }

            // The group's list is replaced with exactly these two filters, so any other entries in
            // the PRICE group are dropped and later lookups by name find these instances.
            ic.filters = mutableListOf(priceMinFilter, priceMaxFilter)

            // The input is prefilled from the filter's rangeValue, so 10.0 shows as "10.0" and
            // null shows as empty. The hint is display text only, and the field starts inactive
            // when a toggle is already selected.
            val minInputForm = DataInputForm(
                    R.string.lb_min,
                    DataInputEditForm(
                            value = priceMinFilter.rangeValue?.toString() ?: "",
                            hint = LabelData(label = "0"),
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
                            drawableIcon = com.galvoto.designsystem.R.drawable.ic_currency_dollar_line_24,
                            isDrawablePositionRight = false,
                            isActive = !isExclusiveEnable() && !isFreeDownloadEnable()
                    ), titleMessage = LabelData(R.string.lb_min))

            val maxInputForm = DataInputForm(
                    R.string.lb_max,
                    DataInputEditForm(
                            value = priceMaxFilter.rangeValue?.toString() ?: "",
                            hint = LabelData(label = "+2000"),
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
                            drawableIcon = com.galvoto.designsystem.R.drawable.ic_currency_dollar_line_24,
                            isDrawablePositionRight = false,
                            isActive = !(isExclusiveEnable() || isFreeDownloadEnable())
                    ), titleMessage = LabelData(R.string.lb_max))

            // The holder gets the same RangeFilterDataNew instance stored in filterRange, so the
            // validation callbacks read the same input forms the holder edits.
            filterRange = RangeFilterDataNew(idToString(R.string.lb_price_range, context), minInputForm, maxInputForm)
            filterRange?.let {
                adapter.addItem(RangeFilterLateHolder(it, this@PriceFragment))
            }
        }
    }

    /**
     * This reads filterCallback's groupFilterList rather than groupFilters, and returns early when
     * there is no FREE_DOWNLOAD group.
     */
    private fun addFreeDownloadHolder() {
        filterCallback?.groupFilterList?.let { groupFilters ->
            val ic = groupFilters.find { it.filterType == FilterType.FREE_DOWNLOAD } ?: return

            val filter = ic.filters.find { it.name == idToString(R.string.lb_show_only_free_downloads, context) }
            if (filter != null) {
                // Toggling recomputes the price inputs and price filter selection, refreshes the
                // reset menu item and re-runs filtering.
                adapter.addItem(FilterToggleHolder(filter, { it ->
                    handleEnablePriceHolder(it.isSelected)
                    updateResetMenuItem()
                    autoFilter.onNext(true)
                }))

                handleEnablePriceHolder(filter.isSelected)
            } else {
                // With no matching filter, the group's list is replaced by a single new
                // unselected, enabled filter with the localized name, which the holder then wraps.
                ic.filters = Filter(idToString(R.string.lb_show_only_free_downloads, context), false).apply {
                    isEnable = true
                }.run {
                    mutableListOf(this)
                }
                adapter.addItem(FilterToggleHolder(ic.filters.first(), { it ->
                    handleEnablePriceHolder(it.isSelected)
                    updateResetMenuItem()
                    autoFilter.onNext(true)
                }))

                handleEnablePriceHolder(false)
            }

            // Marks every toggle holder currently in the adapter whose model is selected as
            // selected, so the restored state shows on screen.
            adapter.currentItems
                    .filterIsInstance<FilterToggleHolder>()
                    .filter { it.model.isSelected }
                    .forEach {
                        adapter.addSelection(adapter.getGlobalPositionOf(it))
                    }
        }
    }

    /**
     * Same flow as addFreeDownloadHolder for the EXCLUSIVE group and its localized filter name.
     */
    private fun addExclusiveHolder() {
        filterCallback?.groupFilterList?.let { groupFilters ->
            val ic = groupFilters.find { it.filterType == FilterType.EXCLUSIVE } ?: return

            val filter = ic.filters.find { it.name == idToString(R.string.lb_show_exclusive_licenses_only, context) }

            if (filter != null) {
                adapter.addItem(FilterToggleHolder(filter, { it ->
                    handleEnablePriceHolder(it.isSelected)
                    updateResetMenuItem()
                    autoFilter.onNext(true)
                }))

                handleEnablePriceHolder(filter.isSelected)
            } else {
                ic.filters = Filter(idToString(R.string.lb_show_exclusive_licenses_only, context), false).apply {
                    isEnable = true
                }.run {
                    mutableListOf(this)
                }

                adapter.addItem(FilterToggleHolder(ic.filters.first(), { it ->
                    handleEnablePriceHolder(it.isSelected)
                    updateResetMenuItem()
                    autoFilter.onNext(true)
                }))

                handleEnablePriceHolder(false)
            }

            // This pass runs after both toggle holders may be present, so it covers the
            // free-download holder again along with the exclusive one.
            adapter.currentItems
                    .filterIsInstance<FilterToggleHolder>()
                    .filter { it.model.isSelected }
                    .forEach {
                        adapter.addSelection(adapter.getGlobalPositionOf(it))
                    }
        }
    }

    /**
     * Returns early without a range holder. State comes from both toggles through
     * isExclusiveEnable and isFreeDownloadEnable, so either toggle being on deselects every PRICE
     * filter and disables both inputs.
     */
    private fun handleEnablePriceHolder(isFreeDownloadEnable: Boolean) {
        val rangeHolder = adapter.currentItems.filterIsInstance<RangeFilterLateHolder>().firstOrNull() ?: return

        groupFilters?.firstOrNull { it.filterType == FilterType.PRICE }?.filters?.forEach { filter ->
            filter.isSelected = !isExclusiveEnable() && !isFreeDownloadEnable() && filter.rangeValue != null
        }

        rangeHolder.model.minInputForm.dataInputEditForm.isActive = !isExclusiveEnable() && !isFreeDownloadEnable()
        // Equivalent to the min expression by De Morgan's law, so both inputs are always enabled
        // or disabled together.
        rangeHolder.model.maxInputForm.dataInputEditForm.isActive = !(isExclusiveEnable() || isFreeDownloadEnable())

        // Notifies without a payload, so the whole holder rebinds and picks up the new active
        // flags.
        adapter.notifyItemChanged(adapter.getGlobalPositionOf(rangeHolder))
    }

    /**
     * Returns false when the group or the filter with that localized name is missing.
     */
    private fun isFreeDownloadEnable(): Boolean {
        val freeDowload = filterCallback?.groupFilterList?.find { it.filterType == FilterType.FREE_DOWNLOAD }
                ?.filters?.find { it.name == idToString(R.string.lb_show_only_free_downloads, context) }

        return freeDowload?.isSelected ?: false
    }

    /**
     * Returns false when the EXCLUSIVE group or its localized filter is missing.
     */
    private fun isExclusiveEnable(): Boolean {
        val exclusive = filterCallback?.groupFilterList?.find { it.filterType == FilterType.EXCLUSIVE }
                ?.filters?.find { it.name == idToString(R.string.lb_show_exclusive_licenses_only, context) }

        return exclusive?.isSelected ?: false
    }

    /**
     * Equal values count as valid. Example: "100" and "100" pass, and min "abc" with max "5"
     * compares 0.0 with 5.0 and passes.
     */
    private fun isValidRange(): Boolean {
        val min = filterRange?.minInputForm?.dataInputEditForm?.value?.toDoubleOrNull() ?: PRICE_MIN
        val max = filterRange?.maxInputForm?.dataInputEditForm?.value?.toDoubleOrNull() ?: PRICE_MAX

        return min <= max
    }
}
