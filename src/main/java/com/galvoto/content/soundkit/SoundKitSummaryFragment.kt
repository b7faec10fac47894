/*
 * Shows the last screen of the sound kit creation flow as a read-only summary list, where the user
 * can publish the kit or open an editor for any section. It reads the shared forms (sound kit,
 * files, tags, selling preferences, collaborators) through the CreateSoundKitCallbacks parent, and
 * setScreen turns them into adapter rows, with each section title pushing the matching editing
 * fragment. Cover art changes come in through upload broadcasts, the file picker subject and the
 * web socket asset streams; they update both the header row and the sound kit form's artwork, then
 * attach the asset on the server through SoundKitsStore. Publishing checks the required fields
 * first, then calls the store and either shows a done screen or dismisses the whole navigation
 * dialog.
 */
package com.galvoto.content.soundkit

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.collaborations.dialogs.ContentCollaboratorsFragment
import com.galvoto.content.contracts.SellingPreferencesFragment
import com.galvoto.content.shared.dialogs.TagsFragment
import com.galvoto.content.shared.dialogs.holders.ContentDetailsHeaderHolder
import com.galvoto.content.shared.dialogs.holders.DetailsCollaboratorsHolder
import com.galvoto.content.shared.dialogs.holders.DetailsLabelAndValueHorizontalHolder
import com.galvoto.content.soundkit.dialogs.create.CreateSoundKitCallbacks
import com.galvoto.content.soundkit.dialogs.create.SoundKitAllContractsFragment
import com.galvoto.content.soundkit.dialogs.create.SoundKitAllFilesFragment
import com.galvoto.content.soundkit.dialogs.create.SoundKitBasicInfoFragment
import com.galvoto.content.soundkit.dialogs.create.SoundKitFilesFragment
import com.galvoto.content.soundkit.dialogs.create.SoundKitNavDialogFragment
import com.galvoto.content.soundkit.holders.ProKitsEnabledLabelHolder
import com.galvoto.content.soundkit.holders.ProKitsFormHolder
import com.galvoto.content.soundkit.holders.SoundKitDetailsItemHolder
import com.galvoto.content.soundkit.store.SoundKitsStore
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.files.SelectFilesFragment
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.forms.holders.UploadDisplayFileHolder
import com.galvoto.files.services.FileManager
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.dialogs.ConfirmCancelDialogFragment
import com.galvoto.forms.sections.TitleFieldHolder
import com.galvoto.fragments.DoneFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.helpers.PermissionsUtil
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.done.DoneFragmentData
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.player.interfaces.PlayerCallbacks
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
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Runs inside a parent fragment that supplies the forms and the stepper, so most methods return
 * early when that parent does not implement the expected callbacks.
 */
class SoundKitSummaryFragment : FormFragment() {

    companion object {
        private const val NAME = "SoundKitSummaryScreen"
        private const val TAG = "SOUND_KIT_SUMMARY_FRAG"

        fun newInstance(): SoundKitSummaryFragment {
            return SoundKitSummaryFragment()
        }

    }

    override val propertyName = NAME
    override val tagName = TAG
    override val mainLayout = Layouts.BUTTONS
    override val formType: FormType = FormType.TOP_ACTION_NAME
    /**
     * The toolbar's top action uses the save draft label; the toolbar menu is cleared again in
     * onViewCreated.
     */
    override var topActionLabelToolbar: Int = R.string.lb_save_draft

    /**
     * Holder classes handed to the separator decoration; TitleFieldHolder.ViewHolder is the only
     * entry, so the decoration treats the section title rows specially.
     */
    private val holders = listOf(
            TitleFieldHolder.ViewHolder::class
    )

    private var stepperCallbacks: StepperCallbacks? = null

    /**
     * A getter, so each read builds new decorator instances using the current context, together
     * with the bottom padding taken from the content dimension resource.
     */
    override val decorations: List<RecyclerView.ItemDecoration>
        get() = listOf(
                ItemSingleLineSeparatorDecorator(context, holders, true),
                BottomSpaceDecorator(com.galvoto.content.R.dimen.trackPaddingBottom.idToDimen(context))
        )

    /**
     * Sends publish and attach artwork requests; each subscription on its results is added to
     * onCreateCompositeDisposable.
     */
    private var store = SoundKitsStore()
    private var callbacks: CreateSoundKitCallbacks? = null
    private var playerCallbacks: PlayerCallbacks? = null

