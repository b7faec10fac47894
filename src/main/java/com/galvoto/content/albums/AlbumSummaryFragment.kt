/*
 * Shows a review screen for an album being created or edited, and lets the user publish it. The
 * forms come from the parent fragment through CreateAlbumCallbacks and are laid out as a list of
 * holders. onCreate takes callbacks from the parent and the activity, registers receivers for
 * cover-art uploads, and subscribes to file-selection and permission streams. onViewCreated sets
 * up the toolbar and publish button, builds the list through setScreen, and subscribes to
 * websocket asset events. A cover image reaches the screen through a selection, an upload or an
 * asset event; selections and finished uploads go through attachFile, which updates the header row
 * and asks AlbumsStore to attach the artwork. Publishing validates tags, tracks and the album form
 * before calling the store.
 */
package com.galvoto.content.albums

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.albums.dialogs.create.AlbumAllContractsFragment
import com.galvoto.content.albums.dialogs.create.AlbumBasicInfoFragment
import com.galvoto.content.albums.dialogs.create.AlbumNavDialogFragment
import com.galvoto.content.albums.dialogs.create.CreateAlbumCallbacks
import com.galvoto.content.albums.holders.AlbumDetailsItemHolder
import com.galvoto.content.albums.store.AlbumsStore
import com.galvoto.content.collaborations.dialogs.ContentCollaboratorsFragment
import com.galvoto.content.contracts.SellingPreferencesFragment
import com.galvoto.content.shared.dialogs.TagsFragment
import com.galvoto.content.shared.dialogs.create.ContentAllTracksFragment
import com.galvoto.content.shared.dialogs.create.ContentTracksFragment
import com.galvoto.content.shared.dialogs.holders.ContentAssetItemHolder
import com.galvoto.content.shared.dialogs.holders.ContentDetailsHeaderHolder
import com.galvoto.content.shared.dialogs.holders.DetailsCollaboratorsHolder
import com.galvoto.content.shared.dialogs.holders.DetailsLabelAndValueHorizontalHolder
import com.galvoto.content.shared.models.AlbumContentType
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
import com.galvoto.forms.sections.TitleFieldHolder
import com.galvoto.fragments.DoneFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.helpers.PermissionsUtil
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.content.ContentType
import com.galvoto.models.done.DoneFragmentData
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.components.figma.list.holders.DisplayListExtraSmallHolder
import com.galvoto.views.components.figma.list.models.DisplayListModelData
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.decorations.ItemSingleLineSeparatorDecorator
import com.galvoto.views.holders.details.DetailsBadgeListHolder
import com.galvoto.views.holders.details.DetailsViewMoreHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The fragment itself is handed to every ContentAssetItemHolder it creates, and getQueue below
 * builds the playback queue for the album's tracks.
 */
class AlbumSummaryFragment : FormFragment(), QueueCallbacks {
    /**
     * Resolved from the parent fragment in onCreate. It stays null if the parent does not
     * implement CreateAlbumCallbacks, and then every list builder below returns early, so the list
     * stays empty.
     */
    private var callbacks: CreateAlbumCallbacks? = null
    private var playerCallbacks: PlayerCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null

    override val tagName = "ALBUM_SUMMARY_FRAG"
    override val propertyName = "AlbumSummaryScreen"
    override val mainLayout = Layouts.BUTTONS
    override val formType = FormType.TOP_ACTION_NAME
    override var topActionLabelToolbar: Int = R.string.lb_save_draft
    /**
     * View-holder classes given to the separator decorator. Only title rows are listed here.
     */
    private val holders = listOf(
        TitleFieldHolder.ViewHolder::class
    )
    /**
     * One store per fragment instance. It sends both the publish request and the artwork
     * attachment.
     */
    private var store = AlbumsStore()

