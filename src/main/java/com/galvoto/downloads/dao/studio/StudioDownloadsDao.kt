/*
 * Defines Room's queries for the single DownloadItem table of the studio downloads database, which
 * StudioDownloadsDatabase.downloadsDao provides.
 */
package com.galvoto.downloads.dao.studio

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galvoto.models.downloads.studio.DownloadItem

// TODO-Java TO BE REMOVED
@Deprecated("To be replaced by DownloadsDao in Downloads Module")
@Dao
interface StudioDownloadsDao {

    /**
     * With REPLACE, an item whose primary key already exists replaces the old row. The returned
     * Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(downloadItem: DownloadItem): Long

    @Update()
    fun update(downloadFile: DownloadItem)

    @Delete
    fun delete(downloadFile: DownloadItem)

    @Query("DELETE FROM DownloadItem")
    fun deleteAll()

    /**
     * Loads every stored item with no ordering clause, so the row order is left to SQLite.
     */
    @Query("SELECT * FROM DownloadItem")
    fun getDownloads(): MutableList<DownloadItem>?
}
