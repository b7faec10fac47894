/*
 * Runs the first screen of an album release: on load it either fetches an existing album or
 * creates a new one on the server, combined with the distribution defaults. It passes the
 * resulting form to the parent through CreateAlbumCallbacks and builds the form rows from it. The
 * parent owns the album form, so nearly every method reads createAlbumCallbacks?.albumForm and
 * returns early when it is missing. Cover artwork arrives from the file sheet's shared subject or
 * from upload broadcasts, updates the cover row and requests an autosave. The top action validates
 * and saves; with no server errors it moves on to StoresFragment, otherwise it fills the errors
 * row.
 */
package com.galvoto.studio.distribution.create.album

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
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
import com.galvoto.forms.decorations.LineDividerItemDecoration
import com.galvoto.forms.decorations.SectionSpaceItemDecoration
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.exceptions.NetworkApolloException
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.onboarding.distribution.stores.DistributionOnBoardingStore
import com.galvoto.studio.distribution.models.DistributionAlbumForm
import com.galvoto.studio.distribution.stores.DistributionStore
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class CreateAlbumReleaseFragment : FormFragment(), View.OnClickListener {

    companion object {

        private const val TAG = "CREATE_RELEASE_FRAG"
        private const val NAME = "CreateReleaseScreen"

        private const val KEY_FORM_TYPE = "FORM_TYPE_KEY"
        private const val KEY_STATE = "STATE_KEY"
        private const val KEY_RELEASE = "RELEASE_KEY"

        /**
         * Lives in the companion, so one subject is shared by every instance; it emits the form
         * returned by a successful create in requestFormData, and as a PublishSubject it only
         * reaches subscribers that are already subscribed.
         */
        private val onCreateAlbumSubject: PublishSubject<DistributionAlbumForm> = PublishSubject.create()
        val onCreateAlbum: PublishSubject<DistributionAlbumForm>
            get() = onCreateAlbumSubject

        /**
         * The state is stored as its int value and the release ID is only put when non-null, so
         * onCreate can use containsKey to tell a missing ID apart.
         */
        fun newInstance(formState: FormState, releaseId: String? = null): CreateAlbumReleaseFragment {
            return newInstance(Bundle().apply {
                putInt(KEY_STATE, formState.value)
                releaseId?.let { putString(KEY_RELEASE, it) }
            })
        }

        private fun newInstance(bundle: Bundle): CreateAlbumReleaseFragment {
            return CreateAlbumReleaseFragment().apply {
                arguments = bundle
            }
        }

    }

    override val tagName = TAG
    override val propertyName = NAME
    /**
     * Filled from the arguments in onCreate; requestFormData fetches an existing album only when
     * this is non-null and the state is UPDATE, otherwise it creates a new one.
     */
    private var albumID: String? = null

    /**
     * Safe cast of the parent fragment; when the parent does not implement CreateAlbumCallbacks
     * this stays null and the form-dependent methods below do nothing.
     */
    private var createAlbumCallbacks: CreateAlbumCallbacks? = null
    override val formType = FormType.TOP_ACTION_NAME
    override var topActionLabelToolbar: Int = R.string.lb_save_and_continue
    override val hasLoadableFormData = true
    /**
     * Lets updateMissingFields skip its first call from onViewCreated, so missing required fields
     * are only refreshed on later view creations.
     */
    private var isFirstTime = true

    private var formState = FormState.CREATE_NEW

    var distributionStore: DistributionStore = DistributionStore()
    private var distributionOnBoardingStore: DistributionOnBoardingStore = DistributionOnBoardingStore(null)

    /**
     * Built on every access with fresh decoration instances, reading dimensions from the current
     * context.
     */
    override val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf<RecyclerView.ItemDecoration>(
            LineDividerItemDecoration(
                context,
                com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context)
            ),
            SectionSpaceItemDecoration(
                com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(context),
                com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context)
            )
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Null when the release key is absent; FormState.initWith receives null if the fragment
        // has no arguments at all.
        albumID = if (arguments?.containsKey(KEY_RELEASE) == true) arguments?.getString(KEY_RELEASE) else null

        formState = FormState.initWith(arguments?.getInt(KEY_STATE))

        createAlbumCallbacks = parentFragment as? CreateAlbumCallbacks

        super.onCreate(savedInstanceState)
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)
        // Upload progress is routed by field ID; broadcasts for a field whose holder is not a
        // CoverUploadHolder are ignored, otherwise the holder's future asset is updated and only
        // its row is redrawn.
        fileUploadBroadcastReceiver = (FileUploadBroadcastReceiver(activity, this) { fileId, fieldId, fileName, fileUri, progress, state, message ->
            // Get the cover upload holder
            val fieldHolder = fieldsMap.getFieldHolder(fieldId) as? CoverUploadHolder
            // If holder was found, update its future asset from the model
            if (fieldHolder != null) {
                fieldHolder.model.updateFutureAsset(fileId, fileName, state, progress, message)
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldHolder))
            }
        })
        // Marks the cover row as preparing; when a file ID is present it also watches that image
        // asset until processing ends. Success replaces the cover through updateAlbumCoverAsset,
        // and failure puts the localized message on the row's error label and in a toast.
        preparingFileUploadBroadcastReceiver = (PreparingFileUploadBroadcastReceiver(activity, this) { fieldId, fileId, filename ->
            // Get the cover upload holder
            val fieldHolder = fieldsMap.getFieldHolder(fieldId) as? CoverUploadHolder
            // If holder was found, mark its future asset as preparing
            if (fieldHolder != null) {

                fieldHolder.model.isFutureAssetPreparing = true
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldHolder))

                // If fileId exists, register the future asset observer
                if (fileId != null) {
                    val fileObserver = FileManager.onImageAssetUpdate(fileId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ asset ->
                            Log.d(TAG, "Asset Done ID: ${asset.id}")
                            updateAlbumCoverAsset(fieldId, asset)
                        }, {
                            fieldHolder.model.errorLabel.setMessage(it.getLocalizedMessage(context))
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldHolder))
                            ToastMessageManager.instance.showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                            )
                        })
                    // Tied to the onCreate composite so the asset watcher lives as long as the
                    // fragment; if the composite is null the subscription is not tracked.
                    onCreateCompositeDisposable?.add(fileObserver)
                }
            }
        })
        // Subscribes once per onCreate to the file sheet's shared selection stream.
        addSelectFileObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(R.string.lb_new_album.idToString(context))

        // Skipped the first time via isFirstTime; on later view creations it re-marks missing
        // fields.
        updateMissingFields()
    }

    override fun requestFormData() {
        // Copied into a local val so the null check below smart-casts; the property itself is a
        // mutable var.
        val albumID = this.albumID
        // The loader is removed either by createForm on success or by the error handlers of either
        // branch.
        addLoader()

        val createDisposable =

            if (formState == FormState.UPDATE && albumID != null) {
                // combineLatest emits a Pair only after both sources have emitted: first holds the
                // defaults, second the fetched album form.
                Observables.combineLatest(
                    distributionOnBoardingStore.getDistributionDefaults().toObservable(),
                    distributionStore.fetchAlbum(albumID).toObservable()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ albumResponse ->
                        Log.d(TAG, "requestFormData::UPDATE::success albumID:${albumResponse.second.id}")
                        // Defaults are applied to the fetched album before the parent receives it
                        // and the rows are built from it.
                        albumResponse.second.loadDefaults(albumResponse.first)
                        createAlbumCallbacks?.setAlbumForm(albumResponse.second)
                        createForm()
                    }, {
                        Log.d(TAG, "requestFormData::UPDATE::error")
                        removeLoader()
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                        )
                    })
            } else {
                // The new form gets the defaults before it is sent to createAlbum, and the
                // server's result is paired with those same defaults for the success handler.
                val albumForm = DistributionAlbumForm()
                distributionOnBoardingStore.getDistributionDefaults()
                    .flatMap { distributionDefaults ->
                        albumForm.loadDefaults(distributionDefaults)
                        distributionStore.createAlbum(albumForm).map {
                            Pair(distributionDefaults, it)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The form handed to the parent is the one returned by the server, not the
                        // local albumForm, so the defaults are loaded onto it as well.
                        it.second.loadDefaults(it.first)
                        createAlbumCallbacks?.setAlbumForm(it.second)
                        createForm()
                        // After the rows exist, an autosave is requested and the created form is
                        // published to onCreateAlbum subscribers.
                        DistributionAlbumNavDialogFragment.autoSaveAlbum.onNext(true)
                        onCreateAlbum.onNext(it.second)
                    }, {
                        Log.e(TAG, "requestFormData::CREATE::error", it)
                        removeLoader()
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                        )
                    })
            }

        // Both branches end in the same composite, so the load is disposed along with the
        // fragment's onCreate scope.
        onCreateCompositeDisposable?.add(createDisposable)
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {

        // Returns false both when there is no form and when validation fails; true only once the
        // save request has been started.
        val albumForm = createAlbumCallbacks?.albumForm ?: return false

        // Validate form fields
        albumForm.missingRequiredFields().let { missingFields ->
            if (missingFields != 0) R.string.txt_missing_fields else null
        }?.let {
            ToastMessageManager.instance.showMessage(
                context,
                view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it)
            )
            onTopActionAsyncButtonView?.hideLoading()
            // Redraws every row so each field can show its missing state, and stops before any
            // network call.
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            return false
        }

        // The save result is a triple: first carries storesAvailable, second is forwarded as the
        // updated draft album, and third is the list of server errors.
        val onSaveForm = distributionStore.saveAlbum(albumForm)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fullAlbumResponse ->
                Log.d(TAG, "onCreatePressed::success")
                onTopActionAsyncButtonView?.hideLoading()

                // No errors, redirect to select stores
                if (fullAlbumResponse.third.isEmpty()) {
                    // Only an empty error list clears the errors row, updates the draft and
                    // available stores, and pushes the stores screen.
                    hideFormField(R.string.lb_errors)
                    DistributionAlbumNavDialogFragment.onUpdateDraftAlbum.onNext(fullAlbumResponse.second)
                    albumForm.update(fullAlbumResponse.first.storesAvailable)
                    navigationCallbacks?.pushFragment(StoresFragment.newInstance())
                } else {
                    checkForErrors(
                        fullAlbumResponse.third.map { errorMsg ->
                            errorMsg.message
                        }
                    )
                }
            }, {
                Log.d(TAG, "onCreatePressed::error")
                onTopActionAsyncButtonView?.hideLoading()
                // Only NetworkApolloException errors are written to the errors row; any other
                // failure just stops the button's loading state.
                if (it is NetworkApolloException) {
                    checkForErrors(
                        it.errors.map { errorMsg ->
                            errorMsg.message
                        }
                    )
                }
            })


        // Unlike the form load, the save is tied to the view's composite and is disposed with the
        // view.
        onCreateViewCompositeDisposable?.add(onSaveForm)

        return true
    }

    private fun createForm() {
        // The group sub-forms receive their values from the album form before the rows are
        // registered, so the group rows show current data.
        val albumForm = createAlbumCallbacks?.albumForm ?: return
        albumForm.dataGroupReleaseTimeForm.formGroup.apply {
            setReleaseDate(albumForm.releaseDate, albumForm.preorderDate)
        }

        albumForm.dataGroupReleaseInfoForm.formGroup.apply {
            initFormValues(
                albumForm.explicit,
                albumForm.albumGenre,
                albumForm.albumSubGenre,
                albumForm.language,
                albumForm.cLine,
                albumForm.pLine,
                albumForm.upc
            )
        }

        // Row keys are string resource IDs, so checkForErrors and hideFormField can find the
        // errors row through lb_errors.
        fieldsMap[R.string.lb_errors] = FormField.ErrorsFields(mainCallbacks, albumForm.dataErrorsForm)
        fieldsMap[R.string.lb_add_artwork] = FilesFormField.CoverUploadField(
            albumForm.dataAvatarUploadArtworkForm,
            { fileSettings -> onOpenFilesSheet(fileSettings) }
        )
        fieldsMap[R.string.lb_album_title] = FormField.InputField(
            albumForm.dataTitleInputForm,
            { onTypeTitleChanged(it) }
        )
        // Section rows use the plain keys 1 and 2 rather than string resources.
        fieldsMap[1] = FormField.SectionField(1)
        fieldsMap[R.string.lb_release_time] = FormField.GroupItemField(albumForm.dataGroupReleaseTimeForm, {
            navigationCallbacks?.pushFragment(
                DistributionReleaseTimeFragment.newInstance()
            )
        })
        fieldsMap[R.string.lb_release_information] = FormField.GroupItemField(albumForm.dataGroupReleaseInfoForm, {
            navigationCallbacks?.pushFragment(
                DistributionReleaseInfoFragment.newInstance()
            )
        })
        fieldsMap[R.string.lb_tracks] = FormField.GroupItemField(albumForm.dataGroupTracksForm, {
            navigationCallbacks?.pushFragment(
                DistributionTracksFragment.newInstance()
            )
        })
        fieldsMap[R.string.lb_collaborators] = FormField.GroupItemField(albumForm.dataGroupCollaboratorsForm, {
            navigationCallbacks?.pushFragment(
                AlbumCollaboratorsFragment.newInstance()
            )
        })
        fieldsMap[2] = FormField.SectionField(2)
        // Renders the field map and then clears the loader added in requestFormData.
        handleNewFormData(fieldsMap)
        removeLoader()
    }

    /**
     * Each call writes the title straight into the parent's form, when one exists, and requests an
     * autosave; the return value is always true.
     */
    fun onTypeTitleChanged(text: String): Boolean {
        val albumForm = createAlbumCallbacks?.albumForm
        albumForm?.title = text
        DistributionAlbumNavDialogFragment.autoSaveAlbum.onNext(true)
        return true
    }

    /**
     * The file sheet emits pairs of source field key and asset; only the artwork key is handled,
     * and any other key is ignored.
     */
    private fun addSelectFileObservable() {
        val onAssetSelected = SelectFileSheetFragment.onAssetSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.d(TAG, "Asset: ${it.second.file.name}")
                val albumForm = createAlbumCallbacks?.albumForm ?: return@subscribe

                // Update the cover asset
                when (it.first) {
                    R.string.lb_add_artwork -> {
                        val imageSettings = albumForm.dataAvatarUploadArtworkForm.fileSettings.imageSettings

                        // An image that fails the artwork's size check is rejected with a toast
                        // stating the minimum width and height, and the cover is left unchanged.
                        if (imageSettings != null && !imageSettings.isImageFileValid(it.second.file)) {
                            val message = String.format(
                                R.string.txt_wrong_image_dimensions.idToString(context),
                                imageSettings.minimumWidth,
                                imageSettings.minimumHeight
                            )
                            ToastMessageManager.instance.showMessage(
                                context,
                                view,
                                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(message)
                            )
                            return@subscribe
                        }
                        updateAlbumCoverAsset(it.first, it.second)
                    }
                }
            }
        onCreateCompositeDisposable?.add(onAssetSelected)
    }

    /**
     * Shared by the file sheet path and the upload-completion path; it sets the asset on the album
     * form, updates the cover row's model, redraws that row and requests an autosave.
     */
    fun updateAlbumCoverAsset(sourceID: Int, asset: Asset) {
        // Retrieve the form to update
        val albumForm = createAlbumCallbacks?.albumForm ?: return
        val fieldHolder = fieldsMap.getFieldHolder(sourceID) as CoverUploadHolder?
        // Update the album asset and the cover holder
        albumForm.asset = asset
        fieldHolder?.model?.updateAsset(asset)
        adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldHolder))
        // Save properties
        DistributionAlbumNavDialogFragment.autoSaveAlbum.onNext(true)
    }

    /**
     * Only opens the sheet; the chosen asset comes back through
     * SelectFileSheetFragment.onAssetSelected, handled in addSelectFileObservable.
     */
    fun onOpenFilesSheet(fileSettings: FileSettings) {
        mainCallbacks?.showBottomSheet(SelectFileSheetFragment.newInstance(fileSettings))
    }

    /**
     * Replaces the form's errors and shows or hides the errors field accordingly
     *
     * @param errors Error messages to show.
     */
    fun checkForErrors(errors: List<String>) {
        val albumForm = createAlbumCallbacks?.albumForm ?: return
        val formErrors = albumForm.dataErrorsForm.errors
        // The error list is replaced in place, so an empty input clears the previous errors and
        // the row is hidden below.
        formErrors.clear()
        formErrors.addAll(errors)

        if (albumForm.dataErrorsForm.hasErrors) {
            // Position 0 puts the errors row at the top of the form.
            showFormField(0, R.string.lb_errors)
        } else {
            hideFormField(R.string.lb_errors)
        }
    }

    private fun updateMissingFields() {
        if (isFirstTime) {
            isFirstTime = false
            return
        }
        val albumForm = createAlbumCallbacks?.albumForm ?: return
        // Restores the title field's label before the rows are redrawn.
        albumForm.dataTitleInputForm.titleMessage.labelValue = R.string.lb_new_album.idToString(context)
        // The count returned here is not used; the full range refresh that follows re-renders
        // every row.
        albumForm.missingRequiredFields()
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }
}
