/*
 * Builds the deliverable-files step of track creation and keeps the parent's shared filesToDeliver
 * object and each upload field's model in step as files are picked, uploaded, processed, linked or
 * removed. Broadcast receivers set up in onCreate write upload progress into a field's
 * futureAsset. Websocket events then swap that futureAsset for the finished Asset, or for null on
 * error, by matching the file ID. Most subscriptions go into compositeDisposable, which lives from
 * onViewCreated to onDestroyView. The stems-link subscription lives from onCreate to onDestroy,
 * and the purchase observer uses the base class's onCreateViewCompositeDisposable.
 */
package com.galvoto.studio.tracks.dialogs.create

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.app.enums.FileType
import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.content.models.Access
import com.galvoto.api.files.models.FileContentType
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.extensions.pickPictureOrFile
import com.galvoto.files.forms.FilesFormField
import com.galvoto.files.forms.holders.UploadFileHolder
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.files.holders.AddLinkItemHolder
import com.galvoto.files.sheets.SelectFileSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.helpers.PermissionsUtil
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.SectionOld
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.tracks.CreateTrackCallbacks
import com.galvoto.translations.R
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

@Deprecated("Use files to deliver in Content.")
class FilesToDeliverFragment: FormFragment() {

    /**
     * Only section header view holders get the decorations below: a single-line divider plus top
     * and bottom spacing read from dimen resources.
     */
    private val holders = listOf<KClass<out RecyclerView.ViewHolder>>(SectionHolder.ViewHolder::class)
    /**
     * The getter builds new decoration objects from the current context each time it is read.
     */
    override val decorations: List<RecyclerView.ItemDecoration>
    get() {
        return listOf(CustomItemSingleLineDecoration(context, holders, com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context), false),
            CustomSpaceItemDecoration(holders, com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(context), com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context)),)
    }
    override val tagName = TAG
    override val propertyName: String
        get() =  NAME

    override val formType: FormType
    get() = FormType.FILL

    /**
     * A new container is made for each view and nulled when the view goes away; every observer
     * added in onViewCreated lands here through a safe call.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Holds the stems field's settings while the user is sent to buy a subscription, so the
     * purchase observer can resume the same pick.
     */
    private var fileSettings: FileSettings? = null

    /**
     * Kept apart from compositeDisposable because it is subscribed in onCreate and must outlive
     * any single view.
     */
    private var trackStemsDisposable: Disposable? = null

    /**
     * Null when the parent does not implement CreateTrackCallbacks; initForm and most observers
     * then return early without touching the form.
     */
    private var callbacks: CreateTrackCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        callbacks = parentFragment as? CreateTrackCallbacks
        // Progress events carry the field holder ID. Only an UploadFileHolder is updated: its
        // futureAsset gets the file ID, path, state and progress, and then its row is redrawn.
        fileUploadBroadcastReceiver = FileUploadBroadcastReceiver(activity, this, { fileDataID, fieldHolderId, filePath, uri, progress, state, origin ->
            (fieldsMap.getFieldHolder(fieldHolderId) as? UploadFileHolder)?.let {
                it.model.updateFutureAsset(fileDataID, filePath, state, progress)
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
            }
        })
        // While a file is being prepared for upload, the matching field's subtitle switches to the
        // processing placeholder.
        preparingFileUploadBroadcastReceiver = PreparingFileUploadBroadcastReceiver(activity, this, { fieldId, fileUUID, localPath ->
            (fieldsMap.getFieldHolder(fieldId) as? UploadFileHolder)?.let {
                it.model.subtitle.setLabelValue(R.string.lb_processing_placeholder)
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
            }
        })
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)
        // Subscribed before any view exists, so a stems URL added from LinkToDownloadFragment
        // still reaches the shared form while this fragment's view is gone.
        addNewTrackStemsLinkObserver()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_files_to_deliver.idToString(context))
        fragmentContainer?.setBackgroundResource(com.galvoto.studio.R.color.appMainBackgroundColor)
        // Must be created before the add calls below, which add their subscriptions to it.
        compositeDisposable = CompositeDisposable()
        addSelectFileObservable()
        addFileProcessingErrorObserver()
        addFileProcessingObserver()
        addOpenTrackStemsLinkObserver()
        addShowPermissionsErrorObserver()
        addOnPurchaseSubscriptionCompleteObservable()
    }

    override fun onDestroyView() {
        // Cuts every view-scoped subscription so none of them touches the adapter after the view
        // is gone.
        compositeDisposable?.dispose()
        compositeDisposable?.clear()
        compositeDisposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        trackStemsDisposable?.dispose()
        trackStemsDisposable = null
        super.onDestroy()
    }

    override fun initForm() {
        // Both parent-held objects are required: without them no field is built.
        val filesToDeliverForm = callbacks?.filesToDeliver?: return
        val basicInformation = callbacks?.basicInformation?: return
        // Only the label changes with track type: a SONG shows the high quality text, and every
        // other type shows the untagged text.
        val wavOrMp3Label = if(basicInformation.selectedTrackType == TrackType.SONG) {
            R.string.lb_high_quality_wav_mp3
        }
        else {
            R.string.lb_untaged_wav_mp3
        }
        val section = SectionOld(R.string.lb_audio_files_for_download)
        fieldsMap[R.string.lb_audio_files_for_download] = FormField.SectionField(R.string.lb_audio_files_for_download, section)
        // The field ID stays lb_untaged_wav_mp3 for both track types, so findUploadHolder,
        // setAsset and the select observer find it either way.
        var form = DataUploadFileForm(R.string.lb_untaged_wav_mp3, LabelData(wavOrMp3Label), LabelData(label = R.string.lb_wav_or_mp3.idToString(context) + " (" + R.string.lb_min_bitrate_320.idToString(context) + ")"), number = "1", asset = filesToDeliverForm.untaggedWavOrMP3, fileSettings = FileSettings(R.string.lb_untaged_wav_mp3, FileType.AUDIO))
        fieldsMap[R.string.lb_untaged_wav_mp3] = FilesFormField.UploadFileField(dataUploadFileForm = form, onContainerClick = this::onUploadClick)
        // For SONG there is no stems field. Stems lookups by lb_track_stems then find no
        // UploadFileHolder and change only the shared form.
        if(basicInformation.selectedTrackType != TrackType.SONG) {
            form = DataUploadFileForm(R.string.lb_track_stems, LabelData(R.string.lb_track_stems), LabelData(R.string.lb_zip_url_download), number = "2", asset = filesToDeliverForm.trackStems, fileSettings = FileSettings(R.string.lb_track_stems, FileType.BINARY))
            fieldsMap[R.string.lb_track_stems] = FilesFormField.UploadFileField(dataUploadFileForm = form, onContainerClick = this::onUploadClick)
        }
        val streamingSection = SectionOld(R.string.lb_audio_files_for_streaming)
        fieldsMap[R.string.lb_audio_files_for_streaming] = FormField.SectionField(R.string.lb_audio_files_for_streaming, streamingSection)
        // This is the only optional field and the only one with a remove handler, which clears
        // taggedMP3.
        form = DataUploadFileForm(R.string.lb_tagged_mp3, LabelData(R.string.lb_tagged_mp3), LabelData(R.string.lb_wav_or_mp3), number = "3", asset = filesToDeliverForm.taggedMP3, fileSettings = FileSettings(R.string.lb_tagged_mp3, FileType.AUDIO), isRequired = false)
        fieldsMap[R.string.lb_tagged_mp3] = FilesFormField.UploadFileField(dataUploadFileForm = form, onContainerClick = this::onUploadClick, onRemoveClicked = this::onAssetRemoved)

        fieldsMap[1] = FormField.SectionField(1)
    }

    /**
     * Checks run in order: first the stems subscription gate, then the previous-files sheet, and
     * otherwise the file picker.
     */
    private fun onUploadClick(settings: FileSettings) {
        // Stems upload needs a subscription; the settings are kept to resume picking after the purchase
        if(!GlobalExposedConfigurationManager.instance.globalExposedConfiguration.track.canUseStems && settings.id == R.string.lb_track_stems) {
            fileSettings = settings
            // The string form of the stems resource ID is passed here; the purchase observer
            // compares it.second against that same value.
            mainCallbacks?.openSubscriptionSheet(SubscriptionCTAType.STEMS_UPLOAD, R.string.lb_track_stems.toString(), navigationCallbacks)
        }
        else if(settings.showPreviousUploadedFiles) {
            mainCallbacks?.showBottomSheet(SelectFileSheetFragment.newInstance(settings))
        }
        else {
            settings.pickPictureOrFile(activity)
        }
    }

    /**
     * Collects the three upload holders, with mapNotNull dropping any that are absent, such as
     * stems on a song, and returns the one whose pending futureAsset has this fileID. It returns
     * null when nothing is pending for that ID.
     */
    private fun findUploadHolder(fileID: String): UploadFileHolder? {
        val formFieldsId = listOf(R.string.lb_untaged_wav_mp3, R.string.lb_track_stems, R.string.lb_tagged_mp3)
            .mapNotNull {
                fieldsMap.getFieldHolder(it) as? UploadFileHolder
            }
        return formFieldsId.find { it.model.futureAsset?.fileID == fileID }
    }

    /**
     * Resolves a pending upload. It clears futureAsset, stores the asset (null after an error) in
     * the field model, and stores it in the form slot chosen by the field ID. Because futureAsset
     * is cleared, a repeated event for the same fileID finds no holder and does nothing.
     */
    private fun setAsset(fileID: String, asset: Asset?) {
        val fieldHolder = findUploadHolder(fileID)?: return
        val filesToDeliverForm = callbacks?.filesToDeliver?: return
        fieldHolder.model.futureAsset = null
        fieldHolder.model.asset = asset
        when(fieldHolder.model.id) {
            R.string.lb_untaged_wav_mp3 -> filesToDeliverForm.untaggedWavOrMP3 = asset
            R.string.lb_track_stems -> filesToDeliverForm.trackStems = asset
            R.string.lb_tagged_mp3 -> filesToDeliverForm.taggedMP3 = asset
        }
        adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldHolder))
    }

    /**
     * The sheet emits a pair of field ID and chosen Asset. The asset is stored in the matching
     * form slot and in the field model, with no upload in between.
     */
    private fun addSelectFileObservable() {
        SelectFileSheetFragment.onAssetSelected
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val filesToDeliverForm = callbacks?.filesToDeliver?: return@subscribe
                Log.d(TAG, "Asset: ${it.second.file.name}")
                val fieldHolder = when(it.first) {
                    R.string.lb_untaged_wav_mp3 -> {
                        filesToDeliverForm.untaggedWavOrMP3 = it.second
                        fieldsMap.getFieldHolder(R.string.lb_untaged_wav_mp3) as? UploadFileHolder
                    }
                    R.string.lb_track_stems -> {
                        filesToDeliverForm.trackStems = it.second
                        fieldsMap.getFieldHolder(R.string.lb_track_stems) as? UploadFileHolder
                    }
                    R.string.lb_tagged_mp3 -> {
                        filesToDeliverForm.taggedMP3 = it.second
                        fieldsMap.getFieldHolder(R.string.lb_tagged_mp3) as? UploadFileHolder
                    }
                    else -> null
                }
                fieldHolder?.model?.asset = it.second
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldHolder))
            }.let { compositeDisposable?.add(it) }
    }

    /**
     * Processed-asset events from the websocket are turned into Asset objects on the main thread
     * and given to whichever field is waiting on that file ID.
     */
    private fun addFileProcessingObserver() {
        WebSocketManager.getInstance().onAssetObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { Asset.initWith(it) }
            .subscribe {
                Log.d(TAG, "Asset: ${it.file.name}")
                setAsset(it.file.id, it)
            }.let { compositeDisposable?.add(it) }
    }

    /**
     * On a processing error, the error text is shown as a toast and the waiting field is reset to
     * having no asset.
     */
    private fun addFileProcessingErrorObserver() {
        WebSocketManager.getInstance().onAssetErrorObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.d(TAG, "Asset Error: ${it.error}")
                ToastMessageManager.instance.showMessage(context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder
                    .setTitle(it.error))
                setAsset(it.id, null)
            }.let { compositeDisposable?.add(it) }
    }

    /**
     * Opens the stems link editor. It pre-fills the name only when the stems asset is a DOCUMENT,
     * as the link assets built below are; the password is passed whatever the type.
     */
    private fun addOpenTrackStemsLinkObserver() {
        AddLinkItemHolder.onOpenLink
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val filesToDeliverForm = callbacks?.filesToDeliver?: return@subscribe
                val name = if (filesToDeliverForm.trackStems?.file?.type == FileType.DOCUMENT) filesToDeliverForm.trackStems?.file?.name else null
                val password = filesToDeliverForm.trackStems?.file?.password
                navigationCallbacks?.pushFragment(LinkToDownloadFragment.newInstance(name, password))
            }.let { compositeDisposable?.add(it) }
    }

    /**
     * Each emitted URL becomes a stems asset whose two link fields both hold the URL and whose
     * password is the one entered. The remaining strings and sizes are left empty or zero.
     */
    private fun addNewTrackStemsLinkObserver() {
        trackStemsDisposable = LinkToDownloadFragment.getOnTrackStemsUrlAdded()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A stems link is kept as a public document asset pointing to the given url
                val asset = Asset(
                    "", "", "", Access.PUBLIC,
                    Asset.File(R.string.lb_track_stems.idToString(context), 0L, 0, FileType.DOCUMENT, "", "", Access.PUBLIC, it.url, it.url, 0L, "", it.password, FileContentType.BINARY),
                    "", ""
                )
                // The form slot is set even for a SONG, where no stems field holder exists to
                // redraw.
                val filesToDeliverForm = callbacks?.filesToDeliver?: return@subscribe
                filesToDeliverForm.trackStems = asset
                val fieldHolder = fieldsMap.getFieldHolder(R.string.lb_track_stems) as? UploadFileHolder
                fieldHolder?.model?.asset = asset
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldHolder))
            }
    }

    /**
     * A permissions error dismisses the whole navigation fragment rather than just this form.
     */
    private fun addShowPermissionsErrorObserver() {
        PermissionsUtil.onShowErrorMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigationCallbacks?.dismissNavFragment()
            }.let { compositeDisposable?.add(it) }
    }

    /**
     * Besides clearing the model and taggedMP3, this sets isToRemoveFileTagged, so the removal is
     * recorded explicitly and not only as a null slot.
     */
    private fun onAssetRemoved(model: DataUploadFileForm) {
        val filesToDeliverForm = callbacks?.filesToDeliver
        filesToDeliverForm?.isToRemoveFileTagged = true
        model.asset = null
        filesToDeliverForm?.taggedMP3 = null
        fieldsMap.notifyFieldHolder(adapter,model.id)
    }

    private fun addOnPurchaseSubscriptionCompleteObservable() {
        SuperMainUser.onUserPurchaseSubscriptionCompleted
            .addObservable(onCreateViewCompositeDisposable) {
                if(it.first == SubscriptionCTAType.STEMS_UPLOAD && it.second == R.string.lb_track_stems.toString()) {
                    val settings = fileSettings?: return@addObservable
                    if(settings.showPreviousUploadedFiles) {
                        mainCallbacks?.showBottomSheet(SelectFileSheetFragment.newInstance(settings))
                    }
                    else {
                        settings.pickPictureOrFile(activity)
                    }
                }
            }
    }

    companion object {
        /**
         * Used as the log tag and returned as tagName.
         */
        private const val TAG = "FILES_DEL_DIA_FRAG"
        /**
         * Returned as propertyName.
         */
        private const val NAME = "CreateTrackFilesToDeliverPopup"

        fun newInstance(): FilesToDeliverFragment {
            return FilesToDeliverFragment()
        }
    }
}
