/*
 * Shows a form for adding or editing one Content ID collaborator, then saves it either into the
 * shared view models or through ContentIdCollabsStore. The factory methods put the item id, an
 * existing collaborator and its group into the arguments. onCreate turns these into a
 * ContentIdCollaboratorForm and sets new or update mode before the base class's onCreate runs.
 * requestFormData loads the roles and maps the form's fields into fieldsMap. On the top action the
 * form is validated, saved, checked for duplicates and sent down the add or update path; in the
 * SUBMIT_TRACKS state these paths skip the store.
 */
package com.galvoto.contentid.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.CollaboratorsMemberPickerFragment
import com.galvoto.collaborations.SuperCreateCollaboratorFragment
import com.galvoto.collaborations.holders.CompleteCollaboratorHolder
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.CollaboratorsGroup
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.contentid.onboarding.models.ContentIdCollaboratorForm
import com.galvoto.contentid.onboarding.models.ContentIdSubmitState
import com.galvoto.contentid.onboarding.viewmodels.ContentIdCollaboratorViewModel
import com.galvoto.contentid.onboarding.viewmodels.ContentIdViewModel
import com.galvoto.contentid.store.ContentIdCollabsStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.logE
import com.galvoto.global.extensions.toList
import com.galvoto.models.Selectable
import com.galvoto.models.tracks.CollaboratorRole
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R

class CreateContentIdCollaboratorFragment : SuperCreateCollaboratorFragment() {

    companion object {
        const val TAG = "CREATE_CONT_COLLAB_FRAG"
        const val KEY_COLLABORATOR: String = "COLLABORATOR_KEY"
        const val KEY_COLLAB_GROUP: String = "COLLAB_GROUP_KEY"
        const val KEY_ITEM_ID: String = "ITEM_ID_KEY"

        /**
         * Builds a new-collaborator screen: no KEY_COLLABORATOR is stored, so onCreate sets
         * isNewFlag and builds an empty Collaborator carrying this item id. Null arguments are
         * simply left out of the bundle, and unlike the other overload the bundle does not come
         * from getBundle(CollaboratorType.COMPLETE).
         */
        fun newInstance(itemID: String?, collabGroup: CollaboratorsGroup<*>?): CreateContentIdCollaboratorFragment {
            val bundle = Bundle()
            itemID?.let { bundle.putString(KEY_ITEM_ID, it) }
            collabGroup?.let { bundle.putParcelable(KEY_COLLAB_GROUP, it) }
            return newInstance(bundle)
        }

        /**
         * Builds an edit screen when collab is non-null. A null collab still yields a
         * new-collaborator form, but that Collaborator has no item id because KEY_ITEM_ID is never
         * stored here.
         */
        fun newInstance(
            collab: Collaborator?,
            collabGroup: CollaboratorsGroup<*>?
        ): CreateContentIdCollaboratorFragment {

            val bundle: Bundle = SuperCreateCollaboratorFragment.getBundle(CollaboratorType.COMPLETE)
            collab?.let { bundle.putParcelable(KEY_COLLABORATOR, it) }
            collabGroup?.let { bundle.putParcelable(KEY_COLLAB_GROUP, it) }
            return newInstance(bundle)
        }

        private fun newInstance(bundle: Bundle): CreateContentIdCollaboratorFragment {
            val fragment = CreateContentIdCollaboratorFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Returned as propertyName.
         */
        private const val NAME: String = "CreateContentCollaboratorsPopup"
    }

    override val propertyName: String
        get() = NAME

    override val tagName: String
        get() = TAG

    override val hasLoadableFormData: Boolean
        get() = true

    /**
     * Both view models are taken from the parent fragment's ViewModelProvider in onCreate, so they
     * are shared with the parent and with any sibling that uses the same scope. They are unset
     * until onCreate has run.
     */
    private lateinit var collaboratorViewModel: ContentIdCollaboratorViewModel
    private lateinit var contentIdViewModel: ContentIdViewModel
    /**
     * True when an existing collaborator is being edited; requestFormData then disables the member
     * selector.
     */
    private var isToUpdate: Boolean = false
    private var collaboratorsGroup: CollaboratorsGroup<Collaborator>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments are read before super.onCreate, so collaboratorForm and isNewFlag are
        // already set when the base onCreate runs. If there are no arguments, neither is assigned
        // here.
        arguments?.let { bundle ->
            val collaborator = bundle.getParcelable<Collaborator>(KEY_COLLABORATOR)
            isToUpdate = collaborator != null
            collaboratorsGroup = bundle.getParcelable(KEY_COLLAB_GROUP)

            collaboratorForm = ContentIdCollaboratorForm(
                collaborator ?: Collaborator(
                    itemId = bundle.getString(KEY_ITEM_ID)
                ), collaboratorsGroup, ::onCollaboratorPercentageChange
            )

            isNewFlag = collaborator == null
        }

        super.onCreate(savedInstanceState)

        // requireParentFragment throws IllegalStateException when this fragment has no parent
        // fragment.
        collaboratorViewModel = ViewModelProvider(requireParentFragment())[ContentIdCollaboratorViewModel::class.java]
        contentIdViewModel = ViewModelProvider(requireParentFragment())[ContentIdViewModel::class.java]
    }