    /**
     * A getter, so a new pair of decorations is built from the current context on each access. The
     * bottom space comes from a dimension resource of the content module.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
            ItemSingleLineSeparatorDecorator(context, holders, true, 0),
            BottomSpaceDecorator(com.galvoto.content.R.dimen.trackPaddingBottom.idToDimen(context))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)
        callbacks = parentFragment as? CreateAlbumCallbacks
        playerCallbacks = activity as? PlayerCallbacks

        // Upload-progress events update the artwork form of the first header holder, then redraw
        // only that row. A null progress counts as 0.0. If the list has no header yet, the event
        // is dropped.
        fileUploadBroadcastReceiver = (FileUploadBroadcastReceiver(activity, this) { fileID, _, name, _, progress, state, url ->
            val adapter = adapter
            adapter.currentItems
                .filterIsInstance<ContentDetailsHeaderHolder>()
                .firstOrNull()
                ?.apply {
                    model.dataUploadArtworkForm.updateFutureAsset(fileID, name, state, progress ?: 0.0, url)
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
                }
                ?: return@FileUploadBroadcastReceiver
        })
        // Only uploads whose source id is the cover-art string resource start an observer.
        // Preparation events from any other source are ignored.
        preparingFileUploadBroadcastReceiver = (
            PreparingFileUploadBroadcastReceiver(
                activity,
                this
            ) { outside, fileId, _ ->
                when (outside) {
                    R.string.lb_cover_art -> addCoverUploadObserver(outside, fileId)
                    else -> return@PreparingFileUploadBroadcastReceiver
                }
            })
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)

        // These subscriptions go into the onCreate composite, so they outlive view recreation and
        // keep running while the file picker is pushed on top.
        addSelectFileObserver()
        addShowPermissionsErrorObserver()

        // Hidden here and again in onViewCreated, so the stepper stays hidden however the view is
        // recreated.
        stepperCallbacks?.hideStepper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.apply {
            // Clears any menu items left by the previous screen before setting this screen's
            // title.
            toolbar?.menu?.clear()
            setToolbarTitle(R.string.lb_album_summary.idToString(context))
        }
        fragmentButtonsView?.apply {
            visibility = View.VISIBLE
            // The click passes its LoadingButtonView to publishAlbum, which shows and hides the
            // spinner around the request.
            setPrimaryButton(R.string.lb_publish.idToString(context), true) {
                publishAlbum(it)
            }
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }
        stepperCallbacks?.hideStepper()

        // The list must exist before the asset observers run, because they look up the header
        // holder in the adapter. If the header is missing, their updates are no-ops.
        setScreen()
        addFileProcessingObserver()
        addFileProcessingErrorObserver()
    }

    /**
     * Back/cancel handling. On the last fragment of the navigation stack, it asks for confirmation
     * and passes whether the album is already published (false when the form is missing).
     * Otherwise it pops one screen.
     */
    override fun onClick(v: View?) {
        val form = callbacks?.albumForm
        navigationCallbacks?.apply {
            if (isLastFragment()) {
                val cancelFragment = ConfirmCancelDialogFragment.newInstance(
                    form?.isPublished ?: false
                )
                showFragment(cancelFragment)
            } else {
                popFragment()
            }
        }
    }

    /**
     * Returns null and shows an information toast when the playable is missing, has zero duration
     * or has no URL. Otherwise it builds a TracksSingleQueue keyed by the album item id, seeded
     * with the playable tracks of the current assets. It also returns null, without a toast, when
     * the item id or the assets form is unavailable.
     */
    override fun getQueue(selectedPlayable: Playable?): Queue? {
        return if (selectedPlayable == null || selectedPlayable.durationMillis == 0L || selectedPlayable.urlToPlay.isEmpty()) {
            ToastMessageManager.getInstance().showMessage(
                context,
                activity?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.getInformationMessageBuilder()
                    .setTitle(R.string.txt_audio_file_not_available)
            )
            null
        } else {
            callbacks?.itemID?.let { type ->
                callbacks?.contentAssetsForm?.assets?.let { assets ->
                    TracksSingleQueue(
                        queueId = type,
                        playable = selectedPlayable,
                        playableContent = assets
                            .map { it.track }
                            .filter { it.urlToPlay.isNotEmpty() },
                        params = AlbumsRequestsApollo.Params.build {
                            // First request starts at page 0 with 20 items per page. The queue's
                            // request lambda receives these params back to load album assets.
                            page = 0
                            size = 20
                            albumId = type
                        },
                        request = { params ->
                            (params as? AlbumsRequestsApollo.Params)?.let { albumParams ->
                                AlbumsRequestsApollo.getAlbumAssets(albumParams.albumId, albumParams.page, albumParams.size)
                                    .map { result ->
                                        result.content?.mapNotNull {
                                            // mapNotNull drops entries that TrackReview.initWith
                                            // cannot build, and the filter then drops tracks
                                            // without a URL. Params of any other type give an
                                            // empty list.
                                            TrackReview.initWith(it?.albumAssetFragment?.track?.trackReviewFragment)
                                        }?.filter {
                                            it.urlToPlay.isNotEmpty()
                                        } ?: listOf()
                                    }
                            } ?: Single.just(listOf())
                        })
                }
            }
        }
    }

