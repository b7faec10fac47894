/*
 * Shows a searchable picker of the user's albums, built on SearchPickerFragment. The query
 * parameters are held in superParams: active releases with details, page 0, 20 per page. getData
 * sends those parameters and maps each returned item through Album.initWith. It then switches to
 * the main thread and hands the albums to handleSuccess, wrapped in SimpleAlbumSelectionHolder. A
 * response is dropped when the search keyword has changed while the request was running.
 */
package com.galvoto.studio.albums.dialogs

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.api.albums.AlbumsRequestsV2
import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.models.Placeholder
import com.galvoto.studio.albums.holders.SimpleAlbumSelectionHolder
import com.galvoto.studio.albums.models.Album
import com.galvoto.translations.R
import com.galvoto.views.holders.MessagePlaceHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@Deprecated("Replace by AlbumsPickerDialogFragment from content module")
class AlbumsPickerDialogFragmentOld (

) : SearchPickerFragment<Album, AlbumsRequestsV2.SingleParams, SimpleAlbumSelectionHolder>() {

    companion object {
        private const val TAG = "ALBUMS_PICKER_FRAGMENT"
        private const val NAME = "AlbumsPickerPopup"
        /**
         * The title resource id goes into the fragment arguments under "TITLE_RES_KEY", so Android
         * restores it when the fragment is recreated.
         */
        fun newInstance(titleId: Int): AlbumsPickerDialogFragmentOld {
            val frag = AlbumsPickerDialogFragmentOld()
            val bundle = Bundle().apply {
                putInt("TITLE_RES_KEY", titleId)
            }
            frag.arguments = bundle
            return frag
        }
    }

    private val layoutIds = arrayOf(SimpleAlbumSelectionHolder.LAYOUT_ID)

    override val tagName get() = TAG
    override val propertyName get() = NAME
    override val isPrivate get() = false

    override val mainLayoutIDs get() = layoutIds

    /**
     * getData sends this object as is and reads its searchKeyword, so any search or paging state
     * must be set here before getData runs.
     */
    override var superParams = AlbumsRequestsV2.SingleParams.build {
        retrieve = RetrieveType.ACTIVE_RELEASES
        fields = listOf(AlbumsRequestsV2.AlbumFields.DETAILS)
        page = 0
        size = 20
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        messagePlaceholder = MessagePlaceHolder(
            Placeholder(
                message = R.string.lb_no_albums_match_your_search
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call makes this do nothing when there is no refresh view.
        fragmentPullRefresh?.disablePullToRefresh()
    }

    override fun getData() {
        // The keyword is captured when the request starts. For example, if the user types "a" and
        // then "ab", the response for "a" arrives after the keyword became "ab" and is ignored.
        val lastKeyword = superParams.searchKeyword
        val subscribe = AlbumsRequestsV2.getMeAlbums(superParams)
            .map { list ->
                val mappedList = mutableListOf<Album>()

                list.forEach {
                    // initWith may return null, and those items are skipped, so the list can be
                    // shorter than the response.
                    val newAlbum = Album.initWith(it)
                    if (newAlbum != null) {
                        mappedList.add(newAlbum)
                    }
                }

                mappedList
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                Log.d(TAG, "Albums Size: " + list.size)
                // Drop results that belong to an outdated search keyword
                if (lastKeyword != superParams.searchKeyword) {
                    return@subscribe
                }
                handleSuccess(list) { it.map { SimpleAlbumSelectionHolder(it) } }
            }, { fail ->
                Log.e(TAG, "Error: $fail")
                // The Throwable is wrapped in an Exception for handleError.
                handleError(Exception(fail))
            })

        // If the composite is null, the subscription is not tracked here.
        onCreateViewCompositeDisposable?.add(subscribe)
    }

}
