/*
 * Holds the filter state for a discount list, which is a single status selector, and turns it into
 * request parameters. The default selector takes its options from CouponsStore with nothing
 * selected. copy() and the Parcelable constructor build new instances from an existing one.
 * clear() always drops the selector's data, while clearAnyEmptyForm() drops it only when no option
 * is chosen. getTotalSelectedFilters() and getFilters() read the current selection to count it or
 * map it to a "status" entry.
 */
package com.galvoto.discounts.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.discounts.coupons.stores.CouponsStore
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataSingleOption

class DataDiscountFilters(
        val statusDataSelectorFilter: DataSelectorFilter<DataSingleOption<DiscountStatus>> =
                DataSelectorFilter(
                        id = com.galvoto.translations.R.string.lb_status,
                        titleRes = com.galvoto.translations.R.string.lb_status,
                        data = getDefaultStatusDataSingleFilter()
                )
) : Parcelable {

    companion object {

        /**
         * The same string resource serves as both id and title. The options come from
         * CouponsStore.fetchStatusFilters(), and selectedOption starts as null.
         */
        fun getDefaultStatusDataSingleFilter(): DataSingleOption<DiscountStatus> =
                DataSingleOption(
                        id = com.galvoto.translations.R.string.lb_status,
                        titleRes = com.galvoto.translations.R.string.lb_status,
                        selectedOption = null,
                        options = CouponsStore.fetchStatusFilters()
                )

        @JvmField
        val CREATOR =
                object : Parcelable.Creator<DataDiscountFilters> {
                    override fun createFromParcel(parcel: Parcel) =
                            DataDiscountFilters(parcel)

                    override fun newArray(size: Int): Array<DataDiscountFilters?> =
                            arrayOfNulls(size)
                }
    }

    fun copy() = DataDiscountFilters(
            statusDataSelectorFilter =
                    statusDataSelectorFilter.copy()
    )

    /**
     * Reads back the single value that writeToParcel writes. The !! throws if the parcel held null
     * for the selector.
     */
    private constructor(parcel: Parcel) : this(
            statusDataSelectorFilter = parcel.readParcelable(DataDiscountFilters::class.java.classLoader)!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This is the only value written, so the private constructor must keep reading exactly
        // this one field.
        out.writeParcelable(statusDataSelectorFilter, flags)
    }

    fun clear() {
        statusDataSelectorFilter.data = null
    }

    fun clearAnyEmptyForm() {
        if (statusDataSelectorFilter.data?.selectedOption == null) {
            statusDataSelectorFilter.data = null
        }
    }

    /**
     * Gives 1 when a status option is chosen and 0 otherwise. For example, after clear() the data
     * is null, so the result is 0.
     */
    fun getTotalSelectedFilters(): Int = 0.plus(if (statusDataSelectorFilter.data?.selectedOption != null) 1
    else 0)

    fun getFilters(): Map<String, String> {
        val projects: MutableMap<String, String> = mutableMapOf()
        // The entry is added only when an option is chosen and its offerStatus is non-null. An
        // empty map means no status filter is applied.
        statusDataSelectorFilter.data?.selectedOption?.offerStatus?.let { projects["status"] = it.rawValue }

        return projects
    }
}
