/*
 * Wraps RightsScanRequestsApollo calls in RxJava Singles and converts their GraphQL results into
 * the app's RsTrack, ScanAsset and RsProductInfo models. The two list loaders share mutable state:
 * each overwrites pagination from the page it received, and getAllScanAssets also records
 * totalElements, so callers should read those fields only after the Single emits. When params is
 * null, both list loaders emit an empty list without a request and leave that state unchanged.
 */
package com.galvoto.beatid.assets.store

import com.galvoto.api.app.Pagination
import com.galvoto.beatid.assets.models.RsProductInfo
import com.galvoto.beatid.assets.models.RsTrack
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.studioapi.rightsscan.RightsScanRequestsApollo
import com.galvoto.type.RmAssetInput

import io.reactivex.rxjava3.core.Single

class RightsScanStore(override val params: RightsScanRequestsApollo.Params? = null,override var testingMethod: String? = null) : RightsScanStoreCallbacks {

    /**
     * Holds this default until a list loader's result replaces it.
     */
    override var pagination: Pagination? = Pagination(-1, 20, 1, false)

    /**
     * Set only by getAllScanAssets, so it stays 0 until that Single emits.
     */
    override var totalElements: Int = 0

    override fun getRsTracks(): Single<List<RsTrack>> {
        if (params == null) return Single.just(emptyList())

        return RightsScanRequestsApollo.getRsTracks(params)
                .map {
                    // This runs inside map, so pagination changes only when the request succeeds.
                    pagination = Pagination.initWith(it.number, it.numberOfElements,it.totalPages, it.last)

                    val mapped = mutableListOf<RsTrack>()

                    // Null content yields an empty list, and entries that are null or that
                    // initWithSafe returns null for are dropped, so the list can be shorter than
                    // numberOfElements.
                    it.content?.forEach { pageRsTracks ->
                        RsTrack.initWithSafe(pageRsTracks?.rsTrackFragment)?.let { track ->
                            mapped.add(track)
                        }
                    }

                    mapped
                }
    }

    /**
     * The generic fetch entry point returns the scan-asset list, so it carries the same pagination
     * and totalElements side effects.
     */
    override fun fetchDataAsyncSingle(): Single<List<ScanAsset>> {
        return getAllScanAssets()
    }

    override fun getAllScanAssets(): Single<List<ScanAsset>> {
       if (params == null) return Single.just(emptyList())

        return RightsScanRequestsApollo.getAssetsList(params!!)
                .map {
                    pagination = Pagination.initWith(it.number, it.numberOfElements,it.totalPages, it.last)
                   // Unlike getRsTracks, this loader also refreshes the total count, converted to
                   // Int.
                   totalElements = it.totalElements.toInt()
                    val mapped = mutableListOf<ScanAsset>()

                    it.content?.forEach { pageScanAssets ->
                        ScanAsset.initWithSafe(pageScanAssets?.scanAssetFragment)?.let { track ->
                            mapped.add(track)
                        }
                    }

                    mapped
                }
    }

    /**
     * Passes the request's Boolean through unchanged and touches no local state.
     */
    override fun deleteScanAsset(assetId: String): Single<Boolean> {
        return RightsScanRequestsApollo.deleteScanAsset(assetId)
    }

    override fun updateScanAsset(assetId: String, assetInput: RmAssetInput): Single<ScanAsset> {
        // The update, enable, create and single-item calls map with initWith rather than
        // initWithSafe and leave pagination untouched.
        return RightsScanRequestsApollo.updateScanAsset(assetId,assetInput)
            .map {
                ScanAsset.initWith(it)
            }
    }

    override fun enableScanAssetTracking(assetId: String): Single<ScanAsset> {
        return RightsScanRequestsApollo.enableScanAssetTracking(assetId)
            .map { ScanAsset.initWith(it) }
    }

    fun createScanAsset() : Single<ScanAsset> {
        return RightsScanRequestsApollo.createScanAsset()
            .map { ScanAsset.initWith(it) }
    }

    fun getRsProductInfo() : Single<RsProductInfo> {
        return RightsScanRequestsApollo.getProductInfo()
            .map { RsProductInfo.initWith(it) }
    }

    fun getScanAsset(assetId : String) : Single<ScanAsset> {
        return RightsScanRequestsApollo.getScanAsset(assetId)
            .map {
                ScanAsset.initWith(it)
            }
    }

    fun getRsTrack(trackId: String) : Single<RsTrack> {
        return RightsScanRequestsApollo.getRsTrack(trackId)
            .map { RsTrack.initWith(it) }
    }


    companion object {
        const val TAG = "RIGHTS_SCAN_STORE"
    }
}
