/*
 * Shows a read-only summary of a tracklist being created or edited, and from it the user can
 * publish the tracklist, change its cover art, play its tracks or jump to the edit screens.
 * onCreate takes the form and other shared state from the parent fragment, registers broadcast
 * receivers for upload progress and upload preparation, and subscribes to file selection and
 * permission errors. onViewCreated sets up the toolbar and the Publish button, builds the rows
 * from the form, and listens on the WebSocket for processed or failed assets. A cover image goes
 * from selection or a finished upload, through attachFile and updateCoverAsset, to the header row
 * and the form before the store sends it to the server. There is no stored reference to the header
 * row: each handler finds it again by type in the adapter's current items.
 */
package com.galvoto.content.tracklists.dialogs.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.SearchSuperParams
import com.galvoto.content.shared.dialogs.create.ContentAllTracksFragment
import com.galvoto.content.shared.dialogs.create.ContentTracksFragment
import com.galvoto.content.shared.dialogs.holders.ContentAssetItemHolder
import com.galvoto.content.shared.dialogs.holders.ContentDetailsHeaderHolder
import com.galvoto.content.shared.dialogs.holders.DetailsLabelAndValueHorizontalHolder
import com.galvoto.content.tracklists.dialogs.interfaces.CreateTrackListCallbacks
import com.galvoto.content.tracklists.dialogs.models.TrackListForm
import com.galvoto.content.tracklists.store.TrackListStore
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.files.SelectFilesFragment
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.services.FileManager
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.dialogs.ConfirmCancelDialogFragment
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.sections.TitleFieldHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.coordinatorLayout
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.helpers.PermissionsUtil
import com.galvoto.models.content.ContentType
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.studioapi.tracklist.TrackListRequestsApollo
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.components.figma.list.holders.DisplayListExtraSmallHolder
import com.galvoto.views.components.figma.list.models.DisplayListModelData
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.decorations.ItemSingleLineSeparatorDecorator
import com.galvoto.views.holders.details.DetailsViewMoreHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

/**
 * Also acts as the QueueCallbacks for each track row, so tapping a track asks getQueue below for a
 * playback queue.
 */
class TrackListSummaryFragment : FormFragment(), QueueCallbacks {

    /**
     * Taken from the parent fragment in onCreate. It supplies the tracklist form, the track
     * assets, the item id, the form state and the content type. If the parent does not implement
     * it, the methods below return without doing anything.
     */
    private var callbacks: CreateTrackListCallbacks? = null
    private var playerCallbacks: PlayerCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null

    override val propertyName: String = PROPERTY_NAME
    override val tagName: String = TAG_NAME
    override val mainLayout: Layouts = Layouts.BUTTONS
    override val formType: FormType = FormType.TOP_ACTION_NAME
    /**
     * A getter, so each read builds new decorator instances. The separator decorator receives the
     * holders list declared below.
     */
    override val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf(
            ItemSingleLineSeparatorDecorator(context, holders, true, 0),
            BottomSpaceDecorator(com.galvoto.content.R.dimen.trackPaddingBottom.idToDimen(context))
        )

    override var topActionLabelToolbar = R.string.lb_save_draft

    /**
     * The list of view holder classes handed to ItemSingleLineSeparatorDecorator. It holds only
     * the title row's holder.
     */
    private val holders: List<KClass<out RecyclerView.ViewHolder>> =
        listOf(
            TitleFieldHolder.ViewHolder::class
        )

