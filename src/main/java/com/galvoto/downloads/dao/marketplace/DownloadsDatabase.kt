/*
 * Keeps one lazily built Room database for marketplace downloads in downloads.db at schema version
 * 2. getInstance builds it once under a lock and registers MIGRATION_1_2, so a version 1 file is
 * upgraded in place, keeping its rows. destroyInstance closes the database and clears the
 * reference, so the next getInstance opens a fresh one.
 */
package com.galvoto.downloads.dao.marketplace

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galvoto.models.downloads.marketplace.DownloadProduct
import java.io.IOException

@Database(entities = [DownloadProduct::class], version = 2, exportSchema = false)
@TypeConverters(Converters::class)
@Deprecated("To be replaced by DownloadsDatabase in Downloads Module")
abstract class DownloadsDatabase : RoomDatabase() {

    abstract fun downloadsDao(): DownloadsDao

    companion object {
        const val TAG = "DOWNLOADS_DB"
        private const val DB_NAME = "downloads.db"

        @Volatile
        private var instance: DownloadsDatabase? = null

        fun getInstance(context: Context): DownloadsDatabase? {
            if (instance == null) {
                synchronized(DownloadsDatabase::class) {
                    // Checked again under the lock, because another thread may have built the
                    // instance between the first check and entering the block.
                    if (instance == null) instance = Room.databaseBuilder(
                        context.applicationContext, DownloadsDatabase::class.java, DB_NAME
                    )
                        .addMigrations(MIGRATION_1_2)
                        .build()
                }
            }
            return instance
        }

        @Throws(IOException::class)
        fun destroyInstance() {
            // Only an open database is closed, but the reference is cleared in every case.
            if (instance?.isOpen == true) {
                instance?.close()
            }
            instance = null
        }

        /**
         * Runs when Room opens a version 1 file. SQLite's ALTER TABLE cannot change a primary key,
         * so the table is rebuilt and renamed.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // The new columns must match what Room expects for DownloadProduct at version 2, or
            // Room rejects the schema on open; old rows that repeat a path break the new key and
            // make the copying INSERT fail.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Recreate the table with path as the primary key and copy the existing rows over.
                database.execSQL("CREATE TABLE downloads_copy(id INTEGER NOT NULL, " +
                        "name TEXT NOT NULL, " +
                        "type TEXT NOT NULL, " +
                        "path TEXT NOT NULL, " +
                        "avatar TEXT, musicianPermalink TEXT NOT NULL, " +
                        "musicianName TEXT NOT NULL, " +
                        "ownerId INTEGER NOT NULL, " +
                        "urisToDownload TEXT NOT NULL, PRIMARY KEY (path))")
                // Copy the existing rows into the new table
                database.execSQL("INSERT INTO downloads_copy(id, name, type, path, avatar, " +
                        "musicianPermalink, musicianName, ownerId, urisToDownload) " +
                        "SELECT id, name, type, path, avatar, musicianPermalink, musicianName, " +
                        "ownerId, urisToDownload FROM downloads")
                // Remove the old table
                database.execSQL("DROP TABLE downloads")

                // Change the table name to the correct one
                database.execSQL("ALTER TABLE downloads_copy RENAME TO downloads")
            }
        }
    }
}
