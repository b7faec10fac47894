/*
 * Loads promotable content for the given params as a StoreCallbacks data source and records the
 * pagination that comes back with each list.
 */
package com.galvoto.promote.create.store

import com.galvoto.PaginationContent
import com.galvoto.api.app.Pagination
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.promote.PromoteWrapper
import com.galvoto.promote.create.models.ContentPromoteData
import com.galvoto.promote.models.PromoteParams
import io.reactivex.rxjava3.core.Single

class ContentPromoteStore(override val params: PromoteParams): StoreCallbacks<ContentPromoteData, PromoteParams> {

    companion object {
        const val TAG = "CONTENT_PROMOTE_STORE"
    }

    override var pagination: Pagination? = null

    override fun fetchDataAsyncSingle(): Single<List<ContentPromoteData>> {
        return PromoteWrapper.promoteStoreCallbacks.getPromoteContentsToSelect(params).map {
            // Written as a side effect only when the Single succeeds, replacing any previous
            // value, so pagination should be read after the fetch emits.
            pagination = it.pagination
            it.list
        }
    }


}
