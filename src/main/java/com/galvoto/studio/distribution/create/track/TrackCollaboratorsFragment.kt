/*
 * Shows the selected track's collaborators in three groups (artists, contributors and percentage
 * collaborators) and lets the user add, edit or remove them. The track comes from the parent
 * fragment's CreateAlbumCallbacks. loadData turns it into CollaboratorsGroup entries, and each
 * group's position is the index used for types and SourceType. Edit and remove requests arrive on
 * shared streams from CollaboratorsMoreOptionsSheetFragment. An edit opens the create screen, and
 * a removal first updates the track, then the visible holder, then rebuilds the groups. onCreate
 * must run before onViewCreated so that the callbacks and trackID exist when the data loads.
 */
package com.galvoto.studio.distribution.create.track

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.SuperCollaboratorsFragment
import com.galvoto.collaborations.SuperCreateCollaboratorFragment
import com.galvoto.collaborations.holders.CollaboratorsHolder
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.CollaboratorsGroup
import com.galvoto.collaborations.models.SuperCollaborator
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.sheets.CollaboratorsMoreOptionsSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.studio.distribution.create.album.CreateAlbumCallbacks
import com.galvoto.studio.distribution.create.track.TrackCreateCollaboratorFragment.SourceType
import com.galvoto.studio.distribution.stores.DistributionStore
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Instances are meant to be created through newInstance, which puts the track ID into the
 * arguments.
 */
class TrackCollaboratorsFragment : SuperCollaboratorsFragment() {

    /**
     * Stays null when the parent fragment does not implement CreateAlbumCallbacks. In that case
     * loadData sets no groups and every removal resolves to false.
     */
    private var createAlbumCallbacks: CreateAlbumCallbacks? = null
    override val titleRes: Int = R.string.lb_collaborators
    /**
     * Indexed by group position, so the order must match the groups built in loadData: 0 artists,
     * 1 contributors, 2 collaborators. That is why DISTRIBUTION_ROLE appears twice.
     */
    override val types: List<CollaboratorType> =
        listOf(
            CollaboratorType.DISTRIBUTION_ROLE,
            CollaboratorType.DISTRIBUTION_ROLE,
            CollaboratorType.DISTRIBUTION_ROLE_PERCENTAGE
        )
    /**
     * Filled from the arguments in onCreate and passed to every create screen and to the main
     * collaborator, so it keeps its default if the fragment was not built through newInstance.
     */
    private var trackID: String = ""
    /**
     * Used only to delete server-side collaborations for the collaborators group.
     */
    private var distributionStore = DistributionStore()

