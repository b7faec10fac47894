/*
 * Confirmation dialog that deletes one video by id. newInstance puts the id in the arguments and
 * onCreate reads it back. onViewCreated fills in the delete title, description and button text.
 * When the user confirms, confirmAction sends the delete request and drives the loading view. On
 * success it emits the id on onVideoDeleted and dismisses the dialog; on failure it shows an error
 * toast.
 */
package com.galvoto.studio.videos.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.dialogs.ActionDialogFragment
import com.galvoto.dialogs.enums.ActionDialogType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.videos.api.VideosRequests
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Remove after  Refactor")
class DeleteVideoDialogFragment : ActionDialogFragment() {

    /**
     * Stays null when the fragment has no arguments, and confirmAction then does nothing.
     */
    private var videoId: Int? = null

    override val tagName: String get() {
        return TAG
    }

    override val propertyName: String get() {
        return NAME
    }

    override val actionType: ActionDialogType get() {
        return ActionDialogType.DELETE_ACTION
    }

    /**
     * If onCreateViewCompositeDisposable is null, the safe call skips its argument, so deleteVideo
     * is never called or subscribed and only the loading animation starts.
     */
    override val confirmAction: (() -> Unit)? get() {
        return {
            videoId?.let {videoId->
                val params = VideosRequests.Params.build { id = videoId }
                loadingView?.play()
                onCreateViewCompositeDisposable?.add(
                    VideosRequests.deleteVideo(params)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                // The id is emitted and the dialog dismissed only inside the
                                // success callback, so nothing happens there if loadingView is
                                // null.
                                loadingView?.success {
                                    onVideoDeleted.onNext(videoId)
                                    dismiss()
                                }
                            },
                            { e ->
                                loadingView?.error {
                                    ToastMessageManager.getInstance().showMessage(
                                        context,
                                        view,
                                        ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(e.getLocalizedMessage(context))
                                    )
                                }
                            }
                        )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so arguments without the id give videoId 0, not
        // null.
        arguments?.let {
            videoId = it.getInt(KEY_VIDEO_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleTextView?.text = R.string.lb_delete.idToString(context)
        // Fills the confirmation placeholder with the localized word for video.
        descriptionTextView?.text = String.format(R.string.txt_delete_confirm_placeholder.idToString(context), R.string.lb_video.idToString(context))
        confirmButton?.text = R.string.lb_delete.idToString(context)
    }

    companion object {
        private const val KEY_VIDEO_ID = "VIDEO_ID_KEY"
        private const val NAME = "DeleteVideoPopup"
        private const val TAG = "DEL_VIDEO_DIALOG_FRAG"

        /**
         * Lives in the companion, so every dialog instance emits to the same stream; subscribers
         * get only ids deleted after they subscribe.
         */
        val onVideoDeleted = PublishSubject.create<Int>()

        /**
         * This is the only path that stores KEY_VIDEO_ID.
         */
        fun newInstance(id: Int): DeleteVideoDialogFragment {
            return DeleteVideoDialogFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putInt(KEY_VIDEO_ID, id)
                        }
                }
        }
    }
}
