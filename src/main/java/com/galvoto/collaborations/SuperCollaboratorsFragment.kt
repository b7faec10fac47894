/*
 * Abstract list screen that shows collaborator groups, with subclasses supplying which
 * collaborator types appear, the title resource and the create screen to open. Assigning
 * collaboratorsGroups is what fills the list: it filters the groups, builds row holders and
 * replaces the adapter contents. When isSingle is false there is one summary row per group;
 * otherwise each collaborator of the first group gets its own row. Every row's options action
 * opens a bottom sheet through one of the showMoreOptions overloads. getMainUser refreshes
 * canAddCollab from the user store and calls the addCollaboratorBanner hook when adding is not
 * allowed.
 */
package com.galvoto.collaborations

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.collaborations.decorations.CollaboratorsSpaceItemDecoration
import com.galvoto.collaborations.holders.CollaboratorsHolder
import com.galvoto.collaborations.holders.CompleteCollaboratorHolder
import com.galvoto.collaborations.holders.SimpleCollaboratorHolder
import com.galvoto.collaborations.holders.SimplePercentageCollaboratorHolder
import com.galvoto.collaborations.holders.SimpleRoleCollaboratorHolder
import com.galvoto.collaborations.holders.WriterCollaboratorHolder
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.CollaboratorsGroup
import com.galvoto.collaborations.models.WriterCollaborator
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.sheets.CollaboratorsMoreOptionsSheetFragment
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logE
import com.galvoto.mainuser.store.MainUserStore
import com.galvoto.views.holders.AddItemButtonHolder

import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

abstract class SuperCollaboratorsFragment : StaticListFragment() {

    companion object {
        private const val TAG = "COLLABORATORS_FRAGMENT"
        private const val NAME = "CollaboratorsScreen"
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.SIMPLE
    /**
     * Override to true to switch both the list content and the padding in onViewCreated.
     */
    open val isSingle: Boolean = false

    abstract val types: List<CollaboratorType>
    abstract val titleRes: Int

    /**
     * Both flags are read only while collaboratorsGroups builds COMPLETE rows, so changing them
     * has no effect on the shown rows until the groups are assigned again.
     */
    open var isEligibleToContentID = false
    open var onlyHasUgcShare = false

    /**
     * Read once, when the fragment is constructed; the chain of safe calls makes it false if any
     * link is null, and getMainUser may overwrite it later.
     */
    open var canAddCollab = CollaborationsWrapper.getInstance()?.mainUser?.user?.account?.canAddCollab == true

    // Keeps only the groups of this screen's types; in single mode the first group's
    // collaborators are listed followed by an add button
    var collaboratorsGroups: List<CollaboratorsGroup<*>> = emptyList()
        set(value) {

            // Example: with types = [COMPLETE] and an input of a DISTRIBUTION_SIMPLE group then a
            // COMPLETE group, only the COMPLETE group remains, at index 0; the indexes passed to
            // holders and to newCreateFragment refer to this filtered list.
            val currentGroups = value.filter {
                types.contains(it.collaboratorType)
            }

            var items = if (!isSingle) {
                currentGroups.mapIndexed { index, collaboratorsGroup ->
                    CollaboratorsHolder(mainCallbacks, index, collaboratorsGroup) {
                        newCreateFragment(index)?.also {
                            navigationCallbacks?.pushFragment(it)
                        }
                    }
                }
            } else {
                // With no matching group, the return leaves the setter early: the adapter is not
                // cleared and the stored value is not replaced, so the old rows stay.
                currentGroups.firstOrNull()?.let {

                    val holders = mutableListOf<IFlexible<*>>()
                    // This is a when expression without an else, so each CollaboratorType entry
                    // needs a branch and a new entry will not compile until one is added here.
                    val groupHolders = when (it.collaboratorType) {
                        CollaboratorType.DISTRIBUTION_SIMPLE -> {
                            // filterIsInstance silently drops collaborators whose class does not
                            // fit the holder for this type.
                            it.collaborators.filterIsInstance<DistributionCollaborator>().map {
                                // The showMoreOptions overload is picked by the type of
                                // collaborator that the holder's action parameter expects.
                                SimpleCollaboratorHolder(
                                    0,
                                    distributionCollaborator = it,
                                    action = this::showMoreOptions)
                            }
                        }
                        CollaboratorType.DISTRIBUTION_ROLE -> {
                            it.collaborators.filterIsInstance<DistributionCollaborator>().map {
                                SimpleRoleCollaboratorHolder(
                                    0,
                                    distributionCollaborator = it,
                                    action = this::showMoreOptions
                                )
                            }
                        }

                        CollaboratorType.DISTRIBUTION_ROLE_PERCENTAGE -> {
                            it.collaborators.filterIsInstance<Collaborator>().map {
                                SimplePercentageCollaboratorHolder(
                                    0,
                                    collaborator = it,
                                    action = this::showMoreOptions
                                )
                            }
                        }

                        CollaboratorType.COMPLETE -> {
                            it.collaborators.filterIsInstance<Collaborator>().map {
                                CompleteCollaboratorHolder(
                                    0,
                                    collaborator = it,
                                    isEligibleToContentID = isEligibleToContentID,
                                    onlyHasUgcShare = onlyHasUgcShare,
                                    action = this::showMoreOptions
                                )
                            }
                        }

                        CollaboratorType.PUBLISHING_WRITER -> {
                            it.collaborators.filterIsInstance<WriterCollaborator>().map {
                                WriterCollaboratorHolder(
                                    0,
                                    writerCollaborator = it,
                                    action = this::showMoreOptions
                                )
                            }
                        }
                    }

                    holders.addAll(groupHolders)

                    // The footer label comes from the group; its tap always creates with index 0,
                    // because single mode shows only the first group.
                    holders.add(
                        (AddItemButtonHolder(
                            buttonName = it.footerTitle,
                            drawableButton = com.galvoto.designsystem.R.drawable.ic_plus_add_line_24,
                            action = {
                                newCreateFragment(0)?.also {
                                    navigationCallbacks?.pushFragment(it)
                                }
                            }
                        ))
                    )

                    holders

                } ?: return

            }

            // Clearing and then inserting at position 0 replaces every row rather than merging
            // with the old ones.
            adapter.clear()
            adapter.addItems(0, items)
            adapter.notifyItemRangeChanged(0, items.size)

            // The filtered list is stored, so reading the property returns only the groups of this
            // screen's types and never the raw input.
            field = currentGroups
        }

    abstract fun newCreateFragment(groupIndex: Int): SuperCreateCollaboratorFragment?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If navigationCallbacks is null, the title and the menu are left as they are.
        navigationCallbacks?.apply {
            setToolbarTitle(idToString(titleRes, context))
            // Removes any items already in the toolbar menu, so this screen shows none.
            toolbar?.menu?.apply {
                clear()
            }
        }

        fragmentRecyclerView?.apply {

            // Vertical padding applies only to the group summary list; with clipToPadding off,
            // rows can scroll through the padded area.
            if (!isSingle) {
               val margin = idToDimen(R.dimen.collaboratorTopBottomMargin, context)
               setPadding(0, margin, 0, margin)
               setClipToPadding(false)
               setBackgroundResource(com.galvoto.global.R.color.appMainBackgroundColor)
            }

            // The getter builds new decoration instances on each read, so these are new objects
            // added to this view's recycler.
            itemDecorations.forEach {
                addItemDecoration(it)
            }
        }

    }

