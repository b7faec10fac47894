/*
 * Edits the cover artwork for a bulk selection of items. onCreate seeds an ArtworkForm from the
 * parent's bulk form and registers broadcast receivers that report upload progress. onViewCreated
 * subscribes to file-sheet selections, permission errors and websocket asset-processing events,
 * and all of them feed updateCoverAsset, which changes the cover field holder and the form
 * together. The top action checks the form, sends bulkAttachArtwork and, on success, publishes the
 * edited ids with the new image and closes the bulk-edit flow. Request and upload subscriptions go
 * into the onCreate-scoped composite, while view observers go into the onCreateView-scoped one.
 */
package com.galvoto.content.bulk.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.bulk.interfaces.BulkCallbacks
import com.galvoto.content.bulk.models.ArtworkForm
import com.galvoto.content.bulk.store.BulkStore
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
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.global.helpers.PermissionsUtil
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.images.Avatar
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.translations.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class ArtworkBulkEditFragment : FormFragment() {

    companion object {
        private const val TAG = "ART_BULK_EDIT_DIA_FRAG"
        private const val NAME = "ArtworkBulkEditPopup"

        /**
         * Shared by every instance because it lives in the companion. It emits the edited ids and
         * the new Avatar only after a bulk attach succeeds.
         */
        val onArtworkUpdated : PublishSubject<Pair<List<String>,Avatar>> = PublishSubject.create()

        fun newInstance(): ArtworkBulkEditFragment {
            return ArtworkBulkEditFragment()
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormFragment.FormType = FormFragment.FormType.TOP_ACTION_NAME

    private var bulkCallbacks: BulkCallbacks? = null

    /**
     * This is a var because onCreate replaces the default with a form seeded from the parent's
     * bulk form.
     */
    private var artworkForm : ArtworkForm = ArtworkForm()
    private val bulkStore: BulkStore = BulkStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is null when the parent fragment does not implement BulkCallbacks. In that case
        // initWith receives null, and the top action treats all-select as false.
        bulkCallbacks = (parentFragment as? BulkCallbacks)

        // Seeded before super.onCreate, so anything the base class runs during its own onCreate
        // already sees this form.
        artworkForm = ArtworkForm.initWith(bulkCallbacks?.bulkForm)

        super.onCreate(savedInstanceState)

        // Upload progress is routed to the holder registered under fieldId. A null progress is
        // shown as 0.0, and a missing holder makes the update a no-op.
        fileUploadBroadcastReceiver = FileUploadBroadcastReceiver(activity,this){
            fileId,
            fieldId,
            fileName,
            uri,
            progress,
            status,
            thumb ->
            (fieldsMap.getFieldHolder(fieldId) as CoverUploadHolder?)?.let { fieldHolder ->

                fieldHolder.model.updateFutureAsset(fileId, fileName, status, progress ?: 0.0, thumb)
                // The adapter must be told about the change, or the row keeps showing its old
                // progress.
                fieldsMap.notifyFieldHolder(adapter as FlexibleAdapter<*>, fieldId)

            }
        }

        preparingFileUploadBroadcastReceiver = PreparingFileUploadBroadcastReceiver(activity,this){
            sourceId, assetId, _ ->
            if (sourceId != R.string.lb_cover_art) return@PreparingFileUploadBroadcastReceiver
            addCoverUploadObservable(sourceId, assetId)
        }

        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity,this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the toolbar title to the localized artwork label.
        navigationCallbacks?.setToolbarTitle(R.string.lb_artwork.idToString(context))

        addSelectFileObservable()

        addShowPermissionsErrorObserver()

        addFileProcessingObserver()

        addFileProcessingErrorObserver()
    }

    /**
     * For [FormFragment]
     */
    override fun initForm() {

        // Cover Art
        fieldsMap.put(R.string.lb_cover_art,
                FilesFormField.CoverUploadField(
                        dataUploadArtworkForm = artworkForm.coverDataUploadArtworkForm,
                        onActionClicked = this::onOpenFilesSheet))

    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {

        // Any nonzero count of missing fields blocks the save. The button's loading state is
        // cleared and false is returned, so the action is not treated as started.
        if (artworkForm.missingRequiredFields() != 0) {
            ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getInformationMessageBuilder()
                            .setTitle(R.string.txt_missing_fields)
            )

            onTopActionAsyncButtonView?.hideLoading()
            return false
        }

        // Tells getArtworkParams whether the bulk selection covers everything.
        val allFavorites = bulkCallbacks?.isAllSelectEnable ?: false

        // When no params can be built, the same abort path is taken as for missing fields.
        val request: BulkRequestsApollo.Params = artworkForm.getArtworkParams(allFavorites) ?: run {
            onTopActionAsyncButtonView?.hideLoading()
            return false
        }

        val disposable: Disposable = bulkStore.bulkAttachArtwork(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Built from the form's last non-null asset URL, which updateCoverAsset
                        // keeps even after a later failure clears the field.
                        val image = Avatar.initWithSafe(artworkForm.asset?.file?.url ?: "")
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getSuccessMessageBuilder()
                                .setTitle(R.string.lb_updated_successfully)
                        )
                        onArtworkUpdated.onNext(Pair(artworkForm.ids,image))
                        // Tells the enclosing bulk-edit navigation dialog to close.
                        BulkEditNavDialogFragment.onDismissBulkEdit.onNext(true)
                        onTopActionAsyncButtonView?.hideLoading()
                        navigationCallbacks?.dismissNavFragment()
                    },
                    {
                        logE(TAG, "Error: $it")
                        ToastMessageManager.getInstance().showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.getErrorMessageBuilder()
                                        .setTitle(it.getLocalizedMessage(context))
                        )
                        onTopActionAsyncButtonView?.hideLoading()
                    }
                )
        // Kept in the onCreate-scoped composite rather than the view-scoped one used by the
        // observers below.
        onCreateCompositeDisposable?.add(disposable)

        return true
    }

    /**
     * Follows one asset until processing finishes. A result fills the cover field, while an error
     * clears it with null and shows the localized error. A null assetId subscribes to nothing.
     */
    private fun addCoverUploadObservable(sourceId: Int, assetId: String?) {

        if (assetId == null) return

        val disposable: Disposable = FileManager.onImageAssetUpdate(assetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        logD(TAG, "Asset Done ID: ${it.id}")
                        updateCoverAsset(sourceId, it)
                    },
                    {
                        updateCoverAsset(sourceId, null)

                        ToastMessageManager.getInstance().showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.getErrorMessageBuilder()
                                        .setTitle(it.getLocalizedMessage(context))
                        )
                    }
                )
        onCreateCompositeDisposable?.add(disposable)

    }

    // Observables

    private fun addSelectFileObservable() {
        // The sheet reports a pair of source id and chosen asset. The source id is passed through
        // as the id that updateCoverAsset notifies.
        val disposable: Disposable = SelectFileSheetFragment.onAssetSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    logD(TAG, "Asset: ${it.second.file.name}")
                    updateCoverAsset(it.first, it.second)
                }
        // View-scoped, so the subscription only lives as long as the current view.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addShowPermissionsErrorObserver() {
        val disposable: Disposable = PermissionsUtil.onShowErrorMessage
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                    // A true value closes the whole navigation fragment, not just the sheet.
                    if (it) navigationCallbacks?.dismissNavFragment()
                }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addFileProcessingObserver() {
        // Every websocket asset event is converted with Asset.initWith and written into the cover
        // art field, whatever asset it concerns.
        val disposable: Disposable = WebSocketManager.getInstance()
                        .onAssetObserver
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { asset -> Asset.initWith(asset) }
                        .subscribe {
                            logD(TAG, "Asset: ${it.file.name}")
                            updateCoverAsset(R.string.lb_cover_art, it)
                        }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addFileProcessingErrorObserver() {
        val disposable: Disposable = WebSocketManager.getInstance()
                        .onAssetErrorObserver
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The error text from the event is shown as the toast title, and then
                            // the field is cleared to stop its loading state.
                            logD(TAG, "Asset Error: ${it.error}")
                            ToastMessageManager.getInstance().showMessage(
                                    context,
                                    view,
                                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.error)
                            )

                            // Remove Loading from cover
                            updateCoverAsset(R.string.lb_cover_art, null)
                        }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    // File Selection

    private fun onOpenFilesSheet(fileSettings: FileSettings) {
        // The field's FileSettings are handed to the sheet. The chosen asset comes back through
        // onAssetSelected in addSelectFileObservable.
        mainCallbacks?.showBottomSheet(SelectFileSheetFragment.newInstance(
                fileSettings) as BottomSheetDialogFragment
        )
    }

    /**
     * Does nothing unless the cover art holder exists. The holder model and the form's upload
     * section always take the given asset, including null. artworkForm.asset changes only for a
     * non-null asset. For example, a selected asset A followed by a processing error leaves the
     * field empty, but artworkForm.asset is still A.
     */
    private fun updateCoverAsset(sourceId: Int, asset: Asset?) {

        (fieldsMap.getFieldHolder(R.string.lb_cover_art) as CoverUploadHolder?)?.let {
            it.model.updateAsset(asset)
            artworkForm.coverDataUploadArtworkForm.asset = asset
            // The adapter is notified using sourceId rather than the cover art id.
            fieldsMap.notifyFieldHolder(adapter as FlexibleAdapter<*>, sourceId)

            if (asset != null) {
                artworkForm.asset = asset
            }
        }

    }
}
