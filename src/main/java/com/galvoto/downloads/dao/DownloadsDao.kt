/*
 * Room generates this DAO for the downloads table of Download entities and runs each method's SQL
 * on the calling thread.
 */
package com.galvoto.downloads.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galvoto.models.downloads.Download

/**
 * Interface prepared to allow a downloaded item database to store all types of downloadable items.
 */
@Dao
interface DownloadsDao {
    /**
     * REPLACE removes any row with a clashing key before inserting, and the Long returned is the
     * new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(download: Download): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg downloads: Download): Array<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(download: Download): Int

    /**
     * The CASE whose flag does not match yields NULL for every row, so only the other one orders
     * the result; with isAsc true, rows come oldest date_created first.
     */
    @Query("SELECT * FROM downloads ORDER BY CASE WHEN :isAsc = 1 THEN date_created END ASC, CASE WHEN :isAsc = 0 THEN date_created END DESC")
    fun getDownloads(isAsc: Boolean = true): List<Download>

    @Query("SELECT * FROM downloads WHERE owner_id == :ownerID ORDER BY date_created ASC")
    fun getDownloadsForOwner(ownerID: Int): List<Download>

    /**
     * LIMIT 0,1 means skip none and return at most one row.
     */
    @Query("SELECT * FROM downloads WHERE uuid == :uuid LIMIT 0,1")
    fun getDownloadByID(uuid: String): Download

    @Delete
    fun delete(download: Download)

    @Query("DELETE FROM downloads")
    fun deleteAll()
}
