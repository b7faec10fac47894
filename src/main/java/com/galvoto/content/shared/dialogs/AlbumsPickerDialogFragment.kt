/*
 * Shows a searchable picker of public, published albums and reports each tapped album to the host.
 * newInstance stores the title, the multi-select flag and preselected album ids in the arguments,
 * and onCreate reads them back into the selection list and flag. The click listener toggles ids in
 * that list and emits the tapped model. getData fetches a page from the albums store and wraps
 * each album in a holder that is checked when its id is in the list.
 */
package com.galvoto.content.shared.dialogs

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.albums.store.AlbumsStore
import com.galvoto.content.shared.dialogs.holders.AlbumSelectionHolder
import com.galvoto.content.shared.dialogs.holders.TrackSelectionHolder
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.interfaces.ErrorMessageCallbacks
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessListResponse
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.toArrayList
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.Placeholder
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AlbumsPickerDialogFragment : SearchPickerFragment<AlbumReview, AlbumsRequestsApollo.Params,
    AlbumSelectionHolder>() {

    companion object {
        private const val TAG = "TRACKS_PICKER_DIA_FRAG"
        private const val NAME = "AlbumsPickerPopup"

        private const val KEY_ALBUM_LIST = "ALBUM_LIST_KEY"
        private const val KEY_MULTI_SELECT = "MULTI_SELECT_KEY"

        fun newInstance(
            @StringRes titleRes: Int,
            isMultiSelect: Boolean? = false,
            albums: List<String>? = null,
        ): AlbumsPickerDialogFragment {
            val fragment = AlbumsPickerDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt("TITLE_RES_KEY", titleRes)
                // A null flag leaves the key out, so onCreate falls back to false.
                isMultiSelect?.let { putBoolean(KEY_MULTI_SELECT, it) }
                // A null list writes no key, so onCreate starts with an empty selection.
                albums?.let { putStringArrayList(KEY_ALBUM_LIST, albums.toArrayList()) }
            }
            return fragment
        }
    }

    override val tagName = TAG
    override val propertyName = NAME

    override val mainLayoutIDs = arrayOf(TrackSelectionHolder.LAYOUT_ID)
    /**
     * Each request asks for 20 albums, filtered to public visibility and published status. The
     * same params object seeds the store on the next declarations.
     */
    override val superParams = AlbumsRequestsApollo.Params.build {
        page = -1
        size = 20
        filters = mapOf(
            "visibility" to Visibility.PUBLIC.rawValue,
            "status" to Status.PUBLISHED.rawValue
        )
    }
    /**
     * Selected album ids, changed by clicks and read by getData to mark holders as checked.
     */
    private var list: MutableList<String> = mutableListOf()

    private var albumsStore = AlbumsStore(superParams)

    private val emptyDataPlaceholder = Placeholder(
        icon = com.galvoto.designsystem.R.drawable.ic_disk_02_line_24,
        title = com.galvoto.translations.R.string.lb_no_albums_match_your_search
    )

    override val dataStore: StoreCallbacks<AlbumReview, AlbumsRequestsApollo.Params> = albumsStore
    override var emptyPlaceholder = emptyDataPlaceholder
    override var placeholder = emptyDataPlaceholder

    private var isMultiSelect = false

    // - - - - - - Life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        list = arguments
            ?.getStringArrayList(KEY_ALBUM_LIST)
            ?.toMutableList()
            ?: mutableListOf()

        isMultiSelect = arguments?.getBoolean(KEY_MULTI_SELECT) ?: false

        messagePlaceholder = MessagePlaceHolder(emptyDataPlaceholder)

        // The listener is attached through a safe call, so it is only set if the adapter already
        // exists when onCreate runs.
        adapter?.mItemClickListener = FlexibleAdapter.OnItemClickListener r@{ view, position ->
            val holder = adapter?.getItem(position) as? AlbumSelectionHolder
            when (view.id) {
                com.galvoto.content.R.id.albumSelectionInfoView, com.galvoto.content.R.id.albumSelectionCheckBox -> {
                    // The id is toggled in both modes. For example, with ["a"] selected, tapping
                    // "a" gives [] and tapping "b" then gives ["b"].
                    holder?.model?.id?.let {
                        if (list.contains(it)) {
                            list.remove(it)
                        } else {
                            list += it
                        }
                    }
                    val model = holder?.model
                    // Only Identifiable models are emitted, paired with the title resource, and
                    // the click is then consumed. In single-select mode the dialog pops after the
                    // first pick. Any other view or model returns false.
                    if (model is Identifiable) {
                        onItemSelect.onNext(titleRes to model)
                        if (!isMultiSelect) {
                            navigationCallbacks?.popFragment()
                        }
                        return@r true
                    }
                }
            }
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is turned off for this picker.
        fragmentPullRefresh.disablePullToRefresh()
        fragmentContainer?.setBackgroundColor((com.galvoto.global.R.color.appFill01BackgroundColor).idToColor(context))
    }

    // - - - - - - Sync and async calls

    override fun getData() {
        // The fragment itself is passed as the error callbacks to both the success and error
        // handlers.
        val callbacks = this as ErrorMessageCallbacks

        // Results are handled on the main thread. Disposing the request cancels load-more on the
        // adapter. Holders are built from the current selection and multi-select flag.
        val disposable = dataStore.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(adapter))
            .subscribe(
                OnSuccessListResponse(
                    adapter = adapter,
                    pullToRefresh = fragmentPullRefresh,
                    dataIds = dataIds,
                    errorMessageCallbacks = callbacks,
                    handleHolders = { listx ->
                        listx.map { AlbumSelectionHolder(it, list.contains(it.id), isMultiSelect) }
                    }
                ),
                OnErrorResponse(
                    pullToRefresh = fragmentPullRefresh,
                    loaderProgressCircular = fragmentLoaderProgressCircular,
                    errorMessageCallbacks = callbacks
                )
            )
        // Adding the disposable to the shared composite lets it be disposed together with the
        // fragment's other requests.
        onRequestCompositeDisposable?.add(disposable)
    }

}
