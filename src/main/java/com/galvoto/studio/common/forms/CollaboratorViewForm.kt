/*
 * Builds and runs the form rows for one collaborator: a header with a remove action, a user box, a
 * role box and a share row. The constructor puts all four fields into the shared formFields map
 * under keys offset by the collaborator index, and addGroupForm then inserts the ones marked as
 * initially loaded into the adapter. Picker results come back through handleSelector and
 * handleCollaboratorSelector, which update the field and the CollaboratorForm. Picking a user also
 * adds the role and share rows if they are missing. Edits and removals go out on companion
 * subjects that every instance shares.
 */
package com.galvoto.studio.common.forms

import android.content.Context
import android.util.Log
import com.galvoto.api.albums.enums.Role
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.sections.SectionActionHolder
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationDialogCallbacks
import com.galvoto.models.SectionOld
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.albums.forms.AlbumCollaboratorForm
import com.galvoto.studio.common.extensions.getLabelRes
import com.galvoto.studio.global.stores.FiltersStore
import com.galvoto.studio.tracks.dialogs.create.CollaboratorsPickerFragment
import com.galvoto.studio.tracks.holders.CollaboratorPubHolder
import com.galvoto.studio.tracks.models.MusicianCollaborator
import com.galvoto.studio.tracks.models.form.CollaboratorForm
import com.galvoto.studio.tracks.models.form.TrackCollaboratorForm
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * formFields and adapter are shared with the caller, and this class writes keys into the map and
 * adds and removes rows in the adapter.
 */
