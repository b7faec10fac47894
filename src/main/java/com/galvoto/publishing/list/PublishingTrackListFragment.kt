/*
 * Lists the user's publishing tracks in a paged RecyclerView backed by PublishingStore. onCreate
 * sets up an adapter that loads more rows while scrolling. It also subscribes to create, update,
 * delete and edit events from the create form and the track sheet, and applies each one to the
 * list on the main thread. getData fetches through the store and maps tracks into
 * PublishingTrackItemHolder rows, and onRefresh clears the store's pagination first. The create
 * button opens onboarding or the track form depending on feature status, and the more menu opens
 * the publishing settings info sheet.
 */
package com.galvoto.publishing.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.publishing.PublishingWrapper
import com.galvoto.publishing.create.CreatePublishingTrackFragment
import com.galvoto.publishing.create.TrackNavDialogFragment
import com.galvoto.publishing.details.PublishingSettingsInfoSheetFragment
import com.galvoto.publishing.details.PublishingTrackSheetFragment
import com.galvoto.publishing.holders.PublishingTrackItemHolder
import com.galvoto.publishing.models.PublishingTrack
import com.galvoto.publishing.store.PublishingStore
import com.galvoto.studioapi.publishing.PublishingRequestsApollo
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * The Publishing tab: the user's publishing tracks, paged. The create button adds a track (or
 * opens publishing onboarding while it is not complete), the more menu opens the publishing
 * information, and a track's options edit or delete it.
 */
class PublishingTrackListFragment : FilteredFragment<PublishingTrack, PublishingRequestsApollo.Params>(), MenuProvider {