    /**
     * Rebuilds the whole list in a fixed order: header, basic info, tracks, tags, pricing (beats
     * only), collaborators. It returns before clearing when the album or tags form is missing, so
     * the current items stay.
     */
    private fun setScreen() {
        val form = callbacks?.albumForm ?: return
        val tagsForm = callbacks?.tagsForm ?: return
        adapter.clear()

        // The header's action opens the file picker with the settings the header supplies. The
        // chosen image comes back through addSelectFileObserver.
        adapter.addItem(ContentDetailsHeaderHolder(form.dataContentDetailsHeader,
            onActionClicked = { settings ->
                onOpenFilesSheet(settings)
            }))

        adapter.addItem(
            TitleFieldHolder(R.string.lb_basic_information, form.basicTitleFieldForm) {
                navigationCallbacks?.pushFragment(AlbumBasicInfoFragment.newInstance())
            }
        )

        adapter.addItem(AlbumDetailsItemHolder(form.albumBasicInfoData))

        addTracks()

        adapter.addItem(
            TitleFieldHolder(R.string.lb_tags, form.tagsTitleFieldForm) {
                navigationCallbacks?.pushFragment(TagsFragment.newInstance())
            }
        )
        // Tags are shown as badges when any exist. Otherwise an empty-state row prompts the user
        // to add tags.
        if (tagsForm.tagsForm.items.isNotEmpty()) {
            adapter.addItem(
                DetailsBadgeListHolder(
                    items = tagsForm.tagsForm.items.toMutableList()
                )
            )
        } else {
            adapter.addItem(
                DisplayListExtraSmallHolder(
                    DisplayListModelData(
                        title = LabelData(R.string.lb_no_tags_added_yet),
                        subtitle = LabelData(R.string.lb_tap_on_the_add_button_and_add_tags)
                    )
                )
            )
        }

        // Pricing rows appear only for BEAT albums. Any other content type goes straight to
        // collaborators.
        if (form.albumBasicInfoData.albumContentType == AlbumContentType.BEAT) {
            addPricing()
        }

        addCollaborators()
    }

    /**
     * Adds the tracks title row and a preview of the assets. It adds nothing at all if either form
     * is missing. updateIcons runs first so the title row reflects the current state.
     */
    private fun addTracks() {
        val form = callbacks?.albumForm ?: return
        val assetsForm = callbacks?.contentAssetsForm ?: return
        form.updateIcons()
        val assets = assetsForm.assets

        adapter.addItem(
            TitleFieldHolder(R.string.lb_tracks, form.tracksTitleFieldForm) {
                navigationCallbacks?.pushFragment(ContentTracksFragment.newInstance())
            }
        )

        // At most five assets are previewed. For example, 7 assets give 5 rows plus a "view all
        // tracks" row, while exactly 5 give no extra row.
        if (assets.isNotEmpty()) {
            assets
                .take(5)
                .forEach {
                    adapter.addItem(
                        ContentAssetItemHolder(
                            activity,
                            it,
                            true,
                            this,
                            RxDisposer().apply {
                                bind(lifecycle)
                            }
                        )
                    )
                }
            if (assets.size > 5) {
                adapter.addItem(
                    DetailsViewMoreHolder(
                        label = LabelData(R.string.lb_view_all_tracks),
                        action = {
                            showAllTracks(it)
                        }
                    )
                )
            }
        } else {
            adapter.addItem(
                DisplayListExtraSmallHolder(
                    DisplayListModelData(
                        title = LabelData(R.string.lb_you_have_no_tracks_yet),
                        subtitle = LabelData(R.string.lb_tap_on_the_add_button_and_add_tracks)
                    )
                )
            )
        }
    }

