/*
 * Implements FileStoreCallbacks by forwarding each call to AssetsRequestsApollo and converting the
 * GraphQL results into app models. The three paged queries copy page metadata into Pagination and
 * turn each item's type-specific fragment into an Asset through AssetFactory. Upload builds an
 * AssetInput around a FileInput and returns the server's upload details. The three update methods
 * stream subscription events for one asset until it reaches PUBLISHED. The class keeps no fields,
 * so its methods share no state.
 */
package com.galvoto.studio.creation.files

import com.apollographql.apollo3.api.Optional
import com.galvoto.PaginationContent
import com.galvoto.api.app.Pagination
import com.galvoto.files.services.AssetFileUpload
import com.galvoto.files.stores.FileApolloParams
import com.galvoto.files.stores.FileStoreCallbacks
import com.galvoto.models.files.Asset
import com.galvoto.studioapi.files.AssetsRequestsApollo
import com.galvoto.studio.creation.models.factories.file.AssetFactory
import com.galvoto.type.AssetInput
import com.galvoto.type.AssetStatus
import com.galvoto.type.FileInput

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class FileStoreImplementation : FileStoreCallbacks {

    override fun getBinaryAssets(params: FileApolloParams): Single<PaginationContent<Asset>> {
        return AssetsRequestsApollo.getBinaryAssets(
            page = params.page,
            size = params.size
        ).map {
            // A null content list yields an empty list, but the page metadata is still kept. For
            // example, a response with no content and totalPages 3 still reports three pages. A
            // null item passes a null fragment to AssetFactory.initWith.
            PaginationContent(
                pagination = Pagination.initWith(
                    pageNumber = it.number,
                    numOfElements = it.numberOfElements,
                    totalPages = it.totalPages,
                    isLast = it.last
                ),
                list = it.content?.map { item -> AssetFactory.initWith(item?.binaryAssetFragment)
                } ?: emptyList()
            )
        }
    }

    override fun getImageAssets(params: FileApolloParams): Single<PaginationContent<Asset>> {
        return AssetsRequestsApollo.getImageAssets(
            page = params.page,
            size = params.size
        ).map {
            // Same mapping as the binary page, but it reads imageAssetFragment from each item.
            PaginationContent(
                pagination = Pagination.initWith(
                    pageNumber = it.number,
                    numOfElements = it.numberOfElements,
                    totalPages = it.totalPages,
                    isLast = it.last
                ),
                list = it.content?.map { item -> AssetFactory.initWith(item?.imageAssetFragment)
                } ?: emptyList()
            )
        }
    }

    override fun getAudioAssets(params: FileApolloParams): Single<PaginationContent<Asset>> {
        return AssetsRequestsApollo.getAudioAssets(
            page = params.page,
            size = params.size
        ).map {
            // Same mapping as the binary page, but it reads audioAssetFragment from each item.
            PaginationContent(
                pagination = Pagination.initWith(
                    pageNumber = it.number,
                    numOfElements = it.numberOfElements,
                    totalPages = it.totalPages,
                    isLast = it.last
                ),
                list = it.content?.map { item -> AssetFactory.initWith(item?.audioAssetFragment)
                } ?: emptyList()
            )
        }
    }

    override fun getAudio(id: String): Single<Asset> {
        return AssetsRequestsApollo.getAudio(
            id = id
        ).map {
            // The whole audio response goes to AssetFactory, not a fragment of it.
            AssetFactory.initWith(it)
        }
    }

    override fun postUploadAsset(name: String, contentType: String): Single<AssetFileUpload> {
        // Both arguments are non-null Strings, so presentIfNotNull always sends the file, content
        // type and name as present values.
        val input = AssetInput(
            file = Optional.presentIfNotNull(
                value = FileInput(
                    contentType = Optional.presentIfNotNull(contentType),
                    name = Optional.presentIfNotNull(name)
                )
            )
        )
        return AssetsRequestsApollo.postUploadAsset(assetInput = input)
            .map {
                // When the response has no file, name, url, size and contentType are all null,
                // while id and error are still copied.
                AssetFileUpload(
                    id = it.id,
                    error = it.error,
                    name = it.file?.fileFragment?.name,
                    url = it.file?.fileFragment?.url,
                    size = it.file?.fileFragment?.size,
                    contentType = it.file?.fileFragment?.contentType
                )
            }
    }

    override fun onImageAssetUpdate(assetId: String): Flowable<Asset> {
        // takeUntil emits the event whose status is PUBLISHED and then completes the stream.
        // Events with any other status pass through unchanged.
        return AssetsRequestsApollo.subscribeImageAsset(assetId)
            .takeUntil { uploaded ->
                uploaded.assetStatus == AssetStatus.PUBLISHED
            }
            .map {
                AssetFactory.initWith(it)
            }
    }

    override fun onAudioAssetUpdate(assetId: String): Flowable<Asset> {
        // Completes after the first PUBLISHED audio event, which is itself still emitted.
        return AssetsRequestsApollo.subscribeAudioAsset(assetId)
            .takeUntil { uploaded ->
                uploaded.assetStatus == AssetStatus.PUBLISHED
            }
            .map {
                AssetFactory.initWith(it)
            }
    }

    override fun onBinaryAssetUpdate(assetId: String): Flowable<Asset> {
        // Completes after the first PUBLISHED binary event, which is itself still emitted.
        return AssetsRequestsApollo.subscribeBinaryAsset(assetId)
            .takeUntil { uploaded ->
                uploaded.assetStatus == AssetStatus.PUBLISHED
            }
            .map {
                AssetFactory.initWith(it)
            }
    }
}
