/*
 * A confirmation dialog that deletes one track list, identified by the id given to newInstance,
 * and shows its title in the prompt. The deletion is optimistic: confirming first publishes
 * REMOVED with the id on the shared trackListDeleted subject, then asks the store to delete. If
 * the store fails, it publishes REMOVED_ROLLBACK for the same id so listeners can restore the
 * item, and shows an error toast. The dialog dismisses after either outcome.
 */
package com.galvoto.studio.tracklist.dialogs

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.dialogs.ActionDialogFragment
import com.galvoto.dialogs.enums.ActionDialogType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.getUserMessage
import com.galvoto.global.extensions.idToString
import com.galvoto.models.enums.GlobalActions
import com.galvoto.studio.tracklist.stores.TrackListsStore
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Use Delete in Content Module")
class DeleteTrackListDialogFragment : ActionDialogFragment() {

    companion object {
        private const val TAG = "DEL_TRACK_LIST_DIALOG"
        private const val NAME = "DeleteTrackListPopup"

        private const val KEY_TRACK_LIST_ID = "TRACK_LIST_ID_KEY"
        private const val KEY_TRACK_LIST_TITLE = "TRACK_LIST_TITLE_KEY"

        /**
         * Shared by all instances; each emission pairs an action with a track list id.
         */
        val trackListDeleted = PublishSubject.create<Pair<GlobalActions, Int>>()

        fun newInstance(id: Int, name: String) =
            DeleteTrackListDialogFragment().apply {
                val args = Bundle()
                args.putInt(KEY_TRACK_LIST_ID, id)
                args.putString(KEY_TRACK_LIST_TITLE, name)
                arguments = args
            }
    }

    private var trackListID: Int? = null
    private val store = TrackListsStore()

    override val tagName get() = TAG
    override val propertyName get() = NAME

    override val actionType get() = ActionDialogType.DELETE_ACTION

    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The containsKey check matters because getInt returns 0 for a missing key. With this
        // check, trackListID stays null and confirming does nothing.
        trackListID = arguments?.let { args -> if(args.containsKey(KEY_TRACK_LIST_ID)) args.getInt(KEY_TRACK_LIST_ID) else null }

        // A missing title falls back to an empty string, so the prompt still formats.
        title = arguments?.getString(KEY_TRACK_LIST_TITLE) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleTextView?.text = R.string.lb_delete.idToString(context)
        // The placeholder string is filled with the title through String.format.
        descriptionTextView?.text = String.format(R.string.txt_delete_confirm_placeholder.idToString(context), title)

        confirmButton?.text = R.string.lb_delete.idToString(context)
    }

    /**
     * A new lambda is built on every read. When trackListID is null the lambda does nothing, and
     * the dialog is neither dismissed nor updated.
     */
    override val confirmAction: (() -> Unit)? get() {
        return {
            trackListID?.also { trackListID ->
                trackListDeleted.onNext(Pair(GlobalActions.REMOVED, trackListID))

                // The request is observed on the main thread because both outcomes dismiss the
                // dialog and the error path also shows a toast.
                val disposable = store.deleteTrackList(trackListID)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { dismiss() },
                        { error ->
                            Log.e(TAG, "Error: $error")

                            // This rollback undoes the REMOVED already sent, so listeners that hid
                            // the item can show it again.
                            trackListDeleted.onNext(Pair(GlobalActions.REMOVED_ROLLBACK, trackListID))

                            ToastMessageManager.getInstance().showMessage(
                                context, view,
                                ToastMessageBuilderHelper.getErrorMessageBuilder()
                                    .setTitle(error.getUserMessage(context))
                            )

                            dismiss()
                        }
                    )

                // The subscription joins the view composite, so it is disposed with the view. It
                // is not tracked if that composite is null.
                onCreateViewCompositeDisposable?.add(disposable)
            }
        }
    }

}
