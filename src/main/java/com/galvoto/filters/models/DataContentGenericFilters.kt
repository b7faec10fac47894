/*
 * Holds a set of single-selection filters and an optional free-text keyword for one content type,
 * and turns them into query parameters. Callers change selections through each selector's data,
 * then read getFilters or getTotalSelectedFilters. The keyword and the selector data are mutable
 * state that every method here reads or resets. The object can be written to and rebuilt from a
 * Parcel.
 */
package com.galvoto.filters.models

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.models.content.ContentType
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.interfaces.ContentFilter
import com.galvoto.models.interfaces.presentation.DataSingleSelectionList

class DataContentGenericFilters(
    val contentType: ContentType,
    val dataTitleHeaderForm: DataTitleHeaderForm,
    var dataSelectors: List<DataSelectorFilter<DataSingleSelectionList>>,
    private var keyword: String? = null
) : Parcelable, ContentFilter {

    /**
     * Counts selected options, not selectors: two selectors holding two and one options give 3,
     * and null data or null optionsSelected adds nothing.
     */
    override fun getTotalSelectedFilters(): Int {
        var selectors = 0
        dataSelectors.forEach { filter ->
            filter.data?.let { selection ->
                selection.optionsSelected?.let { list ->
                    list.forEach {
                        selectors++
                    }
                }
            }
        }
        return selectors
    }

    /**
     * Drops the data of any selector whose selection reports no single option selected, so
     * afterwards every non-null data holds a selection.
     */
    override fun clearAnyEmptyForm() {
        dataSelectors.forEach { filter ->
            filter.data?.let { selection ->
                if (!selection.isDataSingleOptionSelected) {
                    filter.data = null
                }
            } ?: kotlin.run { filter.data = null }
        }
    }

    override fun clearAll() {
        dataSelectors.forEach { filter -> filter.data = null }
        keyword = null
    }

    override fun setKeyword(word: String?) {
        keyword = word
    }

    /**
     * Options with an empty queryName or queryValue are skipped, and a later selector with the
     * same queryName overwrites an earlier one.
     */
    override fun getFilters(): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()

        // Only the first selected option of each selector is sent as a query parameter
        dataSelectors.map { filter ->
            filter.data?.optionsSelected?.firstOrNull()
        }.filterNotNull().filter { it.queryName.isNotEmpty() && it.queryValue.isNotEmpty() }.forEach { filter ->
            params[filter.queryName] = filter.queryValue
        }

        // The keyword goes in last under "query", so it replaces any selector value stored under
        // that name.
        keyword?.let { word ->
            if (word.isNotBlank()) {
                params["query"] = word
            }
        }
        return params
    }

    override fun getKeyword(): String = keyword ?: ""

    /**
     * Each selector is rebuilt around copyItem rather than the same data reference; contentType
     * and dataTitleHeaderForm are the same instances, and the copy starts with no keyword.
     */
    override fun copyFilterData(): DataContentGenericFilters {
        return DataContentGenericFilters(
            contentType,
            dataTitleHeaderForm,
            dataSelectors.map { filter ->
                DataSelectorFilter(filter.id, filter.titleRes, filter.data?.copyItem)
            },
            null
        )
    }

    override fun keywordIsEmpty(): Boolean = keyword == null || keyword!!.isBlank()

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads back in this exact order, and the count tells it how many selectors
     * follow.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(contentType, flags)
        dest.writeParcelable(dataTitleHeaderForm, flags)
        dest.writeInt(dataSelectors.size)
        dataSelectors.forEach { data -> dest.writeParcelable(data, flags) }
        dest.writeString(keyword)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataContentGenericFilters> =
            object : Parcelable.Creator<DataContentGenericFilters> {
                // The non-null assertions make rebuilding throw if either form or any selector
                // comes back null.
                override fun createFromParcel(source: Parcel): DataContentGenericFilters =
                    DataContentGenericFilters(
                        source.readParcelable(DataContentGenericFilters::class.java.classLoader)!!,
                        source.readParcelable(DataContentGenericFilters::class.java.classLoader)!!,
                        mutableListOf<DataSelectorFilter<DataSingleSelectionList>>().apply {
                            repeat(
                                source.readInt()
                            ) {
                                add(source.readParcelable<DataSelectorFilter<DataSingleSelectionList>>(DataContentGenericFilters::class.java.classLoader)!!)
                            }
                        },
                        source.readString()
                    )

                override fun newArray(size: Int): Array<DataContentGenericFilters?> =
                    arrayOfNulls(size)
            }
    }
}
