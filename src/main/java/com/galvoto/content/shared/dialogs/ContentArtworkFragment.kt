/*
 * Handles the cover-art step of a content creation flow, where the picked image is attached to a
 * track or album and shown in a cover upload field. Picking a file in SelectFilesFragment emits an
 * asset, and attachFile sends it to the matching store. Only when that call succeeds does
 * updateCoverAsset write the asset into both the field holder and the parent's shared artworkForm.
 * Broadcast receivers report upload progress and start watching newly prepared image assets, and
 * WebSocket events can also set or clear the cover. Continue checks the form for missing required
 * fields and then signals completion through onContentArtworkUploaded.
 */
package com.galvoto.content.shared.dialogs

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.albums.store.AlbumsStore
import com.galvoto.content.shared.dialogs.create.CreateContentCallbacks
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.files.SelectFilesFragment
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.forms.FilesFormField
import com.galvoto.files.forms.holders.CoverUploadHolder
import com.galvoto.files.services.FileManager
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.content.ContentType
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.type.ItemType
import com.galvoto.views.components.LoadingButtonView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Locale

class ContentArtworkFragment : FormFragment() {
    companion object {
        private const val TAG = "CONTENT_ARTWORK_FRAG"
        private const val NAME = "UploadArtworkScreen"
        /**
         * Lives in the companion object, so every subscriber sees a true from any instance whose
         * Continue click passes validation.
         */
        val onContentArtworkUploaded: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
        fun newInstance(): ContentArtworkFragment {
            return ContentArtworkFragment()
        }
    }

