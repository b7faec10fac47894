/*
 * Holds one search term with two counters, builds it from the API model and lets it pass through a
 * Parcel. writeToParcel writes the name, count and hits in that order, and CREATOR reads them back
 * in the same order, so both must change together.
 */
package com.galvoto.search.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.search.models.SearchResultAPI
import com.galvoto.global.interfaces.Identifiable

class SearchResult : Parcelable, Identifiable {

    /**
     * Identity comes from the search name alone, so two results for the same name count as the
     * same item whatever their counters.
     */
    override val identifier: Int
        get() = searchName.hashCode()

    val searchName: String
    var count: Int
    var hits: Int

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(searchName)
        out.writeInt(count)
        out.writeInt(hits)
    }

    constructor(searchName: String, count: Int, hits: Int) {
        this.searchName = searchName
        this.count = count
        this.hits = hits
    }

    companion object {

        const val TABLE_NAME = "searchResult"
        const val COL_SEARCH = "search"
        const val COL_COUNT = "count"
        const val COL_HITS = "nbHits"

        @JvmField
        val CREATOR: Parcelable.Creator<SearchResult> = object : Parcelable.Creator<SearchResult> {
            override fun createFromParcel(source: Parcel): SearchResult {
                // Kotlin evaluates arguments left to right, so the first readInt is count and the
                // second is hits, and a null name throws.
                return SearchResult(source.readString()!!, source.readInt(), source.readInt())
            }

            override fun newArray(size: Int): Array<SearchResult?> {
                return arrayOfNulls(size)
            }
        }

        fun initWith(searchResultAPI: SearchResultAPI): SearchResult {
            return SearchResult(
                    searchResultAPI.searchName,
                    searchResultAPI.count,
                    searchResultAPI.hits
            )
        }
    }
}
