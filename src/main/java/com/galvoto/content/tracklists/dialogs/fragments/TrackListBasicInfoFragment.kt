/*
 * Runs the basic-information step of building a track list: a cover-art upload row, a title input,
 * a visibility select box and a checkbox, all bound to a form object owned by the parent fragment
 * through CreateTrackListCallbacks. Cover art arrives by three paths: an asset picked in
 * SelectFilesFragment, an upload announced by broadcast and then followed through FileManager, or
 * a socket event whose asset id matches coverAssetId. Each path ends in updateCoverAsset, which
 * refreshes the cover row. The continue button checks required fields, saves the track list form
 * through the store, announces the saved id and pushes the tracks screen. Subscriptions go into an
 * onCreate-scoped container (add) or a view-scoped one (onCreateViewAdd).
 */
package com.galvoto.content.tracklists.dialogs.fragments

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.shared.dialogs.create.ContentTracksFragment
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracklists.dialogs.interfaces.CreateTrackListCallbacks
import com.galvoto.content.tracklists.dialogs.models.TrackListForm
import com.galvoto.content.tracklists.store.TrackListStore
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
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.Selectable
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable

class TrackListBasicInfoFragment : FormFragment() {

    override val propertyName = NAME
    override val tagName = TAG
    override val formType = FormType.STEPPER
    override val mainLayout = Layouts.BUTTONS

    /**
     * Built again on every access and reads context for the dimension, so it is only valid while
     * the fragment is attached.
     */
    override val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf(
            BottomSpaceDecorator(com.galvoto.content.R.dimen.albumBasicInfoPadding.idToDimen(context))
        )

    /**
     * Read once from arguments in onCreate. It decides whether the buttons bar is shown, which
     * toolbar title is used, whether the stepper is visible and whether the step header field is
     * added.
     */
    private var isStepScreen: Boolean = false
    private var callbacks: CreateTrackListCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null
    /**
     * Used only by onContinueButtonClick to save the track list form.
     */
    private var store = TrackListStore<TrackListForm>()
    /**
     * Holds the id of the cover asset now being uploaded. It is set in addCoverUploadObservable
     * and matched against the string form of socket asset ids; while it is null no socket asset
     * passes the filter.
     */
    private var coverAssetId: String? = null

    // Region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // This stays null when the parent does not implement the interface. initForm then adds no
        // fields, and the continue button does nothing.
        callbacks = parentFragment as? CreateTrackListCallbacks
        arguments?.let {
            // Defaults to false when the key is absent, which is what newInstance(null) produces.
            isStepScreen = it.getBoolean(KEY_STEP_FORM, false)
        }
        stepperCallbacks = parentFragment as? StepperCallbacks
        // Upload progress for a row: the row is looked up by the broadcast's view id, and the
        // callback returns when no holder is registered for it. A null progress counts as 0.0.
        fileUploadBroadcastReceiver = FileUploadBroadcastReceiver(
            activity,
            this
        ) { fileID, viewId, name, _, progress, state, assetID ->

            val fieldHolder =
                fieldsMap.getFieldHolder(viewId) as CoverUploadHolder? ?: return@FileUploadBroadcastReceiver

            fieldHolder.model.updateFutureAsset(fileID, name, state, progress ?: 0.0, assetID)

            // Without this notify, the row would keep showing stale progress.
            fieldsMap.notifyFieldHolder(adapter, viewId)
        }

        // Ignores every view id except the cover-art one; the name argument is unused.
        preparingFileUploadBroadcastReceiver = PreparingFileUploadBroadcastReceiver(
            activity,
            this
        ) { viewId, id, name  ->

            if (viewId != R.string.lb_cover_art) return@PreparingFileUploadBroadcastReceiver

            addCoverUploadObservable(viewId, id)
        }
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(
            activity,
            this
        )
        // The three receivers are assigned before the base class's onCreate runs, so they already
        // exist when it executes.
        super.onCreate(savedInstanceState)
        // Goes into the onCreate-scoped container, so picked assets are still handled after the
        // view is destroyed and before the fragment is.
        addSelectFilesObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bar is visible only on the step screen. The primary button starts enabled only if
        // the shared form already has a non-blank title; for example, coming back to this step
        // with the title "Mix" keeps it enabled.
        fragmentButtonsView?.apply {
            changeVisibility(isStepScreen)
            setPrimaryButton(
                buttonLabel = R.string.lb_continue.idToString(context),
                isActionEnable = true,
                action = { onContinueButtonClick(it) }
            )
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)

