/*
 * Shows the album's collaborators as a single group of distribution-role artists and opens the
 * album create-collaborator screen to add or edit them. The parent fragment, resolved as
 * CreateAlbumCallbacks in onCreate, holds the shared collaborators form. loadData wraps that
 * form's artists list into collaboratorsGroups. The two subscriptions started in onViewCreated
 * react to edit and remove events from the more-options sheet: an edit pushes an edit screen, and
 * a removal changes the shared artists list and then rebuilds the groups.
 */
package com.galvoto.studio.distribution.create.album

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.SuperCollaboratorsFragment
import com.galvoto.collaborations.SuperCreateCollaboratorFragment
import com.galvoto.collaborations.models.CollaboratorsGroup
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.sheets.CollaboratorsMoreOptionsSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AlbumCollaboratorsFragment : SuperCollaboratorsFragment(){

    override val titleRes: Int
        get() = R.string.lb_album

    override val types: List<CollaboratorType>
        get() = listOf(CollaboratorType.DISTRIBUTION_ROLE)

    override val isSingle: Boolean
        get() = true
    //endregion

    private var createAlbumCallbacks: CreateAlbumCallbacks? = null

    //region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is resolved in onCreate, before onViewCreated calls loadData. If the parent does
        // not implement CreateAlbumCallbacks, it stays null, so loadData and removals return early
        // without changes.
        createAlbumCallbacks = parentFragment as? CreateAlbumCallbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(R.string.lb_collaborators.idToString(context))

        // The groups are filled before the listeners start, so a removal event always rebuilds an
        // already loaded list.
        loadData()
        addOnCollaboratorEditObservable()
        addOnRemoveCollaboratorsObservable()
    }
    //endregion

    //region OVERRIDES
    override fun newCreateFragment(groupIndex: Int): SuperCreateCollaboratorFragment {
        // groupIndex picks from types, which has one entry, so only index 0 resolves;
        // SourceType.initWith maps any index to ARTIST.
        return AlbumCreateCollaboratorFragment.newInstance(AlbumCreateCollaboratorFragment.SourceType.initWith(groupIndex), types[groupIndex])
    }
    //endregion

    //region COLLABORATORS LOGIC
    private fun loadData() {
        // Without the parent's form, collaboratorsGroups keeps whatever value it already had.
        val collaboratorsForm = createAlbumCallbacks?.collaboratorsForm ?: return

        // Exactly one group is built, matching the single entry in types and isSingle.
        val collaboratorGroups = ArrayList<CollaboratorsGroup<*>>()

        collaboratorGroups.add(
            CollaboratorsGroup(
                R.string.lb_artist,
                R.string.lb_artist,
                R.string.lb_add_artist,
                CollaboratorType.DISTRIBUTION_ROLE,
                collaboratorsForm.artists
            )
        )

        // This is reassigned on each call, including after every removal, so the shown groups
        // follow the current artists list.
        collaboratorsGroups = collaboratorGroups
    }
    //endregion

    //region LISTENERS
    private fun addOnCollaboratorEditObservable() {
        // The triple is read as group index, collaborator type and model; only
        // DistributionCollaborator models open an edit screen, and other models are ignored.
        val disposable = CollaboratorsMoreOptionsSheetFragment.onCollaboratorEdit
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { triple ->
                val sourceType = AlbumCreateCollaboratorFragment.SourceType.initWith(triple.first)
                val fragment = when (val model = triple.third) {
                    is DistributionCollaborator -> {
                        AlbumCreateCollaboratorFragment.newInstance(
                            sourceType,
                            triple.second,
                            model
                        )
                    }
                    else -> null
                }
                fragment ?: return@subscribe
                navigationCallbacks?.pushFragment(fragment)
            }
        // The subscription is tied to onCreateViewCompositeDisposable; when that is null, the
        // disposable is not tracked.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addOnRemoveCollaboratorsObservable() {
        val disposable = CollaboratorsMoreOptionsSheetFragment.onCollaboratorRemove
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ triple ->
                val collaboratorFeatured = triple.third
                val collaboratorForm = createAlbumCallbacks?.collaboratorsForm ?: return@subscribe

                Log.d(TAG, "Auto Saving CollaboratorSimple!")

                // Removal acts on the parent's shared artists list, so it outlasts this fragment;
                // a collaborator not in the list leaves it unchanged.
                collaboratorForm.artists.apply {
                    if (contains(collaboratorFeatured)) {
                        remove(collaboratorFeatured)
                    }
                }

                // The groups are rebuilt from the shortened list so the removed artist disappears
                // from the screen.
                loadData()

            }, { throwable ->
                Log.e(TAG, "Error: " + throwable.message)
                // Stream errors surface as an error toast titled with the throwable's localized
                // message.
                ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(throwable.getLocalizedMessage(context))
                )
            })
        onCreateViewCompositeDisposable?.add(disposable)
    }
    //endregion

    companion object {
        private const val TAG = "ALB_COLLABORATORS_FRAG"

        fun newInstance(): AlbumCollaboratorsFragment {
            return AlbumCollaboratorsFragment()
        }
    }
}
