/*
 * Fetches assets through ContentRequestsV3, converting each response item with Asset.initWith and
 * storing the response's paging data in pagination. Params are nullable, and a null value throws
 * AppExceptions with an invalid-params code as soon as fetchDataAsyncSingle is called, before any
 * Single is built.
 */
package com.galvoto.files.stores

import com.galvoto.api.app.Pagination
import com.galvoto.api.files.ContentRequestsV3
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.models.files.Asset
import com.galvoto.models.interfaces.StoreCallbacks
import io.reactivex.rxjava3.core.Single

class FilesStoreV3(override val params: ContentRequestsV3.Params?)
    : StoreCallbacks<Asset, ContentRequestsV3.Params> {

    /**
     * Null until the first successful fetch maps a response.
     */
    override var pagination: Pagination? = null

    override fun fetchDataAsyncSingle(): Single<List<Asset>> {
        val tempParams = params ?: throw AppExceptions(
            GalvoToException.CODE_ERROR_INVALID_PARAMS,
            "FilesStoreV3::fetchDataAsyncApollo",
            message = "Invalid request params",
        )
        return ContentRequestsV3.getAssets(tempParams)
            .map { response ->
                this.pagination = Pagination.initWith(response.number, response.numberOfElements, response.totalPages, response.isLast )
                response.content.map { Asset.initWith(it) }
            }
    }

    companion object {
        const val TAG = "FILES_STORE"
    }
}
