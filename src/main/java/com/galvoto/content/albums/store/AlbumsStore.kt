/*
 * Wraps album and artwork requests in RxJava Singles and maps each GraphQL response into an
 * AlbumReview, for lists and review, or an AlbumForm, for editing. Listing starts at
 * fetchDataAsyncSingle, which uses the constructor params, and goes through getAlbums, which
 * stores paging details in the pagination field as it maps each response. Every write builds an
 * AlbumsRequestsApollo.PostParams from an album ID and an AlbumInput. Full edits and publishing
 * send the form's whole input, while tag and featured updates send only that one field.
 */
package com.galvoto.content.albums.store

import com.apollographql.apollo3.api.Optional
import com.galvoto.content.albums.dialogs.models.AlbumForm
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.api.app.Pagination
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.studioapi.content.ContentRequestsApollo
import com.galvoto.type.AlbumInput
import com.galvoto.type.MetadataInput
import io.reactivex.rxjava3.core.Single

class AlbumsStore(override val params: AlbumsRequestsApollo.Params? = null) :
    AlbumsStoreCallbacks {
    companion object {
        const val TAG: String = "ALBUMS_STORE"
    }

    /*
        Shared Properties
     */

    override var testingMethod: String? = null
    override var pagination: Pagination? = null

    /**
     * With no params given at construction, this emits an empty list without making a request, and
     * pagination keeps its previous value.
     */
    override fun fetchDataAsyncSingle(): Single<List<AlbumReview>> {
        params?.let { params ->
            return getAlbums(params)
        } ?: run {
            return Single.just(listOf())
        }
    }

    override fun getAlbums(params: AlbumsRequestsApollo.Params): Single<List<AlbumReview>> {
        // pagination is overwritten inside map, so it changes only when a response is mapped and
        // always describes the latest page; totalElements is converted to Int.
        return AlbumsRequestsApollo.getAlbums(params).map { result ->
            pagination = Pagination(
                pageNumber = result.number,
                numOfElements = result.numberOfElements,
                numOfPages = result.totalPages,
                isLastPage = result.last,
                numberTotalElements = result.totalElements.toInt()
            )
            val list: MutableList<AlbumReview> = mutableListOf()
            // A null content list gives an empty result, and entries for which initWithSafe
            // returns null are dropped, so the list can be shorter than numOfElements.
            result.content?.forEach {
                AlbumReview.initWithSafe(it?.albumListFragment)?.let {
                    list.add(it)
                }
            }
            return@map list.toList()
        }
    }

    override fun getAlbum(albumID: String): Single<AlbumReview> {
        return AlbumsRequestsApollo.getAlbum(albumID).map {
            AlbumReview.initWith(it)
        }
    }

    override fun getAlbumForm(albumID: String): Single<AlbumForm> {
        return AlbumsRequestsApollo.getAlbumFullInformation(albumID).map {
            AlbumForm.initWith(it)
        }
    }

    override fun createAlbum(): Single<AlbumForm> {
        return AlbumsRequestsApollo.create().map {
            AlbumForm.initWith(it)
        }
    }

    override fun updateAlbum(albumForm: AlbumForm): Single<AlbumForm> {
        return AlbumsRequestsApollo.updateAlbumForForm(
            AlbumsRequestsApollo.PostParams {
                albumId = albumForm.id
                albumInput = albumForm.getAlbumInput()
            }
        ).map { AlbumForm.initWith(it) }
    }

    override fun updateAlbum(albumID: String, albumInput: AlbumInput): Single<AlbumForm> {
        return AlbumsRequestsApollo.updateAlbumForForm(
            AlbumsRequestsApollo.PostParams {
                this.albumId = albumID
                this.albumInput = albumInput
            }
        ).map { AlbumForm.initWith(it) }
    }

    fun updateTags(id: String, tags: List<String>): Single<Boolean> {
        return AlbumsRequestsApollo.updateAlbumForForm(
            AlbumsRequestsApollo.PostParams {
                albumId = id
                // Only metadata.tags is set and every other AlbumInput field stays absent; an
                // empty tags list is still sent as a present, empty value.
                albumInput = AlbumInput(
                    metadata = Optional.presentIfNotNull(MetadataInput(tags = Optional.presentIfNotNull(tags)))
                )
            }
        ).map { true }
    }

    override fun updateAlbumFeatured(
        albumID: String,
        isFeatured: Boolean
    ): Single<AlbumReview> {
        // This uses the review variant of the update call, so the result maps to AlbumReview, not
        // AlbumForm.
        return AlbumsRequestsApollo.updateAlbumForReview(
            AlbumsRequestsApollo.PostParams {
                albumId = albumID
                albumInput = AlbumInput(
                    featured = Optional.presentIfNotNull(isFeatured)
                )
            }
        ).map { AlbumReview.initWith(it) }
    }

    override fun attachArtworkFile(
        albumID: String,
        assetID: String
    ): Single<String> {
        // The album ID is passed as itemId, and the String from the content request is returned
        // without mapping.
        return ContentRequestsApollo.attachContentArtworkFile(
            ContentRequestsApollo.PostFileParams.build {
                itemId = albumID
                assetId = assetID
            }
        )
    }

    override fun publish(form: AlbumForm): Single<AlbumForm> {
        // The form's full current input is sent with its ID, so unsaved edits are published too.
        return AlbumsRequestsApollo.publishAlbum(
            AlbumsRequestsApollo.PostParams {
                albumId = form.id
                albumInput = form.getAlbumInput()
            }
        ).map { AlbumForm.initWith(it) }
    }
}
