/*
 * Shows a form for adding a collaborator to a content item or editing one already passed in, then
 * sends it through ContentStore. onCreate reads the arguments to choose create or update mode and
 * builds a ContentCollaboratorForm before the superclass runs. requestFormData loads the
 * collaborator roles, fills the role selector and maps each form field into fieldsMap. Pressing
 * the top action validates through the superclass, saves the form into its model, checks the
 * parent's list for duplicates and then adds or updates. Request results are observed on the main
 * thread, and their subscriptions are collected in onCreateCompositeDisposable.
 */
package com.galvoto.content.collaborations.dialogs

import android.os.Bundle
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.SuperCreateCollaboratorFragment
import com.galvoto.collaborations.CollaboratorsMemberPickerFragment
import com.galvoto.collaborations.holders.CompleteCollaboratorHolder
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.CollaboratorsGroup
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.models.forms.ContentCollaboratorForm
import com.galvoto.content.ContentWrapper
import com.galvoto.content.shared.dialogs.create.CreateContentCallbacks
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.logE
import com.galvoto.global.extensions.toList
import com.galvoto.models.Selectable
import com.galvoto.models.tracks.CollaboratorRole
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studioapi.collaborators.ContentCollaborationRequestsApollo
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * The parent fragment is expected to implement CreateContentCallbacks; without it,
 * onTopActionPressed returns false before any request is sent.
 */
