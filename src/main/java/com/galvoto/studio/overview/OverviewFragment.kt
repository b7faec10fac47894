/*
 * Builds the studio home dashboard: a list of cards (chart, banner, sales, draft content, bottom
 * spacer) that it keeps up to date from app-wide Rx subjects. It also runs a chain of first-run
 * bottom sheets. Terms of use are fetched first, then the explicit-content sheet, the Voloco
 * sheet, or the payment and billing checks, and finally impact data. Scroll offset drives the
 * colors of the header icons and search bar. Subscriptions go either into
 * onCreateCompositeDisposable or onCreateViewCompositeDisposable, so some outlive the view and
 * others end with it. Shared fields such as isValidAddress, updateColorHeight and overallYScroll
 * link the async callbacks to the toolbar coloring.
 */
package com.galvoto.studio.overview

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.SubscriptionType
import com.galvoto.api.auth.AuthenticationRequests
import com.galvoto.content.DeleteContentHelper
import com.galvoto.content.albums.dialogs.create.AlbumNavDialogFragment
import com.galvoto.content.soundkit.dialogs.create.SoundKitNavDialogFragment
import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment
import com.galvoto.content.tracks.models.TrackState
import com.galvoto.forms.sections.SectionSpaceHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.isUsingNightModeResources
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.exceptions.NetworkApolloException
import com.galvoto.global.extensions.ChangeColorWithOther
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.getNewBadgeDrawable
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.postDelayed
import com.galvoto.global.extensions.updateBadge
import com.galvoto.global.extensions.weeksAgo
import com.galvoto.global.interfaces.FullscreenCallbacks
import com.galvoto.global.listeners.TopMarginOnApplyWindowInsetsListener
import com.galvoto.global.models.ColorRGB
import com.galvoto.impact.ImpactDialogFragment
import com.galvoto.impact.ImpactStoryFragment
import com.galvoto.impact.ImpactWrapper
import com.galvoto.impact.extensions.loadBitmap
import com.galvoto.impact.views.ImpactDashboardBannerView
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.auth.TermsType
import com.galvoto.models.impact.ImpactStatus
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.notifications.NotificationsFragment
import com.galvoto.onboarding.publishing.fragments.PublishingSignAgreementFragment
import com.galvoto.studio.R
import com.galvoto.studio.account.voloco.sheets.VolocoPresentationSheetFragment
import com.galvoto.studio.activities.MainActivity
import com.galvoto.studio.albums.dialogs.DeleteAlbumDialogFragment
import com.galvoto.studio.albums.dialogs.create.CreateAlbumFragment
import com.galvoto.studio.common.fragments.CreateNewRecyclerViewFragment
import com.galvoto.studio.databinding.FragmentOverviewBinding
import com.galvoto.studio.distribution.stores.DistributionMenuStore
import com.galvoto.studio.global.StudioSharedPreferences
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.globalsearch.GlobalSearchFragment
import com.galvoto.studio.media.SellerGetStartedNavDialogFragment
import com.galvoto.studio.media.store.PaymentAccountStore
import com.galvoto.studio.media.subscriptions.fragments.GalvoToSubscriptionNavDialogFragment
import com.galvoto.studio.media.subscriptions.models.GalvoToSubscriptionState
import com.galvoto.studio.messages.MessagesFragment
import com.galvoto.studio.overview.extensions.getTimeRangeSet
import com.galvoto.studio.overview.holders.OverviewBannerHolder
import com.galvoto.studio.overview.holders.OverviewChartCardHolder
import com.galvoto.studio.overview.holders.OverviewDraftContentCardHolder
import com.galvoto.studio.overview.holders.OverviewSalesCardHolder
import com.galvoto.studio.overview.sheets.BillingInfoSheetFragment
import com.galvoto.studio.overview.sheets.PaymentInfoSheetFragment
import com.galvoto.studio.overview.sheets.TimeSetSheetFragment
import com.galvoto.studio.overview.views.OverviewSectionHeaderView
import com.galvoto.studio.promote.PromoteStore
import com.galvoto.studio.sales.fragments.SalesFragment
import com.galvoto.studio.stats.UserStatsFragment
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet
import com.galvoto.studio.tracks.dialogs.create.CreateTrackFragment
import com.galvoto.studio.tracks.dialogs.delete.DeleteTrackDialogFragment
import com.galvoto.studio.transactions.TransactionsFragment
import com.galvoto.support.SupportStore
import com.galvoto.support.terms.ExplicitSheetFragment
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit

class OverviewFragment : CreateNewRecyclerViewFragment() {
    /**
     * Becomes true on the first consent-granted event and stays true, so consent changes fetch the
     * terms of use at most once per fragment instance.
     */
    private var hasOneTrustResponse: Boolean = false
    /**
     * Taken from the hosting activity in onCreate. It stays null when the activity does not
     * implement FullscreenCallbacks, and the lifecycle calls then do nothing.
     */
    private var fullScreenCallbacks: FullscreenCallbacks? = null

    override val tagName: String = TAG

    override val isPrivate: Boolean = false

    override val propertyName: String = NAME

    override val mainLayout: Layouts = Layouts.CUSTOM

    /**
     * Cards are added in a fixed order, and later code finds them by type with filterIsInstance
     * and firstOrNull. Only the first holder of each type is ever updated, so each type should
     * appear once; onRefresh rebuilds the same list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter.apply {
            // The chart card starts on a "this week" range whose bounds come from weeksAgo, using
            // the device calendar's first day of the week. isValidBilling reads isValidAddress,
            // which is still true at this point because no address check has answered yet.
            addItem(
                OverviewChartCardHolder(
                    activity,
                    timeRangeSet = TimeRange(
                        com.galvoto.translations.R.string.lb_this_week.idToString(activity),
                        TimeRangeSet.THIS_WEEK,
                        0.weeksAgo(Calendar.getInstance().firstDayOfWeek, 0, 0, 0),
                        (-1).weeksAgo(Calendar.getInstance().firstDayOfWeek, 0, 0, -1)
                    ),
                    isValidBilling = isValidAddress
                )
            )
            addItem(OverviewBannerHolder(activity))
            addItem(OverviewSalesCardHolder(activity))
            addItem(OverviewDraftContentCardHolder(mainCallbacks))
            addItem(SectionSpaceHolder(R.dimen.overviewFragmentPaddingBottomSize))
        }

        // These observers go into the onCreate container, so they keep updating the fragment-level
        // adapter and badge drawables even while no view exists.
        addUserChangeObservable()
        addOneTrustObservable()
        addTimeSheetSelectObservable()
        addContentV2Observables()
        addContentV3Observables()
        addOnShowSellerGetStartedScreenObserver()

        // If the consent banner still has to be shown, terms are not fetched here.
        // addOneTrustObservable fetches them once consent turns true, which delays the whole
        // first-run sheet chain until then.
        val applicationContext = activity?.applicationContext
        if (applicationContext != null) {
            if (!OTPublishersHeadlessSDK(applicationContext).shouldShowBanner()) {
                getTermsOfUses()
            }
        }

        // Runs on a 1.5 s delay, independent of the terms-of-use sheet chain started above.
        checkOpenScreenFromOnBoardingFlow()

        //Get distribution status
        getDistributionShutdownStatus()
        addMessageObservable()
        addNotificationObservable()
        fullScreenCallbacks = activity as? FullscreenCallbacks

        addPublishingCompleteOnBoardingObservable()

        // Created once per fragment instance. The unread-count observers update them from onCreate
        // on, and setBadge attaches them to the header buttons once a view exists.
        badgeNotificationDrawable = context?.getNewBadgeDrawable()
        badgeMessagesDrawable = context?.getNewBadgeDrawable()
    }

    private var binding: FragmentOverviewBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is kept in a nullable field so that async callbacks, such as toolbar
        // coloring and setBadge, skip their work through binding? when no view is present.
        val fragmentBinding = FragmentOverviewBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        fragmentBinding.overviewNotificationButton.setOnClickListener(this)
        fragmentBinding.overviewMessageButton.setOnClickListener(this)
        fragmentBinding.overviewSearchBarTextView.apply {
            setOnClickListener(this@OverviewFragment)
            setOnApplyWindowInsetsListener(
                TopMarginOnApplyWindowInsetsListener(
                    marginTop = com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(
                        this.context
                    )
                )
            )
            // INVISIBLE keeps the search bar's space in the layout, so the header does not shift
            // for users without the MIGRATION_STUDIO_2 feature.
            visibility = if (MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) View.VISIBLE else View.INVISIBLE
        }

        fragmentBinding.mainActivityPanelView.apply {
            this.setOnClickListener(this@OverviewFragment)
        }

        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle("")
        // Pull-to-refresh gestures are routed to this fragment's onRefresh.
        fragmentPullRefresh?.enablePullToRefresh(this)
        fragmentRecyclerView?.apply {
            adapter = this@OverviewFragment.adapter
            layoutManager = LinearLayoutManager(this.context)
            setBackgroundColor(R.color.appMainBackgroundColor.idToColor(this.context))
        }

        addTrackEncodingObservable()
        addSectionHeaderClickObserver()
        getImpactData()

        // overallYScroll adds up the dy deltas to approximate the list offset. It is forced to 0
        // whenever the list cannot scroll further up, which clears any accumulated drift. For
        // example, two scrolls of 300 and 200 give 500, and returning to the top gives 0.
        fragmentRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                overallYScroll += dy
                if (!recyclerView.canScrollVertically(-1)) {
                    overallYScroll = 0
                }
                updateToolbarWhenIsFullScreenMode(overallYScroll)
            }
        })
        // Makes sure no refresh indicator is left spinning when the view is created.
        fragmentPullRefresh?.stopRefreshing()
        getDistributionShutdownStatus()
        addOnPurchaseSubscriptionCompleteObservable()

        addImpactObserver()

        // Must run after the binding exists and after onCreate has created both badge drawables;
        // otherwise it returns without attaching anything.
        setBadge()
    }

    /**
     * Lives on the fragment rather than the view, so the scroll offset survives onStop and onStart
     * and is used to restore the header colors.
     */
    private var overallYScroll: Int = 0
    override fun onStart() {
        super.onStart()

        // Offsets above updateColorHeight would be ignored by the early return in
        // updateToolbarWhenIsFullScreenMode, so they are clamped to updateColorHeight minus 100.
        // For example, with an offset of 1200 and a limit of 800, 700 is passed in, which is past
        // the 590 threshold and gives the solid search bar background.
        updateToolbarWhenIsFullScreenMode(if (overallYScroll > updateColorHeight) updateColorHeight - 100 else overallYScroll)
        // Paired with removeFullScreen(false) in onStop.
        fullScreenCallbacks?.setFullScreen(false)
    }

