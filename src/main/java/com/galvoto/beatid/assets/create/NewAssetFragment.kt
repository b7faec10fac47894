/*
 * Runs one step of a stepper flow in which a scan asset is created from an audio Asset or an
 * existing ScanAsset is edited, and the result is saved. onCreate reads the parent callbacks and
 * arguments and installs upload receivers; requestFormData either creates a ScanAsset or fetches
 * its audio, then loadForm builds the fields from the parent's shared RsAssetForm. File uploads,
 * file-sheet picks and date changes flow into handleAudioAssetSelected, handleImageAssetSelected
 * and updateData, which write both the field holders and that form. The next-step button and the
 * exit dialog's save and delete events end in saveAsset or handleDeleteAsset, which update the
 * store and then navigate.
 */
package com.galvoto.beatid.assets.create

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.FileType
import com.galvoto.beatid.assets.models.RsAssetCallbacks
import com.galvoto.beatid.assets.models.RsAssetForm
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.beatid.assets.store.RightsScanStore
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.extensions.pickPictureOrFile
import com.galvoto.files.forms.FilesFormField
import com.galvoto.files.forms.holders.CoverUploadHolder
import com.galvoto.files.forms.holders.UploadFileHolder
import com.galvoto.files.services.FileManager
import com.galvoto.files.sheets.SelectFileSheetFragment
import com.galvoto.files.stores.FileApolloParams
import com.galvoto.files.stores.FilesStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.dateselectors.DatePickerHolder
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.images.FutureAsset
import com.galvoto.translations.R
import com.galvoto.type.RmAssetInput
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The parent fragment is expected to implement StepperCallbacks and RsAssetCallbacks; without an
 * RsAssetCallbacks form, loadForm, updateData, both asset handlers, onNextStepClick and the
 * exit-dialog save return early, so nothing is rendered or saved.
 */
class NewAssetFragment : FormFragment() {

