/*
 * Shows a confirmation dialog for deleting one album and sends the removal request when the user
 * confirms. newInstance stores the album id and title in the fragment arguments, onCreate reads
 * them back, and onViewCreated puts the title into the confirmation text. On confirm, a REMOVED
 * event goes out on the shared albumDeleted subject before the request runs, so listeners can
 * update right away. A failed request sends REMOVED_ROLLBACK with the same id, shows an error
 * toast and closes the dialog.
 */
package com.galvoto.studio.albums.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.albums.AlbumsRequestsV2
import com.galvoto.dialogs.ActionDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.idToString
import com.galvoto.models.enums.GlobalActions
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Use DeleteAlbumDialogFragment in Content Module")
class DeleteAlbumDialogFragment : ActionDialogFragment() {
    override val tagName:String = TAG
    override val propertyName:String = NAME

    private var albumId: Int? = null
    private var title: String? = null

    companion object {
        private const val NAME = "DeleteAlbumPopup"
        private const val TAG = "DEL_ALBUM_DIALOG_FRAG"

        private const val KEY_ALBUM_ID = "ALBUM_IDS_KEY"
        private const val KEY_ALBUM_TITLE = "ALBUM_TITLE_KEY"

        /**
         * Lives in the companion object, so every instance publishes to it. Each event pairs an
         * action with the album id, and as a PublishSubject it passes on only events emitted after
         * a subscriber joins.
         */
        val albumDeleted = PublishSubject.create<Pair<GlobalActions, Int>>()

        fun newInstance(id: Int, title: String): DeleteAlbumDialogFragment {
            val result = DeleteAlbumDialogFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_ALBUM_ID, id)
            bundle.putString(KEY_ALBUM_TITLE, title)
            result.arguments = bundle

            return result
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so albumId is non-null whenever arguments
            // exist.
            albumId = it.getInt(KEY_ALBUM_ID)
            title = it.getString(KEY_ALBUM_TITLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTextView?.text = R.string.lb_delete.idToString(context)
        descriptionTextView?.text =
            String.format(R.string.txt_delete_confirm_placeholder.idToString(context), title)
        confirmButton?.text = R.string.lb_delete.idToString(context)
    }

    /**
     * Because this is a getter, each read builds a new lambda. Nothing happens when albumId is
     * null, which is the case when no arguments were set.
     */
    override val confirmAction : () -> Unit
        get() = {
            albumId?.let { id ->
                val params = AlbumsRequestsV2.SingleParams { this.id = id }
                loadingView?.play()
                // Removal is announced up front and rolled back if the request fails
                albumDeleted.onNext(GlobalActions.REMOVED to id)

                val disposable = AlbumsRequestsV2.removeAlbum(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The dialog is dismissed only inside loadingView's success callback, so
                        // it stays open until that callback fires.
                        loadingView?.success {
                            dismiss()
                        }
                    }, {
                        loadingView?.error {
                            albumDeleted.onNext(GlobalActions.REMOVED_ROLLBACK to id)
                            ToastMessageManager.getInstance().showMessage(
                                context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                            )
                            dismiss()
                        }
                    })
                // Adding the subscription to the view-scoped composite ties its disposal to that
                // composite.
                onCreateViewCompositeDisposable?.add(disposable)
            }
        }
}
