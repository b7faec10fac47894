/*
 * Loads or creates one distribution track inside the album held by a parent implementing
 * CreateAlbumCallbacks, then builds the track's edit form from it. requestFormData combines track
 * defaults with either a fetch (UPDATE) or a create call (CREATE_NEW), stores the result through
 * setNewTrackForm, and only then runs createForm and refreshCollaborators. Field edits, sheet
 * selections and audio upload broadcasts write into the parent's selectedTrack and push true into
 * DistributionAlbumNavDialogFragment.autoSaveTrack. The top toolbar action validates the track and
 * saves it, popping the screen on success or listing the returned errors at the top of the form.
 */
package com.galvoto.studio.distribution.create.track

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.CreateDistributionTrackMutation
import com.galvoto.GetDistributionTrackQuery
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.collaborations.models.SuperCollaborator
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.extensions.pickPictureOrFile
import com.galvoto.files.forms.FilesFormField
import com.galvoto.files.forms.holders.UploadFileHolder
import com.galvoto.files.services.FileManager
import com.galvoto.files.sheets.SelectFileSheetFragment
import com.galvoto.files.stores.FileApolloParams
import com.galvoto.files.stores.FilesStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.forms.holders.CheckboxHolder
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.forms.radioselectors.OptionGroupForm
import com.galvoto.forms.sections.TitleFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.exceptions.NetworkApolloException
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toList
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.images.FutureAsset
import com.galvoto.models.transactions.Money
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.common.enums.StudioFormField
import com.galvoto.studio.distribution.create.album.CreateAlbumCallbacks
import com.galvoto.studio.distribution.create.album.DistributionAlbumNavDialogFragment
import com.galvoto.studio.distribution.models.AudioLocale
import com.galvoto.studio.distribution.models.DistributionTrackForm
import com.galvoto.studio.distribution.stores.DistributionStore
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class DistributionCreateTrackFragment : FormFragment() {

    /**
     * Taken from parentFragment in onCreate. When the parent does not implement
     * CreateAlbumCallbacks it stays null, and almost every method below returns early, so the form
     * never loads.
     */
    private var createAlbumCallbacks: CreateAlbumCallbacks? = null
    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * Comes only from the arguments. The UPDATE path needs it; without it requestFormData drops
     * the loader and builds nothing.
     */
    private var trackID: String? = null

    override var topActionLabelToolbar: Int = R.string.lb_save

    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME

    override val hasLoadableFormData: Boolean
        get() = true

    override val decorations: List<RecyclerView.ItemDecoration> = emptyList()

    /**
     * Replaced in onCreate by the state stored in the arguments. It picks the toolbar title and
     * whether requestFormData fetches an existing track or creates a new one.
     */
    private var state = FormState.CREATE_NEW

    private var distributionStore = DistributionStore()

    companion object {
        private const val TAG = "DIST_CREATE_TRACK_FRAG"
        private const val NAME = "DistributionCreateTrackScreen"

        private const val KEY_STATE = "STATE_KEY"
        private const val KEY_TRACK_ID = "TRACK_ID_KEY"
        // Compared with the id of the selected AudioLocale: when they match, the explicit checkbox
        // is hidden and the Content ID monetization group is shown, and the reverse for any other
        // locale.
        const val KEY_INSTRUMENTAL_ID = "AUDIO_LOCALE#ZXX"

        // The state is stored as its int value and read back through FormState.initWith. trackID
        // is put only when non-null, so getString later yields null for a new track.
        fun newInstance(
            state: FormState,
            trackID: String? = null
        ): DistributionCreateTrackFragment {
            val fragment = DistributionCreateTrackFragment()

            val args = Bundle()
            args.putInt(KEY_STATE, state.value)
            trackID?.let { args.putString(KEY_TRACK_ID, it) }
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A safe cast, so a parent of another type leaves the callbacks null instead of throwing.
        createAlbumCallbacks = parentFragment as? CreateAlbumCallbacks

        // With no arguments the safe call passes null to FormState.initWith; with arguments but no
        // stored state, the default 0 is passed.
        state = FormState.initWith(arguments?.getInt(KEY_STATE, 0))
        trackID = arguments?.getString(KEY_TRACK_ID)

        super.onCreate(savedInstanceState)

        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)
        // Upload progress callback: it finds the upload row by field id, updates its future asset
        // with name, state and progress, and redraws that row. The row is re-enabled as soon as
        // the state is anything other than UPLOADING.
        fileUploadBroadcastReceiver =
            FileUploadBroadcastReceiver(activity, this) { fileID, fieldID, name, _, progress, state, _ ->
                val fieldHolder = fieldsMap.getFieldHolder(fieldID) as UploadFileHolder?
                fieldHolder?.let {
                    it.model.updateFutureAsset(fileID, name, state, progress)

                    if (state != FutureAsset.State.UPLOADING) {
                        it.isEnabled = true
                    }

                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                }
            }
        // Fired when an uploaded file starts server-side processing. The row is disabled and shows
        // the processing placeholder until the processed asset arrives.
        preparingFileUploadBroadcastReceiver =
            PreparingFileUploadBroadcastReceiver(activity, this) { sourceID, newAssetId, _ ->
                val fieldHolder = fieldsMap.getFieldHolder(sourceID) as UploadFileHolder?
                fieldHolder?.let { filesHolder ->
                    filesHolder.model.subtitle.setLabelValue(R.string.lb_processing_placeholder)
                    filesHolder.isEnabled = false

                    // With no new asset id nothing is observed, so the row stays disabled and
                    // keeps the processing label.
                    newAssetId?.let { assetId ->
                        // Falls back to polling the asset when no update arrives in time
                        val disposable = FileManager.onAudioAssetUpdate(assetId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .timeout(60, TimeUnit.SECONDS)
                            .subscribe({
                                Log.d(TAG, "Asset Done ID: ${it.id}")
                                updateTrackAudioAsset(sourceID, it)
                            }, {
                                // After 60 seconds with no update, a single status query replaces
                                // the stream. Any other error only shows a toast and leaves the
                                // row disabled.
                                if (it is TimeoutException)
                                    checkAssetStatus(sourceID, assetId)
                                else {
                                    ToastMessageManager.instance.showMessage(
                                        context,
                                        parentFragment?.view,
                                        ToastMessageBuilderHelper.errorMessageBuilder
                                            .setTitle(it.getLocalizedMessage(context))
                                    )
                                }
                            })
                        // Tied to the onCreate-scoped composite, not the view-scoped one used for
                        // saving.
                        onCreateCompositeDisposable?.add(disposable)
                    }
                }
            }

        // The file-selection listener is registered here in onCreate, while the select-box
        // listener is registered in onViewCreated; both add to the onCreate composite.
        addSelectFileObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The when has no else branch, so these two cases cover every FormState value.
        val title = when (state) {
            FormState.CREATE_NEW -> R.string.lb_new_track.idToString(context)
            FormState.UPDATE -> R.string.lb_edit_track.idToString(context)
        }

        navigationCallbacks?.setToolbarTitle(title)
        fragmentContainer?.setBackgroundResource(com.galvoto.studio.R.color.appFill01BackgroundColor)
        // Bottom padding together with clipToPadding = false lets the last rows scroll clear of
        // the bottom margin instead of being clipped.
        fragmentRecyclerView?.apply {
            this.setPadding(
                0,
                0,
                0,
                com.galvoto.studio.R.dimen.distributionTrackFormBottomMargin.idToDimen(this.context)
            )
            this.clipToPadding = false
        }

        addSelectBoxObservable()
    }

    override fun onDestroy() {
        // Pairs with addTrackAutoSave in setNewTrackForm, so auto-saving stops when this screen is
        // destroyed.
        createAlbumCallbacks?.removeTrackAutoSave()
        super.onDestroy()
    }

    /**
     * Without an album form or its id, nothing is requested and no loader is shown.
     */
    override fun requestFormData() {
        val albumForm = createAlbumCallbacks?.albumForm ?: return
        val albumFormID = albumForm.id ?: return

        addLoader()

        // Create or Updating
        val disposable = when (state) {
            FormState.UPDATE -> {
                // The loader is removed before returning so it does not stay on screen when no
                // track id was passed.
                val trackID = trackID ?: run { removeLoader(); return }

                // Both sources are converted to observables, so combineLatest emits once, after
                // the defaults and the track have each arrived; if either fails, the error branch
                // runs.
                Observables.combineLatest(
                    distributionStore.getTrackDefaults().toObservable(),
                    distributionStore.fetchTrack(albumFormID, trackID).toObservable()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The defaults must be attached before createForm, which returns without
                        // building any field when trackDefaults or its audioLocales are missing.
                        it.second.trackDefaults = it.first
                        Log.d(TAG, "requestFormData::CREATE::success Get TrackID: ${it.second.id}")

                        // Order matters: createForm reads the track back through the callbacks, so
                        // setNewTrackForm must run first. refreshCollaborators looks up the
                        // collaborators row, so it runs after the fields are built.
                        setNewTrackForm(it.second, it.second.id)
                        createForm()
                        refreshCollaborators()

                        removeLoader()
                    }, {

                        Log.d(TAG, "requestFormData::CREATE::error ${it.message}")

                        // A network error that still carries query data builds the form from that
                        // partial track. Without data, or for other errors, only a toast is shown
                        // and no form is built.
                        if (it is NetworkApolloException && it.hasData) {
                            val data =
                                it.data as? GetDistributionTrackQuery.Data

                            if (data != null) {
                                val fragment =
                                    data.member?.artist?.album?.distributionTrackById?.distributionTrackFragment

                                val form = DistributionTrackForm.initWith(fragment)

                                setNewTrackForm(form, form.id)
                                createForm()
                                refreshCollaborators()
                            }
                        } else {
                            ToastMessageManager.instance.showMessage(
                                context,
                                parentFragment?.view,
                                ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(it.getLocalizedMessage(context))
                            )
                        }

                        removeLoader()
                    })
            }

            else -> {
                // A new track is created under a placeholder title. The local newForm, not the
                // server copy, becomes the selected track.
                val untitledTitle = R.string.lb_untitled_track.idToString(context)

                val newForm = DistributionTrackForm(title = untitledTitle)

                Observables.combineLatest(
                    distributionStore.getTrackDefaults().toObservable(),
                    distributionStore.createTrack(albumFormID, newForm).toObservable()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        newForm.trackDefaults = it.first

                        val albumForm = it.second

                        // The new track's id is taken from the last track of the returned album,
                        // so this relies on the created track being appended at the end.
                        val track = albumForm.distributionTracks.lastOrNull()

                        Log.d(TAG, "requestFormData::CREATE::success New TrackID: ${track?.id}")
                        setNewTrackForm(newForm, albumForm.distributionTracks.lastOrNull()?.id)
                        createForm()
                        refreshCollaborators()

                        removeLoader()

                        // An auto-save is requested right after creation, on both the success and
                        // the partial-error branch.
                        DistributionAlbumNavDialogFragment.autoSaveTrack.onNext(true)
                    }, {

                        Log.d(TAG, "requestFormData::CREATE::error ${it.message}")

                        var trackID: String? = null
                        if (it is NetworkApolloException && it.hasData) {
                            val data =
                                it.data as? CreateDistributionTrackMutation.Data

                            // With partial mutation data the id again comes from the last returned
                            // track; it is null when any link in that chain is missing, and the
                            // form is still shown with a null id.
                            trackID =
                                data?.addDistributionTrack?.distributionAlbumFragment?.tracks?.lastOrNull()?.distributionTrackFragment?.id

                            setNewTrackForm(newForm, trackID)
                            createForm()
                            refreshCollaborators()
                        } else {
                            ToastMessageManager.instance.showMessage(
                                context,
                                parentFragment?.view,
                                ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(it.getLocalizedMessage(context))
                            )
                        }

                        removeLoader()

                        DistributionAlbumNavDialogFragment.autoSaveTrack.onNext(true)
                    })
            }
        }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Returns true only when a save request was started. Every validation failure hides the
     * button's loading state and returns false.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        val selectedTrack = createAlbumCallbacks?.selectedTrack ?: return false
        // The duration falls back to 0 when the asset, its file or its duration is missing. The
        // length check below applies only when an asset exists, so a track with no audio goes on
        // to the missing-fields check.
        val assetDuration: Long = selectedTrack.audioDataUploadFileForm.asset?.file?.duration ?: 0

        // Example: a duration of 45 or exactly 60 shows the "longer than 60 seconds" message and
        // stops here, while 61 passes on.
        if (selectedTrack.audioDataUploadFileForm.asset != null
            && assetDuration <= 60
        ) {
            val message = String.format(
                R.string.txt_audio_file_should_be_longer_than_x_seconds.idToString(context), 60
            )

            ToastMessageManager.instance.showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.informationMessageBuilder.setTitle(message)
            )
            onTopActionAsyncButtonView?.hideLoading()

            return false
        }

        return if (selectedTrack.missingRequiredFields() > 0) {
            ToastMessageManager.instance.showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.errorMessageBuilder
                    .setTitle(R.string.txt_missing_fields)
            )

            onTopActionAsyncButtonView?.hideLoading()

            false
        } else {
            // saveTrack emits a pair whose second element is a list of errors. An empty list
            // counts as success and pops this screen; otherwise the errors are shown in the form.
            val disposable = distributionStore.saveTrack(selectedTrack)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d(TAG, "onCreatePressed:success")
                    onTopActionAsyncButtonView?.hideLoading()

                    val errors = it.second

                    if (errors.isEmpty()) {
                        navigationCallbacks?.popFragment()
                    } else {
                        // Each error shows its message, or the string form of its
                        // nonStandardFields when the message is blank.
                        checkForErrors(errors.map {
                            if (it.message.isNotBlank()) {
                                it.message
                            } else {
                                it.nonStandardFields.toString()
                            }
                        })
                    }
                }, { error ->
                    Log.d(TAG, "onCreatePressed:error: ${error.message}")
                    onTopActionAsyncButtonView?.hideLoading()

                    // Only NetworkApolloException failures reach the form's error list; any other
                    // failure is just logged after the loading state is hidden.
                    if (error is NetworkApolloException) {
                        checkForErrors(error.errors.map {
                            if (it.message.isNotBlank()) {
                                it.message
                            } else {
                                it.nonStandardFields.toString()
                            }
                        })
                    }
                })
            // Held in the view-scoped composite, unlike the loading and broadcast subscriptions.
            onCreateViewCompositeDisposable?.add(disposable)

            true
        }
    }

    /**
     * Overwrites the form's id even with null. The form then becomes the parent's selected track
     * and is registered for auto-save.
     */
    private fun setNewTrackForm(distributionTrackForm: DistributionTrackForm, trackFormID: String?) {
        val callback = createAlbumCallbacks ?: return
        distributionTrackForm.id = trackFormID
        callback.setSelectedTrack(distributionTrackForm)
        callback.addTrackAutoSave()
    }

    /**
     * Keys are string resource ids, which later serve as lookup ids into fieldsMap (for example
     * lb_language, lb_it_has_explicit_content). mutableMapOf keeps insertion order, so the order
     * of assignments below is the order passed to handleNewFormData.
     */
    private fun createForm() {
        val albumForm = createAlbumCallbacks?.albumForm ?: return
        val selectedTrack = createAlbumCallbacks?.selectedTrack ?: return
        val audioLocales =
            selectedTrack.trackDefaults?.audioLocales ?: return

        val fieldsList = mutableMapOf<Int, FormField<*>>()

        // With no artist defaults, loadData receives an empty price list.
        val prices: List<Money> =
            albumForm.distributionDefaults?.artist?.trackPricingList
                ?: emptyList()

        // loadData fills the sub-forms (audio, title, language, ISRC and so on) that the fields
        // below wrap, so it must run before they are created.
        selectedTrack.loadData(context, prices, audioLocales)

        fieldsList[R.string.lb_errors] = FormField.ErrorsFields(
            mainCallbacks,
            selectedTrack.dataErrorsForm
        )

        fieldsList[R.string.lb_audio_file] =
            FilesFormField.UploadFileField(
                dataUploadFileForm = selectedTrack.audioDataUploadFileForm,
                onContainerClick = this::onUploadClick
            )

        fieldsList[R.string.lb_track_title] =
            FormField.InputField(
                dataInputForm = selectedTrack.trackTitleInputForm,
                onTypeCheck = this::onTypeTitleChanged
            )

        // The divider rows use keys 0 and 1 because they need distinct keys that are not resource
        // ids.
        fieldsList[0] = FormField.FormLineField()
        fieldsList[R.string.lb_track_details] =
            StudioFormField.SimpleTextField(
                label = R.string.lb_track_details.idToString(context),
                textColorRes = com.galvoto.studio.R.color.appPrimaryColor,
                alignment = Gravity.START,
                textSizeSp = 17F
            )

        fieldsList[R.string.lb_language] =
            FormField.SelectBoxField(
                context = context,
                dataSelectItemForm = selectedTrack.trackLanguageDataSelectForm,
                selectAction = { selectedIndexes, options ->
                    val sheet =
                        SelectBoxOptionsSheetFragment.newInstance(
                            id = R.string.lb_language,
                            titleRes = R.string.lb_language,
                            values = options,
                            selectedPositions = selectedIndexes
                        )
                    mainCallbacks?.showBottomSheet(sheet)
                })

        // The checkbox starts loaded only for a non-instrumental locale. The monetization group
        // and its title start loaded only for the instrumental one, so exactly one of the two is
        // shown initially.
        fieldsList[R.string.lb_it_has_explicit_content] = FormField.CheckboxField(
            dataCheckboxForm = selectedTrack.explicitCheckBoxForm,
            action = { checked ->
                Log.d(TAG, "explicit $checked")
                selectedTrack.explicit = checked
                DistributionAlbumNavDialogFragment.autoSaveTrack.onNext(true)
            },
            isInitiallyLoaded = selectedTrack.locale?.id != KEY_INSTRUMENTAL_ID
        )

        val monetizationOptions = OptionGroupForm(
            adapter,
            fieldsList, fieldsList,
            R.string.lb_monetize_via_content_id,
            listOf(
                R.string.lb_yes,
                R.string.lb_no
            ),
            if (selectedTrack.canMonetizeContentID == true) R.string.lb_yes else R.string.lb_no,
            false,
            isInitiallyLoaded = selectedTrack.locale?.id == KEY_INSTRUMENTAL_ID
        )
        // The chosen option id is turned into a Boolean on the track: lb_yes gives true, and any
        // other id gives false.
        monetizationOptions.groupAction = { id ->
            selectedTrack.canMonetizeContentID = id == R.string.lb_yes
        }

        selectedTrack.monetizeContentOptions = monetizationOptions

        val title = FormField.TitleField(
            R.string.lb_monetize_via_content_id,
            selectedTrack.monetizeContentTitle,
            selectedTrack.locale?.id == KEY_INSTRUMENTAL_ID
        )
        // This key now holds the TitleField. toggleMonetizeContentField looks up a
        // TitleFieldHolder here and the lb_yes and lb_no holders separately.
        fieldsList[R.string.lb_monetize_via_content_id] = title
        fieldsList[1] = FormField.FormLineField()
        // Opens the collaborators screen for this track, passing an empty string when the track
        // has no id yet.
        fieldsList[R.string.lb_collaborators] =
            FormField.DisplaySelectBoxField(
                selectedTrack.trackCollaboratorsSelectForm,
                selectAction = { _, _ ->
                    val trackId = selectedTrack.id ?: ""
                    navigationCallbacks?.pushFragment(
                        TrackCollaboratorsFragment.newInstance(
                            trackId
                        )
                    )
                })

        fieldsList[R.string.lb_isrc] =
            FormField.InputField(dataInputForm = selectedTrack.isrcInputForm, onTypeCheck = this::onTypeISRCChanged)
        fieldsList[R.string.txt_isrc_description_1] =
            FormField.InfoHeaderField(selectedTrack.isrcInfoText1)
        fieldsList[R.string.txt_isrc_description_2] =
            FormField.InfoHeaderField(selectedTrack.isrcInfoText2)

        handleNewFormData(fieldsList)
    }

    /**
     * Every keystroke stores the text on the selected track and requests an auto-save. Returning
     * true accepts the input.
     */
    private fun onTypeTitleChanged(text: String): Boolean {
        createAlbumCallbacks?.selectedTrack?.title = text
        DistributionAlbumNavDialogFragment.autoSaveTrack.onNext(true)

        return true
    }

    private fun onTypeISRCChanged(text: String): Boolean {
        createAlbumCallbacks?.selectedTrack?.isrc = text
        DistributionAlbumNavDialogFragment.autoSaveTrack.onNext(true)

        return true
    }

    /**
     * When previous uploads may be shown, a picker sheet opens and its result arrives through
     * addSelectFileObservable. Otherwise the file picker is launched directly from the activity.
     */
    private fun onUploadClick(fileSettings: FileSettings) {
        if (fileSettings.showPreviousUploadedFiles) {
            val bottomSheetFragment = SelectFileSheetFragment.newInstance(fileSettings)
            mainCallbacks?.showBottomSheet(bottomSheetFragment)
        } else {
            fileSettings.pickPictureOrFile(activity)
        }
    }

    /**
     * onOptionSelected is shared by the select-box sheets, so each emission is routed by its id,
     * which is the id passed to SelectBoxOptionsSheetFragment.newInstance. The auto-save at the
     * end fires for every emission once a selected track exists, including ids matched by neither
     * branch.
     */
    private fun addSelectBoxObservable() {
        val disposable = SelectBoxOptionsSheetFragment.onOptionSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe interests@{ idPair ->
                val selectedTrack =
                    createAlbumCallbacks?.selectedTrack ?: return@interests

                when (idPair.first) {

                    R.string.lb_track_prices -> {
                        val selectedList = fieldsMap.updateFormSelector(
                            adapter,
                            idPair.first,
                            idPair.second.toMutableList()
                        )

                        // With nothing selected, the price falls back to 0.99.
                        val price = selectedList?.firstOrNull() as Money?
                        selectedTrack.price = price?.amount ?: 0.99
                    }

                    R.string.lb_language -> {
                        val selectedList = fieldsMap.updateFormSelector(
                            adapter,
                            idPair.first,
                            idPair.second.toMutableList()
                        )

                        val audioLocale = (selectedList
                            ?.firstOrNull() as AudioLocale?)

                        // Example: choosing the instrumental locale removes the explicit checkbox
                        // and inserts the monetization title and yes/no rows right after the
                        // language row; choosing any other locale reverses this.
                        selectedTrack.locale = audioLocale
                        toggleExplicitField(selectedTrack.locale?.id != KEY_INSTRUMENTAL_ID)
                        toggleMonetizeContentField(selectedTrack.locale?.id == KEY_INSTRUMENTAL_ID)
                    }

                }


                DistributionAlbumNavDialogFragment.autoSaveTrack.onNext(true)
            }
        onCreateCompositeDisposable?.add(disposable)

    }

    /**
     * Only selections made for the audio field are applied; assets selected for any other source
     * id are ignored.
     */
    private fun addSelectFileObservable() {
        val disposable = SelectFileSheetFragment.onAssetSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ifBlock@{ sourceIdPair ->
                Log.d(TAG, "Asset: ${sourceIdPair.second.file.name}")

                when (sourceIdPair.first) {
                    R.string.lb_audio_file -> updateTrackAudioAsset(
                        sourceIdPair.first,
                        sourceIdPair.second
                    )
                    else -> return@ifBlock
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Stores the asset's file on the track, shows the asset in the upload row and re-enables it,
     * then requests an auto-save. It is reached from the sheet selection, the processed-asset
     * stream and the status query.
     */
    private fun updateTrackAudioAsset(sourceID: Int, asset: Asset) {
        val form = createAlbumCallbacks?.selectedTrack ?: return

        val fieldHolder = fieldsMap.getFieldHolder(sourceID) as UploadFileHolder?

        form.file = asset.file
        fieldHolder?.let {
            it.model.updateAsset(asset)
            it.isEnabled = true
        }
        adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldHolder))

        DistributionAlbumNavDialogFragment.autoSaveTrack.onNext(true)
    }

    /**
     * The collaborators select box gets at most one entry, the value from
     * getSelectedCollaborators. When it exists, index 0 is marked as selected; otherwise the
     * selection is emptied.
     */
    private fun refreshCollaborators() {
        val selectedTrack = createAlbumCallbacks?.selectedTrack ?: return
        val selected = selectedTrack.getSelectedCollaborators(context)
        val collaborators: List<Selectable<SuperCollaborator>> =
            if (selected != null) {
                listOf(selected)
            } else {
                listOf()
            }

        selectedTrack.trackCollaboratorsSelectForm.values = collaborators
        selectedTrack.trackCollaboratorsSelectForm.selectedIndexes =
            if (collaborators.isEmpty()) emptyList() else 0.toList()

        // Returns without redrawing if the collaborators row has not been built.
        val holder =
            fieldsMap.getGenericFieldHolder(R.string.lb_collaborators) ?: return

        adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
    }

    /**
     * Replaces the previous error list instead of appending to it. The errors row is shown at
     * position 0 while hasErrors holds and hidden otherwise, so an empty list clears it.
     */
    private fun checkForErrors(errors: List<String>) {
        val form = createAlbumCallbacks?.selectedTrack ?: return

        with(form.dataErrorsForm.errors) {
            clear()
            addAll(errors)

            if (form.dataErrorsForm.hasErrors) {
                showFormField(0, R.string.lb_errors)
            } else {
                hideFormField(R.string.lb_errors)
            }
        }
    }

    /**
     * A one-shot query for the asset, used after the update stream timed out. On failure it shows
     * a toast and resets the upload row.
     */
    private fun checkAssetStatus(sourceID: Int, assetId: String) {
        val disposable = FilesStore(FileApolloParams.build { })
            .getAudio(assetId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d(TAG, "Asset Done ID: ${it.id}")
                updateTrackAudioAsset(sourceID, it)
            }, {
                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(it.getLocalizedMessage(context))
                )

                setUpdateHolderErrorState(sourceID)
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Clears both the asset and the future asset, then resets the row's subtitle and number before
     * redrawing it.
     */
    private fun setUpdateHolderErrorState(sourceID: Int) {
        val holder =
            fieldsMap.getFieldHolder(sourceID) as UploadFileHolder? ?: return

        holder.model.also {
            it.asset = null
            it.futureAsset = null
            it.subtitle.setLabelValue(R.string.lb_wav)
            it.number = "100"
        }
        adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
    }

    /**
     * Does nothing unless both the language and explicit holders exist. The contains checks keep
     * repeated selections from inserting or removing the row twice.
     */
    private fun toggleExplicitField(toShow: Boolean) {
        val langField = fieldsMap.getFieldHolder(R.string.lb_language) as SelectBoxHolder<*>?

        val explicitField =
            fieldsMap.getFieldHolder(R.string.lb_it_has_explicit_content) as CheckboxHolder? ?: return

        langField ?: return

        when {
            (!adapter.contains(explicitField) && toShow) -> {
                // The checkbox goes directly below the language row.
                adapter.addItem(adapter.getGlobalPositionOf(langField) + 1, explicitField)
            }

            (adapter.contains(explicitField) && !toShow) -> {
                adapter.removeItem(adapter.getGlobalPositionOf(explicitField))
            }
        }
    }

    /**
     * Needs the title holder and both option holders; it returns if any of them, or the language
     * row, is missing.
     */
    private fun toggleMonetizeContentField(toShow: Boolean) {
        val langField = fieldsMap.getFieldHolder(R.string.lb_language) as SelectBoxHolder<*>?

        val monetizeTitleField =
            fieldsMap.getFieldHolder(R.string.lb_monetize_via_content_id) as TitleFieldHolder? ?: return

        val yesCheck =
            fieldsMap.getGenericFieldHolder(R.string.lb_yes) ?: return

        val noCheck =
            fieldsMap.getGenericFieldHolder(R.string.lb_no) ?: return

        langField ?: return

        when {
            (!adapter.contains(monetizeTitleField) && toShow) -> {
                // The language row sits above the inserted rows, so its position does not change
                // between calls. Example: language at 7 puts the title at 8, "yes" at 9 and "no"
                // at 10.
                adapter.addItem(adapter.getGlobalPositionOf(langField) + 1, monetizeTitleField)
                adapter.addItem(adapter.getGlobalPositionOf(langField) + 2, yesCheck)
                adapter.addItem(adapter.getGlobalPositionOf(langField) + 3, noCheck)
            }

            (adapter.contains(monetizeTitleField) && !toShow) -> {
                // Removal takes the three positions starting at the title, which relies on the two
                // option rows directly following it, as inserted above.
                val monetizeTitleFieldPod = adapter.getGlobalPositionOf(monetizeTitleField)
                adapter.removeItems(
                    listOf(
                        monetizeTitleFieldPod,
                        monetizeTitleFieldPod + 1,
                        monetizeTitleFieldPod + 2
                    )
                )
            }
        }
    }
}