    companion object {
        const val TAG = "RS_NEW_ASSET_FRAG"
        private const val NAME = "RightsScanNewAssetSheet"
        private const val KEY_ASSET = "ASSET_KEY"
        private const val KEY_SCAN_ASSET = "SCAN_ASSET_KEY"

        /**
         * Create mode: only the audio Asset is passed, so scanAsset stays null and requestFormData
         * creates a new ScanAsset while audioAsset is already set from the arguments.
         */
        fun newInstance(asset: Asset): NewAssetFragment {
            val fragment = NewAssetFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ASSET, asset)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Edit mode: the ScanAsset is passed, so requestFormData sets isEditForm and fetches the
         * audio Asset from scanAsset.resource before the form can load.
         */
        fun newInstance(scanAsset: ScanAsset): NewAssetFragment {
            val fragment = NewAssetFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_SCAN_ASSET, scanAsset)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val propertyName: String = NAME
    override val tagName: String = TAG
    override val formType: FormType = FormType.FILL
    override val hasLoadableFormData: Boolean = true

    private var stepperCallbacks: StepperCallbacks? = null
    private var newAssetCallbacks: RsAssetCallbacks? = null
    /**
     * loadForm needs this to be non-null; it is later replaced whenever another audio file is
     * selected.
     */
    private var audioAsset: Asset? = null
    private var scanAsset: ScanAsset? = null
    /**
     * Set only in the edit branch of requestFormData; it picks the artwork button label and lets
     * the stored scan title win over the file title.
     */
    private var isEditForm = false
    private var rightsScanStore: RightsScanStore = RightsScanStore()
    private var filesStore: FilesStore = FilesStore(FileApolloParams.build { })

    override fun onCreate(savedInstanceState: Bundle?) {
        stepperCallbacks = parentFragment as? StepperCallbacks
        newAssetCallbacks = parentFragment as? RsAssetCallbacks
        audioAsset = arguments?.getParcelable(KEY_ASSET)
        scanAsset = arguments?.getParcelable(KEY_SCAN_ASSET)

        // The receivers are assigned before super.onCreate runs. The requestCode is a field label
        // resource id, the same key loadForm uses in the fields map. Cover holders also receive
        // the id, audio holders do not.
        fileUploadBroadcastReceiver =
            FileUploadBroadcastReceiver(
                activity, this
            ) { fileID: String, requestCode: Int, name: String, uri: Uri?, progress: Double, futureAssetState: FutureAsset.State, id: String? ->
                val holder = fieldsMap.getGenericFieldHolder(requestCode)

                if (holder is CoverUploadHolder) {
                    holder.model.updateFutureAsset(fileID, name, futureAssetState, progress, id)
                } else if (holder is UploadFileHolder) {
                    holder.model.updateFutureAsset(fileID, name, futureAssetState, progress)
                }

                adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
            }

        preparingFileUploadBroadcastReceiver = PreparingFileUploadBroadcastReceiver(
            activity, this
        ) { requestCode: Int, objectId: String?, id: String? ->
            if (requestCode == R.string.lb_audio_file || requestCode == R.string.lb_cover_art) {
                val holder = fieldsMap.getGenericFieldHolder(requestCode)

                if (objectId == null) {
                    return@PreparingFileUploadBroadcastReceiver
                }

                if (holder is CoverUploadHolder) {
                    holder.model.isFutureAssetPreparing = true
                    // Waits at most 120 seconds for the processed image; a timeout reaches the
                    // error branch like any other failure.
                    val disposable = FileManager.onImageAssetUpdate(objectId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(120, TimeUnit.SECONDS)
                        .subscribe(
                            { asset: Asset ->
                                Log.d("RS_NEW_ASSET_FRAG", "Asset Done ID: " + asset.id)
                                handleImageAssetSelected(asset)
                            },
                            { error: Throwable ->
                                holder.model.isFutureAssetPreparing = false
                                holder.model.futureAsset = null
                                adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
                                ToastMessageManager.instance.showMessage(
                                    context,
                                    view,
                                    ToastMessageBuilderHelper.errorMessageBuilder
                                        .setTitle(error.getLocalizedMessage(context))
                                )
                            }
                        )

                    // Subscriptions started by the receivers go into onCreateCompositeDisposable,
                    // while the observers set up in onViewCreated use
                    // onCreateViewCompositeDisposable.
                    onCreateCompositeDisposable?.add(disposable)
                } else if (holder is UploadFileHolder) {
                    // The subtitle shows the processing placeholder until the audio update arrives
                    // or the 120-second timeout fires.
                    holder.model.subtitle.setLabelValue(
                        R.string.lb_processing_placeholder
                    )
                    val disposable = FileManager.onAudioAssetUpdate(objectId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .timeout(120, TimeUnit.SECONDS)
                        .subscribe(
                            { asset: Asset ->
                                Log.d("RS_NEW_ASSET_FRAG", "Asset Done ID: " + asset.id)
                                handleAudioAssetSelected(asset)
                            },
                            { error: Throwable ->
                                handleAudioAssetSelected(null)
                                ToastMessageManager.instance.showMessage(
                                    context,
                                    view,
                                    ToastMessageBuilderHelper.errorMessageBuilder
                                        .setTitle(error.getLocalizedMessage(context))
                                )
                            }
                        )

                    onCreateCompositeDisposable?.add(disposable)
                }

                adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
            }
        }

        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(
            activity, this
        )

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is step 0 of the parent's stepper.
        stepperCallbacks?.let {
            it.showStepper()
            it.setCurrentStep(0)
        }
        fragmentContainer?.setBackgroundResource(com.galvoto.global.R.color.appFill01BackgroundColor)
        // The three observers are attached each time a view is created.
        addSelectFileObserver()
        addDeleteAssetObserver()
        addSaveAssetObserver()
    }

    /**
     * Create branch example: newInstance(asset) leaves scanAsset null, so createScanAsset runs; on
     * success the new ScanAsset is stored and loadForm uses the Asset from the arguments. Errors
     * in either branch only show a toast and the form is not built.
     */
    override fun requestFormData() {
        val disposable = if (scanAsset == null) {
            rightsScanStore.createScanAsset()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { asset: ScanAsset ->
                        scanAsset = asset
                        loadForm()
                    },
                    { error: Throwable ->
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                .setTitle(error.getLocalizedMessage(context))
                        )
                    }
                )
        } else {
            // isEditForm is set before the resource check, so a ScanAsset without a resource
            // returns here with edit mode on, no request made and no disposable added.
            isEditForm = true
            val resource = scanAsset?.resource ?: return

            filesStore.getAudio(resource)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { asset: Asset ->
                        audioAsset = asset
                        loadForm()
                    },
                    { error: Throwable ->
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                .setTitle(error.getLocalizedMessage(context))
                        )
                    }
                )
        }

        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Keys are label resource ids; the same ids serve as upload request codes and as lookup keys
     * for getFieldHolder and getGenericFieldHolder, so changing one breaks those lookups.
     * linkedMapOf keeps the fields in insertion order when handed to handleNewFormData.
     */
    private fun loadForm() {
        val data = linkedMapOf<Int, FormField<*>>()
        val asset = audioAsset ?: return
        val form = newAssetCallbacks?.assetForm ?: return

        // In create mode the title is always the file title; in edit mode the scan title is used
        // and the file title is only a fallback when it is null.
        val title = if (isEditForm) scanAsset?.title else null
        form.loadData(
            context = context,
            artworkButtonTitleRes = if (isEditForm) R.string.lb_edit_artwork else R.string.lb_add_artwork,
            imageFileType = FileType.IMAGE,
            assetTitle = title ?: asset.file.title,
            date = scanAsset?.productionDate ?: asset.file.createdDate,
            asset = audioAsset,
            avatar = scanAsset?.avatar
        )

        data[R.string.lb_basic_information] = FormField.StepSectionField(form.stepSectionField)
        data[R.string.lb_cover_art] =
            FilesFormField.CoverUploadField(
                form.thumbnailArtworkForm,
                ::onOpenFilesSheet
            )
        data[R.string.lb_audio_file] =
            FilesFormField.UploadFileField(dataUploadFileForm = form.audioFileForm, onContainerClick = ::onUploadClick)
        data[R.string.lb_asset_title] = FormField.InputField(
            form.assetTitleInputForm,
            { newTitle ->
                form.title = newTitle
                true
            }
        )
        data[R.string.lb_production_date] = FormField.DatePickerField(
            form.productionDateForm,
            ::updateData,
            fragmentManager = parentFragmentManager
        )
        data[R.string.lb_next_step] =
            FormField.ConfirmField(form.nextStepButtonForm, ::onNextStepClick)

        handleNewFormData(data)
    }

