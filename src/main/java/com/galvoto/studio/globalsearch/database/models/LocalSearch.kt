/*
 * Room entity for one stored search, with the search text as primary key in column search and a
 * usage count. It is also Parcelable and Identifiable.
 */
package com.galvoto.studio.globalsearch.database.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galvoto.api.search.SearchLocalAPI
import com.galvoto.global.interfaces.Identifiable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = LocalSearch.TABLE_NAME)
class LocalSearch(
        @PrimaryKey @ColumnInfo(name = COL_SEARCH) val searchName: String,
        var count: Int = 0
) : Parcelable, Identifiable {

    /**
     * The identifier is computed from the text's hashCode, so entries with the same text share it,
     * and it is left out of the parcel.
     */
    @IgnoredOnParcel
    override val identifier: Int
        get() = searchName.hashCode()

    companion object {

        const val TABLE_NAME = "localSearch"
        const val COL_SEARCH = "search"

        // A row built from an API result always starts with count 0.
        fun initWith(searchLocalAPI: SearchLocalAPI) = LocalSearch(searchLocalAPI.searchName, 0)
    }
}