    /**
     * Sends both the publish request and the cover artwork attachment for the form.
     */
    private var store = TrackListStore<TrackListForm>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it is already set while the base class runs its
        // onCreate; the other callbacks are assigned afterwards.
        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)
        callbacks = parentFragment as? CreateTrackListCallbacks
        playerCallbacks = activity as? PlayerCallbacks
        // Upload progress updates the first ContentDetailsHeaderHolder and redraws only its row. A
        // null fileProgress is passed on as 0.0. If the list has not been built yet and there is
        // no header row, the event is ignored.
        fileUploadBroadcastReceiver = (
            FileUploadBroadcastReceiver(
                activity,
                this
            ) { fileID, progress, fileName, uri, fileProgress, state, assetRef ->
                adapter.currentItems
                    .filterIsInstance<ContentDetailsHeaderHolder>()
                    .firstOrNull()?.let {
                        it.model.dataUploadArtworkForm.updateFutureAsset(
                            fileID,
                            fileName,
                            state,
                            fileProgress ?: 0.0,
                            assetRef
                        )
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                    }
            })
        // Only an upload whose source id is the cover-art label starts watching the new asset.
        // Uploads from any other source are ignored here.
        preparingFileUploadBroadcastReceiver = (
            PreparingFileUploadBroadcastReceiver(
                activity,
                this
            ) { sourceID, newAssetId, fileRef ->
                when (sourceID) {
                    R.string.lb_cover_art -> {
                        addCoverUploadObserver(sourceID, newAssetId)
                    }
                    else -> {}
                }
            })
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)
        // These two subscriptions go into onCreateCompositeDisposable. The WebSocket observers in
        // onViewCreated use onCreateViewCompositeDisposable instead.
        addSelectFileObserver()
        addShowPermissionsErrorObserver()
        stepperCallbacks?.hideStepper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.apply {
            // Clears any menu items left from the previous screen before this screen's title is
            // set.
            this.toolbar?.menu?.clear()
            this.setToolbarTitle(R.string.lb_tracklist_summary.idToString(context))
        }
        fragmentButtonsView?.apply {
            isVisible = true
            // The button passes its LoadingButtonView to publishTrackList, which shows and hides
            // its spinner around the request.
            setPrimaryButton(
                buttonLabel = R.string.lb_publish.idToString(context),
                isActionEnable = true,
                action = ::publishTrackList
            )
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }
        stepperCallbacks?.hideStepper()
        // The rows are built before the asset observers are added, so updateCoverAsset can find
        // the header row when the first event arrives.
        setScreen()
        addFileProcessingObserver()
        addFileProcessingErrorObserver()
    }

    /**
     * Navigation click. On the last fragment in the stack it asks for confirmation before
     * cancelling, and the dialog is told whether the form is already published (a null form counts
     * as not published). Otherwise it simply goes back one screen.
     */
    override fun onClick(v: View?) {
        val form = callbacks?.trackListForm
        navigationCallbacks?.apply {
            if (isLastFragment()) {
                showFragment(ConfirmCancelDialogFragment.newInstance(form?.isPublished == true))
            } else {
                popFragment()
            }
        }
    }

    /**
     * Builds a queue only when the tapped item has a non-empty URL and the parent supplies an item
     * id. Otherwise it shows an information toast and returns null. The first tracks in the queue
     * are the playable tracks already shown as rows. Further tracks are fetched five per page,
     * starting at page 0, from the tracklist with this item id.
     */
    override fun getQueue(selectedPlayable: Playable?): Queue? {
        val collectionId = callbacks?.itemID
        return if (selectedPlayable != null && selectedPlayable.urlToPlay.isNotEmpty() && collectionId != null) {
            TracksSingleQueue(
                queueId = collectionId,
                playable = selectedPlayable,
                playableContent = adapter.currentItems.filterIsInstance<ContentAssetItemHolder>()
                    .map { it.model.track }.filter { it.urlToPlay.isNotEmpty() },
                params = SearchSuperParams().apply {
                    page = 0
                    size = 5
                },
                request = { params ->
                    if (params !is SearchSuperParams) {
                        // Paging with any other parameter type returns no tracks.
                        Single.just(emptyList())
                    } else {
                        val tracklistReference =
                            TrackListRequestsApollo.getTracksFromTrackList(
                                collectionId,
                                params.page,
                                params.size
                            )
                                .map<List<Playable>> { response ->
                                    response.content?.map {
                                        // Items that do not come out as a TrackReview are dropped
                                        // by filterIsInstance, and so are tracks with an empty
                                        // URL. A null response content gives an empty list.
                                        TrackReview.initWith(it?.trackListAssetFragment?.track?.trackReviewFragment)
                                    }?.filterIsInstance<TrackReview>()?.filter { audio ->
                                        audio.urlToPlay.isNotEmpty()
                                    } ?: listOf()
                                }
                        tracklistReference
                    }
                }
            )
        } else {
            ToastMessageManager.getInstance()
                .showMessage(
                    context = context,
                    view = parentFragment?.view,
                    messageBuilder = ToastMessageBuilderHelper.getInformationMessageBuilder()
                        .setTitle(R.string.txt_audio_file_not_available)
                )
            null
        }
    }

    /**
     * Clears the adapter and rebuilds every row in a fixed order: the cover header, the
     * basic-information title, title, visibility and featured flag, then the tracks section.
     * Calling it again therefore rebuilds the list instead of adding duplicate rows. With no form,
     * the list is left as it was.
     */
    private fun setScreen() {
        callbacks?.trackListForm?.let { form ->
            adapter.apply {
                clear()
                addItem(
                    ContentDetailsHeaderHolder(
                        data = form.getDataContentDetailsHeader(),
                        onActionClicked = { fileSettings ->
                            onOpenFilesSheet(fileSettings)
                        }
                    )
                )
                addItem(
                    TitleFieldHolder(
                        R.string.lb_basic_information,
                        form.basicTitleFieldForm,
                        onActionPressed = {
                            navigationCallbacks?.pushFragment(TrackListBasicInfoFragment.newInstance())
                        }
                    )
                )
                addItem(
                    DetailsLabelAndValueHorizontalHolder(
                        label = LabelData(R.string.lb_title),
                        value = form.trackListBasicInfoForm.titleValue
                    )
                )
                // With no visibility set, the row shows an empty value.
                addItem(
                    DetailsLabelAndValueHorizontalHolder(
                        label = LabelData(R.string.lb_visibility),
                        value = form.trackListBasicInfoForm.trackListVisibility?.getLabel(
                            requireContext()
                        ) ?: ""
                    )
                )
                // Shows the boolean setting as a localized yes or no.
                addItem(
                    DetailsLabelAndValueHorizontalHolder(
                        label = LabelData(R.string.lb_featured_my_galvoto_profile_page),
                        value = if (form.trackListBasicInfoForm.isFeaturedPropagePage)
                            R.string.lb_yes.idToString(context)
                        else
                            R.string.lb_no.idToString(context)
                    )
                )
                addTracks()
            }
        }
    }

    /**
     * Checks the fields in order, and only the first failure is reported. For example, a form with
     * 0 missing fields whose tracks form reports 1 missing field gets the "no tracks added"
     * message. Any failure stops before the request is sent.
     */
    private fun publishTrackList(loading: LoadingButtonView?) {
        callbacks?.trackListForm?.let { form ->
            val errorMessage = when {
                form.missingRequiredFields() > 0 -> R.string.txt_missing_fields.idToString(context)
                form.trackListTracksForm.missingRequiredFields() > 0 -> R.string.lb_no_tracks_added.idToString(
                    context
                )
                else -> null
            }
            if (errorMessage != null) {
                ToastMessageManager.getInstance()
                    .showMessage(
                        context = context,
                        view = parentFragment?.view,
                        messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(errorMessage)
                    )
                return
            }
            loading?.showLoading()
            // On success it tells TrackListNavDialogFragment the id of the saved tracklist and
            // shows "created" or "updated" depending on whether the form state is CREATE_NEW, then
            // closes the whole navigation dialog. On failure it only hides the spinner and shows
            // the error, so the user stays on this screen.
            onCreateCompositeDisposable?.add(
                store.publish(form).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        logD(TAG_NAME, it.toString())
                        TrackListNavDialogFragment.onTrackListFormUpdated.onNext(it.id)
                        loading?.hideLoading()
                        ToastMessageManager.getInstance()
                            .showMessage(
                                context = context,
                                view = activity?.coordinatorLayout,
                                messageBuilder = ToastMessageBuilderHelper.getSuccessMessageBuilder()
                                    .setTitle(
                                        (if (callbacks?.formState == FormState.CREATE_NEW) {
                                            R.string.lb_tracklist_created
                                        } else {
                                            R.string.lb_tracklist_updated
                                        }).idToString(context)
                                    )
                            )
                        navigationCallbacks?.dismissNavFragment()
                    },
                    {
                        loading?.hideLoading()
                        ToastMessageManager.getInstance().showMessage(
                            context = context,
                            view = parentFragment?.view,
                            messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    }
                )
            )
        }
    }

    /**
     * Writes the asset into both the header row's model and the form's cover upload data, so the
     * screen and the data to publish stay in step. Error paths pass null here to clear the cover.
     * Even then the button label is set to the edit-cover-art text. Nothing changes unless both
     * the header row and the form exist.
     */
    private fun updateCoverAsset(asset: Asset?) {
        val coverAssetItemHolder = adapter?.currentItems
            ?.filterIsInstance<ContentDetailsHeaderHolder>()
            ?.firstOrNull()
        if (coverAssetItemHolder != null) {
            callbacks?.trackListForm
                ?.let { trackListForm ->
                    coverAssetItemHolder.model.dataUploadArtworkForm.updateAsset(asset)
                    trackListForm.trackListBasicInfoForm.coverDataUploadArtworkForm.apply {
                        this.asset = asset
                        this.buttonLabel = LabelData(R.string.lb_edit_cover_art)
                    }
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(coverAssetItemHolder))
                }
        }
    }

    private fun onOpenFilesSheet(fileSettings: FileSettings) {
        navigationCallbacks?.pushFragment(SelectFilesFragment.newInstance(fileSettings))
    }

    /**
     * Waits until the asset with this id is ready as an image asset, then attaches it the same way
     * as a file picked directly. A failure clears the cover and shows the error. A null asset id
     * means there is nothing to watch.
     */
    private fun addCoverUploadObserver(sourceId: Int, newAssetId: String?) {
        if (newAssetId == null) return
        onCreateCompositeDisposable?.add(
            FileManager.onImageAssetUpdate(newAssetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logD(TAG_NAME, "Asset Done ID: ${it.id}")
                    attachFile(sourceId, it)
                }, {
                    updateCoverAsset(null)
                    ToastMessageManager.getInstance().showMessage(
                        context = context,
                        view = parentFragment?.view,
                        messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })
        )
    }

    /**
     * The first value of the pair is the source id and the second is the selected asset. Files
     * that are not images are logged but not attached.
     */
    private fun addSelectFileObserver() {
        SelectFilesFragment.onAssetSelected.addObservable(onCreateCompositeDisposable) {
            logD(TAG_NAME, "Asset: ${it.second.file.name}")
            if (it.second.file.isImageFile()) {
                attachFile(it.first, it.second)
            }
        }
    }

    /**
     * A true value closes the whole navigation dialog, not just this screen.
     */
    private fun addShowPermissionsErrorObserver() {
        PermissionsUtil.onShowErrorMessage.addObservable(onCreateCompositeDisposable) {
            if (it) {
                navigationCallbacks?.dismissNavFragment()
            }
        }
    }

    /**
     * Any asset error received on the WebSocket clears the cover and shows the error. The error is
     * not matched against the cover's asset id.
     */
    private fun addFileProcessingErrorObserver() {
        WebSocketManager.getInstance().onAssetErrorObserver.addObservable(onCreateViewCompositeDisposable) {
            logD(TAG_NAME, "Asset Error: ${it.error}")
            ToastMessageManager.getInstance().showMessage(
                context = context,
                view = parentFragment?.view,
                messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                    .setTitle(it.error)
            )
            updateCoverAsset(null)
        }
    }

    /**
     * Each asset reported by the WebSocket replaces the cover on the main thread. The conversion
     * with Asset.initWith also runs on the main thread, because it comes after observeOn.
     */
    private fun addFileProcessingObserver() {
        onCreateViewCompositeDisposable?.add(
            WebSocketManager.getInstance().onAssetObserver.subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).map {
                Asset.initWith(it)
            }
                .subscribe({
                    logD(TAG_NAME, "Asset: ${it.file.name}")
                    updateCoverAsset(it)
                })
        )
    }

    /**
     * If the parent has no assets form or no asset list, the method returns before adding even the
     * Tracks title row. With tracks it shows at most five preview rows, plus a "view all" row when
     * there are more: 7 tracks give 5 rows and a link, 5 tracks give 5 rows and no link. An empty
     * list shows an empty-state row instead.
     */
    private fun addTracks() {
        callbacks?.trackListForm?.let { form ->
            val tracks = callbacks?.contentAssetsForm?.assets ?: return
            adapter.apply {
                addItem(
                    TitleFieldHolder(
                        R.string.lb_tracks,
                        form.tracksTitleFieldForm,
                        onActionPressed = {
                            navigationCallbacks?.pushFragment(ContentTracksFragment.newInstance())
                        }
                    )
                )
                if (tracks.isNotEmpty()) {
                    tracks.take(5).forEach {
                        addItem(
                            ContentAssetItemHolder(
                                activity = activity,
                                asset = it,
                                isViewOnly = true,
                                queueCallbacks = this@TrackListSummaryFragment,
                                rxDisposer = RxDisposer().apply { bind(lifecycle) }
                            )
                        )
                    }
                    if (tracks.size > 5) {
                        addItem(
                            DetailsViewMoreHolder(
                                label = LabelData(R.string.lb_view_all_tracks),
                                action = ::showAllTracks
                            )
                        )
                    }
                } else {
                    addItem(
                        DisplayListExtraSmallHolder(
                            DisplayListModelData(
                                title = LabelData(R.string.lb_you_have_no_tracks_yet),
                                subtitle = LabelData(R.string.lb_tap_on_the_add_button_and_add_tracks)
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The direction argument is not used. The screen opens only when the parent supplies an item
     * id, and the content type falls back to TRACK_LIST.
     */
    private fun showAllTracks(viewMoreDirection: DetailsViewMoreHolder.ViewMoreDirection) {
        callbacks?.itemID?.let { id ->
            navigationCallbacks?.pushFragment(
                ContentAllTracksFragment.newInstance(
                    id,
                    callbacks?.contentType ?: ContentType.TRACK_LIST
                )
            )
        }
    }

    /**
     * Shows the new cover before sending it to the server, so the image appears at once. On
     * success the navigation dialog is told that the form changed. On failure only a toast is
     * shown, and the cover shown locally is not rolled back. With no form, nothing happens, not
     * even the local update.
     */
    private fun attachFile(sourceId: Int, asset: Asset) {
        callbacks?.trackListForm?.let { form ->
            updateCoverAsset(asset)
            onCreateViewCompositeDisposable?.add(
                store.attachArtworkFile(form.id, asset.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        TrackListNavDialogFragment.onTrackListFormUpdated.onNext(form.id)
                        logD(TAG_NAME, "Updated: $it")
                    }, {
                        ToastMessageManager.getInstance().showMessage(
                            context = context,
                            view = parentFragment?.view,
                            messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    })
            )
        }
    }

    companion object {
        /**
         * Used as the log tag and as this fragment's tag name.
         */
        private const val TAG_NAME = "TRACK_LIST_SUMMARY_FRAG"
        private const val PROPERTY_NAME = "TrackListSummaryScreen"

        fun newInstance() = TrackListSummaryFragment()
    }
}
