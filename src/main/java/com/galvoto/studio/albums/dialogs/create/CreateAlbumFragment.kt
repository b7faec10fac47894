/*
 * Shows a form for creating a new album or editing an existing one, loading its data before
 * building any rows. requestFormData fetches either the album's metadata (update) or the selling
 * preferences (create) and turns the result into an AlbumForm. That form is stored on the parent's
 * CreateAlbumCallbacks, and createForm then builds rows keyed by string resource ids in fieldsMap.
 * Cover artwork reaches the cover row from three sources: file-selection sheet events, upload
 * broadcasts and websocket asset events. The top action validates required fields, then chains
 * create album (new only), artwork upload (only when an asset is set) and save. It finally
 * publishes a (source label, album id) pair on albumUpdated.
 */
package com.galvoto.studio.albums.dialogs.create

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.albums.AlbumsRequestsV2
import com.galvoto.api.albums.responses.AlbumUpdateResponse
import com.galvoto.api.app.enums.FileType
import com.galvoto.api.content.ContentRequestsV2
import com.galvoto.api.content.requests.UpdateArtworkRequest
import com.galvoto.api.preferences.SellingPreferencesRequestsV2
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.forms.holders.CoverUploadHolder
import com.galvoto.files.sheets.SelectFileSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.decorations.LineDividerItemDecoration
import com.galvoto.forms.decorations.SectionSpaceItemDecoration
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.holders.GroupItemHolder
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.models.DataGroupForm
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.helpers.PermissionsUtil
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageSettings
import com.galvoto.studio.albums.dialogs.AlbumCancelDialogFragment
import com.galvoto.studio.albums.forms.AlbumForm
import com.galvoto.studio.albums.interfaces.CreateAlbumCallbacks
import com.galvoto.studio.preferences.api.response.AlbumSellingPreferencesResponse
import com.galvoto.translations.R
import com.galvoto.global.R as GlobalR
import com.galvoto.studio.R as StudioR
import com.galvoto.designsystem.R as CommonsR
import com.galvoto.views.decorations.CustomSpaceItemDecoration

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

