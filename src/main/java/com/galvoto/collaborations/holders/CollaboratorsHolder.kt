/*
 * Shows one group of collaborators as a single row of an outer list, with a nested list inside it
 * holding a title, one row per collaborator and an optional add button. The constructor picks the
 * row type from the group's collaborator type and fills a nested adapter that belongs to the item,
 * so the rows outlive any view holder that shows them. Each bind attaches that adapter to the
 * holder's inner RecyclerView and refreshes it. removeCollaboration takes one row out of that same
 * adapter, and every row's options action opens a bottom sheet through the activity callbacks.
 */
package com.galvoto.collaborations.holders

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.collaborations.R
import com.galvoto.collaborations.databinding.RecyclerviewDetailsGroupBinding
import com.galvoto.collaborations.decorations.CollaboratorsDividerItemDecoration
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.CollaboratorsGroup
import com.galvoto.collaborations.models.SuperCollaborator
import com.galvoto.collaborations.models.WriterCollaborator
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.sheets.CollaboratorsMoreOptionsSheetFragment
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.views.holders.AddItemButtonHolder
import com.galvoto.views.holders.headers.DataInfoHeader
import com.galvoto.views.holders.headers.SimpleTitleHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * An outer-list item whose identity is its collaborator group: two items holding equal groups
 * count as the same item.
 */
