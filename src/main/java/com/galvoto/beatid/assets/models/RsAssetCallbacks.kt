/*
 * Declares what an asset screen exposes: an optional form, state and scan asset list, plus ways to
 * add and clear scan assets.
 */
package com.galvoto.beatid.assets.models

import com.galvoto.beatid.assets.create.RightsScanNavDialogFragment

interface RsAssetCallbacks {
    val assetForm: RsAssetForm?
    val currentState: RightsScanNavDialogFragment.State?
    val scanAssetList: List<ScanAsset>?
    fun addScanAsset(scanAsset: ScanAsset)
    fun clearScanAssetList()
}