    /**
     * Called by the form with the new share. It copies the share onto the main collaborator card's
     * model, using 0.0 for null, and rebinds only that row with a payload. It does nothing until
     * requestFormData has put the CompleteCollaboratorHolder into fieldsMap.
     */
    fun onCollaboratorPercentageChange(percentage: Double?) {
        (fieldsMap[R.string.lb_main_collaborator]?.holder as? CompleteCollaboratorHolder)?.let { holder ->
            holder.model.contentIdShare = percentage ?: 0.0
            fieldsMap.notifyFieldHolder(adapter, R.string.lb_main_collaborator, "PAYLOAD_UPDATE_CONTENT_ID")
        }
    }

    override fun onSelectorTapped(selectedIndexes: List<Int>, values: List<Selectable<*>>) {
        // If any value holds a CollaboratorRole, the role box was tapped, and only the role
        // entries are shown in the sheet. Otherwise the tap is treated as the member selector and
        // the picker screen is pushed.
        values.filter { it.data is CollaboratorRole }
            .also { results ->
                if (results.isNotEmpty()) {
                    mainCallbacks?.showBottomSheet(
                        SelectBoxOptionsSheetFragment.newInstance(
                            selectedPositions = selectedIndexes,
                            values = @Suppress("UNCHECKED_CAST") (results as List<Selectable<CollaboratorRole>>),
                            titleRes = R.string.lb_role,
                            id = R.string.lb_role
                        )
                    )
                } else {
                    navigationCallbacks?.pushFragment(CollaboratorsMemberPickerFragment.newInstance(R.string.lb_collaborator))
                }
            }
    }

    override fun requestFormData() {
        // Returns without showing a loader when the form is not a ContentIdCollaboratorForm.
        val form = collaboratorForm as? ContentIdCollaboratorForm ?: return


        addLoader()

        // The roles are fetched on each call. On success the member selector is disabled in update
        // mode, so an existing collaborator's member stays fixed.
        contentIdCollabsStore.getCollaboratorRoles()
            .addSubscribe(onCreateCompositeDisposable, { roles ->
                form.userDataSelectItemForm.setEnabled(!isToUpdate)

                form.dataSelectItemFormRole.apply {
                    // Each role's value is its shown label. For the preselection below, loaded
                    // keys [a, b, c] with a current role key of b give index 1 and so the
                    // selection [1]; no match gives -1, which the filter drops, leaving an empty
                    // selection.
                    values = roles.map { role ->
                        Selectable(role, role.value)
                    }
                    // preselects the collaborator's current role, if it is among the loaded roles
                    selectedIndexes = roles.indexOfFirst { it.key == form.collaborator.role?.key }
                        .toList().filter { it != -1 }.toMutableList()
                }

                // Each field becomes a FormField keyed by its own id, except the Collaborator
                // entry. That entry is stored under lb_main_collaborator, the key that
                // onCollaboratorPercentageChange looks up. Field types not matched here are left
                // out of fieldsMap.
                form.fields.forEach { formField ->
                    when (formField) {
                        is DataInputForm -> fieldsMap[formField.id] = FormField.InputField(
                            dataInputForm = formField,
                            onTypeCheck = form.onTypeCheckActions[formField.id]
                        )
                        is DataSelectItemForm<*> -> fieldsMap[formField.id] = FormField.SelectBoxField(
                            context = activity,
                            dataSelectItemForm = formField,
                            selectAction = ::onSelectorTapped
                        )
                        is Collaborator -> fieldsMap[R.string.lb_main_collaborator] =
                            FormField.StaticField(
                                CompleteCollaboratorHolder(0, formField, isEligibleToContentID = true)
                            )
                        is DataTitleFieldForm -> fieldsMap[formField.id] = FormField.TitleField(formField.id, formField)
                    }
                }

                handleNewFormData(fieldsMap)
            }) { error ->
                removeLoader()
                // On failure the screen is popped instead of staying open without roles, and the
                // toast is attached to the parent fragment's view.
                navigationCallbacks?.popFragment()
                ToastMessageManager.instance.showMessage(
                    context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(error.getLocalizedMessage(context))
                )
            }
    }

