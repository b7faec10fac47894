/*
 * Wraps one Collaborator as a FlexibleAdapter list row that shows the guest's display name, avatar
 * and role. The adapter inflates LAYOUT_ID, builds a ViewHolder that binds the view once, then
 * calls bindViewHolder to fill it from the wrapped collaborator. Equality and hash code both come
 * from the collaborator, so the adapter treats two rows as the same item when their models are
 * equal.
 */
package com.galvoto.studio.collaborators.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.collaborations.models.Collaborator
import com.galvoto.models.images.ImageFormat
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewCollaboratorDisplayBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DisplayCollaboratorHolder(private var collaborator: Collaborator) :
    AbstractFlexibleItem<DisplayCollaboratorHolder.ViewHolder>(), IHolder<Collaborator> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_collaborator_display
        private const val TAG = "DISPLAY_COLLAB_HOLDER"
    }

    override fun getLayoutRes() = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // A null holder or binding skips binding, leaving the row as it was.
        holder?.binding?.apply {
            // With no guest profile the title is set to an empty string, so text from a recycled
            // row does not linger.
            titleTextView.text = collaborator.guestProfile?.displayName ?: ""
            avatarImageView.updateAvatar(
                collaborator.guestProfile?.avatar,
                R.drawable.ic_placeholder_user_88,
                com.galvoto.collaborations.R.dimen.collaboratorAvatarImageSide,
                ImageFormat.CIRCLE
            )
            roleTextView.text = collaborator.role?.value
            // The role line is removed from the layout when no role is set, rather than showing as
            // an empty line.
            roleTextView.visibility =
                if (collaborator.role == null) View.GONE else View.VISIBLE
        }
    }


    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewCollaboratorDisplayBinding =
            RecyclerviewCollaboratorDisplayBinding.bind(view)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects subclasses, so only items of exactly this type whose models are
        // equal count as equal.
        if (other !is DisplayCollaboratorHolder || javaClass != other?.javaClass) return false
        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getModel() = collaborator
}
