/*
 * Shows a read-only summary of a track being created or edited and lets the user publish it. The
 * summary list is built from forms that the parent fragment exposes through CreateTrackCallbacks.
 * onCreate registers broadcast receivers and Rx observers for cover-art uploads, permission
 * errors, Content ID registration and publish-without-Content-ID events, then fetches a
 * ContentIdViewModel scoped to the parent fragment. onViewCreated builds the list in a fixed
 * section order, then checks Content ID validity asynchronously and inserts a banner just above
 * the Collaboration title row. Publishing checks lyrics, tags and track fields in that order, may
 * divert to an ineligibility sheet, and then calls TracksStore.publish.
 */
package com.galvoto.content.tracks

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.api.Optional
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.files.models.FileContentType
import com.galvoto.content.ContentWrapper
import com.galvoto.content.collaborations.dialogs.ContentCollaboratorsFragment
import com.galvoto.content.contracts.SellingPreferencesFragment
import com.galvoto.content.contracts.models.ContractForm
import com.galvoto.content.shared.dialogs.TagsFragment
import com.galvoto.content.shared.dialogs.holders.ContentDetailsHeaderHolder
import com.galvoto.content.shared.dialogs.holders.DetailsCollaboratorsHolder
import com.galvoto.content.shared.dialogs.holders.DetailsLabelAndValueHorizontalHolder
import com.galvoto.content.tracks.dialogs.create.BasicInfoTrackFragment
import com.galvoto.content.tracks.dialogs.create.CreateTrackCallbacks
import com.galvoto.content.tracks.dialogs.create.FilesToDeliverFragment
import com.galvoto.content.tracks.dialogs.create.MetadataTrackFragment
import com.galvoto.content.tracks.dialogs.create.RelatedVideosFragment
import com.galvoto.content.tracks.dialogs.create.ThirdPartyLoopSampleFragment
import com.galvoto.content.tracks.dialogs.create.TrackAllContractsFragment
import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment
import com.galvoto.content.tracks.dialogs.holders.VideoItemHolder
import com.galvoto.content.tracks.dialogs.models.FilesToDeliverForm
import com.galvoto.content.tracks.extensions.getValidateContentIdTrackData
import com.galvoto.content.tracks.holders.TrackDetailsItemHolder
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.contentid.fragments.ContentIdTabNavFragment
import com.galvoto.contentid.fragments.ContentIdTracksFragment
import com.galvoto.contentid.fragments.SubmitContentItemsStoreFragment
import com.galvoto.contentid.models.ContentIdValidation
import com.galvoto.contentid.onboarding.fragments.ContentIdInfoFragment
import com.galvoto.contentid.onboarding.models.ContentIdCollaboratorsForm
import com.galvoto.contentid.onboarding.models.ContentIdSubmitState
import com.galvoto.contentid.onboarding.viewmodels.ContentIdViewModel
import com.galvoto.contentid.sheets.ContentIdIneligibilitySheetFragment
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
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.forms.sections.TitleFieldHolder
import com.galvoto.fragments.DoneShareFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.helpers.PermissionsUtil
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.auth.FeatureStatus.COMPLETE
import com.galvoto.models.auth.FeatureStatus.NOT_AVAILABLE
import com.galvoto.models.auth.FeatureStatus.ONBOARDING
import com.galvoto.models.auth.FeatureStatus.ONBOARDING_INCOMPLETE
import com.galvoto.models.auth.FeatureStatus.ONLY_UPDATE
import com.galvoto.models.auth.FeatureStatus.TERMINATED
import com.galvoto.models.configuration.ExposedContentIdNoAccessReasonType
import com.galvoto.models.done.DoneShareFragmentData
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.translations.R
import com.galvoto.type.PrePublishedContentIdTrackInput
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.components.figma.list.holders.DisplayListExtraSmallHolder
import com.galvoto.views.components.figma.list.holders.DisplayListMediumHolder
import com.galvoto.views.components.figma.list.models.DisplayListModelData
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.decorations.ItemSingleLineSeparatorDecorator
import com.galvoto.views.holders.InformationWithActionHolder
import com.galvoto.views.holders.details.DetailsBadgeListHolder
import com.galvoto.views.holders.details.DetailsViewMoreHolder
import com.galvoto.views.holders.details.DetailsViewMoreHolder.ViewMoreDirection
import com.galvoto.views.models.InformationModel
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

/**
 * The parent fragment is expected to implement CreateTrackCallbacks and, optionally,
 * StepperCallbacks. If CreateTrackCallbacks is missing, setScreen and most actions return early
 * and the list stays empty.
 */
class TrackSummaryFragment : FormFragment() {

    // region CompanionObject
    companion object {

        /**
         * Returned as tagName and used as the log tag for every logD and Log.d call here.
         */
        private const val TAG = "TRACK_SUMMARY_FRAG"
        /**
         * Returned as propertyName for the base FormFragment.
         */
        private const val NAME = "TrackSummaryScreen"

        /**
         * Takes no arguments because all track data is read from the parent's callbacks, not from
         * fragment arguments.
         */
        fun newInstance() : TrackSummaryFragment = TrackSummaryFragment()
    }
    // endregion

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val mainLayout: Layouts
        get() = Layouts.BUTTONS

    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME

    /**
     * Label resource for the toolbar's top action, which is used by the TOP_ACTION_NAME form type
     * chosen above.
     */
    override var topActionLabelToolbar: Int = R.string.lb_save_draft

    /**
     * Assigned near the end of onCreate from the parent fragment's ViewModel scope, so sibling
     * screens pushed in the same flow share its Content ID state. Observer lambdas that read it
     * only run after that assignment.
     */
    private lateinit var contentIdViewModel: ContentIdViewModel

    // region Variables
    private val tracksStore: TracksStore = TracksStore()
    /**
     * Resolved in onCreate. It stays null when the parent does not implement CreateTrackCallbacks,
     * and then every form lookup below returns early.
     */
    private var callbacks: CreateTrackCallbacks? = null
    /**
     * Optional. It is only used to hide the stepper while this summary is shown.
     */
    private var stepperCallbacks: StepperCallbacks? = null

