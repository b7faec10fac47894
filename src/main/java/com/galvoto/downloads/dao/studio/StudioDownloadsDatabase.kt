/*
 * Holds one lazily built Room database for studio downloads and exposes StudioDownloadsDao over
 * it. getInstance creates the database on first use, and destroyInstance closes it and clears the
 * reference, so the next getInstance call opens a new one.
 */
package com.galvoto.downloads.dao.studio

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galvoto.models.downloads.studio.DownloadItem
import java.io.IOException

// TODO-Java TO BE REMOVED
@Deprecated("To be replaced by DownloadsDatabase in Downloads Module")
@Database(
    entities = [DownloadItem::class],
    version = 61,
    exportSchema = false
)
@TypeConverters(StudioConverters::class)
abstract class StudioDownloadsDatabase : RoomDatabase() {
    companion object {
        const val TAG = "STUDIO_DOWNLOADS_DB"
        @Volatile private var instance: StudioDownloadsDatabase? = null
        private const val DB_NAME = "studioDownloads.db"

        fun getInstance(context: Context): StudioDownloadsDatabase? {
            if (instance == null) {
                // This is double-checked locking: the second null check stops two threads that
                // both passed the first check from each building a database.
                synchronized(StudioDownloadsDatabase::class) {
                    if (instance == null) instance = Room.databaseBuilder(
                        context.applicationContext,
                        StudioDownloadsDatabase::class.java,
                        DB_NAME
                    ).fallbackToDestructiveMigration()
                        .build()
                }
            }
            return instance
        }

        @Throws(IOException::class)
        fun destroyInstance() {
            // The database is closed only when it is open. The reference is cleared either way.
            if (instance?.isOpen == true) {
                instance?.close()
            }
            instance = null
        }
    }

    abstract fun downloadsDao(): StudioDownloadsDao
}
