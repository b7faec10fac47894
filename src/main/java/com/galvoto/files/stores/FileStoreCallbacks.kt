/*
 * Declares the backend operations the file store delegates to: requesting an asset upload,
 * fetching one audio asset, paged listings for image, audio and binary assets, and Flowable update
 * streams for a single asset id.
 */
package com.galvoto.files.stores

import com.galvoto.PaginationContent
import com.galvoto.files.services.AssetFileUpload
import com.galvoto.models.files.Asset
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface FileStoreCallbacks {
    fun postUploadAsset(name: String, contentType: String): Single<AssetFileUpload>
    fun getAudio(id: String): Single<Asset>
    /**
     * Listings return PaginationContent so callers get page state alongside the asset list.
     */
    fun getImageAssets(params: FileApolloParams): Single<PaginationContent<Asset>>
    fun onImageAssetUpdate(assetId: String): Flowable<Asset>
    fun getAudioAssets(params: FileApolloParams): Single<PaginationContent<Asset>>
    fun onAudioAssetUpdate(assetId: String): Flowable<Asset>
    fun getBinaryAssets(params: FileApolloParams): Single<PaginationContent<Asset>>
    fun onBinaryAssetUpdate(assetId: String): Flowable<Asset>
}
