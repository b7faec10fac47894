/*
 * Renders one collaboration-details row with two collaborator views side by side, as an item in a
 * FlexibleAdapter list. The adapter inflates the layout from getLayoutRes and wraps it in the
 * nested ViewHolder, which creates the view binding once. bindViewHolder then fills that binding
 * from the stored collaboration and content type. Both collaborator views and the separator take
 * their mode from whether the content type is CONTENT_ID_TRACK, and equality and hashing rest on
 * the collaboration model alone.
 */
package com.galvoto.content.collaborations.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.R
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.content.collaborations.models.CollaborationContentType.CONTENT_ID_TRACK
import com.galvoto.content.collaborations.models.ContentCollaboration
import com.galvoto.content.databinding.RecyclerviewCollaborationDetailsCollaboratorsBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CollaborationDetailsCollaboratorsHolder(private var collaboration: ContentCollaboration,
                                              private var contentType: CollaborationContentType)
    : AbstractFlexibleItem<CollaborationDetailsCollaboratorsHolder.ViewHolder>(),
    IHolder<ContentCollaboration> {
    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_collaboration_details_collaborators

        private val TAG = "COLLAB_DETAILS_COLLABORATORS_HOLDER"
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * The track flag is computed the same way for both views, so they always share one display
     * mode. For a track, the separator becomes INVISIBLE rather than GONE and keeps its space in
     * the layout; for any other type it is VISIBLE. A null holder or binding skips binding
     * entirely.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.binding?.apply {
            collaborationDetailsCollaboratorView1.setData(collaboration.getFirstCollaboratorData(root.context, contentType),
                contentType == CONTENT_ID_TRACK)
            collaborationDetailsCollaboratorView2.setData(collaboration.getSecondCollaboratorData(root.context, contentType),
                contentType == CONTENT_ID_TRACK)
            collaborationDetailsCollaboratorSeparatorView.isInvisible = contentType == CONTENT_ID_TRACK
        }
    }

    override fun getModel(): ContentCollaboration {
        return collaboration
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            // The is-check lets the compiler smart-cast other so that other.model compiles.
            // contentType takes no part here, so two holders with the same collaboration but
            // different types are equal.
            other !is CollaborationDetailsCollaboratorsHolder -> false
            else -> model == other.model
        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewCollaborationDetailsCollaboratorsBinding = RecyclerviewCollaborationDetailsCollaboratorsBinding.bind(view)
    }
}
