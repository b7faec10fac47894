/*
 * Shows a paged picker of one album's tracks inside the shared tracks-picker dialog, supplying
 * album-specific request parameters, a store and a fetch routine. newInstance packs the title,
 * album id and optional preselected track ids into arguments. onCreate copies the album id and
 * content filters into superParams, and getData sends those same params through the store, handing
 * results to handleData on the main thread.
 */
package com.galvoto.content.albums.dialogs.create

import android.os.Bundle

import androidx.annotation.StringRes

import com.galvoto.content.albums.store.AlbumTrackStore
import com.galvoto.content.shared.dialogs.create.SuperContentTracksPickerDialogFragment
import com.galvoto.content.shared.models.DataContentFilters
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.global.extensions.toArrayList
import com.galvoto.global.interfaces.SearchCallbacks
import com.galvoto.models.content.ContentType
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.translations.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AlbumTracksPickerDialogFragment :
    SuperContentTracksPickerDialogFragment<AlbumsRequestsApollo.Params>(), SearchCallbacks {

    override val tagName = TAG

    override val propertyName = NAME

    /**
     * One mutable params object is shared with the store and the base class; onCreate fills in
     * albumId and filters, so it must run before getData.
     */
    override val superParams: AlbumsRequestsApollo.Params =
        AlbumsRequestsApollo.Params.build {
            page = -1
            size = 20
        }

    private var store = AlbumTrackStore(superParams)

    private var contentFilters = DataContentFilters(
        ContentType.ALBUM,
        DataTitleHeaderForm(R.string.lb_tracks, DataTitleHeaderForm.Type.UPPERCASE)
    )

    /**
     * Bound once to the store instance created above, so reassigning store later would not change
     * what the base class sees.
     */
    override val dataStore: StoreCallbacks<TrackReview, AlbumsRequestsApollo.Params> = store

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { arguments ->
            superParams.albumId = arguments.getString(KEY_ALBUM_ID) ?: return
        }

        superParams.filters = contentFilters.getFilters()
    }

    override fun getData() {
        val disposable = store.getAlbumTracks(superParams)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(adapter))
            .subscribe({
                handleData(it)
            }, OnErrorResponse(fragmentPullRefresh, fragmentLoaderProgressCircular, this) {
                fragmentPullRefresh?.stopRefreshing()
            })
        onRequestCompositeDisposable?.add(disposable)
    }

    companion object {
        private const val NAME = "AlbumTracksPickerPopup"
        private const val TAG = "ALBUM_TRACKS_PICKER_DIA_FRAG"
        private const val KEY_ALBUM_ID = "ALBUM_ID_KEY"

        fun newInstance(
            @StringRes titleRes: Int,
            albumId: String,
            tracks: List<String>? = null
        ): AlbumTracksPickerDialogFragment {
            return AlbumTracksPickerDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putInt("TITLE_RES_KEY", titleRes)
                    putString(KEY_ALBUM_ID, albumId)
                    // Track ids are stored only when given, so a missing key means no preselection
                    // was passed.
                    tracks?.let {
                        putStringArrayList("TRACK_LIST_KEY", it.toArrayList())
                    }
                }
            }
        }
    }
}
