/*
 * A form screen for creating or editing a track, built from one shared track form object held by
 * the parent's callbacks. In create mode it loads selling preferences to start a new form; in
 * update mode it loads the existing track's metadata. It then builds the field map, with cover
 * upload, title, publish button and group rows that push sub-screens. Saving or publishing sends a
 * create or update request, then an optional stems-link update, then applies the response to the
 * form and toasts. Cover art arrives through broadcast receivers, a file-picker subject and
 * web-socket asset streams, all funnelled into the cover holder.
 */
package com.galvoto.studio.tracks.dialogs.create

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.preferences.SellingPreferencesRequestsV2
import com.galvoto.api.tracks.TracksRequests
import com.galvoto.api.tracks.models.UpdateTrackStemsRequest
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.forms.FilesFormField
import com.galvoto.files.forms.holders.CoverUploadHolder
import com.galvoto.files.sheets.SelectFileSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.decorations.LineDividerItemDecoration
import com.galvoto.forms.decorations.SectionSpaceItemDecoration
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.holders.GroupItemHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.helpers.PermissionsUtil
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.studio.preferences.api.response.TrackSellingPreferencesResponse
import com.galvoto.studio.tracks.CreateTrackCallbacks
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.api.responses.TrackUpdateResponse
import com.galvoto.studio.tracks.models.form.TrackBasicInformationForm
import com.galvoto.studio.tracks.models.form.TrackForm
import com.galvoto.translations.R.string.lb_3rd_party_loops_and_samples
import com.galvoto.translations.R.string.lb_basic_information
import com.galvoto.translations.R.string.lb_collaborators
import com.galvoto.translations.R.string.lb_cover_art
import com.galvoto.translations.R.string.lb_create
import com.galvoto.translations.R.string.lb_create_track
import com.galvoto.translations.R.string.lb_draft_saved
import com.galvoto.translations.R.string.lb_draft_saved_with_errors
import com.galvoto.translations.R.string.lb_drafts
import com.galvoto.translations.R.string.lb_edit_track
import com.galvoto.translations.R.string.lb_files_to_deliver
import com.galvoto.translations.R.string.lb_free_download_options
import com.galvoto.translations.R.string.lb_future_rel
import com.galvoto.translations.R.string.lb_licenses_and_availability
import com.galvoto.translations.R.string.lb_lyrics
import com.galvoto.translations.R.string.lb_optional
import com.galvoto.translations.R.string.lb_publish_track
import com.galvoto.translations.R.string.lb_related_videos
import com.galvoto.translations.R.string.lb_save
import com.galvoto.translations.R.string.lb_track_publish_failed
import com.galvoto.translations.R.string.lb_track_published
import com.galvoto.translations.R.string.lb_track_title
import com.galvoto.translations.R.string.lb_tracks
import com.galvoto.translations.R.string.lb_updated_successfully
import com.galvoto.translations.R.string.txt_missing_fields
import com.galvoto.translations.R.string.txt_track_being_processed
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.CustomItemSingleLineDecoration

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Date

/**
 * Works only when the parent fragment implements CreateTrackCallbacks: the loaded form and basic
 * information live there, and every method returns early when they are absent.
 */
@Deprecated("Use Basic Info Track from Content Module")
class CreateTrackFragment : FormFragment() {

    override val tagName: String get() = TAG
    override val propertyName: String get() = NAME
    override val hasLoadableFormData: Boolean get() = true

    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME

    /**
     * Adds a line divider and section spacing to the list, both sized from dimension resources in
     * the current context.
     */
    override val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf(
            LineDividerItemDecoration(
                context,
                R.dimen.discountItemSectionBottomMargin.idToDimen(context)
            ),
            SectionSpaceItemDecoration(
                R.dimen.defaultFormSectionTopMargin.idToDimen(context),
                R.dimen.discountItemSectionBottomMargin.idToDimen(context)
            )
        )

    /**
     * Taken from the parent fragment in onCreate; it stays null when the parent does not implement
     * the interface.
     */
    private var createTrackCallbacks: CreateTrackCallbacks? = null