    companion object {
        private const val TAG = "PUBLISHING_TRACK_LIST_FRAG"
        private const val NAME = "PublishingTrackListScreen"

        fun newInstance() = PublishingTrackListFragment()
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayoutIDs: Array<Int> = arrayOf(PublishingTrackItemHolder.LAYOUT_ID)
    override val mainLayout = Layouts.SIMPLE
    /**
     * Asks for 20 tracks per request, and the store is built from these same params.
     */
    override val superParams = PublishingRequestsApollo.Params.build {
        page = -1
        size = 20
    }

    private val publishingStore = PublishingStore(superParams)
    /**
     * Returns the store this fragment fetches, deletes and loads tracks with, so the base class
     * works on the same instance.
     */
    override val dataStore: StoreCallbacks<PublishingTrack, PublishingRequestsApollo.Params>
        get() = publishingStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading more starts at once. With FlexibleAdapter's endless scroll it fires again when
        // scrolling comes within 10 items of the end, and a LoaderHolder row shows meanwhile.
        adapter = GalvoToAdapter<IFlexible<*>>(mutableListOf()).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(this@PublishingTrackListFragment, LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor))
        }
        // Placeholder with a note icon and the no-results message, for a list with no tracks.
        messagePlaceholder = MessagePlaceHolder(Placeholder().apply {
            drawableRes = com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24
            title = com.galvoto.translations.R.string.txt_publishing_track_search_no_results_message
            drawableTintColor = com.galvoto.global.R.color.appTertiaryColor
        })
        // These subscriptions live on onCreateCompositeDisposable, not on the per-request one.
        // Each switches to the main thread because each one changes the adapter.
        onCreateCompositeDisposable?.apply {
            // A new track goes in at position 0, so it shows on top.
            add(CreatePublishingTrackFragment.onPublishingTrackCreated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { track -> addNewItemOnTop(0, track) { PublishingTrackItemHolder(mainCallbacks, it) } })
            add(CreatePublishingTrackFragment.onPublishingTrackUpdated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { track -> replaceTrack(track) })
            // Delete and edit events carry only the track id, and the track is found or loaded by
            // that id.
            add(PublishingTrackSheetFragment.onDeletePublishingTrack
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { trackId -> deleteTrack(trackId) })
            add(PublishingTrackSheetFragment.onEditPublishingTrack
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { trackId -> editTrack(trackId) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_publishing.idToString(context))
        // Pull to refresh reports to this fragment, which leads to onRefresh.
        fragmentPullRefresh?.enablePullToRefresh(this)
        addMenuProvider(this, this)
    }

    override fun getData() {
        // On success the page goes to handleSuccess with a mapper that turns each new track into a
        // row. A failure is wrapped in an Exception for handleError.
        onRequestCompositeDisposable?.add(
            publishingStore.fetchDataAsyncSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tracks ->
                    handleSuccess(tracks) { newTracks -> newTracks.map { PublishingTrackItemHolder(mainCallbacks, it) } }
                }, { handleError(Exception(it)) })
        )
    }

    /**
     * The list starts again from the first page.
     */
    override fun onRefresh() {
        // Cleared before super.onRefresh, so the store holds no pagination when the base refresh
        // runs.
        publishingStore.pagination = null
        super.onRefresh()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Cleared first, so the menu holds only the more-options entry.
        menu.clear()
        com.galvoto.designsystem.R.menu.menu_more_options.idToMenu(menuInflater, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            com.galvoto.designsystem.R.id.actionMore -> {
                mainCallbacks?.showBottomSheet(PublishingSettingsInfoSheetFragment.newInstance())
                // true marks the tap as handled; any other item returns false.
                true
            }
            else -> false
        }

    /**
     * A track is created once publishing onboarding is complete; before, onboarding opens.
     */
    override fun handleCreateNavigationButton(): Boolean {
        // A null user or feature gives null here, which is neither COMPLETE nor TERMINATED, so
        // onboarding opens. Both COMPLETE and TERMINATED open the track form.
        val publishing = PublishingWrapper.getMainUser().user?.feature?.publishing
        if (publishing != FeatureStatus.COMPLETE && publishing != FeatureStatus.TERMINATED) {
            mainCallbacks?.showFragment(PublishingWrapper.getOnBoardingFragment())
        } else {
            mainCallbacks?.showFragment(TrackNavDialogFragment.newInstance())
        }
        return true
    }

    private fun replaceTrack(track: PublishingTrack) {
        val adapter = adapter ?: return
        // Matches rows by track id. A track that is not in the list leaves the list unchanged.
        val position = adapter.currentItems.indexOfFirst { (it as? PublishingTrackItemHolder)?.model?.id == track.id }
        if (position >= 0) {
            adapter.updateItem(position, PublishingTrackItemHolder(mainCallbacks, track), null)
        }
    }

    private fun deleteTrack(trackId: String) {
        // The row is removed only after the store's delete succeeds. A failure shows a toast and
        // keeps the row.
        onCreateCompositeDisposable?.add(
            publishingStore.deletePublishingTrack(trackId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // getGlobalPositionOf gives the row's adapter position. An id with no row
                    // removes nothing.
                    adapter?.let { adapter ->
                        adapter.currentItems.firstOrNull { (it as? PublishingTrackItemHolder)?.model?.id == trackId }
                            ?.let { adapter.removeItem(adapter.getGlobalPositionOf(it)) }
                    }
                    // Runs after each successful delete, whether or not a row was found.
                    addEmptyPlaceholderIfNecessary()
                }, { showError(it) })
        )
    }

    private fun editTrack(trackId: String) {
        // The full track is loaded by id before the form opens. A failed load shows a toast
        // instead.
        onCreateCompositeDisposable?.add(
            publishingStore.getPublishingTrack(trackId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ track ->
                    // The form is seeded from the track, so no writer name is needed.
                    mainCallbacks?.showFragment(TrackNavDialogFragment.newInstance(track, null, null))
                }, { showError(it) })
        )
    }

    private fun showError(throwable: Throwable) {
        // The toast is titled with the throwable's localized message and anchored to the
        // activity's content view, which is null once the fragment has no activity.
        ToastMessageManager.instance.showMessage(
            context,
            activity?.findViewById(android.R.id.content),
            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context))
        )
    }
}
