/*
 * Holds the four asset list filters (status, production date, duration and number of copies) as
 * one Parcelable object, each wrapped in a DataSelectorFilter whose data is null while that filter
 * is unset. The companion builds a fresh default data object for each filter, for callers to place
 * into a selector. totalSelectedFilters counts the active filters, clearAnyEmptyForm drops data
 * that carries no usable value, and clearAll resets every filter. writeToParcel and CREATOR must
 * handle the four selectors in the same order.
 */
package com.galvoto.beatid.assets.models

import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.galvoto.filters.DataFiltersConstants
import com.galvoto.filters.models.DataDateRangesFilter
import com.galvoto.filters.models.DataMultiOption
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataValueRangesFilter
import com.galvoto.filters.models.DateRangeType
import com.galvoto.filters.models.DateType
import com.galvoto.filters.models.ValueType
import com.galvoto.forms.controlsegment.DataControlSegmentForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.models.presentation.IntPresentation
import com.galvoto.translations.R
import java.util.Date

/**
 * Each default selector uses the same string resource for both of its constructor arguments; only
 * the selectors' data changes later, never the selectors themselves.
 */
class DataRSAssetsFilters(
    val assetStatusDataSelectorFilter: DataSelectorFilter<DataMultiOption<AssetStatus>> =
        DataSelectorFilter(R.string.lb_status, R.string.lb_status),
    val productionDateDataSelectorFilter: DataSelectorFilter<DataDateRangesFilter> =
        DataSelectorFilter(R.string.lb_production_date, R.string.lb_production_date),
    val durationDataSelectorFilter: DataSelectorFilter<DataDateRangesFilter> =
        DataSelectorFilter(R.string.lb_duration, R.string.lb_duration),
    val amountOfCopiesDataSelectorFilter: DataSelectorFilter<DataValueRangesFilter<IntPresentation>> =
        DataSelectorFilter(R.string.lb_amount_of_copies, R.string.lb_amount_of_copies)
) : Parcelable {
    companion object {
        /**
         * Starts with an empty selection list and offers every entry of AssetStatus.OPTIONS; each
         * call creates a new instance.
         */
        fun getDefaultMultiOptionAssetStatus(): DataMultiOption<AssetStatus> {
            return DataMultiOption(
                R.string.lb_status,
                R.string.lb_status,
                arrayListOf(),
                AssetStatus.OPTIONS
            )
        }

        /**
         * The control segment starts at index 0, which is EXACT_TIME, and both date selectors
         * start at the current moment in UTC, because Date() is evaluated on each call.
         */
        fun getDefaultProductionDateDataRangesFilter(): DataDateRangesFilter {
            return DataDateRangesFilter(
                R.string.lb_production_date,
                R.string.lb_production_date,
                DataControlSegmentForm(
                    R.string.lb_production_date,
                    listOf(
                        DateRangeType.EXACT_TIME.labelRes,
                        DateRangeType.RANGE.labelRes
                    ),
                    0
                ),
                DataDateSelectorForm(
                    R.string.lb_production_date,
                    titleRes = null,
                    currentDate = Date(),
                    timezoneString = "UTC"
                ),
                DataDateSelectorForm(
                    R.string.lb_production_date,
                    titleRes = null,
                    currentDate = Date(),
                    timezoneString = "UTC"
                ),
                DateType.DATE,
            )
        }

        /**
         * Unlike the other defaults, this one is not built here but taken from
         * DataFiltersConstants.
         */
        fun getDefaultDurationRangesFilter(): DataDateRangesFilter =
            DataFiltersConstants.DEFAULT_DURATION_RANGES_FILTER

        /**
         * The segment options are MORE_THAN, LESS_THAN and RANGE in that order, with index 0
         * (MORE_THAN) selected. The from and to inputs start with empty text and use a numeric
         * keyboard with a Done action; the presets come from DataFiltersConstants and the values
         * are typed as INT.
         */
        fun getDefaultValuesRangesFilter(): DataValueRangesFilter<IntPresentation> =
            DataValueRangesFilter(
                R.string.lb_amount_of_copies,
                R.string.lb_amount_of_copies,
                DataControlSegmentForm(
                    R.string.lb_duration,
                    listOf(
                        DateRangeType.MORE_THAN.labelRes,
                        DateRangeType.LESS_THAN.labelRes,
                        DateRangeType.RANGE.labelRes
                    ),
                    0
                ),
                DataInputForm(R.string.lb_from, DataInputEditForm("", inputType = InputType.TYPE_CLASS_NUMBER, imeOptions = EditorInfo.IME_ACTION_DONE)),
                DataInputForm(R.string.lb_to, DataInputEditForm("", inputType = InputType.TYPE_CLASS_NUMBER, imeOptions = EditorInfo.IME_ACTION_DONE)),
                DataFiltersConstants.DEFAULT_MEDIUM_INT_PRESET_OPTIONS,
                DataFiltersConstants.DEFAULT_SMALL_INT_PRESET_RANGE_OPTIONS,
                ValueType.INT
            )

        @JvmField
        val CREATOR = object : Parcelable.Creator<DataRSAssetsFilters> {
            // Reads the selectors in the order writeToParcel wrote them; a swapped order would
            // place data in the wrong field. Each !! throws if the parcel held null for that slot,
            // and this class's class loader is passed so the nested Parcelable types can be
            // resolved.
            override fun createFromParcel(source: Parcel): DataRSAssetsFilters {
                return DataRSAssetsFilters(
                    source.readParcelable<DataSelectorFilter<DataMultiOption<AssetStatus>>>(
                        DataRSAssetsFilters::class.java.classLoader
                    )!!,
                    source.readParcelable<DataSelectorFilter<DataDateRangesFilter>>(
                        DataRSAssetsFilters::class.java.classLoader
                    )!!,
                    source.readParcelable<DataSelectorFilter<DataDateRangesFilter>>(
                        DataRSAssetsFilters::class.java.classLoader
                    )!!,
                    source.readParcelable<DataSelectorFilter<DataValueRangesFilter<IntPresentation>>>(
                        DataRSAssetsFilters::class.java.classLoader
                    )!!
                )
            }

            override fun newArray(size: Int): Array<DataRSAssetsFilters?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The status filter counts as soon as selectedIndexes is non-null, even when the list is
     * empty, while the other three need hasValidValues() to be true. For example, an empty status
     * list plus a valid production date range gives 2.
     */
    val totalSelectedFilters: Int
        get() {
            var totalSelectedFilters = 0
            if (assetStatusDataSelectorFilter.data?.selectedIndexes != null) {
                totalSelectedFilters++
            }
            if (productionDateDataSelectorFilter.data?.hasValidValues() == true) {
                totalSelectedFilters++
            }
            if (durationDataSelectorFilter.data?.hasValidValues() == true) {
                totalSelectedFilters++
            }
            if (amountOfCopiesDataSelectorFilter.data?.hasValidValues() == true) {
                totalSelectedFilters++
            }
            return totalSelectedFilters
        }

    override fun describeContents() = 0

    /**
     * The write order here (status, production date, duration, copies) is the read order that
     * createFromParcel expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(assetStatusDataSelectorFilter, flags)
        dest.writeParcelable(productionDateDataSelectorFilter, flags)
        dest.writeParcelable(durationDataSelectorFilter, flags)
        dest.writeParcelable(amountOfCopiesDataSelectorFilter, flags)
    }

    /**
     * A status filter counts as empty when its data is null or its list is null or empty. The
     * range filters are cleared only when data exists and hasValidValues() is false, so data that
     * is already null stays null.
     */
    fun clearAnyEmptyForm() {
        if (assetStatusDataSelectorFilter.data?.selectedIndexes.isNullOrEmpty()) {
            assetStatusDataSelectorFilter.data = null
        }
        if (amountOfCopiesDataSelectorFilter.data?.hasValidValues() == false) {
            amountOfCopiesDataSelectorFilter.data = null
        }
        if (productionDateDataSelectorFilter.data?.hasValidValues() == false) {
            productionDateDataSelectorFilter.data = null
        }
        if (durationDataSelectorFilter.data?.hasValidValues() == false) {
            durationDataSelectorFilter.data = null
        }
    }

    /**
     * Unlike clearAnyEmptyForm, this nulls every selector's data whether or not it holds valid
     * values.
     */
    fun clearAll() {
        assetStatusDataSelectorFilter.data = null
        amountOfCopiesDataSelectorFilter.data = null
        productionDateDataSelectorFilter.data = null
        durationDataSelectorFilter.data = null
    }
}
