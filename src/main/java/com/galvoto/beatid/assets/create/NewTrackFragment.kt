/*
 * Drives one step of a stepper that creates or edits a scan asset for a track, built on the parent
 * fragment's shared asset form. The arguments carry either a track, for a new asset, or an
 * existing scan asset, for editing. requestFormData then either creates a scan asset or fetches
 * the asset's track, and loadForm builds the fields. Track picks, cover art picks and date picks
 * write into the parent's asset form and redraw the matching row. Saving sends that form to
 * updateScanAsset; exit-dialog events can also save without payment or delete the asset.
 */
package com.galvoto.beatid.assets.create

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.FileType
import com.galvoto.beatid.assets.models.RsAssetCallbacks
import com.galvoto.beatid.assets.models.RsTrack
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.beatid.assets.store.RightsScanStore
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.forms.FilesFormField
import com.galvoto.files.forms.holders.CoverUploadHolder
import com.galvoto.files.forms.holders.UploadFileHolder
import com.galvoto.files.services.FileManager
import com.galvoto.files.sheets.SelectFileSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.dateselectors.DatePickerHolder
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.images.FutureAsset
import com.galvoto.translations.R
import com.galvoto.type.RmAssetInput
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Form step that fills the parent's assetForm; the parent is expected to implement
 * StepperCallbacks and RsAssetCallbacks.
 */
class NewTrackFragment : FormFragment() {
    /**
     * Null when the parent does not implement StepperCallbacks, and then the stepper calls in
     * onViewCreated are skipped.
     */
    private var stepperCallbacks: StepperCallbacks? = null
    /**
     * Null when the parent does not implement RsAssetCallbacks; loadForm, saves, date picks and
     * track picks all do nothing without it.
     */
    private var newAssetCallbacks: RsAssetCallbacks? = null

    /**
     * Comes from the arguments for a new asset, is replaced by the fetched track in edit mode, and
     * is replaced again by each track picked in FindRsTrackFragment.
     */
    private var track: RsTrack? = null
    /**
     * Null means the create path in requestFormData; after a successful create it holds the new
     * asset, which saveAsset and handleDeleteAsset need.
     */
    private var scanAsset: ScanAsset? = null
    /**
     * Set to true only in requestFormData's edit branch; loadForm reads it to choose the title,
     * artwork and button label.
     */
    private var isEditForm = false

    override val tagName = TAG
    override val propertyName = NAME
    override val formType = FormType.FILL
    override val hasLoadableFormData = true
    private var rightsScanStore = RightsScanStore()


    override fun onCreate(savedInstanceState: Bundle?) {
        stepperCallbacks = parentFragment as? StepperCallbacks
        newAssetCallbacks = parentFragment as? RsAssetCallbacks

        track = arguments?.getParcelable(KEY_TRACK)
        scanAsset = arguments?.getParcelable(KEY_ASSET)
        // Upload progress events carry the field's title resource; the safe cast skips any holder
        // that is not a CoverUploadHolder, so only cover art rows are updated.
        fileUploadBroadcastReceiver =
            FileUploadBroadcastReceiver(activity, this) { fileId: String, titleRes: Int, filename: String, uri: Uri?, progress: Double, state: FutureAsset.State, message: String? ->
                (fieldsMap.getFieldHolder(titleRes) as? CoverUploadHolder)?.apply {
                    model.updateFutureAsset(fileId, filename, state, progress, message)
                    // Redraws only this holder's row so the new progress and state show.
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
                }
            }
        preparingFileUploadBroadcastReceiver =
            PreparingFileUploadBroadcastReceiver(
                activity,
                this
            ) { titleRes: Int, assetId: String?, filename: String? ->
                (fieldsMap.getFieldHolder(titleRes) as? CoverUploadHolder)?.apply {
                    // Waits for the prepared image asset and applies it as cover art
                    assetId?.let {
                        // Marks the cover row as preparing until the image asset update arrives or
                        // the wait fails.
                        model.isFutureAssetPreparing = true
                        // Waits for the asset prepared from assetId; if no update arrives within
                        // 120 seconds, the timeout sends the stream to the error branch.
                        val disposable = FileManager.onImageAssetUpdate(it)
                            .observeOn(AndroidSchedulers.mainThread())
                            .timeout(120, TimeUnit.SECONDS)
                            .subscribe({ asset: Asset ->
                                Log.d("RS_NEW_ASSET_FRAG", "Asset Done ID: ${asset.id}")
                                // Success goes through the same path as a pick from the file
                                // sheet, which finds the cover holder again by lb_cover_art.
                                handleImageAssetSelected(asset)
                            }, {
                                // On failure or timeout, the preparing flag and future asset are
                                // cleared so the row no longer shows a pending upload.
                                model.isFutureAssetPreparing = false
                                model.futureAsset = null
                                adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
                                ToastMessageManager.instance.showMessage(
                                    context,
                                    view,
                                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                                )
                            })
                        // If onCreateCompositeDisposable is null, the safe call skips the add and
                        // the subscription is not tracked.
                        onCreateCompositeDisposable?.add(disposable)
                        // Redraws the row at once so the preparing flag is visible before the
                        // asset arrives.
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
                    }
                }
            }
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)
        // Unlike the other observers, the track-pick observer is set up in onCreate and kept in
        // the onCreate composite.
        addNewTrackSelectedObserver()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stepperCallbacks?.apply {
            showStepper()
            // This fragment is the first step, index 0.
            setCurrentStep(0)
        }