    /**
     * Returns true only when a save request has started. The outcome arrives later, through
     * hideLoading and popFragment.
     */
    override fun onTopActionPressed(asyncButton: TextAsyncButtonView?): Boolean {
        // When the base validation fails, every current row is rebound on the UI thread and
        // nothing is saved.
        if (super.onTopActionPressed(asyncButton).not()) {
            activity?.runOnUiThread {
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            }
            return false
        }

        val form = collaboratorForm as? ContentIdCollaboratorForm ?: return false
        // Copies the entered values into form.collaborator, which is the object that both the
        // duplicate check and the add or update paths use.
        form.saveModelForm()

        val viewModel = collaboratorViewModel
        // The duplicate check needs the shared collaborators list; if that list has not loaded,
        // the method returns false. A match blocks only new entries, and in update mode a match is
        // allowed.
        viewModel.collaboratorsForm.value?.data?.let { collaboratorsForm ->
            if (collaboratorsForm.hasCollaborator(form) && isNewFlag) {
                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(R.string.lb_collaborator_already_added)
                )
                asyncButton?.hideLoading()
                return false
            }
        } ?: return false

        if (isNewFlag) {
            handleAddCollaboration(asyncButton, form)
        } else {
            handleUpdateCollaboration(asyncButton, form)
        }

        return true
    }

    private fun handleUpdateCollaboration(
        asyncButton: TextAsyncButtonView?,
        collaboratorForm: ContentIdCollaboratorForm
    ) {
        // In the SUBMIT_TRACKS state an edit only closes the screen, with no store call and no
        // view model call made here. Any other state sends the update through the store.
        val state = contentIdViewModel.contentIdSubmitState
        if (state == ContentIdSubmitState.SUBMIT_TRACKS) {
            asyncButton?.hideLoading()
            navigationCallbacks?.popFragment()
        } else {
            updateCollaboration(asyncButton, collaboratorForm)
        }
    }

    private fun handleAddCollaboration(
        asyncButton: TextAsyncButtonView?,
        collaboratorForm: ContentIdCollaboratorForm
    ) {
        // In the SUBMIT_TRACKS state the new collaborator goes only into the shared view model
        // list, with no store call. Otherwise it is created through the store first.
        if (contentIdViewModel.contentIdSubmitState == ContentIdSubmitState.SUBMIT_TRACKS) {
            collaboratorViewModel.addCollaborator(collaboratorForm.collaborator)
            asyncButton?.hideLoading()
            navigationCallbacks?.popFragment()
        } else {
            addCollaboration(asyncButton, collaboratorForm)
        }
    }

    /**
     * One store per fragment, also used by requestFormData to load roles. Its requests are added
     * to onCreateCompositeDisposable.
     */
    private val contentIdCollabsStore = ContentIdCollabsStore()
    private fun addCollaboration(
        asyncButton: TextAsyncButtonView?,
        collaboratorForm: ContentIdCollaboratorForm
    ) {
        contentIdCollabsStore.addCollaboration(collaboratorForm.collaborator)
            .addSubscribe(onCreateCompositeDisposable, {
                // The collaborator returned by the store, not the form's object, is added to the
                // shared list.
                collaboratorViewModel.addCollaborator(it)
                asyncButton?.hideLoading()
                navigationCallbacks?.popFragment()
            }) { e ->
                logE(tagName, "Error", e)
                asyncButton?.hideLoading()
                ToastMessageManager.instance.showMessage(
                    context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(e.getLocalizedMessage(context))
                )
            }
    }

    private fun updateCollaboration(asyncButton: TextAsyncButtonView?, collaboratorForm: ContentIdCollaboratorForm) {
        // On success only the screen is closed. The shared view model list is not changed here,
        // and the returned value is unused.
        contentIdCollabsStore.updateCollaboration(collaboratorForm.collaborator)
            .addSubscribe(onCreateCompositeDisposable, { user ->
                asyncButton?.hideLoading()
                navigationCallbacks?.popFragment()
            }) { e ->
                logE(tagName, "Error", e)
                asyncButton?.hideLoading()
                ToastMessageManager.instance.showMessage(
                    context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(e.getLocalizedMessage(context))
                )
            }
    }
}
