/*
 * Shows one collaboration and lets its two parties accept, reject or resend it. The id and content
 * type come from the arguments newInstance writes. getData loads the collaboration and, when
 * available, its item, and stores both. loadScreen rebuilds every row from those stored values.
 * Button taps arrive through the actions holder's shared subjects, filtered to this screen's id.
 * Each answer updates the stored collaboration and redraws the screen; accepts and rejects are
 * also broadcast to other screens.
 */
package com.galvoto.content.collaborations

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.collaborations.holders.CollaborationDetailsActionsHolder
import com.galvoto.content.collaborations.holders.CollaborationDetailsCollaboratorsHolder
import com.galvoto.content.collaborations.holders.CollaborationDetailsItemHolder
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.content.collaborations.models.ContentCollaboration
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsItem
import com.galvoto.content.collaborations.store.ContentCollaborationStore
import com.galvoto.content.shared.dialogs.holders.ContentDetailsHeaderHolder
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.SuperDetailsFragment
import com.galvoto.global.extensions.getCoordinatorLayout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Details of one collaboration: header, the collaborated item, both collaborators and the
 * accept / reject / resend actions. An accepted or rejected collaboration is emitted on
 * onCollaborationUpdated so the lists can update their row.
 */
class CollaborationDetailsFragment : SuperDetailsFragment() {

    override val tagName = TAG
    override val propertyName: String = NAME

    /**
     * Null when the arguments lack an id, in which case getData loads nothing.
     */
    private var collaborationId: String? = null
    /**
     * TRACK is used when no content type argument is given.
     */
    private var collaborationContentType = CollaborationContentType.TRACK
    private var collaboration: ContentCollaboration? = null
    private var itemData: DataCollaborationDetailsItem? = null

    private val store = ContentCollaborationStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            collaborationId = it.getString(KEY_COLLABORATION_ID)
            // valueOf throws for a name that is not a CollaborationContentType constant.
            it.getString(KEY_CONTENT_TYPE)?.let { type ->
                collaborationContentType = CollaborationContentType.valueOf(type)
            }
        }
        // The observers are registered once per fragment instance, so they outlive view
        // recreation; the subjects are shared, so each stream is filtered to this collaboration's
        // id.
        addActionsObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(collaborationContentType.getCollaborationDetailsTitle(view.context))
    }

    override fun getData() {
        val collaborationId = collaborationId ?: return
        val context = context ?: return
        // The load is tied to the view's disposables, so leaving the view cancels it.
        onCreateViewCompositeDisposable?.add(
            store.getCollaboration(collaborationId)
                .flatMap { collaboration ->
                    // The item part is optional: an item id of an unknown kind shows no item row.
                    store.getCollaborationItemData(collaboration, collaboration.collaboratorItem.id, context)
                        ?.map { Pair(collaboration, it) }
                        ?: Single.just(Pair(collaboration, null))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (collaboration, itemData) ->
                        this.collaboration = collaboration
                        // Both are kept so later actions can redraw the screen without fetching
                        // again.
                        this.itemData = itemData
                        loadScreen()
                    },
                    {
                        // On failure no rows are built, so only the error message is shown.
                        hideLoader()
                        showError(it)
                    }
                )
        )
    }

    /**
     * Does nothing until a collaboration is loaded. Otherwise it clears the adapter and adds the
     * rows again, so calling it again never duplicates rows.
     */
    private fun loadScreen() {
        val collaboration = collaboration ?: return
        adapter.clear()
        adapter.addItem(ContentDetailsHeaderHolder(collaboration.getHeaderData(), collaborationContentType))
        // The item row appears only when item data was found.
        itemData?.let { adapter.addItem(CollaborationDetailsItemHolder(it)) }
        adapter.addItem(CollaborationDetailsCollaboratorsHolder(collaboration, collaborationContentType))
        adapter.addItem(
            CollaborationDetailsActionsHolder(
                collaboration = collaboration,
                // Only the two parties of the collaboration may answer or resend it.
                canAcceptCollab = collaboration.isUserMainCollaborator() || collaboration.isUserGuestCollaborator(),
                isToShowMarketplace = collaboration.collaboratorItem.isTrack()
                        || collaboration.collaboratorItem.isAlbum()
                        || collaboration.collaboratorItem.isSoundKit(),
                showMarketplaceLabelRes = collaborationContentType.showMarketplaceLabelRes
            )
        )
        // Marks every current row as changed so the rebuilt holders are drawn.
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    private fun addActionsObservers() {
        onCreateCompositeDisposable?.add(
            CollaborationDetailsActionsHolder.onAcceptCollaboration
                .filter { it == collaborationId }
                .subscribe { onCollaborationAnswered(store.acceptCollaboration(it)) }
        )
        onCreateCompositeDisposable?.add(
            CollaborationDetailsActionsHolder.onRejectCollaboration
                .filter { it == collaborationId }
                .subscribe { onCollaborationAnswered(store.rejectCollaboration(it)) }
        )
        // Resending does not change the stored collaboration; both outcomes only redraw from it.
        onCreateCompositeDisposable?.add(
            CollaborationDetailsActionsHolder.onResendCollaboration
                .filter { it == collaborationId }
                .subscribe { id ->
                    onCreateCompositeDisposable?.add(
                        store.resendCollaboration(id)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    // the answer is the invitation's id, not a text to show
                                    ToastMessageManager.instance.showMessage(
                                        context,
                                        activity?.getCoordinatorLayout(),
                                        ToastMessageBuilderHelper.successMessageBuilder.setTitle(com.galvoto.translations.R.string.lb_sent)
                                    )
                                    loadScreen()
                                },
                                {
                                    showError(it)
                                    loadScreen()
                                }
                            )
                    )
                }
        )
    }

    /**
     * Shared by accept and reject: on success it stores the answer and redraws, and on failure it
     * shows the error and redraws from the unchanged data.
     */
    private fun onCollaborationAnswered(request: Single<ContentCollaboration>) {
        onCreateCompositeDisposable?.add(
            request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { updated ->
                        collaboration?.update(updated) ?: run { collaboration = updated }
                        loadScreen()
                        // Other screens are told only after this screen has redrawn.
                        onCollaborationUpdated.onNext(updated)
                    },
                    {
                        showError(it)
                        loadScreen()
                    }
                )
        )
    }

    /**
     * The error text is localized from the throwable using this fragment's context.
     */
    private fun showError(throwable: Throwable) {
        ToastMessageManager.instance.showMessage(
            context,
            activity?.getCoordinatorLayout(),
            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context))
        )
    }

    companion object {
        private const val TAG = "COLLABORATION_DETAILS_FRAG"
        private const val NAME = "CollaborationDetailsScreen"
        private const val KEY_COLLABORATION_ID = "COLLABORATION_ID_KEY"
        private const val KEY_CONTENT_TYPE = "CONTENT_TYPE_KEY"

        /**
         * Emits a collaboration after it was accepted or rejected on this screen.
         */
        val onCollaborationUpdated: PublishSubject<ContentCollaboration> = PublishSubject.create()

        /**
         * The content type is stored by name, matching the valueOf read in onCreate.
         */
        fun newInstance(collaborationId: String, collaborationContentType: CollaborationContentType): CollaborationDetailsFragment {
            return CollaborationDetailsFragment().apply {
                arguments = Bundle().also {
                    it.putString(KEY_COLLABORATION_ID, collaborationId)
                    it.putString(KEY_CONTENT_TYPE, collaborationContentType.name)
                }
            }
        }
    }
}
