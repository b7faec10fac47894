/*
 * Shows the user's photos as a paged two-column grid, requesting pages through PhotosRequestsV2
 * and wrapping each returned Photo in a PhotoItemHolder. onCreate builds the adapter (endless
 * scroll with a loader item, tap handling) and the empty-state placeholder; onViewCreated attaches
 * the grid, pull-to-refresh and three event subscriptions. Pull-to-refresh, a deleted photo and an
 * uploaded photo all go through onRefresh, which clears the list, resets paging and reloads, while
 * a caption edit patches the matching holder in place. The event subscriptions live in
 * compositeDisposable, which is created in onViewCreated and torn down in onDestroyView.
 */
package com.galvoto.studio.photos

import android.os.Bundle
import android.view.View
import com.galvoto.api.photos.PhotosRequestsV2
import com.galvoto.files.decorators.GridSpacingItemDecoration
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.models.Placeholder
import com.galvoto.studio.R
import com.galvoto.studio.photos.dialogs.EditCaptionDialogFragment
import com.galvoto.studio.photos.dialogs.PhotosNavDialogFragment
import com.galvoto.studio.photos.dialogs.UploadPhotoDialogFragment
import com.galvoto.studio.photos.holders.PhotoItemHolder
import com.galvoto.studio.photos.models.Photo
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.galvoto.designsystem.R as BSDesignR
import com.galvoto.global.R as BSGlobalR
import com.galvoto.translations.R as BSTranslations

class PhotosFragment : FilteredFragment<Photo, PhotosRequestsV2.Params>() {

    companion object {
        private const val TAG = "PHOTOS_FRAG"
        private const val NAME = "PhotosListScreen"
        fun newInstance() = PhotosFragment()
    }

    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Progress item handed to the endless-scroll listener; each getData response, success or
     * error, removes it from the adapter again.
     */
    private var loader = LoaderHolder()

//
// SETTINGS
//

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override val mainLayoutIDs: Array<Int?> =
        arrayOf(PhotoItemHolder.LAYOUT_ID)

    override val mainLayout: Layouts = Layouts.PULL_REFRESH_PLUS

//
// PARAMS
//

    override val superParams: PhotosRequestsV2.Params? = PhotosRequestsV2.Params.build {
        // One mutable params object is shared for the fragment's life; resetParams writes page and
        // size back to these starting values, while retrieve keeps whatever it holds.
        this.page = 0
        this.size = 20
        this.retrieve = "all"
    }

//
// LIFECYCLE
//

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize the Adapter
        adapter = GalvoToAdapter(emptyList()).apply {
            setLoadingMoreAtStartUp(true)
            // Asks the adapter to request more data when the list is within 5 items of its end.
            setEndlessScrollThreshold(5)
            setEndlessScrollListener(this@PhotosFragment, loader)
            // Returns true only for taps on photoContainer, so such a tap counts as handled even
            // when the item is not a PhotoItemHolder and nothing opens.
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                val holder = (this.getItem(position) as? PhotoItemHolder)

                when (view.id) {
                    R.id.photoContainer -> {
                        if (holder != null) {
                            mainCallbacks?.showFragment(
                                PhotosNavDialogFragment.newInstance(
                                    PhotosNavDialogFragment.State.DETAILS,
                                    holder.model
                                )
                            )
                        }
                        true
                    }
                    else -> false
                }
            }
        }

        // The title fills the default empty-text template with the lowercased photos label, and
        // the placeholder is sized to full height.
        messagePlaceholder = MessagePlaceHolder(
            Placeholder(
                BSDesignR.drawable.ic_image_01_line_24,
                titleString = String.format(
                    idToString(BSTranslations.string.txt_default_empty_placeholder, context),
                    idToString(BSTranslations.string.lb_photos, context).lowercase()
                ),
                message = BSTranslations.string.txt_no_photos_uploaded_message
            ),
            isFullHeight = true
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(
            idToString(BSTranslations.string.lb_photos, context)
        )

        // Apply adapter, layout and decorator to recyclerview
        fragmentRecyclerView?.apply {
            // The recycler view gets the grid manager before the adapter, so span sizes are in
            // place when items first lay out.
            layoutManager = getGridSetup()
            adapter = this@PhotosFragment.adapter
            layoutParams.updateHeightToMatchParent()
            addItemDecoration(GridSpacingItemDecoration(context, R.dimen.photoContainerMargin, BSGlobalR.dimen.appDefaultMargins, BSGlobalR.dimen.appDefaultMargins))
        }

        fragmentPullRefresh?.let {
            it.enablePullToRefresh(this)
        }

        // Initialize dispose helper
        compositeDisposable = CompositeDisposable()
        // These three calls must follow the assignment above, because each adds through
        // compositeDisposable?.add and would silently subscribe to nothing while it is null.
        addPhotoDeletedObservable()
        addPhotoUpdatedObservable()
        addPhotoUploadedObservable()

    }

    override fun onDestroyView() {
        // Disposing ends all three event subscriptions; clearing it and setting the field to null
        // leaves no reference to the torn-down view's listeners.
        compositeDisposable?.apply {
            dispose()
            clear()
        }
        compositeDisposable = null
        super.onDestroyView()
    }

