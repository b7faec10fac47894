/*
 * Shows a form for creating or editing a Rights Scan URL asset as the first step of a stepper
 * hosted by the parent fragment. If no asset is passed in, requestFormData first creates one
 * through RightsScanStore and then builds the fields. The field values are kept in the parent's
 * assetForm, reached through RsAssetCallbacks. Broadcast receivers and the file sheet feed
 * uploaded cover images into the cover field. The next-step button and the exit dialog's save and
 * delete events send the asset to the store, then move on to payment or back out.
 */
package com.galvoto.beatid.assets.create

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.FileType
import com.galvoto.beatid.assets.models.RsAssetCallbacks
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.beatid.assets.store.RightsScanStore
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.forms.FilesFormField
import com.galvoto.files.forms.holders.CoverUploadHolder
import com.galvoto.files.services.FileManager
import com.galvoto.files.sheets.SelectFileSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.translations.R
import com.galvoto.type.RmAssetInput
import com.galvoto.views.components.LoadingButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Rights Scan new URL asset form
 **/

class NewUrlFragment : FormFragment() {

    override val propertyName = NAME
    override val tagName = TAG
    override val formType = FormType.FILL
    /**
     * With this set, the data comes from the requestFormData override below rather than being
     * ready at once.
     */
    override val hasLoadableFormData = true

    /**
     * Stays null until it comes from the arguments or is created by requestFormData; saveAsset and
     * handleDeleteAsset do nothing while it is null.
     */
    private var scanAsset: ScanAsset? = null
    /**
     * Both callbacks come from safe casts of parentFragment, so they are null when the parent does
     * not implement the interface, and every use is null-guarded.
     */
    private var newAssetCallbacks: RsAssetCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null
    private var rightsScanStore: RightsScanStore = RightsScanStore()

    companion object {
        const val TAG = "RS_NEW_URL_FRAG"
        private const val NAME = "RightsScanNewAssetSheet"
        private const val KEY_ASSET = "ASSET_KEY"

        fun newInstance(): NewUrlFragment {
            return NewUrlFragment()
        }

        // Puts the asset in the arguments; loadForm checks for KEY_ASSET to choose the edit title
        // instead of the add title.
        fun newInstance(scanAsset: ScanAsset): NewUrlFragment {
            val args = Bundle()
            args.putParcelable(KEY_ASSET, scanAsset)
            val newAssetFragment = NewUrlFragment()
            newAssetFragment.arguments = args

            return newAssetFragment
        }
    }

