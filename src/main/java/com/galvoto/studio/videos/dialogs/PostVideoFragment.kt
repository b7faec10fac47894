/*
 * Runs one form in two modes. If a Video comes in the arguments, the form edits that video's
 * title, description, linked tracks and thumbnail; otherwise it shows a URL field that imports a
 * YouTube video and then creates it. Entered values collect in videoForm, and form rows live in
 * fieldsMap keyed by string resource ids, with track rows keyed lb_track + index. The track picker
 * reports back through its static onTracksSelected subject. Track rows are removed using the
 * current list before videoForm.list changes, then rebuilt from the new list. The top action
 * creates or updates the video, and each result is published through the companion's
 * onVideoCreated or onVideoUpdated subject.
 */
package com.galvoto.studio.videos.dialogs

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.images.DataImagePreviewForm
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.inputs.DataInputActionForm
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.InputActionFieldHolder
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.valid
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.studio.common.enums.StudioFormField
import com.galvoto.studio.common.holders.TrackItemHolder
import com.galvoto.studio.tracks.dialogs.MultiTracksPickerDialogFragmentOld
import com.galvoto.studio.tracks.models.Track
import com.galvoto.studio.videos.api.VideosRequests
import com.galvoto.studio.videos.api.request.ImportYoutubeVideoRequest
import com.galvoto.studio.videos.models.Video
import com.galvoto.studio.videos.models.VideoForm
import com.galvoto.studio.videos.models.YoutubeVideo
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Use PostVideoFragment from Content Module.")
class PostVideoFragment : FormFragment() {

    /**
     * Whether tracks are linked to the video. Edit mode seeds it from a non-empty relatedTracks,
     * the toggle row changes it and removeVideosFormFields resets it. createNewVideo and
     * updateVideo read it to decide whether track ids are sent.
     */
    private var canAssociate: Boolean = false
    /**
     * Read from the arguments and used only after a successful create, to choose which fragment to
     * pop back to.
     */
    var popFragmentName: String? = null

    /**
     * Its presence selects the mode in onCreate, onViewCreated, initForm and onTopActionPressed.
     * After a successful update the same instance is changed in place and emitted.
     */
    private var video: Video? = null

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormType = FormType.TOP_ACTION_NAME

    /**
     * Holds the values typed or imported. In edit mode initForm replaces it with a copy built from
     * video. idsList and list are kept in step, so index n of each refers to the same track.
     */
    private var videoForm = VideoForm()

