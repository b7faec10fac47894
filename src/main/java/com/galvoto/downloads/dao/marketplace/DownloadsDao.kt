/*
 * Room DAO over the marketplace downloads table of DownloadProduct rows, reached through the
 * marketplace DownloadsDatabase.
 */
package com.galvoto.downloads.dao.marketplace

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galvoto.models.downloads.marketplace.DownloadProduct

/**
 * Interface to manage local persistent storage with multiple downloads from the Marketplace.
 */
@Dao
@Deprecated("To be replaced by DownloadsDao in Downloads Module")
interface DownloadsDao {
    /**
     * REPLACE overwrites a row with the same primary key, which since version 2 is path, and
     * returns the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(downloadFile: DownloadProduct): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(downloadFile: DownloadProduct)

    @Query("SELECT * FROM downloads")
    fun getDownloads(): List<DownloadProduct>

    /**
     * Since version 2 the key is path, so several rows can share an id; Room fills the single
     * result from the first matching row.
     */
    @Query("SELECT * FROM downloads WHERE id = :productID")
    fun getDownloadProduct(productID: Int): DownloadProduct

    @Delete()
    fun delete(downloadFile: DownloadProduct)

    @Query("DELETE FROM downloads")
    fun deleteAll()
}
