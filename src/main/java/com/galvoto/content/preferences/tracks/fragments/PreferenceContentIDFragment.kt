/*
 * Shows the Content ID section of the track preferences as a list that becomes a placeholder or a
 * Content ID form, depending on the member's Content ID status. On view creation,
 * checkOnBoardingContentIdStatus fetches the status; only COMPLETE goes on to observe the view
 * model's submit data, whose success result setScreen draws as the info row, one selectable row
 * per store and footer rows. The view model is shared through the parent fragment, which also
 * supplies the starting store ids and receives the checked ones on save and on view destruction.
 * Registration and subscription purchase events re-run the status check.
 */
package com.galvoto.content.preferences.tracks.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.LocalResult
import com.galvoto.content.preferences.tracks.TrackPreferencesTabFragment
import com.galvoto.content.preferences.tracks.interfaces.TrackPreferenceCallbacks
import com.galvoto.contentid.ContentIdWrapper
import com.galvoto.contentid.holders.ContentIdMyInfoContainerHolder
import com.galvoto.contentid.holders.ContentSelectStoreHolder
import com.galvoto.contentid.models.ContentIdMemberInformation
import com.galvoto.contentid.onboarding.fragments.ContentIdInfoFragment
import com.galvoto.contentid.onboarding.fragments.ContentIdNavDialogFragment
import com.galvoto.contentid.onboarding.models.ContentIdSubmitState
import com.galvoto.contentid.onboarding.viewmodels.ContentIdViewModel
import com.galvoto.contentid.store.ContentIdTracksStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.holders.DescriptionInfoHolder
import com.galvoto.forms.holders.InfoHeaderHolder
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.forms.models.DescriptionInfoForm
import com.galvoto.forms.sections.SectionSpaceHolder
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.setSpannableDoubleStringWithClick
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.Placeholder
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.configuration.ExposedContentIdNoAccessReasonType
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.holders.MessagePlaceHolder

/**
 * Both the parent fragment and the view model must be set before the view is created: onCreate
 * sets them and onCreateView reads them.
 */
class PreferenceContentIDFragment : StaticListFragment() {
    companion object {

        private const val TAG = "PREF_CONTENT_ID_FRAG"

        /**
         * Sent as the origin when the subscription sheet opens; the purchase listener re-checks
         * status only for events carrying this value.
         */
        const val PREFERENCE_CONTENT_ID = "PreferenceContentID"

        private const val NAME = "PreferenceContentIDScreen"

        fun newInstance() = PreferenceContentIDFragment()
    }

    /**
     * Null when the parent fragment does not implement TrackPreferenceCallbacks; then store ids
     * are neither read from nor saved to the parent.
     */
    private var callbacks: TrackPreferenceCallbacks? = null
    /**
     * The last status from checkOnBoardingContentIdStatus; openContentIdOnBoarding uses it to
     * choose between onboarding and the subscription sheet.
     */
    private var contentIdFeatureStatus: FeatureStatus? = null

    override val propertyName: String
        get() = NAME

    override val tagName: String
        get() = TAG

    override val mainLayout: Layouts
        get() = Layouts.BUTTONS
    private lateinit var contentIdViewModel: ContentIdViewModel
    private var store: ContentIdTracksStore = ContentIdTracksStore()

    /**
     * Used for the onboarding, onboarding-incomplete, only-update and not-available statuses; its
     * button calls openContentIdOnBoarding, which routes on the stored status.
     */
    private val startContentPlaceholder = Placeholder(com.galvoto.designsystem.R.drawable.ic_fingerprint_line_24,
            com.galvoto.translations.R.string.lb_content_id_not_enabled,
            actionLabelData = LabelData(com.galvoto.translations.R.string.lb_enable_content_id_fingerprinting),
            isActionEnabled = true,
            backgroundActionButtonRes = com.galvoto.global.R.drawable.bt_app_interactive_secondary,
            drawableBackgroundColor = com.galvoto.global.R.color.appFill04BackgroundColor,
            drawableTintColor = com.galvoto.global.R.color.appPrimaryColor,
            action = {
                openContentIdOnBoarding()
            })

    private val errorPlaceholder = Placeholder(com.galvoto.global.R.drawable.ic_placeholder_error_64,
            com.galvoto.translations.R.string.lb_something_went_wrong,
            isActionEnabled = false)

    /**
     * Shown when the submit data reports no access for the NOT_AVAILABLE_IN_TRIAL reason; its
     * action does nothing and its icon uses the disabled tint.
     */
    private val notAvailablePlaceholder = Placeholder(com.galvoto.designsystem.R.drawable.ic_fingerprint_line_24,
            com.galvoto.translations.R.string.lb_content_id_not_enabled,
            message = com.galvoto.translations.R.string.lb_all_content_id_fingerprinting_tracks,
            actionLabelData = LabelData(com.galvoto.translations.R.string.txt_not_available_during_trial_period),
            isActionEnabled = true,
            drawableBackgroundColor = com.galvoto.global.R.color.appFill04BackgroundColor,
            drawableTintColor = com.galvoto.global.R.color.appDisabledColor,
            action = {})