    /**
     * Arguments are read before super.onCreate, so the toolbar label is already chosen from the
     * mode when the base class runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            video = it.getParcelable(KEY_VIDEO)
            popFragmentName = it.getString(KEY_POP_NAME)
        }
        // With no video the label reads create; with one it reads save.
        val labelId = (video == null).valid(R.string.lb_create, R.string.lb_save)
        topActionLabelToolbar = labelId
        super.onCreate(savedInstanceState)

        addOnTracksSelected()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentContainer?.setBackgroundColor(
            com.galvoto.studio.R.color.appFill01BackgroundColor.idToColor(
                context
            )
        )

        val isEditing = video != null

        // In import mode the title stays empty until an import succeeds, and only
        // handleImportYoutubeVideo turns the action button back on.
        if (videoForm.title == "") {
            toggleActionButton(false)
        }

        val title = isEditing.valid(R.string.lb_edit_video, R.string.lb_add_youtube_video).idToString(context)
        navigationCallbacks?.setToolbarTitle(title)
    }

    override fun initForm() {
        video?.let {// UPDATE MODE
            // The toggle starts on only when the video already has related tracks.
            canAssociate = !it.relatedTracks.isNullOrEmpty()

            videoForm = VideoForm.initWith(it)

            fieldsMap[R.string.lb_video_title] = FormField.InputField(dataInputForm = videoForm.videoTitleDataInputForm, onTypeCheck = ::onTypeVideoTitleChanged)
            fieldsMap[R.string.lb_description] = FormField.InputField(dataInputForm = videoForm.descriptionDataInputForm, onTypeCheck = ::onTypeVideoDescriptionChanged)

            videoForm.associateVideoTrack.apply {
                // The lambda's it is the toggle's Boolean state, which shadows the outer video.
                action = { handleAssociateTracksToggle(it) }
                fieldsMap[R.string.lb_associate_video_to_track] = FormField.ToggleField(dataToggleForm = this)
            }

            if (canAssociate) {
                // Each existing track gets a row keyed by offsetting the lb_track id, so three
                // tracks use lb_track, lb_track + 1 and lb_track + 2. removeTracks and showTracks
                // rely on the same keys.
                it.relatedTracks?.forEachIndexed { index, track ->
                    val trackItemHolder : IFlexible<*> = TrackItemHolder(track, ::openTracksSelector, ::removeTrackFromList)
                    fieldsMap[R.string.lb_track + index] = FormField.StaticField(trackItemHolder)
                }

                fieldsMap[R.string.lb_add_another_track] = StudioFormField.SimpleTextField(
                    label = R.string.lb_add_another_track.idToString(context),
                    textColorRes = com.galvoto.studio.R.color.appInteractiveColor,
                    bgColorRes = com.galvoto.studio.R.color.appFill01BackgroundColor,
                    action = ::openTracksSelector
                )
            }

            fieldsMap[R.string.lb_video_thumbnail_preview] = FormField.ImagePreviewField(
                dataImagePreviewForm = DataImagePreviewForm(
                    labelRes = R.string.lb_video_thumbnail_preview,
                    id = R.string.lb_video_thumbnail_preview,
                    drawableRes = com.galvoto.content.R.drawable.bg_video_thumbnail,
                    avatar = Avatar.initWithSafe(videoForm.artwork)
                )
            )
        } ?: run {// IMPORT MODE
            // The URL is cleared so that only what the user types into the URL field is sent to
            // the import request.
            videoForm.url = ""
            fieldsMap[R.string.lb_video_url] = FormField.InputActionField(
                DataInputActionForm(
                    id = R.string.lb_video_url,
                    value = videoForm.url,
                    title = LabelData(R.string.lb_video_url),
                    hint = LabelData(R.string.ph_type),
                    addButtonState = AddButtonState.ENABLE,
                    buttonlabel = LabelData(R.string.lb_import)
                ),
                onTypeCheck = {
                    videoForm.url = it
                    true
                },
                action = ::handleImportYoutubeVideo
            )
        }
    }

    /**
     * Both branches report completion through the button's loading state in their callbacks.
     * Returning true does not wait for the request.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        if (video == null) {
            createNewVideo(onTopActionAsyncButtonView)
        } else {
            updateVideo(onTopActionAsyncButtonView)
        }

        return true
    }

    // 0 - LISTENERS

    internal fun onTypeVideoTitleChanged(value : String) : Boolean {
        videoForm.title = value
        return true
    }

    internal fun onTypeVideoDescriptionChanged(value : String) : Boolean {
        videoForm.description = value
        return true
    }

    // 1 - REQUESTS
    private fun addOnTracksSelected() {
        // The picker's subject is static, so this subscription is tied to
        // onCreateCompositeDisposable rather than to the view.
        val d = MultiTracksPickerDialogFragmentOld.onTracksSelected
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Remove and add again the tracks related fields on the form
                removeTracks()
                videoForm.apply {
                    idsList = it.second.map { t -> t.id }.toMutableList()
                    list = it.second.toMutableList()
                }
                showTracks()
            }
        onCreateCompositeDisposable?.add(d)
    }

    internal fun handleImportYoutubeVideo() {
        val request = ImportYoutubeVideoRequest(videoForm.url)
        val d = VideosRequests.importYoutubeVideo(VideosRequests.Params.build { importYoutubeVideoRequest = request })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Uses the picker's second value as the new selection. Ids and tracks are replaced
                // together so that both lists keep the same order.
                activity?.runOnUiThread{

                    // enable the next button
                    toggleActionButton(true)

                    // save the data on form
                    videoForm.apply {
                        artwork = it.hqArtwork
                        youtubeId = it.youtubeId
                        title = it.title
                        description = it.description
                    }

                    // show the data
                    populateForm(Video.initWith(it))
                }
            }, {
                // On failure the form is left as it was and the error's localized message is
                // shown.
                ToastMessageManager.getInstance().showMessage(
                    context, parentFragment?.view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                )
            })
        onCreateViewCompositeDisposable?.add(d)
    }

    // 2- REFRESH UI
    private fun populateForm(video: Video?){ // YOUTUBE FORM FLOW ONLY!
        video ?: run {
            (fieldsMap.getFieldHolder(R.string.lb_video_url) as InputActionFieldHolder?)?.run {
                model.dataInputEditForm.value = videoForm.url
            } ?: return
        }

        // A fresh map of rows for this import. populateForm hands it to handleNewFormData once the
        // previous import's rows have been removed.
        val modelFieldsMap = mutableMapOf<Int, FormField<*>>()

        modelFieldsMap[R.string.lb_video_title] = FormField.InputField(
            dataInputForm = DataInputForm(
                id = R.string.lb_video_title,
                dataInputEditForm = DataInputEditForm(
                    value = video!!.details.title,
                    hint = LabelData(R.string.ph_type)
                ),
                titleMessage = LabelData(R.string.lb_video_title)
            ),
            onTypeCheck = ::onTypeVideoTitleChanged
        )

        modelFieldsMap[R.string.lb_description] = FormField.InputField(
            dataInputForm = DataInputForm(
                id = R.string.lb_description,
                dataInputEditForm = DataInputEditForm(
                    value = video.details.description,
                    hint = LabelData(R.string.ph_type),
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                    numOfLines = 3
                ),
                titleMessage = LabelData(R.string.lb_description)
            ),
            onTypeCheck = ::onTypeVideoDescriptionChanged
        )

        modelFieldsMap[R.string.lb_associate_video_to_track] = FormField.ToggleField(
            dataToggleForm = DataToggleForm(
                id = R.string.lb_associate_video_to_track,
                titleRes = R.string.lb_associate_video_to_track,
                isOn = false
            ).apply {
                action = { handleAssociateTracksToggle(it) }
            }
        )


        modelFieldsMap[R.string.lb_video_thumbnail_preview] = FormField.ImagePreviewField(
            dataImagePreviewForm = DataImagePreviewForm(
                labelRes = R.string.lb_video_thumbnail_preview,
                id = R.string.lb_video_thumbnail_preview,
                avatar = Avatar.initWithSafe(video.details.thumb),
                drawableRes = com.galvoto.content.R.drawable.bg_video_thumbnail
            )
        )

        activity?.runOnUiThread { 
            // Removing first clears the rows and the track selection left by an earlier import, so
            // a second import replaces them rather than stacking them.
            removeVideosFormFields() // remove first!
            handleNewFormData(modelFieldsMap) // add new, then
        }
    }

    private fun createNewVideo(onTopActionAsyncButtonView: TextAsyncButtonView?) {
        // filter { canAssociate } keeps every id when association is on and none when it is off.
        // For example, ids [4, 9] become [] if the toggle is off.
        val youtubeVideo = YoutubeVideo(videoForm.title, videoForm.description, videoForm.artwork, videoForm.artwork, videoForm.artwork, videoForm.url, videoForm.idsList.filter { canAssociate }.toMutableList(), videoForm.youtubeId)
        val d = VideosRequests.createVideo(VideosRequests.Params.build { this.youtubeVideo = youtubeVideo })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onTopActionAsyncButtonView?.hideLoading()
                onVideoCreated.onNext(it)
                // Pops back to the named fragment when one was given, otherwise to the previous
                // one.
                popFragmentName?.let { name -> navigationCallbacks?.popFragment(name) } ?: navigationCallbacks?.popFragment()
            }, {
                onTopActionAsyncButtonView?.hideLoading()
                ToastMessageManager.getInstance().showMessage(context, parentFragment?.view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context)))
            })
        onCreateViewCompositeDisposable?.add(d)
    }

    private fun updateVideo(onTopActionAsyncButtonView: TextAsyncButtonView?) {
        // The request is built from videoForm and canAssociate at the moment of the press, so
        // later edits are not included.
        val d = VideosRequests.updateVideo(VideosRequests.Params.build {
            id = videoForm.id
            updateVideoRequest = videoForm.getVideoRequest(canAssociate)
        })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The server response is not used. The shown video takes the local form values,
                // and its tracks are emptied when association is off.
                video?.apply {
                    details.title = videoForm.title
                    details.description = videoForm.description
                    relatedTracks = if (canAssociate) videoForm.list else listOf()
                    onVideoUpdated.onNext(this)
                }
                onTopActionAsyncButtonView?.hideLoading()
                navigationCallbacks?.dismissNavFragment()
            }, {
                ToastMessageManager.getInstance().showMessage(context, parentFragment?.view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                )
                onTopActionAsyncButtonView?.hideLoading()
            })
        onCreateViewCompositeDisposable?.add(d)
    }

    // 3- ADVANCED ACTIONS
    private fun handleAssociateTracksToggle(isOn: Boolean) {
        // videoForm.list is not cleared when the toggle is turned off, so turning it back on shows
        // the same tracks again.
        canAssociate = isOn
        if (isOn)
            showTracks()
        else
            removeTracks()
    }

    /**
     * Returns Unit? because navigationCallbacks may be null. The current list is passed so the
     * picker opens with those tracks already selected.
     */
    internal fun openTracksSelector(): Unit? =
        navigationCallbacks?.pushFragment(
            MultiTracksPickerDialogFragmentOld.newInstance(R.string.lb_select_track, videoForm.list)
        )


