/*
 * Builds a two-field form dialog that uploads an image as a photo, lets the user edit its caption,
 * and then sends the caption update. The cover field opens a file sheet, and an asset from that
 * sheet or from the socket asset stream goes through startUploadProcess to uploadPhoto. The upload
 * reply fills the shared params with the new photo id and a caption. The top action then sends
 * params through updatePhoto, emits onPhotoUploaded and dismisses the dialog. Broadcast receivers
 * created in onCreate redraw the cover row as file progress arrives, and the Rx subscriptions are
 * registered in onViewCreated.
 */
package com.galvoto.studio.photos.dialogs

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.Menu
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.FileType
import com.galvoto.api.content.ContentRequestsV2
import com.galvoto.api.content.requests.UpdateArtworkRequest
import com.galvoto.api.photos.PhotosRequestsV2
import com.galvoto.api.photos.requests.PhotoUpdateRequest
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.forms.FilesFormField
import com.galvoto.files.forms.holders.CoverUploadHolder
import com.galvoto.files.sheets.SelectFileSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.decorations.LineDividerItemDecoration
import com.galvoto.forms.decorations.SectionSpaceItemDecoration
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.ImageSettings
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.global.R as GlobalR
import com.galvoto.studio.R as StudioR

class UploadPhotoDialogFragment : FormFragment() {

    companion object {
        private const val NAME = "CreatePhotoPopup"
        private const val TAG = "CREATE_PHOTO_DIA_FRAG"

        /**
         * Lives in the companion, so it is shared by every instance; it emits true only after
         * updatePhoto succeeds, and because it is a PublishSubject, only observers subscribed at
         * that moment receive it.
         */
        val onPhotoUploaded = PublishSubject.create<Boolean>()

        fun newInstance() : UploadPhotoDialogFragment {
            return UploadPhotoDialogFragment()
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType = FormType.TOP_ACTION_NAME

    /**
     * Label shown on the toolbar's top action, the button that triggers onTopActionPressed.
     */
    override var topActionLabelToolbar = R.string.lb_update

    override val decorations
        get() = listOf(
            LineDividerItemDecoration(context, idToDimen(GlobalR.dimen.discountItemSectionBottomMargin, context)),
            SectionSpaceItemDecoration(idToDimen(GlobalR.dimen.defaultFormSectionTopMargin, context), idToDimen(GlobalR.dimen.discountItemSectionBottomMargin, context))
        )

    /**
     * Captured from the navigation toolbar in onViewCreated; if it stays null, uploadPhoto finds
     * no action button to stop loading on error.
     */
    private var menu : Menu? = null
    /**
     * Shared by the caption callback, the upload reply and the top action; id 0 means no photo has
     * been uploaded yet, and onTopActionPressed rejects that state.
     */
    private var params = PhotosRequestsV2.Params.build {
        id = 0
        updateRequest = PhotoUpdateRequest(true, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reacts only to events for the artwork field, passing progress data into that holder's
        // model and redrawing just its row.
        fileUploadBroadcastReceiver = FileUploadBroadcastReceiver(
            activity, this, { fileId, formFieldID, fileName, fileUri, fileSize, state, details ->
                if (formFieldID == R.string.lb_add_artwork) {
                    getFieldHolder<CoverUploadHolder>(fieldsMap, formFieldID)?.also {
                        it.model.updateFutureAsset(fileId, fileName, state, fileSize, details)
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                    }
                }
            })

        // Marks the artwork field as preparing before upload events arrive, so its row can redraw
        // in that state.
        preparingFileUploadBroadcastReceiver = PreparingFileUploadBroadcastReceiver(activity, this) { formFieldID, _, _ ->
            if (formFieldID == R.string.lb_add_artwork) {
                getFieldHolder<CoverUploadHolder>(fieldsMap, formFieldID)?.also {
                    it.model.isFutureAssetPreparing = true
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                }
            }
        }

        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without navigationCallbacks the title is not set and menu stays null.
        navigationCallbacks?.also {
            it.setToolbarTitle(idToString(R.string.lb_upload_photo, context))
            menu = it.toolbar?.menu
        }

        // Each helper adds through onCreateViewCompositeDisposable with a safe call, so if that
        // container is null, none of these streams is observed.
        addSelectFileObservable()
        addFileProcessingObserver()
        addFileProcessingErrorObserver()
    }

    override fun initForm() {
        // The image must be at least 500 by 500, with 1500 by 1500 preferred; tapping the field
        // runs onOpenFilesSheet with these settings.
        fieldsMap[R.string.lb_add_artwork] = FilesFormField.CoverUploadField(DataUploadArtworkForm(
            id = R.string.lb_add_artwork,
            title = LabelData(R.string.lb_add_artwork),
            fileSettings = FileSettings(R.string.lb_add_artwork, FileType.IMAGE,
                ImageSettings(minimumWidth = 500, minimumHeight = 500, preferredWidth = 1500, preferredHeight = 1500)
            )
        ), ::onOpenFilesSheet)
        // Multi-line caption input of up to 10 lines; every edit is copied into params through
        // onPhotoCaptionChanged.
        fieldsMap[R.string.lb_photo_caption] = FormField.InputField(
            DataInputForm(
                id = R.string.lb_photo_caption,
                titleMessage  = LabelData(R.string.lb_photo_caption),
                dataInputEditForm = DataInputEditForm(
                    value = "",
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                    numOfLines = 10,
                    hint = LabelData(R.string.ph_type),
                    minHeight = GlobalR.dimen.appThreeLineBoxHeight
                )
            ),
            onTypeCheck = ::onPhotoCaptionChanged
        )
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // Blocks the update until an upload reply has set a photo id, shows a missing-fields
        // error, and returns false.
        if (params.id == 0) {
            ToastMessageManager.instance.showMessage(
                context, parentFragment?.view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_missing_fields)
            )
            onTopActionAsyncButtonView?.hideLoading()
            return false
        }

        onTopActionAsyncButtonView?.showLoading()

        // On success, emits onPhotoUploaded, stops loading and closes the dialog; on failure,
        // stops loading and shows the localized error, leaving the dialog open for a retry.
        onCreateViewCompositeDisposable?.add(PhotosRequestsV2.updatePhoto(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onPhotoUploaded.onNext(true)
                    onTopActionAsyncButtonView?.hideLoading()
                    navigationCallbacks?.dismissNavFragment()
                },
                {
                    onTopActionAsyncButtonView?.hideLoading()
                    ToastMessageManager.instance.showMessage(
                        context, parentFragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                }
            )
        )

        return true
    }

    /**
     * Always accepts the text and stores it directly, so the latest typed caption is what
     * updatePhoto sends.
     */
    private fun onPhotoCaptionChanged(value: String): Boolean {
        params.updateRequest.caption = value
        return true
    }

    private fun addSelectFileObservable() {
        // The sheet emits pairs of form id and asset; only selections made for the artwork field
        // start an upload.
        onCreateViewCompositeDisposable?.add(SelectFileSheetFragment.onAssetSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (formID, asset) ->
                if (formID == R.string.lb_add_artwork) {
                    startUploadProcess(asset)
                }
            }))
    }

