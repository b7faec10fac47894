/*
 * Edits the collaborators of a bulk selection through one shared collaborator form and saves that
 * form in bulk. onCreate takes the callbacks from the parent fragment. onViewCreated then reads
 * the form from those callbacks, builds a single group with the main user first, subscribes to
 * edit and remove events from the options sheet, and sets up the toolbar. Removing a collaborator
 * changes the form's list in place and rebuilds the group with loadData. Saving needs a
 * confirmation dialog, a form with no missing required fields, and a successful call to the bulk
 * store, which closes the bulk edit flow.
 */
package com.galvoto.content.bulk

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.SuperCollaboratorsFragment
import com.galvoto.collaborations.SuperCreateCollaboratorFragment
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.CollaboratorsGroup
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.sheets.CollaboratorsMoreOptionsSheetFragment
import com.galvoto.content.ContentWrapper
import com.galvoto.content.bulk.interfaces.BulkCallbacks
import com.galvoto.content.bulk.models.CollaboratorBulkForm
import com.galvoto.content.bulk.store.BulkStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.extensions.addTopActionLabelToolbar
import com.galvoto.forms.sections.SectionHintHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.holders.AddItemButtonHolder
import com.galvoto.views.holders.InformationWithActionHolder
import com.galvoto.views.models.InformationModel
import com.galvoto.views.models.MaterialAlertData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import android.content.DialogInterface

class CollaboratorsBulkFragment : SuperCollaboratorsFragment() {

    override val propertyName : String = PROPERTY_CONFIG_NAME
    override val tagName : String = TAG

    override val titleRes: Int = R.string.lb_collaborators
    override val types: List<CollaboratorType> = listOf(CollaboratorType.COMPLETE)
    override val isSingle: Boolean = true

    /**
     * Stays null when the parent fragment does not implement BulkCallbacks.
     */
    private var bulkCallbacks: BulkCallbacks? = null
    private var bulkStore = BulkStore()
    /**
     * This default is always replaced in onViewCreated, with null if the callbacks hold no
     * CollaboratorBulkForm.
     */
    private var collaboratorBulkForm : CollaboratorBulkForm? = CollaboratorBulkForm()

    companion object {
        private const val KEY_TITLE_RES = "TITLE_RES_KEY"
        private const val KEY_ITEM_ID = "ITEM_ID_KEY"

        private const val TAG = "CT_COLLABORATORS_FRAG"
        private const val PROPERTY_CONFIG_NAME = "ContentCollaboratorsPopup"

        fun newInstance() : CollaboratorsBulkFragment {
            return CollaboratorsBulkFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bulkCallbacks = parentFragment as? BulkCallbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null result makes loadData and the remove handler do nothing, and it makes
        // onAddPressed report missing fields.
        collaboratorBulkForm = bulkCallbacks?.collaboratorsForm as? CollaboratorBulkForm

        // The group must be built before the subscriptions can use collaboratorsGroups and before
        // setupToolbar reads canAddCollab.
        loadData()
        addOnCollaboratorEditObservable()
        addOnRemoveCollaboratorsObservable()

        getMainUser()

        setupToolbar()
    }

    /**
     * The group index is ignored, because this screen only ever has one group. Returning null
     * means the select screen is not opened.
     */
    override fun newCreateFragment(groupIndex : Int) : SuperCreateCollaboratorFragment? {
        collaboratorsGroups.firstOrNull()?.let { group ->
            // The group already holds the main user plus the maximum of five collaborators
            if (group.collaborators.size >= 6) {
                // Formats the count label with "5" and places it into the max-amount error text.
                val error = String.format(R.string.error_max_amount.idToString(context), String.format(R.string.lb_x_collaborators.idToString(context), "5"))
                ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error))
                return null
            }
        }

