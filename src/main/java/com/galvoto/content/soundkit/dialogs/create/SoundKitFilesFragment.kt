/*
 * Shows a form for a sound kit's audio files, with one downloadable file, a row per existing
 * preview sample and a slot for adding a new sample. The data comes from the parent fragment
 * through CreateSoundKitCallbacks, and fieldsMap is keyed by string resource ids that also serve
 * as form ids. Files come in two ways: a pick from SelectFilesFragment.onAssetSelected, or an
 * upload whose preparing broadcast starts a FileManager observable. Both paths end in attachFile,
 * which calls SoundKitsStore and then refreshes rows through updateAsset or a full initForm
 * rebuild. The Continue button and the next step unlock only when the files form reports no
 * missing required fields.
 */
package com.galvoto.content.soundkit.dialogs.create

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.shared.dialogs.ContentArtworkFragment
import com.galvoto.content.soundkit.store.SoundKitsStore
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
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.helpers.PermissionsUtil
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.Section
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.decorations.BottomSpaceDecorator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.galvoto.translations.R

class SoundKitFilesFragment: FormFragment() {

    override val tagName: String = "SOUND_KIT_FILES_FRAG"
    override val propertyName: String = "SoundKitFilesScreen"
    override var topActionLabelToolbar: Int = R.string.lb_next_step
    override val mainLayout: Layouts = Layouts.BUTTONS

    /**
     * Read from the arguments in onCreate. It decides the toolbar title, whether the button bar
     * and stepper are shown, and whether a step header row is added to the form.
     */
    private var isStepScreen: Boolean = false

    /**
     * Null when the parent fragment does not implement CreateSoundKitCallbacks, and then most
     * methods below return early and do nothing.
     */
    private var callbacks: CreateSoundKitCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null
    private var playerCallbacks: PlayerCallbacks? = null

    /**
     * Each fragment instance has its own store, used for attaching the download file and for
     * adding and removing samples.
     */
    private val store = SoundKitsStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are safe casts, so a parent or activity of the wrong type leaves the field null
        // instead of throwing.
        callbacks =  parentFragment as? CreateSoundKitCallbacks
        stepperCallbacks =  parentFragment as? StepperCallbacks
        playerCallbacks =  activity as? PlayerCallbacks

        // Both a missing arguments bundle and a missing key give false, which is the same result
        // newInstance(null) produces.
        isStepScreen = arguments?.getBoolean(KEY_STEP_FORM) ?: false
        super.onCreate(savedInstanceState)

        // Upload progress handler: it finds the holder for formId and records the pending asset's
        // name, progress type and percent, with a null percent counted as 0.0. A formId that has
        // no holder is ignored.
        fileUploadBroadcastReceiver = FileUploadBroadcastReceiver(activity, this, { filalId, formId, fileName, filePath, percent, progressType, errorMsg ->
            val holder: UploadFileHolder? = fieldsMap.getFieldHolder<UploadFileHolder>(formId)
            holder?.let {
                holder.model.updateFutureAsset(filalId, fileName, progressType, percent ?: 0.0)
                fieldsMap.notifyFieldHolder(adapter, formId)
            }
        })


        //region Prepare File

        preparingFileUploadBroadcastReceiver = PreparingFileUploadBroadcastReceiver(activity, this, {
            // Only the download field and the new-sample slot start a processing observer. Any
            // other formId just gets its row redrawn.
            formId, assetId, fileSettingsStr ->

            if (formId == R.string.lb_file_for_download) {
                addBinaryAssetObservable(formId, assetId)
            }
            else if (formId == R.string.lb_sample_audio) {
                addAudioAssetObservable(formId, assetId)
            }

            // The redraw runs for every formId, including ones that started no observer.
            fieldsMap.notifyFieldHolder(adapter, formId)
        })
        //endregion