    /**
     * The three receivers are assigned before super.onCreate is called, and the callbacks and
     * asset are read from the parent and arguments first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        stepperCallbacks = parentFragment as? StepperCallbacks
        newAssetCallbacks = parentFragment as? RsAssetCallbacks
        scanAsset = arguments?.getParcelable(KEY_ASSET)
        // Upload progress for a field position: if no holder exists at that position the event is
        // dropped, otherwise the holder's future asset is updated and its row redrawn.
        fileUploadBroadcastReceiver = FileUploadBroadcastReceiver(activity, this) { fileID, position, name, _, progress, assetState, asset ->
            val fieldHolder = fieldsMap.getFieldHolder(position) as CoverUploadHolder?
                ?: return@FileUploadBroadcastReceiver

            fieldHolder.model.updateFutureAsset(fileID, name, assetState, progress, asset)
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldHolder))
        }

        preparingFileUploadBroadcastReceiver =
            PreparingFileUploadBroadcastReceiver(activity, this) { position, futureID, fileName ->
                val fieldHolder = fieldsMap.getFieldHolder(position) as CoverUploadHolder?
                    ?: return@PreparingFileUploadBroadcastReceiver

                // A null future id means there is nothing to wait for, so the field is not marked
                // as preparing.
                if (futureID == null)
                    return@PreparingFileUploadBroadcastReceiver

                fieldHolder.model.isFutureAssetPreparing = true

                // Waits up to 120 seconds for the prepared image asset. On success it is applied
                // like a file picked from the sheet. On an error or timeout the preparing flag and
                // future asset are cleared and a toast shows the message.
                onCreateCompositeDisposable?.add(FileManager.onImageAssetUpdate(futureID)
                    .observeOn(AndroidSchedulers.mainThread())
                    .timeout(120, TimeUnit.SECONDS)
                    .subscribe({ asset ->
                        Log.d("RS_NEW_ASSET_FRAG", "Asset Done ID: ${asset.id}")
                        handleImageAssetSelected(asset)
                    }, { error ->
                        fieldHolder.model.isFutureAssetPreparing = false
                        fieldHolder.model.futureAsset = null
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldHolder))
                        ToastMessageManager.getInstance().showMessage(context, view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                .setTitle(error.getLocalizedMessage(context)))
                    }))

                // Runs right away, before the asynchronous result, so the row shows its preparing
                // state while waiting.
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldHolder))
            }

        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stepperCallbacks?.let {
            it.showStepper()
            // This form is always step 0 of the parent's stepper.
            it.setCurrentStep(0)
        }

        fragmentContainer?.setBackgroundResource(com.galvoto.global.R.color.appFill01BackgroundColor)

        // Events
        addSelectFileObserver()
        addDeleteAssetObserver()
        addSaveAssetObserver()
    }

    /**
     * With no asset, one is created remotely first and loadForm runs only on success; if creation
     * fails, only a toast is shown and the form is never built.
     */
    override fun requestFormData() {
        if (scanAsset == null) {
            onCreateCompositeDisposable?.add(
                rightsScanStore.createScanAsset()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ scanAsset ->
                        this.scanAsset = scanAsset
                        loadForm()
                    }, { error ->
                        ToastMessageManager.getInstance().showMessage(context, view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                .setTitle(error.getLocalizedMessage(context)))
                    })
            )
        } else {
            loadForm()
        }
    }

    /**
     * The field order comes from the insertion order of linkedMapOf. The string resource ids used
     * as keys also serve as lookup keys later, such as lb_cover_art in handleImageAssetSelected.
     * Nothing is built without the parent's assetForm.
     */
    private fun loadForm() {
        // Setup Fields
        val fieldsMap = linkedMapOf<Int, FormField<*>>()
        val assetForm = newAssetCallbacks?.assetForm ?: return
        // An asset created by requestFormData still gets lb_add_artwork, because KEY_ASSET appears
        // only when newInstance(scanAsset) was used.
        val formTitleRes = if (arguments?.containsKey(KEY_ASSET) != true) R.string.lb_add_artwork else R.string.lb_edit_artwork

        // A missing asset or field falls back to an empty title and the current date.
        assetForm.loadData(context, formTitleRes, FileType.IMAGE, scanAsset?.title ?: "",
            scanAsset?.productionDate ?: Date(), true, false, null, scanAsset?.avatar,
            scanAsset?.resource)

        fieldsMap[R.string.lb_basic_information] = FormField.StepSectionField(assetForm.stepSectionField)
        fieldsMap[R.string.lb_cover_art] =
            FilesFormField.CoverUploadField(assetForm.thumbnailArtworkForm, this::onOpenFilesSheet)
        fieldsMap[R.string.lb_url] =
            FormField.InputField(assetForm.urlInputForm, this::onTypeUrlChanged)
        fieldsMap[R.string.lb_asset_title] =
            FormField.InputField(assetForm.assetTitleInputForm, this::onTypeTitleChanged)
        fieldsMap[R.string.lb_production_date] =
            FormField.DatePickerField(assetForm.productionDateForm, this::updateDate, false,
                parentFragmentManager)
        fieldsMap[R.string.lb_next_step] =
            FormField.ConfirmField(assetForm.nextStepButtonForm, this::onNextStepClick)

        handleNewFormData(fieldsMap)
    }

    /**
     * Sends the form input for the current asset's id. On success the result replaces the
     * callback's list. It then either pushes the payment screen or, when shouldPaymentScreen is
     * false, announces the updated id and pops. On failure the error is toasted and the button's
     * loading state is cleared.
     */
    private fun saveAsset(rmAssetInput: RmAssetInput, loadingButtonView: LoadingButtonView? = null,
                          shouldPaymentScreen: Boolean = true) {
        val scanAsset = scanAsset ?: return

        onCreateViewCompositeDisposable?.add(
            rightsScanStore.updateScanAsset(scanAsset.id, rmAssetInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    newAssetCallbacks?.let {
                        // Clearing before adding leaves the list holding only this saved asset.
                        it.clearScanAssetList()
                        it.addScanAsset(result)
                    }

                    if (shouldPaymentScreen) {
                        navigationCallbacks?.pushFragment(RsPaymentFragment.newInstance())
                    } else {
                        RightsScanNavDialogFragment.onUpdateAsset.onNext(result.id)
                        navigationCallbacks?.popFragment()
                    }
                }, { error ->
                    ToastMessageManager.getInstance().showMessage(context, view,
                        ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(error.getLocalizedMessage(context)))
                    loadingButtonView?.hideLoading()
                })
        )
    }

    /**
     * Writes the URL into the form's resource field and always returns true.
     */
    internal fun onTypeUrlChanged(value: String) : Boolean {
        val form = newAssetCallbacks?.assetForm
        form?.resource = value

        return true
    }

    /**
     * Writes the title into the form and always returns true.
     */
    internal fun onTypeTitleChanged(value: String) : Boolean {
        val form = newAssetCallbacks?.assetForm
        form?.title = value

        return true
    }

    /**
     * The button shows loading before checking the form. With one or more missing required fields,
     * a toast appears, loading stops, and nothing is saved.
     */
    internal fun onNextStepClick(loadingButtonView: LoadingButtonView?) {
        loadingButtonView?.showLoading()

        val form = newAssetCallbacks?.assetForm ?: return

        if (form.missingRequiredFields() > 0) {
            ToastMessageManager.getInstance().showMessage(context, view,
                ToastMessageBuilderHelper.errorMessageBuilder
                    .setTitle(R.string.txt_missing_fields))
            loadingButtonView?.hideLoading()
            return
        }

        // Uses the default shouldPaymentScreen of true, so a successful save goes on to the
        // payment screen.
        saveAsset(form.getRmAssetInput(), loadingButtonView)
    }

    /**
     * Shared by the file sheet observer and the preparing receiver. It relabels the cover button
     * to edit, stores the asset in the field model, points the form's thumbnail at the asset id,
     * and redraws that row.
     */
    internal fun handleImageAssetSelected(asset: Asset) {
        val coverUploadField = fieldsMap
            .getFieldHolder(R.string.lb_cover_art) as CoverUploadHolder? ?: return
        val assetForm = newAssetCallbacks?.assetForm ?: return

        coverUploadField.model.buttonLabel.labelValue = R.string.lb_edit_artwork
        coverUploadField.model.updateAsset(asset)
        assetForm.updateThumbnailReference(asset.id)
        adapter.notifyItemChanged(adapter.getGlobalPositionOf(coverUploadField))
    }

    internal fun onOpenFilesSheet(fileSettings: FileSettings) {
        mainCallbacks?.showBottomSheet(SelectFileSheetFragment.newInstance(fileSettings))
    }

    /**
     * The sheet's events carry a field key with the asset, and only events keyed to lb_cover_art
     * are handled here.
     */
    private fun addSelectFileObserver() {
        onCreateViewCompositeDisposable?.add(
            SelectFileSheetFragment.onAssetSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ asset ->
                    if (asset.first == R.string.lb_cover_art) {
                        handleImageAssetSelected(asset.second)
                    }
                })
        )
    }

    /**
     * The exit dialog's delete event removes the current asset.
     */
    private fun addDeleteAssetObserver() {
        onCreateViewCompositeDisposable?.add(
            RsAssetExitFormDialogFragment.onDeleteAsset
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleDeleteAsset() })
        )
    }

    /**
     * The exit dialog's save event saves without the payment screen, so the fragment pops after
     * announcing the update.
     */
    private fun addSaveAssetObserver() {
        onCreateViewCompositeDisposable?.add(
            RsAssetExitFormDialogFragment.onSaveAsset
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val assetForm = newAssetCallbacks?.assetForm ?: return@subscribe
                    saveAsset(assetForm.getRmAssetInput(), shouldPaymentScreen = false)
                })
        )
    }

    /**
     * After a successful delete, it emits on onUpdateAsset and pops; a failure only shows a toast.
     */
    private fun handleDeleteAsset() {
        val scanAsset = scanAsset ?: return

        onCreateViewCompositeDisposable?.add(
            rightsScanStore.deleteScanAsset(scanAsset.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    RightsScanNavDialogFragment.onUpdateAsset.onNext("")
                    navigationCallbacks?.popFragment()
                }, { error ->
                    ToastMessageManager.getInstance().showMessage(context, view,
                        ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(error.getLocalizedMessage(context)))
                })
        )
    }

    /**
     * Passes the picker's current date to the form's production date.
     */
    internal fun updateDate(dataDatePickerForm: DataDatePickerForm) {
        val form = newAssetCallbacks?.assetForm ?: return
        form.updateProductionDate(dataDatePickerForm.dataDateSelectorForm.currentDate)
    }
}
