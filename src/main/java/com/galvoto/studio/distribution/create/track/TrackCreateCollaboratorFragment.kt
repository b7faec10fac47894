/*
 * Hosts a form for adding or editing one credit on the track currently selected in the
 * album-creation flow: a featured artist, a contributor or a collaborator. The bundle built by
 * newInstance picks the SourceType and the object being edited, and onCreate uses them to choose
 * the form and set isNewFlag. When the top action is pressed, the form is checked for duplicates
 * against the selected track's lists. Artists and contributors are then saved into the track in
 * memory. Collaborators are sent to DistributionStore, and only a successful response updates the
 * track and closes the screen.
 */
package com.galvoto.studio.distribution.create.track

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.annotation.StringRes

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.CollaboratorsMemberPickerFragment
import com.galvoto.collaborations.SuperCreateCollaboratorFragment
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.SuperCollaborator
import com.galvoto.collaborations.models.distribution.ContributorRole
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.models.enums.PrimaryDistribution
import com.galvoto.collaborations.models.forms.DistributionRoleCollaboratorForm
import com.galvoto.collaborations.models.forms.DistributionRolePrimaryCollaboratorForm
import com.galvoto.collaborations.models.forms.DistributionTrackCollaboratorForm
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Selectable
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.collaborators.holders.DisplayCollaboratorHolder
import com.galvoto.studio.distribution.create.album.CreateAlbumCallbacks
import com.galvoto.studio.distribution.models.DistributionTrackForm
import com.galvoto.studio.distribution.stores.DistributionStore
import com.galvoto.translations.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class TrackCreateCollaboratorFragment : SuperCreateCollaboratorFragment() {

    companion object {

        /**
         * Tag string for this fragment. The private keys below name the entries that newInstance
         * writes and onCreate reads back.
         */
        const val TAG = "TRK_CREATE_COLLAB_FRAG"
        private const val KEY_TRACK_ID = "TRACK_ID_KEY"
        private const val KEY_SOURCE_TYPE = "SOURCE_TYPE_KEY"
        private const val KEY_COLLABORATOR = "COLLABORATOR_KEY"

        /**
         * Every other factory goes through this overload. A null bundle leaves the fragment
         * without arguments, so onCreate sees no source type and builds no form.
         */
        fun newInstance(bundle: Bundle? = null) =
            TrackCreateCollaboratorFragment().apply {
                arguments = bundle
            }

        /**
         * Add mode: only the track id is stored. No collaborator is put in the bundle, so onCreate
         * starts from an empty model and sets isNewFlag to true.
         */
        fun newInstance(
            sourceType: SourceType,
            collaboratorType: CollaboratorType,
            trackId: String
        ) =
            newInstance(getBundle(collaboratorType).apply {
                putString(KEY_SOURCE_TYPE, sourceType.name)
                putString(KEY_TRACK_ID, trackId)
            })

        /**
         * Edit mode for an artist or contributor. The DistributionCollaborator is stored under the
         * shared collaborator key, and onCreate casts it back by type.
         */
        fun newInstance(
            sourceType: SourceType,
            collaboratorType: CollaboratorType,
            distributionCollaborator: DistributionCollaborator
        ) =
            newInstance(getBundle(collaboratorType).apply {
                putString(KEY_SOURCE_TYPE, sourceType.name)
                putParcelable(KEY_COLLABORATOR, distributionCollaborator)
            })

        /**
         * Edit mode for a track collaborator. It shares the key with the overload above, so only
         * the cast in onCreate tells the two apart.
         */
        fun newInstance(
            sourceType: SourceType,
            collaboratorType: CollaboratorType,
            collaborator: Collaborator
        ) =
            newInstance(getBundle(collaboratorType).apply {
                putString(KEY_SOURCE_TYPE, sourceType.name)
                putParcelable(KEY_COLLABORATOR, collaborator)
            })
    }

    /**
     * Selects which of the track's credit lists the screen edits, and with that which form class
     * and save path are used. It is parcelled by its constant name.
     */
    enum class SourceType : Parcelable {
        ARTISTS, CONTRIBUTORS, COLLABORATOR;

        @get:StringRes
        val labelRes: Int
            get() = when (this) {
                ARTISTS -> R.string.lb_artists
                CONTRIBUTORS -> R.string.lb_contributors
                COLLABORATOR -> R.string.lb_collaborators
            }

        /**
         * Singular label shown as the toolbar title in onViewCreated.
         */
        @get:StringRes
        val labelResSingular: Int
            get() = when (this) {
                ARTISTS -> R.string.lb_artist
                CONTRIBUTORS -> R.string.lb_contributors
                COLLABORATOR -> R.string.lb_collaborator
            }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the constant name. CREATOR below reads it back with valueOf, so renaming a
         * constant breaks parcels that were already written.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SourceType> =
                object : Parcelable.Creator<SourceType> {
                    override fun createFromParcel(parcel: Parcel): SourceType {
                        // A missing string makes the non-null assertion throw, and an unknown name
                        // makes valueOf throw.
                        return valueOf(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<SourceType?> {
                        return arrayOfNulls(size)
                    }
                }


            /**
             * Maps a position to a source type. 0 gives ARTISTS and 1 gives CONTRIBUTORS. Any
             * other value, including null or 5, falls through to COLLABORATOR.
             */
            fun initWith(index: Int?): SourceType {
                return when (index) {
                    0 -> ARTISTS
                    1 -> CONTRIBUTORS
                    else -> COLLABORATOR
                }
            }
        }
    }

    /**
     * Taken from the parent fragment when that parent implements CreateAlbumCallbacks. Through it
     * the fragment reaches the selected track form that all saves write into.
     */
    private var createAlbumCallbacks: CreateAlbumCallbacks? = null
    private var trackID: String? = null
    private var sourceType: SourceType? = null
    /**
     * Network store used only by the collaborator path, both for adding and for updating.
     */
    private var distributionStore = DistributionStore()

    override var topActionLabelToolbar: Int = R.string.lb_add
        /**
         * The getter ignores the stored value and derives the label from isNewFlag: Add for a new
         * entry, Update for an existing one.
         */
        @StringRes
        get() = if (isNewFlag) R.string.lb_add else R.string.lb_update

    override fun onCreate(savedInstanceState: Bundle?) {
        createAlbumCallbacks = parentFragment as? CreateAlbumCallbacks
        trackID = arguments?.getString(KEY_TRACK_ID)
        // An unknown name in the arguments makes valueOf throw here.
        sourceType = arguments?.getString(KEY_SOURCE_TYPE)?.let { SourceType.valueOf(it) }

        // Both lookups read the same key. The safe casts leave exactly one of them non-null,
        // depending on whether a DistributionCollaborator or a Collaborator was stored, and both
        // are null when nothing was stored.
        val additionalAndFeaturedCollaboratorObj =
            arguments?.getParcelable<SuperCollaborator>(KEY_COLLABORATOR) as? DistributionCollaborator
        val collaboratorObj =
            arguments?.getParcelable<SuperCollaborator>(KEY_COLLABORATOR) as? Collaborator

        // ARTISTS starts a new entry as PRIMARY, CONTRIBUTORS starts from a default model, and
        // COLLABORATOR wraps a Collaborator. A null source type leaves no form, and the check
        // methods then report an error.
        this.collaboratorForm = (
            when (sourceType) {
                SourceType.ARTISTS -> DistributionRolePrimaryCollaboratorForm(
                    additionalAndFeaturedCollaboratorObj ?: DistributionCollaborator(
                        isPrimary = PrimaryDistribution.PRIMARY
                    )
                )
                SourceType.CONTRIBUTORS -> DistributionRoleCollaboratorForm(
                    additionalAndFeaturedCollaboratorObj ?: DistributionCollaborator()
                )
                SourceType.COLLABORATOR -> DistributionTrackCollaboratorForm(
                    collaboratorObj ?: Collaborator()
                )
                null -> null
            }
        )

        (this.collaboratorForm as? DistributionRoleCollaboratorForm)?.contributorRoles = (
            createAlbumCallbacks?.selectedTrack?.trackDefaults?.contributorRoles ?: listOf()
        )

        // Example: COLLABORATOR with no Collaborator in the bundle is new, and ARTISTS with a
        // DistributionCollaborator is an edit. With a null source type, the second clause makes
        // the screen new whenever no DistributionCollaborator was passed.
        this.isNewFlag = ((collaboratorObj == null && sourceType == SourceType.COLLABORATOR)
                || (additionalAndFeaturedCollaboratorObj == null && sourceType != SourceType.COLLABORATOR)
        )

        // isNewFlag and collaboratorForm are both assigned before this call, so they already hold
        // their values while the base class's onCreate runs.
        super.onCreate(savedInstanceState)

        // In edit mode the member selector is swapped for a read-only holder. The helper acts only
        // for the collaborator form.
        if (!isNewFlag) {
            replaceSelectionToStaticCollaborationHolder()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the plural collaborators label when no source type was given.
        navigationCallbacks?.setToolbarTitle(
            sourceType?.labelResSingular?.idToString(context) ?: R.string.lb_collaborators.idToString(
                context
            )
        )
    }

    /**
     * The tapped selector is identified by the type of its options' data. PrimaryDistribution data
     * opens the role sheet for artists, and ContributorRole data opens it for contributors.
     * Anything else, including an empty list, opens the member picker. selectedIndexes is passed
     * on unchanged as the sheet's current selection.
     */
    override fun onSelectorTapped(selectedIndexes: List<Int>, values: List<Selectable<*>>) {
        val selectable =
            values.filterIsInstance<Selectable<*>>()

        val primaryDistributionSelectable = selectable.filter { it.data is PrimaryDistribution }
        val contributorsRoleSelectable = selectable.filter { it.data is ContributorRole }

        if (primaryDistributionSelectable.isNotEmpty()) {
            mainCallbacks?.showBottomSheet(
                SelectBoxOptionsSheetFragment.newInstance(
                    R.string.lb_role,
                    R.string.lb_role,
                    primaryDistributionSelectable as List<Selectable<Parcelable>>,
                    selectedIndexes
                )
            )
        }

        if (contributorsRoleSelectable.isNotEmpty()) {
            mainCallbacks?.showBottomSheet(
                SelectBoxOptionsSheetFragment.newInstance(
                    R.string.lb_role,
                    R.string.lb_role,
                    contributorsRoleSelectable as List<Selectable<Parcelable>>,
                    selectedIndexes
                )
            )
        }

        if (primaryDistributionSelectable.isEmpty() && contributorsRoleSelectable.isEmpty()) {
            navigationCallbacks?.pushFragment(
                CollaboratorsMemberPickerFragment.newInstance(
                    R.string.lb_collaborator
                )
            )
        }
    }

    /**
     * The base check must pass first. On failure this returns false, and this method does not hide
     * the loading state.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        if (!super.onTopActionPressed(onTopActionAsyncButtonView)) {
            return false
        }

        // Without a selected track nothing is saved and false is returned.
        val selectedTrackForm = createAlbumCallbacks?.selectedTrack ?: return false

        // Each check method returns a string resource for an error it can spot right away, or null
        // once saving has started.
        val trackErrorResId = when (sourceType) {
            SourceType.ARTISTS -> checkAndSaveFeatureCollaboration(
                selectedTrackForm,
                onTopActionAsyncButtonView
            )
            SourceType.CONTRIBUTORS -> checkAndSaveAdditionalCollaboration(
                selectedTrackForm,
                onTopActionAsyncButtonView
            )
            SourceType.COLLABORATOR -> checkAndSaveCollaborator(
                selectedTrackForm,
                onTopActionAsyncButtonView
            )
            null -> null
        }

        // Only these synchronous errors reset the button. Asynchronous collaborator saves hide the
        // loading state in their own callbacks.
        if (trackErrorResId != null) {
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(trackErrorResId)
            )

            onTopActionAsyncButtonView?.hideLoading()
            return false
        }

        // True means saving started, not that it finished. For collaborators, the network result
        // comes later.
        return true
    }

    /**
     * Validates and stores a featured artist in the track's featureArtists list in memory. A form
     * of the wrong type produces a generic error.
     */
    private fun checkAndSaveFeatureCollaboration(
        selectedTrackForm: DistributionTrackForm,
        onTopActionAsyncButtonView: TextAsyncButtonView?
    ): Int? {
        var trackErrorResId: Int? = null

        val distributionRolePrimaryCollaboratorForm =
            collaboratorForm as? DistributionRolePrimaryCollaboratorForm
                ?: return R.string.txt_something_went_wrong

        //check duplication
        if (sourceType == SourceType.ARTISTS && selectedTrackForm.featureArtists.any { it !== distributionRolePrimaryCollaboratorForm.distributionCollaborator && it.hasNameAndRole(
                distributionRolePrimaryCollaboratorForm.nameDataInputForm
                    .dataInputEditForm
                    .value,
                distributionRolePrimaryCollaboratorForm.dataSelectItemFormPrimary
                    .selected.firstOrNull()?.data
            )
            }) {
            trackErrorResId = R.string.txt_error_artist_already_exist
        }

        //update track
        if (trackErrorResId == null) {
            // Writes the form's inputs into the model before the model is appended. In edit mode
            // the object is already in the list, so only this write is needed.
            collaboratorForm?.saveModelForm()

            if (isNewFlag) {
                selectedTrackForm.featureArtists.add(distributionRolePrimaryCollaboratorForm.distributionCollaborator)
            }

            // false selects the featureArtists list for the confirmation lookup.
            addAdditionalOrFeaturedCollaborator(
                false,
                distributionRolePrimaryCollaboratorForm.distributionCollaborator,
                onTopActionAsyncButtonView
            )
        }

        return trackErrorResId
    }

    /**
     * Mirrors the artist path for contributors, with a different error and the additionalArtists
     * list. The duplicate test matches on the typed name and the first selected contributor role.
     */
    private fun checkAndSaveAdditionalCollaboration(
        selectedTrackForm: DistributionTrackForm,
        onTopActionAsyncButtonView: TextAsyncButtonView?
    ): Int? {

        var trackErrorResId: Int? = null

        val distributionRoleCollaboratorForm =
            collaboratorForm as? DistributionRoleCollaboratorForm
                ?: return R.string.txt_something_went_wrong

        //check duplication
        if (sourceType == SourceType.CONTRIBUTORS && selectedTrackForm.additionalArtists.any {
                it !== distributionRoleCollaboratorForm.distributionCollaborator && it.hasNameAndRole(
                    distributionRoleCollaboratorForm.nameDataInputForm
                        .dataInputEditForm
                        .value,
                    contributorRole = distributionRoleCollaboratorForm.dataSelectItemFormRole
                        .selected.firstOrNull()?.data
                )
            }) {
            trackErrorResId = R.string.txt_error_contributor_already_exist
        }

        //update track
        if (trackErrorResId == null) {
            collaboratorForm?.saveModelForm()

            if (isNewFlag) {
                selectedTrackForm.additionalArtists.add(distributionRoleCollaboratorForm.distributionCollaborator)
            }

            // true selects the additionalArtists list for the confirmation lookup.
            addAdditionalOrFeaturedCollaborator(
                true,
                distributionRoleCollaboratorForm.distributionCollaborator,
                onTopActionAsyncButtonView
            )
        }

        return trackErrorResId
    }

    /**
     * Unlike the other two paths, the duplicate test runs only when adding. It matches on member
     * id alone. When no member is selected, the memberId is null and is compared against each
     * collaboratorId as null.
     */
    private fun checkAndSaveCollaborator(
        selectedTrackForm: DistributionTrackForm,
        onTopActionAsyncButtonView: TextAsyncButtonView?
    ): Int? {

        var trackErrorResId: Int? = null

        val distributionTrackCollaboratorForm =
            collaboratorForm as? DistributionTrackCollaboratorForm
                ?: return R.string.txt_something_went_wrong

        //check duplication
        if (isNewFlag && selectedTrackForm.collaborators.any {
                it.collaboratorId == distributionTrackCollaboratorForm.userDataSelectItemForm.selected
                    .firstOrNull()?.data?.memberId
            }) {
            trackErrorResId = R.string.lb_collaborator_already_added
        }


        //update track
        if (trackErrorResId == null) {
            collaboratorForm?.saveModelForm()

            if (isNewFlag) {
                // A new collaborator is tied to this screen's track id before it is sent. In edit
                // mode the id from the parcelled Collaborator is kept.
                distributionTrackCollaboratorForm.collaborator.itemId = trackID
                addCollaboration(distributionTrackCollaboratorForm.collaborator, onTopActionAsyncButtonView)
            } else {
                updateCollaboration(distributionTrackCollaboratorForm.collaborator, onTopActionAsyncButtonView)
            }

        }

        return trackErrorResId
    }

    /**
     * Confirms the save by looking the collaborator up in the chosen list by name alone. A match
     * ends the screen, and no match shows a generic error. With no selected track, the method
     * returns without any feedback.
     */
    private fun addAdditionalOrFeaturedCollaborator(
        additionalArtists: Boolean,
        distributionCollaborator: DistributionCollaborator,
        onTopActionAsyncButtonView: TextAsyncButtonView?
    ) {
        val selectedTrack = createAlbumCallbacks?.selectedTrack ?: return
        (if (additionalArtists) selectedTrack.additionalArtists else selectedTrack.featureArtists).find { it.name == distributionCollaborator.name }
            ?.also {
                onTopActionAsyncButtonView?.hideLoading()
                navigationCallbacks?.popFragment()
            }
            ?: run {
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(R.string.lb_something_went_wrong)
                )
            }
    }

    /**
     * Sends the new collaborator to the server, and handles the result on the main thread.
     */
    private fun addCollaboration(collaborator: Collaborator, onTopActionAsyncButtonView: TextAsyncButtonView?){
        val disposable = distributionStore.addCollaboration(collaborator)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newCollaborator ->
                val form = createAlbumCallbacks?.selectedTrack ?: return@subscribe
                //tell form it's sent to server beforehand
                this.isNewFlag = false
                // Only the id is taken from the response. The local object, with its form values,
                // is what goes into the track's list.
                collaborator.id = newCollaborator.id

                form.collaborators.add(collaborator)
                replaceSelectionToStaticCollaborationHolder()

                onTopActionAsyncButtonView?.hideLoading()
                navigationCallbacks?.popFragment()
            }, {
                onTopActionAsyncButtonView?.hideLoading()
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                )
            })

        // Registering the subscription in this composite lets it be disposed together with the
        // fragment's other onCreate subscriptions. If the composite is null, the subscription is
        // not held anywhere.
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Saves an edited collaborator. The value returned on success is not used, and the track's
     * list is left untouched here.
     */
    private fun updateCollaboration(collaborator: Collaborator, onTopActionAsyncButtonView: TextAsyncButtonView?){
        distributionStore.saveCollaborator(collaborator).let { defObserve ->
            val disposable = defObserve
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newCollaborator ->
                    onTopActionAsyncButtonView?.hideLoading()
                    navigationCallbacks?.popFragment()
                }, {
                    onTopActionAsyncButtonView?.hideLoading()
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                    )
                })

            onCreateCompositeDisposable?.add(disposable)
        }
    }

    /**
     * Replaces the editable member selector with a DisplayCollaboratorHolder showing the current
     * collaborator. The field map and the adapter are both updated so they stay in step. It does
     * nothing for non-collaborator forms, or when no holder is registered under the collaborator
     * label.
     */
    private fun replaceSelectionToStaticCollaborationHolder() {
        val collaboratorForm = collaboratorForm as? DistributionTrackCollaboratorForm ?: return
        val genericFormMap = fieldsMap

        val collaboratorGenericFieldHolder =
            genericFormMap.getGenericFieldHolder(R.string.lb_collaborator) ?: return
        val newCollaboratorHolder =
            DisplayCollaboratorHolder(collaboratorForm.collaborator)

        genericFormMap.put(
            R.string.lb_collaborator,
            FormField.StaticField(newCollaboratorHolder)
        )

        // The new holder is inserted at the position of the old one, so the order of the fields is
        // kept.
        adapter.getCardinalPositionOf(collaboratorGenericFieldHolder).also {
            adapter.removeItem(it)
            adapter.addItem(it, newCollaboratorHolder)
        }
    }



}