    override fun onResume() {
        super.onResume()

        // The activity toolbar and its line stay hidden only while this fragment is resumed;
        // onPause restores both.
        studioMainActivityCallbacks?.apply {
            this.isToolbarVisible(false)
            this.showToolbarLine(View.GONE)
        }

    }

    override fun onPause() {
        super.onPause()
        studioMainActivityCallbacks?.apply {
            this.isToolbarVisible(true)
            this.showToolbarLine(View.VISIBLE)
        }
    }


    override fun onStop() {
        super.onStop()
        fullScreenCallbacks?.removeFullScreen(false)
        // Resets the icon and search bar colors to their top-of-list state before another screen
        // is shown.
        updateToolbarWhenIsFullScreenMode(0)
    }


    /**
     * The chart card's current model is kept, so a refresh does not reset the user's selected time
     * range. If there is no chart card, the method returns before clearing anything. The user
     * observer also calls this on every user emission.
     */
    override fun onRefresh() {
        adapter.apply {
            val data = currentItems.filterIsInstance<OverviewChartCardHolder>()
                .firstOrNull()?.let { it.model } ?: return

            clear()

            addItem(OverviewChartCardHolder(activity, timeRangeSet = data, isValidBilling = isValidAddress))
            addItem(OverviewBannerHolder(activity))
            addItem(OverviewSalesCardHolder(activity))
            addItem(OverviewDraftContentCardHolder(mainCallbacks))
            addItem(SectionSpaceHolder(R.dimen.overviewFragmentPaddingBottomSize))

            // The indicator is stopped after a fixed 1.5 s rather than when loading finishes,
            // because each holder loads its own data.
            Handler(context.getMainLooperOrDefault()).postDelayed({
                fragmentPullRefresh?.stopRefreshing()
            }, 1500)
        }
    }