    /**
     * Passed to DoneFragment only after a successful publish of a kit that was a draft before the
     * call; it is public, so callers may swap the title and subtitle before publishing.
     */
    var doneFragmentData = DoneFragmentData(
            titleResId = R.string.lb_sound_kit_published_successfully,
            subtitleResId = R.string.txt_sound_kit_published_successfully
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent is cast with as?, so a parent that lacks StepperCallbacks leaves this null
        // and the hideStepper calls do nothing.
        stepperCallbacks = parentFragment as? StepperCallbacks

        super.onCreate(savedInstanceState)

        // These lookups happen after super.onCreate; the form getters used below read callbacks at
        // call time, so a parent without CreateSoundKitCallbacks makes setScreen, publishSoundKit
        // and the cover updates return without doing anything.
        callbacks = parentFragment as? CreateSoundKitCallbacks
        playerCallbacks = activity as? PlayerCallbacks

        // Upload progress updates the artwork form of the first ContentDetailsHeaderHolder in the
        // list. If no header row exists yet, the event is dropped. A missing progress counts as
        // 0.0, so a null progress still shows the upload as started rather than skipping the
        // update.
        fileUploadBroadcastReceiver = FileUploadBroadcastReceiver(activity, this) { id, _, name, _, progress, state, assetId ->
            val adapter = adapter
            val currentHolder = adapter.currentItems
                    .filterIsInstance<ContentDetailsHeaderHolder>()
                    .firstOrNull()

            currentHolder ?: return@FileUploadBroadcastReceiver
            currentHolder.model.dataUploadArtworkForm
                    .updateFutureAsset(
                            id,
                            name,
                            state,
                            progress ?: 0.0,
                            assetId)
            // The holder's model is changed in place, so the row has to be re-bound at its global
            // position to show the new progress.
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(currentHolder))
        }

