/*
 * Builds the studio menu screen as one RecyclerView list of section headers, option rows and
 * banner holders, and keeps that list in step with user, distribution, payment and terms changes.
 * loadArray rebuilds the whole list from MainUser state through the section builders. Rx observers
 * registered in onCreate and onViewCreated then patch single holders, which they find by type,
 * title resource or icon resource. Gated rows open a subscription sheet whose tag the
 * purchase-complete observer later matches to push the intended screen. A deeplink from
 * newInstance or from the deeplink managers opens the account plan or Content ID screen once per
 * instance, after a delay.
 */
package com.galvoto.studio.media

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.negotiations.models.NegotiationOfferType
import com.galvoto.beatid.assets.ScanAssetsListFragment
import com.galvoto.beatid.copies.CopiesListFragment
import com.galvoto.content.albums.AlbumsMenuFragment
import com.galvoto.content.shared.dialogs.holders.MigrationBannerHolder
import com.galvoto.content.shared.models.MigrationType
import com.galvoto.content.soundkit.SoundKitMenuFragment
import com.galvoto.content.tracklists.fragments.TrackListReviewFragment
import com.galvoto.content.tracks.TracksMenuFragment
import com.galvoto.contentid.fragments.ContentIdTabNavFragment
import com.galvoto.discounts.DiscountsMenuFragment
import com.galvoto.downloads.fragments.DownloadsFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.enums.FormState
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.postDelayed
import com.galvoto.impact.ImpactStoryFragment
import com.galvoto.impact.ImpactWrapper
import com.galvoto.impact.holders.ImpactMenuHolder
import com.galvoto.licenses.list.ContractsMenuFragment
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.SectionOld
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.auth.TermsType
import com.galvoto.models.auth.User
import com.galvoto.models.carousel.Carousel
import com.galvoto.models.extensions.isBusinessBadgeState
import com.galvoto.models.extensions.shouldShowBusinessSheet
import com.galvoto.models.menus.Option
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.notifications.settings.SettingsMenuFragment
import com.galvoto.onboarding.distribution.fragments.DistributionNavDialogFragment
import com.galvoto.onboarding.distribution.fragments.DistributionProfileSettingsFragment
import com.galvoto.profile.account.AccountStore
import com.galvoto.profile.account.credentials.ChangeEmailFragment
import com.galvoto.profile.account.credentials.models.DataChangeEmailForm
import com.galvoto.profile.holders.UserHeaderHolder
import com.galvoto.profile.sheets.UserBusinessBadgeSheetFragment
import com.galvoto.profile.sheets.UserInfoBottomSheetFragment
import com.galvoto.publishing.details.PublishingSettingsFragment
import com.galvoto.studio.R
import com.galvoto.studio.account.AccountSettingsFragment
import com.galvoto.studio.albums.AlbumsFragment
import com.galvoto.studio.common.decorations.MyMediaLineDecoration
import com.galvoto.studio.common.extensions.showGalvoToProfileOnMarketplace
import com.galvoto.studio.common.fragments.CreateNewRecyclerViewFragment
import com.galvoto.studio.customers.CustomersAndFansFragment
import com.galvoto.studio.deeplinking.AccountPlanDeepLinkManager
import com.galvoto.studio.deeplinking.ContentIdDeepLinkManager
import com.galvoto.studio.discounts.DiscountsFragment
import com.galvoto.studio.distribution.models.DistributionShutdownType
import com.galvoto.studio.distribution.releases.DistributionAlbumListFragment
import com.galvoto.studio.distribution.releases.DistributionReleasesMenuFragment
import com.galvoto.studio.distribution.stores.DistributionMenuStore
import com.galvoto.studio.earnings.fragments.DistroEarningsPayoutsFragment
import com.galvoto.studio.extensions.openGalvoToSubscription
import com.galvoto.studio.extensions.openPaymentAccount
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.global.managers.StudioRulesManager
import com.galvoto.studio.global.managers.models.DistributionAccessStatus
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.licenses.LicensesFragment
import com.galvoto.studio.media.holders.MyMediaOptionHolder
import com.galvoto.studio.media.holders.MyMediaSectionHolder
import com.galvoto.studio.media.store.PaymentAccountStore
import com.galvoto.studio.media.subscriptions.fragments.SubscriptionSuccessFragment
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore
import com.galvoto.studio.negotiations.NegotiationsStudioFragment
import com.galvoto.studio.photos.PhotosFragment
import com.galvoto.studio.preferences.SellingPreferencesFragment
import com.galvoto.studio.sales.fragments.SalesFragment
import com.galvoto.studio.stats.UserStatsFragment
import com.galvoto.studio.tracklist.TrackListsFragment
import com.galvoto.studio.tracks.TracksFragment
import com.galvoto.studio.transactions.TransactionsFragment
import com.galvoto.studio.videos.VideosFragment
import com.galvoto.support.SupportFragment
import com.galvoto.support.SupportStore
import com.galvoto.support.maintenance.MaintenanceMessage
import com.galvoto.support.maintenance.MaintenanceNavDialogFragment
import com.galvoto.support.terms.ImplicitBannerHolder
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.enums.ViewState
import com.galvoto.views.holders.CarouselInformationHolder
import com.galvoto.views.holders.InformationCarouselItemHolder
import com.galvoto.views.models.InformationModel
import com.galvoto.wallet.WalletFragment
import com.galvoto.wallet.activity.WalletActivityListFragment
import com.galvoto.wallet.store.WalletStore

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import com.galvoto.designsystem.R as DesignR
import com.galvoto.translations.R as TranslationsR

