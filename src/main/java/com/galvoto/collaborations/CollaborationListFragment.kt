/*
 * Shows a searchable, paginated, pull-to-refresh list of members for one playlist, each with a
 * button to invite or remove them as a collaborator. onCreate reads the playlist id from the
 * arguments, puts it into superParams, builds the store from those params and sets up an adapter
 * with a search header and an endless-scroll loader. getData asks the store for a page and turns
 * the results into invitation holders. Typing in the search header resets the query and page and
 * restarts loading. Button taps go to collaboratorAction, which updates the matching row in place
 * once the store call succeeds.
 */
package com.galvoto.collaborations

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.holders.CollaboratorInvitationHolder
import com.galvoto.collaborations.models.PlaylistCollaborator
import com.galvoto.collaborations.store.CollaboratorPlaylistStore
import com.galvoto.collaborations.views.AddPlusButton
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
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.SearchCallbacks
import com.galvoto.models.Placeholder
import com.galvoto.models.forms.LabelData
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.holders.SearchHeaderHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class CollaborationListFragment : FilteredFragment<PlaylistCollaborator, CollaboratorRequestApolloParams>(), SearchCallbacks {

    override var dataStore: CollaboratorPlaylistStore? = null

    override val isPrivate: Boolean = false

    private lateinit var searchHeader: SearchHeaderHolder

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val mainLayoutIDs: Array<Int> = arrayOf(CollaboratorInvitationHolder.LAYOUT_ID)

    override val headerLayoutIDs: Array<Int> = arrayOf(SearchHeaderHolder.LAYOUT_ID)

    override val mainLayout: Layouts = Layouts.PULL_REFRESH

    /**
     * Paging starts at page 0 with 20 items per page; itemId and query are filled in later by
     * onCreate, onTextChanged and onRefresh.
     */
    override var superParams: CollaboratorRequestApolloParams = CollaboratorRequestApolloParams.build { page = 0; size = 20 }

    /**
     * The action is onRefresh, which clears the search text, so the clear-search label does what
     * it says.
     */
    override var placeholder: Placeholder = Placeholder(
        icon = com.galvoto.designsystem.R.drawable.ic_users_01_line_24,
        title = com.galvoto.translations.R.string.txt_no_results,
        actionLabelData = LabelData(com.galvoto.translations.R.string.lb_clear_search),
        action = ::onRefresh)

    /**
     * Stays empty if the fragment was created without the PLAYLIST_KEY argument.
     */
    private var playlistId: String = ""

    /**
     * Kept apart from the composite disposable so that a new search can cancel just the page
     * request in flight.
     */
    private var fetchDisposable: Disposable? = null

    companion object {

        fun newInstance(playlistId: String): CollaborationListFragment {
            val fragment = CollaborationListFragment()
            // The id goes into the arguments bundle rather than a field, so Android restores it
            // when it recreates the fragment.
            fragment.arguments = Bundle().apply { putString(PLAYLIST_KEY, playlistId) }
            return fragment
        }

        private const val PLAYLIST_KEY = "PLAYLIST_KEY"

        private const val NAME = "CollaborationListScreen"
        private const val TAG = "COLLAB_LIST"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playlistId = (arguments?.getString(PLAYLIST_KEY) ?: "")
        // This must run before the store is built, because the store is given superParams at
        // construction.
        superParams.itemId = playlistId
        dataStore = CollaboratorPlaylistStore(superParams)
        emptyPlaceholder = placeholder
        searchHeader = SearchHeaderHolder(activity, this, com.galvoto.translations.R.string.lb_search_for_collaborators.idToString(context), this)
        val adapter = GalvoToAdapter(arrayListOf<IFlexible<*>>())
        adapter.addItem(searchHeader)
        // Loading at start-up makes the adapter call this fragment's endless-scroll listener for
        // the first page, showing LoaderHolder while it waits. A new page is requested once the
        // user is within 10 items of the end.
        adapter.setLoadingMoreAtStartUp(true)
        adapter.setEndlessScrollThreshold(10)
        adapter.setEndlessScrollListener(this, LoaderHolder())
        this.adapter = adapter
        messagePlaceholder = MessagePlaceHolder(placeholder, isFullHeight = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentPullRefresh?.enablePullToRefresh(this)
        fragmentRecyclerView?.let {
            // Adds top and bottom margin padding; turning clipToPadding off lets rows scroll
            // through that padding instead of being cut off at it.
            it.setPadding(0, com.galvoto.global.R.dimen.defaultMargins.idToDimen(it.context), 0, com.galvoto.global.R.dimen.defaultMargins.idToDimen(it.context))
            it.clipToPadding = false
        }
        navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.lb_invite.idToString(context))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the keyboard the search field may have opened, so it does not stay up after the
        // view is gone.
        activity?.hideKeyboard()
    }

    override fun getData() {
        dataStore?.let {
            Log.d(TAG, "getData")
            // Results are observed on the main thread because the callbacks touch the adapter and
            // views. doOnDispose stops the adapter's load-more state when the request is
            // cancelled, for example by a new search.
            val disposable = it.fetchDataAsyncSingle().observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(CancelLoadMore(adapter))
                .subscribe(OnSuccessResponse<PlaylistCollaborator>(fragmentPullRefresh, dataIds, this) { collabs ->
                    Log.d(TAG, "OnSuccessResponse")
                    adapter?.let {ada ->
                        // Collaborators and pending invites can be removed, everyone else can be invited
                        ada.onLoadMoreComplete(collabs.map { CollaboratorInvitationHolder(it, if (it.isCollaborator || it.isPendingApproval) AddPlusButton.ButtonState.REMOVE else AddPlusButton.ButtonState.PLUS, ::collaboratorAction) })
                        fragmentLoaderProgressCircular?.hide()
                    }
                    fragmentPullRefresh?.stopRefreshing()
                }, OnErrorResponse<Throwable>(fragmentPullRefresh, null, this, placeholder) {
                    Log.d(TAG, "OnErrorResponse")
                    hideFragmentLoader()
                })
            fetchDisposable = disposable
            // Also added to the shared composite so that it is disposed with the fragment, not
            // only when a new search cancels it.
            onCreateCompositeDisposable?.add(disposable)
        }
    }

    /**
     * The order matters here. The params are reset first, then the old request is disposed so its
     * page cannot land in the cleared list, and only then does loading restart from page 0 with
     * the new query.
     */
    override fun onTextChanged(text: String) {
        with(superParams) {
            query = text.ifEmpty { "" }
            page = 0
        }
        fetchDisposable?.dispose()
        clearData()
        adapter?.let {
            it.cancelLoadMore()
            it.loadStartUp()
        }
    }

    /**
     * Left empty because searching already runs on every text change in onTextChanged.
     */
    override fun onSearchTapped(searchWord: String?) {

    }

    /**
     * Clears the query and the header's text, then redraws the header row so the field shows
     * empty, before the base refresh reloads the list.
     */
    override fun onRefresh() {
        superParams.query = ""
        searchHeader.searchTerm = ""
        adapter?.let {
            it.cancelLoadMore()
            it.notifyItemChanged(it.getGlobalPositionOf(searchHeader))
        }
        super.onRefresh()
    }

    /**
     * The state is the button's current state. PLUS sends an invite, while REMOVE and MORE_OPTION
     * remove the member, and every other state is ignored. The requests go into the composite
     * disposable and not fetchDisposable, so typing a new search does not cancel them.
     */
    fun collaboratorAction(state: AddPlusButton.ButtonState, memberId: String) {
        dataStore?.let {
            when (state) {
                AddPlusButton.ButtonState.PLUS -> {
                    val disposable = it.invitePlaylistCollaborator(memberId, playlistId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                adapter?.let { ada ->
                                    val holder =
                                        ada.currentItems.filterIsInstance<CollaboratorInvitationHolder<*>>().firstOrNull {
                                            val model = it.model as PlaylistCollaborator
                                            model.profile.id == memberId
                                        } ?: return@subscribe
                                    (holder.model as PlaylistCollaborator).isPendingApproval = true
                                    holder.update(AddPlusButton.ButtonState.REMOVE)
                                    ada.notifyItemChanged(ada.getGlobalPositionOf(holder))
                                }
                            },
                            {
                                // On failure the row is left unchanged and a toast shows the
                                // error's localized message.
                                ToastMessageManager.instance.showMessage(context, view,
                                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                            }
                        )
                    onCreateCompositeDisposable?.add(disposable)
                }
                AddPlusButton.ButtonState.MORE_OPTION, AddPlusButton.ButtonState.REMOVE -> {
                    val disposable = it.removePlaylistCollaborator(memberId, playlistId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                adapter?.let { ada ->
                                    val holder =
                                        ada.currentItems.filterIsInstance<CollaboratorInvitationHolder<*>>().firstOrNull {
                                            val model = it.model as PlaylistCollaborator
                                            model.profile.id == memberId
                                        } ?: return@subscribe
                                    // Clearing both flags makes the model match the PLUS state in
                                    // getData's mapping, so the row looks the same if it is loaded
                                    // again.
                                    val model = holder.model as PlaylistCollaborator
                                    model.isPendingApproval = false
                                    model.isCollaborator = false
                                    holder.update(AddPlusButton.ButtonState.PLUS)
                                    ada.notifyItemChanged(ada.getGlobalPositionOf(holder))
                                }
                            },
                            {
                                ToastMessageManager.instance.showMessage(context, view,
                                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                            }
                        )
                    onCreateCompositeDisposable?.add(disposable)
                }
                else -> {

                }
            }
        }
    }

}