    override val propertyName: String = NAME
    override val tagName: String = TAG
    override val formType: FormType = FormType.FILL
    override val mainLayout: Layouts? = Layouts.BUTTONS
    /**
     * Both come from the parent fragment by safe cast and stay null if it does not implement the
     * interface, in which case most handlers below return without doing anything.
     */
    private var callbacks: CreateContentCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolved before super.onCreate runs, so code reached from it can already see them.
        callbacks = parentFragment as? CreateContentCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)
        // The broadcast's sourceID selects the field holder, and the nullable cast means an
        // unknown ID is ignored; a null progress is recorded as 0.0.
        fileUploadBroadcastReceiver = FileUploadBroadcastReceiver(activity, this) { fileID, sourceID, name, _, progress, state, message ->
            val fieldHolder = fieldsMap.getFieldHolder(sourceID) as CoverUploadHolder?
            fieldHolder?.let {
                it.model.updateFutureAsset(fileID, name, state, progress ?: 0.0, message)
                fieldsMap.notifyFieldHolder(adapter, sourceID)
            }
        }
        // Only the cover-art source ID starts watching the prepared asset; other source IDs are
        // ignored.
        preparingFileUploadBroadcastReceiver = PreparingFileUploadBroadcastReceiver(activity, this) { sourceID, newAssetId, _ ->
            when (sourceID) {
                R.string.lb_cover_art ->  addCoverUploadObservable(sourceID, newAssetId)
            }
        }
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)
        addSelectFilesObserver()
        addFileProcessingObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(null)
        stepperCallbacks?.let {
            // Subtracts one from the form's step number, so step 3 is passed as 2, and a missing
            // form falls back to 1, giving 0.
            it.setCurrentStep((callbacks?.artworkForm?.currentStep ?: 1) - 1)
            it.showStepper()
        }
        fragmentButtonsView?.let {
            it.visibility = View.VISIBLE
            it.setPrimaryButton(
                idToString(R.string.lb_continue, it.context),
                true,
                action = ::onContinueButtonClick
            )
            it.setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            it.setSecondaryButtonVisibility(false)
        }
        // Registered with the view-scoped disposable, unlike the observers set up in onCreate.
        addFileProcessingErrorObserver()
    }

    override fun initForm() {
        // Without a parent artworkForm, no fields are added and the form stays empty.
        callbacks?.artworkForm?.let { artworkForm ->
            val header = when(callbacks?.contentType) {
                ContentType.TRACK -> idToString(R.string.lb_creating_a_track, context)
                ContentType.ALBUM -> idToString(R.string.lb_creating_an_album, context)
                else -> idToString(R.string.lb_creating_a_sound_kit, context)
            }
            // Step Form
            artworkForm.headerDataStepSectionForm.subtitle.labelValue =  String.format("%s \u2022 %s", header, artworkForm.headerDataStepSectionForm.getStepLabel(context)).uppercase(Locale.getDefault())
            fieldsMap[R.string.lb_title] = FormField.StepSectionField(artworkForm.headerDataStepSectionForm)
            // Artwork data
            fieldsMap.put(R.string.lb_cover_art, FilesFormField.CoverUploadField(
                artworkForm.coverDataUploadArtworkForm,
                ::onOpenFilesSheet
            ))
        }
    }

    fun onOpenFilesSheet(fileSettings: FileSettings) {
        navigationCallbacks?.let {
            it.pushFragment(SelectFilesFragment.newInstance(fileSettings))
        }
    }

    /**
     * Returns early when the cover holder is absent. The asset is written to both the holder model
     * and the shared form so the two stay in step, and the button switches to the edit label even
     * when the asset is null.
     */
    private fun updateCoverAsset(sourceID: Int, asset: Asset?) {
        val fieldHolder = fieldsMap.getFieldHolder(R.string.lb_cover_art) as CoverUploadHolder? ?: return
        callbacks?.artworkForm?.let { artworkForm ->
            fieldHolder.model.updateAsset(asset)
            artworkForm.coverDataUploadArtworkForm.asset = asset
            artworkForm.coverDataUploadArtworkForm.buttonLabel =  LabelData(R.string.lb_edit_cover_art)
            fieldHolder.model.buttonLabel = artworkForm.coverDataUploadArtworkForm.buttonLabel
            fieldsMap.notifyFieldHolder(adapter, sourceID)
        }
    }

    fun onContinueButtonClick(view: LoadingButtonView) {
        // Returns silently when no form is available; otherwise the count of unfilled required
        // fields decides whether to proceed.
        val missingFields = callbacks?.artworkForm?.missingRequiredFields() ?: return
        // Any positive count shows an information toast and stops, so onContentArtworkUploaded
        // fires only when the count is zero.
        if(missingFields > 0) {
            ToastMessageManager.instance.showMessage(context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.getInformationMessageBuilder().
                    setTitle(R.string.txt_missing_fields))
            return
        }
        onContentArtworkUploaded.onNext(true)
    }

    private fun addSelectFilesObserver() {
        // Each emission pairs a source ID with the chosen asset, and the asset is attached under
        // that ID; the subscription lasts as long as the create-scoped disposable.
        val observable = SelectFilesFragment.onAssetSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    logD(TAG, "Asset: ${it.second.file.name}")
                    attachFile(it.first, it.second)
                }
        onCreateCompositeDisposable?.add(observable)
    }

    private fun addCoverUploadObservable(sourceID: Int, newAssetId: String?) {
        // A null asset ID means there is nothing to watch, so no subscription is made.
        newAssetId?: return
        val observable = FileManager.onImageAssetUpdate(newAssetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                        logD(TAG, "Asset Done ID: ${it.id}")
                        attachFile(sourceID, it)
                    }, {
                        updateCoverAsset(sourceID, null)
                        ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                                ToastMessageBuilderHelper.getErrorMessageBuilder().
                                setTitle(it.getLocalizedMessage(context)))
                    })
        onCreateCompositeDisposable?.add(observable)
    }

    private fun attachFile(sourceID: Int, asset: Asset) {
        // Attaching needs both the parent's item ID and its form; either missing skips the call.
        val itemId = callbacks?.itemID ?: return
        callbacks?.artworkForm?.let { artworkForm ->
            val attachObservable = when {
                artworkForm.itemType == ItemType.TRACK -> {
                    TracksStore().attachArtworkFile(itemId, asset.id)
                }
                artworkForm.itemType == ItemType.ALBUM -> {
                    AlbumsStore().attachArtworkFile(itemId, asset.id)
                }
                else -> {
                    return@let
                }
            }
            val observable = attachObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        updateCoverAsset(sourceID, asset)
                        logD(TAG, "Updated: $it")
                    }, {
                        ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                                ToastMessageBuilderHelper.getErrorMessageBuilder().
                                setTitle(it.getLocalizedMessage(context)))
                    })
            onCreateCompositeDisposable?.add(observable)
        }
    }

    private fun addFileProcessingObserver() {
        // Asset payloads from the WebSocket are turned into Asset objects and applied to the cover
        // field directly, without going through attachFile.
        val observer = WebSocketManager.getInstance().onAssetObserver
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { Asset.initWith(it) }
                .subscribe {
                    logD(TAG, "Asset: ${it.file.name}")
                    updateCoverAsset(R.string.lb_cover_art, it)
                }
        onCreateCompositeDisposable?.add(observer)
    }

    private fun addFileProcessingErrorObserver() {
        // Each asset error shows the error text as a toast and then clears the cover field by
        // passing a null asset.
        val observer = WebSocketManager.getInstance().onAssetErrorObserver
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    logD(TAG, "Asset Error: ${it.error}")
                    ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder().
                            setTitle(it.error))
                    updateCoverAsset(R.string.lb_cover_art, null)
                }
        onCreateViewCompositeDisposable?.add(observer)
    }
}
