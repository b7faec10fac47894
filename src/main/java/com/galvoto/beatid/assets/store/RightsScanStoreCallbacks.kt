/*
 * Defines the rights-scan store contract by combining the generic StoreCallbacks over ScanAsset
 * and RightsScanRequestsApollo.Params with testing hooks. It adds a shared element count plus
 * list, delete, update and tracking operations, each returning an RxJava Single.
 */
package com.galvoto.beatid.assets.store

import com.galvoto.beatid.assets.models.RsTrack
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.global.testing.TestingStoreCallbacks
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.rightsscan.RightsScanRequestsApollo
import com.galvoto.type.RmAssetInput

import io.reactivex.rxjava3.core.Single

interface RightsScanStoreCallbacks :
        TestingStoreCallbacks,
        StoreCallbacks<ScanAsset, RightsScanRequestsApollo.Params> {
    /**
     * Mutable, so an implementation can refresh it when a list load emits.
     */
    var totalElements : Int
    fun getAllScanAssets() : Single<List<ScanAsset>>
    fun getRsTracks() : Single<List<RsTrack>>
    fun deleteScanAsset(assetId : String) : Single<Boolean>
    fun updateScanAsset(assetId: String, assetInput: RmAssetInput) : Single<ScanAsset>
    fun enableScanAssetTracking(assetId: String) : Single<ScanAsset>
}