    @VisibleForTesting
    internal fun onUploadClick(settings: FileSettings) {
        if (settings.showPreviousUploadedFiles) {
            mainCallbacks?.showBottomSheet(
                SelectFileSheetFragment.newInstance(settings)
            )
        } else {
            settings.pickPictureOrFile(activity)
        }
    }

    /**
     * showPaymentScreen defaults to true; only an explicit true pushes the payment screen, so
     * false or null both take the emit-and-pop branch.
     */
    private fun saveAsset(
        assetInput: RmAssetInput,
        loadingButtonView: LoadingButtonView? = null,
        showPaymentScreen: Boolean? = true
    ) {
        val currentScanAsset = scanAsset ?: return

        val disposable: Disposable = rightsScanStore.updateScanAsset(
            currentScanAsset.id,
            assetInput
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { newScanAsset: ScanAsset ->

                    newAssetCallbacks?.apply {
                        // The parent's scan asset list is cleared and refilled with just the
                        // updated asset returned by the store.
                        clearScanAssetList()
                        addScanAsset(newScanAsset)
                    }
                    if (showPaymentScreen == true) {
                        navigationCallbacks?.pushFragment(
                            RsPaymentFragment.newInstance()
                        )
                    } else {
                        // The exit-dialog path announces the updated id and leaves the flow
                        // instead of moving to payment.
                        RightsScanNavDialogFragment.onUpdateAsset.onNext(newScanAsset.id)
                        navigationCallbacks?.popFragment()
                    }
                },

                { error: Throwable ->
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(error.getLocalizedMessage(context))
                    )
                    // Only the next-step path passes a button, so only it gets its loading state
                    // reset on failure.
                    loadingButtonView?.hideLoading()
                }
            )
        onCreateViewCompositeDisposable?.add(disposable)
    }

    @VisibleForTesting
    internal fun onNextStepClick(loadingButtonView: LoadingButtonView?) {

        loadingButtonView?.showLoading()

        val form = newAssetCallbacks?.assetForm ?: return
        if (form.missingRequiredFields() > 0) {
            ToastMessageManager.instance.showMessage(
                context,
                view,
                ToastMessageBuilderHelper.errorMessageBuilder
                    .setTitle(R.string.txt_missing_fields)
            )
            loadingButtonView?.hideLoading()
            return
        }

        saveAsset(form.getRmAssetInput(), loadingButtonView)
    }

    private fun addSelectFileObserver() {
        val disposable =
            SelectFileSheetFragment.onAssetSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pair: Pair<Int, Asset> ->
                    val labelRes = pair.first
                    // pair.first is the label id of the field that opened the sheet; labels other
                    // than audio and cover are ignored.
                    if (labelRes == R.string.lb_audio_file) {
                        handleAudioAssetSelected(pair.second)
                    } else if (labelRes == R.string.lb_cover_art) {
                        handleImageAssetSelected(pair.second)
                    }
                }

        onCreateViewCompositeDisposable?.add(disposable)
    }

    @VisibleForTesting
    internal fun onOpenFilesSheet(settings: FileSettings) {
        mainCallbacks?.showBottomSheet(
            SelectFileSheetFragment.newInstance(settings)
        )
    }

    @VisibleForTesting
    internal fun updateData(data: DataDatePickerForm) {
        val form = newAssetCallbacks?.assetForm ?: return
        form.updateProductionDate(data.dataDateSelectorForm.currentDate)
    }

    @VisibleForTesting
    internal fun handleAudioAssetSelected(asset: Asset?) {
        val holder = fieldsMap.getFieldHolder<UploadFileHolder>(R.string.lb_audio_file) ?: return
        val nameInputHolder =
            fieldsMap.getFieldHolder<InputFieldHolder>(R.string.lb_asset_title) ?: return
        val dateInputHolder =
            fieldsMap.getFieldHolder<DatePickerHolder>(R.string.lb_production_date) ?: return
        val form: RsAssetForm = newAssetCallbacks?.assetForm ?: return

        asset?.let {
            audioAsset = it

            form.updateTitle(it.file.name)
            form.updateResource(it.id)

            holder.model.asset = it
            // Shows form.title as it stands after updateTitle, keeping the row and the input field
            // in step with the form.
            holder.model.title.setLabelValue(form.title)
            holder.model.subtitle.setLabelValue(it.file.name)

            nameInputHolder.model.dataInputEditForm.value = form.title
            dateInputHolder.dataDatePickerForm.dataDateSelectorForm.currentDate =
                it.file.createdDate
        }

        // Cleared in both cases so the row stops showing upload progress.
        holder.model.futureAsset = null

        // Android runs this block at once when already on the UI thread, otherwise it is posted
        // there.
        activity?.runOnUiThread { // Update recycler view
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(nameInputHolder))
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(dateInputHolder))
        }
    }

    @VisibleForTesting
    internal fun handleImageAssetSelected(asset: Asset) {
        val holder = fieldsMap.getFieldHolder<CoverUploadHolder>(R.string.lb_cover_art) ?: return
        val form: RsAssetForm = newAssetCallbacks?.assetForm ?: return

        holder.model.apply {
            buttonLabel.setLabelValue(R.string.lb_edit_artwork)
            updateAsset(asset)
        }

        form.updateThumbnailReference(asset.id)

        adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
    }

    private fun addDeleteAssetObserver() {
        val disposable: Disposable = RsAssetExitFormDialogFragment.onDeleteAsset
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleDeleteAsset() }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addSaveAssetObserver() {
        // A save from the exit dialog skips the payment screen and passes no loading button.
        val disposable: Disposable = RsAssetExitFormDialogFragment.onSaveAsset
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val form: RsAssetForm = newAssetCallbacks?.assetForm ?: return@subscribe

                val assetInput = form.getRmAssetInput()
                saveAsset(assetInput, showPaymentScreen = false)
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun handleDeleteAsset() {
        // Without a current ScanAsset nothing is deleted and the exit event is ignored.
        val currentScanAsset: ScanAsset = scanAsset ?: return

        val disposable: Disposable = rightsScanStore.deleteScanAsset(currentScanAsset.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // On success an update event is emitted and the fragment is popped; on failure
                    // only a toast is shown and the fragment stays.
                    RightsScanNavDialogFragment.onUpdateAsset.onNext("")
                    navigationCallbacks?.popFragment()
                },
                {
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(it.getLocalizedMessage(context))
                    )
                }
            )
        onCreateViewCompositeDisposable?.add(disposable)
    }
}