class MyMediaFragment : CreateNewRecyclerViewFragment() {
    companion object {
        private const val NAME = "MyMediaScreen"
        /**
         * Log tag for every Log call in this class, and the value returned as tagName.
         */
        private const val TAG = "MY_MEDIA_FRAG"
        /**
         * Argument key for the optional deeplink text that onResume inspects. It is only written
         * when newInstance gets a non-null value, so containsKey also works as a presence check.
         */
        private const val KEY_URI_DATA = "KEY_URI_DATA"

        /**
         * Always attaches a Bundle, even an empty one, so arguments is non-null for fragments made
         * here. For example, newInstance() gives an empty bundle and onResume does nothing, while
         * a value containing "/account-plan" opens the plan screen on the first resume.
         */
        fun newInstance(dataDeeplink: String? = null): MyMediaFragment {
            val fragment = MyMediaFragment()

            val b = Bundle()
            dataDeeplink?.let {
                b.putString(KEY_URI_DATA, dataDeeplink)
            }

            fragment.arguments = b
            return fragment
        }

    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    /**
     * One carousel holder lives for the whole fragment instance and survives loadArray rebuilds.
     * onCreate may add the email-verification card, getPaymentConnectionStatus adds or removes the
     * payment card, and addInformationCarouselIfNeeded inserts this same object under the user
     * header.
     */
    private val carouselInfoHolder = CarouselInformationHolder(Carousel())
    /**
     * Cached result of getDistributionShutdownStatus. It stays null until that request succeeds,
     * so taps made before then never take the FINISHED branch in
     * checkDistributionOnBoardingOrOpen.
     */
    private var distributionStatus: DistributionShutdownType? = null
    override var isPrivate = false
    /**
     * Set the first time updateAcceptTerms runs, so the acceptance request goes out at most once
     * per fragment instance, even though getTermsConditions runs on every rebuild and every terms
     * update.
     */
    private var isUpdatedTerms = false
    /**
     * Set once a deeplink has been acted on, whether by onResume or by either deeplink observer,
     * so later resumes do not replay the argument deeplink.
     */
    private var isAlreadyOpen = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a signed-in user, none of the carousel cards or observers below are set up; the
        // rest of onCreate relies on MainUser.user being present.
        if (MainUser.user == null) {
            return
        }

        // Fills the translated verification template with the user's email, for use as the card
        // description.
        val emailText = String.format(
            TranslationsR.string.txt_email_verification_info.idToString(context),
            MainUser.user?.email
        )
        // An unverified user gets a card whose primary action reaches showEmailVerification
        // through the function reference.
        if(!MainUser.getInstance().isUserVerified() && MainUser.user != null){
            carouselInfoHolder.model.list.add(
                InformationCarouselItemHolder(
                    InformationModel(
                        InformationModel.Type.INFORMATION,
                        TranslationsR.string.lb_email_verification_required,
                        descriptionText = emailText,
                        primaryAction = TranslationsR.string.lb_validate_email
                    ),
                    ::showEmailVerification
                )
            )
        }

        // These subscriptions go into onCreateCompositeDisposable, so they are made once per
        // fragment creation rather than once per view. The view-bound ones are added in
        // onViewCreated.
        addTrackEncodingObservable()
        addOpenDistributionReleasesObservable()
        addUserStatsObservable()
        addOnDismissImplicitBannerObserver()
        termOfUserObservable()
        addUpgradePlanObservable()
        addDistributionAccessStatus()
        onSubscribeAsyncFnStateObserver()
        addCompleteSubscriptionObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested each time the view is created, so distributionStatus reflects the latest
        // shutdown state before any distribution row is tapped.
        getDistributionShutdownStatus()
        mainCallbacks?.setNavigationTitle(TranslationsR.string.lb_more.idToString(context))
        // The list has no pull-to-refresh; its content changes come from loadArray and the
        // observers instead.
        fragmentPullRefresh?.disablePullToRefresh()
        // The recycler uses this fragment's adapter. With clipToPadding off, the bottom padding
        // leaves room below the last row while rows can still scroll through the padded area.
        fragmentRecyclerView?.run {
            clipToPadding = false
            layoutManager = LinearLayoutManager(context)
            adapter = this@MyMediaFragment.adapter
            setBackgroundColor(R.color.appMainBackgroundColor.idToColor(context))
            setPadding(0, 0, 0, R.dimen.media_list_bottom_margin.idToDimen(context))
            addItemDecoration(MyMediaLineDecoration(context = context))
        }

        // These observers use onCreateViewCompositeDisposable, the same container that
        // openAccountPlan and the payment query use.
        addImpactObserver()
        addMigrationBannerObserver()
        onOpenContentIdByDeeplink()
        onOpenAccountPlanByDeeplink()
        addOnPurchaseSubscriptionCompleteObservable()
    }

    override fun onResume() {
        super.onResume()
        // Only the first qualifying resume acts on a deeplink; later resumes, including those
        // after returning from pushed screens, stop here.
        if(isAlreadyOpen) {
            return
        }

        // isAlreadyOpen is set before matching, so a deeplink string that matches none of the
        // branches is still consumed.
        if(arguments != null && arguments?.containsKey(KEY_URI_DATA) == true) {
            arguments?.getString(KEY_URI_DATA)?.let { uriData ->
                isAlreadyOpen = true
                // Branch order matters: the collaborations path also contains "/content-id", so it
                // must be tested first. For example, ".../content-id/collaborations" opens Content
                // ID with isCollaLink true, while ".../content-id" alone opens it with the default
                // false.
                when{
                    uriData.contains("/account-plan") -> openAccountPlan()

                    uriData.contains("/content-id/collaborations") -> openContentIdScreen(isCollaLink = true)

                    uriData.contains("/content-id") ->  openContentIdScreen()
                }
            }
        }
    }

    /**
     * Waits time milliseconds (2500 by default, 1500 from the deeplink observer) before acting.
     * Access is checked when the delay ends, not when it is scheduled, and nothing is scheduled if
     * the fragment has no activity.
     */
    private fun openContentIdScreen(time: Long = 2500, isCollaLink: Boolean = false) {
        activity?.postDelayed(time){
            val hasAccess = MainUser.getInstance().user?.feature?.hasAccessToContentId() == true
            // With access, pushes the tab screen with the collaborations flag. Without it, opens
            // the Content ID sheet tagged with the resource id as text, which
            // addOnPurchaseSubscriptionCompleteObservable matches to push ContentIdTabNavFragment
            // after purchase.
            if (hasAccess){
                mainCallbacks?.pushFragment(ContentIdTabNavFragment.newInstance(ContentIdTabNavFragment.getBundle(isCollaLink)))
            }else{
                mainCallbacks?.openSubscriptionSheet(
                    SubscriptionCTAType.CONTENT_ID,
                    TranslationsR.string.lb_content_id_and_more.toString(),
                    navigationCallbacks
                )
            }
        }
    }

