/*
 * Adds or edits one collaborator in the shared collaborators list of a bulk edit, reached through
 * createContentCallbacks. The entry is first checked for empty or bad fields. It is then checked
 * against the main collaborator's shares and, for a new entry, against duplicates. A valid new
 * collaborator is added to the list before the screen is popped. An edit only pops the screen
 * after its form is saved. The companion builds the argument Bundle either from an item id or from
 * an existing collaborator.
 */
package com.galvoto.content.bulk

import android.os.Bundle
import com.galvoto.collaborations.SuperCreateCollaboratorFragment
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.CollaboratorsGroup
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.models.forms.ContentCollaboratorForm
import com.galvoto.content.collaborations.dialogs.CreateContentCollaboratorFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.translations.R

class CollaboratorBulkSelectFragment : CreateContentCollaboratorFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val hasLoadableFormData: Boolean = true

    /**
     * Returns true only when the entry was added or updated. It returns false when the callbacks
     * have no collaborators form or when any check fails.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        val collaboratorFragment = collaboratorForm
        createContentCallbacks?.collaboratorsForm?.let { collaboratorsForm ->
            activity?.hideKeyboard(view)
            // Missing required fields, including a null form, take priority over field errors.
            // Only an entry with neither reaches the save path.
            val error = if (collaboratorFragment == null || collaboratorFragment.missingRequiredFields() > 0) R.string.txt_error_empty_fields else
                if (collaboratorFragment.hasErrors()) R.string.error_wrong_data_fields else null

            // Any error shows a toast and stops the button's loading state.
            error?.let {
                onTopActionAsyncButtonView?.hideLoading()
                ToastMessageManager.instance
                        .showMessage(context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it))
            } ?: run {
                val collaborator = collaboratorForm as? ContentCollaboratorForm ?: return false
                // An empty collaborators list ends the action with false, because the share check
                // needs the first entry.
                val mainCollaborator = collaboratorsForm.collaborators.getOrNull(0) ?: return false

                // The first collaborator must be the main one and keep at least the entered shares
                val invalidShares = !mainCollaborator.isMainCollaborator ||
                        mainCollaborator.profitShare < (collaborator.profitDataInputForm.dataInputEditForm.value.toIntOrNull() ?: 0) ||
                        mainCollaborator.publishingShare < (collaborator.publishingDataInputForm.dataInputEditForm.value.toIntOrNull() ?: 0)
                if (invalidShares) {
                    onTopActionAsyncButtonView?.hideLoading()
                    ToastMessageManager.instance
                            .showMessage(context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_invalid_percentage_collabs))
                    return false
                }

                // The form is saved before the duplicate check and before its collaborator is
                // added to the list.
                collaborator.saveModelForm()

                // The duplicate check applies only to new entries, so an existing collaborator can
                // be edited without matching itself.
                if (collaboratorsForm.hasCollaborator(collaborator) && isNewFlag) {
                    ToastMessageManager.instance
                            .showMessage(context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.lb_collaborator_already_added))
                    onTopActionAsyncButtonView?.hideLoading()
                    return false
                } else if (isNewFlag) {
                    addCollaboration(onTopActionAsyncButtonView, collaborator)
                } else updateCollaboration(onTopActionAsyncButtonView, collaborator)
                return true
            }
        }
        return false
    }

    /**
     * Does nothing when the callbacks have no collaborators form, so neither loading nor the
     * screen is closed on that path.
     */
    private fun addCollaboration(onTopActionAsyncButtonView: TextAsyncButtonView?, contentCollaboratorForm: ContentCollaboratorForm) {
        createContentCallbacks?.collaboratorsForm?.let { collaboratorsForm ->
            collaboratorsForm.collaborators.add(contentCollaboratorForm.collaborator)
            onTopActionAsyncButtonView?.hideLoading()
            navigationCallbacks?.popFragment()
        }
    }

    /**
     * The list is not changed here. The edit was already applied by saveModelForm in
     * onTopActionPressed.
     */
    private fun updateCollaboration(onTopActionAsyncButtonView: TextAsyncButtonView?, contentCollaboratorForm: ContentCollaboratorForm) {
        onTopActionAsyncButtonView?.hideLoading()
        navigationCallbacks?.popFragment()
    }

    companion object {
        private const val NAME = "CreateContentCollaboratorsPopup"
        const val TAG = "CREATE_CONT_COLLAB_FRAG"

        fun newInstance(bundle: Bundle): CollaboratorBulkSelectFragment {
            return CollaboratorBulkSelectFragment().apply {
                arguments = bundle
            }
        }

        fun newInstance(itemID: String?, group: CollaboratorsGroup<*>?): CollaboratorBulkSelectFragment {
            val bundle = Bundle()
            // Null arguments are simply left out of the Bundle rather than stored as null.
            itemID?.let { bundle.putString("ITEM_ID_KEY", it) }
            group?.let { bundle.putParcelable("COLLAB_GROUP_KEY", it) }
            return newInstance(bundle)
        }

        fun newInstance(collaborator: Collaborator?, group: CollaboratorsGroup<*>?): CollaboratorBulkSelectFragment {
            // Starts from the base Bundle for the COMPLETE collaborator type, and the collaborator
            // and group are added on top of it.
            val bundle = SuperCreateCollaboratorFragment.getBundle(CollaboratorType.COMPLETE)
            collaborator?.let { bundle.putParcelable("COLLABORATOR_KEY", it) }
            group?.let { bundle.putParcelable("COLLAB_GROUP_KEY", it) }
            return newInstance(bundle)
        }
    }
}
