/*
 * Shows and edits the collaborator list for a content-ID track submission, on top of
 * SuperCollaboratorsFragment. onCreate finds the navigation host and two view models scoped to a
 * parent fragment. Each time the content-ID form live data emits, its collaborators form is copied
 * into the collaborator view model. The view observes that form, rebuilds one collaborators group
 * with the main user first, and fills the adapter with either a header over the list or an
 * empty-state message. Edit and remove events from the options sheet open the edit screen or
 * delete after confirmation, and the submit button writes the edited collaborators back into the
 * content-ID form and submits the tracks.
 */
package com.galvoto.contentid.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.LocalResult
import com.galvoto.collaborations.SuperCollaboratorsFragment
import com.galvoto.collaborations.SuperCreateCollaboratorFragment
import com.galvoto.collaborations.holders.ContentCollaboratorsHeaderHolder
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.CollaboratorsGroup
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.sheets.CollaboratorsMoreOptionsSheetFragment
import com.galvoto.contentid.ContentIdWrapper
import com.galvoto.contentid.onboarding.models.ContentIdCollaboratorsForm
import com.galvoto.contentid.onboarding.models.ContentIdSubmitState
import com.galvoto.contentid.onboarding.viewmodels.ContentIdCollaboratorViewModel
import com.galvoto.contentid.onboarding.viewmodels.ContentIdViewModel
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.interfaces.NavigationDialogCallbacks
import com.galvoto.models.Placeholder
import com.galvoto.models.forms.LabelData
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.holders.AddItemButtonHolder
import com.galvoto.views.holders.ContentHeaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import com.galvoto.designsystem.R as DesignR
import com.galvoto.fragments.R as FragmentsR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

/**
 * Instances are meant to be created through newInstance.
 */
class ContentIdCollaboratorsFragment() : SuperCollaboratorsFragment() {

    companion object {
        private const val TAG = "CT_COLLABORATORS_FRAG"
        private const val NAME = "ContentCollaboratorsPopup"

        /**
         * Takes no arguments because onCreate resolves everything from the parent chain, so the
         * fragment must be attached under a parent fragment or requireParentFragment throws
         * IllegalStateException.
         */
        fun newInstance(): ContentIdCollaboratorsFragment {
            return ContentIdCollaboratorsFragment()

        }
    }

    /**
     * Empty-state content used by the collaborators observer; its action goes through
     * onAddCollaboratorClick, so the same count and payment checks in newCreateFragment apply.
     */
    private var messagePlaceholder: Placeholder =
        Placeholder(
            icon = DesignR.drawable.ic_users_01_line_24,
            title = TranslationsR.string.lb_no_collaborators_yet,
            actionLabelData = LabelData(
                labelRes = TranslationsR.string.lb_add_collaborator,
                drawableIcon = DesignR.drawable.ic_plus_add_line_24,
            ),
            isActionEnabled = true,
            action = this::onAddCollaboratorClick
        )

    /**
     * Both view models are assigned in onCreate; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentIdViewModel: ContentIdViewModel
    private lateinit var collaboratorViewModel: ContentIdCollaboratorViewModel

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val titleRes: Int
        get() = TranslationsR.string.lb_edit_submission

    /**
     * A single COMPLETE type, matching the only group the observer builds.
     */
    override val types: List<CollaboratorType>
        get() = listOf(CollaboratorType.COMPLETE)

    override val isSingle: Boolean
        get() = true

    override val mainLayout: Layouts
        get() = Layouts.BUTTONS

    /**
     * Checked in newCreateFragment; while false, adding shows the payment error instead of opening
     * the create screen.
     */
    override var canAddCollab: Boolean = true

