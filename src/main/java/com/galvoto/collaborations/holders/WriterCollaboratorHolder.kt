/*
 * Renders one writer collaborator as a row in a FlexibleAdapter list and reports taps on its
 * more-options button. bindViewHolder fills the row's publishing item view with the collaborator's
 * name, role label, formatted publishing share and, for the main collaborator only, the main
 * user's avatar, then shows or hides the button. Before drawing, it hands the group index, model
 * and callback to the reused ViewHolder, which keeps them so its click handler can call back with
 * the PUBLISHING_WRITER type. Equality and hashing follow the wrapped collaborator alone.
 */
package com.galvoto.collaborations.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.collaborations.CollaborationsWrapper
import com.galvoto.collaborations.R
import com.galvoto.collaborations.databinding.RecyclerviewWriterCollaboratorBinding
import com.galvoto.collaborations.models.WriterCollaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.global.extensions.idToString
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class WriterCollaboratorHolder(
    private var groupIndex: Int,
    private var writerCollaborator: WriterCollaborator,
    private var showMoreOptions: Boolean? = true,
    private var action: ((Int, WriterCollaborator, CollaboratorType) -> Unit)? = null
) : AbstractFlexibleItem<WriterCollaboratorHolder.ViewHolder>(), IHolder<WriterCollaborator> {

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * These stay null until update runs, and onClick does nothing while either the index or
         * the collaborator is missing.
         */
        private var groupIndex: Int? = null
        private var writerCollaborator: WriterCollaborator? = null
        private var action: ((Int, WriterCollaborator, CollaboratorType) -> Unit)? = null

        val binding = RecyclerviewWriterCollaboratorBinding.bind(view)

        init {
            // The holder itself is the button's listener, so taps arrive in onClick and are routed
            // by view id.
            binding.moreOptionsButton.setOnClickListener(this)
        }

        fun update(groupIndex: Int, writerCollaborator: WriterCollaborator, action: ((Int, WriterCollaborator, CollaboratorType) -> Unit)?) {
            this.writerCollaborator = writerCollaborator
            this.action = action
            this.groupIndex = groupIndex
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            val writerCollaborator = writerCollaborator ?: return
            val groupIndex = groupIndex ?: return

            when (view?.id) {
                R.id.moreOptionsButton -> {
                    action?.invoke(groupIndex, writerCollaborator, CollaboratorType.PUBLISHING_WRITER)
                }
            }
        }
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        if (holder != null) {
            // Refreshed on every bind because holders are reused; without it a tap would report an
            // earlier item's index and collaborator.
            holder.update(groupIndex, writerCollaborator, action)

            val binding = holder.binding

            val name = writerCollaborator.getName()
            // A missing writer role yields an empty label.
            val role = writerCollaborator.writerRole?.getWriterRoleLabel(binding.root.context).orEmpty()
            val share = String.format(
                com.galvoto.translations.R.string.lb_x_percent_publishing.idToString(binding.root.context),
                writerCollaborator.share
            )
            // Non-main collaborators pass a null avatar next to the placeholder drawable.
            val avatar = if (writerCollaborator.isMainCollaborator) {
                CollaborationsWrapper.getMainUser().user?.profile?.avatar
            } else {
                null
            }
            binding.publishingItemView.setView(
                name,
                role,
                avatar,
                com.galvoto.global.R.drawable.ic_placeholder_user_88,
                share
            )

            binding.moreOptionsButton.visibility = if (showMoreOptions == true) View.VISIBLE else View.GONE
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Hash and equality use only the model, so groupIndex, showMoreOptions and action do not
     * affect whether two items match.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WriterCollaboratorHolder

        return model == other.model
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): WriterCollaborator = writerCollaborator

    companion object {
        private const val TAG = "WRITER_COLLAB_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_writer_collaborator
    }
}
