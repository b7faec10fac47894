/*
 * Loads assets for a StoreCallbacks consumer by choosing a listing query from params.fileType and
 * forwarding it to the callbacks returned by FilesWrapper.getFileStoreApplied(). Each listing
 * result updates the shared pagination field, and only the asset list is passed on, so pagination
 * reflects the most recent completed fetch. Uploads, single audio lookups and update streams are
 * forwarded unchanged.
 */
package com.galvoto.files.stores

import com.galvoto.api.app.Pagination
import com.galvoto.api.app.enums.FileType
import com.galvoto.files.FilesWrapper
import com.galvoto.files.services.AssetFileUpload
import com.galvoto.models.files.Asset
import com.galvoto.models.interfaces.StoreCallbacks
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class FilesStore(override val params: FileApolloParams)
    : StoreCallbacks<Asset, FileApolloParams> {

    /**
     * Starts from the requested page and size, with -1 and false as the other initial values until
     * the first response replaces the whole object.
     */
    override var pagination: Pagination? = Pagination(params.page, params.size, -1, false)

    /**
     * The query is picked from params.fileType when this is called, not when the store is built.
     */
    override fun fetchDataAsyncSingle(): Single<List<Asset>> = getAssets()

    fun getAudio(id: String): Single<Asset> = FilesWrapper.getFileStoreApplied().getAudio(id)

    // Audio-like types and image-like types have their own queries; everything else is a binary asset
    private fun getAssets(): Single<List<Asset>> = when (params.fileType) {
        FileType.AUDIO, FileType.WAV, FileType.MP3 -> getAudioAssets()
        FileType.IMAGE, FileType.URL -> getImageAssets()
        else -> getBinaryAssets()
    }

    private fun getAudioAssets(): Single<List<Asset>> =
        FilesWrapper.getFileStoreApplied()
            .getAudioAssets(params)
            .map {
                // This side effect inside map runs only when the Single is subscribed and
                // succeeds, so pagination stays unchanged on error or before subscription.
                pagination = it.pagination;
                it.list
            }


    private fun getImageAssets(): Single<List<Asset>> =
        FilesWrapper.getFileStoreApplied()
            .getImageAssets(params)
            .map {
                pagination = it.pagination;
                it.list
            }

    private fun getBinaryAssets(): Single<List<Asset>> =
        FilesWrapper.getFileStoreApplied()
            .getBinaryAssets(params)
            .map {
                pagination = it.pagination;
                it.list
            }

    fun postUploadAsset(name: String, contentType: String): Single<AssetFileUpload> = FilesWrapper.getFileStoreApplied().postUploadAsset(name, contentType)

    fun onImageAssetUpdate(assetId: String): Flowable<Asset> = FilesWrapper.getFileStoreApplied().onImageAssetUpdate(assetId)

    fun onAudioAssetUpdate(assetId: String): Flowable<Asset> = FilesWrapper.getFileStoreApplied().onAudioAssetUpdate(assetId)

    fun onBinaryAssetUpdate(assetId: String): Flowable<Asset> = FilesWrapper.getFileStoreApplied().onBinaryAssetUpdate(assetId)

    companion object {
        const val TAG = "FILES_STORE"
    }
}