open class CreateContentCollaboratorFragment : SuperCreateCollaboratorFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val hasLoadableFormData: Boolean = true

    private val contentStore = ContentStore()
    private var collaboratorsGroup: CollaboratorsGroup<Collaborator>? = null

    var createContentCallbacks: CreateContentCallbacks? = null
    /**
     * Read from the arguments, defaulting to false; it is passed to the form, the main
     * collaborator holder and both store calls.
     */
    private var isEligibleToContentID: Boolean = false
    // True when an existing collaborator was passed in the arguments to be edited
    private var isToUpdate: Boolean = false

    /**
     * collaboratorForm and isNewFlag are assigned before super.onCreate, so they are already set
     * while the superclass creates itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val existingCollaborator = arguments?.getParcelable<Collaborator>(KEY_COLLABORATOR)
        isToUpdate = existingCollaborator != null

        collaboratorsGroup = arguments?.getParcelable(KEY_COLLAB_GROUP)
        isEligibleToContentID = arguments?.getBoolean(KEY_IS_ELIGIBLE_CONTENT_ID) ?: false

        collaboratorForm =
            ContentCollaboratorForm(
                existingCollaborator ?: Collaborator(
                    itemId = arguments?.getString(KEY_ITEM_ID)
                ),
                collaboratorsGroup,
                isEligibleToContentID,
                ::onCollaboratorPercentageChange
            )
        // isNewFlag is always the inverse of isToUpdate, since both come from the same argument.
        isNewFlag = existingCollaborator == null

        super.onCreate(savedInstanceState)

        // Stays null when the parent is missing or does not implement CreateContentCallbacks.
        createContentCallbacks = parentFragment as? CreateContentCallbacks
    }

    /**
     * Passed into the form as its share callback. It writes the three shares into the main
     * collaborator holder's model, with each null stored as 0.0, then redraws only that one field.
     * If no field is stored under lb_main_collaborator or its holder has another type, nothing is
     * written.
     */
    fun onCollaboratorPercentageChange(profitValue: Double?, publishingValue: Double?, contentIdShareValue: Double?) {
        val collaboratorField = fieldsMap[R.string.lb_main_collaborator]
        (collaboratorField?.holder as? CompleteCollaboratorHolder)?.model?.profitShare = profitValue ?: .0
        (collaboratorField?.holder as? CompleteCollaboratorHolder)?.model?.publishingShare = publishingValue ?: .0
        (collaboratorField?.holder as? CompleteCollaboratorHolder)?.model?.contentIdShare = contentIdShareValue ?: .0

        fieldsMap.notifyFieldHolder(adapter, R.string.lb_main_collaborator)
    }

    /**
     * Values holding CollaboratorRole items open the role sheet with the current selection. Any
     * other selector, and an empty values list, pushes the member picker instead.
     */
    override fun onSelectorTapped(selectedIndexes: List<Int>, values: List<Selectable<*>>) {
        val data = values.filter { it.data is CollaboratorRole }
        if (data.isNotEmpty()) {
            mainCallbacks?.showBottomSheet(
                SelectBoxOptionsSheetFragment.newInstance(
                    R.string.lb_role,
                    R.string.lb_role,
                    @Suppress("UNCHECKED_CAST") (data as List<Selectable<CollaboratorRole>>),
                    selectedIndexes
                )
            )
        } else {
            navigationCallbacks?.pushFragment(
                CollaboratorsMemberPickerFragment.newInstance(
                    R.string.lb_collaborator,
                )
            )
        }
    }

    /**
     * Returns without a loader when the form is not a ContentCollaboratorForm. Only the error
     * branch calls removeLoader directly; the success branch ends by handing fieldsMap to
     * handleNewFormData.
     */
    override fun requestFormData() {
        val collaboratorForm = collaboratorForm as? ContentCollaboratorForm ?: return
        addLoader()

        val disposable = ContentCollaborationRequestsApollo.getCollaboratorRoles()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                collaboratorForm.userDataSelectItemForm.setEnabled(!isToUpdate)

                // Roles that getCollaboratorRole turns into null are dropped, so the indexes below
                // refer to this filtered list.
                val roles = result.mapNotNull { data -> ContentWrapper.collaborationModels.getCollaboratorRole(data) }
                collaboratorForm.dataSelectItemFormRole.values = roles.map { role -> Selectable(role, role.value) }
                // Preselect the collaborator's current role, if it is among the loaded roles
                val roleIndex = roles.indexOfFirst { role -> role.key == collaboratorForm.collaborator.role?.key }
                // Example: a match at index 2 gives [2], while no match gives -1, which is
                // filtered out and leaves an empty selection.
                collaboratorForm.dataSelectItemFormRole.selectedIndexes = roleIndex.toList().filter { i -> i != -1 }.toMutableList()

                // Fields are keyed by their id, except the Collaborator itself, which is stored
                // under lb_main_collaborator so that onCollaboratorPercentageChange can find it.
                // Fields of any other type are skipped.
                collaboratorForm.fields.forEach {
                    when (it) {
                        is DataInputForm -> fieldsMap[it.id] = FormField.InputField(it, collaboratorForm.onTypeCheckActions[it.id])
                        is DataSelectItemForm<*> -> fieldsMap[it.id] = FormField.SelectBoxField(activity, it, ::onSelectorTapped)
                        is Collaborator -> fieldsMap[R.string.lb_main_collaborator] = FormField.StaticField(CompleteCollaboratorHolder(0, it, isEligibleToContentID))
                        is DataTitleFieldForm -> fieldsMap[it.id] = FormField.TitleField(it.id, it)
                    }
                }

                handleNewFormData(fieldsMap)
            }, {
                removeLoader()
                ToastMessageManager.getInstance().showMessage(context, parentFragment?.view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Returns true only when an add or update request has been started. When the superclass
     * rejects the form, every current item is rebound on the UI thread so that its state is
     * redrawn.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        if (!super.onTopActionPressed(onTopActionAsyncButtonView)) {
            activity?.runOnUiThread {
                val adapter = adapter
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            }
            return false
        }

        val collaboratorForm = collaboratorForm as? ContentCollaboratorForm ?: return false

        // Copies the entered values into the collaborator model, which the duplicate check and the
        // request then read.
        collaboratorForm.saveModelForm()

        createContentCallbacks?.collaboratorsForm?.let { collaboratorFormCache ->
            if (collaboratorFormCache.hasCollaborator(collaboratorForm) && isNewFlag) {
                ToastMessageManager.getInstance().showMessage(context, parentFragment?.view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(R.string.lb_collaborator_already_added))
                onTopActionAsyncButtonView?.hideLoading()
                return false
            } else {
                if (isNewFlag) {
                    addCollaboration(onTopActionAsyncButtonView, collaboratorForm)
                } else {
                    updateCollaboration(onTopActionAsyncButtonView, collaboratorForm)
                }
            }
            return true
        }

        // Reached when there are no callbacks or they hold no collaborators form, so nothing is
        // sent.
        return false
    }

    /**
     * On success the collaborator returned by the store is appended to the parent's list, the
     * loader is hidden and the dialog is popped. All three happen inside the let, so each needs
     * the parent's collaborators form to be present. On failure the error is logged and shown as a
     * toast.
     */
    private fun addCollaboration(topActionAsyncButtonView: TextAsyncButtonView?, contentCollaboratorForm: ContentCollaboratorForm) {
        val disposable = contentStore.addCollaboration(contentCollaboratorForm.collaborator, isEligibleToContentID)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addedCollaborator ->
                createContentCallbacks?.collaboratorsForm?.let { collaboratorsForm ->
                    collaboratorsForm.collaborators.add(addedCollaborator)

                    topActionAsyncButtonView?.hideLoading()
                    navigationCallbacks?.popFragment()
                }
            }, {
                logE(TAG, "Error", it)
                topActionAsyncButtonView?.hideLoading()
                ToastMessageManager.getInstance().showMessage(context, parentFragment?.view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Unlike addCollaboration, success does not change the parent's list. It only hides the loader
     * and pops the dialog.
     */
    private fun updateCollaboration(topActionAsyncButtonView: TextAsyncButtonView?, contentCollaboratorForm: ContentCollaboratorForm) {
        val disposable = contentStore.updateCollaboration(contentCollaboratorForm.collaborator, isEligibleToContentID)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                topActionAsyncButtonView?.hideLoading()
                navigationCallbacks?.popFragment()
            }, {
                logE(TAG, "Error", it)
                topActionAsyncButtonView?.hideLoading()
                ToastMessageManager.getInstance().showMessage(context, parentFragment?.view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    companion object {
        const val TAG = "CREATE_CONT_COLLAB_FRAG"
        private const val NAME = "CreateContentCollaboratorsPopup"
        const val KEY_COLLABORATOR = "COLLABORATOR_KEY"
        const val KEY_COLLAB_GROUP = "COLLAB_GROUP_KEY"
        const val KEY_ITEM_ID = "ITEM_ID_KEY"
        const val KEY_IS_ELIGIBLE_CONTENT_ID = "KEY_IS_ELIGIBLE_CONTENT_ID"

        /**
         * Create variant. It starts from a plain Bundle rather than the superclass bundle, and
         * writes the item id and group only when they are non-null, so missing keys read back as
         * null in onCreate.
         */
        fun newInstance(itemID: String?, group: CollaboratorsGroup<*>?, isEligibleToContentID: Boolean): CreateContentCollaboratorFragment {
            val bundle = Bundle()
            itemID?.let {
                bundle.putString(KEY_ITEM_ID, itemID)
            }
            group?.let {
                bundle.putParcelable(KEY_COLLAB_GROUP, it)
            }
            bundle.putBoolean(KEY_IS_ELIGIBLE_CONTENT_ID, isEligibleToContentID)
            return newInstance(bundle)
        }

        /**
         * Edit variant. It starts from the superclass bundle for CollaboratorType.COMPLETE and
         * stores the collaborator. A null collaborator leads to create mode with no item id.
         */
        fun newInstance(collaborator: Collaborator?, group: CollaboratorsGroup<*>?, isEligibleToContentID: Boolean): CreateContentCollaboratorFragment {
            val bundle = SuperCreateCollaboratorFragment.getBundle(CollaboratorType.COMPLETE)
            collaborator?.let {
                bundle.putParcelable(KEY_COLLABORATOR, it)
            }
            group?.let {
                bundle.putParcelable(KEY_COLLAB_GROUP, it)
            }
            bundle.putBoolean(KEY_IS_ELIGIBLE_CONTENT_ID, isEligibleToContentID)
            return newInstance(bundle)
        }

        /**
         * Only attaches the bundle as arguments. All reading happens later, in onCreate.
         */
        fun newInstance(bundle: Bundle): CreateContentCollaboratorFragment {
            val fragment = CreateContentCollaboratorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