class CollaboratorsHolder<A : Parcelable>(
    private var mainActivityCallbacks: MainActivityCallbacks?,
    private var groupIndex: Int,
    private val collaboratorsGroup: CollaboratorsGroup<A>,
    private val showViewMoreButton: Boolean = true,
    private val action: () -> Unit
) : AbstractFlexibleItem<CollaboratorsHolder.ViewHolder>(),
    IHolder<CollaboratorsGroup<A>> {

    /**
     * Created empty and filled once in init. It is a field of the item, not of the view holder, so
     * its rows and any later removals are kept when views are recycled.
     */
    private val collaboratorsAdapter: GalvoToAdapter<IFlexible<*>> =
        GalvoToAdapter(emptyList())

    init {
        // Rows are built first at position 0 and the title is then inserted at 0 ahead of them.
        // For example, with three collaborators and the button shown, the order is title at 0,
        // rows at 1 to 3 and the button at 4.
        collaboratorsAdapter.addItems(
            0, when (collaboratorsGroup.collaboratorType) {
                // Each branch keeps only collaborators of the model class its row needs, so a
                // collaborator of another class is silently dropped and gets no row.
                CollaboratorType.DISTRIBUTION_SIMPLE ->
                    collaboratorsGroup.collaborators
                        .filterIsInstance<DistributionCollaborator>()
                        .map {
                            // The showMoreOptions reference resolves to the overload whose
                            // collaborator parameter matches the function type this row's
                            // constructor expects.
                            SimpleCollaboratorHolder(groupIndex, it, this::showMoreOptions)
                        }
                CollaboratorType.DISTRIBUTION_ROLE ->
                    collaboratorsGroup.collaborators
                        .filterIsInstance<DistributionCollaborator>()
                        .map {
                            SimpleRoleCollaboratorHolder(
                                groupIndex,
                                it,
                                this::showMoreOptions
                            )
                        }
                CollaboratorType.DISTRIBUTION_ROLE_PERCENTAGE ->
                    collaboratorsGroup.collaborators
                        .filterIsInstance<Collaborator>()
                        .map {
                            SimplePercentageCollaboratorHolder(
                                groupIndex,
                                it,
                                this::showMoreOptions
                            )
                        }
                CollaboratorType.COMPLETE ->
                    collaboratorsGroup.collaborators
                        .filterIsInstance<Collaborator>()
                        .map {
                            // The two false arguments are fixed for every complete row. The writer
                            // branch instead passes showViewMoreButton on to each row.
                            CompleteCollaboratorHolder(groupIndex, it, false, false, this::showMoreOptions)
                        }
                CollaboratorType.PUBLISHING_WRITER ->
                    collaboratorsGroup.collaborators
                        .filterIsInstance<WriterCollaborator>()
                        .map {
                            WriterCollaboratorHolder(
                                groupIndex,
                                it, showViewMoreButton,
                                this::showMoreOptions
                            )
                        }
            }
        )
        collaboratorsAdapter.addItem(
            0,
            SimpleTitleHolder(DataInfoHeader(collaboratorsGroup.headerTitle))
        )
        // Without the button the group has only the title and the rows, and bindViewHolder gives
        // the list bottom padding instead.
        if (showViewMoreButton) {
            collaboratorsAdapter.addItem(
                AddItemButtonHolder(
                    collaboratorsGroup.footerTitle,
                    com.galvoto.designsystem.R.drawable.ic_plus_add_line_24,
                    action = action
                )
            )
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder =
        ViewHolder(view, adapter)

    /**
     * Runs on every bind, including on reused views, so it must reset everything that differs
     * between groups.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {
            // The same adapter instance is set again on each bind, which moves this group's rows
            // onto whichever view holder now shows it.
            recyclerView.adapter = collaboratorsAdapter
            // Padding and clipToPadding are set in both branches, so a reused view never keeps
            // the padding of the group it showed before.
            if (!showViewMoreButton) {
                // Only the bottom edge gets padding. With clipToPadding off, the last row can
                // still draw into that padded area while scrolling.
                recyclerView.setPadding(
                    0,
                    0,
                    0,
                    R.dimen.collaboratorItemPadding.idToDimen(recyclerView.context)
                )
                recyclerView.clipToPadding = false
            } else {
                recyclerView.setPadding(0, 0, 0, 0)
                recyclerView.clipToPadding = true
            }
        }
        // Rebinds every nested row, title and button included. For example, a title, three rows
        // and a button give notifyItemRangeChanged(0, 5).
        collaboratorsAdapter.notifyItemRangeChanged(0, collaboratorsAdapter.currentItems.size)
    }

    /**
     * Equality rests only on the model, and the same class is required. This agrees with hashCode,
     * which hashes the same group.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CollaboratorsHolder<*>
        return model == other.model
    }

    override fun hashCode(): Int {
        return collaboratorsGroup.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): CollaboratorsGroup<A> {
        return collaboratorsGroup
    }

    /**
     * Removes the first nested row of the given type whose model matches superCollaborator, and
     * does nothing when no row matches. The key depends on the type: the name for simple rows, the
     * id for percentage and complete rows, and the first name, ignoring case, for writer rows.
     */
    fun removeCollaboration(collaboratorType: CollaboratorType, superCollaborator: SuperCollaborator) {
        val items = collaboratorsAdapter.currentItems
        val item = when(collaboratorType) {
            CollaboratorType.DISTRIBUTION_SIMPLE -> {
                val distributionCollaborator = superCollaborator as? DistributionCollaborator
                items.filterIsInstance<SimpleCollaboratorHolder>().firstOrNull { it.model.name == distributionCollaborator?.name}
            }
            CollaboratorType.DISTRIBUTION_ROLE -> {
                val distributionCollaborator = superCollaborator as? DistributionCollaborator
                // A role row matches only when its name, primary flag and role all match and its
                // flag and role are both non-null, so a row with either value null is never
                // removed here.
                items.filterIsInstance<SimpleRoleCollaboratorHolder>().firstOrNull {
                    it.model.name == distributionCollaborator?.name &&
                    it.model.isPrimary != null &&
                    it.model.isPrimary == distributionCollaborator?.isPrimary &&
                    it.model.contributorRole != null &&
                    it.model.contributorRole == distributionCollaborator?.contributorRole
                }
            }
            CollaboratorType.DISTRIBUTION_ROLE_PERCENTAGE -> {
                val collaborator = superCollaborator as? Collaborator
                items.filterIsInstance<SimplePercentageCollaboratorHolder>().firstOrNull { it.model.id == collaborator?.id }
            }
            CollaboratorType.COMPLETE -> {
                val percentageCollaborator = superCollaborator as? Collaborator
                items.filterIsInstance<CompleteCollaboratorHolder>().firstOrNull { it.model.id == percentageCollaborator?.id }
            }
            CollaboratorType.PUBLISHING_WRITER -> {
                val writerCollaborator = superCollaborator as? WriterCollaborator
                items.filterIsInstance<WriterCollaboratorHolder>().firstOrNull { it.model.firstName?.lowercase() == writerCollaborator?.firstName?.lowercase() }
            }
        }
        item?.apply {
            // getCardinalPositionOf gives the row's current position, counting the title at 0, so
            // it stays correct after earlier removals have shifted rows.
            collaboratorsAdapter.removeItem(collaboratorsAdapter.getCardinalPositionOf(this))
        }
    }

    /**
     * All three overloads only open the same options sheet with the group index, the collaborator
     * and the type, and show nothing when the callbacks are null. They differ just in the
     * collaborator class passed on to the sheet.
     */
    private fun showMoreOptions(
        groupIndex: Int,
        writerCollaborator: WriterCollaborator,
        collaboratorType: CollaboratorType
    ) {
        mainActivityCallbacks?.showBottomSheet(
            CollaboratorsMoreOptionsSheetFragment.newInstance(groupIndex, writerCollaborator, collaboratorType)
        )
    }

    private fun showMoreOptions(
        groupIndex: Int,
        collaborator: Collaborator,
        collaboratorType: CollaboratorType
    ) {
        mainActivityCallbacks?.showBottomSheet(
            CollaboratorsMoreOptionsSheetFragment.newInstance(groupIndex, collaborator, collaboratorType)
        )
    }

    private fun showMoreOptions(
        groupIndex: Int,
        distributionCollaborator: DistributionCollaborator,
        collaboratorType: CollaboratorType
    ) {
        mainActivityCallbacks?.showBottomSheet(
            CollaboratorsMoreOptionsSheetFragment.newInstance(groupIndex, distributionCollaborator, collaboratorType)
        )
    }

    /**
     * Binds the group layout once per created view and holds its inner RecyclerView.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewDetailsGroupBinding.bind(view)

        init {
            // The layout manager and divider are set here, once per view holder, because adding
            // the decoration on each bind would stack another divider on every rebind.
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this.context)
                addItemDecoration(
                    CollaboratorsDividerItemDecoration(this.context)
                )
            }
        }
    }

    companion object {
        private const val TAG = "COLLABORATORS_HOLDER"
        /**
         * Returned by getLayoutRes, which FlexibleAdapter also uses by default as the item's view
         * type, so all groups share one kind of view holder.
         */
        val LAYOUT_ID = R.layout.recyclerview_details_group
    }


}
