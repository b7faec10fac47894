/*
 * Declares the album operations a store exposes, each returning an RxJava Single that emits one
 * result or an error. It extends the shared store and testing callback contracts, with AlbumReview
 * as the item type and AlbumsRequestsApollo.Params as the query type.
 */
package com.galvoto.content.albums.store

import com.galvoto.content.albums.dialogs.models.AlbumForm
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.global.testing.TestingStoreCallbacks
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.type.AlbumInput

import io.reactivex.rxjava3.core.Single

interface AlbumsStoreCallbacks :
    TestingStoreCallbacks,
    StoreCallbacks<AlbumReview, AlbumsRequestsApollo.Params> {

    fun createAlbum(): Single<AlbumForm>

    fun getAlbum(albumID: String): Single<AlbumReview>

    fun getAlbumForm(albumID: String): Single<AlbumForm>

    fun updateAlbum(albumForm: AlbumForm): Single<AlbumForm>

    /**
     * This overload suits callers that hold only an ID and a prepared AlbumInput rather than a
     * full form, and it still yields the updated AlbumForm.
     */
    fun updateAlbum(
        albumID: String,
        albumInput: AlbumInput
    ): Single<AlbumForm>

    fun updateAlbumFeatured(
        albumID: String,
        isFeatured: Boolean
    ): Single<AlbumReview>

    fun publish(form: AlbumForm): Single<AlbumForm>

    fun getAlbums(params: AlbumsRequestsApollo.Params): Single<List<AlbumReview>>

    fun attachArtworkFile(
        albumID: String,
        assetID: String
    ): Single<String>
}
