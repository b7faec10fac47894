/*
 * Keeps a process-wide, in-memory list of recent searches in step with the local search database,
 * and exposes it newest first. Static entry points on the companion forward to one lazily created
 * instance. Each operation updates the cached list first, under a lock on that instance, and then
 * starts the matching asynchronous call on a new SearchLocalDatabaseStore. Only a load replaces
 * the list with database contents. An insert that does not succeed falls back to an update of the
 * same entity. Duplicates are detected by searchName alone.
 */
package com.galvoto.studio.globalsearch.database

import android.content.Context
import android.util.Log

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.global.extensions.logD
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.studio.globalsearch.database.models.LocalSearch

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SearchLocalManager private constructor() {

    /**
     * The cached history holds at most one entry per searchName. Every read and write happens
     * while holding the instance's monitor; a load swaps in a fresh copy instead of mutating the
     * list in place.
     */
    private var lastLocalSearches = mutableListOf<LocalSearch>()
    private var disposables: CompositeDisposable = CompositeDisposable()

    companion object {
        const val TAG = "SEARCH_MAN"

        // The holder object is initialised on first access, and the lazy delegate's default
        // synchronised mode ensures all callers share one instance.
        private object HOLDER { val INSTANCE = SearchLocalManager() }

        val instance: SearchLocalManager by lazy { HOLDER.INSTANCE }

        fun loadLocalSearches(context: Context?) {
            instance.loadLocalSearches(context)
        }

        fun insertOrUpdateSearchResult(localSearch: LocalSearch, context: Context?) {
            instance.insertOrUpdate(localSearch, context)
        }

        fun deleteAll(context: Context?) {
            instance.deleteAll(context)
        }

        fun delete(
            context: Context?,
            localSearch: LocalSearch,
        ) {
            instance.delete(context, localSearch)
        }

        fun dispose() {
            instance.disposables.clear()
        }
    }

    private fun loadLocalSearches(context: Context?) {
        // Results are observed on the IO scheduler, so the callbacks never run on the main thread.
        SearchLocalDatabaseStore(context).getLocalSearches()
            .observeOn(Schedulers.io())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG,
                    "loadLocalSearches",
                    {
                        // Here `this` is the manager instance, so the lock matches the other
                        // synchronised blocks and addSearchIfNew.
                        synchronized(this) { lastLocalSearches = it.toMutableList() }
                    },
                    { logD(TAG, "loadLocalSearches failed ${it.getLocalizedMessage(context)}") }),
            )
    }

    private fun insertOrUpdate(localSearch: LocalSearch, context: Context?) {
        // Names that are empty after trimming, such as "   ", are neither cached nor stored.
        if (localSearch.searchName.trim().isEmpty()) {
            return
        }

        // Added to the cache before the database write, so localSearchReversed shows the search
        // immediately even if the write later fails.
        addSearchIfNew(localSearch)

        SearchLocalDatabaseStore(context).insert(localSearch)
            .observeOn(Schedulers.io())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG,
                    "insertOrUpdate",
                    {
                        if (it) Log.d(TAG, "Result inserted:") else {
                            // When insert emits false, the same entity is written again through
                            // update.
                            updateResult(localSearch, context)
                        }
                    },
                    { logD(TAG, "updateResult failed ${it.getLocalizedMessage(context)}") }),
            )
    }

    private fun updateResult(localSearch: LocalSearch, context: Context?): Disposable {
        return SearchLocalDatabaseStore(context).update(localSearch)
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    if (it) {
                        logD(TAG, "Result updated:")
                        // This only re-adds the entry if it was removed from the cache after the
                        // insert attempt; otherwise the name is already present and nothing
                        // changes.
                        addSearchIfNew(localSearch)
                    } else {
                        logD(TAG, "Result updated fail")
                    }
                },
                { logD(TAG, "updateResult failed ${it.getLocalizedMessage(context)}") })
    }

    private fun deleteAll(context: Context?) {
        // The cache is emptied synchronously, so readers see no history even while the database
        // delete is still pending.
        synchronized(this) { lastLocalSearches.clear() }

        SearchLocalDatabaseStore(context).deleteAll()
            .observeOn(Schedulers.io())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG,
                    "deleteAll",
                    { logD(TAG, "deleteAll Success $it") },
                    { logD(TAG, "deleteAll failed ${it.getLocalizedMessage(context)}") }),
            )
    }

    private fun delete(context: Context?, localSearch: LocalSearch) {
        //remove from list
        synchronized(this) { lastLocalSearches.firstOrNull { it.searchName == localSearch.searchName }?.let { lastLocalSearches.remove(it) } }


        // The database delete runs even when no cached entry had the same searchName.
        SearchLocalDatabaseStore(context).delete(localSearch)
            .observeOn(Schedulers.io())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG,
                    "delete",
                    { logD(TAG, "delete Success $it") },
                    { logD(TAG, "delete failed ${it.getLocalizedMessage(context)}") }),
            )
    }

    @Synchronized
    private fun addSearchIfNew(localSearch: LocalSearch) {
        // Compares only searchName, so a second "shoes" with other fields keeps the first cached
        // object.
        if (lastLocalSearches.firstOrNull { it.searchName == localSearch.searchName } == null) {
            lastLocalSearches.add(localSearch)
        }
    }

    /**
     * Returns a new list in reverse append order; for example, a cache of [a, b, c] is returned as
     * [c, b, a], and later cache changes do not affect the returned copy.
     */
    val localSearchReversed: List<LocalSearch>
        get() = synchronized(this) { lastLocalSearches.reversed() }
}