        // Only a preparing event whose source id equals the cover art string resource starts an
        // observer; any other source id is ignored by this when block.
        preparingFileUploadBroadcastReceiver =
                PreparingFileUploadBroadcastReceiver(activity, this) { sourceId, assetID, _ ->
                    when (sourceId) {
                        R.string.lb_cover_art -> {
                            addCoverUploadObserver(sourceId, assetID)
                        }
                    }
                }

        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)

        // The three observer hooks are registered in onCreate on the create-lifetime disposable,
        // so they stay active across view recreation; the socket observers are added later, in
        // onViewCreated.
        addSelectFileObserver()
        addShowPermissionsErrorObserver()
        addToggleEnableProKitsObserver()

        stepperCallbacks?.hideStepper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.apply {
            toolbar?.menu?.clear()
            setToolbarTitle(R.string.lb_sound_kit_summary.idToString(context))
        }

        fragmentButtonsView?.apply {
            visibility = View.VISIBLE
            // The primary button passes its LoadingButtonView to publishSoundKit, which shows and
            // hides the spinner around the publish request.
            setPrimaryButton(R.string.lb_publish.idToString(context), true, action = this@SoundKitSummaryFragment::publishSoundKit)
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }

        stepperCallbacks?.hideStepper()
        // The list is rebuilt each time the view is created, so changes made in pushed editing
        // fragments appear when this view is created again.
        setScreen()
        // These two use onCreateViewCompositeDisposable instead of the create one, so they are
        // registered once for each view creation.
        addFileProcessingObserver()
        addFileProcessingErrorObserver()
    }

    /**
     * Handles the back or close click: if this is the last fragment, a published kit with missing
     * required files shows an error toast instead of the confirm dialog; otherwise the top
     * fragment is popped.
     */
    override fun onClick(v: View?) {
        val soundKitForm = callbacks?.soundKitForm

        navigationCallbacks?.apply {
            if (isLastFragment()) {
                if (soundKitForm != null && soundKitForm.isPublished() && soundKitForm.filesForm.missingRequiredFields() > 0) {
                    ToastMessageManager.instance.showMessage(context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(R.string.txt_please_upload_download_file_and_audio_file))
                } else {
                    showFragment(
                            ConfirmCancelDialogFragment
                                    .newInstance(soundKitForm?.isPublished() ?: false)
                    )
                }
            } else {
                popFragment()
            }
        }
    }

    /**
     * Clears the adapter and appends the sections in a fixed order: header, basic info, audio
     * files, tags, pricing, collaborators. Each helper appends at the end, so changing the call
     * order changes the screen order.
     */
    private fun setScreen() {

        //Checks for safety/stability measures
        callbacks ?: return
        val soundKitForm = callbacks?.soundKitForm ?: return
        val tagsForm = callbacks?.tagsForm ?: return

        adapter.apply {
            clear()
            // The header's action opens the file picker, and its selection comes back through
            // SelectFilesFragment.onAssetSelected (see addSelectFileObserver).
            addItem(ContentDetailsHeaderHolder(soundKitForm.getDataContentDetailsHeader(), onActionClicked = ::onOpenFilesSheet))
            addItem(TitleFieldHolder(
                    titleResId = R.string.lb_basic_information,
                    formElementTitleField = soundKitForm.basicTitleFieldForm
            ) {
                navigationCallbacks?.pushFragment(
                        SoundKitBasicInfoFragment.newInstance()
                )
            })
            addItem(SoundKitDetailsItemHolder(soundKitForm.getSoundKitBasicInfoData()))

            addFiles()

            addItem(TitleFieldHolder(
                    titleResId = R.string.lb_tags,
                    formElementTitleField = soundKitForm.tagsTitleFieldForm
            ) {
                navigationCallbacks?.pushFragment(
                        TagsFragment.newInstance()
                )
            })
            // With at least one tag, all tags are shown as badges; with none, a placeholder row
            // asks the user to add tags.
            if (tagsForm.tagsForm.items.isNotEmpty()) {
                addItem(DetailsBadgeListHolder(LabelData(), tagsForm.tagsForm.items.toMutableList()))
            } else {
                addItem(
                        DisplayListExtraSmallHolder(
                                DisplayListModelData(
                                        title = LabelData(R.string.lb_no_tags_added_yet),
                                        subtitle = LabelData(R.string.lb_tap_on_the_add_button_and_add_tags)
                                )
                        )
                )
            }

            addPricing()
            addCollaborators()
        }
    }

    /**
     * Adds the audio files title, then the main binary asset (when it is non-null) and at most
     * four samples. For example, six samples give four sample rows plus a view all row. If
     * hasFiles is true but there is neither an asset nor a sample, only the title row is added.
     */
    private fun addFiles() {

        //Checks for safety/stability measures
        callbacks ?: return
        val soundKitForm = callbacks?.soundKitForm ?: return
        val filesForm = callbacks?.filesForm ?: return
        val samples = filesForm.samples
        // One disposer, bound to the view lifecycle, is shared by every file row added below.
        val disposer = RxDisposer().apply { bind(viewLifecycleOwner.lifecycle) }

        adapter.apply {
            addItem(TitleFieldHolder(
                    titleResId = R.string.lb_audio_files,
                    formElementTitleField = soundKitForm.audioTitleFieldForm
            ) {
                navigationCallbacks?.pushFragment(
                        SoundKitFilesFragment.newInstance()
                )
            })

            // When hasFiles is false, one empty state row is added instead of file rows.
            if (filesForm.hasFiles()) {
                filesForm.binaryAssetDataUploadFileForm.asset?.let {
                    addItem(UploadDisplayFileHolder(activity, it, disposer) {
                        //Intentionally blank
                    })
                }

                samples?.takeIf { it.isNotEmpty() }?.let {
                    val takeFiles = 4
                    samples.take(takeFiles).forEach { sample ->
                        addItem(UploadDisplayFileHolder(activity, sample, disposer) {
                            //Intentionally blank
                        })
                    }

                    // The view all row is added only when there are more samples than rows shown:
                    // five samples give four rows plus view all, and exactly four give no view all
                    // row.
                    if (samples.size > takeFiles) {
                        addItem(DetailsViewMoreHolder(LabelData(R.string.lb_view_all_audio_files), action = this@SoundKitSummaryFragment::showAudioFilesList))
                    }
                }
            } else {
                addItem(
                        DisplayListExtraSmallHolder(
                                DisplayListModelData(
                                        title = LabelData(R.string.lb_no_files_added_yet)
                                )
                        )
                )
            }
        }
    }

    /**
     * Adds the pricing title, an optional pro kits label and up to eight contract rows. It uses
     * the enabled contracts when any exist, otherwise the review list, and otherwise a
     * placeholder.
     */
    private fun addPricing() {

        //Checks for safety/stability measures
        callbacks ?: return
        val soundKitForm = callbacks?.soundKitForm ?: return
        // updateIcons is called on the form before the title holder below is built from
        // priceTitleFieldForm.
        soundKitForm.updateIcons()

        val sellingPreferencesForm = callbacks?.sellingPreferencesForm ?: return
        // take(10) caps the list before counting, so licenses.size is at most 10 in the checks
        // below.
        val licenses = sellingPreferencesForm.getContractsEnable().take(10)
        // A missing parent makes the kit count as not eligible, which hides the pro kits label and
        // is passed on to SellingPreferencesFragment.
        val isEligibleForProKits = callbacks?.proKitsEligibility ?: false

        adapter.apply {
            addItem(TitleFieldHolder(
                    titleResId = R.string.lb_pricing,
                    formElementTitleField = soundKitForm.priceTitleFieldForm
            ) {
                navigationCallbacks?.pushFragment(
                        SellingPreferencesFragment.newInstance(
                                isEligibleForProKits = isEligibleForProKits,
                                areProKitsEnabled = soundKitForm.areProKitsEnabled
                        )
                )
            })

            if (isEligibleForProKits) {
                addItem(ProKitsEnabledLabelHolder(
                        id = R.string.lb_pro_kits,
                        areProKitsEnabled = soundKitForm.areProKitsEnabled == true
                ))
            }

            if (licenses.isNotEmpty()) {
                // Shows the first min(8, count) contracts. For example, 3 contracts give 3 rows;
                // 10 give 8 rows.
                licenses.subList(0, minOf(8, licenses.count()))
                        .forEach {
                            addItem(
                                    DetailsLabelAndValueHorizontalHolder(
                                            label = LabelData(
                                                    label = it.title
                                            ),
                                            value = it.getValueLabel(context))
                            )
                        }
                // Uses >= 8 where the files section uses > 4, so exactly 8 contracts give 8 rows
                // and a view all contracts row.
                if (licenses.size >= 8) {
                    addItem(
                            DetailsViewMoreHolder(
                                    LabelData(R.string.lb_view_all_contracts),
                                    action = this@SoundKitSummaryFragment::showPriceList)
                    )
                }
            } else {
                // Used only when no enabled contract exists; these rows take their value from
                // getValueFormLabel, not getValueLabel.
                val contractsEnableReview = sellingPreferencesForm.getContractsEnableReview()
                if (contractsEnableReview.isNotEmpty()) {
                    contractsEnableReview.subList(0, minOf(8, contractsEnableReview.count()))
                            .forEach {
                                addItem(
                                        DetailsLabelAndValueHorizontalHolder(
                                                label = LabelData(
                                                        label = it.title
                                                ),
                                                value = it.getValueFormLabel(context))
                                )
                            }
                    // The same eight-row cap and view all rule as above, applied to the review
                    // list.
                    if (contractsEnableReview.size >= 8) {
                        addItem(
                                DetailsViewMoreHolder(
                                        LabelData(R.string.lb_view_all_contracts),
                                        action = this@SoundKitSummaryFragment::showPriceList)
                        )
                    }
                } else {
                    addItem(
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
    }

    /**
     * Adds the collaboration title and the collaborator rows; with no collaborator whose
     * isMainCollaborator is false, it adds the empty state row instead.
     */
    private fun addCollaborators() {

        val collaboratorsForm = callbacks?.collaboratorsForm ?: return
        val soundKitForm = callbacks?.soundKitForm ?: return

        val adapter = adapter
        val context = context

        adapter.addItem(
                TitleFieldHolder(
                        titleResId = R.string.lb_collaboration,
                        formElementTitleField = soundKitForm.collaboratorTitleFieldForm
                ) {
                    navigationCallbacks?.pushFragment(
                            ContentCollaboratorsFragment.newInstance(
                                    R.string.lb_collaborators,
                                    soundKitForm.id
                            )
                    )
                }
        )

        val collaborators = collaboratorsForm.collaborators
        when {
            // For example, one main collaborator and two others give three rows: the row from
            // getFirstCollaboratorData, then one row for each of the two non-main collaborators,
            // in list order. A list that holds only main collaborators gives the placeholder.
            collaborators.any { !it.isMainCollaborator } -> {
                adapter.addItem(
                        DetailsCollaboratorsHolder(
                                soundKitForm.getFirstCollaboratorData(context = context)
                        )
                )
                collaborators
                        .filter { !it.isMainCollaborator }
                        .forEach {
                            adapter.addItem(
                                    DetailsCollaboratorsHolder(
                                            collaboratorsForm.getCollaborationData(it)
                                    )
                            )
                        }
            }
            else -> {
                adapter.addItem(
                        DisplayListExtraSmallHolder(
                                DisplayListModelData(
                                        title = LabelData(
                                                R.string.lb_no_collaborators_added_yet
                                        ),
                                        subtitle = LabelData(
                                                R.string.lb_tap_on_the_add_button_and_add_collaborators
                                        )
                                )
                        )
                )
            }
        }
    }

    /**
     * Checks the required fields, then publishes through the store and either moves to the done
     * screen or closes the navigation dialog.
     */
    fun publishSoundKit(loadingButtonView: LoadingButtonView?) {

        //Checks for safety/stability measures
        callbacks ?: return
        val soundKitForm = callbacks?.soundKitForm ?: return
        val tagsForm = callbacks?.tagsForm ?: return
        val filesForm = callbacks?.filesForm ?: return

        // The checks run in order and only the first failing one is reported: missing tags come
        // before missing files, and missing files before missing kit fields.
        val errorResId: String? = when {
            tagsForm.missingRequiredFields() > 0 -> R.string.lb_add_3_tags.idToString(context)
            filesForm.missingRequiredFields() > 0 -> R.string.txt_please_upload_download_file_and_audio_file.idToString(context)
            soundKitForm.missingRequiredFields() > 0 -> R.string.txt_missing_fields.idToString(context)
            else -> null
        }

        errorResId?.let {
            ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                    ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(it))
            // When validation fails, the loading state is never shown and no request is sent.
            return
        }

        // Read before the request is sent, so the branch after success depends on whether the kit
        // was a draft before publishing, not on the state returned by the server.
        val isDraft = soundKitForm.isDraft()

        loadingButtonView?.showLoading()

        val soundKitSubscription = store.publish(soundKitForm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logD(TAG, it.toString())
                    // Emits the id returned by the server so that anything subscribed to
                    // SoundKitNavDialogFragment.onSoundKitUpdated can react to the change.
                    SoundKitNavDialogFragment.onSoundKitUpdated.onNext(it.id)
                    loadingButtonView?.hideLoading()

                    // A draft that is published replaces the current screen with DoneFragment
                    // without adding it to the back stack; an already published kit closes the
                    // whole navigation dialog.
                    if (isDraft) {
                        navigationCallbacks?.pushFragmentWithoutStack(
                                DoneFragment.newInstance(doneFragmentData)
                        )
                    } else {
                        navigationCallbacks?.dismissNavFragment()
                    }
                }, {
                    // On error the spinner is hidden and the error's localized message is shown,
                    // and the user stays on this screen.
                    loadingButtonView?.hideLoading()
                    ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(it.getLocalizedMessage(context)))
                })
        onCreateCompositeDisposable?.add(soundKitSubscription)
    }

    /**
     * Writes the asset (null clears it) into two places that must stay in step: the header row
     * model and the sound kit form's cover upload form. It returns without changes if no header
     * row exists or the form is missing.
     */
    private fun updateCoverAsset(asset: Asset?) {
        val adapter = adapter
        val currentHolder = adapter.currentItems
                .filterIsInstance<ContentDetailsHeaderHolder>()
                .firstOrNull()

        currentHolder ?: return
        val soundKitForm = callbacks?.soundKitForm ?: return

        currentHolder.model.dataUploadArtworkForm
                .updateAsset(asset)

        soundKitForm
                .artworkForm
                .coverDataUploadArtworkForm.apply {
                    this.asset = asset
                    // The button label is set to the edit cover art label for any argument,
                    // including null.
                    buttonLabel = LabelData(R.string.lb_edit_cover_art)
                }
        // The header holder's model is changed in place, so the row has to be re-bound to show the
        // new cover.
        adapter.notifyItemChanged(adapter.getGlobalPositionOf(currentHolder))
    }

    fun onOpenFilesSheet(fileSettings: FileSettings) {
        navigationCallbacks?.pushFragment(SelectFilesFragment.newInstance(fileSettings))
    }

    /**
     * Opens the full contracts list for the current item id; without an item id nothing is pushed.
     */
    fun showPriceList(viewMoreFlag: DetailsViewMoreHolder.ViewMoreDirection) {
        val formId = callbacks?.itemID ?: return
        navigationCallbacks?.pushFragment(SoundKitAllContractsFragment.newInstance(
                formId,
                callbacks?.proKitsEligibility,
                callbacks?.areProKitsEnabled
        ))
    }

    fun showAudioFilesList(viewMoreFlag: DetailsViewMoreHolder.ViewMoreDirection) {
        navigationCallbacks?.pushFragment(
                SoundKitAllFilesFragment.newInstance()
        )
    }

    /**
     * Waits for the prepared image asset with this id. When it finishes, the asset is attached as
     * the cover; on error the cover is cleared and the message is shown. A null id registers
     * nothing.
     */
    private fun addCoverUploadObserver(sourceID: Int, newAssetId: String?) {
        newAssetId ?: return

        val subscription = FileManager.onImageAssetUpdate(newAssetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logD(TAG, "Asset Done ID: ${it.id}")
                    attachFile(sourceID, it)
                }, {
                    updateCoverAsset(null)
                    ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(it.getLocalizedMessage(context)))
                })
        onCreateCompositeDisposable?.add(subscription)
    }

    /**
     * Updates the local cover at once, before the server request, so the header shows the new art
     * even if the attach call fails later; a failure only shows a toast and does not undo the
     * local change.
     */
    private fun attachFile(sourceId: Int, asset: Asset) {

        //Checks for safety/stability measures
        callbacks ?: return
        val soundKitForm = callbacks?.soundKitForm ?: return

        updateCoverAsset(asset)

        val subscription = store.attachArtworkFile(id = soundKitForm.id, assetId = asset.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the kit's form id is emitted, not a value taken from the
                    // response.
                    SoundKitNavDialogFragment.onSoundKitUpdated.onNext(soundKitForm.id)
                    logD(TAG, "Updated: $it")
                }, {
                    ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(it.getLocalizedMessage(context)))
                })
        onCreateCompositeDisposable?.add(subscription)
    }

    /**
     * Any image file chosen in SelectFilesFragment is attached as the cover; other file types are
     * only logged.
     */
    private fun addSelectFileObserver() {
        val subscription = SelectFilesFragment.onAssetSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    logD(TAG, "Asset: ${it.second.file.name}")
                    if (it.second.file.isImageFile()) {
                        attachFile(it.first, it.second)
                    }
                }
        onCreateCompositeDisposable?.add(subscription)
    }

    /**
     * A true value from PermissionsUtil.onShowErrorMessage closes the whole navigation dialog;
     * false is ignored.
     */
    private fun addShowPermissionsErrorObserver() {
        val subscription = PermissionsUtil
                .onShowErrorMessage
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it) {
                        navigationCallbacks?.dismissNavFragment()
                    }
                }
        onCreateCompositeDisposable?.add(subscription)
    }

    /**
     * Turns each socket asset payload into an Asset with Asset.initWith on the main thread before
     * the image check below.
     */
    private fun addFileProcessingObserver() {
        val subscription = WebSocketManager.getInstance()
                .onAssetObserver
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    Asset.initWith(it)
                }
                .subscribe {
                    logD(TAG, "Asset: ${it.file.name}")
                    // Each image asset pushed by the socket is applied as the cover. No id check is
                    // made here.
                    if (it.file.isImageFile()) {
                        updateCoverAsset(it)
                    }
                }
        onCreateViewCompositeDisposable?.add(subscription)
    }

    /**
     * Any asset error from the socket shows its message and clears the cover, whichever asset the
     * error belongs to.
     */
    private fun addFileProcessingErrorObserver() {
        val subscription = WebSocketManager.getInstance()
                .onAssetErrorObserver
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    logD(TAG, "Asset Error: ${it.error}")
                    ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(it.error))
                    updateCoverAsset(null)
                }
        onCreateViewCompositeDisposable?.add(subscription)
    }

    /**
     * Stores the pro kits toggle in the sound kit form. addPricing reads it when the list is
     * rebuilt, for the label and for the SellingPreferencesFragment arguments.
     */
    private fun addToggleEnableProKitsObserver() {
        ProKitsFormHolder.onToggleEnableProKits.addObservable(onCreateCompositeDisposable) { isProKitsEnabled ->
            callbacks?.soundKitForm?.let {
                it.areProKitsEnabled = isProKitsEnabled
            }
        }
    }
}
