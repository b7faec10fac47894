/*
 * Room database with the single LocalSearch table. getInstance builds it lazily from the
 * application context and then keeps handing out that one instance. destroyInstance only clears
 * the cached reference, so the next getInstance call builds a new one.
 */
package com.galvoto.studio.globalsearch.database.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.galvoto.studio.globalsearch.database.models.LocalSearch

@Database(entities = [LocalSearch::class], version = 1, exportSchema = false)
abstract class LocalSearchDatabase : RoomDatabase() {

    abstract fun searchLocalDao(): SearchLocalDao

    companion object {

        @Volatile
        private var INSTANCE: LocalSearchDatabase? = null
        private const val DB_NAME = "localSearch.db"
        const val TAG = "SEARCH_LOCAL_DB"

        fun getInstance(context: Context): LocalSearchDatabase? {
            if (INSTANCE == null) {
                // The inner null check stops a thread that waited on the lock from building a
                // second instance after another thread has already built one.
                synchronized(LocalSearchDatabase::class) {
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(context.applicationContext, LocalSearchDatabase::class.java, DB_NAME)
                            .build()
                }
            }

            return INSTANCE
        }

        fun destroyInstance() {
            INSTANCE = null
        }
    }
}