    override var isEligibleToContentID: Boolean = true
    override var onlyHasUgcShare: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no host set yet, the fragment assumes it sits two levels deep. It uses the
        // grandparent if there is one, else the parent, both as navigation host and as owner of
        // the shared view models. If a host is already set, the view models come from the direct
        // parent and both have their collaborator state reset.
        if (navigationCallbacks == null) {
            // The safe cast leaves navigationCallbacks null when the owner does not implement
            // NavigationDialogCallbacks; every later push or dismiss is then skipped without
            // error.
            navigationCallbacks = (parentFragment?.parentFragment ?: parentFragment) as? NavigationDialogCallbacks?
            contentIdViewModel = ViewModelProvider(
                parentFragment?.parentFragment ?: requireParentFragment()
            )[ContentIdViewModel::class.java]
            collaboratorViewModel = ViewModelProvider(
                parentFragment?.parentFragment ?: requireParentFragment()
            )[ContentIdCollaboratorViewModel::class.java]
        }else{

            contentIdViewModel = ViewModelProvider(requireParentFragment())[ContentIdViewModel::class.java]
            collaboratorViewModel = ViewModelProvider(requireParentFragment())[ContentIdCollaboratorViewModel::class.java]
            // Both resets run on every onCreate in this branch, so collaborator edits kept in
            // these view models are dropped when the fragment is created again.
            contentIdViewModel.resetCollabs()
            collaboratorViewModel.resetCollabs()
        }

        // Bound to the fragment lifecycle, not the view's. Each emission replaces the collaborator
        // form with a copy read from contentIdForm rather than from the emitted value. Edits
        // therefore stay in the collaborator view model until submitTracks writes them back.
        contentIdViewModel.contentIdFormLiveData.observe(this) {
            collaboratorViewModel.setContentIdCollaboratorsForm(
                contentIdViewModel.contentIdForm.collaboratorsForm.copy())

            //use the track id of the form as item id
            val itemId = contentIdViewModel.contentIdFormLiveData.value?.data?.id
            // Falls back to an empty string when the form or its data is null; this id is passed
            // to initMainCollaborator and to the create screen.
            collaboratorViewModel.itemId = itemId ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds bottom spacing equal to the fragment buttons padding below the list.
        fragmentRecyclerView?.addItemDecoration(
            BottomSpaceDecorator(
                FragmentsR.dimen.fragmentButtonsPadding.idToDimen(context)
            )
        )

        observeCollaboratorsDataFromViewModel()

        // Both sheet subscriptions go into onCreateViewCompositeDisposable, so they are registered
        // once per created view.
        addOnCollaboratorEditObserver()
        addOnRemoveCollaboratorsObserver()

        fragmentButtonsView?.apply {
            // The submit bar is shown only in the SUBMIT_TRACKS state.
            changeVisibility(contentIdViewModel.contentIdSubmitState == ContentIdSubmitState.SUBMIT_TRACKS)
            setPrimaryButton(
                TranslationsR.string.lb_submit.idToString(context),
                true,
                action = this@ContentIdCollaboratorsFragment::submitTracks
            )
            setBackgroundViewColor(GlobalR.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }
    }

    /**
     * Writes the edited collaborators into the content-ID form only when the collaborator form
     * holds data; otherwise the form keeps its previous collaborators. The loading state is
     * cleared on both success and error.
     */
    private fun submitTracks(loadingButtonView: LoadingButtonView?){
        loadingButtonView?.showLoading()

        //add collaborators
        collaboratorViewModel.collaboratorsForm.value?.data?.let { collabForm ->
            contentIdViewModel.contentIdForm.collaboratorsForm =
                collabForm
        }

        // Held in onCreateCompositeDisposable. On success the navigation dialog is dismissed and
        // the toast is anchored to the activity's coordinator layout, not to this fragment's view
        // as in the error branch.
        addSubscribe(contentIdViewModel.submitTracks(), onCreateCompositeDisposable, {
            navigationCallbacks?.dismissNavFragment()
            ToastMessageManager.instance.showMessage(
                context,
                activity?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.successMessageBuilder.setTitle(TranslationsR.string.lb_tracks_submitted_successfully)
            )
            loadingButtonView?.hideLoading()
        }, {
            loadingButtonView?.hideLoading()
            ToastMessageManager.instance.showMessage(
                context,
                view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                    it.getLocalizedMessage(context)
                )
            )
        })
    }

