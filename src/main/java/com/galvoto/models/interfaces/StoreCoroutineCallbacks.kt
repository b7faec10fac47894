package com.galvoto.models.interfaces

import com.galvoto.api.SuperParams
import com.galvoto.api.app.Pagination
import com.galvoto.global.interfaces.Identifiable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface StoreCoroutineCallbacks <A: Identifiable, T: SuperParams> {
    /**
     * params used on the call
     */
    val params: T

    /**
     * Pagination state, updated with page and next page ids
     */
    var pagination: Pagination



    /**
     * This is a suspending function that returns a flow of lists of type [A].
     *
     * By default it emits a single empty list.
     *
     * @return A flow of lists of type [A].
     */
    suspend fun fetchDataCoroutine(): Flow<List<A>> = flowOf(emptyList())

    /**
     * Resets pagination using the size in params. If that gives null it uses 20, not the 10 that
     * StoreCallbacks uses.
     */
    fun clearPagination() {
        pagination = Pagination(-1, params?.size ?: 20, -1, false)
    }



    companion object {
        const val TAG = "STORE_CALLBACKS"
    }
}