    /**
     * Must be called before the list shrinks or is replaced, because it removes exactly one key
     * per current entry plus the add-another row.
     */
    private fun removeTracks() {
        videoForm.list.forEachIndexed { index, track ->
            removeFormField(R.string.lb_track + index)
        }
        removeFormField(R.string.lb_add_another_track)
    }

    private fun showTracks() {
        // Each row is anchored on the previous row's key: the toggle row for the first track,
        // lb_track + (index - 1) for later ones. With two tracks, track 0 attaches to the toggle,
        // track 1 to lb_track and the add-another row to lb_track + 1.
        videoForm.list.forEachIndexed { index, track ->
            val key = if (index == 0) R.string.lb_associate_video_to_track else R.string.lb_track + (index - 1)
            val holder = TrackItemHolder(track, ::openTracksSelector, ::removeTrackFromList)
            addNewFormField(key, R.string.lb_track + index, FormField.StaticField(holder))
        }

        // With no tracks, the add-another row attaches to the toggle itself. It is therefore added
        // even when the list is empty.
        val index = if (videoForm.list.isNotEmpty())
            R.string.lb_track + (videoForm.list.size - 1)
        else
            R.string.lb_associate_video_to_track

        val addTrack = StudioFormField.SimpleTextField(
            label = R.string.lb_add_another_track.idToString(context),
            textColorRes = com.galvoto.studio.R.color.appInteractiveColor,
            bgColorRes = com.galvoto.studio.R.color.appFill01BackgroundColor,
            action = ::openTracksSelector
        )

        addNewFormField(index, R.string.lb_add_another_track, addTrack)
    }

