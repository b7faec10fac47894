/*
 * Loads scan copies and platforms through RightsScanRequestsApollo and converts the responses into
 * models. Each page fetched by getAllScanCopies also updates pagination and totalElements, so
 * those fields reflect the latest emitted response.
 */
package com.galvoto.beatid.copies.store

import com.galvoto.api.app.Pagination
import com.galvoto.beatid.copies.models.CopyPlatform
import com.galvoto.beatid.copies.models.ScanCopy
import com.galvoto.studioapi.rightsscan.RightsScanRequestsApollo
import io.reactivex.rxjava3.core.Single

class RightsScanCopiesStore( override var params: RightsScanRequestsApollo.Params? = null,
                             override var testingMethod: String? = null,
): RightsScanCopiesStoreCallbacks {


    override var totalElements: Int = 0
    override var pagination: Pagination? = Pagination(-1, 20, 1, false)

    override fun fetchDataAsyncSingle(): Single<List<ScanCopy>> {
        return getAllScanCopies()
    }

    override fun getAllScanCopies(): Single<List<ScanCopy>> {
        // Without params, no request is made and an empty list is emitted.
        val params = params ?: return Single.just(listOf())
        return RightsScanRequestsApollo.getCopiesList(params).map {
            // These assignments run as a side effect when the response arrives, not when the
            // Single is built. Unparseable entries are dropped, so the list can be shorter than
            // numberOfElements.
            pagination = Pagination.initWith(it.number, it.numberOfElements, it.totalPages, it.last)
            totalElements = it.totalElements.toInt()
            it.content?.mapNotNull { content ->
                ScanCopy.initWithSafe(content?.rsCopyFragment)
            }.orEmpty()
        }
    }

    override fun getRsPlatforms(): Single<List<CopyPlatform>> {
        return RightsScanRequestsApollo.getRsPlatforms().map {
            it.map { rsPlatformFragment -> CopyPlatform.initWith(rsPlatformFragment) }
        }
    }

    override fun getScanCopy(copyId: String): Single<ScanCopy> {
        // Uses the throwing initWith, so a fragment with a missing required field makes the
        // returned Single fail instead of emitting.
        return RightsScanRequestsApollo.getScanCopy(copyId).map { ScanCopy.initWith(it) }
    }
}
