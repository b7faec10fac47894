/*
 * Shows the user's pending playlist collaboration invitations as a pull-to-refresh, endlessly
 * scrolling list of cards, and lets the user accept or refuse each one. onCreate builds the store
 * from the paging params and wires the adapter so that load-more calls come back to this fragment.
 * getData then asks the store for pending invites and hands them to the adapter as card holders on
 * the main thread. Each card's buttons route to handleInvitation, which calls the accept or refuse
 * endpoint and, on success, drops that card and restores the empty placeholder once nothing is
 * left. Every subscription is added to onCreateCompositeDisposable.
 */
package com.galvoto.collaborations

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.holders.CollaboratorInvitationCardHolder
import com.galvoto.collaborations.models.CollaboratorSimple
import com.galvoto.collaborations.models.PlaylistCollaborator
import com.galvoto.collaborations.store.CollaboratorPlaylistStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.fragments.rx.OnSuccessResponse
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.holders.SearchHeaderHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class CollaborationInvitationListFragment : FilteredFragment<PlaylistCollaborator, CollaboratorRequestApolloParams>() {

    /**
     * Stays null until onCreate; getData and handleInvitation return at once without it, so calls
     * made before onCreate do nothing.
     */
    override var dataStore: CollaboratorPlaylistStore? = null
    override val isPrivate = false

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val mainLayoutIDs: Array<Int> = arrayOf(CollaboratorInvitationCardHolder.LAYOUT_ID)
    override val headerLayoutIDs: Array<Int> = arrayOf(SearchHeaderHolder.LAYOUT_ID)
    override val mainLayout: Layouts
        get() = Layouts.PULL_REFRESH
    /**
     * The first request asks for page 0 with 20 invitations per page; this same params object is
     * passed to the store in onCreate.
     */
    override var superParams: CollaboratorRequestApolloParams =
        CollaboratorRequestApolloParams.build {
            page = 0
            size = 20
        }
    /**
     * Used both as the empty-list placeholder and inside the MessagePlaceHolder built in onCreate.
     */
    override var placeholder: Placeholder = Placeholder(
        com.galvoto.designsystem.R.drawable.ic_invite_received_line_24,
        com.galvoto.translations.R.string.txt_no_invitations_were_found,
        actionTitle = com.galvoto.translations.R.string.lb_no_invites_yet
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataStore = CollaboratorPlaylistStore(superParams)
        setEmptyPlaceholder(placeholder)
        adapter = GalvoToAdapter(ArrayList<IFlexible<*>>()).apply {
            // With FlexibleAdapter, loading more at startup fires the endless scroll listener as
            // soon as the list is shown. The threshold of 10 fires it again once the user is
            // within 10 items of the end. LoaderHolder is the progress row shown while a page
            // loads.
            this.setLoadingMoreAtStartUp(true)
            this.setEndlessScrollThreshold(10)
            this.setEndlessScrollListener(this@CollaborationInvitationListFragment, LoaderHolder())
        }
        messagePlaceholder = MessagePlaceHolder(placeholder = placeholder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes this fragment as the refresh listener, so a pull goes back through this
        // fragment's refresh handling.
        fragmentPullRefresh?.enablePullToRefresh(this)
        fragmentRecyclerView?.apply {
            // Adds top and bottom padding of defaultMargins; clipToPadding false lets cards scroll
            // through that padding instead of being cut off at its edge.
            setPadding(
                0,
                com.galvoto.global.R.dimen.defaultMargins.idToDimen(context),
                0,
                com.galvoto.global.R.dimen.defaultMargins.idToDimen(context)
            )
            clipToPadding = false
        }
        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_collaborations.idToString(context))
    }

    override fun getData() {
        val dataStore = this.dataStore ?: return
        Log.d(TAG, "getData")
        // Results are observed on the main thread because the success callback changes the adapter
        // and views. Disposing the subscription runs CancelLoadMore with the adapter.
        val disposable = dataStore.getPendingPlaylistCollaborationInvites()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(CancelLoadMore(adapter))
            .subscribe(
                OnSuccessResponse(
                    fragmentPullRefresh,
                    dataIds,
                    this
                ) { collabs: List<CollaboratorSimple> ->
                    Log.d(TAG, "OnSuccessResponse")
                    // onLoadMoreComplete appends the mapped cards to the adapter. For example, a
                    // page of 3 invites adds 3 cards. If the adapter is null, nothing is added,
                    // but refreshing still stops.
                    adapter?.let { loadedAdapter ->
                        loadedAdapter.onLoadMoreComplete(collabs.map {
                            // Each invite becomes one card, and the card's buttons call
                            // handleInvitation with that invite and a true or false choice.
                            CollaboratorInvitationCardHolder(
                                mainActivityCallbacks = mainCallbacks,
                                collaboratorSimple = it,
                                showMoreOption = {

                                },
                                buttonAction = ::handleInvitation
                            )
                        })
                        fragmentLoaderProgressCircular?.hide()
                    }
                    fragmentPullRefresh?.stopRefreshing()
                },
                OnErrorResponse(
                    fragmentPullRefresh,
                    null,
                    this
                ) { error ->
                    Log.d(TAG, "OnErrorResponse")
                    // On failure only the loader is hidden; cards already in the list stay as they
                    // were.
                    hideFragmentLoader()
                }
            )
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Accepts when isAccept is true and refuses otherwise; both branches send collaboratorItem.id
     * and handle the reply the same way.
     */
    fun handleInvitation(
        collaborator: CollaboratorSimple,
        isAccept: Boolean,
    ) {
        val dataStore = this.dataStore ?: return
        if (isAccept) {
            val disposable = dataStore.acceptCollaborationToPlaylist(collaborator.collaboratorItem.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        adapter?.apply {
                            // Matches the card by comparing its model with the invite using ==. If
                            // no card matches, the success callback returns without touching the
                            // list.
                            val holder = currentItems.filterIsInstance<CollaboratorInvitationCardHolder>()
                                .find {
                                    it.model == collaborator
                                } ?: return@subscribe
                            // The global position includes the search header row, so it is not the
                            // index into the invite list alone.
                            this.removeItem(this.getGlobalPositionOf(holder))
                            this.notifyItemChanged(this.getGlobalPositionOf(holder))

                            // Shows the empty placeholder when the removed card was the last one.
                            addEmptyPlaceholderIfNecessary()
                        }
                    }, {
                        // On failure a toast shows the error's localized message, and the card
                        // stays in place so the user can try again.
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                                it.getLocalizedMessage(
                                    context
                                )
                            )
                        )
                    })
            onCreateCompositeDisposable?.add(disposable)
        } else {
            // Mirrors the accept branch but calls the refuse endpoint.
            val disposable = dataStore.refuseCollaborationToPlaylist(collaborator.collaboratorItem.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        adapter?.apply {
                            val holder = currentItems.filterIsInstance<CollaboratorInvitationCardHolder>()
                                .find {
                                    it.model == collaborator
                                } ?: return@subscribe
                            this.removeItem(this.getGlobalPositionOf(holder))
                            this.notifyItemChanged(this.getGlobalPositionOf(holder))

                            addEmptyPlaceholderIfNecessary()
                        }
                    }, {
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                                it.getLocalizedMessage(
                                    context
                                )
                            )
                        )
                    })
            onCreateCompositeDisposable?.add(disposable)
        }
    }

    companion object {
        /**
         * TAG is used for logging and as tagName; NAME is returned as propertyName.
         */
        private const val TAG = "COLLAB_LIST"
        private const val NAME = "CollaborationInvitationListScreen"
        /**
         * Takes no arguments; paging starts from the default superParams.
         */
        fun newInstance() = CollaborationInvitationListFragment()
    }
}
