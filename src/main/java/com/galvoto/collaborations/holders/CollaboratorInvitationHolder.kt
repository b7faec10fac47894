/*
 * Shows any model that is Identifiable, TextsPresentation and AvatarPresentation as an invitation
 * row with an options button whose look follows a mutable AddPlusButton.ButtonState.
 * bindViewHolder passes the model's objectId, the optional action and the current state to the
 * ViewHolder, then fills the title, avatar and optional subtitle and description. Calling
 * update(state) only changes the stored state, so the button shows it after the next bind. A click
 * on the options button calls the action with the state and id saved at the last bind.
 */
package com.galvoto.collaborations.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.collaborations.R
import com.galvoto.collaborations.databinding.RecyclerviewCollaboratorInvitationBinding
import com.galvoto.collaborations.views.AddPlusButton
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Holder for a collaborator invitation row with an options button.
 */
class CollaboratorInvitationHolder<D>(
    private val data: D, private var buttonState: AddPlusButton.ButtonState,
    private val action : ((AddPlusButton.ButtonState, String) -> Unit)? = null
) : AbstractFlexibleItem<CollaboratorInvitationHolder.ViewHolder>(), IHolder<D>
        where D: Identifiable, D: TextsPresentation, D: AvatarPresentation {

    override fun createViewHolder(
        view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.apply {
            // Stores the click data before filling the views, so that a click after binding uses
            // this item's values.
            update(this@CollaboratorInvitationHolder.data.objectId, action, buttonState)
        }?.binding?.apply {

            val context = this.root.context

            // Subtitle and description views are shown only when the model returns non-null text,
            // so rows without a status or role hide those lines.
            this.collaboratorInvitationStatusTextView.changeVisibility(data.getSubtitle(context) != null)
            this.collaboratorInvitationStatusTextView.text = data.getSubtitle(context)
            this.collaboratorInvitationRoleTextView.changeVisibility(data.getDescription(context) != null)
            this.collaboratorInvitationRoleTextView.text = data.getDescription(context)
            this.collaboratorInvitationAvatarImageView.updateAvatar(
                data.avatar,
                data.placeholderRes,
                R.dimen.collaboratorInvitationAvatarImageSize,
                ImageFormat.CIRCLE
            )
            this.collaboratorInvitationNameTextView.text = data.getTitle(context)
            this.collaboratorInvitationOptionsImageButton.setButton(buttonState)
        }
    }

    /**
     * Equality compares model.identifier, not the whole model, so two items wrapping models with
     * the same identifier count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return if (javaClass != other?.javaClass) false
        else this.model.identifier == (other as? CollaboratorInvitationHolder<*>)?.model?.identifier
    }

    /**
     * Hashes the same identifier that equals compares.
     */
    override fun hashCode(): Int = model.identifier.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): D = data

    /**
     * Changes only the stored state. The options button shows it after bindViewHolder runs again
     * for this item.
     */
    fun update(state: AddPlusButton.ButtonState) {
        buttonState = state
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewCollaboratorInvitationBinding.bind(view)

        private var action: ((AddPlusButton.ButtonState, String) -> Unit)? = null

        /**
         * Stays null until the first update, so the action cannot fire before binding.
         */
        private var state: AddPlusButton.ButtonState? = null

        /**
         * Overwritten with the model's objectId on each bind.
         */
        private var memberId: String = ""

        init {
            binding.collaboratorInvitationOptionsImageButton.setOnClickListener(this)
        }

        fun update(memberId: String, action: ((AddPlusButton.ButtonState, String) -> Unit)?, state: AddPlusButton.ButtonState) {
            this.action = action
            this.state = state
            this.memberId = memberId
        }

        /**
         * super.onClick runs on every click, but the action runs only for the options button once
         * a state has been stored.
         */
        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                R.id.collaboratorInvitationOptionsImageButton -> {
                    state?.let {
                        action?.invoke(it, memberId)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "COLLAB_INV_HOLDER"
        /**
         * Returned by getLayoutRes as the layout this item uses.
         */
        val LAYOUT_ID = R.layout.recyclerview_collaborator_invitation
    }
}
