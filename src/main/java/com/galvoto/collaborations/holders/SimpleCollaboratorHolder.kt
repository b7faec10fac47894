/*
 * Shows a distribution collaborator's name as one row in a FlexibleAdapter list and reports taps
 * on the row's options button to a callback supplied by the caller. The item holds the group
 * index, the collaborator and the callback. Each bind copies them into the reused ViewHolder
 * through update, and update must have run before a click can produce a callback. On a click, the
 * ViewHolder passes the stored group index and collaborator to the callback along with
 * CollaboratorType.DISTRIBUTION_SIMPLE.
 */
package com.galvoto.collaborations.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.collaborations.R
import com.galvoto.collaborations.databinding.RecyclerviewCollaboratorSimpleBinding
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SimpleCollaboratorHolder(
    private val groupIndex: Int,
    private val distributionCollaborator: DistributionCollaborator,
    private val action: ((Int, DistributionCollaborator, CollaboratorType) -> Unit)? = null
) :
    AbstractFlexibleItem<SimpleCollaboratorHolder.ViewHolder>(), IHolder<DistributionCollaborator> {

    companion object {
        private const val TAG = "SIMPLE_COLLABORATOR_HOLDER"
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_collaborator_simple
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
        holder?.apply {
            // This runs on every bind because RecyclerView reuses holders. Without it, a tap would
            // report the collaborator that this row showed before.
            this.update(groupIndex, distributionCollaborator, action)
            binding.titleTextView.text = distributionCollaborator.name
        }
    }

    /**
     * Two items are equal when their models are equal, whatever their group index or callback. The
     * adapter therefore treats rows for equal collaborators as the same item, and hashCode uses
     * the same collaborator so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other !is SimpleCollaboratorHolder) return false
        return if (model != other.model) false else true
    }

    override fun hashCode(): Int {
        return distributionCollaborator.hashCode()
    }

    override fun getLayoutRes() =
        LAYOUT_ID

    override fun getModel() =
        distributionCollaborator

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * This is null until the first update, so onClick ignores any click that arrives before a
         * bind.
         */
        private var groupIndex: Int? = null
        private var action: ((Int, DistributionCollaborator, CollaboratorType) -> Unit)? = null
        private var distributionCollaborator: DistributionCollaborator? = null

        val binding = RecyclerviewCollaboratorSimpleBinding.bind(view)

        init {
            binding.optionsImageButton.apply {
                setOnClickListener(this@ViewHolder)
            }
        }

        fun update(
            groupIndex: Int,
            distributionCollaborator: DistributionCollaborator?,
            action: ((Int, DistributionCollaborator, CollaboratorType) -> Unit)? = null
        ) {
            this.distributionCollaborator = distributionCollaborator
            this.action = action
            this.groupIndex = groupIndex
        }

        override fun onClick(view: View?) {
            // The base handler is called first so that FlexibleViewHolder's own click handling
            // still runs for this view.
            super.onClick(view)
            val item = distributionCollaborator ?: return
            val groupIndex = groupIndex ?: return
            // Only the options button triggers the callback. Clicks on any other view fall through
            // the when and do nothing more.
            when (view?.id) {
                R.id.optionsImageButton -> {
                    action?.invoke(
                        groupIndex,
                        item,
                        CollaboratorType.DISTRIBUTION_SIMPLE
                    )
                }
            }
        }
    }

}