//
// IMPLEMENTING METHODS
//

    override fun onRefresh() {
        // The list is cleared and paging reset before the request, so the first response replaces
        // the old items instead of being appended to them.
        clearData()
        resetParams()
        getData()
    }

    override fun getData() {
        // With no params there is no request, and any running refresh indicator is left spinning.
        val params = superParams ?: return
        // This request is held by the inherited onCreateViewCompositeDisposable, not by this
        // class's compositeDisposable.
        onCreateViewCompositeDisposable?.add(PhotosRequestsV2.getPhotos(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { photos -> // On next
                    handleSuccess(photos.map { Photo.initWith(it, context) }) { newPhotos ->
                        newPhotos.map { PhotoItemHolder(it) }
                    }
                    fragmentPullRefresh?.let { stopRefreshing(it) }
                    adapter?.let { it.removeItem(it.getGlobalPositionOf(loader)) }
                },
                { th -> // On error
                    handleError(Exception(th))
                    fragmentPullRefresh?.let { stopRefreshing(it) }
                    adapter?.let { it.removeItem(it.getGlobalPositionOf(loader)) }
                }
            ))
    }

    override fun handleCreateNavigationButton(): Boolean {
        // The navigation button opens the photos dialog in upload mode; returning true marks the
        // press as handled.
        mainCallbacks?.showFragment(PhotosNavDialogFragment.newInstance(PhotosNavDialogFragment.State.UPLOAD))
        return true
    }

    /**
     * Reset params
     * This resets the paging in the params
     */
    private fun resetParams() {
        // Only page and size are reset to 0 and 20; if superParams is null nothing changes.
        superParams?.apply {
            page = 0
            size = 20
        }
    }

//
// OBSERVABLES
//

    private fun addPhotoDeletedObservable() {
        compositeDisposable?.add(
            PhotoDetailsFragment.onPhotoDeleted
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Refresh the photos
                    onRefresh()
                })
    }

    private fun addPhotoUpdatedObservable() {
        compositeDisposable?.add(
            EditCaptionDialogFragment.onPhotoUpdated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pair ->
                    // Change the photo caption
                    val items = adapter?.currentItems?.filterIsInstance<PhotoItemHolder>()
                    // The caption goes to the first holder whose model id equals the event's id;
                    // if no loaded item matches, the event is ignored.
                    val item = items?.firstOrNull {
                        it.model.id == pair.first
                    }
                    item?.model?.caption = pair.second
                })
    }

    private fun addPhotoUploadedObservable() {
        compositeDisposable?.add(
            UploadPhotoDialogFragment.onPhotoUploaded
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onRefresh()
                })
    }

//
// HELPERS
//

    private fun getGridSetup(): GridLayoutManager {
        // Two columns: each photo takes one span, while the message placeholder and the loader
        // take both. For example, after 20 photos the loader at position 20 fills a row of its
        // own.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = adapter?.getItem(position)
                // the 2 here is for how many spaces this should have
                return if (item is MessagePlaceHolder || item is LoaderHolder) 2 else 1
            }
        }
        return layoutManager
    }

}