    /**
     * groupIndex is not used; the limits are always checked against the first group. Returns null
     * after showing an error when the group has 6 or more entries or canAddCollab is false.
     * Example: main user plus 5 others makes 6 and is blocked, while main plus 4 makes 5 and is
     * allowed.
     */
    override fun newCreateFragment(groupIndex: Int): SuperCreateCollaboratorFragment? {
        var fragment: SuperCreateCollaboratorFragment? = null
        // Kotlin's elvis operator binds tighter than >=, so this reads (size ?: 0) >= 6; with no
        // group or no collaborators the count is 0.
        if (collaboratorsGroups.firstOrNull()?.collaborators?.size ?: 0 >= 6) {
            val text = TranslationsR.string.error_max_amount.idToString(context)
            // The list also holds the main collaborator at index 0, so 6 entries means 5 others,
            // and "5" is inserted into the count string, which is then inserted into the
            // max-amount message.
            val message = String.format(
                text,
                String.format(
                    TranslationsR.string.lb_x_collaborators.idToString(context),
                    "5"
                )
            )

            ToastMessageManager.instance.showMessage(
                context,
                view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                    message
                )
            )
        } else if (!canAddCollab) {
            //cannot add a collaborator without a valid payment
            ToastMessageManager.instance.showMessage(
                context,
                view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                    TranslationsR.string.txt_connect_valid_collab_payment
                )
            )
        } else {

            fragment = CreateContentIdCollaboratorFragment.newInstance(
                collaboratorViewModel.itemId,
                collaboratorsGroups.firstOrNull()
            )
        }
        return fragment
    }

    // <editor-fold desc="Fragment GUI">

    /**
     * Observes for changes in list of collaborators and updates the adapter items
     */
    private fun observeCollaboratorsDataFromViewModel() {
        // Acts only on Success with non-null data. apply changes the form's own list, so the main
        // collaborator stays in it. A later emission updates the existing entry at index 0 instead
        // of inserting a second one.
        collaboratorViewModel.collaboratorsForm.observe(viewLifecycleOwner) {
            if (it is LocalResult.Success) {
                val collaboratorsForm: ContentIdCollaboratorsForm = it.data ?: return@observe
                collaboratorsGroups = arrayListOf(
                    CollaboratorsGroup(
                        id = TranslationsR.string.lb_collaborators,
                        headerTitle = TranslationsR.string.lb_collaborators,
                        footerTitle = TranslationsR.string.lb_add_collaborator,
                        collaboratorType = CollaboratorType.COMPLETE,
                        collaborators = collaboratorsForm.collaborators.apply {
                            //add main collab
                            with(
                                Collaborator.initMainCollaborator(
                                    ContentIdWrapper.getMainUser().user,
                                    collaboratorViewModel.itemId,
                                    this
                                )
                            ) {
                                // Inside with, this is the newly built main collaborator, while
                                // getOrNull and add act on the list. If index 0 is already the
                                // main collaborator it is updated from the new one; otherwise the
                                // new one is inserted at 0.
                                getOrNull(0)?.takeIf { it.isMainCollaborator }?.update(this)
                                    ?: add(
                                        0,
                                        this
                                    )
                            }
                        }
                    )
                )

                val adapter = this.adapter
                // The list always holds at least the main collaborator here, so in SUBMIT_TRACKS
                // this branch is always taken. In other states it needs at least one other
                // collaborator.
                if (collaboratorsForm.collaborators.size >
                    if (contentIdViewModel.contentIdSubmitState == ContentIdSubmitState.SUBMIT_TRACKS) 0 else 1
                ) {
                    // Removes the first AddItemButtonHolder, if the adapter is a FlexibleAdapter
                    // and shows one, before the header is inserted.
                    if (adapter is FlexibleAdapter<*>) {
                        adapter.currentItems?.filterIsInstance<AddItemButtonHolder>()
                            ?.firstOrNull()?.let {
                                adapter.removeItem(adapter.getGlobalPositionOf(it))
                            }
                    }

                    // The header count excludes the main collaborator, so 3 entries show 2.
                    adapter.addItem(
                        1,
                        ContentCollaboratorsHeaderHolder(
                            collaboratorsForm.collaborators.size - 1,
                            this@ContentIdCollaboratorsFragment::onAddCollaboratorClick
                        )
                    )
                } else {
                    //if there is no additional collaborator => show message
                    adapter.clear()
                    adapter.addItem(MessagePlaceHolder(messagePlaceholder, isFullHeight = true))
                }

                // Inserted at 0 after the collaborators header went to 1, so that header moves
                // down to position 2.
                if (contentIdViewModel.contentIdSubmitState == ContentIdSubmitState.SUBMIT_TRACKS) {
                    adapter.addItem(
                        0, ContentHeaderHolder(
                            TranslationsR.string.lb_collaborators_optional.idToString(context),
                            TranslationsR.string.txt_add_collaborators_to_submitted_tracks.idToString(context)
                        )
                    )
                }
            }
            //if error
            else if (it is LocalResult.Error) {
                // Shows the localized error text, or an empty title when the result carries no
                // message.
                ToastMessageManager.instance.showMessage(
                    context, view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                        it.message?.getLocalizedMessage(context) ?: ""
                    )
                )
            }
        }
    }


    // </editor-fold desc="Fragment GUI">

    // <editor-fold desc="ContentCreator Callbacks">

    private fun onAddCollaboratorClick() {
        // Always group 0; when newCreateFragment refuses and returns null, nothing is pushed.
        newCreateFragment(0)?.let {
            navigationCallbacks?.pushFragment(it)
        }
    }

    // </editor-fold desc="ContentCreator Callbacks">

    // <editor-fold desc="ContentCreator Observers">

    /**
     * Opens the edit screen for the collaborator chosen in the options sheet.
     */

    private fun addOnCollaboratorEditObserver() {
        // Listens on a stream held by the sheet's companion; only the third element of each event
        // is used, and events whose third element is not a Collaborator are ignored.
        with(CollaboratorsMoreOptionsSheetFragment.onCollaboratorEdit) {
            addObservable(onCreateViewCompositeDisposable) {
                val collaborator = it.third as? Collaborator ?: return@addObservable
                navigationCallbacks?.pushFragment(
                    CreateContentIdCollaboratorFragment.newInstance(
                        collaborator,
                        collaboratorsGroups.firstOrNull()
                    )
                )
            }
        }
    }

    /**
     * Observes collaborator chosen for deletion and removes it after confirmation.
     */
    private fun addOnRemoveCollaboratorsObserver() {
        with(CollaboratorsMoreOptionsSheetFragment.onCollaboratorRemove) {
            addObservable(onCreateViewCompositeDisposable) {
                val collaborator = it.third as? Collaborator ?: return@addObservable
                // The dialog name comes from the main or guest profile, depending on the entry,
                // and is empty when that profile or its display name is missing.
                val name = if (collaborator.isMainCollaborator) {
                    collaborator.mainProfile
                } else {
                    collaborator.guestProfile
                }?.displayName ?: ""

                // Runs only on confirmation. Outside SUBMIT_TRACKS the collaborator is removed
                // through handleRemoveCollaborator by id. In SUBMIT_TRACKS it is removed locally
                // by id and by collaboratorId; each call runs only when its id is non-null, so
                // both run when both are set.
                MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(context, name) { _, _ ->
                    if (contentIdViewModel.contentIdSubmitState != ContentIdSubmitState.SUBMIT_TRACKS) {
                        collaborator.id?.let { id ->
                            collaboratorViewModel.handleRemoveCollaborator(id)
                        }
                    } else {
                        collaborator.id?.let { id ->
                            collaboratorViewModel.removeCollabLocally(id)
                        }
                        collaborator.collaboratorId?.let { id ->
                            collaboratorViewModel.removeCollabLocallyCollaboratorId(id)
                        }
                    }
                }
            }
        }
    }

    // </editor-fold desc="ContentCreator Observers">
}