    override fun onCreate(savedInstanceState: Bundle?) {
        callbacks = parentFragment as? TrackPreferenceCallbacks
        super.onCreate(savedInstanceState)

        // Scoped to the parent fragment, so this instance is shared with the parent and its other
        // children; requireParentFragment throws if the fragment has no parent.
        contentIdViewModel = ViewModelProvider(requireParentFragment()).get(ContentIdViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the parent sets no ids or is missing, the view model gets an empty list.
        val dspIds = callbacks?.trackPreferences?.dspIds.orEmpty()
        contentIdViewModel.setDspIds(dspIds)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        fragmentButtonsView?.let {
            it.setPrimaryButton(idToString(com.galvoto.translations.R.string.lb_save_preferences, it.context), true) {
                onSaveData(it)
            }
            it.setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            it.setPrimaryButtonVisibility(true)
            it.setSecondaryButtonVisibility(false)
            it.changeVisibility(true)
        }
        // Each of these three subscriptions is tied to onCreateViewCompositeDisposable, so they
        // are set up again for each new view.
        checkOnBoardingContentIdStatus()
        addContentIdRegister()
        addOnPurchaseSubscriptionCompleteObservable()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Collects the ids of checked store rows, skipping stores with a null id. For example, two
        // rows with only the one with id "a" checked give ["a"].
        val selectedDSPList = adapter.currentItems
                .filterIsInstance<ContentSelectStoreHolder>()
                .filter { it.selectStoreData.isCurrentChecked }
                .mapNotNull { it.selectStoreData.contentIdDsp.id }

        logD(TAG, "onSaveData")
        // Only called when the list holds store rows. On a placeholder screen, sending an empty
        // list would replace the parent's ids, so the call is skipped.
        if (adapter.currentItems.any { it is ContentSelectStoreHolder }) callbacks?.setDspIds(selectedDSPList)
    }

    private fun onSaveData(loadingButtonView: LoadingButtonView) {
        //Collect the ids of the currently checked stores
        val selectedDSPList = adapter.currentItems
                .filterIsInstance<ContentSelectStoreHolder>()
                .filter { it.selectStoreData.isCurrentChecked }
                .mapNotNull { it.selectStoreData.contentIdDsp.id }

        logD(TAG, "onSaveData")

        // Same rule as in onDestroyView: no store rows means the parent's ids stay as they are.
        if (adapter.currentItems.any { it is ContentSelectStoreHolder }) callbacks?.setDspIds(selectedDSPList)
        // Hands the button to the tab fragment through a shared subject; the save itself runs
        // there.
        TrackPreferencesTabFragment.onSavePreferences.onNext(loadingButtonView)
    }

    private fun observeSubmitDataFromViewModel() {
        // The loader is removed on success with data and on error; a success that carries null
        // data returns early and leaves it in place.
        this.addLoader()
        contentIdViewModel.contentIdSubmitLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is LocalResult.Success -> {
                    val contentIdInformation = it.data ?: return@observe
                    this.removeLoader()
                    // The second part of the result is the member information passed to setScreen.
                    setScreen(contentIdInformation.second)
                }
                is LocalResult.Error -> {
                    this.removeLoader()

                    ToastMessageManager.instance
                            .showMessage(context,
                                    activity?.getCoordinatorLayout(),
                                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.message?.getLocalizedMessage(context).orEmpty()))

                    // After the toast, the list is replaced by the full-height error placeholder.
                    setFailPlaceholder(errorPlaceholder)
                }
                // reset() clears the value to null; there is nothing to show then.
                null -> {}
            }
        }
    }

    /**
     * Rebuilds the whole list from scratch: the member info, one row per store in the view model's
     * form, then the agreement header, an optional acknowledgement and a spacer that keeps the
     * last row clear of the buttons.
     */
    fun setScreen(contentIdMemberInformation: ContentIdMemberInformation) {
        val contentIdSubmitState = contentIdViewModel.contentIdSubmitState
        adapter.clear()
        adapter.addItem(ContentIdMyInfoContainerHolder(contentIdMemberInformation))

        contentIdViewModel.contentIdForm.groupStoresForm.dspList.forEach { contentSelectStoreData ->
            adapter.addItem(ContentSelectStoreHolder(contentSelectStoreData, null))
        }

        // The text has two clickable spans, each opening its own web page.
        adapter.addItem(InfoHeaderHolder(DataInfoHeaderForm(
                LabelDataSpan(labelSpan = setSpannableDoubleStringWithClick(
                        idToString(com.galvoto.translations.R.string.txt_find_content_agreement_x, context),
                        context, com.galvoto.translations.R.string.lb_here,
                        com.galvoto.translations.R.string.lb_here, com.galvoto.global.R.color.appInteractiveColor, {
                    activity?.openWebPage("https://music-platform.example/policies/youtube-content-id-and-fingerprinting-terms-of-service")
                }, {
                    activity?.openWebPage("https://www.music-platform.example/terms-of-service")
                })),
                DataInfoHeaderForm.Style.WHITE)
        ))

        // The acknowledgement row is left out only in the CONTENT_ID_UPDATE submit state.
        if (contentIdSubmitState != ContentIdSubmitState.CONTENT_ID_UPDATE) {
            adapter.addItem(DescriptionInfoHolder(DescriptionInfoForm(LabelData(com.galvoto.translations.R.string.txt_submit_track_acknowledge))))
        }

        adapter.addItem(SectionSpaceHolder(com.galvoto.fragments.R.dimen.fragmentButtonsBigPadding))
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)

    }

    /**
     * Routes the screen from the fetched status. A trial denial comes before every status branch.
     * COMPLETE starts observing submit data, the onboarding, only-update and not-available
     * statuses show the start placeholder, and any other status or a failed fetch shows the error
     * placeholder.
     */
    private fun checkOnBoardingContentIdStatus() {

        addSubscribe(contentIdViewModel.getContentIdUserStatus(), onCreateViewCompositeDisposable,
                {
                    contentIdFeatureStatus = it
                    // Reads the submit data's current value at the time the status arrives. If
                    // that value or its third part is null, the comparison is false and no trial
                    // reason is taken.
                    val trialDisallowedReason = if (contentIdViewModel.contentIdSubmitLiveData.value?.data?.third?.hasAccess == false) {
                        contentIdViewModel.contentIdSubmitLiveData.value?.data?.third?.reason
                    } else {
                        null
                    }
                    if (trialDisallowedReason == ExposedContentIdNoAccessReasonType.NOT_AVAILABLE_IN_TRIAL) {
                        setFailPlaceholder(notAvailablePlaceholder)
                        return@addSubscribe
                    }

                    when (it) {
                        FeatureStatus.ONBOARDING, FeatureStatus.ONBOARDING_INCOMPLETE -> {
                            setFailPlaceholder(startContentPlaceholder)
                        }
                        FeatureStatus.ONLY_UPDATE -> {
                            setFailPlaceholder(startContentPlaceholder)
                        }
                        FeatureStatus.NOT_AVAILABLE -> {
                            setFailPlaceholder(startContentPlaceholder)
                        }
                        FeatureStatus.COMPLETE -> {
                            observeSubmitDataFromViewModel()
                        }
                        else -> {
                            setFailPlaceholder(errorPlaceholder)
                        }
                    }
                }, {
            setFailPlaceholder(errorPlaceholder)
        })
    }

    /**
     * Posts to the UI thread, so the adapter changes happen there whichever thread delivers the
     * status. If the fragment has no activity, nothing changes.
     */
    private fun setFailPlaceholder(placeholder: Placeholder) {
        activity?.runOnUiThread {
            adapter.clear()
            adapter.addItem(MessagePlaceHolder(placeholder,
                    minHeight = com.galvoto.global.R.dimen.placeholderFullscreenHeight))
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        }
    }

    private fun openContentIdOnBoarding() {
        // A null status also counts as neither case, so it opens the onboarding dialog.
        if (contentIdFeatureStatus != FeatureStatus.NOT_AVAILABLE && contentIdFeatureStatus != FeatureStatus.ONLY_UPDATE) {
            mainCallbacks?.showFragment(ContentIdNavDialogFragment.newInstance())
        } else {
            // The CONTENT_ID and PREFERENCE_CONTENT_ID pair is what
            // addOnPurchaseSubscriptionCompleteObservable filters on, so a purchase started here
            // re-runs the status check.
            ContentIdWrapper.openSubscriptionSheetFragment(SubscriptionCTAType.CONTENT_ID, PREFERENCE_CONTENT_ID, mainCallbacks, navigationCallbacks)
        }
    }


    private fun addContentIdRegister() {
        addObservable(ContentIdInfoFragment.onRegisterCompleted, onCreateViewCompositeDisposable) {
            // After registration the list is emptied, the form's data (read before the member had
            // an artist) is loaded again and the status is checked again, which leads to either a
            // placeholder or the loaded form.
            adapter.clear()
            // reset() sets the submit value to null, which the submit observer ignores until new
            // data arrives.
            contentIdViewModel.reset()
            checkOnBoardingContentIdStatus()
        }
    }

    private fun addOnPurchaseSubscriptionCompleteObservable() {
        addObservable(SuperMainUser.onUserPurchaseSubscriptionCompleted, onCreateViewCompositeDisposable) {
            // Purchases from other screens or for other CTA types do not affect this screen.
            if (it.first == SubscriptionCTAType.CONTENT_ID && it.second == PREFERENCE_CONTENT_ID) {
                checkOnBoardingContentIdStatus()
            }
        }
    }
}