    /**
     * Override to replace the default spacing decoration.
     */
    open val itemDecorations: List<RecyclerView.ItemDecoration>
        get() = listOf(
            CollaboratorsSpaceItemDecoration(context)
        )

    /**
     * Nothing subscribes unless onCreateViewCompositeDisposable is set, because a null receiver
     * skips evaluating the argument of the safe call.
     */
    fun getMainUser() {
        onCreateViewCompositeDisposable?.add(
            MainUserStore().user
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Each emission on the main thread updates the flag, and the banner hook
                        // runs every time adding is not allowed.
                        canAddCollab = it.account?.canAddCollab == true
                        if (!canAddCollab) {
                            addCollaboratorBanner()
                        }
                    },
                    {
                        // Errors are only logged, and canAddCollab keeps its previous value.
                        TAG.logE("ContentCollaboratorsFragment::getMainUser::ERROR")
                    }
                )
        )
    }

    /**
     * Each overload passes the row index, the collaborator and the type to the matching
     * newInstance; nothing is shown when mainCallbacks is null.
     */
    private fun showMoreOptions(index: Int, writerCollaborator: WriterCollaborator, collaboratorType: CollaboratorType) {
        mainCallbacks?.showBottomSheet( CollaboratorsMoreOptionsSheetFragment.newInstance(index, writerCollaborator, collaboratorType))
    }


    private fun showMoreOptions(index: Int, collaborator: Collaborator, collaboratorType: CollaboratorType) {
        mainCallbacks?.showBottomSheet( CollaboratorsMoreOptionsSheetFragment.newInstance(index, collaborator, collaboratorType))
    }


    private fun showMoreOptions(index: Int, distributionCollaborator: DistributionCollaborator, collaboratorType: CollaboratorType) {
        mainCallbacks?.showBottomSheet( CollaboratorsMoreOptionsSheetFragment.newInstance(index, distributionCollaborator, collaboratorType))
    }

    /**
     * Hook that does nothing here; subclasses override it to show a banner when adding
     * collaborators is not allowed.
     */
    open fun addCollaboratorBanner() {}
}
