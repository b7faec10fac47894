/*
 * Shows a collaborator as a list row with a name, an avatar, and its distribution and publishing
 * shares, and lets the caller react to the options button. On bind, the item picks the main or
 * guest profile, copies the group index, collaborator and callback into the reused ViewHolder
 * through update, and then fills the views. The options button is hidden for the main
 * collaborator, so only the rows of other collaborators can raise the callback. The callback
 * receives the stored index, the collaborator and CollaboratorType.DISTRIBUTION_ROLE_PERCENTAGE.
 */
package com.galvoto.collaborations.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.collaborations.R
import com.galvoto.collaborations.databinding.RecyclerviewCollaboratorSimplePercentageBinding
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.global.extensions.idToString
import com.galvoto.models.images.ImageFormat
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SimplePercentageCollaboratorHolder(
    private var groupIndex: Int,
    private var collaborator: Collaborator,
    private var action: ((Int, Collaborator, CollaboratorType) -> Unit)? = null
) :
    AbstractFlexibleItem<SimplePercentageCollaboratorHolder.ViewHolder>(), IHolder<Collaborator> {

    companion object {
        private const val TAG = "SIMPLE_PERC_COLLAB_HOLDER"

        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_collaborator_simple_percentage
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The main collaborator is described by mainProfile and every other collaborator by
        // guestProfile. If the chosen profile is null, the title gets null text and updateAvatar
        // receives a null avatar together with the user placeholder drawable.
        val profile = if (collaborator.isMainCollaborator) {
            collaborator.mainProfile
        } else {
            collaborator.guestProfile
        }
        holder?.apply {
            this.update(groupIndex, collaborator, action)
            this.binding.apply {
                titleTextView.text = profile?.displayName

                formAvatarImageView.apply {
                    this.updateAvatar(
                        avatar = profile?.avatar,
                        placeholder = com.galvoto.global.R.drawable.ic_placeholder_user_88,
                        sideSize = R.dimen.collaboratorAvatarImageSide,
                        imageFormat = ImageFormat.CIRCLE
                    )
                }

                percentageTextView.apply {
                    // Each share is formatted into its own translated placeholder string, and the
                    // two results are joined with a bullet. For example, if the two formatted
                    // pieces are A and B, the row reads "A • B".
                    text = String.format(
                        "%s • %s",
                        String.format(
                            idToString(
                                com.galvoto.translations.R.string.lb_distribution_percentage_placeholder,
                                context = root.context
                            ),
                            collaborator.profitShare
                        ),
                        String.format(
                            idToString(
                                com.galvoto.translations.R.string.lb_publishing_percentage_placeholder,
                                context = root.context
                            ),
                            collaborator.publishingShare
                        )
                    )
                }

                // Hiding this button is what keeps the main collaborator's row from raising the
                // options callback, because the click listener is attached to this button only.
                optionsImageButton.visibility = if (collaborator.isMainCollaborator) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * Equality and hashCode both rest on the collaborator model alone. Items for equal
     * collaborators therefore compare equal even when their group indexes or callbacks differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other !is SimplePercentageCollaboratorHolder) return false
        return if (model != other.model) false else true
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes() =
        LAYOUT_ID

    override fun getModel(): Collaborator =
        collaborator

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * This stays null until update runs on the first bind. While the collaborator or the index
         * is missing, onClick returns early.
         */
        private var groupIndex: Int? = null
        private var action: ((Int, Collaborator, CollaboratorType) -> Unit)? = null
        private var collaborator: Collaborator? = null

        val binding = RecyclerviewCollaboratorSimplePercentageBinding.bind(view)

        init {
            // The holder itself is the listener, so onClick has to pick out the options button by
            // its view id.
            binding.optionsImageButton.apply { setOnClickListener(this@ViewHolder) }
        }

        fun update(
            groupIndex: Int,
            collaborator: Collaborator?,
            action: ((Int, Collaborator, CollaboratorType) -> Unit)?
        ) {
            this.collaborator = collaborator
            this.action = action
            this.groupIndex = groupIndex
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            val item = collaborator ?: return
            val groupIndex = groupIndex ?: return
            when (view?.id) {
                R.id.optionsImageButton -> {
                    action?.invoke(
                        groupIndex,
                        item,
                        CollaboratorType.DISTRIBUTION_ROLE_PERCENTAGE
                    )
                }
            }
        }
    }

}
