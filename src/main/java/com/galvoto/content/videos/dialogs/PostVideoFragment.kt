/*
 * Shows a form for adding a video from a YouTube link or editing an existing one, and sends the
 * result to VideosStore. With a VideoReview or VideoForm in its arguments, it opens in update mode
 * with a locked URL field plus title, description and thumbnail fields. Without either, it shows
 * only the URL field, and a successful import fills videoForm and adds the other fields. The top
 * action checks required fields, then creates or updates according to formState, emits the saved
 * video on a companion subject and pops the fragment. Every subscription is added to
 * onCreateCompositeDisposable.
 */
package com.galvoto.content.videos.dialogs

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.videos.dialogs.models.VideoForm
import com.galvoto.content.videos.models.VideoReview
import com.galvoto.content.videos.stores.VideosStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.inputs.DataInputActionForm
import com.galvoto.forms.inputs.InputActionFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.studioapi.videos.VideosRequestsApollo
import com.galvoto.translations.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class PostVideoFragment : FormFragment() {

    companion object {
        private const val NAME = "PostVideoPopup"
        private const val TAG = "POST_VIDEO_FRAG"
        private const val KEY_VIDEO = "VIDEO_KEY"
        private const val KEY_VIDEO_FORM = "VIDEO_FORM_KEY"

        /**
         * These live in the companion object, so every instance emits on the same two subjects.
         * Listeners receive the saved VideoReview on the main thread, just before the fragment
         * pops itself.
         */
        val onVideoCreated: PublishSubject<VideoReview> = PublishSubject.create()
        val onVideoUpdated: PublishSubject<VideoReview> = PublishSubject.create()

        /**
         * A null video leaves the bundle empty, so onCreate finds no form and the fragment opens
         * in create mode.
         */
        fun newInstance(video: VideoReview? = null): PostVideoFragment {
            val dialog = PostVideoFragment()
            val bundle = Bundle()
            video?.let {
                bundle.putParcelable(KEY_VIDEO, it)
            }
            dialog.arguments = bundle
            return dialog
        }

        /**
         * The form is stored under KEY_VIDEO_FORM, and onCreate reads it back through copy() only
         * when no VideoReview was passed.
         */
        fun newInstance(video: VideoForm): PostVideoFragment {
            val dialog = PostVideoFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_VIDEO_FORM, video)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Null means nothing to save yet. It is set in onCreate from the arguments, replaced by each
     * successful YouTube search, and reset to null by clearData.
     */
    private var videoForm: VideoForm? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val formType: FormFragment.FormType
        get() = FormFragment.FormType.TOP_ACTION_NAME

    /**
     * This is decided only once, in onCreate. Importing or clearing later never changes it, so a
     * form imported after opening empty is always sent through createNewVideo.
     */
    private var formState: FormState = FormState.CREATE_NEW

    /**
     * The URL field's button label resource also acts as its mode flag. youtubeUrlAction clears
     * when it reads lb_clear and imports otherwise, so it starts as lb_import with the button
     * enabled.
     */
    private var youTubeImportVideo = DataInputActionForm(
        id = R.string.lb_youtube_url,
        value = "",
        title = LabelData(R.string.lb_youtube_url),
        hint = LabelData(R.string.ph_paste_youtube_url),
        addButtonState = AddButtonState.ENABLE,
        buttonlabel = LabelData(R.string.lb_import)
    )

    private val videosStore: VideosStore = VideosStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        // An existing video takes precedence over a previously filled form
        videoForm = arguments?.getParcelable<VideoReview>(KEY_VIDEO)?.let { VideoForm.initWith(it) }
            ?: arguments?.getParcelable<VideoForm>(KEY_VIDEO_FORM)?.copy()

        // Mode and toolbar label are both assigned before super.onCreate is called.
        if (videoForm == null) {
            formState = FormState.CREATE_NEW
            topActionLabelToolbar = R.string.lb_add
        } else {
            formState = FormState.UPDATE
            topActionLabelToolbar = R.string.lb_save
        }

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentContainer?.setBackgroundColor(com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(context))
        val title = (if (videoForm !== null) R.string.lb_edit_video else R.string.lb_add_video).idToString(context)
        // In create mode the top action stays disabled until a search succeeds and re-enables it.
        isTopActionButtonEnable = videoForm !== null
        navigationCallbacks?.setToolbarTitle(title)
    }

    /**
     * With a form present, the URL button is set to NOT_USED and its input made inactive, so the
     * link cannot be changed while editing. All four fields are then registered. Without a form,
     * only the URL field is added.
     */
    override fun initForm() {

        videoForm?.also { video ->
            youTubeImportVideo.also {
                it.addButtonState = AddButtonState.NOT_USED
                it.dataInputEditForm.isActive = false
            }

            fieldsMap.also {
                it[R.string.lb_youtube_url] = FormField.InputActionField(
                    dataInputActionForm = youTubeImportVideo,
                    action = ::youtubeUrlAction
                )
                it[R.string.lb_video_title] = FormField.InputField(
                    dataInputForm = video.videoTitleDataInputForm
                )
                it[R.string.lb_description] = FormField.InputField(
                    dataInputForm = video.descriptionDataInputForm
                )

                it[R.string.lb_video_thumbnail_preview] = FormField.ImagePreviewField(
                    dataImagePreviewForm = video.imagePreviewForm
                )
            }
        } ?: run {
            fieldsMap[R.string.lb_youtube_url] = FormField.InputActionField(
                dataInputActionForm = youTubeImportVideo,
                action = ::youtubeUrlAction
            )
        }
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        videoForm?.also {
            // A count of zero or less means no required field is missing. The method then returns
            // true with the loading indicator still shown, and the request callbacks hide it.
            if (it.missingRequiredFields() <= 0) {
                formState.also {
                    // Any other state dispatches nothing, yet the method still returns true.
                    when (formState) {
                        FormState.CREATE_NEW -> createNewVideo(onTopActionAsyncButtonView)
                        FormState.UPDATE -> updateVideo(onTopActionAsyncButtonView)
                        else -> Unit
                    }
                }
                return true
            }
        }

        // This path runs when there is no form or when fields are missing. It shows a toast, stops
        // the loading spinner, rebinds every row on the UI thread and returns false.
        ToastMessageManager.instance.showMessage(
            context,
            parentFragment?.view,
            ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.txt_missing_fields)
        )
        onTopActionAsyncButtonView?.hideLoading()
        with(activity) {
            this?.runOnUiThread {
                adapter.also {
                    it.notifyItemRangeChanged(0, adapter.currentItems.size)
                }
            }
        }
        return false
    }

    private fun youtubeUrlAction() {
        // After a successful import the label is lb_clear, so a second press resets the form
        // instead of searching again.
        when (youTubeImportVideo.buttonlabel.labelRes) {
            R.string.lb_clear -> {
                clearData()
            }
            else -> {
                searchYoutubeVideo()
            }
        }
    }

    private fun searchYoutubeVideo() {
        val url = youTubeImportVideo.sanitizedValue

        val disposable = videosStore.searchYoutubeVideo(url)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // videoForm is replaced before the holder lookup. If the URL holder is not found,
                // the callback returns early with the new form stored but no fields added and the
                // top action still disabled.
                videoForm = it
                val youtubeUrlDataInput =
                    fieldsMap.getFieldHolder(R.string.lb_youtube_url) as InputActionFieldHolder?
                youtubeUrlDataInput?.also { fieldHolder ->
                    with(fieldHolder.model) {
                        this.buttonlabel.setLabelValue(R.string.lb_clear)
                        // The URL input is locked so that the imported fields stay tied to this
                        // link until the user clears it.
                        this.dataInputEditForm.isActive = false
                    }
                } ?: run { return@subscribe }
                isTopActionButtonEnable = true
                // handleVideoForm uses the same keys as initForm, and handleNewFormData receives
                // the resulting map.
                val newFields = handleVideoForm(it)
                handleNewFormData(newFields)
            }, {
                // On failure only a toast is shown. The URL field stays editable and the button
                // keeps lb_import, so the user can retry.
                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                )
            })
        // The subscription joins the fragment's composite, so it is disposed together with it.
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * This does nothing if the URL holder is missing. Otherwise it undoes searchYoutubeVideo:
     * drops the form, restores the import label, reactivates the input and disables the top
     * action.
     */
    private fun clearData() {
        val youtubeUrlDataInput =
            fieldsMap.getFieldHolder(R.string.lb_youtube_url) as InputActionFieldHolder?

        youtubeUrlDataInput?.also {
            isTopActionButtonEnable = false
            videoForm = null
            with(it.model) {
                this.buttonlabel.setLabelValue(R.string.lb_import)
                this.dataInputEditForm.isActive = true
            }
            // It removes the three keys that handleVideoForm and initForm add, leaving only the
            // URL field.
            removeFormFields(
                R.string.lb_video_title,
                R.string.lb_description,
                R.string.lb_video_thumbnail_preview
            )
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        }
    }

    /**
     * It builds a fresh map of the title, description and thumbnail fields from the given form's
     * own input models. User edits then land directly on that VideoForm, which save later reads
     * through videoInput.
     */
    private fun handleVideoForm(videoForm: VideoForm): Map<Int, FormField<*>> {
        return mutableMapOf<Int, FormField<*>>().apply {
            put(
                R.string.lb_video_title,
                FormField.InputField(
                    dataInputForm = videoForm.videoTitleDataInputForm
                )
            )

            put(
                R.string.lb_description,
                FormField.InputField(
                    dataInputForm = videoForm.descriptionDataInputForm
                )
            )

            put(
                R.string.lb_video_thumbnail_preview,
                FormField.ImagePreviewField(
                    dataImagePreviewForm = videoForm.imagePreviewForm
                )
            )
        }
    }

    /**
     * If no form exists, nothing is sent.
     */
    private fun createNewVideo(onTopActionAsyncButtonView: TextAsyncButtonView?) {
        videoForm?.also { videoForm ->

            val disposable = videosStore.createVideo(
                VideosRequestsApollo.PostParams.build {
                    videoInput = videoForm.videoInput
                }
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onTopActionAsyncButtonView?.hideLoading()
                    // The new video is published before popFragment, so subscribers get it while
                    // this fragment is still on the stack.
                    onVideoCreated.onNext(it)
                    this@PostVideoFragment.navigationCallbacks?.popFragment()
                }, {
                    onTopActionAsyncButtonView?.hideLoading()
                    ToastMessageManager.instance.showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                            it.getLocalizedMessage(context)
                        )
                    )
                })
            onCreateCompositeDisposable?.add(disposable)
        }
    }

    /**
     * Nothing is sent when the form has no videoID.
     */
    private fun updateVideo(onTopActionAsyncButtonView: TextAsyncButtonView?) {
        videoForm?.also { videoForm ->

            videoForm.videoID?.also { videoID ->

                val disposable = videosStore.updateVideo(
                    VideosRequestsApollo.PostParams.build {
                        videoInput = videoForm.videoInput
                        // Here this.videoID refers to the builder's property, while the right-hand
                        // side is the lambda parameter with the same name.
                        this.videoID = videoID
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Unlike createNewVideo, this emits before hiding the loading state. Both
                        // still pop only after emitting.
                        onVideoUpdated.onNext(it)
                        onTopActionAsyncButtonView?.hideLoading()
                        this@PostVideoFragment.navigationCallbacks?.popFragment()
                    }, {
                        onTopActionAsyncButtonView?.hideLoading()
                        ToastMessageManager.instance.showMessage(
                            context,
                            parentFragment?.view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                                it.getLocalizedMessage(context)
                            )
                        )
                    })
                onCreateCompositeDisposable?.add(disposable)

            }

        }
    }
}