    /**
     * Takes at most 10 enabled contracts and shows at most 8. Note that updateIcons runs before
     * the selling form is checked, so the icons update even when pricing is then skipped.
     */
    private fun addPricing() {
        val form = callbacks?.albumForm ?: return
        form.updateIcons()
        val sellingForm = callbacks?.sellingPreferencesForm ?: return
        val priceForms = sellingForm.getContractsEnable().take(10)

        adapter.addItem(
            TitleFieldHolder(R.string.lb_pricing, form.priceTitleFieldForm) {
                navigationCallbacks?.pushFragment(
                    SellingPreferencesFragment.newInstance()
                )
            }
        )

        if (priceForms.isNotEmpty()) {
            priceForms
                .take(8)
                .forEach {
                    adapter.addItem(
                        DetailsLabelAndValueHorizontalHolder(
                            LabelData(label = it.title),
                            it.getValueLabel(context = context)
                        )
                    )
                }
            // Uses >= 8, so exactly 8 contracts show 8 rows plus "view all". With 12 enabled, the
            // list is capped at 10 and still shows 8 rows plus "view all".
            if (priceForms.size >= 8) {
                adapter.addItem(
                    DetailsViewMoreHolder(
                        label = LabelData(R.string.lb_view_all_contracts),
                        action = {
                            showPriceList(it)
                        }
                    )
                )
            }
        } else {
            // When no contract is enabled, it falls back to the review list, capped at 8 rows the
            // same way, without the earlier limit of 10. If that list is also empty, it shows an
            // empty-state row.
            val contractsEnableReview = sellingForm.getContractsEnableReview()
            if (contractsEnableReview.isNotEmpty()) {
                contractsEnableReview
                    .take(8)
                    .forEach {
                        adapter.addItem(
                            DetailsLabelAndValueHorizontalHolder(
                                LabelData(label = it.title),
                                it.getValueFormLabel(context = context)
                            )
                        )
                    }
                if (contractsEnableReview.size >= 8) {
                    adapter.addItem(
                        DetailsViewMoreHolder(
                            label = LabelData(R.string.lb_view_all_contracts),
                            action = {
                                showPriceList(it)
                            }
                        )
                    )
                }
            } else {
                adapter.addItem(
                    DisplayListExtraSmallHolder(
                        DisplayListModelData(
                            title = LabelData(R.string.lb_no_contracts_added_yet),
                            subtitle = LabelData(R.string.lb_tap_on_the_add_button_and_add_contracts)
                        )
                    )
                )
            }
        }
    }

    /**
     * The collaborators title opens the collaborators screen for this album's id. Rows follow only
     * when at least one collaborator is not the main one.
     */
    private fun addCollaborators() {
        val collaboratorsForm = callbacks?.collaboratorsForm ?: return
        val form = callbacks?.albumForm ?: return

        adapter.addItem(
            TitleFieldHolder(R.string.lb_collaboration, form.collaboratorTitleFieldForm) {
                navigationCallbacks?.pushFragment(
                    ContentCollaboratorsFragment.newInstance(
                        titleRes = R.string.lb_collaborators,
                        itemID = form.id
                    )
                )
            }
        )

        val collaborators = collaboratorsForm.collaborators
        if (collaborators.any { !it.isMainCollaborator }) {
            // A leading row built by the album form, then one row for each collaborator who is not
            // the main collaborator. The main collaborator never gets a row of its own from the
            // list.
            adapter.addItem(DetailsCollaboratorsHolder(data = form.getFirstCollaboratorData(context)))
            collaborators.filter { !it.isMainCollaborator }.forEach {
                adapter.addItem(DetailsCollaboratorsHolder(data = collaboratorsForm.getCollaborationData(it)))
            }
        } else {
            adapter.addItem(
                DisplayListExtraSmallHolder(
                    DisplayListModelData(
                        title = LabelData(R.string.lb_no_collaborators_added_yet),
                        subtitle = LabelData(R.string.lb_tap_on_the_add_button_and_add_collaborators)
                    )
                )
            )
        }
    }

