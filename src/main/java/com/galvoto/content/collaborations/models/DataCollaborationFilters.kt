/*
 * Holds the collaboration type and status selector filters plus a free-text query, and turns them
 * into a string map of request parameters. Each selector starts with an option list loaded from
 * ContentCollaborationStore, with the matching label used for both string arguments. Callers pick
 * options on the selector data and pass text through setQuery, then read getFilters or
 * getTotalSelectedFilters. clearAnyEmptyForm and clearAll reset the selector data. copy duplicates
 * the selectors but not the query.
 */
package com.galvoto.content.collaborations.models

import android.os.Parcelable
import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.content.collaborations.store.ContentCollaborationStore
import com.galvoto.content.extensions.getCollaborationStatusApi
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataSingleOption
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

@Parcelize
class DataCollaborationFilters (
    val typeDataSelectorFilter: DataSelectorFilter<DataSingleOption<CollaborationType>> = DataSelectorFilter(
        R.string.lb_type,
        R.string.lb_type,
        getDefaultTypeDataSingleFilter()
    ),

    val statusDataSelectorFilter: DataSelectorFilter<DataSingleOption<CollaborationStatus>> = DataSelectorFilter(
        R.string.lb_status,
        R.string.lb_status,
        getDefaultStatusDataSingleFilter()
    ),

    private var query: String? = null,
): Parcelable {

    companion object {
        /**
         * Loads the option list from the store on every call, so each default selector gets its
         * own option object. The type label is used for both string arguments.
         */
        fun getDefaultTypeDataSingleFilter(): DataSingleOption<CollaborationType> {
            val list = ContentCollaborationStore.fetchTypeFilters()
            return DataSingleOption(R.string.lb_type, R.string.lb_type, null, list)
        }

        fun getDefaultStatusDataSingleFilter(): DataSingleOption<CollaborationStatus> {
            val list = ContentCollaborationStore.fetchStatusFilters()
            return DataSingleOption(R.string.lb_status, R.string.lb_status, null, list)
        }
    }

    /**
     * Counts only selectors with a chosen option, so the result runs from 0 to 2 and the query
     * never adds to it. For example, a chosen type with null status data gives 1.
     */
    fun getTotalSelectedFilters(): Int {
        var total = 0
        if (typeDataSelectorFilter.data?.selectedOption != null) total += 1
        if (statusDataSelectorFilter.data?.selectedOption != null) total += 1
        return total
    }

    fun setQuery(word: String?) {
        query = word
    }

    // Filters
    fun getFilters(): MutableMap<String, String> {
        val filters = mutableMapOf<String, String>()
        // The type is sent by its name. The status goes through getCollaborationStatusApi and is
        // left out whenever that returns null.
        typeDataSelectorFilter.data?.selectedOption?.let {
            filters["type"] = it.name
        }
        statusDataSelectorFilter.data?.selectedOption?.let {
            it.getCollaborationStatusApi()?.let { status ->
                filters["status"] = status.rawValue
            }
        }
        // Blank queries are omitted, so setQuery("   ") adds no "query" key.
        query?.let {
            if (it.isNotBlank()) {
                filters["query"] = it
            }
        }
        return filters
    }

    // Clear
    fun clearAnyEmptyForm() {
        // Sets a selector's data to null only when it has no selected option, so selectors with a
        // choice keep it.
        if (typeDataSelectorFilter.data?.selectedOption == null) {
            typeDataSelectorFilter.data = null
        }
        if (statusDataSelectorFilter.data?.selectedOption == null) {
            statusDataSelectorFilter.data = null
        }
    }

    /**
     * Afterwards getFilters returns an empty map and getTotalSelectedFilters returns 0 until new
     * data is set.
     */
    fun clearAll() {
        typeDataSelectorFilter.data = null
        statusDataSelectorFilter.data = null
        query = null
    }

    // Copy
    fun copy(): DataCollaborationFilters {
        // The new instance gets copies of both selectors but a null query, so any search text is
        // not carried over.
        return DataCollaborationFilters(
            typeDataSelectorFilter.copy(),
            statusDataSelectorFilter.copy(),
            null
        )
    }
}