    /**
     * Waits 2000 ms by default (1000 from the deeplink observer), then asks the subscriptions
     * store for the origin under the "PRODUCER" key and opens the subscription screen with it. A
     * failure shows the error's localized message in a toast instead.
     */
    private fun openAccountPlan(time: Long = 2000){
        activity?.postDelayed(time) {
            // The request joins the view-scoped composite, like the other view-bound
            // subscriptions.
            onCreateViewCompositeDisposable?.add(
                GalvoToSubscriptionsStore.getInstance()
                    .getSubscriptionOrigin("PRODUCER")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ origin ->
                        mainCallbacks?.openGalvoToSubscription(origin)
                    }, {
                        ToastMessageManager.getInstance().showMessage(
                            context,
                            activity?.getCoordinatorLayout(),
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    })
            )
        }
    }

    override fun mainUserUpdate(mainUser: User) {
        // Finds the header holder, if any, among the current adapter items.
        val itemUserHeader = adapter?.currentItems
            ?.filterIsInstance<UserHeaderHolder>()
            ?.firstOrNull()
        itemUserHeader?.update(mainUser)
        // The in-place header update is followed by a full rebuild, which replaces every item,
        // including the header, with one built from MainUser.user.
        loadArray()
    }

    override fun onStart() {
        super.onStart()
        // Payment availability is queried again on every start, so the payment card appears or
        // disappears after the user returns from adding an account.
        getPaymentConnectionStatus()
    }

    /**
     * Rebuilds the full list from current MainUser state in a fixed order: optional impact item,
     * migration banner, user header, the show-on section, content, statistics, finances, licenses,
     * distribution, Beat ID when completed, publishing, settings, logout and a closing header.
     * addDistributionSection relies on distribution coming right after the negotiations row that
     * ends licenses.
     */
    private fun loadArray() {
        // Hiding the loader here also ends the spinner shown by the migration banner observer,
        // once a rebuild follows the A/B change.
        fragmentLoaderProgressCircular?.hide()
        val list = mutableListOf<Any>()

        val impactProducerData = ImpactWrapper.impactStoreApplied.impactData?.producer
        MainUser.getInstance().canOptIntOutAbFeature(AbFeature.MIGRATION_STUDIO_2)
        // With MIGRATION_STUDIO_2 on, the banner is built with OLD_EXPERIENCE, otherwise with
        // NEW_EXPERIENCE; optInOutAbFeature maps the same two values onto the flag when the banner
        // emits.
        val migrationType = if(MainUser.getInstance().hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) MigrationType.OLD_EXPERIENCE else MigrationType.NEW_EXPERIENCE

        // listOfNotNull drops the impact entry unless the IMPACT A/B feature is on and the
        // producer impact data is valid. The migration banner is always added.
        list.addAll(
            listOfNotNull(
                if (MainUser.getInstance().hasAbFeature(AbFeature.IMPACT) && impactProducerData?.isImpactValid == true) ImpactMenuHolder() else null,

                MigrationBannerHolder(migrationType = migrationType),
            )
        )

        // Falls back to a default-constructed User when none is stored, so a header is always
        // present for the carousel and stats updates to anchor on.
        val mainUser = MainUser.user ?: User()
        list.add(UserHeaderHolder(walletStore = WalletStore(), mainActivityCallbacks = mainCallbacks, user = mainUser))
        // Each section builder returns raw SectionOld and Option models; turning them into adapter
        // holders happens in the mapping below.
        list.addAll(getShowOnGalvoToSection())
        list.addAll(getContentSection())
        list.addAll(getStatisticsSection())
        list.addAll(getFinancesSection())
        list.addAll(getLicensesSection())
        list.addAll(getDistributionSection())

        // The Beat ID section appears only once its status is completed.
        if (MainUser.getInstance().isBeatIdStatusCompleted()){
            list.addAll(getBeatIDSection())
        }

        list.addAll(getPublishingSection())
        list.addAll(getSettingsSection())
        list.addAll(getLogoutSection())
        // A closing SectionOld with default arguments ends the list.
        list.add(SectionOld())

        // Turns raw models into adapter items. Headers become MyMediaSectionHolder keyed by their
        // title resource, or by 0 when it is null; options become MyMediaOptionHolder; the listed
        // holder types pass through unchanged; anything else is dropped.
        val dataArray = list.mapNotNull { w ->
            when (w) {
                is SectionOld ->
                    MyMediaSectionHolder(id = w.titleRes ?: 0, section = w)

                is Option ->
                    MyMediaOptionHolder(option = w)

                is CarouselInformationHolder -> w
                is UserHeaderHolder -> w
                is ImpactMenuHolder -> w
                is MigrationBannerHolder -> w
                is ImplicitBannerHolder -> w

                else -> null
            }
        }

        // clear followed by addItems replaces every item, which also removes the carousel and the
        // implicit-terms banner.
        adapter.clear()
        adapter.addItems(0, dataArray)
        // The carousel is inserted only after the header exists. getTermsConditions may then add
        // the banner at position 0, ahead of everything else.
        addInformationCarouselIfNeeded()
        getTermsConditions()
    }

    /**
     * Returns an empty list when the user has no memberId. Otherwise returns a single standalone
     * row whose click opens the marketplace profile for the memberId captured here.
     */
    private fun getShowOnGalvoToSection(): MutableList<Any> {
        val memberId = MainUser.user?.memberId ?: return mutableListOf()

        val list = mutableListOf<Any>()

        list.addAll(
            listOf(
                Option(
                    icon = DesignR.drawable.ic_galvoto_24,
                    title = TranslationsR.string.lb_show_on_galvoto,
                    endDrawableRes = DesignR.drawable.ic_share_external_open_line_24,
                    position = Option.ListPosition.SINGLE,
                    onClick = {
                        activity?.let { activity ->
                            activity.showGalvoToProfileOnMarketplace(context, memberId)
                        }
                    }
                )
            )
        )

        return list
    }

    /**
     * In both branches the first row is TOP and the closing downloads row is BOTTOM, so the group
     * boundaries hold whatever rows come between.
     */
    private fun getContentSection(): MutableList<Any> {
        val list = mutableListOf<Any>()
        list.add(SectionOld(titleRes = TranslationsR.string.lb_my_content))

        // With MIGRATION_STUDIO_2 on, the rows open the menu-style fragments and add sound kits
        // and, for users in the CONTENT_ID A/B group, Content ID. With it off, only tracks,
        // tracklists and albums are listed, and they open the other fragments.
        if (MainUser.getInstance().hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
            val firstPart = mutableListOf<Any>()
            firstPart.add(
                Option(
                    icon = DesignR.drawable.ic_music_note_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_tracks,
                    position = Option.ListPosition.TOP,
                    onClick = {
                        mainCallbacks?.pushFragment(TracksMenuFragment.newInstance())
                    }
                )
            )

            firstPart.add(
                Option(
                    icon = DesignR.drawable.ic_tracklist_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_tracklists,
                    onClick = {
                        mainCallbacks?.pushFragment(TrackListReviewFragment.newInstance())
                    }
                )
            )

            firstPart.add(
                Option(
                    icon = DesignR.drawable.ic_disk_02_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_albums,
                    onClick = {
                        mainCallbacks?.pushFragment(AlbumsMenuFragment.newInstance())
                    }
                )
            )

            // Sound kits are gated at tap time by the exposed configuration. When closed, the
            // sheet is tagged "SOUND_KIT_CODE", the exact string the purchase-complete observer
            // checks before pushing SoundKitMenuFragment.
            firstPart.add(
                Option(
                    icon = DesignR.drawable.ic_sound_kit_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_sound_kits,
                    onClick = {

                        if(GlobalExposedConfigurationManager.getInstance().globalExposedConfiguration.soundKit.canUse){
                            mainCallbacks?.pushFragment(SoundKitMenuFragment.newInstance())
                        }else{
                            mainCallbacks?.openSubscriptionSheet(
                                SubscriptionCTAType.SOUND_KITS,
                                "SOUND_KIT_CODE",
                                navigationCallbacks
                            )
                        }
                    }
                )
            )

            // The row appears for anyone in any CONTENT_ID A/B group, but the per-user access
            // check runs on tap and falls back to the subscription sheet.
            if (MainUser.getInstance().hasAnyAbFeature(AbFeature.CONTENT_ID)) {
                firstPart.add(
                    Option(
                        icon = DesignR.drawable.ic_fingerprint_line_24,
                        color = R.color.appPrimaryColor,
                        title = TranslationsR.string.lb_contentid_fingerprinting,
                        onClick = {
                            val hasAccess =
                                MainUser.getInstance().user?.feature?.hasAccessToContentId() == true
                            if (hasAccess) {
                                mainCallbacks?.pushFragment(ContentIdTabNavFragment.newInstance())
                            } else {
                                mainCallbacks?.openSubscriptionSheet(
                                    SubscriptionCTAType.CONTENT_ID,
                                    TranslationsR.string.lb_content_id_and_more.toString(),
                                    navigationCallbacks
                                )
                            }
                        }
                    )
                )
            }

            // Sound kits and Content ID join the section only in this branch.
            list.addAll(firstPart)

        } else {
            list.addAll(
                listOf(
                    Option(
                        icon = DesignR.drawable.ic_music_note_01_line_24,
                        color = R.color.appPrimaryColor,
                        title = TranslationsR.string.lb_tracks,
                        position = Option.ListPosition.TOP,
                        onClick = {
                            mainCallbacks?.pushFragment(TracksFragment.newInstance())
                        }
                    ),
                    Option(
                        icon = DesignR.drawable.ic_tracklist_line_24,
                        color = R.color.appPrimaryColor,
                        title = TranslationsR.string.lb_tracklists,
                        onClick = {
                            mainCallbacks?.pushFragment(TrackListsFragment.newInstance())
                        }
                    ),
                    Option(
                        icon = DesignR.drawable.ic_disk_02_line_24,
                        color = R.color.appPrimaryColor,
                        title = TranslationsR.string.lb_albums,
                        onClick = {
                            mainCallbacks?.pushFragment(AlbumsFragment.newInstance())
                        }
                    )
                )
            )
        }

        // Videos, photos and downloads close the section in both branches, with downloads marked
        // BOTTOM.
        list.addAll(
            listOf(
                Option(
                    icon = DesignR.drawable.ic_video_recorder_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_videos,
                    onClick = {
                        mainCallbacks?.pushFragment(VideosFragment.newInstance())
                    }
                ),
                Option(
                    icon = DesignR.drawable.ic_image_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_photos,
                    onClick = {
                        mainCallbacks?.pushFragment(PhotosFragment.newInstance())
                    }
                ),
                Option(
                    icon = DesignR.drawable.ic_download_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_downloads,
                    position = Option.ListPosition.BOTTOM,
                    onClick = {
                        mainCallbacks?.pushFragment(DownloadsFragment.newInstance())
                    }
                )
            )
        )

        return list
    }

    /**
     * Stats, sales and customers are each gated at tap time by the matching canUse flag from the
     * exposed configuration; distribution earnings is never gated. Each sheet tag is the row's
     * title resource id turned into text, so the purchase-complete observer can tell which screen
     * to push.
     */
    private fun getStatisticsSection(): MutableList<Any> {
        val list = mutableListOf<Any>()
        list.addAll(
            listOf(
                SectionOld(titleRes = TranslationsR.string.lb_statistics),
                Option(
                    icon = DesignR.drawable.ic_graph_bar_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_stats,
                    position = Option.ListPosition.TOP,
                    onClick = {
                        if(GlobalExposedConfigurationManager.getInstance().globalExposedConfiguration.statistics.canUse){
                            mainCallbacks?.pushFragment(UserStatsFragment.newInstance())
                        }else {
                            mainCallbacks?.openSubscriptionSheet(
                                SubscriptionCTAType.STATS,
                                TranslationsR.string.lb_stats.toString(),
                                navigationCallbacks
                            )
                        }
                    }
                ),
                Option(
                    icon = DesignR.drawable.ic_lightning_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_sales,
                    onClick = {
                        if(GlobalExposedConfigurationManager.getInstance().globalExposedConfiguration.sales.canUse){
                            mainCallbacks?.pushFragment(SalesFragment.newInstance())
                        }else{
                            mainCallbacks?.openSubscriptionSheet(
                                SubscriptionCTAType.SALES,
                                TranslationsR.string.lb_sales.toString(),
                                navigationCallbacks
                            )
                        }
                    }
                ),
                Option(
                    icon = DesignR.drawable.ic_users_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_customers_and_fans,
                    onClick = {
                        if(GlobalExposedConfigurationManager.getInstance().globalExposedConfiguration.customers.canUse){
                            mainCallbacks?.pushFragment(CustomersAndFansFragment.newInstance())
                        }else{
                            mainCallbacks?.openSubscriptionSheet(
                                SubscriptionCTAType.CUSTOMERS,
                                TranslationsR.string.lb_customers_and_fans.toString(),
                                navigationCallbacks
                            )
                        }
                    }
                ),
                Option(
                    icon = DesignR.drawable.ic_share_android_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_distribution_earnings,
                    position = Option.ListPosition.BOTTOM,
                    onClick = {
                        mainCallbacks?.pushFragment(DistroEarningsPayoutsFragment.newInstance())
                    }
                )
            )
        )

        return list
    }

    /**
     * Wallet comes first and activity last; the selling-preferences row only appears when
     * MIGRATION_STUDIO_2 is off.
     */
    private fun getFinancesSection(): MutableList<Any> {
        val list = mutableListOf<Any>()
        list.addAll(
            listOf(
                SectionOld(titleRes = TranslationsR.string.lb_finances),
                Option(
                    icon = DesignR.drawable.ic_wallet_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_wallet,
                    position = Option.ListPosition.TOP,
                    onClick = {
                        mainCallbacks?.pushFragment(WalletFragment.newInstance())
                    }
                )
            )
        )

        if (!MainUser.getInstance().hasAbFeature(AbFeature.MIGRATION_STUDIO_2))
            list.add(
                Option(
                    icon = DesignR.drawable.ic_shopping_bag_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_selling_preferences,
                    onClick = {
                        mainCallbacks?.pushFragment(SellingPreferencesFragment.newInstance())
                    }
                )
            )

        list.add(
            Option(
                icon = DesignR.drawable.ic_transaction_01_line_24,
                color = R.color.appPrimaryColor,
                title = TranslationsR.string.lb_your_sales,
                onClick = {
                    mainCallbacks?.pushFragment(TransactionsFragment.newInstance())
                }
            )
        )
        list.add(
            Option(
                icon = R.drawable.ic_activity_24,
                color = R.color.appPrimaryColor,
                title = TranslationsR.string.lb_activity,
                position = Option.ListPosition.BOTTOM,
                onClick = {
                    mainCallbacks?.pushFragment(WalletActivityListFragment.newInstance())
                }
            )
        )

        return list
    }

    /**
     * Contracts and discounts open different fragments depending on MIGRATION_STUDIO_2, and the
     * negotiations row closes the section.
     */
    private fun getLicensesSection(): MutableList<Any> {
        val list = mutableListOf<Any>()
        list.add(SectionOld(titleRes = TranslationsR.string.lb_licenses_and_services))

        if (MainUser.getInstance().hasAbFeature(AbFeature.MIGRATION_STUDIO_2))
            list.add(
                Option(
                    icon = DesignR.drawable.ic_document_02_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_contracts,
                    position = Option.ListPosition.TOP,
                    onClick = {
                        mainCallbacks?.pushFragment(ContractsMenuFragment.newInstance())
                    }
                )
            )
        else
            list.add(
                Option(
                    icon = DesignR.drawable.ic_document_02_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_contracts,
                    position = Option.ListPosition.TOP,
                    onClick = {
                        mainCallbacks?.pushFragment(LicensesFragment.newInstance())
                    }
                )
            )

        // Both discount variants check hasAccessToDiscount but tag the sheet differently:
        // lb_discounts with the flag on and lb_discount with it off. After purchase, the observer
        // pushes DiscountsMenuFragment or DiscountsFragment accordingly.
        if (MainUser.getInstance().hasAbFeature(AbFeature.MIGRATION_STUDIO_2))
            list.add(
                Option(
                    icon = DesignR.drawable.ic_percent_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_discounts,
                    onClick = {
                        if(GlobalExposedConfigurationManager.getInstance().globalExposedConfiguration.discount.hasAccessToDiscount()){
                            mainCallbacks?.pushFragment(DiscountsMenuFragment.newInstance())
                        }else{
                            mainCallbacks?.openSubscriptionSheet(
                                SubscriptionCTAType.DISCOUNTS,
                                TranslationsR.string.lb_discounts.toString(),
                                navigationCallbacks
                            )
                        }
                    }
                )
            )
        else
            list.add(
                Option(
                    icon = DesignR.drawable.ic_percent_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_discounts,
                    onClick = {
                        if(GlobalExposedConfigurationManager.getInstance().globalExposedConfiguration.discount.hasAccessToDiscount()){
                            mainCallbacks?.pushFragment(DiscountsFragment.newInstance())
                        }else{
                            mainCallbacks?.openSubscriptionSheet(
                                SubscriptionCTAType.DISCOUNTS,
                                TranslationsR.string.lb_discount.toString(),
                                navigationCallbacks
                            )
                        }
                    }
                )
            )

        // The hammer icon on this row is the anchor addDistributionSection searches for; changing
        // the icon or moving the row changes where a section added later lands.
        list.add(
            Option(
                icon = DesignR.drawable.ic_hammer_01_line_24,
                color = R.color.appPrimaryColor,
                title = TranslationsR.string.lb_negotiations,
                position = Option.ListPosition.BOTTOM,
                onClick = {
                    mainCallbacks?.pushFragment(NegotiationsStudioFragment.newInstance(NegotiationOfferType.SELLER))
                }
            )
        )

        return list
    }
    /**
     * Builds nothing when distributionAccessStatus is null or grants no access. These rows must
     * stay in step with addDistributionSection and clearDistributionSection, which rebuild them
     * and find them by title and icon resource.
     */
    private fun getDistributionSection(): MutableList<Any> {
        val list = mutableListOf<Any>()

        MainUser.getInstance().distributionAccessStatus?.let { status ->
            if (status.hasAnyDistributionAccess()) {
                // The title passed here is what addDistributionAccessStatus and
                // clearDistributionSection match on to find the header.
                list.add(SectionOld(TranslationsR.string.lb_distribution))

                list.add(
                    Option(
                        icon = DesignR.drawable.ic_music_distribution_line_24,
                        color = R.color.appPrimaryColor,
                        title = TranslationsR.string.lb_releases,
                        position = Option.ListPosition.TOP,
                        onClick = {
                            checkDistributionOnBoardingOrOpen(DistributionReleasesMenuFragment.newInstance())
                        }
                    )
                )

                // The your-info row only exists with an active subscription; without one, the
                // releases row is the only row and stays marked TOP.
                if (status.hasActiveSubscription) {
                    list.add(
                        Option(
                            icon = DesignR.drawable.ic_user_info_line_24,
                            color = R.color.appPrimaryColor,
                            title = TranslationsR.string.lb_your_info,
                            position = Option.ListPosition.BOTTOM,
                            onClick = {
                                checkDistributionOnBoardingOrOpen(DistributionProfileSettingsFragment.newInstance(FormState.UPDATE))
                            }
                        )
                    )
                }
            }
        }

        return list
    }

    /**
     * Two rows, assets and copies, each push their list screen.
     */
    private fun getBeatIDSection(): MutableList<Any> {
        val list = mutableListOf<Any>()
        list.addAll(
            listOf(
                SectionOld(titleRes = TranslationsR.string.lb_beat_id),
                Option(
                    icon = DesignR.drawable.ic_star_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_assets,
                    position = Option.ListPosition.TOP,
                    onClick = {
                        mainCallbacks?.pushFragment(ScanAssetsListFragment.newInstance())
                    }
                ),
                Option(
                    icon = DesignR.drawable.ic_copy_duplicate_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_copies,
                    position = Option.ListPosition.BOTTOM,
                    onClick = {
                        mainCallbacks?.pushFragment(CopiesListFragment.newInstance())
                    }
                )
            )
        )
        return list
    }

    /**
     * Tracks switches to the publishing tab instead of pushing a screen. Your info goes through
     * checkIfUserIsFreeTrial, and only when mainCallbacks is set. This your-info row shares its
     * icon with the distribution one, which is why findDistributionYourInfoRow compares positions.
     */
    private fun getPublishingSection(): MutableList<Any> {
        val list = mutableListOf<Any>()
        list.addAll(
            listOf(
                SectionOld(titleRes = TranslationsR.string.lb_publishing),
                Option(
                    icon = DesignR.drawable.ic_music_note_01_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_tracks,
                    position = Option.ListPosition.TOP,
                    onClick = {
                        mainCallbacks?.switchTab(R.id.action_publishing)
                    }
                ),
                Option(
                    icon = DesignR.drawable.ic_user_info_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_your_info,
                    position = Option.ListPosition.BOTTOM,
                    onClick = {
                        mainCallbacks?.let {
                            checkIfUserIsFreeTrial(PublishingSettingsFragment.newInstance())
                        }
                    }
                )
            )
        )
        return list
    }

    /**
     * Account is TOP when MIGRATION_STUDIO_2 is on and MIDDLE otherwise; app settings and support
     * follow, with support closing the group.
     */
    private fun getSettingsSection(): MutableList<Any> {
        val list = mutableListOf<Any>()
        list.add(SectionOld(titleRes = TranslationsR.string.lb_settings))

        list.addAll(
            listOf(
                Option(
                    icon = DesignR.drawable.ic_user_circle_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_account,
                    position = if (MainUser.getInstance().hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) Option.ListPosition.TOP else Option.ListPosition.MIDDLE,
                    onClick = {
                        mainCallbacks?.pushFragment(AccountSettingsFragment.newInstance())
                    }
                ),
                Option(
                    icon = DesignR.drawable.ic_settings_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_app_settings,
                    onClick = {
                        mainCallbacks?.pushFragment(SettingsMenuFragment.newInstance())
                    }
                ),
                Option(
                    icon = DesignR.drawable.ic_life_buoy_line_24,
                    color = R.color.appPrimaryColor,
                    title = TranslationsR.string.lb_support,
                    position = Option.ListPosition.BOTTOM,
                    onClick = {
                        mainCallbacks?.pushFragment(SupportFragment.newInstance())
                    }
                )
            )
        )

        return list
    }

    /**
     * A header with a blank title sets the logout row apart, shown as a single row in the negative
     * color.
     */
    private fun getLogoutSection(): MutableList<Any> {
        val list = mutableListOf<Any>()
        list.addAll(
            listOf(
                SectionOld(titleRes = TranslationsR.string.empty),
                Option(
                    icon = DesignR.drawable.ic_power_line_24,
                    textColor = R.color.appNegativeColor,
                    color = R.color.appNegativeColor,
                    title = TranslationsR.string.lb_logout,
                    position = Option.ListPosition.SINGLE,
                    onClick = {
                        mainCallbacks?.showLoading()
                        MainUser.getInstance().logoutRemotely(
                            context,
                            {
                                // Only a successful remote logout ends the local session. On
                                // failure the loading indicator is hidden and the user stays
                                // signed in.
                                mainCallbacks?.hideLoading()
                                mainCallbacks?.logout()
                            },
                            {
                                mainCallbacks?.hideLoading()
                            }
                        )
                    }
                )
            )
        )
        return list
    }

    /**
     * Action of the email-verification card: loads the current user into a change-email form and
     * pushes the form screen.
     */
    fun showEmailVerification(informationModel: InformationModel) {
        val changeEmailForm = DataChangeEmailForm()
        changeEmailForm.loadData(MainUser.user)
        mainCallbacks?.pushFragment(ChangeEmailFragment.newInstance(changeEmailForm))
    }
    /**
     * Shows the user-info sheet only when a user is stored.
     */
    private fun showUser() {
        MainUser.user?.let {
            mainCallbacks?.showBottomSheet(UserInfoBottomSheetFragment.newInstance(UserInfoBottomSheetFragment.getBundle(it)))
        }
    }

    /**
     * Gate for every distribution row, checked in this order: a maintenance dialog when
     * distribution is unavailable, an external login page when the shutdown is FINISHED, the
     * onboarding dialog when onboarding is missing, and only then the requested fragment.
     */
    private fun checkDistributionOnBoardingOrOpen(fragment: Fragment) {
        if (!StudioRulesManager.instance.isDistributionAvailable()) {
            mainCallbacks?.showFragment(
                MaintenanceNavDialogFragment.newInstance(
                    MaintenanceMessage(
                        titleRes = TranslationsR.string.txt_distribution_maintenance_title,
                        messageRes = TranslationsR.string.txt_distribution_maintenance_description
                    )
                )
            )
            return
        }

        if (distributionStatus == DistributionShutdownType.FINISHED) {
            activity?.openWebPage("https://app.soundrop.com/#/login")
            return
        }
        // hasActiveSubscription != false holds for both true and a null status. So a user without
        // onboarding sees the dialog unless the status explicitly reports no active subscription;
        // with false, the fragment is pushed directly.
        if (!MainUser.getInstance().hasDistributionOnBoarding() && MainUser.getInstance().distributionAccessStatus?.hasActiveSubscription != false) {
            mainCallbacks?.showFragment(
                DistributionNavDialogFragment.newInstance(
                    DistributionNavDialogFragment.DistributionNavType.PROFILE,
                    hasDistributionOnBoarding = MainUser.getInstance().hasDistributionOnBoarding()
                )
            )
        } else {
            mainCallbacks?.pushFragment(fragment)
        }
    }

    /**
     * Always switches to the publishing tab when the exposed configuration is present, and does
     * nothing when it is null. The fragment is pushed on top only when publishing access is on and
     * the user's publishing status is COMPLETE or TERMINATED; any other status leaves the user at
     * the tab root.
     */
    private fun checkIfUserIsFreeTrial(fragment: Fragment) {
        GlobalExposedConfigurationManager.getInstance().globalExposedConfiguration?.let { features ->
            if (features.publishing.hasAccess) {
                if (MainUser.getInstance().user?.feature?.publishing == FeatureStatus.COMPLETE || MainUser.getInstance().user?.feature?.publishing == FeatureStatus.TERMINATED) {
                    mainCallbacks?.switchTab(R.id.action_publishing)
                    mainCallbacks?.pushFragment(fragment)
                } else {
                    mainCallbacks?.switchTab(R.id.action_publishing)
                }
            } else {
                mainCallbacks?.switchTab(R.id.action_publishing)
            }
        }

    }

    /**
     * Subscribes to encode events only to log them; the list does not change.
     */
    private fun addTrackEncodingObservable() {
        onCreateCompositeDisposable?.add(
            WebSocketManager.getInstance().onTrackEncodeObserver
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Log.d(TAG, "Track encoded")
                }
        )
    }

    /**
     * Loads stats for the current user and applies them to the header holder, redrawing only that
     * row. On failure the header shows its FAIL state and the error is logged. Without a user no
     * request is made, and a result that arrives while no header is in the adapter is dropped.
     */
    private fun addUserStatsObservable() {
        val user = MainUser.user ?: return
        onCreateCompositeDisposable?.add(
            AccountStore()
                .fetchUserStats(user)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The header's global position is looked up when the notification is sent,
                        // so it stays correct after items above it are inserted.
                        val list = (adapter as? FlexibleAdapter<*>)?.currentItems
                            ?.filterIsInstance<UserHeaderHolder>()
                        val finalList = list?.firstOrNull()
                        finalList?.let { itemHeader ->
                            itemHeader.update(it)
                            (adapter as? FlexibleAdapter<*>)?.notifyItemChanged(
                                (adapter as FlexibleAdapter<*>).getGlobalPositionOf(itemHeader)
                            )
                        }
                    },
                    {
                        val list = (adapter as? FlexibleAdapter<*>)?.currentItems
                            ?.filterIsInstance<UserHeaderHolder>()
                        val finalList = list?.firstOrNull()
                        finalList?.let { itemHeader ->
                            itemHeader.updateView(ViewState.FAIL)
                            (adapter as? FlexibleAdapter<*>)?.notifyItemChanged(
                                (adapter as FlexibleAdapter<*>).getGlobalPositionOf(itemHeader)
                            )
                        }

                        Log.e(TAG, "Error", it)
                    }
                )
        )
    }

    /**
     * When the distribution dialog asks for the releases list, the push waits 250 ms and then runs
     * on the main thread.
     */
    private fun addOpenDistributionReleasesObservable() {
        onCreateCompositeDisposable?.add(
            DistributionNavDialogFragment
                .onOpenReleasesList
                .subscribeOn(Schedulers.io())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mainCallbacks?.pushFragment(DistributionAlbumListFragment.newInstance())
                }
        )
    }

    /**
     * Both checks run for every emitted state, so one state can both open the business badge sheet
     * and trigger a user refresh.
     */
    private fun onSubscribeAsyncFnStateObserver() {
        onCreateCompositeDisposable?.add(
            SuperMainUser
                .asyncFnStateObserver
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    if (it.shouldShowBusinessSheet()){
                        mainCallbacks?.showBottomSheet(UserBusinessBadgeSheetFragment.newInstance())
                    }
                    if (it.isBusinessBadgeState()){
                        MainUser.getInstance().updateUser(context)
                    }
                }
        )
    }

    /**
     * Shows the loader and hands the chosen type to optInOutAbFeature. The loader is hidden there
     * on failure, or by loadArray when the list is rebuilt.
     */
    private fun addMigrationBannerObserver() {
        onCreateViewCompositeDisposable?.add(
            MigrationBannerHolder.onChangeType
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    fragmentLoaderProgressCircular?.show()
                    optInOutAbFeature(it)
                }
        )
    }

    /**
     * Stores the shutdown type both on MainUser and in distributionStatus. Errors are only logged,
     * and the previous value is kept.
     */
    private fun getDistributionShutdownStatus() {
        onCreateCompositeDisposable?.add(
            DistributionMenuStore().getDistributionStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MainUser.getInstance().distributionShutdownType = it
                    this.distributionStatus = it
                }, {
                    Log.e(TAG, "Error", it)
                })
        )
    }

    /**
     * The header's upgrade action emits its LoadingButtonView, so the request below can stop that
     * button's spinner.
     */
    private fun addUpgradePlanObservable() {
        UserHeaderHolder.onUpgradePlan.addObservable(onCreateCompositeDisposable) {
            openGalvoToSubscriptionScreen(it)
        }
    }

    /**
     * Makes the same origin request as openAccountPlan but without a delay. The button's loading
     * state is cleared in both outcomes, before navigating or before showing the error toast.
     */
    private fun openGalvoToSubscriptionScreen(loadingView: LoadingButtonView? = null) {
        onCreateViewCompositeDisposable?.add(
            GalvoToSubscriptionsStore.getInstance()
                .getSubscriptionOrigin("PRODUCER")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ origin ->
                    loadingView?.hideLoading()
                    mainCallbacks?.openGalvoToSubscription(origin)
                }, {
                    loadingView?.hideLoading()
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                })
        )
    }

    /**
     * Turns MIGRATION_STUDIO_2 off for OLD_EXPERIENCE and on for any other value. Success only
     * asks MainUser to refresh the user; failure hides the loader and shows the error in a toast.
     */
    private fun optInOutAbFeature(migrationType: MigrationType) {
        val disposable = (
                //MIGRATION_STUDIO_2 == OLD
                if (migrationType == MigrationType.OLD_EXPERIENCE)
                    AccountStore().turnOffAbFeature(AbFeature.MIGRATION_STUDIO_2)
                else AccountStore().turnOnAbFeature(AbFeature.MIGRATION_STUDIO_2)
                ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            MainUser.getInstance().updateUser(context)
        }, {
            fragmentLoaderProgressCircular?.hide()
            ToastMessageManager.getInstance().showMessage(
                context,
                activity?.getCoordinatorLayout(),
                ToastMessageBuilderHelper.getErrorMessageBuilder()
                    .setTitle(it.getLocalizedMessage(context))
            )
        })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Keeps at most one payment-required card in the carousel. The card is added when no payment
     * method is available and no card with that title exists, and removed when a method is
     * available or the request fails. Each outcome then reruns addInformationCarouselIfNeeded; for
     * example, two starts without a payment method still leave a single card.
     */
    private fun getPaymentConnectionStatus() {
        onCreateViewCompositeDisposable?.add(
            PaymentAccountStore().isAnyPaymentMethodAvailable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Works on the carousel's own list, which persists across requests, not on
                        // the adapter items.
                        val listItems = carouselInfoHolder.model.list
                        if (!it) {
                            val item = listItems.find {
                                it.model.title == TranslationsR.string.lb_payment_account_required
                            }
                            // The title lookup prevents duplicates across repeated starts, since
                            // carouselInfoHolder outlives each request.
                            if (item == null) {
                                listItems.add(
                                    InformationCarouselItemHolder(
                                        InformationModel(
                                            InformationModel.Type.INFORMATION,
                                            TranslationsR.string.lb_payment_account_required,
                                            description = TranslationsR.string.txt_payment_account_required,
                                            primaryAction = TranslationsR.string.lb_add_payment_account
                                        ),
                                        action = ::showPaymentFragment
                                    )
                                )
                            }
                        } else {
                            listItems.removeIf { item ->
                                item.model.title == TranslationsR.string.lb_payment_account_required
                            }
                        }
                        addInformationCarouselIfNeeded()
                    }, {
                        // On error the card is removed, so an unknown payment status shows no
                        // payment prompt.
                        val carouselItems = carouselInfoHolder.model.list
                        carouselItems.removeIf { item ->
                            item.model.title == TranslationsR.string.lb_payment_account_required
                        }
                        addInformationCarouselIfNeeded()
                    }
                )
        )
    }

    /**
     * Action of the payment card: opens the payment account screen through the main callbacks.
     */
    fun showPaymentFragment(informationModel: InformationModel) {
        mainCallbacks?.apply {
            openPaymentAccount()
        }
    }

    /**
     * Reacts to distribution access changes without a full rebuild, based on whether the
     * distribution header is in the adapter. The when takes the first matching branch: no header
     * with some access adds the section; a header with no access clears it; a header with access
     * but without album access removes only the distribution your-info row. Any other combination
     * leaves the list unchanged.
     */
    private fun addDistributionAccessStatus() {
        MainUser.onUpdateDistributionAccessStatus.addObservable(onCreateCompositeDisposable) { status ->
            val localCopy = (adapter as? FlexibleAdapter<*>)
                ?.currentItems
                ?.filterIsInstance<MyMediaSectionHolder>()
                ?.find { it.model?.titleRes == TranslationsR.string.lb_distribution }

            val isSectionAlreadyExist = localCopy != null

            when {
                //Add the section
                !isSectionAlreadyExist && status.hasAnyDistributionAccess() -> {
                    addDistributionSection(status)
                }

                //Delete section
                isSectionAlreadyExist && !status.hasAnyDistributionAccess() -> {
                    clearDistributionSection()
                }

                //Remove the "your info" option
                isSectionAlreadyExist && !status.hasAlbumAccess -> {
                    // The row is found again by icon and position rather than kept in a field,
                    // since rebuilds replace every holder.
                    findDistributionYourInfoRow()
                        ?.let { (adapter as FlexibleAdapter<*>).removeItem((adapter as FlexibleAdapter<*>).getGlobalPositionOf(it)) }
                }
            }
        }
    }

    /**
     * Inserts the distribution header, the releases row and, with an active subscription, the
     * your-info row right after the negotiations row, found by its hammer icon. If that row is
     * missing, nothing is added. Example: negotiations at position 20 puts the header at 21 and
     * releases at 22.
     */
    private fun addDistributionSection(status: DistributionAccessStatus) {
        val adapter = adapter

        val hammerSection = (adapter as? FlexibleAdapter<*>)?.currentItems
            ?.filterIsInstance<MyMediaOptionHolder>()
            ?.find { it.model.icon == DesignR.drawable.ic_hammer_01_line_24 }

        hammerSection?.let { hammerOption ->
            val index = adapter.getGlobalPositionOf(hammerOption)

            // These are built directly as holders because they skip loadArray's mapping step.
            val list = mutableListOf<eu.davidea.flexibleadapter.items.IFlexible<*>>()
            list.add(
                MyMediaSectionHolder(TranslationsR.string.lb_distribution, SectionOld(TranslationsR.string.lb_distribution))
            )

            list.add(
                MyMediaOptionHolder(
                    Option(
                        icon = DesignR.drawable.ic_music_distribution_line_24,
                        color = R.color.appPrimaryColor,
                        title = TranslationsR.string.lb_releases,
                        position = Option.ListPosition.TOP,
                        onClick = {
                            checkDistributionOnBoardingOrOpen(DistributionReleasesMenuFragment.newInstance())
                        }
                    )
                )
            )

            if (status.hasActiveSubscription) {
                list.add(
                    MyMediaOptionHolder(
                        Option(
                            icon = DesignR.drawable.ic_user_info_line_24,
                            color = R.color.appPrimaryColor,
                            title = TranslationsR.string.lb_your_info,
                            position = Option.ListPosition.BOTTOM,
                            onClick = {
                                checkDistributionOnBoardingOrOpen(DistributionProfileSettingsFragment.newInstance(FormState.UPDATE))
                            }
                        )
                    )
                )
            }

            adapter.addItems(index + 1, list)
        }


    }

    /**
     * Removes the header, the releases row found by its distribution icon, and the your-info row
     * before publishing. Each removal looks its item up again, so positions shifted by an earlier
     * removal do not matter.
     */
    private fun clearDistributionSection() {
        (adapter as? FlexibleAdapter<*>)
            ?.currentItems
            ?.filterIsInstance<MyMediaSectionHolder>()
            ?.find { it.model?.titleRes == TranslationsR.string.lb_distribution }
            ?.let { adapter.removeItem(adapter.getGlobalPositionOf(it)) }

        (adapter as? FlexibleAdapter<*>)
            ?.currentItems
            ?.filterIsInstance<MyMediaOptionHolder>()
            ?.find { it.model.icon == DesignR.drawable.ic_music_distribution_line_24 }
            ?.let { (adapter as FlexibleAdapter<*>).removeItem((adapter as FlexibleAdapter<*>).getGlobalPositionOf(it)) }

        findDistributionYourInfoRow()
            ?.let { (adapter as FlexibleAdapter<*>).removeItem((adapter as FlexibleAdapter<*>).getGlobalPositionOf(it)) }
    }

    // The distribution "your info" row is the one placed before the publishing section header.
    private fun findDistributionYourInfoRow(): MyMediaOptionHolder? {
        // Returns null when no publishing header is present.
        val adapter = adapter
        val publishingHeader = adapter.currentItems
            .filterIsInstance<MyMediaSectionHolder>()
            .find { it.model?.titleRes == TranslationsR.string.lb_publishing } ?: return null
        val publishingIndex = adapter.getGlobalPositionOf(publishingHeader)
        // Both your-info rows share the icon; keeping only rows placed before the publishing
        // header picks the distribution one. Example: publishing header at 30, distribution
        // your-info at 23, publishing your-info at 32 gives the row at 23.
        return adapter.currentItems
            .filterIsInstance<MyMediaOptionHolder>()
            .find { it.model.icon == DesignR.drawable.ic_user_info_line_24 && adapter.getGlobalPositionOf(it) < publishingIndex }
    }


    /**
     * Inserts the shared carousel right after the user header when the header exists, the carousel
     * is not yet in the adapter and it has cards. It never removes the holder. update then
     * refreshes the cards.
     */
    private fun addInformationCarouselIfNeeded() {
        val itemCarousel = adapter.currentItems
            .filterIsInstance<CarouselInformationHolder>()
            .firstOrNull()

        val itemUserHeader = adapter.currentItems
            .filterIsInstance<UserHeaderHolder>()
            .firstOrNull()

        if (itemUserHeader != null && itemCarousel == null && carouselInfoHolder.model.list.isNotEmpty()) {
            adapter.addItem(adapter.getGlobalPositionOf(itemUserHeader) + 1, carouselInfoHolder)
        }

        carouselInfoHolder.update()

        // Marks every current item as changed, not only the carousel.
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    /**
     * Sends the implicit-terms acceptance once per fragment instance. The flag is set before the
     * request, so a failure is logged and not retried from here.
     */
    private fun updateAcceptTerms(termsOfUseID: String) {
        if (isUpdatedTerms) return
        isUpdatedTerms = true

        onCreateCompositeDisposable?.add(
            SupportStore().acceptTermsOfUses(termsOfUseID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d(TAG, "Terms of use accepted")
                }, {
                    Log.e(TAG, "Error", it)
                })
        )

    }

    /**
     * Each terms update re-evaluates whether the implicit banner should be shown.
     */
    private fun termOfUserObservable() {
        SuperMainUser.onTermsOfUseUpdatedObserver.addObservable(onCreateCompositeDisposable) {
            getTermsConditions()
        }
    }

    /**
     * Removes implicit terms from MainUser's list before removing the banner, so later rebuilds
     * and terms updates find nothing to show. The list is cleaned even when no banner is present.
     */
    private fun addOnDismissImplicitBannerObserver() {
        ImplicitBannerHolder.onDismissImplicitBanner.addObservable(onCreateCompositeDisposable) de@{
            val adapter = adapter

            MainUser.getInstance().termsOfUse?.removeIf { term ->
                term.acceptanceType == TermsType.IMPLICIT
            }

            val element = adapter.currentItems
                .filterIsInstance<ImplicitBannerHolder>()
                .firstOrNull() ?: return@de

            this.adapter.removeItem(adapter.getGlobalPositionOf(element))
        }
    }

    /**
     * Shows the banner for the first implicit term at the top, scrolls there and records
     * acceptance. Returns early when there is no implicit term, or when the banner is already in
     * the adapter, as happens on repeated terms updates.
     */
    private fun getTermsConditions() {
        val termsOfUse = MainUser.getInstance().termsOfUse.find {
            it.acceptanceType == TermsType.IMPLICIT
        } ?: return

        val adapter = adapter

        val elements = adapter.currentItems
            .filterIsInstance<ImplicitBannerHolder>()
            .firstOrNull { true }

        // Implicit banner already displayed
        if (elements != null) return

        adapter.addItem(0, ImplicitBannerHolder(activity))
        fragmentRecyclerView?.smoothScrollToPosition(0)
        // Displaying the banner is what triggers acceptance; no separate confirmation is awaited.
        updateAcceptTerms(termsOfUseID = termsOfUse.id)
    }

    /**
     * Tapping the impact item shows the impact story fragment.
     */
    private fun addImpactObserver() {
        ImpactMenuHolder.onOpenImpact.addObservable(onCreateViewCompositeDisposable) {
            mainCallbacks?.showFragment(ImpactStoryFragment.newInstance())
        }
    }

    /**
     * A Content ID deeplink emitted while the view exists sets isAlreadyOpen, so onResume will not
     * replay the argument deeplink. It then opens the screen after 1500 ms, carrying the emitted
     * collaborations flag.
     */
    private fun onOpenContentIdByDeeplink(){
        ContentIdDeepLinkManager.onOpenContentId.addObservable(onCreateViewCompositeDisposable){
            isAlreadyOpen = true
            openContentIdScreen(time = 1500, isCollaLink = it)
        }
    }

    /**
     * Same pattern for the account plan, with a 1000 ms delay.
     */
    private fun onOpenAccountPlanByDeeplink(){
        AccountPlanDeepLinkManager.onOpenAccountPlan.addObservable(onCreateViewCompositeDisposable){
            isAlreadyOpen = true
            openAccountPlan(time = 1000)
        }
    }

    /**
     * After the success screen reports a subscription, the user is refreshed so that gates based
     * on the user's features can reflect it.
     */
    private fun addCompleteSubscriptionObservable(){
        SubscriptionSuccessFragment.onSubscriptionSuccess.addObservable(onCreateCompositeDisposable){
            MainUser.getInstance().updateUser(context)
        }
    }

    /**
     * Receives the CTA type and tag that were passed when a subscription sheet was opened. A
     * screen is pushed only if the tag matches one set on this screen. For example, tapping stats
     * without access opens the sheet with STATS and the stats resource id as text, and a completed
     * purchase emitting that pair pushes UserStatsFragment. Any other type or tag does nothing.
     */
    private fun addOnPurchaseSubscriptionCompleteObservable(){
        SuperMainUser.onUserPurchaseSubscriptionCompleted.addObservable(onCreateViewCompositeDisposable){
            val message = it.second
            when(it.first){
                SubscriptionCTAType.CONTENT_ID -> {
                    // The deeplink path and the menu row both use this tag, so either one lands on
                    // the tab screen without the collaborations flag.
                    if(message == TranslationsR.string.lb_content_id_and_more.toString()){
                        mainCallbacks?.pushFragment(ContentIdTabNavFragment.newInstance())
                    }
                }

                SubscriptionCTAType.STATS -> {
                    if(message == TranslationsR.string.lb_stats.toString()){
                        mainCallbacks?.pushFragment(UserStatsFragment.newInstance())
                    }
                }

                SubscriptionCTAType.SALES -> {
                    if(message == TranslationsR.string.lb_sales.toString()){
                        mainCallbacks?.pushFragment(SalesFragment.newInstance())
                    }
                }

                SubscriptionCTAType.CUSTOMERS -> {
                    if(message == TranslationsR.string.lb_customers_and_fans.toString()){
                        mainCallbacks?.pushFragment(CustomersAndFansFragment.newInstance())
                    }
                }

                SubscriptionCTAType.DISCOUNTS -> {
                    // The two tags come from the two MIGRATION_STUDIO_2 branches of
                    // getLicensesSection, so each purchase returns to the screen its row would
                    // have opened.
                    if(message == TranslationsR.string.lb_discounts.toString()){
                        mainCallbacks?.pushFragment(DiscountsMenuFragment.newInstance())
                    }else if(message == TranslationsR.string.lb_discount.toString()){
                        mainCallbacks?.pushFragment(DiscountsFragment.newInstance())
                    }
                }

                SubscriptionCTAType.SOUND_KITS -> {
                    // A plain string tag set by the sound-kits row rather than a resource id.
                    if(message == "SOUND_KIT_CODE"){
                        mainCallbacks?.pushFragment(SoundKitMenuFragment.newInstance())
                    }
                }

                else -> {

                }
            }
        }
    }
}
