/*
 * Renders one content collaboration as a row in a FlexibleAdapter list and forwards taps on that
 * row to a caller-supplied Actions listener. The item wraps one ContentCollaboration.
 * createViewHolder builds a ViewHolder from the inflated layout. bindViewHolder first hands the
 * collaboration and listener to that ViewHolder, then fills the avatar, title, subtitle, the other
 * collaborator's card and the status badge. Because view holders are recycled, the ViewHolder
 * keeps only the most recently bound collaboration, and its click handler reports that one.
 */
package com.galvoto.content.collaborations.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.collaborations.models.CollaboratorItem
import com.galvoto.content.R
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.content.collaborations.models.ContentCollaboration
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsCollaborator
import com.galvoto.content.databinding.RecyclerviewCollaborationListItemBinding
import com.galvoto.models.images.ImageFormat

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Item identity, through equals and hashCode, rests on the wrapped collaboration alone, so actions
 * and contentType take no part in the comparison.
 */
class CollaborationListItemHolder(
    private val collaboration: ContentCollaboration,
    private val actions: Actions?,
    private val contentType: CollaborationContentType
) : AbstractFlexibleItem<CollaborationListItemHolder.ViewHolder>(),
    IHolder<ContentCollaboration> {

    companion object {
        private const val TAG = "COLLABORATION_LIST_ITEM_HOLDER"
        /**
         * Returned by getLayoutRes, so the adapter inflates this layout for every instance of this
         * item.
         */
        val LAYOUT_ID: Int = R.layout.recyclerview_collaboration_list_item

    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view = view, adapter = adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        val collaboratorItem: CollaboratorItem = collaboration.collaboratorItem
        val status = collaboration.status
        // May be null, in which case the collaborator card receives a null avatar and a null name.
        val otherCollaborator = collaboration.getListOtherCollaborator()


        // Runs before the views are filled so that a tap on a recycled view is reported with this
        // collaboration, not the one the view showed before.
        holder?.update(actions = actions, collab = collaboration)

        holder?.binding?.also { binding ->

            binding.collaborationListItemImageView.updateAvatar(
                avatar = collaboratorItem.avatar,
                placeholder = com.galvoto.global.R.drawable.ic_placeholder_track_88,
                sideSize = R.dimen.collaborationItemImageSize,
                imageFormat = ImageFormat.SQUARE,
                radiusSquareSize = com.galvoto.global.R.dimen.appDefaultBigRadius
            )

            binding.collaborationListItemTitleTextView.text = collaboratorItem.title

            binding.collaborationListItemSubtitleView.setCollaboration(collaboration ,contentType)

            // Shares are passed only when the current user is the main collaborator. When
            // isUserMainCollaborator() is false, both profitShare and publishingShare are null.
            binding.collaborationListItemCollaboratorView.setData(
                data = DataCollaborationDetailsCollaborator(
                    avatar = otherCollaborator?.avatar,
                    name = otherCollaborator?.displayName,
                    profitShare = if (collaboration.isUserMainCollaborator()) collaboration.guestProfitShare else null,
                    publishingShare = if (collaboration.isUserMainCollaborator()) collaboration.guestPublishingShare else null,
                )
            )

            // Both calls use the same status.badgeStatus, so the label and the icon reflect one
            // state.
            binding.collaborationListItemBadgeTextView.also { badgeView ->
                badgeView.setBadge(titleRes = status.statusRes, badgeState = status.badgeStatus)
                badgeView.setBadgeIcon(drawableBadgeIcon =status.collaboratorStateBadge,state= status.badgeStatus)
            }



        }
    }

    override fun hashCode(): Int = getModel().hashCode()

    /**
     * The javaClass check excludes subclasses. After it, the two models are compared with their
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass || other !is CollaborationListItemHolder) return false
        return getModel() == other.getModel()
    }

    override fun getModel(): ContentCollaboration = collaboration

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * Created once per inflated view and reused across binds. actions and collab start as null and
     * are replaced by update on every bind.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter),
        View.OnClickListener {

        val binding: RecyclerviewCollaborationListItemBinding = RecyclerviewCollaborationListItemBinding.bind(view)
        private var actions: Actions? = null
        private var collab: ContentCollaboration? = null


        init {
            binding.collaborationListItemContainer.setOnClickListener(this)
        }


        fun update(actions: Actions?,collab: ContentCollaboration) {
            this.actions = actions
            this.collab = collab
        }

        /**
         * With no bound collaboration the tap is ignored. Otherwise only the container id
         * dispatches, reporting bindingAdapterPosition together with the collaboration.
         */
        override fun onClick(view: View?) {
            super.onClick(view)
            val unwrappedCollab= collab ?: return
            when (view?.id) {
                R.id.collaborationListItemContainer -> {
                    actions?.onContentClick(bindingAdapterPosition,unwrappedCollab)
                }
            }
        }


    }

    interface Actions {

        fun onContentClick(
            position: Int,
            collaboration: ContentCollaboration
        )

    }
}