    /**
     * A null track is ignored. Rows are removed using the old size before the track leaves both
     * lists. For example, removing the middle of three tracks removes three rows and rebuilds two
     * at lb_track and lb_track + 1.
     */
    internal fun removeTrackFromList(trackReview: Track?) {
        trackReview ?: return
        val id = trackReview.id
        removeTracks()
        videoForm.apply {
            if (list.contains(trackReview)) {
                idsList.remove(id)
                list.remove(trackReview)
            }
        }
        showTracks()
    }

    private fun removeVideosFormFields() {
        // One item or fewer is treated as the URL row alone, before any import, so there is
        // nothing to remove.
        if (adapter.currentItems.count() > 1) {
            // removeTracks runs before the lists are cleared, because it needs their old size to
            // find the row keys.
            if (canAssociate) removeTracks()
            canAssociate = false
            videoForm.idsList.clear()
            videoForm.list.clear()
            removeFormField(R.string.lb_video_title)
            removeFormField(R.string.lb_description)
            removeFormField(R.string.lb_associate_video_to_track)
            removeFormField(R.string.lb_video_thumbnail_preview)
        }
    }
    

    // 4- COMPANION

    companion object {
        private const val TAG = "POST_VIDEO_DIALOG_FRAG"
        private const val NAME = "PostVideoPopup"

        private const val KEY_VIDEO = "VIDEO_KEY"
        private const val KEY_POP_NAME = "POP_NAME_KEY"

        // post or update
        val onVideoCreated: PublishSubject<Video> = PublishSubject.create()
        val onVideoUpdated: PublishSubject<Video> = PublishSubject.create()

        /**
         * Opens in import mode. A name given here is where a successful create pops back to.
         */
        fun newInstance(fragmentName: String? = null) = PostVideoFragment().apply {
            arguments = bundleOf(KEY_POP_NAME to fragmentName)
        }

        /**
         * Opens in edit mode when video is non-null. No pop name is set, and updateVideo does not
         * use one.
         */
        fun newInstance(video: Video?) = PostVideoFragment().apply {
            arguments = bundleOf(KEY_VIDEO to video)
        }
    }
}
