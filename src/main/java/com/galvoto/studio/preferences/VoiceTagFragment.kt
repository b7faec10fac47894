/*
 * Runs the voice tag preferences screen as a form. It loads the default voice tag, lets the user
 * upload a replacement MP3, and saves it. requestFormData builds the rows (section, upload field,
 * header, player for the current tag, save button) and keys them by resource id in a map; every
 * later lookup relies on those keys. Upload progress comes from broadcast receivers, and the
 * processed result or error comes from WebSocket observers that route through setAsset. The save
 * button is disabled while a file is processing or a save runs, and re-enabled when a file
 * finishes or a save fails. saveChanges sends voiceTagForm in two chained requests.
 */
package com.galvoto.studio.preferences

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.FileType
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.extensions.pickPictureOrFile
import com.galvoto.files.forms.FilesFormField
import com.galvoto.files.forms.holders.UploadFileHolder
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.files.sheets.SelectFileSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.buttons.ConfirmButtonHolder
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.inputs.ErrorMessageLabel
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.FutureAsset
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.studio.preferences.holders.SectionPlayHolder
import com.galvoto.studio.voicetag.models.VoiceTagForm
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration
import com.galvoto.views.holders.VoiceTagHeaderHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class VoiceTagFragment : FormFragment() {
    companion object {
        /**
         * NAME is exposed as propertyName and TAG as tagName; TAG is also the log tag.
         */
        private const val NAME = "VoiceTagScreen"
        private const val TAG = "VOICE_TAG_FRAG"

        fun newInstance(): VoiceTagFragment {
            return VoiceTagFragment()
        }
    }

    override val tagName = TAG
    override val propertyName: String = NAME

    override val hasLoadableFormData = true
    /**
     * Starts disabled. It becomes enabled only when an upload reaches LOADED, when setAsset
     * handles a processing result, or when a save fails.
     */
    private val saveChangesDataConfirmButtonForm =
        DataButtonForm(R.string.lb_save_changes, isButtonEnabled = false)

    /**
     * Set in onCreate from the hosting activity; it stays null when that activity does not
     * implement PlayerCallbacks.
     */
    private var playerCallbacks: PlayerCallbacks? = null
    private val preferencesStore = PreferencesStore()
    /**
     * Holds the chosen asset and the upload form data; setAsset updates it and saveChanges submits
     * it.
     */
    private val voiceTagForm = VoiceTagForm()

    /**
     * The getter builds a new list on every read and resolves dimensions from the current context.
     * Both decorations apply only to section and confirm-button rows.
     */
    override val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf(
            // END SECTION
            CustomItemSingleLineDecoration(
                context,
                listOf(
                    SectionHolder.ViewHolder::class,
                    ConfirmButtonHolder.ViewHolder::class
                ),
                com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context),
                false
            ),

            // ALL SECTIONS MARGINS
            CustomSpaceItemDecoration(
                listOf(
                    SectionHolder.ViewHolder::class,
                    ConfirmButtonHolder.ViewHolder::class
                ),
                com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(context),
                com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context)
            )
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        playerCallbacks = activity as? PlayerCallbacks
        // Only fileID, fieldId, name, progress and state are used; the other two callback values
        // are ignored.
        fileUploadBroadcastReceiver = FileUploadBroadcastReceiver(
            activity,
            this
        ) { fileID, fieldId, name, _, progress, state, _ ->
            val fieldHolder = fieldsMap.getFieldHolder(fieldId)
            // Returns early when no holder is registered for the broadcast's field id.
            val uploadHolder = fieldHolder as UploadFileHolder? ?: return@FileUploadBroadcastReceiver
            uploadHolder.model.updateFutureAsset(fileID, name, state, progress)

            // Only a finished upload enables saving; every other state just refreshes the upload
            // row below.
            if (state == FutureAsset.State.LOADED) {
                val buttonConfirmField =
                    fieldsMap.getFieldHolder(R.string.lb_save_changes) as ConfirmButtonHolder?
                        ?: return@FileUploadBroadcastReceiver

                buttonConfirmField.model.isEnabled = true
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(buttonConfirmField))
            }

            adapter.notifyItemChanged(adapter.getGlobalPositionOf(uploadHolder))
        }

        // While the server prepares the file, the field shows the processing placeholder, and both
        // the upload row and the save button are disabled until setAsset re-enables them.
        preparingFileUploadBroadcastReceiver = PreparingFileUploadBroadcastReceiver(
            activity,
            this
        ) { fieldId: Int, _, _ ->
            val fieldHolder = fieldsMap.getFieldHolder(fieldId)
            val uploadHolder = fieldHolder as UploadFileHolder? ?: return@PreparingFileUploadBroadcastReceiver
            uploadHolder.model.subtitle.labelValue = R.string.lb_processing_placeholder
            uploadHolder.isEnabled = false

            val buttonConfirmField: ConfirmButtonHolder? = fieldsMap.getFieldHolder(R.string.lb_save_changes) as ConfirmButtonHolder?
            buttonConfirmField?.model?.isEnabled = false

            adapter.notifyItemChanged(adapter.getGlobalPositionOf(uploadHolder))
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(buttonConfirmField))
        }

        // Built without a callback, so this fragment adds no handling of its own for it.
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)

        // The receivers are assigned first so they already exist when the base onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (mainCallbacks as ActionBarCallbacks?)?.setNavigationTitle(R.string.lb_voice_tag.idToString(context))

        // Both WebSocket subscriptions are tied to onCreateViewCompositeDisposable, so they last
        // as long as that container.
        addFileProcessingErrorObserver()
        addFileProcessingObserver()
    }

    /**
     * Fetches the default voice tag, renames it to the localized "voice tag" label, then builds
     * all form rows on the main thread.
     */
    override fun requestFormData() {
        val disposable =
            preferencesStore.getDefaultVoiceTag()
                .map { assetAPI ->
                    val asset = Asset.initWith(assetAPI)
                    asset.file.presentationName = R.string.lb_voice_tag.idToString(context)

                    return@map asset
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        voiceTagForm.asset = it

                        // The subtitle is formatted as "%s (%s)". With an MP3 label and a minimum
                        // bitrate label, it reads e.g. "MP3 (320 kbps min)", and setAsset restores
                        // the same text after an error.
                        voiceTagForm.voiceTagAssetForm =
                            DataUploadFileForm(
                                R.string.lb_voice_tag,
                                LabelData(R.string.lb_voice_tag),
                                LabelData(
                                    null,
                                    String.format(
                                        "%s (%s)",
                                        R.string.lb_mp3.idToString(context),
                                        R.string.lb_min_bitrate_320.idToString(context)
                                    )
                                ),
                                ErrorMessageLabel(),
                                "1",
                                it,
                                null,
                                null,
                                FileSettings(
                                    R.string.lb_voice_tag,
                                    FileType.MP3,
                                    showPreviousUploadedFiles = false
                                )
                            )

                        // This local map shadows the inherited fieldsMap. The keys lb_voice_tag,
                        // lb_save_changes and lb_currently_used_voice_tag are the ones other
                        // methods use to find holders, so renaming a key silently disables that
                        // behaviour. mutableMapOf keeps insertion order.
                        val fieldsMap = mutableMapOf<Int, FormField<*>>()
                        fieldsMap[1] = FormField.SectionField(1)
                        fieldsMap[R.string.lb_voice_tag] =
                            FilesFormField.UploadFileField(
                                dataUploadFileForm = voiceTagForm.voiceTagAssetForm,
                                onContainerClick = ::onUploadClick
                            )
                        fieldsMap[R.string.txt_voice_tag_details1] =
                            FormField.StaticField(
                                VoiceTagHeaderHolder()
                            )
                        // The player row starts with the loaded default; updateAssetToPlay swaps
                        // in the newly saved asset.
                        fieldsMap[R.string.lb_currently_used_voice_tag] =
                            FormField.StaticField(
                                SectionPlayHolder(activity, this, it)
                            )
                        fieldsMap[R.string.lb_save_changes] = FormField.ConfirmField(
                            saveChangesDataConfirmButtonForm,
                            ::saveChanges,
                            true
                        )

                        // The loader is removed on both success and failure.
                        removeLoader()
                        handleNewFormData(fieldsMap)
                    },
                    {
                        // On failure no form is built; the user only sees the error toast.
                        Log.d(TAG, "fail $it")
                        removeLoader()
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    }
                )

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Rejects the save with a toast when the upload form reports missing required fields. It
     * returns silently when the button form is disabled.
     */
    private fun saveChanges(loadingButton: LoadingButtonView?) {
        if (voiceTagForm.voiceTagAssetForm.missingRequiredFields() > 0) {
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.getErrorMessageBuilder()
                    .setTitle(R.string.txt_missing_fields)
            )
            return
        }

        if (!saveChangesDataConfirmButtonForm.isEnabled) {
            return
        }

        // The button is disabled before the request so a second tap cannot submit twice.
        updateSaveChangesIfNeeded(false)
        loadingButton?.showLoading()

        val disposable =
            preferencesStore.setDefaultVoiceTag(voiceTagForm)
                .flatMap {
                    // The returned id feeds the second request, which runs only if the first
                    // succeeds. A failure in either request goes to the error branch.
                    preferencesStore.setAudioTag(it.id)
                }
                .map {
                    Asset.initWith(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadingButton?.hideLoading()
                        // On success the player row shows the saved asset and saving stays
                        // disabled until a new file is processed.
                        updateAssetToPlay(it)
                        updateSaveChangesIfNeeded(false)
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getSuccessMessageBuilder()
                                .setTitle(R.string.lb_saved_successfully)
                        )
                    },
                    {
                        loadingButton?.hideLoading()
                        // On failure the button is re-enabled so the user can retry.
                        updateSaveChangesIfNeeded(true)
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    }
                )

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Shows the previous-files bottom sheet when the settings allow it; otherwise it opens the
     * system picker for the configured file type.
     */
    private fun onUploadClick(fileSettings: FileSettings) {
        if (fileSettings.showPreviousUploadedFiles) {
            mainCallbacks?.showBottomSheet(
                SelectFileSheetFragment.newInstance(fileSettings) as BottomSheetDialogFragment
            )
        } else {
            fileSettings.pickPictureOrFile(activity)
        }
    }

    /**
     * Sets the button to exactly forceIsActive, whatever its current state. It does nothing when
     * the button row does not exist yet, e.g. before the form data loads.
     */
    private fun updateSaveChangesIfNeeded(forceIsActive: Boolean) {
        val buttonConfirmField: ConfirmButtonHolder = fieldsMap.getFieldHolder(R.string.lb_save_changes) as ConfirmButtonHolder?
                ?: return
        buttonConfirmField.model.isEnabled = forceIsActive
        adapter.notifyItemChanged(adapter.getGlobalPositionOf(buttonConfirmField))
    }

    /**
     * Matches only while the upload field's pending futureAsset has this fileID. For example, a
     * pending "a" and an event for "b" returns null, so the event is ignored.
     */
    private fun findUploadHolder(fileID: String?): UploadFileHolder? {
        val uploadFormFieldHolder: UploadFileHolder = fieldsMap.getFieldHolder(R.string.lb_voice_tag) as UploadFileHolder?
                ?: return null

        return if (uploadFormFieldHolder.model.futureAsset?.fileID == fileID) {
            uploadFormFieldHolder
        } else {
            null
        }
    }

    /**
     * Receives the processed asset on success, or null on a processing error. It applies the
     * result only to the upload whose pending file id matches.
     */
    private fun setAsset(fileID: String?, asset: Asset?) {
        val uploadFormFieldHolder: UploadFileHolder = findUploadHolder(fileID)
                ?: return

        uploadFormFieldHolder.isEnabled = true

        if (uploadFormFieldHolder.model.id == R.string.lb_voice_tag) {
            voiceTagForm.asset = asset
        }

        // Clearing futureAsset means later events with the same file id no longer match in
        // findUploadHolder.
        uploadFormFieldHolder.model.futureAsset = null
        uploadFormFieldHolder.model.asset = asset

        // If we get an error we reset the subtitle
        if (asset == null) {
            // Replaces the processing placeholder set by the preparing receiver with the original
            // format hint.
            uploadFormFieldHolder.model.subtitle.labelValue =
                "${R.string.lb_mp3.idToString(context)} (${R.string.lb_min_bitrate_320.idToString(context)})"
        }

        adapter.notifyItemChanged(adapter.getGlobalPositionOf(uploadFormFieldHolder))

        // Saving is enabled after both outcomes, including a null asset.
        updateSaveChangesIfNeeded(true)
    }

    /**
     * Ignores a null asset and does nothing when there is no player row.
     */
    private fun updateAssetToPlay(asset: Asset?) {
        val holder = fieldsMap.getFieldHolder(
            R.string.lb_currently_used_voice_tag
        ) as SectionPlayHolder? ?: return

        if (asset != null) {
            holder.asset = asset
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
        }
    }

    private fun addFileProcessingObserver() {
        val disposable =
            WebSocketManager.getInstance().onAssetObserver
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Every incoming asset gets the voice tag presentation name. setAsset drops
                    // assets whose id does not match the pending upload.
                    val asset = Asset.initWith(it!!)
                    asset.file.presentationName = R.string.lb_voice_tag.idToString(context)
                    return@map asset
                }
                .subscribe { asset ->
                    Log.d(TAG, "Asset: ${asset.file.name}")
                    setAsset(asset.file.id, asset)
                }

        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addFileProcessingErrorObserver() {
        val disposable =
            WebSocketManager.getInstance().onAssetErrorObserver
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { assetError ->
                    Log.d(TAG, "Asset Error: ${assetError.error}")
                    // Shows the server's error text, then resets the matching upload field through
                    // setAsset with a null asset.
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(assetError.error)
                    )
                    setAsset(assetError.id, null)
                }

        onCreateViewCompositeDisposable?.add(disposable)
    }
}