        return CollaboratorBulkSelectFragment.newInstance(arguments?.getString(KEY_ITEM_ID), collaboratorsGroups.firstOrNull())
    }

    override fun addCollaboratorBanner() {
        val informationWithActionHolder =
            InformationWithActionHolder(
                InformationModel(
                    InformationModel.Type.WARNING,
                    R.string.txt_connect_valid_collab_payment,
                    primaryAction = R.string.lb_connect
                ),
                { infoModel -> showPaymentAccounts(infoModel) }
            )

        // Scrolls to the top so that the warning banner inserted at position 0 is visible.
        fragmentRecyclerView?.scrollToPosition(0)
        adapter.addItem(0, informationWithActionHolder)
        adapter.notifyItemChanged(0)

        val adapterItem = adapter.currentItems
        // The add button is enabled or disabled to match canAddCollab once the banner has been
        // shown.
        adapterItem.filterIsInstance<AddItemButtonHolder>().firstOrNull()?.let { holder ->
            holder.updateActionState(canAddCollab)
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
        }
    }

    private fun loadData() {
        val data = collaboratorBulkForm ?: return

        // Builds the main collaborator from the current main user and the form's existing
        // collaborators.
        val collaborator = Collaborator.initMainCollaborator(ContentWrapper.mainUser.user, "ui43", data.collaborators)

        // Keep the main user as the first collaborator of the list
        val indexZeroCollaborator = data.collaborators.getOrNull(0)
        // Updating the existing head instead of inserting again stops the main user from being
        // duplicated when loadData runs again after a removal. For example, [main, A] with A
        // removed becomes [main], and that entry is only updated.
        if (indexZeroCollaborator != null && indexZeroCollaborator.isMainCollaborator) {
            indexZeroCollaborator.update(collaborator)
        } else {
            data.collaborators.add(0, collaborator)
        }

        val collaboratorsGroup = CollaboratorsGroup(
            R.string.lb_collaborators, R.string.lb_collaborators,
            R.string.lb_add_collaborator, CollaboratorType.COMPLETE,
            data.collaborators
        )

        // Replaces any earlier groups, so each call leaves exactly one group built on the form's
        // own list.
        collaboratorsGroups = mutableListOf(collaboratorsGroup)

        adapter.addItem(
            0, SectionHintHolder(
                R.string.txt_changing_collaborators,
                LabelData(R.string.txt_changing_collaborators)
            )
        )
    }

    private fun addOnCollaboratorEditObservable() {

        // The subscription is added to the view's disposable, so edit events are only handled
        // while the view exists.
        CollaboratorsMoreOptionsSheetFragment.onCollaboratorEdit
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { triple ->
                (triple.third as? Collaborator)?.let { collaborator ->
                    val fragment = CollaboratorBulkSelectFragment.newInstance(collaborator, collaboratorsGroups.firstOrNull())
                    // Opens the select screen for the chosen collaborator and gives it the current
                    // group.
                    navigationCallbacks?.pushFragment(fragment)
                }
            }.apply { onCreateViewCompositeDisposable?.add(this) }
    }

    private fun addOnRemoveCollaboratorsObservable() {
        CollaboratorsMoreOptionsSheetFragment.onCollaboratorRemove
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { triple ->

                logD(TAG, "Auto Saving CollaboratorSimple!")

                (triple.third as? Collaborator)?.let { collaborator ->

                    collaboratorBulkForm?.collaborators?.let { localCollaboratorList ->
                        if (localCollaboratorList.contains(collaborator)) {
                            // The form's list is changed directly. The following loadData call
                            // then rebuilds the group from it and puts the main user back at the
                            // head.
                            localCollaboratorList.remove(collaborator)
                        }
                    }

                    loadData()
                }
            }.apply { onCreateViewCompositeDisposable?.add(this) }
    }

    private fun setupToolbar() {
        navigationCallbacks?.let { callbacks ->
            callbacks.toolbar?.let { toolbar ->
                toolbar.addTopActionLabelToolbar(R.string.lb_update) { buttonView ->
                    return@addTopActionLabelToolbar showConfirmDialog(buttonView)
                }

                // The update label added above is looked up through the actionCreate menu item.
                // Only a TextAsyncButtonView action view is toggled.
                val saveItem = toolbar.menu.findItem(com.galvoto.forms.R.id.actionCreate)
                (saveItem?.actionView as? TextAsyncButtonView)?.let { topActionButton ->
                    topActionButton.toggleButton(canAddCollab)
                    // When collaborators cannot be added, the button is disabled and dimmed to 0.2
                    // alpha.
                    topActionButton.alpha = if (canAddCollab) 1f else 0.2f
                }
            }
        }
    }

    /**
     * Always returns true. Saving happens only through the dialog's positive action. The negative
     * action just stops the button's loading state.
     */
    private fun showConfirmDialog(topActionButton: TextAsyncButtonView?): Boolean {
        MaterialAlertDialogBuilderHelper.showDefaultDialog(
            context,
            MaterialAlertData(
                titleRes = R.string.lb_update_collaborators,
                messageRes = R.string.txt_update_collaborators,
                positiveLabel = R.string.lb_update,
                positiveAction = DialogInterface.OnClickListener { dialog, which -> onAddPressed(topActionButton) },
                negativeAction = DialogInterface.OnClickListener { dialog, which -> topActionButton?.hideLoading() })
        )

        return true
    }

    private fun onAddPressed(topActionButton: TextAsyncButtonView?): Boolean {
        // A null form makes this comparison null != 0, which is true, so the missing-fields
        // message is shown as well.
        if (collaboratorBulkForm?.missingRequiredFields() != 0) {
            ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.txt_missing_fields))
            topActionButton?.hideLoading()
            return false
        }

        // When the callbacks are absent, the save is treated as one without select-all.
        val params = collaboratorBulkForm?.getParams(bulkCallbacks?.isAllSelectEnable ?: false) ?: return false

        // Nothing runs until the confirmation dialog calls this, and the result is handled on the
        // main thread.
        val disposable = bulkStore.bulkSaveCollaborations(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    logD(TAG, "Updated Items with Success: $result")
                    ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_updated_successfully))
                    topActionButton?.hideLoading()
                    // Tells the bulk edit dialog to close before this navigation fragment is
                    // dismissed.
                    BulkEditNavDialogFragment.onDismissBulkEdit.onNext(true)
                    navigationCallbacks?.dismissNavFragment()
                },
                { error ->
                    logE(TAG, "Error: $error")
                    ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context)))
                    topActionButton?.hideLoading()
                })

        // Tied to the fragment's create-level disposable, not the view's, so a save already in
        // flight is not disposed when the view is destroyed.
        onCreateCompositeDisposable?.add(disposable)
        return true
    }

    private fun showPaymentAccounts(infoModel: InformationModel) {
        (ContentWrapper.paymentAccountsFragment)?.let {
            // Pushed through mainCallbacks, not navigationCallbacks. Nothing happens when no
            // payment accounts fragment is available.
            mainCallbacks?.pushFragment(it)
        }
    }




}
