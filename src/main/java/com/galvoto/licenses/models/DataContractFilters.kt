/*
 * Holds the contracts list's category and status selections plus a search word, and turns them
 * into request filters through the licenses store callbacks. Each selector's data holds its
 * options and the chosen one; null data means that filter is not set. The list screen applies the
 * getFilters map to its store parameters whenever the filters change.
 */
package com.galvoto.licenses.models

import android.os.Parcelable
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataSingleOption
import com.galvoto.licenses.LicensesWrapper
import com.galvoto.licenses.stores.ContractsStore
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

/**
 * The contracts list filters: category and status, plus the search word.
 */
@Parcelize
class DataContractFilters(
    val categoryDataSelectorFilter: DataSelectorFilter<DataSingleOption<Category>> = DataSelectorFilter<DataSingleOption<Category>>(
        R.string.lb_type,
        R.string.lb_type,
        null
    ),
    val statusDataSelectorFilter: DataSelectorFilter<DataSingleOption<ContractStatus>> = DataSelectorFilter<DataSingleOption<ContractStatus>>(
        R.string.lb_status,
        R.string.lb_status,
        null
    ),
    private var query: String? = null
) : Parcelable {

    companion object {
        /**
         * Being a getter, every read builds a new option with fresh status options instead of
         * sharing one.
         */
        val defaultStatusDataSingleFilter: DataSingleOption<ContractStatus>
            get() = DataSingleOption(R.string.lb_status, R.string.lb_status, null, ContractsStore.fetchStatusFilters())

        /**
         * The categories a contract of the type can have.
         */
        fun getDefaultCategorySelectorFilter(type: ContractType): DataSingleOption<Category> {
            // Any type other than album or sound kit, services included, gets the track
            // categories.
            val categories = when (type) {
                ContractType.ALBUM -> ContractsStore.fetchCategoryAlbumFilters()
                ContractType.SOUND_KIT -> ContractsStore.fetchCategorySoundKitFilters()
                else -> ContractsStore.fetchCategoryTrackFilters()
            }
            return DataSingleOption(R.string.lb_type, R.string.lb_type, null, categories)
        }
    }

    /**
     * Counts the set filters, from 0 to 2; the search word never counts. For example, a picked
     * status plus a typed query gives 1.
     */
    val totalSelectedFilters: Int
        get() {
            var total = 0
            if (categoryDataSelectorFilter.data?.selectedOption != null) total += 1
            if (statusDataSelectorFilter.data?.selectedOption != null) total += 1
            return total
        }

    fun setQuery(word: String?) {
        query = word
    }

    /**
     * The request filters for the selected status, category and search word.
     */
    fun getFilters(): MutableMap<String, String> =
        LicensesWrapper.getContractsStoreCallbacks().getFilters(
            statusDataSelectorFilter.data?.selectedOption,
            categoryDataSelectorFilter.data?.selectedOption,
            query
        ).toMutableMap()

    /**
     * A filter with nothing selected is dropped.
     */
    fun clearAnyEmptyForm() {
        // Dropping unchosen data keeps a selector that was opened but left empty from counting as
        // set.
        if (categoryDataSelectorFilter.data?.selectedOption == null) {
            categoryDataSelectorFilter.data = null
        }
        if (statusDataSelectorFilter.data?.selectedOption == null) {
            statusDataSelectorFilter.data = null
        }
    }

    /**
     * Unlike clearAnyEmptyForm, this also clears the search word.
     */
    fun clearAll() {
        categoryDataSelectorFilter.data = null
        statusDataSelectorFilter.data = null
        query = null
    }

    fun copy(): DataContractFilters =
        DataContractFilters(categoryDataSelectorFilter.copy(), statusDataSelectorFilter.copy(), query)
}
