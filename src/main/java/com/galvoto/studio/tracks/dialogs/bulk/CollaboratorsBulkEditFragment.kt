/*
 * Edits collaborators on several tracks at once by reusing the single-track collaborators screen
 * with a bulk form swapped in. onCreate takes the track IDs from the fragment arguments. The top
 * action opens a confirmation dialog, and only its positive button leads to onAddPressed, which
 * checks the form and sends one bulk update request. Every way out of that flow calls hideLoading
 * on the top action button: cancel, an incomplete form, success and failure. Success also closes
 * the screen.
 */
package com.galvoto.studio.tracks.dialogs.bulk

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.dialogs.create.TracksCollaboratorsFragment
import com.galvoto.studio.tracks.models.bulk.BulkCollaboratorsForm
import com.galvoto.studio.tracks.models.form.CollaboratorsForm
import com.galvoto.translations.R
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.models.MaterialAlertData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class CollaboratorsBulkEditFragment : TracksCollaboratorsFragment() {

    companion object {
        private const val TAG = "COL_BULK_EDIT_DIA_FRAG"
        private const val NAME = "CollaboratorsBulkEditPopup"

        fun newInstance(args: Bundle?) = CollaboratorsBulkEditFragment().apply { arguments = args }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormFragment.FormType = FormFragment.FormType.TOP_ACTION_NAME

    /**
     * The base class gets this object through getCollaboratorsForm, and onAddPressed reads it
     * again, so both work on the same object.
     */
    private var collaboratorsBulkForm = BulkCollaboratorsForm()

    override fun getCollaboratorsForm(): CollaboratorsForm = collaboratorsBulkForm

    override fun onCreate(savedInstanceState: Bundle?) {
        // The track IDs are stored before super.onCreate runs. A null arguments bundle or an
        // absent list leaves an empty list, not null.
        collaboratorsBulkForm.trackIDs = arguments?.getIntegerArrayList("TRACK_LIST_KEY")?.toList() ?: emptyList()
        super.onCreate(savedInstanceState)
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView : TextAsyncButtonView?): Boolean {
        // Ask for confirmation before applying the change to all selected tracks
        MaterialAlertDialogBuilderHelper.showDefaultDialog(context, MaterialAlertData(
            titleRes = R.string.lb_update_collaborators,
            messageRes = R.string.txt_update_collaborators,
            positiveLabel = R.string.lb_update,
            negativeAction = DialogInterface.OnClickListener { _, _ ->
                onTopActionAsyncButtonView?.hideLoading()
            },
            positiveAction = DialogInterface.OnClickListener { _, _ ->
                onAddPressed(onTopActionAsyncButtonView)
            }
        ))
        // Returns true at once, before the user answers the dialog. The request can only start
        // from the positive button.
        return true
    }


    private fun onAddPressed(onTopActionAsyncButtonView: TextAsyncButtonView?) {
        // The form is checked only after the user confirms. Any nonzero count of missing fields
        // stops here with an error toast, and nothing is sent.
        if (collaboratorsBulkForm.missingRequiredFields() != 0) {
            ToastMessageManager.getInstance()
                .showMessage(context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(R.string.txt_missing_fields))
            onTopActionAsyncButtonView?.hideLoading()
            return
        }

        var params = TracksOldRequests.BulkParams.build {
            bulkCollaboratorsUpdateRequest = collaboratorsBulkForm.getBulkCollaboratorsRequest()
        }

        // Results are delivered on the main thread, so the toasts and button updates in both
        // callbacks run on the UI thread.
        val disposable = TracksOldRequests.bulkUpdateCollaborators(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d(TAG, "Updated Tracks with Success: $it")

                ToastMessageManager.getInstance()
                    .showMessage(context,
                        view,
                        ToastMessageBuilderHelper.getSuccessMessageBuilder()
                                .setTitle(R.string.lb_updated_successfully))

                onTopActionAsyncButtonView?.hideLoading()
                // Success closes the screen through the navigation callbacks. On failure the
                // screen stays open with the form as it was.
                navigationCallbacks?.dismissNavFragment()
            }, {
                Log.e(TAG, "Error: $it")

                ToastMessageManager.getInstance()
                    .showMessage(context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context)))
                onTopActionAsyncButtonView?.hideLoading()
            })

        // The subscription is kept in the view-scoped composite that the base class holds.
        onCreateViewCompositeDisposable?.add(disposable)
    }
}