    // Lifecycle functions.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialise values.
        createAlbumCallbacks = parentFragment as? CreateAlbumCallbacks
        trackID = arguments?.getString(KEY_TRACK_ID) ?: ""
    }

    /**
     * Groups are set before the edit and remove streams are subscribed. Both subscriptions go into
     * the superclass's view-scoped composite disposable.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load data.
        loadData()
        addOnCollaboratorEditObservable()
        addCollaborationRemovedObservable()
    }

    // Class methods.
    override fun newCreateFragment(groupIndex: Int): SuperCreateCollaboratorFragment {
        // A groupIndex outside 0..2 makes types[groupIndex] throw, because types holds exactly
        // three entries.
        return TrackCreateCollaboratorFragment.newInstance(
            SourceType.initWith(groupIndex),
            types[groupIndex],
            trackID
        )
    }

    private fun loadData() {
        // With no selected track the method returns before assigning collaboratorsGroups, so any
        // previous groups stay as they are.
        val selectedTrack = createAlbumCallbacks?.selectedTrack ?: return
        val groups = mutableListOf<CollaboratorsGroup<*>>()

        // Prepare collaborators that should show as artists.
        groups.add(
            CollaboratorsGroup(id = R.string.lb_artists,
                headerTitle = R.string.lb_artists,
                footerTitle = R.string.lb_add_artist,
                collaboratorType = CollaboratorType.DISTRIBUTION_ROLE,
                collaborators = selectedTrack.featureArtists
            )
        )

        // Prepare collaborators that should show as contributors.
        groups.add(
            CollaboratorsGroup(id = R.string.lb_contributors,
                headerTitle = R.string.lb_contributors,
                footerTitle = R.string.lb_add_contributor,
                collaboratorType = CollaboratorType.DISTRIBUTION_ROLE,
                collaborators = selectedTrack.additionalArtists
            )
        )

        // Prepare collaborators that should show in collaborators.
        val collaborators: MutableList<Collaborator> = selectedTrack.collaborators
        // Built from the signed-in user, the track ID and the track's current collaborators.
        val mainCollaborator: Collaborator = Collaborator.initMainCollaborator(
            MainUser.user, trackID, selectedTrack.collaborators
        )

        // Update the first item if it is the main collaborator, otherwise insert the main collaborator first.
        val firstItem = collaborators.getOrNull(0)
        // Keeps the main collaborator at the head of the list. Because loadData runs again after
        // each removal, an existing main entry is refreshed in place rather than inserted a second
        // time.
        if (firstItem != null && firstItem.isMainCollaborator) {
            firstItem.update(mainCollaborator)
        } else {
            collaborators.add(0, mainCollaborator)
        }

        // Add collaborators group to be set.
        groups.add(
            CollaboratorsGroup(id = R.string.lb_collaborators,
                headerTitle = R.string.lb_collaborators,
                footerTitle = R.string.lb_add_collaborator,
                collaboratorType = CollaboratorType.DISTRIBUTION_ROLE_PERCENTAGE,
                collaborators = collaborators
            )
        )

        // Set the groups.
        collaboratorsGroups = groups
    }

    /**
     * The sheet emits a Triple of group index, collaborator type and collaborator.
     * DistributionCollaborator is checked first, and each branch calls its own newInstance
     * overload; any other SuperCollaborator subtype gives null and nothing is shown.
     */
    private fun addOnCollaboratorEditObservable() {
        val onEditCollaboratorDisposable = CollaboratorsMoreOptionsSheetFragment.onCollaboratorEdit
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (groupIndex, type, collaborator) ->
                val sourceType = SourceType.initWith(groupIndex)

                // Check the item type and start the correct collaborator create screen.
                val fragment: SuperCreateCollaboratorFragment? = when (collaborator) {
                    is DistributionCollaborator -> {
                        TrackCreateCollaboratorFragment.newInstance(sourceType, type, collaborator)
                    }
                    is Collaborator -> {
                        TrackCreateCollaboratorFragment.newInstance(sourceType, type, collaborator)
                    }
                    else -> null
                }

                // Check if fragment exist and show the screen.
                fragment?.let {
                    // If navigationCallbacks is null, the edit request is dropped.
                    navigationCallbacks?.pushFragment(it)
                }
            }
        onCreateViewCompositeDisposable?.add(onEditCollaboratorDisposable)
    }

    /**
     * collaboratorToRemoved is written inside flatMapSingle before the removal Single runs, and
     * read in the success handler once the Boolean result arrives on the main thread.
     */
    private fun addCollaborationRemovedObservable() {
        // Remembers the last removal request so the result handler can update the matching group.
        var collaboratorToRemoved: Triple<Int, CollaboratorType, SuperCollaborator>? = null
        val onEditCollaboratorDisposable = CollaboratorsMoreOptionsSheetFragment.onCollaboratorRemove
            .subscribeOn(Schedulers.io())
            .flatMapSingle { onCollabRemoved ->
                collaboratorToRemoved = onCollabRemoved
                // Resolves to true only when the track's data was changed or the server confirmed
                // the deletion; see removeCollaborator.
                removeCollaborator(onCollabRemoved)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Get the removed collaborator.
                val collab = collaboratorToRemoved ?: return@subscribe
                val collaborator = collab.third ?: return@subscribe
                val type = collab.second ?: return@subscribe
                // The same group index that the sheet emitted selects the holder below.
                val sourceType = SourceType.initWith(collab.first)

                // Make sure collaborator was removed.
                if(!it) return@subscribe

                // Obtain current items and find collaborator group with the correct source type.
                val currentItems = adapter.getCurrentItems()
                // Holders are matched by model id against sourceType.labelRes, so this works only
                // while the group ids set in loadData equal those label resources. If no holder
                // matches, the UI is left unchanged.
                val group = currentItems.filterIsInstance<CollaboratorsHolder<*>>().firstOrNull { it.model.id == sourceType.labelRes } ?: return@subscribe

                // Remove the collaborator from the group.
                group.removeCollaboration(type, collaborator)

                // Update group data.
                loadData()
            }, {
                // Log error message.
                Log.e("TRACK_CREATE_COL_FRAG", "Error: ${it.getLocalizedMessage(context)}")

                // Show error message.
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )

                // The error ended this subscription, so listen again for later removal requests.
                addCollaborationRemovedObservable()
            })
        onCreateViewCompositeDisposable?.add(onEditCollaboratorDisposable)
    }

    /**
     * Updates the selected track for one removal request and reports the outcome as a Single. A
     * Collaborator is deleted on the server only when it came from the collaborators group. A
     * DistributionCollaborator is removed locally from featureArtists or additionalArtists. A null
     * id or name, a mismatched group or an unknown subtype resolves to false.
     */
    private fun removeCollaborator(onCollabRemoved: Triple<Int, CollaboratorType, SuperCollaborator>): Single<Boolean> {
        val selectedTrack = createAlbumCallbacks?.selectedTrack ?: return Single.just(false)
        val sourceType = SourceType.initWith(onCollabRemoved.first)
        val collaborator = onCollabRemoved.third

        // Check the item type and remove the correct item.
        return when (collaborator) {
            is Collaborator -> {
                // Check the source type.
                val id = collaborator.id ?: return Single.just(false)
                return when (sourceType) {
                    SourceType.COLLABORATOR -> {
                        // Only after the store reports true is the first local entry with the same
                        // id removed, and the store's Boolean is passed on unchanged.
                        distributionStore.deleteCollaboration(id)
                            .map {
                                if (it) {
                                    selectedTrack.collaborators.firstOrNull { it.id == id }
                                        ?.let { selectedTrack.collaborators.remove(it) }
                                }
                                it
                            }
                    }
                    else -> {
                        // A Collaborator arriving from the artists or contributors group is not
                        // removed.
                        Single.just(false)
                    }
                }
            }
            is DistributionCollaborator -> {
                // Check the source type.
                val name = collaborator.name ?: return Single.just(false)
                when (sourceType) {
                    SourceType.ARTISTS -> {
                        // Names match case-insensitively, so "Alex" removes an entry named "ALEX".
                        // Only the first match is removed.
                        selectedTrack.featureArtists.firstOrNull { it.name?.lowercase() == name.lowercase() }
                            ?.let { selectedTrack.featureArtists.remove(it) }

                        // Returns true even when no name matched, so the holder is still updated
                        // and the groups are reloaded.
                        return Single.just(true)
                    }

                    SourceType.CONTRIBUTORS -> {
                        // Uses the same case-insensitive, first-match rule for contributors stored
                        // in additionalArtists.
                        selectedTrack.additionalArtists.firstOrNull { it.name?.lowercase() == name.lowercase() }
                            ?.let { selectedTrack.additionalArtists.remove(it) }

                        return Single.just(true)
                    }

                    else -> Single.just(false)
                }
            }
            else -> {
                Single.just(false)
            }
        }
    }

    companion object {

        /**
         * Equals the log tag used in the removal error handler.
         */
        const val TAG = "TRACK_CREATE_COL_FRAG"
        /**
         * Bundle key written by newInstance and read back in onCreate.
         */
        private const val KEY_TRACK_ID = "TRACK_ID_KEY"

        /**
         * Function used to create the fragment.
         */
        fun newInstance(trackID: String): TrackCollaboratorsFragment {
            // Supplying the track ID through arguments lets the fragment framework restore it when
            // it recreates the fragment.
            val fragment = TrackCollaboratorsFragment()
            val bundle = Bundle()

            // Add arguments to the bundle.
            bundle.putString(KEY_TRACK_ID, trackID)
            fragment.arguments = bundle

            return fragment
        }
    }
}