        fragmentContainer?.setBackgroundResource(com.galvoto.global.R.color.appFill01BackgroundColor)
        // These three observers subscribe to streams on other fragments and are kept in the
        // view-scoped composite.
        addSelectFileObserver()
        addDeleteAssetObserver()
        addSaveAssetObserver()
    }

    /**
     * Two cases. newInstance(track) leaves scanAsset null, so a scan asset is created and the
     * track from the arguments is shown. newInstance(scanAsset) sets edit mode, and the track is
     * fetched by the asset's resource.
     */
    override fun requestFormData() {
        if (scanAsset == null) {
            val disposable = rightsScanStore
                .createScanAsset()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    scanAsset = it
                    // loadForm runs only after the scan asset exists, so later saves have an id to
                    // update.
                    loadForm()
                }, {
                    // On failure only a toast is shown; no fields are loaded.
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                })
            onCreateCompositeDisposable?.add(disposable)
        } else {
            isEditForm = true
            // If the asset has no resource, nothing loads and no error is shown.
            scanAsset?.resource?.let {
                val disposable = rightsScanStore
                    .getRsTrack(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The fetched track replaces any track from the arguments before the form
                        // is built.
                        track = it
                        loadForm()
                    }, {
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                        )
                    })
                onCreateCompositeDisposable?.add(disposable)
            }
        }
    }

    /**
     * Builds fields only when both track and the parent's assetForm are present; otherwise
     * handleNewFormData is never called.
     */
    private fun loadForm() {
        // LinkedHashMap keeps insertion order, so the fields reach handleNewFormData in the order
        // they are added below.
        val formItems = LinkedHashMap<Int, FormField<*>>()

        track?.let { track ->
            newAssetCallbacks?.assetForm?.let { newAssetForm ->
                val productionDate = scanAsset?.productionDate ?: track.date ?: Date()
                val titleRes =
                    if (isEditForm) R.string.lb_edit_artwork else R.string.lb_add_artwork
                val title = if (isEditForm) scanAsset?.title else null
                // In edit mode the scan asset's title and avatar are used; a null title still
                // falls back to track.title. In new mode, the track's artwork is used.
                val artwork = if (isEditForm) scanAsset?.avatar else track.artwork

                newAssetForm.loadData(
                    context = context,
                    artworkButtonTitleRes = titleRes,
                    imageFileType = FileType.IMAGE,
                    assetTitle = title ?: track.title,
                    date = productionDate,
                    asset = track.getAsset(context),
                    avatar = artwork
                )
                // The form's resource is set to the track id, which is also what handleNewTrack
                // sets on a new pick.
                newAssetForm.resource = track.id


                // The string resource keys are also the lookup keys for getFieldHolder elsewhere
                // in this class, so changing one breaks those lookups.
                formItems[R.string.lb_basic_information] = FormField.StepSectionField(
                    newAssetForm.stepSectionField
                )

                formItems[R.string.lb_cover_art] = FilesFormField.CoverUploadField(
                    newAssetForm.thumbnailArtworkForm,
                    onActionClicked = this::onOpenFilesSheet
                )

                formItems[R.string.lb_audio_file] =
                    FilesFormField.UploadFileField(
                        dataUploadFileForm = newAssetForm.audioFileForm,
                        onContainerClick = this::onUploadClick
                    )

                // Each typed value is copied into the form's title, and returning true accepts the
                // input.
                formItems[R.string.lb_asset_title] =
                    FormField.InputField(
                        dataInputForm = newAssetForm.assetTitleInputForm,
                        onTypeCheck = {
                            newAssetForm.title = it
                            true
                        }
                    )

                formItems[R.string.lb_production_date] = FormField.DatePickerField(
                    dataDatePickerForm = newAssetForm.productionDateForm,
                    onClick = this::showDatePicker,
                    fragmentManager = parentFragmentManager
                )

                formItems[R.string.lb_next_step] = FormField.ConfirmField(
                    dataButtonForm = newAssetForm.nextStepButtonForm,
                    action = this::onNextStepClick
                )

                handleNewFormData(formItems)
            }
        }
    }


    /**
     * The form argument is ignored; the picked track comes back through
     * FindRsTrackFragment.onRsTrackSelected to handleNewTrack.
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun onUploadClick(form: FileSettings) {
        navigationCallbacks?.pushFragment(
            FindRsTrackFragment.newInstance(
                false
            )
        )
    }

    /**
     * Sends the input to updateScanAsset for the current scan asset, and does nothing if there is
     * none.
     */
    private fun saveAsset(
        assetInput: RmAssetInput,
        buttonView: LoadingButtonView? = null,
        showPaymentScreen: Boolean? = true
    ) {
        scanAsset?.let { scanAsset ->
            val disposable = rightsScanStore
                .updateScanAsset(assetId = scanAsset.id, assetInput = assetInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    newAssetCallbacks?.apply {
                        // The parent's list is cleared first, so after a save it holds only the
                        // updated asset.
                        clearScanAssetList()
                        addScanAsset(it)
                    }

                    // The default, true, goes on to the payment screen; false, used by the
                    // exit-dialog save, reports the id and leaves this fragment.
                    if (showPaymentScreen == true) {
                        navigationCallbacks?.pushFragment(
                            RsPaymentFragment.newInstance()
                        )
                    } else {
                        RightsScanNavDialogFragment.onUpdateAsset.onNext(it.id)
                        navigationCallbacks?.popFragment()
                    }
                }) {
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )

                    // The button is reset only on failure, because success navigates away.
                    buttonView?.hideLoading()
                }

            // Unlike the onCreate work, saves are tied to the view-scoped composite.
            onCreateViewCompositeDisposable?.add(disposable)
        }
    }

    /**
     * Copies the date chosen in the picker into the shared asset form.
     */
    internal fun showDatePicker(datePickerForm: DataDatePickerForm) {
        newAssetCallbacks?.assetForm?.let {
            it.updateProductionDate(datePickerForm.dataDateSelectorForm.currentDate)
        }
    }

    internal fun onNextStepClick(confirmButton: LoadingButtonView?) {
        // The spinner starts before the save, and saveAsset stops it if the save fails.
        confirmButton?.showLoading()
        newAssetCallbacks?.assetForm?.let { newAssetForm ->

            saveAsset(newAssetForm.getRmAssetInput(), confirmButton)
        }
    }


    /**
     * The holder is cast with "as", not "as?", so a holder of another type under lb_cover_art
     * throws ClassCastException, while a missing holder is skipped.
     */
    internal fun handleImageAssetSelected(asset: Asset) {
        (fieldsMap.getFieldHolder(
            R.string.lb_cover_art
        ) as CoverUploadHolder?)?.apply {
            newAssetCallbacks?.assetForm?.let { newAssetForm ->
                model.apply {
                    // After an image is chosen, the button label switches to the edit wording.
                    buttonLabel.setLabelValue(R.string.lb_edit_artwork)
                    updateAsset(asset)
                }
                // Only the asset id is stored in the form as the thumbnail reference.
                newAssetForm.updateThumbnailReference(asset.id)
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
            }
        }
    }

    internal fun onOpenFilesSheet(model: FileSettings) {
        // The sheet gets this field's settings; its result comes back through onAssetSelected.
        mainCallbacks?.showBottomSheet(
            SelectFileSheetFragment.newInstance(
                fileSettings = model
            )
        )
    }




    private fun addSelectFileObserver() {
        val disposable = SelectFileSheetFragment.onAssetSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (formTitle, asset) ->
                when (formTitle) {
                    R.string.lb_cover_art -> {
                        handleImageAssetSelected(asset)
                    }
                }
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addDeleteAssetObserver() {
        val disposable = RsAssetExitFormDialogFragment.onDeleteAsset
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Confirming delete in the exit dialog deletes the current scan asset.
                handleDeleteAsset()
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addSaveAssetObserver() {
        val disposable = RsAssetExitFormDialogFragment.onSaveAsset
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                newAssetCallbacks?.assetForm?.let { newAssetForm ->

                    val assetInput = newAssetForm.getRmAssetInput()
                    // Saving from the exit dialog skips the payment screen.
                    saveAsset(assetInput, showPaymentScreen = false)
                }
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Deletes the current scan asset, then tells onUpdateAsset listeners and pops this fragment;
     * on failure it only shows a toast.
     */
    private fun handleDeleteAsset() {
        scanAsset?.let { scanAsset ->
            val disposable = rightsScanStore
                .deleteScanAsset(assetId = scanAsset.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    RightsScanNavDialogFragment.onUpdateAsset.onNext("")

                    navigationCallbacks?.popFragment()
                }) {
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )

                }

            onCreateViewCompositeDisposable?.add(disposable)
        }
    }

    private fun addNewTrackSelectedObserver() {
        val disposable = FindRsTrackFragment.onRsTrackSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The track field is replaced even if handleNewTrack then finds a holder missing
                // and updates nothing.
                track = it
                handleNewTrack(it)
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Needs the audio, title and date holders all present. The form is updated first, and the
     * holders then read their values back from it, so both stay in step.
     */
    private fun handleNewTrack(track: RsTrack) {
        newAssetCallbacks?.assetForm?.let { newAssetForm ->

            (fieldsMap.getFieldHolder(R.string.lb_audio_file) as UploadFileHolder?)?.let { fileHolder ->
                (fieldsMap.getFieldHolder(R.string.lb_asset_title) as InputFieldHolder?)?.let { inputHolder ->
                    (fieldsMap.getFieldHolder(R.string.lb_production_date) as DatePickerHolder?)?.let { datePickerHolder ->

                        newAssetForm.updateTitle(track.title)
                        newAssetForm.updateResource(track.id)
                        newAssetForm.updateProductionDate(track.date)


                        // The audio row shows the new track's asset and the form's title.
                        fileHolder.model.asset = track.getAsset(context)
                        fileHolder.model.title.setLabelValue(newAssetForm.title)
                        inputHolder.model.dataInputEditForm.value = newAssetForm.title
                        datePickerHolder.dataDatePickerForm.dataDateSelectorForm.currentDate =
                            newAssetForm.productionDate


                        // Each of the three changed rows is redrawn on its own.
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(fileHolder))
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(inputHolder))
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(datePickerHolder))
                    }
                }
            }
        }
    }


    companion object {
        private const val NAME = "RightsScanNewAssetSheet"
        const val TAG = "RS_NEW_TRACK_FRAG"

        private const val KEY_TRACK = "TRACK_KEY"
        private const val KEY_ASSET = "ASSET_KEY"

        /**
         * For a new asset: only KEY_TRACK is set, so requestFormData takes the create path.
         */
        fun newInstance(rmTrack: RsTrack): NewTrackFragment {
            val frag =
                NewTrackFragment()

            val bundle = Bundle()
            bundle.putParcelable(KEY_TRACK, rmTrack)
            frag.arguments = bundle

            return frag
        }

        /**
         * For editing: only KEY_ASSET is set, so requestFormData fetches the track and turns on
         * edit mode.
         */
        fun newInstance(
            scanAsset: ScanAsset
        ): NewTrackFragment {
            val frag =
                NewTrackFragment()

            val bundle = Bundle()
            bundle.putParcelable(KEY_ASSET, scanAsset)
            frag.arguments = bundle

            return frag
        }
    }
}
