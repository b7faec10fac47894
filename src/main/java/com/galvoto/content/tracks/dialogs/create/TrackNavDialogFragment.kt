/*
 * Runs a multi-step dialog that loads an existing track or creates a new one, then hands the
 * loaded TrackForm's sub-forms to child step fragments through the CreateTrackCallbacks getters.
 * onCreate subscribes to events from other screens: artwork uploaded, tags uploaded, cancel
 * confirmed, contracts updated and auto-save. Each subscription goes into
 * onCreateCompositeDisposable, and onViewCreated then starts the track request. Results go out
 * through the static subjects onTrackCreation, onTrackUpdated and onTrackDeleted. The formState
 * set during the request decides whether cancelling deletes the track or only closes the dialog.
 */
package com.galvoto.content.tracks.dialogs.create

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo3.api.Optional
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.collaborations.models.CollaboratorsForm
import com.galvoto.content.contracts.SellingPreferencesFragment
import com.galvoto.content.contracts.models.SellingPreferencesForm
import com.galvoto.content.preferences.tracks.sheets.WelcomeToTrackPreferencesSheetFragment
import com.galvoto.content.shared.dialogs.ContentArtworkFragment
import com.galvoto.content.shared.dialogs.TagsFragment
import com.galvoto.content.shared.dialogs.create.MetadataForm
import com.galvoto.content.shared.dialogs.create.TagsStepForm
import com.galvoto.content.shared.models.ContentArtworkForm
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.content.tracks.TrackSummaryFragment
import com.galvoto.content.tracks.dialogs.models.FilesToDeliverForm
import com.galvoto.content.tracks.dialogs.models.LyricsForm
import com.galvoto.content.tracks.dialogs.models.RelatedVideosForm
import com.galvoto.content.tracks.dialogs.models.ThirdPartyLoopsForm
import com.galvoto.content.tracks.dialogs.models.TrackBasicInformationForm
import com.galvoto.content.tracks.dialogs.models.TrackForm
import com.galvoto.content.tracks.dialogs.newtrack.CreateTrackPresentationFragment
import com.galvoto.content.tracks.store.TrackContractsStore
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.contentid.onboarding.viewmodels.ContentIdViewModel
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.dialogs.ConfirmCancelDialogFragment
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.extensions.changeNavIconFullScreenWhenIsScrolling
import com.galvoto.fragments.DoneFragment
import com.galvoto.fragments.DoneShareFragment
import com.galvoto.fragments.extensions.isUsingNightModeResources
import com.galvoto.global.R
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.getColorWithAlpha
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.setStatusBarColorInt
import com.galvoto.global.models.ColorRGB
import com.galvoto.models.content.ContentType
import com.galvoto.models.enums.GlobalActions
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.type.PrePublishedContentIdTrackInput
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class TrackNavDialogFragment : NavigationDialogFragment(), CreateTrackCallbacks {

    companion object {

        const val TRACK_CREATE_CODE = "TRACK_CREATE_CODE"
        const val KEY_TRACK_ID = "TRACK_ID_KEY"
        const val KEY_FIRST_TIME = "FIRST_TIME_KEY"

        private const val TAG = "TRACK_NAV_FRAG"
        private const val NAME = "TrackNavigationPopup"

        /**
         * These subjects live in the companion object, so every instance and every listener shares
         * them. A PublishSubject passes on only the items emitted after a listener subscribes,
         * with no replay, and this fragment itself consumes onTrackAutoSave.
         */
        val onTrackAutoSave: PublishSubject<Boolean> = PublishSubject.create()
        val onTrackUpdated: PublishSubject<String> = PublishSubject.create()
        val onTrackCreation: PublishSubject<String?> = PublishSubject.create()
        val onTrackDeleted: PublishSubject<Pair<GlobalActions, String>> = PublishSubject.create()

        /**
         * The bundle gets entries only when trackId is non-null. For a new track KEY_FIRST_TIME is
         * never written, and onCreate then reads false whatever isFirstTime was passed.
         */
        fun newInstance(trackId: String? = null, isFirstTime: Boolean = true): TrackNavDialogFragment {
            val fragment = TrackNavDialogFragment()
            val bundle = Bundle()
            if (trackId != null) {
                bundle.putString(KEY_TRACK_ID, trackId)
                bundle.putBoolean(KEY_FIRST_TIME, isFirstTime)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until requestTrack succeeds, so every form getter below and itemID return null
     * before then.
     */
    override var trackForm: TrackForm? = null
    private val tracksStore = TracksStore()

    private var isFirstTime = false
    private lateinit var contentIdViewModel: ContentIdViewModel

    override val isPrivate: Boolean = false

    /**
     * Worked case with sharing exposed: a SONG category gives false. A non-song, or a still-null
     * trackForm, gives true unless isvolocoOptOut is set, because a null category is also != SONG.
     */
    override val isToShowContentSharingInformation: Boolean get() =
            if (ContentWrapper.mainUser.volocoSettingsExposed.isToShowContentSharing) {
                trackForm?.basicInformationGroupForm?.formGroup?.getTrackCategoryValue() != TrackCategory.SONG && (trackForm == null || !trackForm!!.isvolocoOptOut)
            } else {
                false
            }

    /**
     * requestTrack overwrites this default before it subscribes, so the success callback and the
     * cancel handler see the real mode.
     */
    override var formState = FormState.UPDATE

    override val tagName = TAG
    override val propertyName: String = NAME
    override val itemID get() = trackForm?.id

    override val contentType = ContentType.TRACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnTrackAutoSaveObservable()
        // getBoolean returns false for a missing key, and the elvis operator covers null
        // arguments.
        isFirstTime = arguments?.getBoolean(KEY_FIRST_TIME) ?: false
        onContentArtworkUploadedObserver()
        onContentTagUpdatedObserver()
        onContentCancelObserver()
        onUpdateTrackContractsObserver()

        // ViewModelProvider(this) scopes the view model to this fragment, so its contentIdForm
        // lives as long as the dialog and is read later in updateTrack.
        contentIdViewModel = ViewModelProvider(this).get(ContentIdViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackgroundResColor(R.color.appFill01BackgroundColor)
        lineView?.visibility = View.GONE
        // The request runs from onViewCreated, so it runs again every time the view is recreated.
        requestTrack()
        setNumberOfSteps(3)
    }

    override fun onBackPressed() {
        // popBackStackImmediate returns false when the child back stack is empty. Only then is the
        // current screen checked: a done screen closes the dialog directly, and any other screen
        // asks to confirm cancelling, passing whether the track is already published.
        if (childFragmentManager.popBackStackImmediate().not()) {
            val fragment = childFragmentManager.findFragmentById(com.galvoto.dialogs.R.id.navigationDialogContainer)
            (if (fragment is DoneShareFragment || fragment is DoneFragment) {
                dismissNavFragment()
            } else {
                showFragment(ConfirmCancelDialogFragment.newInstance(trackForm?.isPublished() == true))
            })
        }
    }

    /**
     * The toolbar icon asks to confirm cancelling on the last fragment, and otherwise steps back
     * one screen.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        if (isLastFragment()) {
            showFragment(ConfirmCancelDialogFragment.newInstance(trackForm?.isPublished() == true))
        } else {
            popFragment()
        }
    }

    /**
     * Each getter re-reads trackForm on access, so step fragments always see the form currently
     * held, including after updateContractsForm.
     */
    override val metadataForm: MetadataForm? get() = trackForm?.metadataGroupForm?.formGroup
    override val basicInformationForm: TrackBasicInformationForm? get() = trackForm?.basicInformationGroupForm?.formGroup
    override val filesToDeliverForm: FilesToDeliverForm? get() = trackForm?.filesToDeliverGroupForm?.formGroup

    override val sellingPreferencesForm: SellingPreferencesForm? get() = trackForm?.sellingPreferencesGroupForm?.formGroup

    override val artworkForm: ContentArtworkForm? get() = trackForm?.artworkFormGroupForm?.formGroup
    override val tagsForm: TagsStepForm? get() = trackForm?.tagsStepGroupForm?.formGroup

    override val thirdPartyLoopsForm: ThirdPartyLoopsForm? get() =
            trackForm?.thirdPartyLoopsGroupForm?.formGroup

    override val relatedVideosForm: RelatedVideosForm? get() =
            trackForm?.relatedVideosGroupForm?.formGroup

    override val lyricsForm: LyricsForm? get() = trackForm?.lyricsGroupForm?.formGroup

    override val collaboratorsForm: CollaboratorsForm? get() =
            trackForm?.collaboratorsGroupForm?.formGroup


    /**
     * Text, status bar and toolbar background all take the same height-based alpha from
     * getColorWithAlpha with 100 as its second argument. The colors swap by theme: night mode uses
     * white text on black, and day mode uses black text on white.
     */
    override fun updateToolbarWhenIsFullScreenMode(height: Int) {
        val colorOnLight = ColorRGB(255, 255, 255)
        val colorOnDark = ColorRGB(0, 0, 0)
        val textColor = if (isUsingNightModeResources()) colorOnLight else colorOnDark
        val bgColor = if (isUsingNightModeResources()) colorOnDark else colorOnLight
        toolbarTitleTextView?.setTextColor(
            getColorWithAlpha(
                height,
                100,
                textColor.red,
                textColor.green,
                textColor.blue
            )
        )
        dialog?.window?.setStatusBarColorInt(
            getColorWithAlpha(
                height,
                100,
                bgColor.red,
                bgColor.green,
                bgColor.blue
            )
        )
        toolbarView?.let {
            // The icon depends on whether this is the last fragment and whether height exceeds
            // 150. For example, a height of 200 passes true and a height of 150 passes false.
            val icon = changeNavIconFullScreenWhenIsScrolling(
                isLastFragment(), height > 150, it.context
            )
            it.navigationIcon = icon
            it.setBackgroundColor(
                getColorWithAlpha(
                    height,
                    100,
                    bgColor.red,
                    bgColor.green,
                    bgColor.blue
                )
            )
        }
    }

    /**
     * An id in the arguments means edit mode (UPDATE, divider line shown). No id means a new track
     * is created on the server (CREATE_NEW, line hidden). apply runs these assignments right away,
     * before the subscription.
     */
    private fun requestTrack() {
        val trackID = arguments?.getString(KEY_TRACK_ID)

        val requestTrackObservable = if (trackID != null) {
            tracksStore.getTrackForm(trackID).apply {
                formState = FormState.UPDATE
                lineView?.visibility = View.VISIBLE
            }
        } else {
            tracksStore.createTrack().apply {
                formState = FormState.CREATE_NEW
                lineView?.visibility = View.GONE
            }
        }

        // On success the loader is hidden. On error the dialog is dismissed and the error's
        // localized message is shown as a toast on the activity's coordinator layout.
        showLoader()
        val disposable = requestTrackObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (formState == FormState.CREATE_NEW) {
                        // Only a newly created track is announced, with its server id.
                        onTrackCreation.onNext(it.id)
                    }
                    this@TrackNavDialogFragment.trackForm = it
                    // The flag is true exactly when the loaded form already carries a
                    // contentIdTitle.
                    contentIdViewModel.userHasChangedManuallyTitle = trackForm?.contentIdTitle != null
                    hideLoader()
                    // The first screen is chosen in order. An uploaded untagged file asset leads
                    // to the summary. Otherwise, when getIsFirstTimeTrackCreationShown returns
                    // true, its setter is called and the presentation screen is shown. Otherwise
                    // the track type step is shown.
                    if (it.filesToDeliverGroupForm.formGroup.untaggedDataUploadFileForm.asset != null) {
                        initFragment(TrackSummaryFragment.newInstance())
                    } else if (ContentWrapper.getIsFirstTimeTrackCreationShown()) {
                        ContentWrapper.setIsFirstTimeTrackCreationShown()
                        initFragment(CreateTrackPresentationFragment.newInstance())
                    } else {
                        initFragment(TrackTypeFragment.newInstance())
                    }

                    // The flag is set before the sheet is shown, so any later load skips the
                    // welcome sheet.
                    if(!ContentWrapper.getIsWelcomeToTrackPreferencesShown()){
                        ContentWrapper.setIsWelcomeToTrackPreferencesShown()
                        mainCallbacks?.showBottomSheet(WelcomeToTrackPreferencesSheetFragment.newInstance())
                    }
                },
                {
                    dismissNavFragment()
                    ToastMessageManager.instance.showMessage(
                        context, activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(it.getLocalizedMessage(context))
                    )
                }
            )

        // The safe call means the subscription is not tracked when the composite is null.
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addOnTrackAutoSaveObservable() {
        // Every emission saves the track without dismissing the dialog. observeOn(mainThread)
        // makes updateTrack and its UI work run on the main thread whichever thread emitted.
        val trackAutoSaveObservableDisposable = onTrackAutoSave
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateTrack(false)
            }
        onCreateCompositeDisposable?.add(trackAutoSaveObservableDisposable)
    }

    private fun onContentArtworkUploadedObserver() {
        val disposable = ContentArtworkFragment.onContentArtworkUploaded
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // After an artwork upload, listeners get the track id and the basic-info step is
                // pushed with true.
                trackForm?.let { onTrackUpdated.onNext(it.id) }
                pushFragment(BasicInfoTrackFragment.newInstance(true))
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun onContentTagUpdatedObserver() {
        val disposable = TagsFragment.onContentTagUploaded
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // After a tags upload, contracts are refetched and the summary screen follows once
                // they arrive.
                trackForm?.id?.let { requestTrackContracts(it, true) }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun onContentCancelObserver() {
        val disposable = ConfirmCancelDialogFragment.onConfirmCancelAction
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // SAVE saves and then dismisses. Any other action deletes a track created in this
                // session, so the new track is removed from the server, or only closes the dialog
                // when editing an existing track.
                when (it) {
                    ConfirmCancelDialogFragment.ConfirmCancelAction.SAVE -> updateTrack()
                    else -> {
                        if (formState == FormState.CREATE_NEW) {
                            deleteTrack()
                        } else {
                            dismissNavFragment()
                        }
                    }
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Builds the content ID input from the view model. Store ids come from the checked entries
     * only, with null ids dropped; for example, stores with ids 1 (checked) and 2 (unchecked) give
     * [1]. The title comes from the validated data and falls back to the form's contentIdTitle.
     */
    private fun updateTrack(isToDismiss: Boolean = true) {
        // Does nothing when no track has been loaded yet.
        val trackForm = trackForm ?: return
        // Ids of the stores currently checked in the content ID form
        val groupStoresIds = contentIdViewModel.contentIdForm.groupStoresForm.dspList
            .filter { it.isCurrentChecked }
            .mapNotNull { it.contentIdDsp.id }
        val title = contentIdViewModel.validateContentIdTrackData?.title ?: trackForm.contentIdTitle
        // The id list is never null, so it is always sent as present, possibly empty. The title is
        // sent as absent when both sources are null.
        val prePublishedContentIdTrackInput = PrePublishedContentIdTrackInput(
            Optional.presentIfNotNull(groupStoresIds), Optional.presentIfNotNull(title)
        )

        val disposable = tracksStore.updateTrack(trackForm, prePublishedContentIdTrackInput)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onTrackUpdated.onNext(it.id)
                    // Auto-save passes false, so the dialog stays open while listeners still get
                    // onTrackUpdated.
                    if (isToDismiss) dismissNavFragment()
                    logD(TAG, "Updated: ${it.id}")
                },
                {
                    ToastMessageManager.instance.showMessage(
                        context, view,
                        ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(it.getLocalizedMessage(context))
                    )
                }
            )
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun deleteTrack() {
        // Without a loaded id there is nothing to delete. On success REMOVED is emitted with that
        // id before the dialog closes, and on failure the dialog stays open with an error toast.
        val itemID = itemID ?: return
        val disposable = ContentStore().delete(itemID)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onTrackDeleted.onNext(Pair(GlobalActions.REMOVED, itemID))
                    dismissNavFragment()
                },
                {
                    ToastMessageManager.instance.showMessage(
                        context, view,
                        ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(it.getLocalizedMessage(context))
                    )
                }
            )
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun onUpdateTrackContractsObserver() {
        val disposable = SellingPreferencesFragment.onContractsUpdated
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The event carries the track id used to refetch contracts; the summary screen is
                // not shown on this path.
                requestTrackContracts(it)
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Fetches page 0 with a size of 12 for the given track. On success it replaces the form's
     * selling preferences through updateContractsForm, so sellingPreferencesForm then returns the
     * new data.
     */
    private fun requestTrackContracts(trackID: String, isToShowSummaryScreen: Boolean = false) {
        val request = TrackContractsStore(
            TracksRequestsApollo.Params.build {
                page = 0
                size = 12
                this.trackId = trackID
            }
        )
        val disposable = request.fetchDataAsyncSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    trackForm?.updateContractsForm(SellingPreferencesForm(it))
                    if (isToShowSummaryScreen) {
                        // The summary is shown through pushFragmentWithoutStack, only when called
                        // from the tags-updated path.
                        pushFragmentWithoutStack(TrackSummaryFragment.newInstance())
                    }
                },
                {
                    ToastMessageManager.instance.showMessage(
                        context, view,
                        ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(it.getLocalizedMessage(context))
                    )
                }
            )
        onCreateCompositeDisposable?.add(disposable)
    }
}
