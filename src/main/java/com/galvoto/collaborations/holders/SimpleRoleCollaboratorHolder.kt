/*
 * Shows a distribution collaborator's name and a role line as one FlexibleAdapter row, and
 * forwards taps on the options button to an optional callback. Each bind copies the group index,
 * collaborator and callback into the reused ViewHolder through update before filling the views, so
 * a later tap reports the row's current collaborator. The role line comes from the contributor
 * role, otherwise from the primary-distribution title resource, and otherwise stays empty. Clicks
 * invoke the callback with CollaboratorType.DISTRIBUTION_ROLE.
 */
package com.galvoto.collaborations.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.collaborations.R
import com.galvoto.collaborations.databinding.RecyclerviewCollaboratorSimpleRoleBinding
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.global.extensions.idToString
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SimpleRoleCollaboratorHolder(
    private var groupIndex: Int,
    private var distributionCollaborator: DistributionCollaborator,
    private var action: ((Int, DistributionCollaborator, CollaboratorType) -> Unit)? = null
) :
    AbstractFlexibleItem<SimpleRoleCollaboratorHolder.ViewHolder>(), IHolder<DistributionCollaborator> {

    companion object {
        private const val TAG = "SIMPLE_ROLE_COLLAB_HOLDER"

        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_collaborator_simple_role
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
            // This must run before any tap on this row. Without it, a recycled holder would keep
            // the collaborator of the item it showed before.
            this.update(groupIndex, distributionCollaborator, action)
            binding.apply {
                titleTextView.text = distributionCollaborator.name

                // Contributor role first, then the primary-distribution title, else empty
                roleTextView.text = when {
                    // Example: a collaborator with both a contributor role and isPrimary set shows
                    // the role name. This branch is tested first, and the when stops at the first
                    // match.
                    distributionCollaborator.contributorRole != null -> {
                        distributionCollaborator.contributorRole?.name
                    }
                    // This branch is reached only when contributorRole is null. The text comes
                    // from the titleRes of isPrimary, resolved against the row's context.
                    distributionCollaborator.isPrimary != null -> {
                        distributionCollaborator.isPrimary?.let {
                            idToString(
                                it.titleRes,
                                root.context
                            )
                        }
                    }
                    else -> {
                        ""
                    }
                }
            }
        }
    }

    /**
     * Items compare by model only, and hashCode hashes the same collaborator. Equal collaborators
     * therefore count as equal items whatever their group index or callback.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other !is SimpleRoleCollaboratorHolder) return false
        return if (model != other.model) false else true
    }

    override fun hashCode(): Int {
        return distributionCollaborator.hashCode()
    }

    override fun getLayoutRes() =
        LAYOUT_ID

    override fun getModel(): DistributionCollaborator =
        distributionCollaborator

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * This is filled by update on each bind and is null before the first one, in which case
         * onClick ignores the tap.
         */
        private var groupIndex: Int? = null
        private var action: ((Int, DistributionCollaborator, CollaboratorType) -> Unit)? = null
        private var distributionCollaborator: DistributionCollaborator? = null

        val binding = RecyclerviewCollaboratorSimpleRoleBinding.bind(view)

        init {
            binding.optionsImageButton.apply { setOnClickListener(this@ViewHolder) }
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
            // The base FlexibleViewHolder handler runs first. The callback follows only for the
            // options button, and only once a collaborator and a group index are bound.
            super.onClick(view)
            val item = distributionCollaborator ?: return
            val groupIndex = groupIndex ?: return
            when (view?.id) {
                R.id.optionsImageButton -> {
                    action?.invoke(
                        groupIndex,
                        item,
                        CollaboratorType.DISTRIBUTION_ROLE
                    )
                }
            }
        }
    }

}
