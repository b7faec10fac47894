package com.galvoto.downloads.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galvoto.global.extensions.copyFile
import com.galvoto.models.downloads.Download
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

/**
 * Version 1 with destructive fallback: a schema change that has no migration wipes all stored
 * downloads.
 */
@Database(entities = [Download::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class DownloadsDatabase : RoomDatabase() {

    abstract fun downloadsDao(): DownloadsDao

    companion object {
        const val TAG = "GALVOTO_DOWNLOADS_DB"
        private const val DB_NAME = "galvotoDownloads.db"

        @Volatile
        private var instance: DownloadsDatabase? = null

        /**
         * Builds the instance lazily on the application context, so no Activity is held by the
         * singleton.
         */
        fun getInstance(context: Context): DownloadsDatabase? {
            if (instance == null) {
                synchronized(DownloadsDatabase::class) {
                    instance = instance ?: Room.databaseBuilder(
                        context.applicationContext, DownloadsDatabase::class.java, DB_NAME
                    ).fallbackToDestructiveMigration().build()
                }
            }
            return instance
        }

        /**
         * Closing and clearing the field makes the next getInstance build a fresh instance.
         */
        @Throws(IOException::class)
        fun destroyInstance() {
            if (instance?.isOpen == true) {
                // An open still under way (the sync the app starts) ends first: Room's close holds its
                // close lock while it waits for the open, whose onOpen waits for that lock.
                instance?.openHelper?.writableDatabase
                instance?.close()
            }
            instance = null
        }

        /**
         * Completely deletes the database file itself.
         */
        fun deleteDatabase(context: Context?) {
            // Works whether or not an instance exists, and does not close an open one.
            context?.deleteDatabase(DB_NAME)
        }

        /**
         * Deletes all the data in the database tables.
         */
        fun deleteAllData() {
            // Does nothing before getInstance has run. Room rejects clearAllTables on the main
            // thread.
            instance?.clearAllTables()
        }

        /**
         * Copies the live database file into folderExportPath under the same file name. Nothing
         * happens when no instance exists or the context is null.
         */
        fun exportDatabase(context: Context?, folderExportPath: File) {
            if (instance != null) {
                val exportFile = File(folderExportPath, DB_NAME)
                val currentDBFile = getCurrentDatabasePath(context)
                if (currentDBFile != null) {
                    if (!exportFile.exists()) {
                        exportFile.createNewFile()
                    }
                    instance?.openHelper?.writableDatabase?.query("PRAGMA wal_checkpoint(FULL)")?.use { it.moveToFirst() }
                    val `is`: InputStream = FileInputStream(currentDBFile)
                    `is`.copyFile(exportFile)
                }
            }
        }

        /**
         * Overwrites the live database file with newDatabasePath. Nothing happens when no instance
         * exists, the context is null or the source file is missing.
         */
        fun importDatabase(context: Context?, newDatabasePath: File) {
            instance?.run {
                // need to close the database in order to be able to write contents to the file.
                close()
                val currentDBFile = getCurrentDatabasePath(context)
                if (currentDBFile != null && newDatabasePath.exists()) {
                    val `is`: InputStream = FileInputStream(newDatabasePath)
                    `is`.copyFile(currentDBFile)
                }
            }
        }

        /**
         * Same as the File overload, but the stream is copied without any check of its contents.
         */
        fun importDatabase(context: Context?, newDatabaseStream: InputStream) {
            instance?.run {
                // need to close the database in order to be able to write contents to the file.
                close()
                val currentDBFile = getCurrentDatabasePath(context)
                if (currentDBFile != null) {
                    newDatabaseStream.copyFile(currentDBFile)
                }
            }
        }

        private fun getCurrentDatabasePath(context: Context?): File? {
            // A null context gives null instead of a path, so callers skip the copy.
            return File(context?.getDatabasePath(DB_NAME)?.absolutePath ?: return null)
        }
    }
}
