/*
 * Turns a CollaboratorSimple into a FlexibleAdapter item that shows an invitation card with accept
 * and decline buttons. bindViewHolder first hands the model and button callback to the ViewHolder,
 * then fills the card: item info, follower and item counts, the owner's avatar and name, and the
 * role. The ViewHolder is the click listener for both buttons and passes the stored model with
 * true for accept or false for decline. Clicks that arrive before the first bind are ignored,
 * because the stored model is still null.
 */
package com.galvoto.collaborations.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.collaborations.R
import com.galvoto.collaborations.databinding.RecyclerviewInviteCollaboratorCardBinding
import com.galvoto.collaborations.models.CollaboratorSimple
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SizeView
import com.galvoto.models.images.ImageFormat

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Holder for a collaboration invitation card with accept and decline actions.
 */
class CollaboratorInvitationCardHolder(
    private val mainActivityCallbacks: MainActivityCallbacks?,
    private val collaboratorSimple: CollaboratorSimple,
    private val showMoreOption: (String) -> Unit,
    private val buttonAction: (CollaboratorSimple, Boolean) -> Unit
) : AbstractFlexibleItem<CollaboratorInvitationCardHolder.ViewHolder>(), IHolder<CollaboratorSimple> {

    override fun createViewHolder(
        view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // update must run before the binding is filled so that later clicks carry this item's
        // model. If holder is null, the whole chain is skipped and nothing is bound.
        holder?.apply {
            update(collaboratorSimple, buttonAction)
        }?.binding?.apply {

            this.collaboratorInviteCardInfoView.setItemInfo(
                this@CollaboratorInvitationCardHolder.collaboratorSimple.collaboratorItem.avatar,
                this@CollaboratorInvitationCardHolder.collaboratorSimple.collaboratorItem.id,
                this@CollaboratorInvitationCardHolder.collaboratorSimple.collaboratorItem.title,
                showMoreOption,
                mainActivityCallbacks
            )

            this.collaboratorInviteCardInfoView.setSubtitlePrimary(
                this@CollaboratorInvitationCardHolder.collaboratorSimple.collaboratorItem.stats.follows.toNumberFormat(),
                com.galvoto.designsystem.R.drawable.ic_user_01_line_24
            )
            // A missing metaData or itemCount passes null as the secondary subtitle.
            this.collaboratorInviteCardInfoView.setSubtitleSecondary(
                this@CollaboratorInvitationCardHolder.collaboratorSimple.collaboratorItem.metaData?.itemCount?.toNumberFormat(),
                com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24
            )
            this.collaboratorInviteOwnerImageView.updateAvatar(
                this@CollaboratorInvitationCardHolder.collaboratorSimple.mainCollaborator?.profile?.avatar,
                com.galvoto.global.R.drawable.ic_placeholder_user_88,
                R.dimen.collaboratorInviteOwnerImageSize,
                ImageFormat.CIRCLE
            )
            // Without a main collaborator profile, the owner name view is not touched during this
            // bind.
            this@CollaboratorInvitationCardHolder.collaboratorSimple.mainCollaborator?.profile?.also { profile ->
                this.collaboratorInviteOwnerNameTextView.setMusician(mainActivityCallbacks, profile, SizeView.MEDIUM)
                this.collaboratorInviteOwnerNameTextView.setTextColor(com.galvoto.global.R.color.appPrimaryColor)
            }

            // A null role sets null text on the role view.
            this.collaboratorInviteRoleValueTextView.text = this@CollaboratorInvitationCardHolder.collaboratorSimple.role?.verboseName

        }
    }

    /**
     * Two items are equal when they are the same class and their CollaboratorSimple models are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return if (javaClass != other?.javaClass) false
        else model == (other as? CollaboratorInvitationCardHolder)?.model
    }

    /**
     * Hashes the model so it stays consistent with equals.
     */
    override fun hashCode(): Int = model.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): CollaboratorSimple = collaboratorSimple

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewInviteCollaboratorCardBinding.bind(view)

        /**
         * Stays null until update is called from bindViewHolder.
         */
        private var buttonAction: ((CollaboratorSimple, Boolean) -> Unit)? = null

        private var collaboratorSimple: CollaboratorSimple? = null

        init {
            binding.collaboratorInviteAcceptButton.setOnClickListener(this)
            binding.collaboratorInviteDeclineButton.setOnClickListener(this)
        }

        fun update(
            collaboratorSimple: CollaboratorSimple,
            buttonAction: ((CollaboratorSimple, Boolean) -> Unit)
        ) {
            this.buttonAction = buttonAction
            this.collaboratorSimple = collaboratorSimple
        }

        /**
         * The base click handling and the callback run only once a model has been stored. Clicks
         * from any view other than the two buttons reach super.onClick but invoke nothing.
         */
        override fun onClick(view: View?) {
            collaboratorSimple?.also {
                super.onClick(view)
                when (view?.id) {
                    R.id.collaboratorInviteAcceptButton -> buttonAction?.invoke(it, true)
                    R.id.collaboratorInviteDeclineButton -> buttonAction?.invoke(it, false)
                }
            }
        }
    }

    companion object {
        private const val TAG = "COLLAB_INV_HOLDER"
        /**
         * Returned by getLayoutRes as the layout this item uses.
         */
        val LAYOUT_ID = R.layout.recyclerview_invite_collaborator_card
    }
}