@Deprecated(message = "Use CreateAlbumFragment from Content module")
class CreateAlbumFragment : FormFragment(), View.OnClickListener {
    companion object {
        /**
         * Serves both as the log tag and as tagName.
         */
        private const val TAG = "CREATE_ALBUM_DIA_FRAG"
        /**
         * Exposed to the base class as propertyName.
         */
        private const val NAME = "CreateAlbumPopup"

        //ARGUMENTS
        private const val KEY_STATE = "STATE_KEY"
        /**
         * Only written when newInstance gets an albumId; without it albumID stays at -1.
         */
        private const val KEY_ALBUM = "ALBUM_KEY"

        /**
         * Emits a pair of (R.string.lb_future_rel or R.string.lb_public, album id) after a create
         * succeeds and after a save returns code 200 with an album id. It lives in the companion,
         * so it is shared by every instance. Being a PublishSubject, it does not replay emissions
         * to subscribers that arrive later.
         */
        val albumUpdated: PublishSubject<Pair<Int, Int>> = PublishSubject.create()

        /**
         * The state is stored as its int value. For example, newInstance(FormState.UPDATE, 42)
         * puts both keys, while newInstance(FormState.CREATE_NEW) leaves KEY_ALBUM out.
         */
        fun newInstance(state: FormState, albumId: Int? = null): CreateAlbumFragment =
            CreateAlbumFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_STATE, state.value)
                    albumId?.let {
                        putInt(KEY_ALBUM, albumId)
                    }
                }
            }
    }

    //region VARS
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormType = FormType.TOP_ACTION_NAME
    override val hasLoadableFormData: Boolean = true

    private var state: FormState = FormState.CREATE_NEW
    /**
     * -1 marks that no album id argument was given; only the UPDATE request reads it.
     */
    private var albumID = -1

    /**
     * Holds the parent fragment when it implements CreateAlbumCallbacks, else null. That parent
     * owns the shared AlbumForm and its sub-forms, so most methods here return early when this is
     * null.
     */
    private var createAlbumCallbacks: CreateAlbumCallbacks? = null
    //endregion

    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
            LineDividerItemDecoration(
                context,
                GlobalR.dimen.discountItemSectionBottomMargin.idToDimen(context)
            ),
            SectionSpaceItemDecoration(
                GlobalR.dimen.defaultFormSectionTopMargin.idToDimen(context),
                GlobalR.dimen.discountItemSectionBottomMargin.idToDimen(context)
            )
        )
    }

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // albumID, state, callbacks and the toolbar label are all assigned before super.onCreate
        // runs.
        arguments?.apply {
            //ID
            if (containsKey(KEY_ALBUM)) {
                albumID = getInt(KEY_ALBUM)
            }
        }
        //STATE
        state = FormState.initWith(arguments?.getInt(KEY_STATE, 0))
        createAlbumCallbacks = parentFragment as? CreateAlbumCallbacks
        // The label is "create" only for CREATE_NEW; every other state gets "save".
        topActionLabelToolbar =
            if (state == FormState.CREATE_NEW) R.string.lb_create else R.string.lb_save
        super.onCreate(savedInstanceState)
        // The broadcast receivers are built after super.onCreate, with the hosting activity and
        // this fragment.
        handleFileBroadcastReceiver =
            HandleFileBroadcastReceiver(activity, this)
        preparingFileUploadBroadcastReceiver =
            PreparingFileUploadBroadcastReceiver(activity, this)

        // Upload progress callback. It looks up the holder by the broadcast's field id, and only a
        // null lookup ends the callback early. Otherwise the cover model gets the file id, name,
        // future-asset state, progress and error, and just that row is redrawn.
        fileUploadBroadcastReceiver =
            FileUploadBroadcastReceiver(activity, this) { fileID, fieldId, fileName, _, progress, futureAssetState, errorMessage ->
                val coverField = fieldsMap.getFieldHolder(
                    fieldId
                ) as CoverUploadHolder? ?: return@FileUploadBroadcastReceiver
                coverField.model.updateFutureAsset(
                    fileID,
                    fileName,
                    futureAssetState,
                    progress,
                    errorMessage
                )

                // Redraws only the cover row, using its global position in the adapter.
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(coverField))
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //NAV TITLE
        val title = when (state) {
            // UPDATE shows the edit title; CREATE_NEW and any other state show the create title.
            FormState.UPDATE -> R.string.lb_edit_album.idToString(context)
            else -> R.string.lb_create_album.idToString(context)
        }
        navigationCallbacks?.setToolbarTitle(title)

        //ADD SPACE FOR INPUT FIELDS
        val decoration = CustomSpaceItemDecoration(
            listOf(
                InputFieldHolder.ViewHolder::class
            ),
            16,
            16
        )
        // The extra spacing applies only to InputFieldHolder view holders, on top of the
        // decorations list.
        fragmentRecyclerView?.addItemDecoration(decoration)
        //UPDATE
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)

        // Runs before any new data arrives, so it does nothing unless the parent already holds an
        // AlbumForm and the title row exists.
        checkErrorMessage()
        //OBSERVERS
        addFileProcessingObserver()
        // All four subscriptions go into onCreateViewCompositeDisposable, which ties them to that
        // composite's lifetime.
        addFileProcessingErrorObserver()
        addSelectFileObservable()
        addShowPermissionsErrorObserver()
    }
    //endregion

    override fun requestFormData() {
        //LOADER
        addLoader()
        //REQUEST
        val req = when (state) {
            // Edit mode requests the album with id albumID, asking only for the METADATA_FORM
            // fields.
            FormState.UPDATE -> {
                val params = AlbumsRequestsV2.SingleParams.build {
                    id = albumID
                    fields = listOf(AlbumsRequestsV2.AlbumFields.METADATA_FORM)
                }
                AlbumsRequestsV2.getMetadataAlbum(params).map { AlbumForm.initWith(it.data) }
            }
            else -> SellingPreferencesRequestsV2.fetchSellingPreferences().map {
                val albumSellingPreferencesResponse = AlbumSellingPreferencesResponse.initWith(it)
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "sellingPreferences is null"
                    )
                AlbumForm.initWith(
                    albumSellingPreferencesResponse
                )
            }
        }

        // Results are delivered on the main thread because the success branch touches the adapter
        // and views.
        val disposable: Disposable = req.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //REMOVE LOADER
                removeLoader()
                // A null form stops here after the loader is removed, so no rows are built.
                it ?: return@subscribe

                // Must be stored before createForm, which reads the form and its sub-forms back
                // from the callbacks.
                createAlbumCallbacks?.albumForm = it

                //CREATE FORM
                createForm()

                //HANDLE DATA
                handleNewFormData(fieldsMap)
            }) { error ->
                //SHOW ERROR
                ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context)))
                // On failure the loader is removed but no rows are built.
                removeLoader()
            }
        //ADD
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Returns true once a create or update request has been started, and false when validation
     * fails or the form or collaborators row is missing. The caller's loading button is hidden on
     * failure here, or by the request callbacks later.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        //ALBUM FORM
        val albumForm = createAlbumCallbacks?.albumForm ?: return false
        // Collaborators are checked first; the album's own required fields are only checked when
        // no collaborator info is missing.
        val missingRequestedFields =
            //COLLABORATORS
            when (val collaboratorsGroup =
                fieldsMap.getFieldHolder(R.string.lb_collaborators) as GroupItemHolder<*>?) {
                null -> return false
                else -> {
                    // The collaborators row is refreshed so it can show its missing state before
                    // the error toast.
                    if (collaboratorsGroup.model.missingRequiredFields() > 0) {
                        adapter.notifyItemChanged(
                            adapter.getGlobalPositionOf(collaboratorsGroup)
                        )
                        R.string.lb_collaborators_info_required
                    } else {
                        //ALBUM
                        if (albumForm.missingRequiredFields() > 0) {
                            R.string.txt_missing_fields
                        } else {
                            null
                        }
                    }
                }
            }

        // A non-null message id means validation failed: show it, stop the button loader and
        // return false.
        return missingRequestedFields?.let {
            //SHOW ERROR MESSAGE
            ToastMessageManager.instance.showMessage(
                context, parentFragment?.view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it))
            //HIDE BTN LOADING
            onTopActionAsyncButtonView?.hideLoading()
            //RETURN FALSE
            false
        } ?: run {
            //PARAMS
            val params = AlbumsRequestsV2.CreateParams.build {
                // Starts from the form's current id; on create, createAndUpdateAlbum overwrites it
                // with the new album's id.
                id = albumForm.albumId
            }
            // Any state other than CREATE_NEW or UPDATE sends no request but still returns true.
            when (state) {
                FormState.CREATE_NEW -> {
                    //CREATE ALBUM
                    createAndUpdateAlbum(params) {
                        onTopActionAsyncButtonView?.hideLoading()
                    }
                }
                FormState.UPDATE -> {
                    //UPDATE ALBUM
                    updateAlbum(params) {
                        onTopActionAsyncButtonView?.hideLoading()
                    }
                }
                else -> Unit
            }
            true
        }
    }

    /**
     * Writes each typed title straight into the shared form and always reports the change as
     * accepted.
     */
    fun onTypeTitleChanged(title: String): Boolean {
        val albumForm = createAlbumCallbacks?.albumForm
        albumForm?.albumTitle = title
        return true
    }

    /**
     * The chosen file comes back through SelectFileSheetFragment.onAssetSelected, which
     * addSelectFileObservable handles.
     */
    fun onOpenFilesSheet(settings: FileSettings) {
        //CREATE BOTTOM SHEET
        val sheet = SelectFileSheetFragment.newInstance(settings)
        mainCallbacks?.showBottomSheet(sheet)
    }

    /**
     * A null answer from isLastFragment does nothing. True shows the cancel-album dialog, and
     * false pops one level.
     */
    override fun onClick(v: View?) {
        //IS FIRST FRAGMENT
        val isFirst = navigationCallbacks?.isLastFragment()
        isFirst?.let { condition ->
            if (condition) {
                //SHOW NEW CANCEL ALBUM DIALOG
                val cancelAlbumFragment = AlbumCancelDialogFragment.newInstance()
                cancelAlbumFragment.show(childFragmentManager, "ALBUM_CANC_DIA_FRAG")
            } else {
                //POP FRAGMENT
                navigationCallbacks?.popFragment()
            }
        }
    }

    //region FORM BUILDER
    private fun createForm() {
        //CALLBACKS
        val formCallback = createAlbumCallbacks ?: return
        //FORM
        val form = formCallback.albumForm ?: return
        // If any of the five parts from the parent is null, no rows are added at all.
        val basicInformationForm = formCallback.basicInformation ?: return
        val listTracksForm = formCallback.listTracksForm ?: return
        val sellingPreferencesForm = formCallback.sellingPreferences ?: return
        val collaboratorsForm = formCallback.collaborators ?: return


        //COVER
        fieldsMap[R.string.lb_cover_art] = FormField.StaticField(
            CoverUploadHolder(
                DataUploadArtworkForm(
                    id = R.string.lb_cover_art,
                    title = LabelData(R.string.lb_add_cover_art),
                    avatar = form.artwork,
                    placeholderRes = StudioR.drawable.ic_placeholder_album_88,
                    fileSettings = FileSettings(
                        R.string.lb_cover_art,
                        FileType.IMAGE,
                        ImageSettings(500, 500, 1500, 1500)
                    )
                ),
                ::onOpenFilesSheet
            )
        )

        //TITLE
        fieldsMap[R.string.lb_album_title] = FormField.InputField(
            DataInputForm(
                id = R.string.lb_album_title,
                dataInputEditForm = DataInputEditForm(
                    value = form.albumTitle ?: "",
                    hint = LabelData(R.string.ph_type),
                    imeOptions = EditorInfo.IME_ACTION_DONE
                ),
                titleMessage = LabelData(R.string.lb_album_title)
            ), ::onTypeTitleChanged
        )

        //BASIC INFORMATION
        fieldsMap[R.string.lb_basic_information] = FormField.GroupItemField(
            DataGroupForm(
                titleRes = R.string.lb_basic_information,
                iconRes = CommonsR.drawable.ic_info_line_24,
                formGroup = basicInformationForm
            )
        , {
            // Each group row pushes its own sub-fragment when tapped.
            navigationCallbacks?.pushFragment(
                AlbumBasicInfoFragment.newInstance()
            )
        })

        //TRACKS
        fieldsMap[R.string.lb_album_tracks] = FormField.GroupItemField(
            DataGroupForm(
                titleRes = R.string.lb_album_tracks,
                iconRes = CommonsR.drawable.ic_music_note_01_line_24,
                formGroup = listTracksForm
            )
        , {
            navigationCallbacks?.pushFragment(
                AlbumTrackFragment.newInstance()
            )
        })

        //SELLING PREFERENCES
        fieldsMap[R.string.lb_licenses_and_availability] = FormField.GroupItemField(
            DataGroupForm(
                titleRes = R.string.lb_licenses_and_availability,
                iconRes = CommonsR.drawable.ic_currency_dollar_line_24,
                formGroup = sellingPreferencesForm
            )
        , {
            navigationCallbacks?.pushFragment(
                AlbumSellingPreferencesFragment.newInstance()
            )
        })

        //COLLABORATORS
        fieldsMap[R.string.lb_collaborators] = FormField.GroupItemField(
            DataGroupForm(
                title = String.format(
                    "%s (%s)", R.string.lb_collaborators.idToString(context),
                    R.string.lb_optional.idToString(context)
                ),
                iconRes = CommonsR.drawable.ic_users_01_line_24,
                formGroup = collaboratorsForm
            )
        , {
            navigationCallbacks?.pushFragment(
                AlbumsCollaboratorsFragment.newInstance()
            )
        })

        //SECTION
        fieldsMap[2] =
            FormField.SectionField(2)
    }
    //endregion

    //region COVER IMAGE
    private fun setAsset(fileID: String, asset: Asset?) {
        // Runs for websocket results and errors, with asset null for errors.
        val coverField = fieldsMap.getFieldHolder(R.string.lb_cover_art) as CoverUploadHolder?
            ?: return
        val form = createAlbumCallbacks?.albumForm ?: return
        //VALIDATE THIS IS THE FUTURE ASSET FOR COVER
        if (coverField.model.futureAsset?.fileID != fileID) {
            Log.w(TAG, "Does not belong to the view.")
            return
        }
        //UPDATE ASSET
        coverField.model.updateAsset(asset)
        //FORM
        form.artworkAsset = asset
        adapter.notifyItemChanged(adapter.getGlobalPositionOf(coverField))
        //MESSAGE
        if (asset != null) {
            // The success toast is shown only when a real asset arrived.
            ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_updated_successfully))
        }
    }

    private fun addFileProcessingObserver() {
        // Raw websocket asset events are turned into Asset objects on the main thread and passed
        // to setAsset with their file id.
        val disposable = WebSocketManager.getInstance().onAssetObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                Asset.initWith(it)
            }
            .subscribe {
                Log.d(TAG, "Asset: ${it.file.name}")
                setAsset(it.file.id, it)
            }
        //ADD
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addFileProcessingErrorObserver() {
        // Shows the error text, then clears the cover, but only if the failing id matches the
        // cover's pending upload.
        val disposable = WebSocketManager.getInstance().onAssetErrorObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.d(TAG, "Asset Error: ${it.error}")
                //SHOW MESSAGE
                ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.error))
                //SET NULL
                setAsset(it.id, null)
            }
        //ADD
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addSelectFileObservable() {
        // Selection events carry (field id, asset), and only the cover-art field id is handled.
        // The form's artwork is copied from the holder's avatar after updateAsset, so it reflects
        // the new asset.
        val disposable = SelectFileSheetFragment.onAssetSelected
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.d(TAG, "Asset: ${it.second.file.name}")

                when (it.first) {
                    R.string.lb_cover_art -> {
                        //FORM
                        val form = createAlbumCallbacks?.albumForm ?: return@subscribe
                        //GET COVER IMAGE
                        val coverField =
                            fieldsMap.getFieldHolder(
                                R.string.lb_cover_art
                            ) as CoverUploadHolder?
                                ?: return@subscribe
                        //SET ASSET
                        form.artworkAsset = it.second
                        //UPDATE
                        coverField.model.updateAsset(it.second)
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(coverField))
                        //UPDATE THE AVATAR
                        form.artwork = coverField.model.avatar
                    }
                }
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }
    //endregion

    //region PERMISSIONS
    private fun addShowPermissionsErrorObserver() {
        // Any permission-error event closes the whole navigation fragment.
        val disposable = PermissionsUtil.onShowErrorMessage
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigationCallbacks?.dismissNavFragment()
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }
    //endregion

    //region REQUEST
    private fun createAndUpdateAlbum(
        params: AlbumsRequestsV2.CreateParams,
        action: (() -> Unit)? = null
    ) {
        // createAlbum is called without form data. On success the state flips to UPDATE and the
        // new id and token go into both params and form. albumUpdated is notified, and then the
        // regular update chain runs. On failure the loader callback is invoked and nothing else
        // happens.
        val form = createAlbumCallbacks?.albumForm ?: return
        //REQUEST
        AlbumsRequestsV2.createAlbum()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                state = FormState.UPDATE
                // Without this, updateAlbum and saveAlbum would target the id the params were
                // built with.
                params.id = response.data.id
                //FORM
                form.apply {
                    albumId = response.data.id
                    token = response.data.token
                }
                //NOTIFY
                albumUpdated.onNext(form.getSource())
                //UPDATE ALBUM
                updateAlbum(params, action)
            }, {
                //ERROR
                ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                        String.format(
                            "%s\n%s",
                            R.string.lb_album_saved_errors.idToString(context),
                            it.getLocalizedMessage(context)
                                .split(", ").joinToString("\n• ", "• ")
                        )
                    ))
                action?.invoke()
            })
            .also {
                onCreateViewCompositeDisposable?.add(it)
            }
    }

    private fun updateAlbum(
        params: AlbumsRequestsV2.CreateParams, action: (() -> Unit)? = null
    ) {
        val form = createAlbumCallbacks?.albumForm ?: return
        // With no artwork asset set, the album is saved directly with no upload step.
        val asset = form.artworkAsset?.toAPIObject()
        //UPDATE ARTWORK
        asset ?: run {
            saveAlbum(form, action, params)
            return
        }
        //PARAMS
        val artParams = ContentRequestsV2.Params.build {
            // The upload names the album by form.albumId, so on create this relies on the id set
            // in createAndUpdateAlbum.
            updateArtworkRequest = UpdateArtworkRequest(
                file = asset.file,
                fileType = asset.file.type,
                fileName = asset.file.name,
                emptyList(),
                referenceID = form.albumId,
                itemType = UpdateArtworkRequest.ItemType.ALBUM
            )
        }
        ContentRequestsV2.updateArtwork(artParams)
            .map {
                // The returned avatar replaces form.artwork before the save, so the saved form
                // carries the uploaded image.
                Avatar.initWith(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //SET AVATAR
                form.artwork = it
                //SAVE
                saveAlbum(form, action, params)
            }) { error ->
                //SHOW ERROR MESSAGE
                ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context)))
                // An artwork failure ends the chain: the album is not saved and only the loader
                // callback runs.
                action?.invoke()
            }.also {
                onCreateViewCompositeDisposable?.add(it)
            }
    }

    /**
     * Sends a copy of the form built by AlbumForm.initWith(form) to the album id in params. The
     * state change and the albumUpdated emission need both code 200 and a non-null album id. The
     * success toast, loader callback and pop run for any delivered response.
     */
    fun saveAlbum(
        form: AlbumForm, action: (() -> Unit)? = null,
        params: AlbumsRequestsV2.CreateParams
    ) {
        AlbumsRequestsV2.updateAlbum(params, AlbumForm.initWith(form))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d(TAG, "Result ${it.message}")
                //MESSAGE PROCESS
                if (it.code == 200 && it.details.albumId != null) {
                    //STATE
                    state = FormState.UPDATE
                    //NOTIFY
                    albumUpdated.onNext(form.getSource())
                }
                // showMessage also dismisses the navigation fragment before popToPreviousFragment
                // is called.
                showMessage(it)
                action?.invoke()
                //POP FRAGMENT
                popToPreviousFragment()
            }, {
                //SHOW ERROR
                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(
                        String.format(
                            "%s:\n%s",
                            R.string.lb_unable_to_save_album.idToString(context),
                            it.getLocalizedMessage(context).split(", ")
                                .joinToString("\n• ", "• "))
                    )
                )
                action?.invoke()
            }).also {
                onCreateViewCompositeDisposable?.add(it)
            }
    }

    /**
     * Shows a fixed success toast whatever the response contains, then closes the navigation
     * fragment.
     */
    private fun showMessage(response: AlbumUpdateResponse) {
        //SUCCESS POPUP
        ToastMessageManager.instance.showMessage(context, parentFragment?.view,
            ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_saved_successfully))

        //DISMISS NAV FRAGMENT
        navigationCallbacks?.dismissNavFragment()
    }

    /**
     * A release date strictly after now maps to the future-release label. A null or past date maps
     * to the public label. For example, tomorrow's date yields (lb_future_rel, albumId).
     */
    private fun AlbumForm.getSource() = when {
        this.basicInformationForm.releaseDate?.after(
            Date()
        ) == true -> {
            //FORM FOR FUTURE RELEASE CALENDAR
            R.string.lb_future_rel to albumId
        }
        else -> {
            //FORM FOR MY ALBUMS LIST
            R.string.lb_public to albumId
        }
    }
    //endregion

    //region UTILS
    private fun checkErrorMessage() {
        //FORM
        val form = createAlbumCallbacks?.albumForm ?: return
        //TITLE HOLDER
        val albumTitleHolder = fieldsMap?.getFieldHolder(
            R.string.lb_album_title
        ) as InputFieldHolder? ?: return

        // isBlank() != false is true both for a null title and for a blank one such as "  ", so
        // either sets the blank-title error; any other title clears it.
        albumTitleHolder.model.errorMessage.message =
            if (form.albumTitle?.isBlank() != false) R.string.txt_album_title_blank else null
    }
    //endregion
}