    /**
     * Validation checks tags, then tracks, then the remaining album fields, and shows only the
     * first failure. For example, with tags and tracks both missing, only the "add 3 tags" message
     * appears and nothing is sent.
     */
    private fun publishAlbum(loadingButton: LoadingButtonView?) {
        val form = callbacks?.albumForm ?: return
        val tags = callbacks?.tagsForm ?: return

        val title =
            if (tags.missingRequiredFields() > 0) R.string.lb_add_3_tags.idToString(
                context
            ) else if (form.albumTracksGroupForm.missingRequiredFields() > 0) R.string.lb_no_tracks_added.idToString(
                context
            ) else if (form.missingRequiredFields() > 0) R.string.txt_missing_fields.idToString(
                context
            ) else null

        if (title != null) {
            ToastMessageManager.getInstance()
                .showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(title)
                )
            return
        }

        // Read before the request, so the success branch decides where to navigate from the draft
        // state at publish time.
        val isDraft = form.isDraft
        loadingButton?.showLoading()
        val disposable = store.publish(form)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logD(TAG, it.toString())
                    // Announces the album id on AlbumNavDialogFragment.onAlbumUpdated so its
                    // subscribers can react to the update.
                    AlbumNavDialogFragment.onAlbumUpdated.onNext(it.id)
                    loadingButton?.hideLoading()
                    navigationCallbacks?.apply {
                        // A draft that was just published replaces this screen with the done
                        // screen, outside the back stack. An already-published album simply closes
                        // the navigation dialog.
                        if (isDraft) {
                            pushFragmentWithoutStack(DoneFragment.newInstance(doneFragmentData))
                        } else {
                            dismissNavFragment()
                        }
                    }
                },
                {
                    // On failure, it stops the spinner and shows the localized error. The screen
                    // stays as it was, so the user can retry.
                    loadingButton?.hideLoading()
                    ToastMessageManager.getInstance()
                        .showMessage(
                            context,
                            parentFragment?.view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                }
            )
        // Tied to the onCreate composite, so the request is not cut short when only the view is
        // destroyed.
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Title and subtitle for the done screen shown after a draft is published.
     */
    private var doneFragmentData = DoneFragmentData(
        titleResId = R.string.lb_album_published_successfully,
        subtitleResId = R.string.txt_album_published_successfully
    )

    /**
     * Writes the asset into both the header's artwork model and the album form's cover artwork,
     * then redraws the header. A null asset clears both. The button label is still set to "edit
     * cover art" in that case.
     */
    private fun updateCoverAsset(asset: Asset?) {
        adapter.currentItems
            .filterIsInstance<ContentDetailsHeaderHolder>()
            .firstOrNull()
            ?.apply {
                // This return exits updateCoverAsset itself, so without an album form nothing is
                // changed, not even the header.
                val form = callbacks?.albumForm ?: return
                model.dataUploadArtworkForm.updateAsset(asset)
                form.artworkFormGroupForm.formGroup.coverDataUploadArtworkForm.apply {
                    this.asset = asset
                    buttonLabel = LabelData(R.string.lb_edit_cover_art)
                }
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
            }
            ?: return
    }

    internal fun onOpenFilesSheet(settings: FileSettings) {
        navigationCallbacks?.pushFragment(SelectFilesFragment.newInstance(settings))
    }

    /**
     * The direction argument is ignored. Without an item id nothing opens. The content type falls
     * back to ALBUM when the callbacks give none.
     */
    internal fun showAllTracks(@Suppress("UNUSED_PARAMETER") viewMoreDirection: DetailsViewMoreHolder.ViewMoreDirection) {
        val type = callbacks?.itemID ?: return
        navigationCallbacks?.pushFragment(
            ContentAllTracksFragment.newInstance(
                type,
                callbacks?.contentType ?: ContentType.ALBUM
            )
        )
    }

    /**
     * Opens the full contract list for this album id. It does nothing when the id is missing.
     */
    internal fun showPriceList(@Suppress("UNUSED_PARAMETER") viewMoreDirection: DetailsViewMoreHolder.ViewMoreDirection) {
        val type = callbacks?.itemID ?: return
        navigationCallbacks?.pushFragment(AlbumAllContractsFragment.newInstance(type))
    }

    /**
     * Waits until FileManager reports the uploaded image asset as updated, then attaches it.
     * Without an asset id, no observer is made. On error, the cover is cleared and the error is
     * shown.
     */
    private fun addCoverUploadObserver(sourceID: Int, newAssetId: String?) {
        newAssetId ?: return
        val disposable = FileManager.onImageAssetUpdate(newAssetId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logD(TAG, "Asset Done ID: ${it.id}")
                    attachFile(sourceID, it)
                },
                {
                    updateCoverAsset(null)
                    ToastMessageManager.getInstance()
                        .showMessage(
                            context,
                            parentFragment?.view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )

                }
            )
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Shows the new cover in the list first, then asks the store to attach it to the album on the
     * server. A failure only shows a toast; the cover shown stays in place.
     */
    private fun attachFile(sourceID: Int, asset: Asset) {
        val form = callbacks?.albumForm ?: return
        updateCoverAsset(asset)
        val disposable = store.attachArtworkFile(form.id, asset.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // On success, the album id is announced on onAlbumUpdated, in the same way as
                    // after publishing.
                    AlbumNavDialogFragment.onAlbumUpdated.onNext(form.id)
                    logD(TAG, "Updated: $it")
                },
                {
                    ToastMessageManager.getInstance()
                        .showMessage(
                            context,
                            parentFragment?.view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                }
            )
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Listens to a shared selection stream whose items pair a source id with an asset. Only image
     * files are attached as the cover; any other selection is only logged.
     */
    private fun addSelectFileObserver() {
        val disposable = SelectFilesFragment.onAssetSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                logD(TAG, "Asset: ${it.second.file.name}")
                if (it.second.file.isImageFile()) {
                    attachFile(it.first, it.second)
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * When the permissions helper emits true, the whole navigation dialog is dismissed. False is
     * ignored.
     */
    private fun addShowPermissionsErrorObserver() {
        val disposable = PermissionsUtil.onShowErrorMessage
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) navigationCallbacks?.dismissNavFragment()
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Each asset event from the websocket is turned into an Asset and written into the header
     * cover. This subscription lives in the view composite, so it is renewed with each new view.
     */
    private fun addFileProcessingObserver() {
        val disposable = WebSocketManager.getInstance().onAssetObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { Asset.initWith(it) }
            .subscribe {
                logD(TAG, "Asset: ${it.file.name}")
                updateCoverAsset(it)
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * An asset-processing error shows the server's message as a toast and clears the cover from
     * both the header and the album form.
     */
    private fun addFileProcessingErrorObserver() {
        val disposable = WebSocketManager.getInstance().onAssetErrorObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                logD(TAG, "Asset Error: ${it.error}")

                ToastMessageManager.getInstance()
                    .showMessage(
                        context,
                        parentFragment?.view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.error)
                    )
                updateCoverAsset(null)
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    companion object {
        /**
         * Log tag, with the same text as tagName.
         */
        private const val TAG = "ALBUM_SUMMARY_FRAG"

        /**
         * Creates a new instance of this fragment.
         */
        fun newInstance() = AlbumSummaryFragment()
    }
}
