/*
 * Shows a one-field dialog for changing a photo's caption and sends the change to the photos API.
 * newInstance puts the photo in the arguments, onCreate reads it back, and onViewCreated fills the
 * field with the current caption. When the user confirms, updateCaption plays the loading view. On
 * success it publishes the photo id and new caption on the shared onPhotoUpdated subject and
 * dismisses the dialog; on failure it shows an error toast and the dialog stays open.
 */
package com.galvoto.studio.photos.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.photos.PhotosRequestsV2
import com.galvoto.api.photos.requests.PhotoUpdateRequest
import com.galvoto.dialogs.InputActionDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.photos.models.Photo
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class EditCaptionDialogFragment : InputActionDialogFragment() {

    /**
     * Null until onCreate reads the argument, and null for good if the fragment was not built
     * through newInstance; then confirming does nothing.
     */
    private var photo : Photo? = null

    override val confirmAction: (String) -> Unit get() = ::updateCaption
    override val tagName: String = TAG
    override val propertyName: String = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        photo = arguments?.getParcelable(KEY_PHOTO)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEditTextToFullWidth()
        titleTextView?.text = R.string.lb_edit_caption.idToString(context)
        descriptionTextView?.visibility = View.GONE
        // Pre-fills the field so the user edits the existing caption instead of retyping it.
        valueEditText?.setText(photo?.caption)
        confirmButton?.text = R.string.lb_save.idToString(context)
    }

    /**
     * The input is sent exactly as given, so an empty string is submitted as an empty caption.
     */
    private fun updateCaption(inputValue : String) {
        photo?.let { photo ->

            val params = PhotosRequestsV2.Params.build {
                id = photo.id
                updateRequest = PhotoUpdateRequest(true, inputValue)
            }

            loadingView?.play()

            val disposable = PhotosRequestsV2.updatePhoto(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    loadingView?.success {
                        // Emitted inside the success animation's callback and before dismiss, so
                        // listeners get a pair such as (42, "Sunset").
                        onPhotoUpdated.onNext(Pair(photo.id, inputValue))
                        dismiss()
                    }
                }, { throwable ->
                    loadingView?.error {
                        // The dialog is not dismissed here, so the user can try again with the
                        // same text.
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper
                                .errorMessageBuilder
                                .setTitle(throwable.getLocalizedMessage(context))
                        )
                    }
                })
            // Kept with the base class's view-scoped subscriptions rather than left unreferenced.
            onCreateViewCompositeDisposable?.add(disposable)
        }
    }

    companion object {

        private const val NAME = "EditPhotoCaptionPopup"
        private const val TAG = "EDIT_CAPT_DIALOG_FRAG"
        private const val KEY_PHOTO = "PHOTO_KEY"

        /**
         * Static and shared by every instance; as a PublishSubject it delivers only to observers
         * already subscribed when it emits and replays nothing.
         */
        val onPhotoUpdated : PublishSubject<Pair<Int, String>> = PublishSubject.create()

        fun newInstance(photo : Photo) : EditCaptionDialogFragment {
            return EditCaptionDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PHOTO, photo)
                }
            }
        }
    }
}
