/*
 * A form step that collects a track's deliverable audio: an untagged master, a stems file (offered
 * only when the track category is not SONG) and a tagged streaming file. A picked file arrives
 * from the system picker or from SelectFilesFragment. Upload broadcasts update the field rows as
 * the file progresses. FileManager then reports the processed asset, and attachFile links it to
 * the track through TracksStore. Once the master is attached, the fragment follows the track
 * bundle until it reaches COMPLETE and uses its stream asset as the tagged file. The isUploading
 * flag and the tagged field's enabled state block tagged uploads while this runs. The continue
 * button stays enabled only while both the master and the tagged assets are set.
 */
package com.galvoto.content.tracks.dialogs.create

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.shared.dialogs.ContentArtworkFragment
import com.galvoto.content.tracks.dialogs.holders.CreateHeaderHolder
import com.galvoto.content.tracks.dialogs.holders.FileTaggedHintHolder
import com.galvoto.content.tracks.models.TrackBundle
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.files.SelectFilesFragment
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.extensions.pickPictureOrFile
import com.galvoto.files.forms.FilesFormField
import com.galvoto.files.forms.holders.UploadFileHolder
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.files.services.FileManager
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.helpers.PermissionsUtil
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.Section
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.translations.R
import com.galvoto.type.TrackBundleProgress
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.decorations.BottomSpaceDecorator

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class FilesToDeliverFragment : FormFragment() {
    /**
     * Running sum of every vertical scroll delta, passed to the toolbar so its full-screen look
     * follows the list position; it is kept across onStop and onStart.
     */
    private var overallYScroll: Int = 0
    private var stepperCallbacks: StepperCallbacks? = null
    /**
     * Instance used for every attach, detach, fetch and bundle subscription call in this fragment.
     */
    private val tracksStore = TracksStore()
    /**
     * Holds either the live track bundle subscription or the pending retry timer, since each
     * assignment replaces the other; it is kept outside the composite disposables and is disposed
     * in onDestroy.
     */
    private var trackBundleSubscriptionDisposable: Disposable? = null
    /**
     * Mirrors the last value passed to updateTaggedState; while true, a click on the tagged field
     * shows a toast instead of opening a picker.
     */
    private var isUploading: Boolean = false
    /**
     * Stems file settings kept when stems are not allowed by configuration, so the same upload can
     * be restarted after a STEMS_UPLOAD purchase completes.
     */
    private var fileSettingsSaved: FileSettings? = null

    companion object {
        /**
         * The flag stored under KEY_STEP_FORM only decides whether the bottom buttons view is
         * shown; with the default false it is hidden.
         */
        fun newInstance(isStepScreen: Boolean = false) = FilesToDeliverFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_STEP_FORM, isStepScreen)
            }
        }

        private const val NAME = "CreateTrackFilesToDeliverPopup"
        private const val KEY_STEP_FORM = "STEP_FORM_KEY"
        private const val TAG = "FILES_DEL_DIA_FRAG"
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    /**
     * Parent fragment's callbacks supply the track, the files form and the basic information form;
     * when the parent does not implement them, most methods below return early and do nothing.
     */
    private var callbacks: CreateTrackCallbacks? = null

    override var topActionLabelToolbar: Int = R.string.lb_next_step
    override val mainLayout: Layouts
        get() = Layouts.BUTTONS

    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(BottomSpaceDecorator(idToDimen(com.galvoto.content.R.dimen.trackPaddingBottom, context)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        callbacks = parentFragment as? CreateTrackCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        // Upload progress for a field: the position is the field id key, the holder's pending
        // asset is updated with a null progress counted as 0.0, and events for fields that have no
        // holder are ignored.
        fileUploadBroadcastReceiver = FileUploadBroadcastReceiver(activity, this) { fileId, position, name, _, progress, state, _ ->
            val holder = fieldsMap.getFieldHolder<UploadFileHolder>(position)
            if (holder != null) {
                holder.model.updateFutureAsset(fileId, name, state, progress ?: 0.0)
                fieldsMap.notifyFieldHolder(adapter, position)
            }

        }
        // Routes a preparing upload by field id: stems wait for a binary asset, while the master
        // and tagged files wait for an audio asset; the row is refreshed for any id, including
        // ones not matched here.
        preparingFileUploadBroadcastReceiver =
                PreparingFileUploadBroadcastReceiver(activity, this) { id, idFileID, _ ->
                    when (id) {
                        R.string.lb_track_stems -> {
                            addBinaryAssetObservable(id, idFileID)
                        }
                        R.string.lb_tagged_audio, R.string.lb_untagged -> {
                            addAudioAssetObservable(id, idFileID)
                        }
                    }
                    fieldsMap.notifyFieldHolder(adapter, id)
                }
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)
        // Both subscriptions are collected into onCreateCompositeDisposable, which ties their
        // lifetime to the base class rather than to the view.
        addSelectFileObservable()
        addShowPermissionsErrorObserver()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stepperCallbacks?.hideStepper()
        navigationCallbacks?.run {
            toolbar?.menu?.clear()
            setToolbarTitle(idToString(R.string.lb_audio_files, context))
        }
        fragmentButtonsView?.let { buttonView ->
            buttonView.changeVisibility(arguments?.getBoolean(KEY_STEP_FORM) ?: false)
            buttonView.apply {
                // The continue action refetches the track and moves to the artwork step; it
                // receives the button so it can show loading.
                setPrimaryButton(idToString(R.string.lb_continue, context), true, action = ::getTrack)
                setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
                setSecondaryButtonVisibility(false)
            }
        }

        // Sets the initial enabled state from assets already stored on the form, so reopening a
        // step where both files are attached enables continue at once.
        enableNextStepIfNecessary()

        addOnPurchaseSubscriptionCompleteObservable()

        fragmentRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, scrolling down 40 and then up 15 leaves the total at 25.
                overallYScroll += dy

                navigationCallbacks?.updateToolbarWhenIsFullScreenMode(overallYScroll)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        navigationCallbacks?.run {
            // Reapplies the stored offset so the toolbar matches the list when the fragment
            // returns to the foreground.
            updateToolbarWhenIsFullScreenMode(overallYScroll)
            setFullScreen()
        }
    }

    override fun onStop() {
        super.onStop()
        navigationCallbacks?.run {
            updateToolbarWhenIsFullScreenMode(1000)
            removeFullScreen()
        }
    }

    override fun onDestroy() {
        // Stops bundle tracking or a pending retry, which the composite disposables do not cover.
        trackBundleSubscriptionDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Field keys are string resource ids that also serve as field ids for notify, attach and
     * detach. Fields appear in insertion order, and no fields are built when the files form is
     * unavailable.
     */
    override fun initForm() {
        val trackForm = callbacks?.filesToDeliverForm ?: return
        val category = callbacks?.basicInformationForm?.getTrackCategoryValue()
        // A null category does not equal SONG, so the stems field is shown in that case.
        val isSingle = category == TrackCategory.SONG
        fieldsMap[R.string.txt_upload_new_track] = FormField.StaticField(
            data = CreateHeaderHolder(
                title = idToString(R.string.txt_track_files_upload_header, context),
                drawableRes = com.galvoto.content.R.drawable.bg_create_track_overview
            )
        )

        fieldsMap[R.string.lb_audio_files_for_download] = FormField.SectionCaptionField(
            section = Section(LabelData(R.string.lb_upload_audio_files)),
            id = R.string.lb_upload_audio_files
        )

        fieldsMap[R.string.lb_untagged] = FilesFormField.UploadFileField(
            activity = activity,
            dataUploadFileForm = trackForm.untaggedDataUploadFileForm.apply { subtitle.labelValue = "%s (%s)".format(idToString(R.string.lb_wav_or_mp3, context), idToString(R.string.lb_min_bitrate_320, context)) },
            onContainerClick = ::onUploadClick,
            rxDisposer = RxDisposer().apply { bind(lifecycle) },
            onPlayClicked = {}
        )

        if (!isSingle) {
            // Only this field gets a remove action; the other two upload fields pass no
            // onRemoveClicked here.
            fieldsMap[R.string.lb_track_stems] = FilesFormField.UploadFileField(
                dataUploadFileForm = trackForm.trackStemsDataUploadFileForm,
                onContainerClick = ::onUploadClick,
                onRemoveClicked = ::detachFile
            )
        }

        fieldsMap[R.string.lb_audio_files_for_streaming] = FormField.SectionCaptionField(
            section = Section(LabelData(R.string.lb_upload_streaming)),
            id = R.string.lb_upload_streaming
        )

        fieldsMap[R.string.lb_what_is_ipi] = FormField.StaticField(FileTaggedHintHolder(mainCallbacks))

        fieldsMap[R.string.lb_tagged_audio] = FilesFormField.UploadFileField(
            activity = activity,
            dataUploadFileForm = trackForm.taggedMP3AssetDataFileForm,
            onContainerClick = ::onUploadClick,
            rxDisposer = RxDisposer().apply { bind(lifecycle) },
            onPlayClicked = {}
        )
    }

    /**
     * Stems uploads are gated by the exposed configuration. When they are not allowed, the
     * settings are saved and a CTA request carrying the stems id as a string key is emitted
     * instead of opening a picker.
     */
    private fun onUploadClick(fileSettings: FileSettings) {
        if (!GlobalExposedConfigurationManager.instance.globalExposedConfiguration.track.canUseStems &&
            fileSettings.id == R.string.lb_track_stems
        ) {
            fileSettingsSaved = fileSettings
            ContentWrapper.onOpenUpdateCtaSheet.onNext(
                Triple(
                    SubscriptionCTAType.STEMS_UPLOAD,
                    R.string.lb_track_stems.toString(),
                    navigationCallbacks
                )
            )
            return
        }
        startUpdateAction(fileSettings)
    }

    private fun startUpdateAction(fileSettings: FileSettings) {
        // Blocks a tagged upload while the tagged field is disabled for processing.
        if (isUploading && fileSettings.id == R.string.lb_tagged_audio) {
            ToastMessageManager.getInstance().showMessage(
                context, parentFragment?.view,
                ToastMessageBuilderHelper.getInformationMessageBuilder()
                    .setTitle(R.string.txt_audio_file_uploading)
            )
            return
        }
        // Either opens a list of earlier uploaded files to choose from or launches the device
        // picker, depending on the settings.
        if (fileSettings.showPreviousUploadedFiles) {
            navigationCallbacks?.pushFragment(SelectFilesFragment.newInstance(fileSettings))
        } else {
            fileSettings.pickPictureOrFile(activity)
        }
    }

    private fun addSelectFileObservable() {
        // Selections come back as a field id and asset pair; attachFile ignores an asset that is
        // already attached to that field.
        SelectFilesFragment.onAssetSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (id, asset) ->
                logD(TAG, "Asset: ${asset.file.name}")
                attachFile(id, asset)
            }.also {
                onCreateCompositeDisposable?.add(it)
            }
    }

    private fun addShowPermissionsErrorObserver() {
        PermissionsUtil.onShowErrorMessage.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A permissions error closes this navigation screen.
                navigationCallbacks?.dismissNavFragment()
            }.also {
                onCreateCompositeDisposable?.add(it)
            }
    }

    /**
     * Replaces the field's pending upload with the final asset. The master starts bundle tracking,
     * stems only recheck the continue button, and the tagged file also re-enables its field.
     */
    private fun updateAsset(sourceID: Int, asset: Asset) {
        val trackForm = callbacks?.filesToDeliverForm ?: return
        if (sourceID == R.string.lb_untagged) {
            with(trackForm.untaggedDataUploadFileForm) {
                futureAsset = null
                this.asset = asset
            }

            // The tagged audio stays disabled until the track bundle subscription reports progress
            updateTaggedState(true)
            addTrackSubscriptionObserver()
        } else if (sourceID == R.string.lb_track_stems) {
            with(trackForm.trackStemsDataUploadFileForm) {
                futureAsset = null
                this.asset = asset
            }
            enableNextStepIfNecessary()

        } else if (sourceID == R.string.lb_tagged_audio) {
            with(trackForm.taggedMP3AssetDataFileForm) {
                futureAsset = null
                this.asset = asset
            }
            updateTaggedState(false)
            enableNextStepIfNecessary()

        }
    }

    /**
     * Maps the field id to the matching TracksStore attach call and returns for unknown ids. The
     * track and form must both be available.
     */
    private fun attachFile(sourceID: Int, asset: Asset) {
        val track = callbacks?.trackForm ?: return
        val trackForm = callbacks?.filesToDeliverForm ?: return

        val tracksDisposable: Single<String> = when (sourceID) {
            R.string.lb_untagged -> {
                // Reselecting the asset already attached to this field makes no request.
                if (asset.id == trackForm.untaggedDataUploadFileForm.asset?.id) return
                tracksStore.attachMainAudioFile(track.id, asset.id)
            }
            R.string.lb_track_stems -> {
                if (asset.id == trackForm.trackStemsDataUploadFileForm.asset?.id) return
                tracksStore.attachStemsFile(track.id, asset.id)
            }

            R.string.lb_tagged_audio -> {
                if (asset.id == trackForm.taggedMP3AssetDataFileForm.asset?.id) return
                tracksStore.attachTagAudioFile(track.id, asset.id)
            }
            else -> return
        }

        tracksDisposable.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ update ->
                if (sourceID == R.string.lb_untagged) {
                    // A successful master attach re-enables the stems field.
                    enableStemsFiles()
                }
                updateAsset(sourceID, asset)
                fieldsMap.notifyFieldHolder(adapter, sourceID)
                logD(TAG, "Updated: $update")
            }, {
                // For the audio fields, a failed attach re-enables the tagged field that
                // addAudioAssetObservable disabled; the form asset is left unchanged.
                if (sourceID == R.string.lb_untagged || sourceID == R.string.lb_tagged_audio) {
                    updateTaggedState(false)
                }
                ToastMessageManager.getInstance().showMessage(
                    context, parentFragment?.view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
            }).also {
                onCreateCompositeDisposable?.add(it)
            }
    }

    /**
     * Handles all three field ids, although only the stems field wires this as its remove action.
     * The form asset is cleared only after the server call succeeds.
     */
    private fun detachFile(dataUploadFileForm: DataUploadFileForm) {
        val track = callbacks?.trackForm ?: return

        val tracksDisposable: Single<String> = when (dataUploadFileForm.id) {
            R.string.lb_untagged -> {
                tracksStore.detachMainAudioFile(track.id)
            }
            R.string.lb_track_stems -> {
                tracksStore.detachStemsFile(track.id)
            }

            R.string.lb_tagged_audio -> {
                tracksStore.detachTagAudioFile(track.id)
            }
            else -> return
        }

        tracksDisposable.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ update ->
                dataUploadFileForm.asset = null
                fieldsMap.notifyFieldHolder(adapter, dataUploadFileForm.id)
                enableNextStepIfNecessary()
                logD(TAG, "Updated: $update")
            }, {
                ToastMessageManager.getInstance().showMessage(
                    context, parentFragment?.view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
            }).also {
                onCreateCompositeDisposable?.add(it)
            }
    }

    /**
     * Continue requires both the master and tagged assets; stems are optional. For example, if the
     * master is set but the tagged asset is null, the button is disabled.
     */
    private fun enableNextStepIfNecessary() {
        val formFile = callbacks?.filesToDeliverForm ?: return
        fragmentButtonsView?.setPrimaryButtonIsEnabled(
            formFile.let { file -> file.untaggedDataUploadFileForm.asset != null && file.taggedMP3AssetDataFileForm.asset != null }
        )
    }

    private fun addAudioAssetObservable(sourceID: Int, newAssetId: String?) {
        // Disable the tagged audio field while the audio asset is being processed
        updateTaggedState(true)
        newAssetId ?: return

        // Waits up to five minutes for the processed audio asset, then attaches it. A timeout or
        // error re-enables the tagged field and shows the message.
        FileManager.onAudioAssetUpdate(newAssetId)
            .timeout(5, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ asset ->
                logD(TAG, "Asset Done ID: ${asset.id}")
                attachFile(sourceID, asset)
            }, {
                updateTaggedState(false)
                ToastMessageManager.getInstance().showMessage(
                    context, parentFragment?.view, ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
            }).also {
                onCreateCompositeDisposable?.add(it)
            }
    }

    private fun addBinaryAssetObservable(sourceID: Int, newAssetId: String?) {
        newAssetId ?: return

        // Same flow as the audio case for stems, but it never touches the tagged field's state.
        FileManager.onBinaryAssetUpdate(newAssetId)
            .timeout(5, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ asset ->
                logD(TAG, "Asset Done ID: ${asset.id}")
                attachFile(sourceID, asset)
            }, {
                ToastMessageManager.getInstance().showMessage(
                    context, parentFragment?.view, ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
            }).also {
                onCreateCompositeDisposable?.add(it)
            }
    }

    /**
     * Replaces any earlier subscription. Every bundle emission is routed by progress, and the
     * five-minute timeout raises an error when no update arrives in time.
     */
    private fun addTrackSubscriptionObserver() {
        val trackId = callbacks?.itemID ?: return
        resetTrackSubscription()
        val trackDisposable = tracksStore.subscribeTrackBundle(trackId)
            .timeout(5, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ trackBundle ->
                logD(TAG, "addTrackSubscriptionObserver::onSuccess")
                if (trackBundle.progress == TrackBundleProgress.COMPLETE) {
                    handleProgressSuccess(trackBundle)
                } else {
                    handleProgress(trackBundle)
                }
            }, {
                logD(TAG, "addTrackSubscriptionObserver::onError")
                // Every error, including a timeout, schedules another attempt. Tracking therefore
                // continues until a COMPLETE bundle or onDestroy disposes it.
                retryTrackSubscription()
            }, {
                logD(TAG, "addTrackSubscriptionObserver::onComplete")
            })
        trackBundleSubscriptionDisposable = trackDisposable
    }

    private fun retryTrackSubscription() {
        // Re-subscribe after a short delay
        trackBundleSubscriptionDisposable = Single.timer(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { addTrackSubscriptionObserver() }
    }

    private fun resetTrackSubscription() {
        trackBundleSubscriptionDisposable?.dispose()
        trackBundleSubscriptionDisposable = null
    }

    private fun handleProgressSuccess(trackBundle: TrackBundle) {
        val trackForm = callbacks?.filesToDeliverForm ?: return
        // Stores the bundle's stream asset as the tagged file through updateAsset, which also
        // re-enables the field and rechecks the continue button.
        trackBundle.getStreamAsset()?.let { updateAsset(R.string.lb_tagged_audio, it) }
        trackBundle.getProgressLabel(context)?.let { progressLabel ->
            with(trackForm.taggedMP3AssetDataFileForm) {
                subtitle.labelValue = progressLabel
            }
        }
        activity?.runOnUiThread {
            fieldsMap.notifyFieldHolder(
                adapter,
                R.string.lb_tagged_audio
            )
        }
        updateTaggedState(false)
        // Stops tracking once the bundle is complete.
        resetTrackSubscription()
    }

    private fun handleProgress(trackBundle: TrackBundle) {
        val trackForm = callbacks?.filesToDeliverForm ?: return
        // A bundle error only shows a toast; the subscription stays open for later updates.
        val error = trackBundle.error
        if (error != null) {
            ToastMessageManager.getInstance().showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(error)
            )
        } else {
            with(trackForm.taggedMP3AssetDataFileForm) {
                futureAsset = null
                // Clears the tagged asset while processing continues, which disables the continue
                // button until a COMPLETE bundle supplies the stream asset.
                asset = null
                enableNextStepIfNecessary()
                trackBundle.getProgressLabel(context)?.let { progressLabel ->
                    subtitle.labelValue = progressLabel
                }

                activity?.runOnUiThread {
                    fieldsMap.notifyFieldHolder(
                        adapter,
                        R.string.lb_tagged_audio
                    )
                }
            }
        }
    }

    private fun updateTaggedState(isUploading: Boolean) {
        this.isUploading = isUploading
        // The field's enabled state is the inverse of the flag, and nothing happens when the
        // tagged holder is absent.
        fieldsMap.getFieldHolder<UploadFileHolder>(R.string.lb_tagged_audio)?.model?.isEnable = !isUploading

        fieldsMap.notifyFieldHolder(adapter, R.string.lb_tagged_audio)
    }

    private fun enableStemsFiles() {
        //Enable stems upload if it has been disabled
        fieldsMap.getFieldHolder<UploadFileHolder>(R.string.lb_track_stems)?.model?.isEnable = true

        fieldsMap.notifyFieldHolder(adapter, R.string.lb_track_stems)
    }

    private fun getTrack(loadingButton: LoadingButtonView?) {
        // Loading starts before the track id check, so a missing track leaves the button in its
        // loading state.
        loadingButton?.showLoading()
        val trackID = callbacks?.trackForm?.id ?: return

        // Fetches the latest track form, stores it on the parent callbacks, announces the track id
        // through onTrackUpdated and then pushes the artwork step.
        tracksStore.getTrackForm(trackID)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ trackForm ->
                loadingButton?.hideLoading()
                callbacks?.trackForm = trackForm
                TrackNavDialogFragment.onTrackUpdated.onNext(trackForm.id)
                navigationCallbacks?.pushFragment(
                    ContentArtworkFragment.newInstance()
                )
            }, {
                loadingButton?.hideLoading()
                ToastMessageManager.getInstance().showMessage(
                    context, parentFragment?.view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
            }).also {
                onCreateCompositeDisposable?.add(it)
            }
    }

    private fun addOnPurchaseSubscriptionCompleteObservable() {
        // Tied to the view's disposables, so it listens only while the view exists. It matches the
        // same type and string key that onUploadClick emits and replays the saved stems settings
        // through startUpdateAction, which skips the configuration check.
        SuperMainUser.onUserPurchaseSubscriptionCompleted.addObservable(onCreateViewCompositeDisposable) { (itemType, itemID) ->
            if (itemType == SubscriptionCTAType.STEMS_UPLOAD &&
                itemID == R.string.lb_track_stems.toString()
            ) {
                fileSettingsSaved?.let {
                    startUpdateAction(it)
                }
            }
        }
    }
}
