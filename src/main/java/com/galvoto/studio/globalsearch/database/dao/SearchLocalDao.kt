/*
 * Room access interface for the localSearch table: insert, update and delete of one row keyed by
 * its search text, deleting every row, and reading rows by count.
 */
package com.galvoto.studio.globalsearch.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galvoto.studio.globalsearch.database.models.LocalSearch

@Dao
interface SearchLocalDao {

    /**
     * With REPLACE, inserting a search text that already exists overwrites that row, count
     * included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(localSearch: LocalSearch): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(localSearch: LocalSearch)

    @Delete
    fun delete(localSearch: LocalSearch)

    @Query("DELETE FROM localSearch")
    fun deleteAll()

    /**
     * Returns at most the five rows with the highest count.
     */
    @Query("SELECT * FROM localSearch ORDER BY localSearch.count DESC LIMIT 5")
    fun getLocalSearchResults(): List<LocalSearch>
}