class CollaboratorViewForm(
    context: Context?,
    private val formFields: MutableMap<Int, FormField<*>>,
    private val adapter: FlexibleAdapter<IFlexible<*>>,
    index: Int,
    val collaboratorForm: CollaboratorForm,
    mainCallbacks: MainActivityCallbacks?,
    navigationDialogCallbacks: NavigationDialogCallbacks?
) {
    // Field ids are offset by the collaborator index so every group gets its own keys
    private val sectionIndex = index + R.string.lb_collaborator
    /**
     * Passed to CollaboratorsPickerFragment.newInstance and matched in handleCollaboratorSelector
     * to pick out results meant for this group.
     */
    internal val userIndex = index + R.string.lb_user
    private val roleIndex = index + R.string.lb_role
    private val percentageIndex = index + R.string.lb_publishing_percent
    /**
     * The order of this list is the order in which addGroupForm inserts rows, and it is also the
     * set of rows removeGroupForm looks up.
     */
    private val ids = listOf(sectionIndex, userIndex, roleIndex, percentageIndex)

    init {
        val roles = FiltersStore.fetchRolesOptions()
        // indexOf gives -1 when the form has no role or its role is not among the options; that
        // value is then used as the selected index.
        val roleSelected = roles.indexOf(collaboratorForm.role)
        val collaborator = collaboratorForm.user
        val collaborators = collaborator?.let { listOf(it) } ?: listOf()
        // The user box lists at most the current user, so index 0 selects that user and -1 means
        // nothing is selected.
        val selectorId = if (collaborators.isNotEmpty()) 0 else -1
        // The title is the one-based position, so index 0 shows "1. " followed by the collaborator
        // label; the header action removes the whole group.
        formFields[sectionIndex] =
            FormField.StaticField(SectionActionHolder(
                sectionIndex,
                SectionOld(
                    null,
                    "${index.plus(1)}. ${R.string.lb_collaborator.idToString(context)}",
                    false,
                    R.string.lb_remove
                )
            ) { removeGroupForm() })
        // A tap ignores the list and pushes the collaborator picker keyed by userIndex.
        formFields[userIndex] = FormField.SelectBoxField(
            context,
            DataSelectItemForm(
                userIndex,
                LabelData(R.string.lb_user),
                values = collaborators.map { Selectable(it, it.profile.displayName) },
                selectedIndexes = selectorId.toMutableList()
            ),
            { _, _ ->
                navigationDialogCallbacks?.pushFragment(
                    CollaboratorsPickerFragment.newInstance(userIndex)
                )
            }
        )
        // The role box is initially loaded only when a user exists; the chosen option index is
        // expected back through handleSelector.
        formFields[roleIndex] = FormField.SelectBoxField(
            context,
            DataSelectItemForm(
                roleIndex,
                LabelData(R.string.lb_role),
                hint = LabelData(R.string.lb_select_placeholder),
                values = roles.map {
                    Selectable(
                        data = it,
                        labelRes = it.getLabelRes()
                    )
                },
                selectedIndexes = roleSelected.toMutableList(),
            ), { _, rolesList ->
                val roleSelector =
                    formFields.getFieldHolder(roleIndex) as SelectBoxHolder<*>?
                        ?: return@SelectBoxField
                // This is reached only when the role holder exists; the sheet starts with its
                // current selectedIndexes, so the earlier choice stays marked.
                mainCallbacks?.showBottomSheet(
                    SelectBoxOptionsSheetFragment.newInstance(
                        roleIndex,
                        R.string.lb_role,
                        rolesList,
                        roleSelector.dataSelectItemForm.selectedIndexes
                    )
                )
            }, isInitiallyLoaded = collaborators.isNotEmpty()
        )
        // Only the two known form types get a share row; for any other CollaboratorForm,
        // addGroupForm finds no field under percentageIndex and skips it.
        when (collaboratorForm) {
            is TrackCollaboratorForm -> {
                // Track collaborators edit both profit share and publishing; each change is first
                // stored on the form and then sent to the matching shared subject.
                formFields[percentageIndex] = FormField.StaticField(
                    CollaboratorPubHolder(
                        percentageIndex,
                        collaboratorForm.profitShare,
                        collaboratorForm.publishing,
                        onShareChange = {
                            collaboratorForm.profitShare = it
                            collaboratorFormProfitChanged.onNext(it)
                        },
                        onPublishingChange = { percentage: Double ->
                            collaboratorForm.publishing = percentage
                            collaboratorFormPublishingChanged.onNext(percentage)
                        }
                    ), isInitiallyLoaded = collaborators.isNotEmpty()
                )
            }
            is AlbumCollaboratorForm -> {
                // Album collaborators have no publishing value, so null is passed and publishing
                // edits do nothing.
                formFields[percentageIndex] = FormField.StaticField(
                    CollaboratorPubHolder(
                        percentageIndex,
                        collaboratorForm.profitShare,
                        null,
                        onShareChange = {
                            collaboratorForm.profitShare = it
                            collaboratorFormProfitChanged.onNext(it)
                        },
                        onPublishingChange = {}
                    ), isInitiallyLoaded = collaborators.isNotEmpty()
                )
            }
        }
    }

    /**
     * Rows go in starting at lastPosition in ids order, and fields not marked as initially loaded
     * are left out; with no user, that drops the role and share rows.
     */
    fun addGroupForm(lastPosition: Int) {
        adapter.addItems(lastPosition, ids.mapNotNull {
            if (formFields[it]?.isInitiallyLoaded == true) {
                formFields.getGenericFieldHolder(it)
            } else {
                null
            }
        })
    }

    /**
     * A result is a pair of field id and chosen option index; results for any id other than this
     * group's roleIndex are ignored.
     */
    fun handleSelector(result: Pair<Int, Int>) {
        if (result.first == roleIndex) {
            val selected =
                formFields.updateFormSelector(
                    adapter,
                    roleIndex,
                    mutableListOf(result.second)
                )
            // The role becomes the first selected item, or null when nothing is selected.
            collaboratorForm.role = selected?.firstOrNull() as Role?
        }
    }

    fun handleCollaboratorSelector(result: Pair<Int, MusicianCollaborator>) {
        if (result.first == userIndex) {
            // The user box's options are replaced by just the picked collaborator, and index 0 is
            // selected.
            val selected =
                formFields.updateFormSelector(
                    adapter,
                    userIndex, listOf(
                        Selectable(
                            result.second,
                            result.second.profile.displayName
                        )
                    ), listOf(0)
                )
            val collaborator = selected?.firstOrNull() as MusicianCollaborator?
            collaboratorForm.user = collaborator
            // After a user is picked, the role and share rows are inserted right after the user
            // box if the adapter lacks them; for example, with the user box at 5 the role row goes
            // to 6 and the share row to 7.
            if (collaborator != null) {
                var globalPosition = adapter.getGlobalPositionOf(formFields.getGenericFieldHolder(userIndex))
                formFields.getGenericFieldHolder(roleIndex)?.apply {
                    if (!adapter.contains(this)) {
                        adapter.addItem(
                            globalPosition.plus(1),
                            this
                        )
                        // Moving past the newly inserted role row keeps the share row below it.
                        globalPosition = globalPosition.plus(1)
                    }
                }
                formFields.getGenericFieldHolder(percentageIndex)?.apply {
                    if (!adapter.contains(this)) {
                        adapter.addItem(
                            globalPosition.plus(1),
                            this
                        )
                    }
                }
            }
        }
    }

    private fun removeGroupForm() {
        // Only holders currently in the adapter give positions, so rows that were never shown are
        // skipped, and all positions are removed in one call.
        val positions = ids.mapNotNull {
            val holder = formFields.getGenericFieldHolder(it)
            if (adapter.contains(holder)) {
                adapter.getGlobalPositionOf(holder)
            } else null
        }
        Log.d(TAG, "Positions to remove: $positions")
        adapter.removeItems(positions)
        // The form is announced after its rows are gone.
        collaboratorFormRemoved.onNext(collaboratorForm)
    }

    companion object {
        const val TAG = "COLLABORATOR_VIEW"
        /**
         * These subjects live in the companion object, so one stream serves every group; emissions
         * carry only the form or the new value, with no group id.
         */
        val collaboratorFormRemoved = PublishSubject.create<CollaboratorForm>()
        val collaboratorFormProfitChanged = PublishSubject.create<Double>()
        val collaboratorFormPublishingChanged = PublishSubject.create<Double>()
    }

}