    /**
     * The single view-holder type given to the separator decorator, so separators are drawn in
     * relation to TitleFieldHolder rows only.
     */
    private val holders: List<KClass<out RecyclerView.ViewHolder>> = listOf(
        TitleFieldHolder.ViewHolder::class
    )

    /**
     * One instance is kept for the fragment. A successful publish fills its share flag and URLs
     * before it is handed to DoneShareFragment.
     */
    private val doneFragmentData: DoneShareFragmentData = DoneShareFragmentData(lbResTitle = R.string.lb_track_published_successfully, txtResBody = R.string.txt_track_published_successfully)
    // endregion

    override val decorations: List<RecyclerView.ItemDecoration> get() {
        // A getter, so new decorator instances are built on each access, using the current context
        // for the bottom padding dimension.
        return listOf(
            ItemSingleLineSeparatorDecorator(context, holders, true, 0),
            BottomSpaceDecorator(idToDimen(com.galvoto.content.R.dimen.trackPaddingBottom, context))
        )
    }

    // region Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolved before super.onCreate, unlike callbacks below, so it is already set while the
        // base class's onCreate runs.
        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)
        // Must be set before the receivers and observers below run, because their handlers read
        // trackForm through it.
        callbacks = parentFragment as? CreateTrackCallbacks
        // For each upload progress event, updates the future asset on the first header row's
        // artwork form, treating a null progress as 0.0, and rebinds only that row. If no header
        // row is in the list, the event is dropped.
        fileUploadBroadcastReceiver = (FileUploadBroadcastReceiver(activity, this@TrackSummaryFragment, { fileID, _, name, _, progress, state, message ->
            adapter.currentItems.filterIsInstance<ContentDetailsHeaderHolder>().firstOrNull()?.run {
                model.dataUploadArtworkForm.updateFutureAsset(fileID, name, state, progress ?: 0.0, message)

                adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
            }
        }))
        // Only preparing-upload events whose request code is the cover-art label start an
        // observer. Every other request code is ignored.
        preparingFileUploadBroadcastReceiver = (PreparingFileUploadBroadcastReceiver(activity, this@TrackSummaryFragment, { requestCode, requestId, _ ->
            when(requestCode) {
                // The cover-art string resource id doubles as the request code that identifies
                // cover uploads.
                R.string.lb_cover_art -> {
                    addCoverUploadObserver(requestCode, requestId)
                }
            }
        }))
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this@TrackSummaryFragment)

        // These observers go into onCreateCompositeDisposable, so they outlive view recreation.
        // The view-bound ones are added in onViewCreated.
        addSelectFileObserver()
        addShowPermissionsErrorObserver()
        addContentIdRegister()
        stepperCallbacks?.hideStepper()
        addonPublishWithoutContentIdnObservable()
        // requireParentFragment throws IllegalStateException if this fragment is not hosted inside
        // a parent fragment. The ViewModel is shared with that parent.
        contentIdViewModel = ViewModelProvider(this@TrackSummaryFragment.requireParentFragment()).get(ContentIdViewModel::class.java)
        // Seeds the ViewModel's store selection from the draft's DSP list. Nothing is seeded when
        // there is no track form or the list is null.
        callbacks?.trackForm?.getDraftContentDspList()?.let {
            contentIdViewModel.updateStores(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears any menu items left by a previous screen before setting this screen's title.
        navigationCallbacks?.run {
            toolbar?.menu?.clear()
            setToolbarTitle(idToString(R.string.lb_track_summary, context))
        }

        // set buttons
        fragmentButtonsView?.run {
            visibility = View.VISIBLE
            // The publish action receives the button itself, so publishTrack and handlePublish can
            // show and hide its loading state.
            setPrimaryButton(
                buttonLabel = idToString(R.string.lb_publish, context),
                isActionEnable = true,
                action = { publishTrack(it) }
            )
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }
        // setScreen must run before the Content ID check, because the check's banner is inserted
        // at the position of the Collaboration title row that setScreen adds.
        setScreen()
        checkIfTrackIsValidForContentId()

        // These three observers use onCreateViewCompositeDisposable, so their lifetime follows the
        // view rather than the fragment.
        addFileProcessingObserver()
        addFileProcessingErrorObserver()
        addOnPurchaseSubscriptionCompleteObservable()
    }
    // endregion

    // region Functions
    private fun setScreen() {
        // All three forms are required. If any is null the method returns before clear(), so the
        // current items are left untouched.
        val trackForm = callbacks?.trackForm ?: return
        val metadataForm = callbacks?.metadataForm ?: return
        val tagForm = callbacks?.tagsForm ?: return
        // Cleared first so that rebuilding the screen does not append a second copy of every
        // section.
        adapter.clear()
        // add art and title
        adapter.addItem(ContentDetailsHeaderHolder(trackForm.getDataContentDetailsHeader(), onActionClicked = {
            onOpenFilesSheet(it)
        }))

        // add basic information
        adapter.addItem(TitleFieldHolder(
            R.string.lb_basic_information,
            trackForm.basicTitleFieldForm,
            onActionPressed = {
                navigationCallbacks?.pushFragment(BasicInfoTrackFragment.newInstance())
            }
        ))

        // add basic information items
        adapter.addItem(TrackDetailsItemHolder(trackForm.getTrackBasicInformationData()))

        // add files to deliver
        getFilesHolders()

        // add metadata information
        adapter.addItem(TitleFieldHolder(
            R.string.lb_metadata,
            trackForm.metadataTitleFieldForm,
            onActionPressed = {
                navigationCallbacks?.pushFragment(MetadataTrackFragment.newInstance())
            }
        ))

        // Genre names come from the selected items' data values. An empty selection shows the "no
        // genre" label instead.
        adapter.addItem(DetailsBadgeListHolder(LabelData(R.string.lb_genres, drawableIcon = com.galvoto.designsystem.R.drawable.ic_disk_02_line_24),
            metadataForm.genresDataSelectForm.selected.map { it.data.value }.toMutableList(), infoEmptyLabel = LabelData(R.string.lb_no_genre_added_yet)))

        // This toggle starts pointing BOTTOM (collapsed). It is the first DetailsViewMoreHolder in
        // the list, because the pricing and related-video view-all rows come later, and
        // showMetadataHolders and hideMetadataHolders locate it by that position.
        adapter.addItem(DetailsViewMoreHolder(LabelData(R.string.lb_view_full_metadata), ViewMoreDirection.BOTTOM,
            action = { direction -> handleMetadata(direction) }))

        // add tags
        adapter.addItem(TitleFieldHolder(
            R.string.lb_tags,
            trackForm.tagsTitleFieldForm,
            onActionPressed = {
                navigationCallbacks?.pushFragment(TagsFragment.newInstance())
            }
        ))

        // Shows the tag badges when at least one tag exists, otherwise a placeholder row prompting
        // the user to add tags.
        if(tagForm.tagsForm.items.isNotEmpty()) {
            adapter.addItem(DetailsBadgeListHolder(items = tagForm.tagsForm.items.toMutableList()))
        }
        else {
            adapter.addItem(DisplayListExtraSmallHolder(
                DisplayListModelData(
                    title = LabelData(R.string.lb_no_tags_added_yet),
                    subtitle = LabelData(R.string.lb_tap_on_the_add_button_and_add_tags))
            ))
        }

        // Pricing then Collaboration are appended last. The Content ID banner later relies on the
        // Collaboration title row being present.
        setPrice()
        setCollaborator()
    }

    /**
     * Runs only when isEligibleToContentId is true, which requires the A/B feature and a draft
     * track. The previously validated title, if any, is passed to the validation request.
     */
    private fun checkIfTrackIsValidForContentId() {
        val trackForm = callbacks?.trackForm ?: return
        if(!isEligibleToContentId()) {
            return
        }
        // The result is stored on the shared ViewModel first, so addBanner, publishTrack and
        // openSubmitContentId can all read it later.
        addSubscribe(tracksStore.isTrackValidForContentId(trackForm, contentIdViewModel.validateContentIdTrackData?.title), onCreateCompositeDisposable, { result ->
            contentIdViewModel.contentIdValidation = result
            // Reads the access info from the third element of the submit live data. Having no
            // access because of a trial gives the disabled banner; every other case goes to
            // addBanner.
            if(contentIdViewModel.contentIdSubmitLiveData.value?.data?.third?.hasAccess == false && contentIdViewModel.contentIdSubmitLiveData.value?.data?.third?.reason == ExposedContentIdNoAccessReasonType.NOT_AVAILABLE_IN_TRIAL) {
                // Inserting at the Collaboration title's global position pushes that title down,
                // so the banner sits directly above the Collaboration section.
                adapter.currentItems.filterIsInstance<TitleFieldHolder>().find {
                    it.model.labelData.labelRes == R.string.lb_collaboration
                }.let { viewHolder ->
                    adapter.addItem(adapter.getGlobalPositionOf(viewHolder) , getDisableIDBannerHolder())
                    // Rebinds every row after the insert, not only the new banner.
                    adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                }
            } else {
                addBanner()
            }
        }, {
            // A failed validation is only logged, and no banner is added.
            Log.d(TAG, it.message ?: "")
        })
    }

    /**
     * Does nothing until a validation result has been stored by checkIfTrackIsValidForContentId.
     */
    private fun addBanner() {
        val contentIdValidation: ContentIdValidation = contentIdViewModel.contentIdValidation ?: return
        val isRegister: Boolean = contentIdViewModel.hasContentId()
        // Type, title, text and action all follow the same four ordered cases. Registered with
        // only a title error gives a warning to fix the title. Any other invalid state gives an
        // ineligibility warning. Registered and valid gives success. Otherwise an informational
        // invite is shown. Example: not registered, invalid, title error only: cases one and three
        // need registration and case two needs other errors, so the banner is INFORMATION.
        val type: InformationModel.Type = if(isRegister && !contentIdValidation.isValid && contentIdValidation.onlyHasErrorTitle() ) {
            InformationModel.Type.WARNING
        } else if(!contentIdValidation.isValid && !contentIdValidation.onlyHasErrorTitle()) {
            InformationModel.Type.WARNING
        } else if(isRegister) {
            InformationModel.Type.SUCCESS
        } else {
            InformationModel.Type.INFORMATION
        }
        val title: Int = if(isRegister && !contentIdValidation.isValid && contentIdValidation.onlyHasErrorTitle()) {
            R.string.lb_content_id_and_more
        } else if(!contentIdValidation.isValid && !contentIdValidation.onlyHasErrorTitle()) {
            R.string.lb_content_id_fingerprinting_ineligibility
        } else if(isRegister) {
            R.string.lb_content_id_and_more
        }
        else {
            R.string.lb_new_ugc_monetization
        }
        val txt: String?  = if(isRegister && !contentIdValidation.isValid && contentIdValidation.onlyHasErrorTitle()) {
            idToString(R.string.txt_invalid_content_id_track_title, context)
        } else if(!contentIdValidation.isValid && !contentIdValidation.onlyHasErrorTitle()) {
            idToString(R.string.txt_content_id_fingerprinting_ineligibility_warning, context)
        } else if(isRegister) {
            // Lists the names of the checked stores joined by ", ". For two checked stores this
            // gives "A, B", and a null store name contributes an empty string.
            String.format(idToString(R.string.txt_track_added_x, context), contentIdViewModel.contentIdForm.groupStoresForm.dspList.filter { it.isCurrentChecked }.joinToString(", ") { it.contentIdDsp.name.orEmpty() })
        }
        else {
            idToString(R.string.txt_new_ugc_monetization, context)
        }
        val actionText: Int? = if(isRegister && !contentIdValidation.isValid && contentIdValidation.onlyHasErrorTitle()) {
            R.string.lb_view_details
        } else if(!contentIdValidation.isValid && !contentIdValidation.onlyHasErrorTitle()) {
            R.string.lb_view_details
        } else if(isRegister) {
            R.string.lb_edit_track_submission
        }
        else {
            R.string.lb_submit_track_content_id
        }
        // Same insertion point as the trial banner: directly above the Collaboration title row.
        adapter.currentItems.filterIsInstance<TitleFieldHolder>().find {
            it.model.labelData.labelRes == R.string.lb_collaboration
        }.let { viewHolder ->
            adapter.addItem(adapter.getGlobalPositionOf(viewHolder) , InformationWithActionHolder(
                InformationModel(
                    type = type,
                    title = title,
                    text = txt,
                    primaryAction = actionText,
                    hasAction = true,
                    drawableIcon = com.galvoto.designsystem.R.drawable.ic_dollar_circle_solid_24),
                primaryAction = { openSubmitContentId(it) }
            ))
            // Rebinds all rows after the banner is inserted.
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        }
    }

    /**
     * The action label is the "not available during trial" text and the action handler is empty,
     * so tapping the button does nothing.
     */
    private fun getDisableIDBannerHolder(): InformationWithActionHolder {
        return InformationWithActionHolder(InformationModel(
            type = InformationModel.Type.INFORMATION,
            title = R.string.lb_new_ugc_monetization,
            description = R.string.txt_new_ugc_monetization,
            primaryAction = R.string.txt_not_available_during_trial_period,
            hasAction = true,
            isTrailingButton = true),
            primaryAction = {

            })
    }

    /**
     * Appended after pricing when the track form allows the about banner.
     */
    private fun getAboutContentIDBannerHolder(): InformationWithActionHolder {
        return InformationWithActionHolder(InformationModel(
            type = InformationModel.Type.INFORMATION,
            title = R.string.lb_about_content_id_more,
            description = R.string.txt_form_about_content_id_more_description,
            primaryAction = R.string.lb_go_to_content_id_more,
            hasAction = true),
            primaryAction ={
                if(ContentWrapper.mainUser.user?.feature?.hasAccessToContentId() == true) {
                    // Users with Content ID access are taken to the Content ID tabs on the main
                    // navigation stack.
                    mainCallbacks?.pushFragment(ContentIdTabNavFragment.newInstance())
                } else {
                    // The string-resource id converted to text, a decimal number, acts as a
                    // marker. addOnPurchaseSubscriptionCompleteObservable compares against it to
                    // know the upsell came from this banner.
                    ContentWrapper.onOpenUpdateCtaSheet.onNext(Triple(SubscriptionCTAType.CONTENT_ID, R.string.lb_go_to_content_id_more.toString(), navigationCallbacks))
                }
        })
    }

    /**
     * Called from the header's action with the file settings for the cover picker. The picked
     * asset comes back through addSelectFileObserver.
     */
    internal fun onOpenFilesSheet(fileSettings: FileSettings) {
        navigationCallbacks?.pushFragment(SelectFilesFragment.newInstance(fileSettings))
    }

    internal fun showPriceList(viewDirection: ViewMoreDirection) {
        val trackForm = callbacks?.trackForm ?: return

        // Opens the full contract list for this track id.
        navigationCallbacks?.pushFragment(TrackAllContractsFragment.newInstance(trackForm.id))
    }

    /**
     * Icons are refreshed before the selling-preferences check, so they update even when that form
     * is missing and the pricing section is skipped.
     */
    private fun setPrice() {
        val trackForm = callbacks?.trackForm ?: return
        trackForm.updateIcons()
        val sellPreferencesForm = callbacks?.sellingPreferencesForm ?: return
        // Capped at 10 contracts, of which at most 8 rows are shown. Example: 3 enabled contracts
        // give 3 rows and no view-all, while 8 or more give 8 rows plus a view-all row.
        val contractEnabledList: List<ContractForm> = sellPreferencesForm.getContractsEnable().take(10)
        adapter.addItem(TitleFieldHolder(
            R.string.lb_pricing,
            trackForm.priceTitleFieldForm,
            onActionPressed = {
                navigationCallbacks?.pushFragment(SellingPreferencesFragment.newInstance(true))
            }
        ))
        if(contractEnabledList.isNotEmpty()) {
            contractEnabledList.take(8).forEach {
                adapter.addItem(DetailsLabelAndValueHorizontalHolder(
                    LabelData(label = it.title),
                    value = it.getValueLabel(context)
                ))
            }
            if(contractEnabledList.size >= 8) {
                adapter.addItem(DetailsViewMoreHolder(LabelData(R.string.lb_view_all_contracts), action = { showPriceList(it) }))
            }
        }
        else {
            // With no enabled contracts, falls back to contracts under review, using the same
            // 8-row limit and the form value label.
            if(sellPreferencesForm.getContractsEnableReview().isNotEmpty()) {
                sellPreferencesForm.getContractsEnableReview().take(8).forEach {
                    adapter.addItem(DetailsLabelAndValueHorizontalHolder(
                        LabelData(label = it.title),
                        value = it.getValueFormLabel(context)
                    ))
                }
                if(sellPreferencesForm.getContractsEnableReview().size >= 8) {
                    adapter.addItem(DetailsViewMoreHolder(LabelData(R.string.lb_view_all_contracts), action = { showPriceList(it) }))
                }
            } else {
                adapter.addItem(DisplayListExtraSmallHolder(
                    DisplayListModelData(
                        title = LabelData(R.string.lb_no_contracts_added_yet),
                        subtitle = LabelData(R.string.lb_tap_on_the_add_button_and_add_contracts))
                ))
            }
        }
        // The about banner is appended here, after pricing. Users without access because of a
        // trial get the disabled variant instead.
        if(trackForm.canShowAboutBannerForContentID()) {
            // Same trial check as in checkIfTrackIsValidForContentId, reading the third element of
            // the submit live data.
            if(contentIdViewModel.contentIdSubmitLiveData.value?.data?.third?.hasAccess == false && contentIdViewModel.contentIdSubmitLiveData.value?.data?.third?.reason == ExposedContentIdNoAccessReasonType.NOT_AVAILABLE_IN_TRIAL) {
                adapter.addItem(getDisableIDBannerHolder())
            } else {
                adapter.addItem(getAboutContentIDBannerHolder())
            }
        }
    }

    /**
     * Requires both the collaborators form and the track form, and appends the Collaboration title
     * that the Content ID banner is positioned against.
     */
    private fun setCollaborator() {
        val collaboratorForm = callbacks?.collaboratorsForm ?: return
        val trackForm = callbacks?.trackForm ?: return
        adapter.addItem(TitleFieldHolder(
            R.string.lb_collaboration,
            trackForm.collaboratorTitleFieldForm,
            onActionPressed = {
                navigationCallbacks?.pushFragment(
                    ContentCollaboratorsFragment.newInstance(
                        titleRes = R.string.lb_collaborators,
                        itemID = trackForm.id,
                        isEligibleToContentID = isEligibleToContentId()
                    )
                )
            }
        ))

        // The main collaborator alone does not count. Example: the main collaborator plus two
        // others gives one first-collaborator row from the track form, then two rows, one per
        // non-main collaborator.
        if(collaboratorForm.collaborators.any {
                 !it.isMainCollaborator
        }) {
            adapter.addItem(DetailsCollaboratorsHolder(
                data = trackForm.getFirstCollaboratorData(context),
                isEligibleToContentID = isEligibleToContentId()))
            collaboratorForm.collaborators.filter { !it.isMainCollaborator }.forEach {
                adapter.addItem(DetailsCollaboratorsHolder(
                    data = collaboratorForm.getCollaborationData(it),
                    isEligibleToContentID = isEligibleToContentId()))
            }
        } else {
            adapter.addItem(DisplayListExtraSmallHolder(
                DisplayListModelData(
                    title = LabelData(R.string.lb_no_collaborators_added_yet),
                    subtitle = LabelData(R.string.lb_tap_on_the_add_button_and_add_collaborators))
            ))
        }
    }

    /**
     * BOTTOM means the section is collapsed and should expand. Any other direction collapses it.
     */
    internal fun handleMetadata(viewDirection: ViewMoreDirection) {
        if(viewDirection == ViewMoreDirection.BOTTOM) {
            showMetadataHolders()
        } else {
            hideMetadataHolders()
        }
    }

    /**
     * All four forms are required. The rows are collected first and then inserted in one call at
     * the toggle's position, so they appear above the toggle.
     */
    private fun showMetadataHolders() {
        val iFlexibles: MutableList<IFlexible<*>> = mutableListOf()
        val trackForm = callbacks?.trackForm ?: return
        val metadataForm = callbacks?.metadataForm ?: return
        val relatedVideosForm = callbacks?.relatedVideosForm ?: return
        val thirdPartyLoopsForm = callbacks?.thirdPartyLoopsForm ?: return

        // The moods row must stay first, because hideMetadataHolders uses its label to find where
        // the expanded block begins.
        iFlexibles.add(DetailsBadgeListHolder(LabelData(R.string.lb_moods, drawableIcon = com.galvoto.designsystem.R.drawable.ic_face_smile_line_24),
            metadataForm.moodsDataSelectForm.selected.map { it.data.value }.toMutableList(), infoEmptyLabel = LabelData(R.string.lb_no_mood_added_yet)))
        // A heading with an empty badge list, followed by the separate key and BPM value rows.
        iFlexibles.add(DetailsBadgeListHolder(LabelData(label = String.format("%s & %s", idToString(R.string.lb_key, context), idToString(R.string.lb_bpm, context)), drawableIcon = com.galvoto.designsystem.R.drawable.ic_bpm_line_24),
            mutableListOf()))
        iFlexibles.add(DetailsLabelAndValueHorizontalHolder(
            LabelData(R.string.lb_key),
            value = metadataForm.keyNoteDataSelectForm.selected.firstOrNull()?.data?.value ?: ""
        ))
        iFlexibles.add(DetailsLabelAndValueHorizontalHolder(
            LabelData(R.string.lb_bpm),
            value = metadataForm.bpmMetadataInfoForm.sanitizedValue
        ))
        iFlexibles.add(DetailsBadgeListHolder(LabelData(R.string.lb_instruments, drawableIcon = com.galvoto.designsystem.R.drawable.ic_mic_01_line_24),
            metadataForm.instrumentsDataSelectForm.selected.map { it.data.value }.toMutableList(), infoEmptyLabel = LabelData(R.string.lb_no_instruments_and_vocals_added_yet)))
        // The empty label is set only when there are no videos. Otherwise a blank LabelData is
        // used, and the videos follow as their own rows.
        iFlexibles.add(DetailsBadgeListHolder(LabelData(R.string.lb_related_videos, drawableIcon = com.galvoto.designsystem.R.drawable.ic_video_recorder_line_24),
            infoEmptyLabel = if(relatedVideosForm.videos.isEmpty()) {
                LabelData(R.string.lb_no_related_videos_added_yet)
            } else {
                LabelData()
            }
            ))
        // At most 2 videos are shown inline. Example: 5 videos give 2 video rows plus a view-all
        // row opening RelatedVideosFragment.
        relatedVideosForm.videos.take(2).forEach { iFlexibles.add(VideoItemHolder(it))}
        if(relatedVideosForm.videos.size > 2) {
            iFlexibles.add(DetailsViewMoreHolder(LabelData(R.string.lb_view_all_related_videos), action = {
                navigationCallbacks?.pushFragment(RelatedVideosFragment.newInstance(trackForm.id))
            }))
        }
        // Loops and samples follow the same pattern: an empty label only when none exist, up to 2
        // rows, and a view-all row when there are more than 2.
        iFlexibles.add(DetailsBadgeListHolder(LabelData(R.string.lb_loops_and_samples, drawableIcon = com.galvoto.designsystem.R.drawable.ic_loop_line_24),
            infoEmptyLabel = if(thirdPartyLoopsForm.getThirdPartyLoopsForms().isEmpty()) {
                LabelData(R.string.lb_no_samples_loops_added_yet)
            } else {
                LabelData()
            }
            ))
        thirdPartyLoopsForm.getThirdPartyLoopsForms().take(2).forEach { iFlexibles.add(DisplayListMediumHolder(it))}
        if(thirdPartyLoopsForm.getThirdPartyLoopsForms().size > 2) {
            iFlexibles.add(DetailsViewMoreHolder(LabelData(R.string.lb_view_all_lopp_sample), action = {
                navigationCallbacks?.pushFragment(ThirdPartyLoopSampleFragment.newInstance(trackForm.id))
            }))
        }

        // The first DetailsViewMoreHolder is the metadata toggle, because the inserted rows have
        // not been added yet and later view-all rows come after it.
        val detailsViewMoreHolder: DetailsViewMoreHolder?  = adapter.currentItems.filterIsInstance<DetailsViewMoreHolder>().firstOrNull()
        detailsViewMoreHolder?.also { viewHolder ->
            viewHolder.model.setLabelValue(R.string.lb_hide_full_metadata)
            viewHolder.viewMoreDirection = ViewMoreDirection.TOP
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(viewHolder))
            // The position is read after notifyItemChanged. Inserting there moves the toggle below
            // the new rows.
            adapter.addItems(adapter.getGlobalPositionOf(viewHolder), iFlexibles)
        }
    }

    private fun hideMetadataHolders() {
        // The start of the expanded block is the moods badge row, found by its label resource, or
        // -1 when collapsed.
        val positionInit: Int = adapter.currentItems.filterIsInstance<DetailsBadgeListHolder>().firstOrNull {
            it.model.labelRes == R.string.lb_moods
        }?.let {
            adapter.getGlobalPositionOf(it)
        } ?: -1

        // The end is the toggle carrying the "hide" label. The removal count is end minus start.
        // Example: moods at 7 and toggle at 16 remove 9 items, positions 7 to 15.
        val positionEnd = adapter.currentItems.filterIsInstance<DetailsViewMoreHolder>().firstOrNull {
            it.model.labelRes == R.string.lb_hide_full_metadata
        }?.let {
            adapter.getGlobalPositionOf(it)
        } ?: -1
        // Nothing happens when the moods row is absent, meaning the section is already collapsed.
        if(positionInit != -1) {
            adapter.removeRange(positionInit, positionEnd - positionInit)
            val detailsViewMoreHolder = adapter.currentItems.filterIsInstance<DetailsViewMoreHolder>().firstOrNull()
            // After removal, the first DetailsViewMoreHolder is again the metadata toggle. It is
            // reset to "view full metadata" pointing BOTTOM.
            detailsViewMoreHolder?.also { viewHolder ->
                viewHolder.model.setLabelValue(R.string.lb_view_full_metadata)
                viewHolder.viewMoreDirection = ViewMoreDirection.BOTTOM
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(viewHolder))
            }
        }

    }

    /**
     * Adds the audio files title, then one row per present asset, in the order untagged, stems,
     * tagged MP3. A placeholder row is shown when the group has no files.
     */
    private fun getFilesHolders() {
        val trackForm = callbacks?.trackForm ?: return

        adapter.addItem(TitleFieldHolder(
            R.string.lb_audio_files,
            trackForm.audioTitleFieldForm,
            onActionPressed = {
                navigationCallbacks?.pushFragment(FilesToDeliverFragment.newInstance())
            }
        ))

        if (trackForm.filesToDeliverGroupForm.formGroup.hasFiles()) {
            trackForm.filesToDeliverGroupForm.formGroup
                .untaggedDataUploadFileForm
                .asset
                ?.also {
                    // Each file row gets its own RxDisposer, bound to the view lifecycle
                    // rather than the fragment's.
                    adapter.addItem(UploadDisplayFileHolder(activity, it, RxDisposer().apply { bind(viewLifecycleOwner.lifecycle) }, { }))
                }

            // Stems are shown for every category except SONG.
            if (trackForm.trackCategory != TrackCategory.SONG) {
                trackForm.filesToDeliverGroupForm.formGroup
                    .trackStemsDataUploadFileForm
                    .asset
                    ?.also {
                        adapter.addItem(UploadDisplayFileHolder(activity, it, RxDisposer().apply { bind(viewLifecycleOwner.lifecycle) }))
                    }
            }

            trackForm.filesToDeliverGroupForm.formGroup
                .taggedMP3AssetDataFileForm
                .asset
                ?.also {
                    adapter.addItem(UploadDisplayFileHolder(activity, it, RxDisposer().apply { bind(viewLifecycleOwner.lifecycle) }, { }))
                }
        } else {
            // Shown when the files group reports no files at all.
            adapter.addItem(DisplayListExtraSmallHolder(
                data = DisplayListModelData(
                    title = LabelData(R.string.lb_no_files_added_yet)
                )))
        }
    }

    /**
     * Without an asset id there is nothing to watch, so no observer is added.
     */
    private fun addCoverUploadObserver(sourceID: Int, newAssetId: String?) {
        if (newAssetId == null) {
            return
        }
        // Added to onCreateCompositeDisposable, so it keeps listening when the view is recreated.
        onCreateCompositeDisposable?.add(
            FileManager.onImageAssetUpdate(newAssetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logD(TAG, "Asset Done ID: ${it.id}")
                    // A processed asset is attached through attachFile, which updates the header
                    // and then calls the server.
                    attachFile(sourceID, it)
                }, {
                    // On failure the cover is cleared in both the header and the track form, and
                    // the error is shown as a toast.
                    updateCoverAsset(sourceID, null)

                    ToastMessageManager.getInstance()
                        .showMessage(
                            context = context,
                            view = parentFragment?.view,
                            messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                })
        )
    }

    private fun addShowPermissionsErrorObserver() {
        onCreateCompositeDisposable?.add(PermissionsUtil.onShowErrorMessage
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only a true emission closes the navigation flow. False is ignored.
                if (it) {
                    navigationCallbacks?.dismissNavFragment()
                }
            }
        )
    }

    private fun addFileProcessingObserver() {
        onCreateViewCompositeDisposable?.add(
            WebSocketManager.getInstance().onAssetObserver
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Every asset event from the socket is turned into an Asset and applied as the
                    // cover art.
                    Asset.initWith(it)
                }
                .subscribe {
                    logD(TAG, "Asset: ${it.file.name}")
                    updateCoverAsset(R.string.lb_cover_art, it)
                }
        )
    }

    private fun addFileProcessingErrorObserver() {
        onCreateViewCompositeDisposable?.add(
            WebSocketManager.getInstance().onAssetErrorObserver
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    logD(TAG, "Asset Error: ${it.error}")
                    ToastMessageManager.getInstance()
                        .showMessage(
                            context = context,
                            view = parentFragment?.view,
                            messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.error)
                        )
                    // A socket error shows a toast and clears the cover.
                    updateCoverAsset(R.string.lb_cover_art, null)
                }
        )
    }

    private fun updateCoverAsset(sourceID: Int, asset: Asset?) {
        // Does nothing when there is no header row. The return inside also exits updateCoverAsset
        // itself, because also is inline.
        adapter.currentItems.filterIsInstance<ContentDetailsHeaderHolder>().firstOrNull()?.also { viewHolder ->
            val trackForm = callbacks?.trackForm ?: return
            // Updates both the header's model and the track form's cover artwork form, so they
            // stay in sync. sourceID is not read here.
            viewHolder.model.dataUploadArtworkForm.updateAsset(asset)
            val data: DataUploadArtworkForm = trackForm.artworkFormGroupForm.formGroup.coverDataUploadArtworkForm
            data.asset = asset
            // After any update, including a cleared asset, the cover button reads "edit cover
            // art".
            data.buttonLabel = LabelData(R.string.lb_edit_cover_art)
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(viewHolder))
        }
    }

    private fun attachFile(sourceID: Int, asset: Asset) {
        val trackForm = callbacks?.trackForm ?: return

        // The header is updated before the server call. A failed attach shows a toast but leaves
        // the new cover displayed.
        updateCoverAsset(sourceID, asset)
        onCreateCompositeDisposable?.add(
            tracksStore.attachArtworkFile(trackForm.id, asset.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    ToastMessageManager.getInstance()
                        .showMessage(
                            context = context,
                            view = parentFragment?.view,
                            messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                })
        )
    }

    /**
     * Picks from SelectFilesFragment arrive as pairs of a source id and an asset.
     */
    private fun addSelectFileObserver() {
        onCreateCompositeDisposable?.add(
            SelectFilesFragment.onAssetSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Non-image picks are ignored, because this screen only attaches cover art.
                    if(it.second.file.contentType != FileContentType.IMAGE) {
                        return@subscribe
                    }
                    logD(TAG, "Asset: ${it.second.file.name}")
                    attachFile(it.first, it.second)
                }
        )
    }

    internal fun publishTrack(loadingButton: LoadingButtonView?) {
        val trackForm = callbacks?.trackForm ?: return
        val tagsForm = callbacks?.tagsForm ?: return

        // Checks run in a fixed order and only the first failing check produces a message.
        // Example: no missing lyrics fields but 2 missing tag fields gives the "add 3 tags"
        // message.
        val message: String? = trackForm.lyricsGroupForm.missingRequiredFields().takeIf {
            it > 0
        }?.let {
            // The lyrics message names the track category through its label resource.
            String.format(idToString(R.string.txt_error_missing_lyrics, context), idToString(trackForm.trackCategory.labelRes!!, context))
        } ?: tagsForm.missingRequiredFields().takeIf {
            it > 0
        }?.let {
            idToString(R.string.lb_add_3_tags, context)
        } ?: trackForm.missingRequiredFields().takeIf {
            it > 0
        }?.let {
            idToString(R.string.txt_missing_fields, context)
        }
        // Any message blocks publishing and is shown as an error toast.
        message?.also { error ->
            ToastMessageManager.getInstance()
                .showMessage(
                    context = context,
                    view = parentFragment?.view,
                    messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(error)
                )
        } ?: kotlin.run {
            // The ineligibility sheet appears only when the track is eligible, validation is known
            // to be invalid, and at least one store is selected. A null validation is not false,
            // so publishing goes ahead.
            if(isEligibleToContentId() && contentIdViewModel.contentIdValidation?.isValid == false && contentIdViewModel.contentIdForm.getListDspSelected().isNotEmpty()) {
                contentIdViewModel.contentIdValidation?.also {
                    mainCallbacks?.showBottomSheet(ContentIdIneligibilitySheetFragment.newInstance(it, true))
                }
            } else {
                // Content ID creation is requested whenever at least one store is selected.
                // handlePublish also rechecks eligibility.
                handlePublish(loadingButton, contentIdViewModel.contentIdForm.getListDspSelected().isNotEmpty())
            }

        }
    }

    private fun handlePublish(loadingButton: LoadingButtonView?, isToCreateContentId: Boolean) {
        val trackForm = callbacks?.trackForm ?: return
        // Read before the request and used after success to choose where to navigate.
        val isDraft = trackForm.isDraft()
        loadingButton?.showLoading()
        onCreateCompositeDisposable?.add(
            tracksStore.publish(trackForm, if(isToCreateContentId && isEligibleToContentId()) {
                PrePublishedContentIdTrackInput(
                    Optional.presentIfNotNull(contentIdViewModel.contentIdForm.getListDspSelected().mapNotNull { it.id }),
                    Optional.presentIfNotNull(contentIdViewModel.validateContentIdTrackData?.title ?: trackForm.contentIdTitle ?: trackForm.basicInformationGroupForm.formGroup.titleDataInputForm.sanitizedValue))
            } else {
                null
            })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    doneFragmentData.setToShare(true)
                    // The propage URL is kept only when the global configuration allows propage.
                    // Otherwise it is cleared to null.
                    doneFragmentData.propageUrl = if(GlobalExposedConfigurationManager.getInstance().globalExposedConfiguration.propage.canUse) { it.propageUrl } else null
                    doneFragmentData.marketplaceUrl = it.marketplaceshareUrl
                    logD(TAG, it.toString())
                    // Tells other screens that the track was updated and that a Content ID track
                    // may now exist.
                    TrackNavDialogFragment.onTrackUpdated.onNext(it.id)
                    loadingButton?.hideLoading()
                    ContentIdTracksFragment.onContentIdTrackCreation.onNext(true)
                    // A draft goes to the done/share screen, replacing this one without adding to
                    // the back stack. An already published track just closes the flow.
                    if(isDraft) {
                        navigationCallbacks?.pushFragmentWithoutStack(DoneShareFragment.newInstance(doneFragmentData))
                    } else {
                        navigationCallbacks?.dismissNavFragment()
                    }
                }, {
                    // On failure the loading state is cleared and the error is shown as a toast,
                    // and the user stays on this screen.
                    loadingButton?.hideLoading()
                    ToastMessageManager.getInstance()
                        .showMessage(
                            context = context,
                            view = parentFragment?.view,
                            messageBuilder = ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                }))
    }
    // endregion

    // region OnClickListener
    override fun onClick(v: View?) {
        val track = callbacks?.trackForm

        navigationCallbacks?.run {
            // On the last fragment of the flow, a confirm-cancel dialog is shown instead of
            // popping, told whether the track is published.
            if (isLastFragment()) {
                showFragment(ConfirmCancelDialogFragment.newInstance(track?.isPublished() ?: false))
            } else {
                popFragment()
            }
        }
    }
    // endregion

    private fun addContentIdRegister() {
        // After Content ID onboarding completes, the onboarding screen is popped and the ViewModel
        // reset. Validation data is then rebuilt and the submit screen opened for this track.
        addObservable(ContentIdInfoFragment.onRegisterCompleted, onCreateCompositeDisposable, {
            navigationCallbacks?.popFragment()
            callbacks?.trackForm?.also { track ->
                contentIdViewModel.reset()
                // The previous title is read after reset(), so whatever reset left there is passed
                // on.
                contentIdViewModel.validateContentIdTrackData = track.getValidateContentIdTrackData(contentIdViewModel.validateContentIdTrackData?.title)
                // Only non-main collaborators are passed to the submission form, with this single
                // track id.
                navigationCallbacks?.pushFragment(SubmitContentItemsStoreFragment.newInstance(ContentIdCollaboratorsForm(track.collaboratorsGroupForm.formGroup.collaborators.filter { !it.isMainCollaborator }.toMutableList()), listOf(track.id), ContentIdSubmitState.SUBMIT_TRACK))
            }
        })
    }

    /**
     * Receives the tapped banner's model. Its type decides whether the user is fixing a problem or
     * starting a submission.
     */
    internal fun openSubmitContentId(informationModel: InformationModel) {
        val trackForm = callbacks?.trackForm ?: return
        val validation = contentIdViewModel.contentIdValidation
        if(informationModel.type == InformationModel.Type.WARNING) {
            val title = contentIdViewModel.validateContentIdTrackData?.title
            // Errors beyond the title open the ineligibility sheet, with the flag false, unlike
            // the publish path. A title-only error or a missing validation opens the submit screen
            // to fix the title.
            if(validation != null && !validation.onlyHasErrorTitle()) {
                mainCallbacks?.showBottomSheet(ContentIdIneligibilitySheetFragment.newInstance(validation, false))
            } else {
                contentIdViewModel.validateContentIdTrackData = trackForm.getValidateContentIdTrackData(title)

                navigationCallbacks?.pushFragment(SubmitContentItemsStoreFragment.newInstance(ContentIdCollaboratorsForm(trackForm.collaboratorsGroupForm.formGroup.collaborators.filter { !it.isMainCollaborator }.toMutableList()), listOf(trackForm.id), ContentIdSubmitState.SUBMIT_TRACK))
            }
        } else {
            when(ContentWrapper.mainUser.user?.feature?.contentId) {
                // Users still onboarding are sent to the Content ID info screen first.
                ONBOARDING, ONBOARDING_INCOMPLETE -> {
                    navigationCallbacks?.pushFragment(ContentIdInfoFragment.newInstance())
                }
                ONLY_UPDATE, TERMINATED, NOT_AVAILABLE -> {
                    if(!isEligibleToContentId()) {
                        return
                    }
                    // The about-banner label id is used as the marker here. It differs from the
                    // go-to marker, so a completed purchase takes the status-based branch in
                    // addOnPurchaseSubscriptionCompleteObservable.
                    ContentWrapper.onOpenUpdateCtaSheet.onNext(Triple(SubscriptionCTAType.CONTENT_ID, R.string.lb_about_content_id_more.toString(), navigationCallbacks))
                }
                // Users with complete onboarding go straight to the submit screen, keeping any
                // previously validated title.
                COMPLETE -> {
                    if(!isEligibleToContentId()) {
                        return
                    }
                    val title = contentIdViewModel.validateContentIdTrackData?.title
                    contentIdViewModel.validateContentIdTrackData = trackForm.getValidateContentIdTrackData(title)
                    navigationCallbacks?.pushFragment(SubmitContentItemsStoreFragment.newInstance(ContentIdCollaboratorsForm(trackForm.collaboratorsGroupForm.formGroup.collaborators.filter { !it.isMainCollaborator }.toMutableList()), listOf(trackForm.id), ContentIdSubmitState.SUBMIT_TRACK))
                }
                else -> {}
            }
        }
    }

    /**
     * False when callbacks or the track form is null, when the A/B feature is off, or when the
     * track is not a draft.
     */
    private fun isEligibleToContentId(): Boolean {
        return ContentWrapper.mainUser.hasAbFeature(AbFeature.CONTENT_ID) && callbacks?.trackForm?.isDraft() == true
    }

    private fun addonPublishWithoutContentIdnObservable() {
        addObservable(ContentIdIneligibilitySheetFragment.onPublishWithoutContentId, onCreateCompositeDisposable, {
            // The sheet's "publish without Content ID" choice publishes with Content ID creation
            // off, using the screen's primary button as the loading button.
            handlePublish(fragmentButtonsView?.binding?.fragmentPrimaryButton, false)
        })
    }

    private fun addOnPurchaseSubscriptionCompleteObservable() {
        addObservable(SuperMainUser.onUserPurchaseSubscriptionCompleted, onCreateViewCompositeDisposable, {
            // Purchases for any CTA type other than Content ID are ignored.
            if(it.first != SubscriptionCTAType.CONTENT_ID) {
                return@addObservable
            }

            // Compares against the marker sent by the about banner. A match closes this flow and
            // opens the Content ID tabs on the main stack.
            if(it.second == R.string.lb_go_to_content_id_more.toString()) {
                navigationCallbacks?.dismissNavFragment()
                mainCallbacks?.pushFragment(ContentIdTabNavFragment.newInstance())
            } else {
                // Otherwise the next step follows the user's Content ID status, and statuses other
                // than onboarding or complete do nothing.
                when(ContentWrapper.mainUser.user?.feature?.contentId) {
                    ONBOARDING, ONBOARDING_INCOMPLETE -> {
                        navigationCallbacks?.pushFragment(ContentIdInfoFragment.newInstance())
                    }
                    COMPLETE -> {
                        if(!isEligibleToContentId()) {
                            return@addObservable
                        }
                        val trackForm = callbacks?.trackForm ?: return@addObservable
                        navigationCallbacks?.pushFragment(SubmitContentItemsStoreFragment.newInstance(ContentIdCollaboratorsForm(trackForm.collaboratorsGroupForm.formGroup.collaborators.filter { !it.isMainCollaborator }.toMutableList()), listOf(trackForm.id), ContentIdSubmitState.SUBMIT_TRACK))
                    }
                    else -> {}
                }
            }
        })
    }
}
