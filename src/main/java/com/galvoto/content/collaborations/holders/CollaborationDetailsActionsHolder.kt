/*
 * Renders the actions row of a collaboration's details screen, with accept, reject, resend-invite
 * and an open-on-marketplace link, as a FlexibleAdapter item. bindViewHolder chooses which buttons
 * are visible from canAcceptCollab, an INVITED status and whether the user is the main
 * collaborator, and wires each button to push the collaboration id into a subject in the companion
 * object. The view holder keeps the collaboration handed to it at bind time, so its click handler
 * can route the open link to the track, album or sound kit subject together with the view's
 * context. Because the subjects live in the companion object, every instance of this item emits
 * into the same streams.
 */
package com.galvoto.content.collaborations.holders

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.content.R
import com.galvoto.content.collaborations.models.ContentCollaboration
import com.galvoto.content.databinding.RecyclerviewCollaborationDetailsActionsBinding
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * isToShowMarketplace and showMarketplaceLabelRes only affect the open link, which is shown by
 * default with the view-on-marketplace label.
 */
class CollaborationDetailsActionsHolder(
    private var collaboration: ContentCollaboration,
    private var canAcceptCollab: Boolean,
    private var isToShowMarketplace: Boolean = true,
    private var showMarketplaceLabelRes: Int = com.galvoto.translations.R.string.lb_view_on_marketplace
) : AbstractFlexibleItem<CollaborationDetailsActionsHolder.ViewHolder>(), IHolder<ContentCollaboration> {

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter){
        /**
         * Stays null until the first bind, and onClick returns early while it is null, so a click
         * before binding does nothing.
         */
        private var collaboration:ContentCollaboration? = null
        val binding:RecyclerviewCollaborationDetailsActionsBinding = RecyclerviewCollaborationDetailsActionsBinding.bind(view)
        init {
            // Only the open link is routed through onClick, while the accept, reject and resend
            // buttons get their handlers through setAction in bindViewHolder.
            binding.collaborationDetailsActionOpenTextView.setOnClickListener(this)
        }
        fun update(newCollaboration: ContentCollaboration){
            collaboration = newCollaboration
        }

        override fun onClick(v: View?) {
            super.onClick(v)
            val collab = collaboration?:return
            val context = binding.root.context?:return
            if(v?.id == R.id.collaborationDetailsActionOpenTextView){
                when {
                    // Track is checked before album and sound kit, so an item that matches several
                    // kinds opens as a track.
                    collab.collaboratorItem.isTrack() -> {
                        // The track id is the part of the item id starting at "TK"
                        Regex(pattern = "(TK.*)").find(collab.collaboratorItem.id)?.groupValues?.getOrNull(1)?.let {trackID->
                            onOpenCollaborationTrack.onNext(Pair(context, trackID))
                        }
                    }
                    // Album and sound kit pass the whole item id, unlike the track branch, which
                    // passes only the extracted part, for example "TK99" from "AB12TK99", and
                    // emits nothing when the id has no "TK".
                    collab.collaboratorItem.isAlbum() -> {
                        onOpenCollaborationAlbum.onNext(Pair(context, collab.collaboratorItem.id))
                        return
                    }
                    collab.collaboratorItem.isSoundKit() -> {
                        onOpenCollaborationSoundKit.onNext(Pair(context, collab.collaboratorItem.id))
                        return
                    }
                }
            }
        }
    }

    /**
     * equals and hashCode go through this model, so they compare only the collaboration.
     */
    override fun getModel(): ContentCollaboration = collaboration

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?: return
        // Runs on every bind, so a recycled view holder clicks through to the collaboration it
        // currently shows.
        holder.update(collaboration)
        val binding = holder.binding
        binding.apply {
            collaborationDetailsActionAcceptButton.apply {
                // Accept and reject share this condition: only a non-main collaborator of an
                // INVITED collaboration sees them, and only when canAcceptCollab is true.
                visibility = if(collaboration.isUserMainCollaborator().not()
                    && canAcceptCollab
                    && collaboration.status == CollaborationStatus.INVITED) View.VISIBLE else View.GONE
                // Showing loading here and disabling the other two buttons keeps a second action
                // from being sent while this one is pending.
                setAction {
                    showLoading()
                    collaborationDetailsActionRejectButton.setActionEnabled(false)
                    collaborationResentInviteButton.setActionEnabled(false)
                    onAcceptCollaboration.onNext(collaboration.id)
                }
            }
            collaborationDetailsActionRejectButton.apply {
                visibility = if(collaboration.isUserMainCollaborator().not()
                    && canAcceptCollab
                    && collaboration.status == CollaborationStatus.INVITED) View.VISIBLE else View.GONE
                setAction {
                    showLoading()
                    collaborationDetailsActionAcceptButton.setActionEnabled(false)
                    collaborationResentInviteButton.setActionEnabled(false)
                    onRejectCollaboration.onNext(collaboration.id)
                }
            }
            collaborationResentInviteButton.apply {
                // Clears any spinner left over from an earlier tap each time the row is bound.
                hideLoading()
                // This requires the main collaborator, while accept and reject require the
                // opposite, so resend never shows at the same time as them.
                visibility = if(canAcceptCollab
                    && collaboration.status == CollaborationStatus.INVITED
                    && collaboration.isUserMainCollaborator()) View.VISIBLE else View.GONE
                setAction {
                    showLoading()
                    collaborationDetailsActionAcceptButton.setActionEnabled(false)
                    collaborationDetailsActionRejectButton.setActionEnabled(false)
                    onResendCollaboration.onNext(collaboration.id)
                }
            }
            collaborationDetailsActionOpenTextView.apply {
                changeVisibility(isToShowMarketplace)
                this.text = showMarketplaceLabelRes.idToString(context)
            }
        }
    }

    /**
     * Items with equal collaborations count as equal even when their canAcceptCollab or
     * marketplace settings differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CollaborationDetailsActionsHolder

        return this.model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    companion object{
        private const val TAG = "COLLAB_DETAILS_TAG_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_collaboration_details_actions
        /**
         * A PublishSubject delivers only to observers subscribed at the time of the emission, so
         * clicks made with no subscriber are dropped.
         */
        val onAcceptCollaboration: PublishSubject<String> = PublishSubject.create()
        val onRejectCollaboration: PublishSubject<String> = PublishSubject.create()
        val onResendCollaboration: PublishSubject<String> = PublishSubject.create()
        /**
         * The Context is the clicked view's context, passed along so subscribers can open the
         * track, album or sound kit from it.
         */
        val onOpenCollaborationTrack: PublishSubject<Pair<Context,String>> = PublishSubject.create()
        val onOpenCollaborationAlbum: PublishSubject<Pair<Context,String>> = PublishSubject.create()
        val onOpenCollaborationSoundKit: PublishSubject<Pair<Context,String>> = PublishSubject.create()
    }

}
