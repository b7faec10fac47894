/*
 * Renders one content collaboration as a list row and forwards row taps and more-option taps to an
 * Actions listener. Besides the avatar, title and status badge, the row shows the submission date,
 * a content-id status badge and a strip of store icons. The store icons live in a nested
 * FlexibleAdapter that is built once, when the item is constructed, and attached to the row's
 * RecyclerView on every bind. bindViewHolder first hands the collaboration and listener to the
 * recycled ViewHolder, then fills each view. The ViewHolder's click handler reports whichever
 * collaboration was bound last.
 */
package com.galvoto.content.collaborations.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.collaborations.models.CollaboratorItem
import com.galvoto.content.R
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.content.collaborations.models.ContentCollaboration
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsCollaborator
import com.galvoto.content.databinding.RecyclerviewCollaborationTypeListItemBinding
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.models.images.ImageFormat
import com.galvoto.translations.R as translationsR
import com.galvoto.views.holders.IconHolder
import com.galvoto.views.layoutmanagers.FlexibleFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Equality and hash code follow only the wrapped collaboration, so actions and contentType do not
 * affect them.
 */
class CollaborationListTypeItemHolder(
    private val collaboration: ContentCollaboration,
    private val actions: Actions?,
    private val contentType: CollaborationContentType
) : AbstractFlexibleItem<CollaborationListTypeItemHolder.ViewHolder>(),
    IHolder<ContentCollaboration> {

    companion object {
        private const val TAG = "COLLABORATION_LIST_ITEM_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_collaboration_type_list_item
    }

    // Icons of the stores whose status is meant to be shown
    val adapter: FlexibleAdapter<IconHolder> = FlexibleAdapter(collaboration.collaboratorItem.collaboratorItemContentIdData?.let {
        // An entry whose contentDspStatus is null counts as hidden through the ?: false default.
        // Each kept entry becomes an icon holder that carries only its url. When the content-id
        // data or its list is null, the chain yields null and the nested adapter is given that
        // null.
        it.list?.filter { item ->
            item.contentDspStatus?.isToShow ?: false
        }?.map { item -> IconHolder(
            null,
            null,
            item.url
        ) }
    })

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
        val otherCollaborator = collaboration.getListOtherCollaborator()


        // Stores the collaboration before the views are filled so that taps on this recycled view
        // report the current item.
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

            // The translated lb_submitted_X text is used as the format pattern, and the creation
            // date in medium date format fills its placeholder.
            binding.collaborationListItemDescriptionTextView.text =
                String.format(translationsR.string.lb_submitted_X.idToString(binding.root.context), collaboration.created.toDateMediumFormat())

            binding.collaborationListItemBadgeTextViewStatus.also { badgeView ->
                val status = collaboration.collaboratorItem.collaboratorItemContentIdData?.status
                if( status != null ){
                    badgeView.setBadge(titleRes = status.badgeLabelRes, badgeState = status.badgeState)
                    badgeView.setBadgeIcon(drawableBadgeIcon = status.badgeIconRes, state = status.badgeState)
                }
                badgeView.changeVisibility(status != null)
            }

            binding.collaborationListItemStoresRecyclesView.also {
                // The same nested adapter instance is attached each time this item is bound.
                it.adapter =  this.adapter
                // Visibility is decided from the raw list. The strip shows when the list has at
                // least one entry, whether or not any entry passed the isToShow filter.
                it.changeVisibility(collaboratorItem.collaboratorItemContentIdData?.list.isNullOrEmpty().not())
            }

            // The guest's content-id share is passed only when the user is the main collaborator;
            // otherwise null goes in. contentType is passed along to the card.
            binding.collaborationListItemCollaboratorView.setData(
                data = DataCollaborationDetailsCollaborator(
                    avatar = otherCollaborator?.avatar,
                    name = otherCollaborator?.displayName,
                    contentIdShare = if (collaboration.isUserMainCollaborator()) collaboration.guestUgcShare else null,
                    collaborationType = contentType
                )
            )

            binding.collaborationListItemBadgeTextView.also { badgeView ->
                badgeView.setBadge(titleRes = status.statusRes, badgeState = status.badgeStatus)
                badgeView.setBadgeIcon(
                    drawableBadgeIcon = status.collaboratorStateBadge,
                    state = status.badgeStatus
                )
            }

        }
    }

    override fun hashCode(): Int = getModel().hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass || other !is CollaborationListTypeItemHolder) return false
        return getModel() == other.getModel()
    }

    override fun getModel(): ContentCollaboration = collaboration

    override fun getLayoutRes(): Int = LAYOUT_ID

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter),
        View.OnClickListener {

        val binding: RecyclerviewCollaborationTypeListItemBinding = RecyclerviewCollaborationTypeListItemBinding.bind(view)
        private var actions: Actions? = null
        private var collab: ContentCollaboration? = null


        /**
         * The listeners and the flexbox layout manager are set once per view holder. The manager
         * lays the store icons out in a row starting from the start edge.
         */
        init {
            binding.collaborationListItemContainer.setOnClickListener(this)
            binding.collaborationListItemMoreOptionTextView.setOnClickListener(this)
            binding.collaborationListItemStoresRecyclesView.also {
                it.layoutManager = FlexibleFlexboxLayoutManager(it.context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
            }
        }


        fun update(actions: Actions?, collab: ContentCollaboration) {
            this.actions = actions
            this.collab = collab
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            // A tap before any bind finds collab null and is dropped. The container reports
            // adapterPosition with the collaboration, while the more-option view reports only the
            // collaboration.
            val unwrappedCollab= collab ?: return
            when (view?.id) {
                R.id.collaborationListItemContainer -> {
                    actions?.onContentListClick(adapterPosition,unwrappedCollab)
                }
                R.id.collaborationListItemMoreOptionTextView -> {
                    actions?.onMoreOptionClick(unwrappedCollab)
                }
            }
        }


    }

    interface Actions {

        fun onContentListClick(
            position: Int,
            collaboration: ContentCollaboration
        )

        fun onMoreOptionClick(
            collaboration: ContentCollaboration,
        )

    }
}