        //region Handle File Selected
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)
        //endregion

        addSelectFileObserver()
        // Both observers are stored in onCreateCompositeDisposable, so they are tied to the
        // onCreate lifetime and not to the view.
        addShowPermissionsErrorObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.let {
            // In step mode the title is cleared, because the step header row and the stepper
            // describe the screen instead.
            it.setToolbarTitle(if(isStepScreen) null else idToString(R.string.lb_audio_files, context))

            val menu = it.toolbar?.menu
            menu?.clear()
        }

        fragmentButtonsView?.let {
            // The button bar is visible only when the arguments carry KEY_STEP_FORM as true, which
            // is the same check that set isStepScreen.
            it.changeVisibility(arguments != null && (arguments as Bundle).getBoolean(KEY_STEP_FORM))
            // For example, if missingRequiredFields() returns 1, Continue starts out disabled, and
            // enableNextStepIfNecessary re-enables it later.
            val requiredFieldsDone = callbacks != null && callbacks?.filesForm != null && callbacks?.filesForm!!.missingRequiredFields() == 0
            it.setPrimaryButton(idToString(R.string.lb_continue, it.context), requiredFieldsDone) { button -> onContinueButtonClick(button) }
            it.setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            it.setSecondaryButtonVisibility(false)
        }


        stepperCallbacks?.let {
            // This screen is always step 0, whether or not the stepper is visible.
            it.setCurrentStep(0)
            if(isStepScreen) {
                it.showStepper()
            } else {
                it.hideStepper()
            }
        }
    }

    override fun initForm() {
        // Without a files form, fieldsMap is left as it was and the list shows nothing new.
        if (callbacks == null || callbacks?.filesForm == null) {
            return
        }

        val filesForm = callbacks!!.filesForm!!

        // Each build binds a fresh disposer to the lifecycle, because initForm runs again after
        // every added sample.
        val disposer = RxDisposer()
        disposer.bind(lifecycle)

        // The map is rebuilt from scratch out of filesForm, so samples added or removed since the
        // last build are reflected.
        fieldsMap.clear()

        // Header
        if(isStepScreen) {
            // The subtitle is recomputed on every build, so it tracks the form's current state.
            filesForm.headerDataStepSectionForm.subtitle.labelValue = filesForm.getHeaderDataSubtitle(context)
            fieldsMap[R.string.lb_step_placeholder] = FormField.StepSectionField(filesForm.headerDataStepSectionForm)
        }



        //region File For Download
        fieldsMap[R.string.lb_upload_audio_files] = FormField.SectionCaptionField(R.string.lb_upload_audio_files, Section(LabelData(R.string.lb_upload_audio_files)))
        // The download field has no remove callback (null) and a no-op play callback.
        fieldsMap[R.string.lb_file_for_download] = FilesFormField.UploadFileField(activity, filesForm.binaryAssetDataUploadFileForm, this::onUploadClick, null, true, rxDisposer = disposer, { })
        //endregion

        //region Samples
        fieldsMap[R.string.lb_preview_audio_files] = FormField.SectionCaptionField(R.string.lb_preview_audio_files, Section(LabelData(R.string.lb_preview_audio_files)))
        // Each existing sample gets its own row, keyed by that sample form's id. The removal
        // branch of updateAsset finds a row by asset.id.hashCode(), so it only matches rows whose
        // id was built that way.
        filesForm.getSamplesDataUploadFileForms()?.forEach {
            // The last argument is false here, while the other upload fields leave it at its
            // default.
            fieldsMap[it.id] = FilesFormField.UploadFileField(activity, it, this::onUploadClick, this::onRemoveSample, true, rxDisposer = disposer, this::onPlaySample, false)
        }
        //endregion

        fieldsMap[R.string.lb_sample_audio] = FilesFormField.UploadFileField(activity, filesForm.newSampleDataUploadFileForm, this::onUploadClick, this::onRemoveSample, true, rxDisposer = disposer, { })
    }

    //region On Item Click
    private fun onContinueButtonClick(loadingButton: LoadingButtonView?) {
        // Nothing happens unless itemID is also known, because the update event below needs it.
        if(callbacks != null && callbacks?.filesForm != null && callbacks?.itemID != null) {
            if(callbacks!!.filesForm!!.missingRequiredFields() > 0) {
                ToastMessageManager.getInstance().showMessage(context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.informationMessageBuilder
                        .setTitle(R.string.txt_missing_fields))
                return
            }

            // The updated kit id is emitted before the artwork screen is pushed.
            SoundKitNavDialogFragment.onSoundKitUpdated.onNext(callbacks!!.itemID!!)

            navigationCallbacks?.pushFragment(ContentArtworkFragment.newInstance())
        }
    }

    private fun enableNextStepIfNecessary() {
        // Continue button
        if(callbacks != null && callbacks?.filesForm != null) {
            // A safe call, so nothing happens while the button view does not exist.
            fragmentButtonsView?.setPrimaryButtonIsEnabled(callbacks!!.filesForm!!.missingRequiredFields() == 0)
        }
    }

    private fun onUploadClick(fileSettings: FileSettings) {
        // Previously uploaded files are chosen in SelectFilesFragment, and that choice comes back
        // through onAssetSelected in addSelectFileObserver.
        if(fileSettings.showPreviousUploadedFiles) {
            navigationCallbacks?.pushFragment(SelectFilesFragment.newInstance(fileSettings))
        } else {
            fileSettings.pickPictureOrFile(activity)
        }
    }

    /**
     * Empty, so tapping play on a sample has no effect.
     */
    private fun onPlaySample(dataUploadFileForm: DataUploadFileForm) {
    }

    private fun onRemoveSample(dataUploadFileForm: DataUploadFileForm) {
        if(callbacks == null || callbacks?.soundKitForm == null || callbacks?.filesForm == null) {
            return
        }

        val soundKitForm = callbacks!!.soundKitForm!!
        val filesForm = callbacks!!.filesForm!!
        // A sample form with no asset has nothing on the server to remove, so the method returns.
        val asset = dataUploadFileForm.copy().asset ?: return

        // The server call comes first. Local state and rows change only if it succeeds, and a
        // failure only shows a toast.
        val disposable = store.removeSoundKitSample(id = soundKitForm.id, assetId = asset.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                filesForm.samples?.remove(asset)

                // Once the last sample is gone, the new-sample slot becomes required again, so
                // Continue stays disabled until another sample is attached.
                if(filesForm.samples?.isEmpty() == true) {
                    val holder: UploadFileHolder? = fieldsMap.getFieldHolder<UploadFileHolder>(R.string.lb_sample_audio)
                    holder?.model?.let {
                        it.isRequired = true
                        it.missingRequiredFields()
                    }
                     fieldsMap.notifyFieldHolder(adapter, R.string.lb_sample_audio)
                }

                // -1 matches neither resource-id branch, so updateAsset takes its removal path and
                // drops the row whose id equals asset.id.hashCode().
                updateAsset(-1, asset)
                enableNextStepIfNecessary()

            }, {
                ToastMessageManager.getInstance().showMessage(context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(it.getLocalizedMessage(context)))
            })

        onCreateCompositeDisposable?.add(disposable)
    }
    //endregion

    //region On Binary Asset Done

    private fun updateAsset(formId: Int, asset: Asset?) {
        // Branches on formId. The download id stores the asset in the holder, the form and
        // binaryAsset. The sample-slot id stores it only in the slot's holder. Any other id
        // removes the matching sample row. A null asset clears the field, which is how a failed
        // processing is undone.
        if(callbacks == null || callbacks?.filesForm == null) {
            return
        }

        val filesForm = callbacks!!.filesForm!!

        // The holder is looked up among adapter.currentItems by model id, and no row is touched if
        // it is not currently displayed.
        if(formId == R.string.lb_file_for_download) {
            val holder = adapter.currentItems.filterIsInstance<UploadFileHolder>().firstOrNull {
                it.model.id == formId
            }

            holder?.model?.let {
                it.futureAsset = null
                it.asset = asset
            }

            filesForm.binaryAssetDataUploadFileForm.let {
                it.futureAsset = null
                it.asset = asset
            }

            // binaryAsset is set even when asset is null, which clears it.
            filesForm.binaryAsset = asset

        } else if(formId == R.string.lb_sample_audio) {
            val holder = adapter.currentItems.filterIsInstance<UploadFileHolder>().firstOrNull {
                it.model.id == formId
            }

            holder?.model?.let {
                it.futureAsset = null
                it.asset = asset
            }
        } else {
            // Returns early when no row matches, and then the sample-slot redraw at the end is
            // skipped too.
            val sampleHolder = adapter.currentItems.filterIsInstance<UploadFileHolder>().firstOrNull {
                it.model.id == asset?.id.hashCode()
            } ?: return

            adapter.removeItem(adapter.getGlobalPositionOf(sampleHolder))
        }

        // The sample slot is redrawn whichever branch ran.
        fieldsMap.notifyFieldHolder(adapter, R.string.lb_sample_audio)
    }
    //endregion

    //region Select Files Observer
    private fun attachFile(sourceId: Int, asset: Asset) {
        // Both store calls need the kit id, so a missing soundKitForm stops the method as well.
        if(callbacks == null || callbacks?.soundKitForm == null || callbacks?.filesForm == null) {
            return
        }

        val soundKitID = callbacks?.soundKitForm!!.id

        val filesForm = callbacks!!.filesForm!!

        // Only the two upload sources are handled. Any other sourceId makes no request.
        if(sourceId == R.string.lb_file_for_download) {
            val disposable = store.attachSoundKitFile(id = soundKitID, assetId = asset.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateAsset(sourceId, asset)
                    fieldsMap.notifyFieldHolder(adapter, sourceId)
                    enableNextStepIfNecessary()
                    // The loader is removed on both success and failure. It pairs with addLoader
                    // in the selection observer.
                    removeLoader()

                    logD(TAG, "Updated: $it")
                }, {
                    removeLoader()

                    ToastMessageManager.getInstance().showMessage(context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(it.getLocalizedMessage(context)))
                })

            onCreateCompositeDisposable?.add(disposable)

        } else if(sourceId == R.string.lb_sample_audio) {
            val disposable = store.addSoundKitSample(id = soundKitID, assetId = asset.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The new asset is appended to samples before the rebuild, so initForm creates
                    // a row for it.
                    filesForm.samples?.add(asset)

                    // The adapter is cleared and the slot is reset to empty and no longer
                    // required. initForm then rebuilds the map, so the new sample shows as its own
                    // row above a fresh slot.
                    adapter.clear()

                    val holder: UploadFileHolder? = fieldsMap.getFieldHolder<UploadFileHolder>(R.string.lb_sample_audio)
                    holder?.model?.let {
                        it.asset = null
                        it.futureAsset = null
                        it.isRequired = false
                        it.missingRequiredFields()
                    }

                    fieldsMap.notifyFieldHolder(adapter, R.string.lb_sample_audio)

                    initForm()
                    handleNewFormData(fieldsMap)

                    enableNextStepIfNecessary()
                    removeLoader()

                    logD(TAG, "Updated: $it")
                }, {
                    removeLoader()

                    ToastMessageManager.getInstance().showMessage(context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(it.getLocalizedMessage(context)))
                })

            onCreateCompositeDisposable?.add(disposable)
        }
    }

    private fun addSelectFileObserver() {
        // Each selection event is a pair of the source field id and the chosen asset.
        val disposable = SelectFilesFragment.onAssetSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logD(TAG, "Asset: ${it.second.file.name}")
                // Files that are neither audio nor binary are dropped silently, and no loader is
                // shown for them.
                if(!it.second.file.isAudioFile() && !it.second.file.isBinaryFile()) {
                    return@subscribe
                }

                addLoader()
                attachFile(it.first, it.second)
            })

        onCreateCompositeDisposable?.add(disposable)
    }
    //endregion

    //region Permissions Observer

    private fun addShowPermissionsErrorObserver() {
        val disposable = PermissionsUtil.onShowErrorMessage
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any permission error closes the whole navigation fragment and does not show a
                // message on this screen.
                navigationCallbacks?.dismissNavFragment()
            })

        onCreateCompositeDisposable?.add(disposable)
    }

    //endregion

    //region Observable Updates
    private fun addBinaryAssetObservable(sourceId: Int, assetId: String?) {
        // With no asset id there is nothing to watch, so the upload row keeps whatever state the
        // progress broadcasts left.
        if(assetId == null) {
            return
        }

        // Waits up to five minutes for the server to finish processing. A timeout or an error
        // clears the field through updateAsset(sourceId, null), redraws it and shows the error
        // text.
        val disposable = FileManager.onBinaryAssetUpdate(assetId)
            .timeout(5, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logD(TAG, "Asset Done ID: ${it.id}")

                // The processed asset then goes through the same attach step as a picked file.
                attachFile(sourceId, it)
            }, {
                updateAsset(sourceId, null)
                fieldsMap.notifyFieldHolder(adapter, sourceId)

                ToastMessageManager.getInstance().showMessage(context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(it.getLocalizedMessage(context)))
            })

        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addAudioAssetObservable(sourceId: Int, assetId: String?) {
        if(assetId == null) {
            return
        }

        // Same flow as addBinaryAssetObservable, but it watches audio processing for the
        // new-sample slot.
        val disposable = FileManager.onAudioAssetUpdate(assetId)
            .timeout(5, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logD(TAG, "Asset Done ID: ${it.id}")

                attachFile(sourceId, it)
            }, {
                updateAsset(sourceId, null)
                fieldsMap.notifyFieldHolder(adapter, sourceId)

                ToastMessageManager.getInstance().showMessage(context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(it.getLocalizedMessage(context)))
            })

        onCreateCompositeDisposable?.add(disposable)
    }
    //endregion

    override val decorations: List<RecyclerView.ItemDecoration> get() {
        // Adds bottom padding after the last row, so the final upload field is not pressed against
        // the button bar.
        return listOf(
            BottomSpaceDecorator(idToDimen(com.galvoto.content.R.dimen.trackPaddingBottom, context)),
        )
    }

    companion object {
        //region KEYS
        private const val KEY_STEP_FORM = "STEP_FORM_KEY"
        //endregion

        private const val NAME = "SoundKitFilesScreen"
        private const val TAG = "SOUND_KIT_FILES_FRAG"

        /**
         * A null argument stores no key, and onCreate then reads false, the same result as the
         * default.
         */
        fun newInstance(isStepScreen: Boolean? = false): SoundKitFilesFragment {
            val fragment = SoundKitFilesFragment()
            val args = Bundle()
            if (isStepScreen != null) {
                args.putBoolean(KEY_STEP_FORM, isStepScreen)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