    /**
     * Set together with updateTrackStemsRequest when a stems link is added; a save then chains a
     * stems update after the track request.
     */
    private var hasTrackStemsLinks: Boolean = false
    private var updateTrackStemsRequest: UpdateTrackStemsRequest? = null

    /**
     * Chooses between the create and update requests; a successful create moves it to UPDATE, so
     * later saves edit the same track.
     */
    private var state: FormState = FormState.CREATE_NEW
    /**
     * Stays -1 when no track ID argument was given, which happens in create mode.
     */
    private var trackID: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // The ID is read under the literal key that newInstance writes it with, and it is only
        // used by the metadata request in update mode.
        trackID = if (arguments != null && arguments?.containsKey("TRACK_ID_KEY") == true) arguments!!.getInt("TRACK_ID_KEY") else -1
        // When arguments are null, initWith receives null.
        state = FormState.initWith(arguments?.getInt(KEY_STATE))

        createTrackCallbacks = parentFragment as? CreateTrackCallbacks

        // A new track gets a "create" action label and an existing one gets "save".
        topActionLabelToolbar = if (state == FormState.CREATE_NEW) lb_create else lb_save
        super.onCreate(savedInstanceState)

        // Upload progress is routed by the position it reports: the holder stored in fieldsMap
        // under that key must be a CoverUploadHolder, otherwise the update is dropped. The future
        // asset is updated in place and only that row is redrawn.
        fileUploadBroadcastReceiver = (FileUploadBroadcastReceiver(activity, this) { fileID, position, name, _, progress, assetState, error ->
            val holder = fieldsMap.getFieldHolder(position) as? CoverUploadHolder ?: return@FileUploadBroadcastReceiver
            holder.model.updateFutureAsset(fileID, name, assetState, progress, error)
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
        })
        preparingFileUploadBroadcastReceiver = (
            PreparingFileUploadBroadcastReceiver(
                activity,
                this
            )
        )
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)
        // Subscribed here, not in onViewCreated, because it goes to the create-level disposable,
        // so a stems link added while this view is off screen is still recorded.
        addTrackStemsLinkObserver()
    }

    /**
     * Every view recreation re-applies the lyrics row rule, redraws all rows and resubscribes the
     * file observers to the view-level disposable.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = when (state) {
            FormState.UPDATE -> lb_edit_track.idToString(context)
            else -> lb_create_track.idToString(context)
        }
        navigationCallbacks?.setToolbarTitle(title)

        fragmentRecyclerView?.addItemDecoration(
            CustomItemSingleLineDecoration(
                context,
                listOf(CoverUploadHolder.ViewHolder::class)
            )
        )

        checkErrorsMessage()

        // The track type may have changed on the basic information sub-screen, so the lyrics row
        // is added or removed before the full redraw below.
        updateLyrics()
        adapter.notifyItemRangeChanged(0, adapter.currentItems.count())

        addSelectFileObservable()
        addAblyFileProcessingObserver()
        addFileProcessingErrorObserver()
        addShowPermissionsErrorObserver()
    }

    /**
     * The request is picked by state. On success the form is stored in the shared callbacks, then
     * the field map is built from it and passed to the base class. On failure a toast shows and
     * the loader is removed.
     */
    override fun requestFormData() {
        addLoader()

        // In create mode a missing selling-preferences conversion throws a ParsingException inside
        // map, so it reaches the error branch below as a normal failure.
        val observable = when (state) {
            FormState.UPDATE -> {
                val params = TracksOldRequests.Params.build {
                    trackID = this@CreateTrackFragment.trackID
                }
                TracksOldRequests.getTrackMetadata(params)
            }
            else -> SellingPreferencesRequestsV2.fetchSellingPreferences().map { sellingPreferences ->
                val response = TrackSellingPreferencesResponse.initWith(sellingPreferences) ?: throw ParsingException.decodingException(sellingPreferences.toString(), "sellingPreferences is null")
                TrackForm.initWith(response)
            }
        }

        val disposable = observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ trackForm ->
                trackForm ?: return@subscribe

                // Stored first because createForm and the sub-screens read the form back from the
                // callbacks, not from this local value.
                createTrackCallbacks?.trackForm = trackForm
                trackForm.missingRequiredFields()
                // Its returned count is not used here.
                createForm()
                handleNewFormData(fieldsMap)
            }, { throwable ->
                ToastMessageManager.instance.showMessage(
                    context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(throwable.getLocalizedMessage(context))
                )
                // The success path leaves loader removal to the base class once it has handled the
                // new form data.
                removeLoader()
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Returns false, without sending anything, when no form is loaded or required fields are
     * missing. Otherwise it starts the save and returns true, and the button's loading state ends
     * when the request finishes, whether it succeeds or fails.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        val trackForm = createTrackCallbacks?.trackForm ?: return false

        // Any missing required field blocks the save. The list is redrawn so those fields can show
        // their error state.
        if (trackForm.missingRequiredFields() > 0) {
            ToastMessageManager.instance.showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(txt_missing_fields)
            )

            // Loading is ended here because no request will run to end it.
            onTopActionAsyncButtonView?.hideLoading()
            activity?.runOnUiThread {
                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            }
            return false
        }

        // Without an action set, the request saves only; publishTrack is the path that sets
        // PUBLISH. The track ID is sent only when editing.
        val params = TracksOldRequests.CreateParams.build {
            this.trackForm = trackForm

            if (state == FormState.UPDATE) {
                this.id = trackForm.trackID
            }
        }

        // Any state other than UPDATE or CREATE_NEW sends nothing, yet the method still returns
        // true.
        when (state) {
            FormState.UPDATE -> updateTrack(params) {
                onTopActionAsyncButtonView?.hideLoading()
            }
            FormState.CREATE_NEW -> createAndUpdateTrack(params) {
                onTopActionAsyncButtonView?.hideLoading()
            }
            else -> Unit
        }

        return true
    }

    /**
     * Same flow as the top action, but it sends the PUBLISH action and drives the given loading
     * button. It is wired as the publish row's confirm action in createForm.
     */
    fun publishTrack(loadingButton: LoadingButtonView?) {
        val trackForm = createTrackCallbacks?.trackForm ?: return

        // Missing fields only trigger a toast here; unlike the top action, no redraw follows and
        // the button never enters loading.
        if (trackForm.missingRequiredFields() != 0) {
            ToastMessageManager.instance.showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.errorMessageBuilder.setTitle(txt_missing_fields)
            )
            return
        }

        val params = TracksOldRequests.CreateParams.build {
            action = TracksOldRequests.Action.PUBLISH
            this.trackForm = trackForm

            if (state == FormState.UPDATE) {
                this.id = trackForm.trackID
            }
        }

        // Loading starts only after validation passes, and the callback passed to the request
        // hides it again.
        loadingButton?.showLoading()

        when (state) {
            FormState.UPDATE -> updateTrack(params) {
                loadingButton?.hideLoading()
            }
            FormState.CREATE_NEW -> createAndUpdateTrack(params) {
                loadingButton?.hideLoading()
            }
            else -> Unit
        }
    }

    /**
     * Sends the create request, then either chains the stems update or applies the result
     * directly. The action runs exactly once on each path through this method, including failure.
     */
    private fun createAndUpdateTrack(params: TracksOldRequests.CreateParams, action: (() -> Unit)? = null) {
        val disposable = TracksOldRequests.createTrack(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (hasTrackStemsLinks) {
                    // isCreate is true here, so a successful response switches the fragment into
                    // update mode.
                    updateTrackStemsLink(params, response, action, true)
                } else {
                    // No stems link is pending, so the response is handled at once and the
                    // caller's action runs afterwards.
                    handleSuccess(params, response, true)
                    action?.invoke()
                }
            }, { throwable ->
                ToastMessageManager.instance.showMessage(
                    context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(throwable.getLocalizedMessage(context))
                )
                action?.invoke()
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Same as createAndUpdateTrack but uses the update request and passes isCreate as false, so
     * the state is left unchanged.
     */
    private fun updateTrack(params: TracksOldRequests.CreateParams, action: (() -> Unit)? = null) {
        val disposable = TracksOldRequests.updateTrack(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (hasTrackStemsLinks) {
                    updateTrackStemsLink(params, response, action, false)
                } else {
                    handleSuccess(params, response, false)
                    action?.invoke()
                }
            }, { throwable ->
                ToastMessageManager.instance.showMessage(
                    context, parentFragment?.view, ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(throwable.getLocalizedMessage(context))
                )
                action?.invoke()
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Runs only after the track request has succeeded, using the track ID from that response. Both
     * outcomes end in handleSuccess and the caller's action.
     */
    private fun updateTrackStemsLink(params: TracksOldRequests.CreateParams, response: TrackUpdateResponse, action: (() -> Unit)? = null, isCreate: Boolean) {
        // With no stored request this returns without calling handleSuccess or the action.
        val stemsRequest = updateTrackStemsRequest ?: return

        val singleParams = TracksRequests.SingleParams.build {
            // A response without a track ID sends 0 as the stems target.
            this.id = response.trackID ?: 0
            this.updateTrackStems = stemsRequest
        }

        val disposable = TracksRequests.updateTrackStems(singleParams)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // handleSuccess runs after the stems call. If it fails, the track request has
                // already gone through, so its result is still applied and the pending stems
                // request is kept for the next save.
                handleSuccess(params, response, isCreate)
                action?.invoke()
            }, { throwable ->
                ToastMessageManager.instance.showMessage(
                    context, view, ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(throwable.getLocalizedMessage(context))
                )
                handleSuccess(params, response, isCreate)
                // handleSuccess has just cleared both stems fields, so they are restored after it,
                // not before; the pending request then survives until the next save.
                hasTrackStemsLinks = true
                updateTrackStemsRequest = stemsRequest
                action?.invoke()
            })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Applies a save response. It sets the form's published flag, which may remove the publish
     * row. It clears any pending stems link. Then it emits an update event and shows the outcome
     * toast.
     */
    private fun handleSuccess(params: TracksOldRequests.CreateParams, response: TrackUpdateResponse, isCreate: Boolean) {
        val isPublished = response.isPublished ?: false

        Log.d(TAG, "Result ${response.message}")
        trackPublished(params.trackForm, isPublished)

        // Cleared on every response, which is why the stems failure path restores these fields
        // afterwards.
        hasTrackStemsLinks = false
        updateTrackStemsRequest = null

        // Both a 200 code and a track ID are required before the state flips and trackUpdated
        // emits, so a response carrying errors without an ID leaves create mode in place.
        if (response.code == 200 && response.trackID != null) {
            if (isCreate) {
                state = FormState.UPDATE
            }

            // Subscribers receive a list label resource paired with the track ID; getSource
            // chooses the label.
            trackUpdated.onNext(getSource(params.trackForm))
        }

        // The title is read from the form but not used by showMessage.
        showMessage(response, params.trackForm.titleDataInputForm.dataInputEditForm.value)
    }

    /**
     * Errors take priority over warnings, and warnings over a plain result. The same order chooses
     * the toast style. Example: a draft response with errors "A" and "B" shows the
     * saved-with-errors label, then "A\nB" on the next lines, in an error toast.
     */
    private fun showMessage(
        response: TrackUpdateResponse,
        title: String?
    ) {
        val isPublished = response.isPublished ?: false
        val errors = response.errors
        val warnings = response.warnings
        // With no errors or warnings, a published response shows the "being processed" text and a
        // draft shows the plain draft-saved label.
        val message = when {
            !errors.isNullOrEmpty() -> {
                val msg = errors.map { it.message }.joinToString("\n")
                Log.d(TAG, "Errors: $msg")
                when {
                    isPublished -> String.format(
                        "%s\n%s",
                        lb_track_publish_failed.idToString(context),
                        msg
                    )
                    else -> String.format(
                        "%s\n%s",
                        lb_draft_saved_with_errors.idToString(context),
                        msg
                    )
                }
            }
            !warnings.isNullOrEmpty() -> {
                val msg = warnings.map { it.message }.joinToString("\n")
                Log.d(TAG, "Errors: $msg")
                when {
                    isPublished -> String.format("%s\n%s", lb_track_published.idToString(context), msg)
                    else -> String.format(
                        "%s\n%s",
                        lb_draft_saved.idToString(context),
                        msg
                    )
                }
            }
            isPublished -> txt_track_being_processed.idToString(context)
            else -> lb_draft_saved.idToString(context)
        }

        // Chosen by the same checks as the message, so an error text always appears in the error
        // style.
        val builder = when {
            !errors.isNullOrEmpty() -> ToastMessageBuilderHelper.errorMessageBuilder
            !warnings.isNullOrEmpty() -> ToastMessageBuilderHelper.warningMessageBuilder
            else -> ToastMessageBuilderHelper.successMessageBuilder
        }

        ToastMessageManager.instance.showMessage(
            context,
            parentFragment?.view,
            builder.setTitle(message)
        )

        // A published response closes this screen, even when it also carried errors.
        if (isPublished) {
            navigationCallbacks?.dismissNavFragment()
        }
    }

    /**
     * Returns a list label resource and the form's track ID. A published track with a release date
     * later than now maps to the future-releases label, for example one dated tomorrow. Other
     * published tracks map to the tracks label, and unpublished ones map to drafts.
     */
    private fun getSource(trackForm: TrackForm): Pair<Int, Int> {
        return if (trackForm.isPublished) {
            val basicInformation = trackForm.basicInformationGroupForm.formGroup
            val date = basicInformation.releaseDate
            // A null release date counts as already released.
            if (date != null && date > Date()) {
                Pair(lb_future_rel, trackForm.trackID)
            } else {
                Pair(lb_tracks, trackForm.trackID)
            }
        } else {
            Pair(lb_drafts, trackForm.trackID)
        }
    }

    /**
     * Writes the flag into the shared form, then removes the publish row once the track is
     * published. An unpublished result leaves the row where it is.
     */
    private fun trackPublished(trackForm: TrackForm, isPublished: Boolean) {
        trackForm.isPublished = isPublished

        // Returns when the publish row was never built.
        val fieldHolder = fieldsMap.getGenericFieldHolder(lb_publish_track) ?: return

        activity?.runOnUiThread {
            if (adapter.contains(fieldHolder)) {
                if (isPublished) {
                    // The contains check above keeps a second published response from removing a
                    // row that is already gone.
                    adapter.removeItem(adapter.getGlobalPositionOf(fieldHolder))
                }
            }
        }
    }

    /**
     * Needs the callbacks, the form and the basic information; if any is missing the map is left
     * untouched. Each entry is keyed by a string resource ID and wraps a part of the shared form,
     * so edits on sub-screens show up here.
     */
    private fun createForm() {
        val callbacks = createTrackCallbacks ?: return
        val trackForm = callbacks.trackForm ?: return
        val basicInformation = callbacks.basicInformation ?: return
        val isPublished = trackForm.isPublished
        val selectedTrackType = basicInformation.selectedTrackType

        // Each group row pushes its own sub-screen through the navigation callbacks when tapped.
        fieldsMap.apply {
            put(lb_cover_art, FilesFormField.CoverUploadField(trackForm.coverDataUploadArtworkForm, ::onOpenFilesSheet))
            put(lb_track_title, FormField.InputField(trackForm.titleDataInputForm))
            // The publish button is passed !isPublished, so an already published track builds it
            // with false.
            put(
                lb_publish_track,
                FormField.ConfirmField(
                    DataButtonForm(lb_publish_track),
                    ::publishTrack,
                    !isPublished
                )
            )

            put(
                lb_basic_information,
                FormField.GroupItemField(trackForm.basicInformationGroupForm, {
                    navigationCallbacks?.pushFragment(BasicInfoTrackFragment.newInstance())
                })
            )

            put(
                lb_files_to_deliver,
                FormField.GroupItemField(trackForm.filesToDeliverGroupForm, {
                    navigationCallbacks?.pushFragment(FilesToDeliverFragment.newInstance())
                })
            )

            put(
                lb_licenses_and_availability,
                FormField.GroupItemField(trackForm.sellingPreferencesGroupForm, {
                    navigationCallbacks?.pushFragment(SellingPreferencesFragment.newInstance())
                })
            )

            put(
                lb_free_download_options,
                FormField.GroupItemField(trackForm.freeDownloadOptionsGroupForm, {
                    navigationCallbacks?.pushFragment(FreeDownloadFragment.newInstance())
                })
            )

            put(
                lb_3rd_party_loops_and_samples,
                FormField.GroupItemField(trackForm.thirdPartyLoopsGroupForm, {
                    navigationCallbacks?.pushFragment(ThirdPartyFragment.newInstance())
                })
            )

            // Beat tracks build the lyrics row with false; updateLyrics also keeps it out of the
            // list for them.
            val isLyricsEnabled = selectedTrackType != TrackType.BEAT
            put(lb_lyrics, FormField.GroupItemField(trackForm.lyricsGroupForm, {
                navigationCallbacks?.pushFragment(LyricsFragment.newInstance())
            }, isLyricsEnabled))

            // apply sets the group title to the label followed by "(optional)", and also passes
            // the same group object on to be stored in the map.
            trackForm.collaboratorsGroupForm.apply {
                title = String.format(
                    "%s (%s)",
                    lb_collaborators.idToString(context),
                    lb_optional.idToString(context)
                )
            }.also {
                put(lb_collaborators, FormField.GroupItemField(it, {
                    navigationCallbacks?.pushFragment(TracksCollaboratorsFragment.newInstance())
                }))
            }

            trackForm.relatedVideosGroupForm.apply {
                title = String.format(
                    "%s (%s)",
                    lb_related_videos.idToString(context),
                    lb_optional.idToString(context)
                )
            }.also {
                put(lb_related_videos, FormField.GroupItemField(it, {
                    navigationCallbacks?.pushFragment(RelatedVideosFragment.newInstance())
                }))
            }

            // Dummy Section
            put(2, FormField.SectionField(2))
        }
    }

    /**
     * Runs the form's required-field check when a form is loaded; the count it returns is not
     * used.
     */
    private fun checkErrorsMessage() {
        val trackForm = createTrackCallbacks?.trackForm ?: return
        trackForm.missingRequiredFields()
    }

    /**
     * Requires the basic information, the third-party holder and a lyrics holder of type
     * GroupItemHolder, and does nothing if any is missing. Example: with the third-party row at
     * position 7, the lyrics row is inserted at 8.
     */
    private fun updateLyrics() {
        val basicInformation = createTrackCallbacks?.basicInformation ?: return
        val thirdPartyHolder = fieldsMap.getGenericFieldHolder(lb_3rd_party_loops_and_samples) ?: return
        val lyricsHolder = fieldsMap.getFieldHolder<IFlexible<*>>(lb_lyrics) as? GroupItemHolder<*> ?: return

        // Lyrics are only listed (right after the third-party section) for non-beat tracks
        if (basicInformation.selectedTrackType != TrackType.BEAT) {
            if (!adapter.contains(lyricsHolder)) {
                adapter.addItem(adapter.getGlobalPositionOf(thirdPartyHolder) + 1, lyricsHolder)
            }
        } else {
            if (adapter.contains(lyricsHolder)) {
                adapter.removeItem(adapter.getGlobalPositionOf(lyricsHolder))
            }
        }
    }

    /**
     * Applies a processed cover asset, or clears it when asset is null on the error path. Events
     * for a file other than the one being uploaded are ignored.
     */
    private fun setAsset(fileID: String, asset: Asset?) {
        val field = fieldsMap.getFieldHolder(lb_cover_art) as? CoverUploadHolder ?: return
        val trackForm = createTrackCallbacks?.trackForm ?: return

        val futureAsset = field.model.futureAsset
        // With no upload in flight any file ID is accepted.
        if (futureAsset != null && futureAsset.fileID != fileID) {
            Log.w(TAG, "Does not belong to the view.")
            return
        }

        // The holder and the shared form are updated together so the saved track uses the same
        // artwork that is shown.
        field.model.updateAsset(asset)
        trackForm.artworkAsset = asset

        adapter.notifyItemChanged(adapter.getGlobalPositionOf(field))

        // A success toast appears only for a real asset; a cleared asset relies on the error toast
        // shown by the caller.
        if (asset != null) {
            ToastMessageManager.instance.showMessage(
                context,
                parentFragment?.view,
                ToastMessageBuilderHelper.successMessageBuilder.setTitle(lb_updated_successfully)
            )
        }
    }

    /**
     * Picks from the file sheet arrive tagged with the field key; only the cover-art key is
     * handled and other keys are ignored.
     */
    private fun addSelectFileObservable() {
        val disposable = SelectFileSheetFragment.onAssetSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair ->
                Log.d(TAG, "Asset: ${pair.second.file.name}")
                // A picked asset is set directly, without going through setAsset, so no file ID
                // check or toast applies here.
                when (pair.first) {
                    lb_cover_art -> {
                        val trackForm = createTrackCallbacks?.trackForm ?: return@subscribe
                        val field = fieldsMap.getFieldHolder(lb_cover_art) as? CoverUploadHolder ?: return@subscribe

                        // As in setAsset, the form and the holder receive the same asset.
                        trackForm.artworkAsset = pair.second
                        field.model.asset = pair.second
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(field))
                    }
                }
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * A true emission closes this screen; false does nothing.
     */
    private fun addShowPermissionsErrorObserver() {
        val disposable = PermissionsUtil.onShowErrorMessage
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    navigationCallbacks?.dismissNavFragment()
                }
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * The incoming data is mapped to Asset on the main thread and handed to setAsset, which drops
     * assets for other files.
     */
    private fun addAblyFileProcessingObserver() {
        val disposable = WebSocketManager.getInstance().onAssetObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { Asset.initWith(it) }
            .subscribe { asset ->
                Log.d(TAG, "Asset: ${asset.file.name}")
                // The asset's own file ID is what setAsset compares with the upload in flight.
                setAsset(asset.file.id, asset)
            }

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * A processing error shows its text, then clears the cover through setAsset. This happens only
     * when the error's ID matches the current upload, or when no upload is in flight.
     */
    private fun addFileProcessingErrorObserver() {
        val disposable = WebSocketManager.getInstance().onAssetErrorObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { error ->
                Log.d(TAG, "Asset Error: ${error.error}")

                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.error)
                )
                // Passing null clears the asset in both the holder and the form.
                setAsset(error.id, null)
            }

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Given to the cover field as its open-files action; the chosen asset returns through the
     * subject watched in addSelectFileObservable.
     */
    fun onOpenFilesSheet(fileSettings: FileSettings) {
        mainCallbacks?.showBottomSheet(SelectFileSheetFragment.newInstance(fileSettings))
    }

    /**
     * Records the latest stems request; it is only sent on the next save or publish, and only
     * after the track request succeeds.
     */
    private fun addTrackStemsLinkObserver() {
        val disposable = LinkToDownloadFragment.getOnTrackStemsUrlAdded()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                hasTrackStemsLinks = true
                updateTrackStemsRequest = it
            }
        // The create-level disposable keeps this subscription alive across view recreation, unlike
        // the view-level subscriptions.
        onCreateCompositeDisposable?.add(disposable)
    }

    companion object {
        private const val TAG = "CREATE_TRACK_DIA_FRAG"
        private const val NAME = "CreateTrackPopup"

        private const val KEY_TRACK = "TRACK_KEY"
        private const val KEY_STATE = "STATE_KEY"

        /**
         * The state is always stored. The track ID is stored only when given, so in create mode
         * onCreate falls back to -1.
         */
        fun newInstance(
            state: FormState,
            trackID: Int? = null
        ): CreateTrackFragment {
            return CreateTrackFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_STATE, state.value)
                    if (trackID != null) {
                        putInt("TRACK_ID_KEY", trackID)
                    }
                }
            }
        }

        val trackCreated = PublishSubject.create<Pair<Int, Int>>()
        /**
         * Emits after each successful save carrying a track ID, with the label and ID pair that
         * getSource builds.
         */
        val trackUpdated = PublishSubject.create<Pair<Int, Int>>()
    }
}
