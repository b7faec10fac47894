/*
 * Declares the operations a copies store offers on top of the generic store and testing contracts,
 * typed to ScanCopy items and RightsScanRequestsApollo.Params.
 */
package com.galvoto.beatid.copies.store

import com.galvoto.beatid.copies.models.CopyPlatform
import com.galvoto.beatid.copies.models.ScanCopy
import com.galvoto.global.testing.TestingStoreCallbacks
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.rightsscan.RightsScanRequestsApollo
import io.reactivex.rxjava3.core.Single

interface RightsScanCopiesStoreCallbacks: TestingStoreCallbacks, StoreCallbacks<ScanCopy, RightsScanRequestsApollo.Params> {
    fun getAllScanCopies(): Single<List<ScanCopy>>

    fun getRsPlatforms(): Single<List<CopyPlatform>>

    fun getScanCopy(copyId: String): Single<ScanCopy>

    /**
     * Mutable so an implementation can refresh it from each loaded response.
     */
    var totalElements: Int
}
