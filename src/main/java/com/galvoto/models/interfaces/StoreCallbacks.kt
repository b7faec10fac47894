package com.galvoto.models.interfaces

import com.galvoto.api.SuperParams
import com.galvoto.api.app.LocalResult
import com.galvoto.api.app.Pagination
import com.galvoto.global.interfaces.Identifiable

import io.reactivex.rxjava3.core.Single

/**
 * By default this supposed to use [fetchData] if not override to send this call to background thread use [fetchDataAsyncSingle]
 * in case to intercept request to modify call use [fetchDataAsyncSingle] intercept information and return the same Single
 *
 *  T should be a SuperParams
 */
interface StoreCallbacks <A: Identifiable, T: SuperParams> {
    /**
     * params used on the call
     */
    val params: T?

    /**
     * optional function to add data to the request
     */
    fun fetchData(): List<A> = emptyList()

    /**
     * Emits one empty list by default, just like fetchData, so an implementation that overrides
     * neither of them gets no items.
     */
    fun fetchDataAsyncSingle(): Single<List<A>> = Single.just(emptyList())

    /**
     * Pagination state, updated with page and next page ids
     */
    var pagination: Pagination?

    /**
     * Fetches the data as a coroutine.
     *
     * @return LocalResult<List<A>> By default a successful LocalResult with an empty list.
     */
    suspend fun fetchDataCoroutine(): LocalResult<List<A>> = LocalResult.Success(emptyList())

    /**
     * Builds a new Pagination from the size in params, or from 10 when that gives null. The
     * coroutine variant falls back to 20 instead.
     */
    fun clearPagination() {
        pagination = Pagination(-1, params?.size ?: 10, -1, false)
    }

    companion object {
        /**
         * This is the same tag value that StoreCoroutineCallbacks uses.
         */
        const val TAG = "STORE_CALLBACKS"
    }
}