    /**
     * height is the list's scroll offset, and offsets above updateColorHeight are ignored.
     * fixOffset moves the icon and text thresholds by 100 when the address is invalid, for example
     * from 350 to 450 and from 590 to 690.
     */
    private fun updateToolbarWhenIsFullScreenMode(height: Int) {
        val colorWhite = ColorRGB(255, 255, 255)
        val colorBlack = ColorRGB(0, 0, 0)

        if (height > updateColorHeight) {
            return
        }

        val fixOffset = (if (isValidAddress) 0 else 100)

        binding?.apply {
            // The icon color is derived from height against the 350 + fixOffset threshold and two
            // colors: white, and white in night mode or black otherwise.
            val imageColor = height.ChangeColorWithOther(
                350 + fixOffset,
                colorWhite,
                if (isUsingNightModeResources()) colorWhite else colorBlack
            )
            overviewNotificationButton.setColorFilter(imageColor)
            overviewMessageButton.setColorFilter(imageColor)

            // Past 590 + fixOffset the search bar uses the opaque fill color. Below that it uses
            // getToolbarColor, whose fade threshold is a fixed 350 with no fixOffset.
            val overviewSearchBarContainerBackgroundColor = if (height > (590 + fixOffset)) {
                R.color.appFill01BackgroundColor.idToColor(overviewSearchBarContainer.context)
            } else {
                getToolbarColor(
                    height,
                    350,
                    67,
                    165,
                    255
                )
            }
            overviewSearchBarContainer.setBackgroundColor(overviewSearchBarContainerBackgroundColor)

            val textColor = height.ChangeColorWithOther(
                350 + fixOffset,
                colorWhite,
                if (isUsingNightModeResources()) colorWhite else colorBlack
            )

            overviewSearchBarTextView.apply {

                // Only the start compound drawable is tinted. It is set back so that the tinted
                // instance is the one displayed, and the other sides are cleared to null.
                val drawable = compoundDrawablesRelative.getOrNull(0)
                drawable?.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)

                setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)

                setTextColor(textColor)
            }
        }

    }

    /**
     * Alpha stays at 255 up to scapeValue, then drops by one for each pixel of height, reaching 0
     * once height is 255 past scapeValue. For example, height 400 with scapeValue 350 gives alpha
     * 205, and height 700 gives 0. The three color values are passed to Color.argb in parameter
     * order after alpha.
     */
    private fun getToolbarColor(
        height: Int,
        scapeValue: Int,
        red: Int,
        blue: Int,
        green: Int
    ): Int {
        var alpha = 255
        if (height > scapeValue) {
            alpha = if (height > 255 + scapeValue) {
                0
            } else {
                255 - (height - scapeValue)
            }
        }
        return Color.argb(alpha, red, blue, green)
    }

    /**
     * Gates getImpactData. It starts true, and the first-run chain sets it true again before the
     * address check.
     */
    private var isPossibleToShowImpact: Boolean = true

    companion object {
        private const val TAG = "OVERVIEW_FRAGMENT"
        private const val NAME = "OverviewScreen"

        /**
         * The onboarding flag is stored only when it is non-null. Readers use getBoolean, which
         * returns false when the key is absent.
         */
        fun newInstance(isFromOnBoarding: Boolean? = false): OverviewFragment {
            return OverviewFragment().apply {
                arguments = Bundle().apply {
                    isFromOnBoarding?.let {
                        putBoolean(
                            "IS_FROM_ON_BOARDING_KEY",
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * On first use (stored flag true), it runs the payment-method check and clears the flag.
     * Otherwise it checks the address with the billing sheet allowed, then fetches impact data.
     * The first-use branch does not call getImpactData itself.
     */
    private fun openPaymentSheet() {
        isPossibleToShowImpact = true
        if (StudioSharedPreferences.restoreIsFirstTimePaymentRequiredShown()) {
            getPaymentConnectionStatus()
            StudioSharedPreferences.storeIsFirstTimePaymentRequiredShow(false)
        } else {
            checkIfValidAddress(true)
            getImpactData()
        }
    }

    /**
     * The Voloco sheet appears only when content sharing can be set up, it has not been shown
     * before, and the fragment was created with the onboarding flag explicitly false. In every
     * other case the chain moves on to openPaymentSheet. When the Voloco sheet is shown, the
     * payment step is skipped for this run.
     */
    private fun openVolocoPresentationSheet() {
        if (MainUser.instance.volocoSettingsExposed.contentSharingCanSetup &&
            StudioSharedPreferences.restoreIsFirstTimeVolocoShown()
        ) {
            if (arguments != null && arguments?.getBoolean("IS_FROM_ON_BOARDING_KEY") == false) {
                mainCallbacks?.showBottomSheet(VolocoPresentationSheetFragment.newInstance())
                StudioSharedPreferences.storeIsFirstTimeVolocoPresentationShow(false)
            } else {
                openPaymentSheet()
            }
        } else {
            openPaymentSheet()
        }
    }

    /**
     * Stores the terms globally and notifies listeners. If an explicit-content term exists, its
     * sheet is shown and only a silent address check follows; otherwise the chain continues. On
     * error the chain also continues, so the later sheets are not blocked by a failed fetch.
     */
    private fun getTermsOfUses() {
        val termsOfUsesSubscription = SupportStore()
            .getTermsOfUses()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    MainUser.instance.termsOfUse = it.toMutableList()
                    SuperMainUser.onTermsOfUseUpdatedObserver.onNext(true)
                    val explicitContent = it.firstOrNull { item ->
                        item.acceptanceType == TermsType.EXPLICIT
                    }

                    if (explicitContent != null) {
                        mainCallbacks?.showBottomSheet(
                            ExplicitSheetFragment.newInstance(explicitContent.id)
                        )
                        isPossibleToShowImpact = true
                        checkIfValidAddress(false)
                    } else {
                        openVolocoPresentationSheet()
                    }
                },
                {
                    logD(TAG, it.message ?: "getTermsOfUses fail")
                    openVolocoPresentationSheet()
                }
            )

        onCreateCompositeDisposable?.add(termsOfUsesSubscription)
    }

    /**
     * The upper scroll offset for which header colors are recalculated: 800 by default and 900 in
     * the variant chosen in checkIfValidAddress.
     */
    private var updateColorHeight = 800
    /**
     * When no payment method exists, the payment info sheet is shown and
     * checkIfValidAddress(false) runs, so the billing sheet is never stacked on top of it. When a
     * payment method exists, or the request fails, the billing sheet may still be offered.
     */
    private fun getPaymentConnectionStatus() {
        val paymentSubscription = PaymentAccountStore()
            .isAnyPaymentMethodAvailable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.not()) {
                        mainCallbacks?.showBottomSheet(PaymentInfoSheetFragment.newInstance())
                    }
                    checkIfValidAddress(it)
                },
                {
                    checkIfValidAddress(true)
                    logD(TAG, it.message ?: "")
                }
            )
        onCreateViewCompositeDisposable?.add(paymentSubscription)
    }

    /**
     * Defaults to true, so the chart card and the toolbar thresholds assume a valid address until
     * the first response arrives.
     */
    private var isValidAddress: Boolean = true

    /**
     * openSheet only allows the billing sheet; the stored validity and the chart card are updated
     * on every response. Subscriptions are view-scoped, so responses that arrive after the view is
     * destroyed are dropped.
     */
    private fun checkIfValidAddress(openSheet: Boolean = false) {
        val addressSubscription = PromoteStore()
            .getHasValidAddress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    updateColorHeight = if (isValidAddress) 800 else 900
                    isValidAddress = it

                    if (openSheet) {
                        if (it.not()) {
                            // The billing sheet is shown at most once: only while both first-time
                            // flags are set, and its flag is cleared just before it is shown.
                            if (StudioSharedPreferences.restoreIsFirstTimeBillingSheetShown() &&
                                StudioSharedPreferences.restoreIsFirstTourGuide()
                            ) {
                                StudioSharedPreferences.storeIsFirstTimeBillingSheetShown(false)
                                mainCallbacks?.showBottomSheet(BillingInfoSheetFragment.newInstance())
                            }
                        }
                    }

                    adapter.apply {
                        val item = currentItems
                            .filterIsInstance<OverviewChartCardHolder>()
                            .firstOrNull()
                            ?: return@subscribe

                        // isValidAddress has just been set to the new value, so an unchanged
                        // billing state skips the rebind. return@subscribe leaves only this
                        // callback.
                        if (item.isValidBilling == isValidAddress) return@subscribe
                        item.updateIsBillingValid(it)
                        notifyItemChanged(getGlobalPositionOf(item))
                    }
                },
                {
                    logD(TAG, it.message ?: "")
                }
            )
        onCreateViewCompositeDisposable?.add(addressSubscription)
    }

    private fun addTrackEncodingObservable() {

        // Track-encoding events from the socket are handed to TrackState only while the view
        // exists.
        val disposable = WebSocketManager.getInstance()
            .onTrackEncodeObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                TrackState.initWith(it)
            }

        onCreateViewCompositeDisposable?.add(disposable)

    }

    private fun addSectionHeaderClickObserver() {
        OverviewSectionHeaderView.onActionClicked.addObservable(onCreateViewCompositeDisposable) {
            // Headers are matched by comparing the action text with the localized "latest sales"
            // label, so only that header opens transactions.
            if (it == com.galvoto.translations.R.string.lb_latest_sales.idToString(context)) {
                mainCallbacks?.pushFragment(TransactionsFragment.newInstance())
            }
        }
    }

    /**
     * Every user emission rebuilds the cards, keeping the chart's time range, and rechecks the
     * address without offering the billing sheet.
     */
    private fun addUserChangeObservable() {
        val disposable = MainUser.instance
            .userObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onRefresh()
                    checkIfValidAddress(false)
                },
                {
                    logD(TAG, "mainUserLogged::error: ${it.getLocalizedMessage(context)}")
                }
            )

        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Requires a context, the IMPACT feature and isPossibleToShowImpact. While the producer status
     * is PROCESSING, it polls again every 5 s through the activity. Otherwise it preloads the
     * avatar and track artwork bitmaps, and shows the impact dialog once when the data is valid
     * and the shown-flag is unset.
     */
    fun getImpactData() {
        val context = context ?: return

        if (MainUser.instance.hasAbFeature(AbFeature.IMPACT) && isPossibleToShowImpact) {
            val impactData = ImpactWrapper.impactStoreApplied.getImpactData().observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                {
                    logD(TAG, "getImpactData::SUCCESS")
                    val producer = it.producer
                    if (producer?.status == ImpactStatus.PROCESSING) {
                        activity?.postDelayed(5000L) {
                            getImpactData()
                        }
                    } else {
                        ImpactWrapper.impactStoreApplied.getUserAvatar(context)?.let {
                            it.loadBitmap(context)
                        }
                        producer?.tracks?.forEach {
                            it.artwork.loadBitmap(context)
                        }
                        if (it.producer?.isImpactValid == true) {
                            if (StudioSharedPreferences.restoreImpact2024Shown().not()) {
                                StudioSharedPreferences.storeImpact2024Shown(true)
                                mainCallbacks?.showFragment(ImpactDialogFragment.newInstance())
                            }
                        }
                    }
                },
                {
                    // Only NetworkApolloException is examined, and only its first error. A
                    // NOT_FOUND errorCode starts collection, which calls getImpactData again on
                    // success. Other errors, or a first error without extensions, end here.
                    when (it) {
                        is NetworkApolloException -> {
                            if (it.errors.isNotEmpty()) {
                                val extensions = it.errors[0].extensions ?: return@subscribe
                                if (extensions["errorCode"] == "NOT_FOUND") {
                                    collectImpactData()
                                }
                                logD(TAG, "getImpactData::ERROR")
                            }
                        }
                    }
                }
            )

            onCreateViewCompositeDisposable?.add(impactData)
        }
    }

    private fun collectImpactData() {
        val collect = ImpactWrapper.impactStoreApplied
            .collectImpactData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logD(TAG, "collectImpactData::SUCCESS")
                    getImpactData()
                },
                {
                    logD(TAG, "collectImpactData::ERROR")
                }
            )

        onCreateViewCompositeDisposable?.add(collect)
    }

    private fun addTimeSheetSelectObservable() {

        // getTimeRangeSet may return null. In that case the chart's selection stays unchanged, but
        // the card is still rebound.
        TimeSetSheetFragment.onTimeRangeSelection.addObservable(onCreateCompositeDisposable) { selected ->
            adapter.apply {
                val filter =
                    currentItems.filterIsInstance<OverviewChartCardHolder>().firstOrNull() ?: return@addObservable

                selected.getTimeRangeSet(context)?.let { filter.changeSelectData(it) }
                notifyItemChanged(getGlobalPositionOf(filter))
            }
        }

    }

    /**
     * Debounce means a burst of updates or deletions produces one draft-card refresh, 500 ms after
     * the last event. For example, three deletions 200 ms apart trigger one update.
     */
    private fun addContentV3Observables() {
        val onContentUpdate = Observable.merge(
            TrackNavDialogFragment.onTrackUpdated,
            DeleteContentHelper.onContentDeleted,
            SoundKitNavDialogFragment.onSoundKitUpdated,
            AlbumNavDialogFragment.onAlbumUpdated,
        )
            .debounce(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.apply {
                    val filter =
                        currentItems.filterIsInstance<OverviewDraftContentCardHolder>()
                            .getOrNull(0)
                            ?: return@subscribe

                    filter.updateData()
                    notifyItemChanged(getGlobalPositionOf(filter))
                }
            }

        onCreateCompositeDisposable?.add(onContentUpdate)
    }
    /**
     * Same handling as the V3 stream, for the older track and album create and delete events. The
     * streams are debounced separately, so an event on each can refresh the card twice.
     */
    private fun addContentV2Observables() {
        val onContentUpdate = Observable.merge(
            CreateTrackFragment.trackUpdated,
            DeleteTrackDialogFragment.tracksDeleted,
            CreateAlbumFragment.albumUpdated,
            DeleteAlbumDialogFragment.albumDeleted,
        )
            .debounce(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.apply {
                    val filter =
                        currentItems.filterIsInstance<OverviewDraftContentCardHolder>()
                            .getOrNull(0)
                            ?: return@subscribe

                    filter.updateData()
                    notifyItemChanged(getGlobalPositionOf(filter))
                }
            }

        onCreateCompositeDisposable?.add(onContentUpdate)
    }

    private fun addOneTrustObservable() {
        MainActivity.onOneTrustConsentChanged.addObservable(onCreateCompositeDisposable) {
            // Only the first true consent event fetches terms; false events and repeats are
            // ignored.
            if (it && !hasOneTrustResponse) {
                hasOneTrustResponse = true
                getTermsOfUses()
            }
        }
    }

    private fun checkOpenScreenFromOnBoardingFlow() {
        // After 1.5 s, a fragment opened from onboarding shows the seller get-started screen for
        // UNLIMITED producers and the subscription dialog in onboarding state for everyone else. A
        // null user counts as not UNLIMITED.
        activity?.postDelayed(1500L) {
            if (arguments?.getBoolean("IS_FROM_ON_BOARDING_KEY") == true) {

                val mainUser = MainUser.instance.user

                if (mainUser?.producer?.subscriptionType == SubscriptionType.UNLIMITED) {
                    mainCallbacks?.showFragment(
                        SellerGetStartedNavDialogFragment.newInstance()
                    )
                } else {
                    mainCallbacks?.showFragment(
                        GalvoToSubscriptionNavDialogFragment
                            .newInstance(GalvoToSubscriptionState.IS_FROM_ONBOARDING)
                    )
                }
            }
        }
    }

    private fun addOnShowSellerGetStartedScreenObserver() {
        // Lets the subscription dialog hand off to the seller get-started screen through this
        // fragment's callbacks.
        GalvoToSubscriptionNavDialogFragment.onShowSellerGetStartedScreen.addObservable(onCreateCompositeDisposable) {
            mainCallbacks?.showFragment(
                SellerGetStartedNavDialogFragment.newInstance()
            )
        }
    }

    private fun getDistributionShutdownStatus() {
        val distributionSubscription = DistributionMenuStore()
            .getDistributionStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only stores the status globally; failures are logged and leave the previous
                    // value in place.
                    MainUser.instance.distributionShutdownType = it
                },
                {
                    logD(TAG, it.message ?: "")
                }
            )
        onCreateViewCompositeDisposable?.add(distributionSubscription)
    }

    private fun addImpactObserver() {
        // Banner taps open the impact story only while the view exists, since the subscription is
        // view-scoped.
        ImpactDashboardBannerView.onOpenImpact.addObservable(onCreateViewCompositeDisposable) {
            mainCallbacks?.showFragment(
                ImpactStoryFragment.newInstance()
            )
        }
    }

    private fun addMessageObservable() {
        val disposable =
            WebSocketManager.getInstance().messagesUnreadTotal.observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Updates the drawable even before it is attached; setBadge also seeds the
                    // drawable with the current count when the view is created.
                    badgeMessagesDrawable?.apply {
                        this.updateBadge(it)
                    }
                }

        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addNotificationObservable() {
        val disposable = MainUser.instance
            .onNotificationUnreadTotal.observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                badgeNotificationDrawable?.apply {
                    this.updateBadge(it)
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    private var badgeNotificationDrawable: BadgeDrawable? = null
    private var badgeMessagesDrawable: BadgeDrawable? = null

    private fun addOnPurchaseSubscriptionCompleteObservable() {
        // A screen is opened only when the purchase id matches its CTA type: the stats id for
        // STATS and the sales id for SALES. Every other pair is ignored.
        SuperMainUser.onUserPurchaseSubscriptionCompleted.addObservable(onCreateViewCompositeDisposable) { pair ->
            when (pair.first) {
                SubscriptionCTAType.STATS -> {
                    if (pair.second == "ID_STATS_SUBSCRIPTION") {
                        mainCallbacks?.pushFragment(UserStatsFragment.newInstance())
                    }
                }
                SubscriptionCTAType.SALES -> {
                    if (pair.second == "ID_SALES_SUBSCRIPTION") {
                        mainCallbacks?.pushFragment(SalesFragment.newInstance())
                    }
                }
                else -> {}
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        // Clicks from mainActivityPanelView match no branch here and are handled only by the
        // superclass call above.
        when (v?.id) {

            R.id.overviewSearchBarTextView -> {
                mainCallbacks?.pushFragment(GlobalSearchFragment.newInstance())
            }
            R.id.overviewNotificationButton -> {
                mainCallbacks?.pushFragment(NotificationsFragment.newInstance())
            }

            R.id.overviewMessageButton -> {
                mainCallbacks?.pushFragment(MessagesFragment.newInstance())
            }
        }
    }

    private fun addPublishingCompleteOnBoardingObservable() {
        // Waits 500 ms after publishing onboarding completes, then refreshes the token.
        val disposable =
            PublishingSignAgreementFragment.onPublishingOnBoardingComplete.subscribeOn(Schedulers.io())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateToken()
                }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun updateToken() {
        // Without a stored refresh token nothing happens. observeOn(io) makes both callbacks run
        // off the main thread.
        val refreshToken = MainUser.instance.token?.refreshToken ?: return
        val disposable = AuthenticationRequests.refreshTokenSingle(refreshToken)
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    // The new token is stored before the user is reloaded. On failure the user is
                    // reloaded anyway with the existing token.
                    MainUser.instance.updateOnlyToken(context, it)
                    MainUser.instance.updateUser(context)
                },
                {
                    MainUser.instance.updateUser(context)
                    logD(tagName, it.message ?: "updateToken fail")
                }
            )

        onCreateCompositeDisposable?.add(disposable)
    }

    private fun setBadge() {
        // Needs both drawables and both buttons; if any one is missing, neither badge is attached.
        val notificationDrawable = badgeNotificationDrawable ?: return
        val messageDrawable = badgeMessagesDrawable ?: return

        val notificationView = binding?.overviewNotificationButton ?: return
        val messageView = binding?.overviewMessageButton ?: return

        // The layout listeners are never removed, so attachBadgeDrawable runs on every global
        // layout pass of each button.
        notificationView.viewTreeObserver.addOnGlobalLayoutListener {
            BadgeUtils.attachBadgeDrawable(notificationDrawable, notificationView)
        }
        messageView.viewTreeObserver.addOnGlobalLayoutListener {
            BadgeUtils.attachBadgeDrawable(messageDrawable, messageView)
        }

        // Seeds both badges from the current unread totals, so they are correct before the next
        // emission arrives.
        notificationDrawable.updateBadge(MainUser.instance.onNotificationUnreadTotal.value.toInt())
        messageDrawable.updateBadge(WebSocketManager.getInstance().messagesUnreadTotal.value.toInt())
    }
}
