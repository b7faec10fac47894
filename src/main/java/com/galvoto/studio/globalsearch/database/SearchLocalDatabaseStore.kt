/*
 * Wraps each search-history database operation in an RxJava Single that runs on the IO scheduler
 * and emits either the DAO's result or an error. Every method follows the same path: it resolves
 * the database from the optional context and calls one DAO method. It emits success unless the
 * subscriber has already disposed. When the context is null, no database can be obtained, so the
 * method builds a database-closed AppExceptions tagged with the method's name, logs it as a
 * non-fatal exception and emits it as the error.
 */
package com.galvoto.studio.globalsearch.database

import android.content.Context

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.studio.globalsearch.database.dao.LocalSearchDatabase
import com.galvoto.studio.globalsearch.database.models.LocalSearch
import com.galvoto.translations.R

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Holds only the optional context, so a store is cheap to create per call, as SearchLocalManager
 * does for each operation.
 */
class SearchLocalDatabaseStore(private val context: Context?) {

    /**
     * Work starts only on subscription because of Single.create, and subscribeOn moves the DAO
     * query off the caller's thread; an exception thrown by the DAO inside create reaches the
     * subscriber through onError.
     */
    fun getLocalSearches(): Single<List<LocalSearch>> {
        return Single.create<List<LocalSearch>> { emitter ->
            val database = context?.let { LocalSearchDatabase.getInstance(it) }
            if (database != null) {
                val searchResults: List<LocalSearch> = database.searchLocalDao().getLocalSearchResults()
                // Skipping emission after disposal avoids delivering a result to a subscriber that
                // no longer listens.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(searchResults)
                }
            } else {
                // The tag string lets logged failures be told apart per operation.
                val ex: Throwable = getAppExceptionsDefault("SearchLocalDatabaseStore::get")
                AnalyticsManager.logNonFatalException(ex)
                if (!emitter.isDisposed) {
                    emitter.onError(ex)
                }
            }

        }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits false rather than an error when the insert does not report the expected value, letting
     * the caller fall back to an update.
     */
    fun insert(localSearch: LocalSearch): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val database = context?.let { LocalSearchDatabase.getInstance(it) }
            if (database != null) {
                // True only when the Long returned by the DAO equals exactly 1; for example, 0 or
                // 5 both give false.
                val result: Boolean = database.searchLocalDao().insert(localSearch) == 1.toLong()
                if (!emitter.isDisposed) {
                    emitter.onSuccess(result)
                }
            } else {
                val ex: Throwable = getAppExceptionsDefault("SearchLocalDatabaseStore::insert")
                AnalyticsManager.logNonFatalException(ex)
                if (!emitter.isDisposed) {
                    emitter.onError(ex)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Reports true whenever the DAO call returns without throwing, since the DAO's return value is
     * not examined.
     */
    fun update(localSearch: LocalSearch): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val database = context?.let { LocalSearchDatabase.getInstance(it) }
            if (database != null) {
                database.searchLocalDao().update(localSearch)
                if (!emitter.isDisposed) {
                    emitter.onSuccess(true)
                }
            } else {
                val ex: Throwable = getAppExceptionsDefault("SearchLocalDatabaseStore::update")
                AnalyticsManager.logNonFatalException(ex)
                if (!emitter.isDisposed) {
                    emitter.onError(ex)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Clears every stored search; like update, it succeeds once the call returns.
     */
    fun deleteAll(): Single<Boolean> {
        return Single.create<Boolean>{ emitter ->
            val database = context?.let { LocalSearchDatabase.getInstance(it) }
            if (database != null) {
                database.searchLocalDao().deleteAll()
                if (!emitter.isDisposed) {
                    emitter.onSuccess(true)
                }
            } else {
                val ex: Throwable = getAppExceptionsDefault("SearchLocalDatabaseStore::deleteAll")
                AnalyticsManager.logNonFatalException(ex)
                if (!emitter.isDisposed) {
                    emitter.onError(ex)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Builds the shared failure value for a missing database; only the method tag differs between
     * callers.
     */
    private fun getAppExceptionsDefault(method: String): AppExceptions {
        val ex = AppExceptions(
            code = GalvoToException.CODE_ERROR_DATABASE,
            method = method,
            localizedString = R.string.txt_something_went_wrong,
            message = GalvoToException.ERROR_DATABASE_CLOSED)
        return ex
    }

    /**
     * Deletes the given entity and emits true once the DAO call returns, whether or not a matching
     * row existed.
     */
    fun delete(localSearch: LocalSearch): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val database = context?.let { LocalSearchDatabase.getInstance(it) }
            if (database != null) {
                database.searchLocalDao().delete(localSearch)
                if (!emitter.isDisposed) {
                    emitter.onSuccess(true)
                }
            } else {
                val ex: Throwable = getAppExceptionsDefault("SearchLocalDatabaseStore::delete")
                AnalyticsManager.logNonFatalException(ex)
                if (!emitter.isDisposed) {
                    emitter.onError(ex)
                }
            }
        }.subscribeOn(Schedulers.io())
    }
}
