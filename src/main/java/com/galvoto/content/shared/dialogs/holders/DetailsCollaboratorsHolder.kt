/*
 * Shows one collaborator row in a FlexibleAdapter list by passing a
 * DataCollaborationDetailsCollaborator and a content ID eligibility flag to a custom collaborator
 * view. The ViewHolder only holds the view binding, and bindViewHolder hands all of the rendering
 * to that view. Item identity is decided by the collaborator model alone.
 */
package com.galvoto.content.shared.dialogs.holders

import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsCollaborator
import com.galvoto.content.databinding.RecyclerviewDetailsCollaboratorsBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The eligibility flag defaults to false and is passed to the view on every bind.
 */
class DetailsCollaboratorsHolder(private var data: DataCollaborationDetailsCollaborator, private var isEligibleToContentID:Boolean = false) :
    AbstractFlexibleItem<DetailsCollaboratorsHolder.ViewHolder>(),
    IHolder<DataCollaborationDetailsCollaborator> {

    companion object {
        private const val TAG = "DETAILS_COLLABORATORS_HOLDER"

        @LayoutRes
        val LAYOUT_ID: Int = R.layout.recyclerview_details_collaborators
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewDetailsCollaboratorsBinding = RecyclerviewDetailsCollaboratorsBinding.bind(view)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let {
            it.binding.run {
                // The flag is passed with every bind so that a recycled view is reset to this
                // item's eligibility.
                collaborationDetailsCollaboratorView.setData(data,isEligibleToContentID)
            }
        }
    }

    /**
     * Only the model is compared, so two items that differ only in isEligibleToContentID are
     * treated as equal and hash the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        } else if (other is DetailsCollaboratorsHolder) {
            return model == other.model
        }

        return false
    }

    override fun hashCode(): Int = model.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun getModel(): DataCollaborationDetailsCollaborator = data
}