            setPrimaryButtonIsEnabled(
                !callbacks?.basicInformationForm?.titleValue.isNullOrBlank()
            )
        }

        navigationCallbacks?.apply {
            toolbar?.menu?.clear()
            // A null title is passed on the step screen.
            setToolbarTitle(if (isStepScreen) null else R.string.lb_basic_information.idToString(context))
        }

        stepperCallbacks?.apply {
            // Basic information is always step 0 of the stepper.
            setCurrentStep(0)
            if (isStepScreen) showStepper() else hideStepper()
        }

        // These three subscriptions are view-scoped, so a new set is made each time the view is
        // created.
        addFileProcessingObserver()
        addFileProcessingErrorObserver()
        addSelectorObservable()
    }

    /**
     * Fields are keyed by string resource ids, and those ids double as the view ids used by
     * broadcasts, holders and the select sheet. On the step screen the header subtitle is set
     * before the header field is added.
     */
    override fun initForm() {
        callbacks?.basicInformationForm?.let { form ->
            fieldsMap.apply {
                if (isStepScreen) {
                    form.headerDataStepSectionForm.subtitle.setLabelValue(
                        form.getHeaderDataSubtitle(context)
                    )
                    put(
                        R.string.lb_step_placeholder,
                        FormField.StepSectionField(form.headerDataStepSectionForm)
                    )
                }
                put(
                    R.string.lb_cover_art,
                    FilesFormField.CoverUploadField(form.coverDataUploadArtworkForm, this@TrackListBasicInfoFragment::onOpenFilesSheet)
                )
                put(
                    R.string.lb_title,
                    FormField.InputField(
                        form.titleDataInputForm,
                        this@TrackListBasicInfoFragment::onTitleTypeCheck
                    )
                )
                put(
                    R.string.lb_visibility,
                    FormField.SelectBoxField(
                        context = activity,
                        dataSelectItemForm = form.visibilityDataSelector,
                        selectAction = this@TrackListBasicInfoFragment::onSelectVisibilityTapped
                    )
                )
                // The checkbox writes straight into the shared form rather than into a local copy.
                put(
                    R.string.lb_use_this_voice_tag,
                    FormField.CheckboxField(
                        form.isFeaturedPropageDataCheckbox,
                        { form.isFeaturedPropagePage = it }
                    )
                )
            }

        }
    }

    override fun onKeyboardStateChange(isOpen: Boolean) {
        // Scrolls only when the keyboard opens, using the item count as the target. Closing the
        // keyboard does nothing.
        if (isOpen) {
            adapter.smoothScrollToPosition(adapter.currentItems.size)
        }
    }

    /**
     * The sheet is tagged with lb_visibility. Its result comes back through onOptionsSelected and
     * is handled in addSelectorObservable.
     */
    internal fun onSelectVisibilityTapped(selectedIndexes: List<Int>, options: List<Selectable<ContentVisibility>>) {
        mainCallbacks?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                id = R.string.lb_visibility,
                titleRes = R.string.lb_visibility,
                values = options,
                selectedPositions = selectedIndexes
            )
        )
    }

    // Region Actions Listeners
    internal fun onContinueButtonClick(loadingButton: LoadingButtonView?) {
        // Both trackListForm and basicInformationForm must be present; otherwise the click is
        // ignored with no message. Here the name form refers to the callbacks object.
        callbacks?.let { form ->
            form.trackListForm?.let { trackForm ->
                form.basicInformationForm?.apply {
                    // Any missing field shows an information toast and stops before the loading
                    // state or the save.
                    if (missingRequiredFields() > 0) {
                        ToastMessageManager.getInstance()
                            .showMessage(
                                context = context,
                                view = parentFragment?.view,
                                messageBuilder = ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.txt_missing_fields)
                            )
                        return
                    }

                    loadingButton?.showLoading()
                    // On success the result's id is logged, emitted on
                    // TrackListNavDialogFragment.onTrackListFormUpdated and followed by a push of
                    // ContentTracksFragment(true). The loading state is cleared only on failure.
                    store.updateTrackListForm(trackForm)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            logD(TAG, "Updated: ${it.id}")
                            TrackListNavDialogFragment.onTrackListFormUpdated.onNext(it.id)
                            navigationCallbacks?.pushFragment(
                                ContentTracksFragment.newInstance(true)
                            )
                        }, {
                            // Clearing the loading state lets the user press continue again. This
                            // error toast attaches to this fragment's view, while the others use
                            // the parent's view.
                            loadingButton?.hideLoading()
                            ToastMessageManager.getInstance()
                                .showMessage(
                                    context = this@TrackListBasicInfoFragment.context,
                                    view = this@TrackListBasicInfoFragment.view,
                                    messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                                        it.getLocalizedMessage(context)
                                    )
                                )
                        }).add()
                }
            }
        }
    }
    // EndRegion

    // Region Observables
    private fun addSelectorObservable() {
        // A shared stream of (sheet id, selected indexes) pairs. Only pairs tagged lb_visibility
        // change this form.
        SelectBoxOptionsSheetFragment.onOptionsSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callbacks?.let { form ->
                    form.basicInformationForm?.apply {
                        if (it.first == R.string.lb_visibility) {
                            // Copies the indexes into a mutable list before storing them on the
                            // selector.
                            visibilityDataSelector.selectedIndexes = it.second.toMutableList()
                            fieldsMap.notifyFieldHolder(adapter, R.string.lb_visibility)
                        }
                    }
                }
            }).onCreateViewAdd()
    }

    private fun addSelectFilesObserver() {
        // Each event pairs the source row id with the picked asset. The asset is attached to the
        // track list before the row changes.
        SelectFilesFragment.onAssetSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logD(TAG, "Asset: ${it.second.file.name}")
                attachFile(it.first, it.second)
            }).add()

    }

    private fun addCoverUploadObservable(sourceId: Int, newAssetId: String?) {
        // A null id leaves coverAssetId unchanged. Otherwise the new id replaces the old one, so
        // socket events for an earlier upload no longer match the filter.
        if (newAssetId == null) return
        coverAssetId = newAssetId

        // A finished asset goes through attachFile; an error clears the cover row and shows the
        // error message.
        FileManager.onImageAssetUpdate(newAssetId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ api ->
                logD(TAG, "Asset Done ID: ${api.id}")

                attachFile(sourceId, api)
            }, { error ->
                updateCoverAsset(sourceId, null)
                ToastMessageManager.getInstance()
                    .showMessage(
                        context = this.context,
                        view = this.parentFragment?.view,
                        messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                            error.getLocalizedMessage(context)
                        )
                    )
            }).add()
    }

    private fun attachFile(sourceId: Int, asset: Asset) {
        // With no track list id nothing happens. The row changes only after the server accepts the
        // attachment; on failure the cover stays as it was.
        val formId = callbacks?.trackListForm?.id ?: return
        TrackListStore<TrackListForm>().attachArtworkFile(formId, asset.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateCoverAsset(sourceId, asset)
                logD(TAG, "Updated: $it")
            }, {
                ToastMessageManager.getInstance()
                    .showMessage(
                        context = this.context,
                        view = this.parentFragment?.view,
                        messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                            it.getLocalizedMessage(context)
                        )
                    )
            }).add()
    }

    private fun addFileProcessingObserver() {
        // Each socket payload becomes an Asset before the id check, so payloads for other uploads
        // are still converted and then dropped.
        WebSocketManager.getInstance().onAssetObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                Asset.initWith(it)
            }
            .filter { it.id.toString() == coverAssetId }
            .subscribe({ asset ->
                logD(TAG, "Asset: ${asset.file.name}")
                // Only the processed cover asset from the socket is applied to the cover field.
                updateCoverAsset(R.string.lb_cover_art, asset)
            }).onCreateViewAdd()
    }

    private fun addFileProcessingErrorObserver() {
        // Unlike the success stream, errors are not checked against coverAssetId. Any asset error
        // clears the cover row.
        WebSocketManager.getInstance().onAssetErrorObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logD(TAG, "Asset Error: ${it.error}")
                ToastMessageManager.getInstance()
                    .showMessage(
                        context = this.context,
                        view = this.parentFragment?.view,
                        messageBuilder = ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.error)
                    )
                updateCoverAsset(R.string.lb_cover_art, null)
            }).onCreateViewAdd()
    }

    // region File Functions
    internal fun onOpenFilesSheet(fileSettings: FileSettings) {
        // The picked asset returns through SelectFilesFragment.onAssetSelected, handled in
        // addSelectFilesObserver.
        navigationCallbacks?.pushFragment(SelectFilesFragment.newInstance(fileSettings))
    }

    private fun updateCoverAsset(sourceId: Int, asset: Asset?) {
        // The holder is always the cover-art one; sourceId only chooses which row is notified.
        // Nothing changes when the cover row is absent or callbacks has no form.
        val fieldHolder = fieldsMap.getFieldHolder(R.string.lb_cover_art) as CoverUploadHolder?
            ?: return

        callbacks?.basicInformationForm?.let { form ->
            fieldHolder.model.updateAsset(asset)
            form.coverDataUploadArtworkForm.apply {
                // A null asset clears the cover, yet the button label becomes "edit cover art" in
                // both cases.
                this.asset = asset
                buttonLabel = LabelData(
                    R.string.lb_edit_cover_art
                )
            }
            fieldsMap.notifyFieldHolder(adapter, sourceId)
        }
    }
    // End Region

    // Region Field Listeners
    internal fun onTitleTypeCheck(text: String): Boolean {
        // Runs on every title change, so clearing the title, or typing only spaces, disables
        // continue at once.
        fragmentButtonsView?.setPrimaryButtonIsEnabled(!text.isBlank())
        return true
    }
    // End Region

    /** Keeps a subscription until onDestroy (add) or until the view is destroyed (onCreateViewAdd). */
    private fun Disposable.add() { onCreateCompositeDisposable?.add(this) }

    /**
     * View-scoped counterpart of add.
     */
    private fun Disposable.onCreateViewAdd() { onCreateViewCompositeDisposable?.add(this) }

    companion object {
        private const val NAME = "TrackListBasicInfoScreen"
        private const val TAG = "TRACK_LIST_BI_FRAG"
        private const val KEY_STEP_FORM = "STEP_FORM_KEY"

        /**
         * Passing null stores no key, so onCreate reads false; passing true or false stores that
         * value.
         */
        fun newInstance(isStepScreen: Boolean? = false) = TrackListBasicInfoFragment().apply {
            arguments = Bundle().apply { isStepScreen?.run { putBoolean(KEY_STEP_FORM, this) } }
        }
    }
}
