package com.galvoto.licenses.create.models

import android.os.Parcelable
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.DataSingleOption
import com.galvoto.licenses.models.EligibilityStatusContract
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

/**
 * The filters of a contract's contents list: the search word and the eligibility of the contents.
 */
@Parcelize
data class ContractContentFilters(
    var keysearch: String? = null,
    val eligibilityDataSelectorFilter: DataSelectorFilter<DataSingleOption<EligibilityStatusContract>> =
        DataSelectorFilter(R.string.lb_status, R.string.lb_status, null)
) : Parcelable {

    val totalSelectedFilters: Int
        get() = if (eligibilityDataSelectorFilter.data?.selectedOption != null) 1 else 0

    /**
     * Clears the selected filters; the search word stays, as the search bar keeps showing it.
     */
    fun clearAll() {
        eligibilityDataSelectorFilter.data = null
    }
}
