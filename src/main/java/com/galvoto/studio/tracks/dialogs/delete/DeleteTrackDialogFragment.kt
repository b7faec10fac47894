/*
 * Runs a confirmation dialog that deletes one or more tracks by id. newInstance stores the ids and
 * an optional title in the arguments, onCreate reads them back, and onViewCreated builds the
 * dialog text from them. On confirm, the ids are announced on tracksDeleted before the bulk delete
 * request is sent. If the server returns false or the request fails, the same ids are sent again
 * on tracksDeletedRollBack. Both subjects belong to the companion object, so they are shared by
 * every instance of the dialog.
 */
package com.galvoto.studio.tracks.dialogs.delete

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.ActionDialogFragment
import com.galvoto.dialogs.enums.ActionDialogType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.api.requests.BulkTrackRequest
import com.galvoto.translations.R.string.lb_delete
import com.galvoto.translations.R.string.lb_x_track
import com.galvoto.translations.R.string.lb_x_tracks
import com.galvoto.translations.R.string.txt_delete_confirm_placeholder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Use DeleteTrackDialogFragment in Content Module")
class DeleteTrackDialogFragment : ActionDialogFragment() {
    companion object {
        private const val TAG = "DEL_TRACK_DIALOG_FRAG"
        private const val NAME = "DeleteTrackPopup"
        private const val KEY_TRACKS_IDS = "TRACKS_IDS_KEY"
        private const val KEY_TRACK_TITLE = "TRACK_TITLE_KEY"

        /**
         * A PublishSubject does not replay, so a subscriber added after an emission never sees it,
         * and subscribers hear events from every open dialog.
         */
        val tracksDeleted: PublishSubject<List<Int>> = PublishSubject.create()
        val tracksDeletedRollBack: PublishSubject<List<Int>> = PublishSubject.create()

        fun newInstance(ids: List<Int>, title: String? = null): DeleteTrackDialogFragment {
            val fragment = DeleteTrackDialogFragment()
            val bundle = Bundle().apply {
                // The ids are stored as an IntArray and turned back into a list in onCreate.
                putIntArray(KEY_TRACKS_IDS, ids.toIntArray())
                // When the title is null its key is left out, so getString returns null later and
                // the description falls back to the track count.
                if (title != null) {
                    putString(KEY_TRACK_TITLE, title)
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val actionType: ActionDialogType = ActionDialogType.DELETE_ACTION
    /**
     * The getter builds a new lambda on each read. tracksDeleted is emitted before the request, so
     * listeners act before the server has answered and depend on the rollback to undo it.
     */
    override val confirmAction: () -> Unit
        get() = {
            tracksDeleted.onNext(tracksIDs)

            val request = TracksOldRequests.bulkDeleteTracks(
                params = TracksOldRequests.Params.build {
                    requestTrackDelete = BulkTrackRequest(tracksIDs)
                }
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { value ->
                        Log.d(tagName, "Success $value")
                        // A false result means the delete did not go through, so the same ids are
                        // rolled back. The dialog is dismissed whether the result is true or
                        // false.
                        if (!value) {
                            tracksDeletedRollBack.onNext(tracksIDs)
                        }
                        dismiss()
                    },
                    {
                        Log.e(tagName, "Error: $it")
                        // The error path also rolls back the ids, then shows a toast with the
                        // localized error before dismissing.
                        tracksDeletedRollBack.onNext(tracksIDs)
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                        )
                        dismiss()
                    }
                )
            onCreateViewCompositeDisposable?.add(request)
        }

    var tracksIDs: List<Int> = listOf()
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // If the id array is missing, the result is an empty list rather than null.
            tracksIDs = getIntArray(KEY_TRACKS_IDS)?.toList() ?: listOf()
            title = getString(KEY_TRACK_TITLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A title takes precedence over the count. Without a title, for example with three ids,
        // the count 3 goes through quantityFormatter with the singular and plural track labels to
        // fill the placeholder.
        val description: String = if (title == null) {
            String.format(
                txt_delete_confirm_placeholder.idToString(context),
                tracksIDs.size.quantityFormatter(context, lb_x_track, lb_x_tracks)
            )
        } else {
            String.format(
                txt_delete_confirm_placeholder.idToString(context),
                title
            )
        }

        // The heading and the confirm button both use the lb_delete label.
        titleTextView?.text = lb_delete.idToString(context)
        descriptionTextView?.text = description
        confirmButton?.text = lb_delete.idToString(context)
    }
}