    private fun addFileProcessingObserver() {
        // Socket assets are converted from their API form and, unlike sheet selections, are not
        // checked against a form id, so each one emitted while subscribed goes to
        // startUploadProcess.
        onCreateViewCompositeDisposable?.add(WebSocketManager.getInstance().onAssetObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { assetApi -> Asset.initWith(assetApi) }
            .subscribe {
                Log.d(TAG, "Asset: ${it.file.name}")
                startUploadProcess(it)
            })
    }

    private fun addFileProcessingErrorObserver() {
        onCreateViewCompositeDisposable?.add(WebSocketManager.getInstance().onAssetErrorObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Takes the shared error builder, titles it with the socket error text, and shows
                // it as a toast.
                val msgBuilder = ToastMessageBuilderHelper.errorMessageBuilder
                msgBuilder.setTitle(it.error)

                ToastMessageManager.instance.showMessage(context, parentFragment?.view, msgBuilder)
            })
    }

    /**
     * Needs mainCallbacks to be set; otherwise the sheet is not shown and no asset can be chosen.
     */
    private fun onOpenFilesSheet(fileSettings: FileSettings) {
        mainCallbacks?.showBottomSheet(SelectFileSheetFragment.newInstance(fileSettings))
    }

    private fun startUploadProcess(asset: Asset) {
        // If the artwork holder is missing, nothing is shown and no upload starts.
        getFieldHolder<CoverUploadHolder>(fieldsMap, R.string.lb_add_artwork)?.also {
            it.model.updateAsset(asset)
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))

            uploadPhoto(asset)
        }
    }

    private fun uploadPhoto(asset: Asset) {
        val assetApi = asset.toAPIObject()
        // Looks up the create action's view only to stop its loading state if the upload fails.
        val actionCreate = menu?.findItem(StudioR.id.actionCreate)
        val asyncButtonView = actionCreate?.actionView as? TextAsyncButtonView

        val request = ContentRequestsV2.Params.build {
            // Builds the artwork request from the asset's file, type and name, with an empty list,
            // a zero value and the photo item type.
            updateArtworkRequest = UpdateArtworkRequest(assetApi.file, assetApi.file.type, assetApi.file.name, emptyList(), 0,
                itemType = UpdateArtworkRequest.ItemType.PHOTO)
        }

        onCreateViewCompositeDisposable?.add(ContentRequestsV2.uploadPhoto(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A null reply leaves params.id at 0, so the top action keeps refusing to
                    // submit.
                    if (it == null) return@subscribe

                    params.id = it.id
                    // Text the user typed before the reply takes priority; for example, "Sunset"
                    // is kept, while an empty field takes the reply's caption, or "" if the reply
                    // has none.
                    params.updateRequest.caption = if (params.updateRequest.caption != "") {
                        params.updateRequest.caption
                    } else {
                        it.caption ?: ""
                    }

                    // Pushes the chosen caption back into the input so the field shows what will
                    // be sent.
                    updateCaptionInput(params.updateRequest.caption)
                },
                {
                    ToastMessageManager.instance.showMessage(
                        context, parentFragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                    asyncButtonView?.hideLoading()
                }
            )
        )
    }

    /**
     * A null value becomes an empty string; only the caption row is redrawn.
     */
    private fun updateCaptionInput(newValue: String?) {
        getFieldHolder<InputFieldHolder>(fieldsMap, R.string.lb_photo_caption)?.also {
            it.model.dataInputEditForm.value = newValue.orEmpty()
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
        }
    }
}
