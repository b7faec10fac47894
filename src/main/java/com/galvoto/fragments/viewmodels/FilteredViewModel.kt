/*
 * Fetches a list of items from a store on a background coroutine and posts each emitted list, or
 * the failure, to items as a LocalResult. fetchData restarts a single fetch job. onLoadMore moves
 * the store's page number forward from its pagination before fetching. onRefresh and clearData
 * reset pagination and the dataIds set. The coroutine scope lives until onCleared cancels it.
 */
package com.galvoto.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvoto.api.SuperParams
import com.galvoto.api.app.LocalResult
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.StoreCoroutineCallbacks
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class FilteredViewModel<D : Identifiable, S : SuperParams>(
    private val store: StoreCoroutineCallbacks<D, S>,
    private var mainLayoutIDs: Array<Int?> = arrayOf(),
    val headerLayoutIDs: Array<Int?> = arrayOf()
) : ViewModel() {

    var items = MutableLiveData<LocalResult<List<D>>>()

    private val fetchScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var fetchJob: Job? = null

    override fun onCleared() {
        fetchScope.cancel()
        super.onCleared()
    }

    fun getMainLayoutsIDs(): Array<Int?> {
        return mainLayoutIDs
    }

    fun fetchData() {
        // Cancelling the previous job first keeps at most one collection running, so results from
        // an older request cannot be posted after a newer one starts.
        fetchJob?.cancel()
        fetchJob = fetchScope.launch {
            try {
                store.fetchDataCoroutine()
                    .collect { fetchedItems ->
                        items.postValue(LocalResult.Success(fetchedItems))
                    }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the job stops normally; otherwise the generic catch
                // below would post it as an Error.
                throw e
            } catch (e: Exception) {
                items.postValue(
                    LocalResult.Error(e)
                )
            }
        }
    }

    fun onRefresh(): Boolean {
        if (mainLayoutIDs.isNotEmpty()) {
            store.clearPagination()
            dataIds.clear()
            store.params?.page = -1
            return true
        }
        return false
    }

    fun onLoadMore(): Boolean {
        if (!store.pagination.isLastPage) {
            // Example: with pageNumber 2 and more pages left, page 3 is requested and false is
            // returned; on the last page nothing is fetched and true is returned.
            store.params?.page = store.pagination.pageNumber + 1
            fetchData()
            return false
        }
        return true
    }

    // Returns null when there are no main layouts, otherwise whether header layouts exist.
    fun clearData(): Boolean? {
        store.clearPagination()
        dataIds.clear()
        // Example: main layouts present and no header layouts gives false; no main layouts gives
        // null whatever the headers hold.
        return headerLayoutIDs.isNotEmpty().takeIf { mainLayoutIDs.isNotEmpty() }
    }

    val dataIds: MutableSet<Int> = mutableSetOf()
}
