/*
 * Shows and edits the collaborators of one content item as a single list of complete
 * collaborators. The list is the collaboratorsForm held by the parent fragment through
 * CreateContentCallbacks. loadData rebuilds the group from that form, puts the current user first,
 * and then shows either a count header or an empty-state placeholder. Edit and remove events come
 * from shared streams on CollaboratorsMoreOptionsSheetFragment. A remove event is kept in
 * collaboratorToDelete until the confirm dialog calls handleCollaboratorDelete, which asks
 * ContentStore to drop the collaboration and reloads the list.
 */
package com.galvoto.content.collaborations.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.SuperCollaboratorsFragment
import com.galvoto.collaborations.SuperCreateCollaboratorFragment
import com.galvoto.collaborations.holders.ContentCollaboratorsHeaderHolder
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.CollaboratorsGroup
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.sheets.CollaboratorsMoreOptionsSheetFragment
import com.galvoto.content.ContentWrapper
import com.galvoto.content.shared.dialogs.create.CreateContentCallbacks
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.models.forms.LabelData
import com.galvoto.sheets.fragments.InformationSheetFragment
import com.galvoto.sheets.model.DataInformationSheet
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.holders.AddItemButtonHolder
import com.galvoto.views.holders.InformationWithActionHolder
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.views.models.InformationModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.fragments.R as FragmentsR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class ContentCollaboratorsFragment : SuperCollaboratorsFragment() {
    /* Variables */
    override val tagName
        get() = TAG

    override val propertyName get() = NAME

    /**
     * Set in onCreate from the arguments, false when absent, and passed to every create or edit
     * screen opened from here.
     */
    override var isEligibleToContentID = false

    override val types
        get() = listOf(CollaboratorType.COMPLETE)

    override val isSingle get() = true

    override val mainLayout get() = Layouts.BUTTONS

    /**
     * Falls back to the generic collaborators label when no title resource was passed in the
     * arguments.
     */
    override val titleRes
        get() = arguments?.getInt(KEY_TITLE_RES) ?: TranslationsR.string.lb_collaborators

    private var contentStore = ContentStore()
    /**
     * Empty-state content used by loadData when the current user is the only collaborator; its
     * action opens the same create flow as the header button.
     */
    private var messagePlaceholder = Placeholder(
        icon = DesignSystemR.drawable.ic_users_01_line_24,
        title = TranslationsR.string.lb_no_collaborators_yet,
        subtitleString = " ",
        actionLabelData = LabelData(
            labelRes = TranslationsR.string.lb_add_collaborator,
            drawableIcon = DesignSystemR.drawable.ic_plus_add_line_24
        ),
        isActionEnabled = true,
        isInteractiveAction = true,
        action = this::onAddCollaboratorClick
    )

    /**
     * Null when the parent fragment does not implement CreateContentCallbacks, in which case
     * loadData does nothing.
     */
    private var createContentCallbacks: CreateContentCallbacks? = null
    /**
     * Filled by the remove observer before the confirm dialog opens and read back by
     * handleCollaboratorDelete, since the dialog callback carries no collaborator.
     */
    private var collaboratorToDelete: Collaborator? = null

    /* Override functions */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentWrapper.mainUser
        isEligibleToContentID = arguments?.getBoolean(KEY_IS_ELIGIBLE_CONTENT_ID) ?: false
        createContentCallbacks = (parentFragment as? CreateContentCallbacks)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The primary button is set up but the whole buttons view starts hidden.
        fragmentButtonsView?.apply {
            visibility = View.GONE
            setPrimaryButton(
                TranslationsR.string.lb_continue.idToString(context),
                isActionEnable = true,
                action = this@ContentCollaboratorsFragment::onContinueButtonClick
            )
            setSecondaryButtonVisibility(false)
            setBackgroundViewColor(GlobalR.color.appFill01BackgroundColor)
        }
        // Adds bottom spacing equal to the buttons padding so the last rows are not covered by the
        // buttons area.
        fragmentRecyclerView?.addItemDecoration(
            BottomSpaceDecorator(
                FragmentsR.dimen.fragmentButtonsPadding.idToDimen(context)
            )
        )

        // The list is built before the edit and remove streams are subscribed.
        loadData()
        addOnCollaboratorEditObserver()
        addOnRemoveCollaboratorsObserver()
        getMainUser()
    }


    override fun newCreateFragment(groupIndex: Int): SuperCreateCollaboratorFragment? {
        val group = collaboratorsGroups.firstOrNull()
        // The group includes the current user, so a size of 6 means five other collaborators,
        // which matches the five named in the error message. For example, the user plus five
        // guests gives 6 and the create screen is refused.
        if (group != null && group.collaborators.size >= 6) {
            ToastMessageManager.getInstance().showMessage(
                context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                    String.format(
                        TranslationsR.string.error_max_amount.idToString(context),
                        String.format(TranslationsR.string.lb_x_collaborators.idToString(context), 5.toString())
                    )
                )
            )
            return null
        }

        // canAddCollab comes from the superclass; when it is false no create screen is returned
        // and only a toast explains why.
        if (!canAddCollab) {
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(TranslationsR.string.txt_connect_valid_collab_payment)
            )
            return null
        }

        return CreateContentCollaboratorFragment.newInstance(
            arguments?.getString(KEY_ITEM_ID),
            group,
            isEligibleToContentID
        )
    }


    /**
     * Inserts a warning row at the top that opens the payment accounts screen; the list scrolls to
     * position 0 first so the new row is visible.
     */
    override fun addCollaboratorBanner() {
        val messageWarning = InformationWithActionHolder(
            InformationModel(
                type = InformationModel.Type.WARNING,
                title = TranslationsR.string.txt_connect_valid_collab_payment,
                primaryAction = TranslationsR.string.lb_connect
            ),
            this::showPaymentAccounts
        )
        this@ContentCollaboratorsFragment.fragmentRecyclerView?.scrollToPosition(0)
        this@ContentCollaboratorsFragment.adapter.apply {
            addItem(0, messageWarning)
            notifyItemChanged(0)
        }
    }

    /* New Functions */
    private fun loadData() {
        // Inside this block, collaborators refers to the form's own list, which is changed in
        // place and then given to the group, so the form and the group share one list.
        createContentCallbacks?.collaboratorsForm?.apply {
            collaboratorsGroups = arrayListOf(
                CollaboratorsGroup(
                    id = TranslationsR.string.lb_collaborators,
                    headerTitle = TranslationsR.string.lb_collaborators,
                    footerTitle = TranslationsR.string.lb_add_collaborator,
                    collaboratorType = CollaboratorType.COMPLETE,
                    collaborators = collaborators.also {
                        // add my self
                        Collaborator.initMainCollaborator(
                            user = ContentWrapper.mainUser.user,
                            itemId = arguments?.getString(KEY_ITEM_ID),
                            otherCollaborators = collaborators
                        ).apply {
                            val firstCollaborator = collaborators.getOrNull(0)
                            // Only one main entry is kept at index 0: an existing one is updated
                            // from the fresh copy, otherwise the fresh copy is inserted in front.
                            if (firstCollaborator?.isMainCollaborator == true) {
                                firstCollaborator.update(this)
                            } else {
                                collaborators.add(0, this)
                            }
                        }
                    }
                )
            )

            val collaboratorsCount = collaborators.size

            // More than one entry means at least one guest besides the current user. The add
            // button row is replaced by a header at position 1 that counts only the others, so the
            // user plus 2 guests shows 2.
            if (collaboratorsCount > 1) {
                this@ContentCollaboratorsFragment.adapter.apply {
                    val addCollaboratorButton =
                        currentItems.filterIsInstance<AddItemButtonHolder>().firstOrNull()
                    removeItem(getGlobalPositionOf(addCollaboratorButton))
                    addItem(
                        1,
                        ContentCollaboratorsHeaderHolder(
                            collaborators.size - 1,
                            this@ContentCollaboratorsFragment::onAddCollaboratorClick
                        )
                    )
                }
            } else {
                // With only the current user present, every row is cleared and the full-height
                // placeholder is shown instead.
                this@ContentCollaboratorsFragment.adapter.apply {
                    clear()
                    addItem(MessagePlaceHolder(messagePlaceholder, isFullHeight = true))
                }
            }
        }
    }

    private fun showPaymentAccounts(@Suppress("UNUSED_PARAMETER") model: InformationModel) {
        // Nothing happens when ContentWrapper has no payment accounts fragment.
        val fragmentToPush = ContentWrapper.paymentAccountsFragment ?: return
        mainCallbacks?.pushFragment(fragmentToPush)
    }

    private fun onAddCollaboratorClick() {
        // Index 0 is passed because this screen has a single group; a null result means a limit
        // check already showed a toast.
        newCreateFragment(0)?.let { navigationCallbacks?.pushFragment(it) }
    }

    private fun onContinueButtonClick(
        @Suppress("UNUSED_PARAMETER") loadingButtonView: LoadingButtonView
    ) {
        // Continue only opens an information sheet about how collaborators work; it does not
        // submit or close anything.
        mainCallbacks?.showBottomSheet(
            InformationSheetFragment.newInstance(
                DataInformationSheet(
                    titleLabelRes = TranslationsR.string.lb_how_collaborators_work_in_galvoto_distribution,
                    descriptionLabelRes = TranslationsR.string.txt_info_collaborations_galvoto_distribution_message
                )
            )
        )
    }

    private fun handleCollaboratorDelete() {
        // Returns quietly when no collaborator is pending or the pending one has no id, so nothing
        // is sent to the store.
        val clb = collaboratorToDelete ?: return
        val collabID = clb.id ?: return
        val disposable = contentStore
            .removeCollaboration(collabID)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    createContentCallbacks
                        ?.collaboratorsForm
                        ?.collaborators
                        ?.also {
                            // On success the collaborator is removed from the shared form list and
                            // the pending one is cleared before the list is rebuilt. Both happen
                            // only when the form list exists.
                            if (it.contains(clb)) {
                                it.remove(clb)
                            }
                            collaboratorToDelete = null
                            loadData()
                        }
                },
                { error ->
                    ToastMessageManager.getInstance().showMessage(
                        context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                            error.getLocalizedMessage(
                                context
                            )
                        )
                    )
                    // On error the pending collaborator stays set, and the list is rebuilt after
                    // the toast.
                    loadData()
                }
            )
        // The subscription is tracked only when onCreateViewCompositeDisposable is not null; the
        // same holds for both observers below.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addOnCollaboratorEditObserver() {
        val disposable = CollaboratorsMoreOptionsSheetFragment.onCollaboratorEdit
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { taggedData ->
                (taggedData.third as? Collaborator)?.let {
                    this.navigationCallbacks?.pushFragment(
                        CreateContentCollaboratorFragment.newInstance(
                            collaborator = it,
                            group = collaboratorsGroups.firstOrNull(),
                            isEligibleToContentID = isEligibleToContentID
                        )
                    )
                }
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addOnRemoveCollaboratorsObserver() {
        val disposable = CollaboratorsMoreOptionsSheetFragment.onCollaboratorRemove
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { taggedData ->
                (taggedData.third as? Collaborator)?.apply {
                    // Stored before the dialog opens because the dialog callback can only call
                    // handleCollaboratorDelete, which reads this field.
                    collaboratorToDelete = this
                    val name =
                        if (isMainCollaborator) mainProfile?.displayName ?: "" else guestProfile?.displayName
                            ?: ""
                    MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(context, name) { _, _ ->
                        handleCollaboratorDelete()
                    }
                }
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /* Companion object */
    companion object {
        /**
         * Argument keys read in onCreate, newCreateFragment, loadData and titleRes; the values are
         * written only by newInstance.
         */
        private const val KEY_TITLE_RES = "TITLE_RES_KEY"
        private const val KEY_ITEM_ID = "ITEM_ID_KEY"
        private const val KEY_IS_ELIGIBLE_CONTENT_ID = "KEY_IS_ELIGIBLE_CONTENT_ID"
        private const val TAG = "CT_COLLABORATORS_FRAG"
        private const val NAME = "ContentCollaboratorsPopup"

        /**
         * Instances are meant to come through here, with their title, item id and eligibility flag
         * in the arguments.
         */
        fun newInstance(
            titleRes: Int,
            itemID: String,
            isEligibleToContentID: Boolean = false
        ) =
            ContentCollaboratorsFragment().apply {
                // All three arguments are always written, so the defaults in titleRes and onCreate
                // apply only to instances created some other way.
                arguments = Bundle().apply {
                    putInt(KEY_TITLE_RES, titleRes)
                    putBoolean(KEY_IS_ELIGIBLE_CONTENT_ID, isEligibleToContentID)
                    putString(KEY_ITEM_ID, itemID)
                }
            }
    }
}
