/*
 * Hosts the studio's main screen: a five-tab bottom navigation backed by FragNavController, a
 * toolbar that hosted fragments restyle through callback methods, and a sliding player panel fed
 * by a bound music service. onCreate hands the views to the base activity, builds navigation in
 * setup, binds the player service and subscribes to many app-wide Rx streams. Those streams cover
 * messages, player state, marketplace openings, subscription purchases and deep links, and turn
 * events into pushed fragments, dialogs or sheets. Launch intents and in-app notification links
 * are routed to the deep link manager. Consent broadcasts are stored and switch analytics and
 * social SDK collection on or off. A configuration change either restyles the screen in place or
 * recreates it.
 */
package com.galvoto.studio.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.galvoto.activities.SuperActivity
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.api.auth.AuthenticationRequests
import com.galvoto.api.models.TokenAPI
import com.galvoto.beatid.assets.ScanAssetsListFragment
import com.galvoto.content.ContentWrapper
import com.galvoto.content.albums.sheets.AlbumMoreOptionsSheetFragment
import com.galvoto.content.collaborations.holders.CollaborationDetailsActionsHolder
import com.galvoto.content.shared.dialogs.holders.DetailsOpenMarketplaceHolder
import com.galvoto.content.soundkit.SoundKitsReviewFragment
import com.galvoto.content.soundkit.dialogs.create.SoundKitNavDialogFragment
import com.galvoto.content.soundkit.sheets.SoundKitMoreOptionsSheetFragment
import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment
import com.galvoto.content.tracks.sheets.TrackMoreOptionsSheetFragment
import com.galvoto.discounts.bulks.BulksListFragment
import com.galvoto.discounts.coupons.CouponsListFragment
import com.galvoto.files.OnActivityResultHandler
import com.galvoto.files.extensions.HandleActivityResult
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.extensions.changeNavIconFullScreenWhenIsScrolling
import com.galvoto.fragments.OptionsTabsFragment
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.getColorWithAlpha
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.requestNotificationsPermissionsIfNeeded
import com.galvoto.global.extensions.setBottomNavBarColorRes
import com.galvoto.global.extensions.setStatusBarColorRes
import com.galvoto.global.extensions.setStatusBarColorInt
import com.galvoto.global.extensions.toActivity
import com.galvoto.global.extensions.vibrate
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.interfaces.AnalyticsCallbacks
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.galvoto.global.models.SuperDeepLinkManager
import com.galvoto.global.models.onetrust.Category
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.mainuser.store.MainUserStore
import com.galvoto.messages.MessageThreadFragment
import com.galvoto.messages.store.MessagesThreadStore
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.auth.User
import com.galvoto.models.configuration.ExposedPublishingNoAccessReasonType
import com.galvoto.models.configuration.GlobalExposedConfiguration
import com.galvoto.models.files.FileSettings
import com.galvoto.models.player.Queue
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.notifications.NotificationsFragment
import com.galvoto.notifications.managers.OneSignalManager
import com.galvoto.notifications.settings.SettingsMenuFragment
import com.galvoto.onboarding.publishing.fragments.PublishingOnBoardingNavDialogFragment
import com.galvoto.onboarding.publishing.fragments.PublishingSignAgreementFragment
import com.galvoto.payments.PaymentAccountsFragment
import com.galvoto.player.MusicPlayerService
import com.galvoto.player.connections.MusicServiceConnection
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.player.interfaces.PlayerPanelCallbacks
import com.galvoto.player.models.PlayerState
import com.galvoto.playerviews.fragments.PlayerSliderFragment
import com.galvoto.promote.fragments.PromoteListFragment
import com.galvoto.publishing.list.PublishingTrackListFragment
import com.galvoto.studio.R
import com.galvoto.studio.common.extensions.showAlbumDetailsOnMarketplace
import com.galvoto.studio.common.extensions.showSoundDetailsOnMarketplace
import com.galvoto.studio.common.extensions.showTrackDetailsOnMarketplace
import com.galvoto.studio.common.fragments.StudioTabsFragment
import com.galvoto.studio.customers.CustomersFragment
import com.galvoto.studio.customers.FansFragment
import com.galvoto.studio.databinding.ActivityMainBinding
import com.galvoto.studio.deeplinking.DeepLinkManager
import com.galvoto.studio.discounts.DiscountsFragment
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.global.Config
import com.galvoto.studio.global.StudioSharedPreferences
import com.galvoto.studio.global.managers.StudioRulesManager
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.licenses.LicensesFragment
import com.galvoto.studio.media.CreateContentSheetFragment
import com.galvoto.studio.media.MyMediaFragment
import com.galvoto.studio.media.subscriptions.fragments.GalvoToSubscriptionNavDialogFragment
import com.galvoto.studio.media.subscriptions.models.GalvoToSubscriptionState
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore
import com.galvoto.studio.overview.OverviewFragment
import com.galvoto.studio.promote.PromoteFragment
import com.galvoto.studio.rightsscan.RsAssetDetailsFragment
import com.galvoto.studio.sales.fragments.SalesFragment
import com.galvoto.studio.stats.UserStatsFragment
import com.galvoto.studio.tracks.dialogs.create.TrackNavOldDialogFragment
import com.galvoto.studio.transactions.TransactionDetailsFragment
import com.galvoto.versioning.manager.VersioningManager
import com.galvoto.views.components.basic.GalvoToImageButton
import com.galvoto.wallet.sheets.WalletTransactionDetailsSheetFragment
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

import com.galvoto.designsystem.R as DesignR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

/**
 * Implements the callback interfaces used by hosted fragments and the player, so most overrides
 * forward to base-class helpers or to the navigation controller. Navigation prefers
 * fragNavController and falls back to supportFragmentManager when the controller is null.
 */
class MainActivity : SuperActivity(),
    MainActivityCallbacks,
    PlayerCallbacks,
    StudioMainActivityCallbacks,
    OnActivityResultHandler.Callbacks,
    FragNavController.RootFragmentListener,
    BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener,
    KeyboardVisibilityEventListener,
    SlidingUpPanelLayout.PanelSlideListener,
    PlayerPanelCallbacks,
    View.OnClickListener {

    /**
     * Used as the log tag and as the tag for sheets shown by showBottomSheet.
     */
    override val tagName = "MAIN_ACTIVITY"

    //region Properties

    private var binding: ActivityMainBinding? = null

    /**
     * Created in onCreate and bound to MusicPlayerService. The player getter reads through it, so
     * player is null until the service connects and again after onDestroy clears this field.
     */
    private var musicServiceConnection: MusicServiceConnection? = null

    /**
     * Handle returned when registering for keyboard visibility events, kept so onDestroy can
     * unregister.
     */
    private var keyboardListener: Unregistrar? = null

    /**
     * Player panel content, added once in setup. Back handling, panel slides and theme updates are
     * forwarded to it.
     */
    private var playerSliderFragment: PlayerSliderFragment? = null

    /**
     * Receives picker results both from the legacy onActivityResult and from the launcher in
     * executePickHandler; setFilePicker stores the settings it works with.
     */
    private val onActivityResultHandler = OnActivityResultHandler()

    /**
     * Night-mode state recorded at creation and after each configuration change.
     * onConfigurationChanged compares the new mode with it to choose between restyling and
     * recreate.
     */
    private var wasDarkModel: Boolean = false

    /**
     * Holds the player-state subscription and is cleared in onDestroy. The other observers go into
     * the base class's onCreateCompositeDisposable.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Toolbar visibility to restore when removeFragmentFromTop takes off a fragment added by
     * addFragmentOnTop.
     */
    private var showToolbar: Boolean = false

    /**
     * Set by forceManualReset. It makes the next configuration change restyle in place instead of
     * recreating, and that change resets it in either branch.
     */
    private var recreateManual: Boolean = false

    //region One Trust Receivers

    private var performanceOTReceiver: BroadcastReceiver? = null
    /**
     * This field and the other three receiver fields all hold the same single receiver, assigned
     * in addOneTrustListeners and registered once per consent category.
     */
    private var functionalOTReceiver: BroadcastReceiver? = null
    private var targetingOTReceiver: BroadcastReceiver? = null
    private var socialMediaOTReceiver: BroadcastReceiver? = null

    //endregion

    private lateinit var transitions: FragNavTransactionOptions

    /**
     * Used for tab switches: it allows state loss and has no custom animations. By contrast,
     * transitions adds slide animations for push and pop.
     */
    private lateinit var allowStateLossTransitions: FragNavTransactionOptions

    /**
     * Becomes true once updateUserData has refreshed token, user and configuration after
     * publishing onboarding. From then on, handleSwitchPublishingTab opens the tab without
     * checking access.
     */
    private var publishingIsCompleted: Boolean = false

    /**
     * Created as a field initialiser, so registration happens while the activity is constructed,
     * before it starts. executePickHandler launches pickers through it.
     */
    private val activityLauncher = HandleActivityResult.registerActivityForResult(this)

    /**
     * Tab positions in FragNavController. getRootFragment and the switchController in setup both
     * map on these indices, and rootFragmentListener is given 5 to match the number of entries.
     */
    enum class Tabs(val index: Int) {
        OVERVIEW(0),
        PROMOTE(1),
        PUBLISHING(2),
        CONTENT(3),
        MY_MEDIA(4)
    }

    //endregion

    //region Lifecycle

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Sends each later intent through the same handler used for the launch intent in onCreate.
        handleNewIntent(intent, DeepLinkManager.instance)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen API requires.
        installSplashScreen()
        wasDarkModel = isDarkMode
        val binding = ActivityMainBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        setSupportActionBar(binding.mainActivityToolbar)
        // The binding's views are handed to the base-class fields before super.onCreate, so they
        // are already set when the base onCreate runs.
        this.bottomNavigationView = binding.mainActivityBottomNavigation
        this.toolHeaderView = binding.mainActivityToolbarHeaderView
        this.loaderView = binding.mainActivityLoadingView
        this.slidingPanelLayout = binding.mainActivitySlidingUpPanelLayout
        this.mainOutsideContainerView = binding.mainActivityOutsideContainer
        this.mainInnerContainerView = binding.mainActivityInnerContainer
        this.mainActivityAppBarLayout = binding.mainActivityAppBarLayout
        this.mainActivityToolbar = binding.mainActivityToolbar
        this.mainActivityMainContainer = binding.mainActivityMainContainer
        super.onCreate(savedInstanceState)
        // Null when the application does not implement AnalyticsCallbacks.
        analyticsCallbacks = application as? AnalyticsCallbacks
        // Must run before handleNewIntent. The intent handler shows and pushes fragments through
        // fragNavController, which setup builds; with a null controller, showFragment would do
        // nothing.
        setup()
        StudioRulesManager.checkAskForRating(this)
        addOnTryOpenFromDeeplinkObservable()
        handleNewIntent(intent, DeepLinkManager.instance)
        musicServiceConnection = MusicServiceConnection()
        // BIND_AUTO_CREATE starts the service if it is not running. The player is reachable only
        // after the connection reports the service, so player calls made before then do nothing.
        Intent(this, MusicPlayerService::class.java).also { intent ->
            intent.action = "com.galvoto.player.MusicPlayerService.action_service_binded"
            bindService(
                intent,
                musicServiceConnection as ServiceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
        // Inflates a custom content button into the bottom navigation item view at child position
        // 2. Its clicks arrive in onClick.
        addBadge(2, CONTENT_BADGE_ID)
        // Registered with this activity as the listener; the returned handle is kept so onDestroy
        // can unregister.
        keyboardListener = KeyboardVisibilityEvent.registerEventListener(this, this)
        addMessagesObserver()
        addPlayerObserver()
        addOpenAssetDetailsObserver()
        addOpenTrackFromMarketplaceObserver()
        addOpenAlbumFromMarketplaceObserver()
        addOpenSoundKitObserver()
        addOpenTransactionDetailsObserver()
        addOpenUpgradeCtaSheetObserver()
        addNotificationClickObserver()
        VersioningManager.checkUpdateRequired(this, "4.24.2", packageName)
        ToastMessageManager.init()
        addOneTrustListeners()
        // Sets up the consent SDK's UI on this activity after the receivers above are registered.
        OTPublishersHeadlessSDK(applicationContext).setupUI(this, 0)
        // Notifications became a runtime permission on Android 13, so the request is made only
        // there; the result callback is empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationsPermissionsIfNeeded { }
        }
        updateMessageUnreadCount()
        GalvoToSubscriptionsStore.getInstance().retrieveSubscriptionOrigin("PRODUCER")
        addOnPurchaseSubscriptionCompleteObservable()
        addPublishingCompleteOnBoardingObservable()
    }

    override fun onStart() {
        super.onStart()
        updateToken()
    }

    override fun onDestroy() {
        // The player is stopped and the service unbound only while the connection is live, because
        // unbinding a connection that is not bound throws.
        musicServiceConnection?.let { connection ->
            if (connection.isServiceConnected) {
                this@MainActivity.player?.stop()
                unbindService(connection)
            }
        }
        musicServiceConnection = null

        keyboardListener?.unregister()

        ToastMessageManager.dispose()
        // Clears only the player-state subscription; onCreateCompositeDisposable is left to the
        // base class.
        compositeDisposable?.clear()
        // View references held by the base class are dropped before super.onDestroy, so the
        // destroyed views are not kept.
        bottomNavigationView = null
        toolHeaderView = null
        loaderView = null
        slidingPanelLayout = null
        super.onDestroy()
    }

    /**
     * Chooses by intent action. The two push actions open screens directly, and ACTION_VIEW hands
     * the data URI and extras to the given deep link manager. A null intent or any other action
     * does nothing.
     */
    override fun handleNewIntent(intent: Intent?, manager: SuperDeepLinkManager) {
        val action = intent?.action
        val bundle = intent?.extras
        val uri = intent?.data
        when (action) {
            "action.push_subscriptions" -> {
                showFragment(GalvoToSubscriptionNavDialogFragment.newInstance())
            }
            "action.push_payment_account" -> {
                // Switches to My Media first, so the payment screen is pushed onto that tab's
                // stack.
                switchTab(R.id.action_my_media)
                pushFragment(PaymentAccountsFragment.newInstance())
            }
            Intent.ACTION_VIEW -> {
                manager.handleLink(this, this, uri, bundle)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Cleared first so that repeated invalidateOptionsMenu calls do not add the items twice.
        menu.clear()
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow takes the same path as the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    //endregion

    //region Initialization

    private fun setup() {
        // newInstance may return null; in that case no panel content is added and
        // playerSliderFragment stays null.
        PlayerSliderFragment.newInstance()?.let {
            playerSliderFragment = it
            supportFragmentManager.beginTransaction()
                .add(R.id.mainActivityPlayerSlideContainer, it)
                .commit()
        }

        allowStateLossTransitions = FragNavTransactionOptions.newBuilder().allowStateLoss(true).build()

        transitions = FragNavTransactionOptions.newBuilder().allowStateLoss(true)
            .customAnimations(
                GlobalR.anim.slide_in_from_right,
                GlobalR.anim.slide_out_to_left,
                GlobalR.anim.slide_in_from_left,
                GlobalR.anim.slide_out_to_right
            )
            .build()

        supportActionBar?.apply {
            setDisplayUseLogoEnabled(true)
            setHomeAsUpIndicator(DesignR.drawable.ic_arrow_narrow_left_line_24)
        }

        setNavigationTitle(" ")
        binding?.run {
            // A null tint list keeps the icons' own colours instead of tinting them.
            mainActivityBottomNavigation.itemIconTintList = null
            mainActivityBottomNavigation.setOnNavigationItemSelectedListener(this@MainActivity)
            mainActivityBottomNavigation.setOnNavigationItemReselectedListener(this@MainActivity)
            // Set before fragNavController is built, so if the selection listener runs now it
            // finds a null controller and switches no tab. The initial tab comes from
            // selectedTabIndex below.
            mainActivityBottomNavigation.selectedItemId = R.id.action_overview

            mainActivitySlidingUpPanelLayout.addPanelSlideListener(this@MainActivity)
        }

        showBottomBars(true)
        // Builds five root stacks (rootFragmentListener count 5) that open on Overview.
        // switchController maps a tab index back to its bar item, so tab switches made through the
        // controller also move the bar's selection; unknown indices fall to Overview.
        fragNavController = FragNavController.newBuilder(
            null,
            supportFragmentManager,
            R.id.mainActivityMainContainer
        ).rootFragmentListener(this, 5)
            .popStrategy(1)
            .selectedTabIndex(Tabs.OVERVIEW.index)
            .switchController { index, _ ->
                binding?.mainActivityBottomNavigation?.selectedItemId = when (index) {
                    Tabs.PROMOTE.index -> R.id.action_promote
                    Tabs.PUBLISHING.index -> R.id.action_publishing
                    Tabs.CONTENT.index -> R.id.action_content
                    Tabs.MY_MEDIA.index -> R.id.action_my_media
                    else -> R.id.action_overview
                }
            }
            .build()
    }

    //endregion

    //region Navigation

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returns true so the bar marks the item as selected. The publishing branch returns
        // handleSwitchPublishingTab's result instead, so when access is refused the bar keeps its
        // previous item and the back button is not refreshed. The content item opens a creation
        // sheet and switches no tab.
        fragNavController?.apply {
            when (item.itemId) {
                R.id.action_overview -> {
                    switchTab(Tabs.OVERVIEW.index, allowStateLossTransitions)
                }
                R.id.action_promote -> {
                    switchTab(Tabs.PROMOTE.index, allowStateLossTransitions)
                }
                R.id.action_publishing -> {
                    return handleSwitchPublishingTab()
                }
                R.id.action_content -> {
                    showBottomSheet(CreateContentSheetFragment.newInstance())
                }
                else -> {
                    switchTab(Tabs.MY_MEDIA.index, allowStateLossTransitions)
                }
            }
        }
        refreshBackButton()
        return true
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // Tapping the current tab again pops its stack back to the root fragment.
        fragNavController?.clearStack(transitions)
        refreshBackButton()
    }

    /**
     * Handles back in priority order: payment screen, expanded player, sorting licenses list, then
     * the navigation stacks. The stack step runs only when loaderView exists and is not showing,
     * so back is ignored while the loader is visible or absent.
     */
    override fun onBackPressed() {
        invalidateOptionsMenu()

        val player = this.playerSliderFragment
        val licensesFragment = this.fragNavController?.currentFrag as? LicensesFragment
        val paymentsFragment = this.fragNavController?.currentFrag as? PaymentAccountsFragment
        if (paymentsFragment != null) {
            if (paymentsFragment.isFromBilling) {
                // When isFromBilling is set, two fragments are popped at once instead of one.
                popFragments(2)
            } else {
                popFragment()
            }
        } else if (player != null && getSlideStatePlayer() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            // With the player expanded, back pops inside the player panel rather than the tab
            // stacks.
            player.popFragment()
        } else if (licensesFragment?.isSorting == true) {
            // A licenses list in sorting mode leaves that mode instead of being popped.
            licensesFragment.setNormalScreen()
        } else if (this.loaderView?.isShowing == false) {
            // Without a controller, the fragment manager's back stack is tried instead. If neither
            // popped anything, the default handling runs, which finishes the activity.
            val didPop = this.fragNavController?.popFragment(transitions) ?: run {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                    true
                } else false
            }
            if (!didPop) {
                @Suppress("DEPRECATION")
                super.onBackPressed()
            }
        }
    }

    override fun mainUserLogged(status: LoginStatus) {
        Log.d(tagName, "mainUserLogged::executed")
        // Playback stops on every login status change; a disconnect then replaces this screen with
        // sign-in and finishes it.
        clearPlayer()
        if (status == LoginStatus.Disconnected) {
            startActivity(toActivity(SignInActivity::class))
            finish()
        } else {
            if (MainUser.isProducer()) {
                fragNavController
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from startActivityForResult reach the handler with their request code;
        // executePickHandler covers picks made through the launcher.
        onActivityResultHandler.onActivityResult(this, requestCode, resultCode, data)
    }

    //endregion

    //region RootFragment

    override fun getRootFragment(index: Int): Fragment {
        // Overview receives the IS_FROM_ON_BOARDING_KEY flag from the launch intent. It is null
        // only when the intent has no extras, and false when the extras lack the key.
        val rootFragment = if (index == Tabs.OVERVIEW.index) {
            val isFromOnBoarding = this.intent.extras?.getBoolean("IS_FROM_ON_BOARDING_KEY")
            OverviewFragment.newInstance(isFromOnBoarding)

        } else if (index == Tabs.PROMOTE.index) {
            // The Promote tab picks the list screen when the user has the PROMOTE_V2 feature, and
            // the older screen otherwise.
            if (MainUser.getInstance().hasAnyAbFeature(AbFeature.PROMOTE_V2)) {
                PromoteListFragment.newInstance()
            } else {
                PromoteFragment.newInstance()
            }

        } else if (index == Tabs.PUBLISHING.index) {
            PublishingTrackListFragment.newInstance()

        } else if (index == Tabs.CONTENT.index) {
            // The CONTENT tab's root is the notifications screen, although the bar's content item
            // opens a sheet rather than switching to this tab.
            NotificationsFragment.newInstance()

        } else {
            // Any other index, that is MY_MEDIA, gets My Media, passed the launch link only when
            // it targets one of that screen's sections.
            MyMediaFragment.newInstance(isToOpenFromDeeplink())
        }
        return rootFragment
    }

    // Returns the launch link only when it points to a section opened from My Media
    private fun isToOpenFromDeeplink(): String? = intent.data?.toString().orEmpty()
        .takeIf { link ->
            link.contains("/publishing") ||
                link.contains("/account-plan") ||
                link.contains("/content-id/collaborations") ||
                link.contains("/content-id")
        }

    //endregion

    //region Messages Notifications

    private fun addMessagesObserver() {
        // Every emission refreshes the unread total. The newest message in the list then either
        // vibrates for 500 ms, when its thread is the one open on screen, or sets the message
        // badge flag. An empty list stops after the refresh.
        WebSocketManager.getInstance().repoMessages.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                updateMessageUnreadCount()
                val message = list.lastOrNull() ?: return@subscribe
                val currentFragment = fragNavController?.currentFrag as? MessageThreadFragment
                val currentMessageThreadId = currentFragment?.getMessagesThreadId()
                val messageThreadId = message.threadId
                // A null open thread id, meaning no thread screen is shown, always leads to the
                // badge branch.
                if (currentMessageThreadId != null && currentMessageThreadId == messageThreadId) {
                    logD(tagName, "Vibrate Message")
                    vibrate(500L)
                } else {
                    WebSocketManager.getInstance().isMessageBadgeShowing.value = true
                }
            }.addTo(onCreateCompositeDisposable)
    }

    private fun updateMessageUnreadCount() {
        // Uses a new store instance on each call; the total is converted to Int for
        // WebSocketManager, and errors are ignored.
        MessagesThreadStore().totalMessagesUnread
            .addSubscribe(
                onCreateCompositeDisposable,
                { WebSocketManager.updateTotalMessagesUnread(it.toInt()) }, { }
            )
    }

    //endregion

    //region Player

    private fun addPlayerObserver() {
        // State changes are delayed 300 ms before the check. The mini player appears only when
        // playback is playing or buffering, the mini player is enabled and the panel is hidden, so
        // an expanded or already collapsed panel is left alone.
        BasePlayer.onPlayerStateChangedObservable
            .subscribeOn(Schedulers.io())
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                if ((state == PlayerState.PLAYING || state == PlayerState.BUFFERING) &&
                    isMiniPlayerEnabled &&
                    this.getSlideStatePlayer() == SlidingUpPanelLayout.PanelState.HIDDEN
                ) {
                    showPlayer(false)
                }
            }.addTo(compositeDisposable)
    }

    /**
     * Stops playback when the service is connected; otherwise does nothing.
     */
    private fun clearPlayer() = player?.stop()

    override val player: BasePlayer?
        get() = this.musicServiceConnection?.musicPlayerService?.player

    override fun playNewQueue(queue: Queue) = this.player?.play(queue) ?: Unit

    override fun isCurrentQueue(queueId: String) =
        queueId?.let {
            BasePlayer.isCurrentQueue(it)
        } ?: false

    override fun switchPlay() = this.player?.switchPlay() ?: Unit

    //endregion

    //region Callbacks

    override fun setIcon(
        iconUrl: Uri?,
        isCircular: Boolean,
        placeHolder: Int?,
        listener: (() -> Unit)?
    ) = this.setToolbarIcon(iconUrl, isCircular, placeHolder, listener)

    override fun updateIconVisibility(isVisible: Boolean) = this.updateToolbarIconVisibility(isVisible)

    override fun clear() = this.clearToolbar()

    override fun showToolbarSelectOption(isEnable: Boolean, selectAction: (() -> Unit)?) {
        binding?.mainActivityToolbarHeaderView?.showSelectOptions(isEnable, selectAction)
    }

    override fun updateToolbarColor(@ColorInt toolbarColor: Int, @ColorInt titleColor: Int) {
        // Only the toolbar background and the header title colour change; the app bar layout keeps
        // its own colour.
        this.mainActivityToolbar?.setBackgroundColor(toolbarColor)
        this.mainActivityAppBarLayout?.run {
            toolHeaderView?.updateTitleColor(titleColor)
        }
    }

    override fun resetToolbarColor() {
        this.mainActivityToolbar?.let {
            // Restores the defaults that setup and onConfigurationChanged apply: fill background,
            // narrow left arrow and primary title colour.
            it.setBackgroundResource(R.color.appFill01BackgroundColor)
            it.setNavigationIcon(DesignR.drawable.ic_arrow_narrow_left_line_24)
        }
        this.mainActivityAppBarLayout?.run {
            toolHeaderView?.updateTitleColor(
                R.color.appPrimaryColor.idToColor(this.context)
            )
        }
    }

    override fun updateToolbarNavigationIcon(@DrawableRes drawable: Int) {
        mainActivityToolbar?.setNavigationIcon(drawable)
    }

    /**
     * Both colour hooks are no-ops on this screen.
     */
    override fun setSystemColors(
        @ColorRes defaultStatusBarColorId: Int?,
        @ColorRes defaultNavBarColorId: Int?
    ) = Unit

    override fun updatePlayerColors(@ColorInt topColor: Int, @ColorInt bottomColor: Int) = Unit

    /**
     * Driven by scroll offset. The title, status bar and app bar each get a colour from
     * getColorWithAlpha(offset, 100, …), with 0,0,0 for the title and 255,255,255 for both bars.
     * The navigation icon switches variant once offset passes 150.
     */
    override fun setToolbarFullScreen(offset: Int) {
        toolHeaderView?.updateTitleColor(
            getColorWithAlpha(offset, 100, 0, 0, 0)
        )
        this.window?.setStatusBarColorInt(
            getColorWithAlpha(offset, 100, 255, 255, 255)
        )
        supportActionBar?.setHomeAsUpIndicator(
            changeNavIconFullScreenWhenIsScrolling(
                false,
                offset > 150,
                this
            )
        )
        mainActivityAppBarLayout?.run {
            this.setBackgroundColor(
                getColorWithAlpha(offset, 100, 255, 255, 255)
            )
        }
    }

    override fun refreshBackButton() {
        invalidateOptionsMenu()
        // Shows the up arrow instead of the logo when the current FragNav stack holds more than
        // one fragment. With no controller or no stack, the fragment manager's back stack count is
        // used instead. Example: a tab with its root plus one pushed screen has size 2, so the
        // arrow appears.
        val stackSize = supportFragmentManager.backStackEntryCount
        val currentStack = this.fragNavController?.currentStack

        supportActionBar?.apply {
            val shouldShowUpButton = currentStack?.run { size > 1 }
                ?: (stackSize > 1)

            if (shouldShowUpButton) {
                setDisplayUseLogoEnabled(false)
                setDisplayHomeAsUpEnabled(true)
            } else {
                setDisplayHomeAsUpEnabled(false)
                setDisplayUseLogoEnabled(true)
            }
        }
    }

    override fun hideBottomBars(isAnimated: Boolean) = this.hideBottomBars(isAnimated, binding?.mainActivityInnerContainer)

    override fun showBottomBars(isAnimated: Boolean) = this.showBottomBars(isAnimated, this.binding?.mainActivityInnerContainer)

    override fun setNavigationTitle(title: String, listener: (() -> Unit)?) {
        // setTitle is skipped when the title is unchanged, but the header view is updated every
        // time, including its click listener.
        if (title != getTitle()) {
            setTitle(title)
        }
        binding?.mainActivityToolbarHeaderView?.updateTitle(title, listener)
    }

    override fun setNavigationSubtitle(subtitle: String?) {
        binding?.mainActivityToolbarHeaderView?.updateSubtitle(subtitle)
    }

    override fun isToolbarVisible(isVisible: Boolean) {
        binding?.mainActivityToolbar?.isVisible = isVisible
    }

    /**
     * False when the binding is missing.
     */
    override fun isToolbarLineVisible() = binding?.mainActivityLineView?.isVisible ?: false

    override fun showBottomSheet(sheetFragment: BottomSheetDialogFragment) {
        // Only one sheet is shown at a time. Any current sheet is dismissed, and the new one is
        // shown and remembered in bottomSheetDialog, which onConfigurationChanged dismisses.
        dismissSheet()
        sheetFragment.show(supportFragmentManager, tagName)
        this.bottomSheetDialog = sheetFragment
    }

    override fun dismissBottomSheet() = dismissSheet()

    override fun getCurrentDialog(): DialogFragment? = getDialog()

    override fun showFragment(fragment: DialogFragment) {
        // Does nothing when fragNavController is null.
        this.fragNavController?.showDialogFragment(fragment)
    }

    override fun pushFragment(fragment: Fragment, isTransitionEnable: Boolean, addToBackStack: Boolean) {
        // Uses the controller with slide animations when it exists. Without it, the fragment
        // replaces the main container's content, tagged with its class name. It is added to the
        // back stack only when addToBackStack is true, and committed allowing state loss.
        fragNavController?.pushFragment(fragment, transitions) ?: run {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    GlobalR.anim.slide_in_from_right,
                    GlobalR.anim.slide_out_to_left,
                    GlobalR.anim.slide_in_from_left,
                    GlobalR.anim.slide_out_to_right
                )
                .replace(
                    R.id.mainActivityMainContainer,
                    fragment,
                    fragment::class.java.name
                ).also { fragmentTransaction ->
                    if (addToBackStack) fragmentTransaction.addToBackStack(fragment::class.java.name)
                }.commitAllowingStateLoss()
        }
    }

    override fun popFragment() {
        popFragment(transitions)
    }

    override fun addFragmentOnTop(fragment: Fragment, showToolbarOnRemove: Boolean) {
        // Remembered so removeFragmentFromTop can restore toolbar visibility; a second call
        // overwrites the value from the first.
        this.showToolbar = showToolbarOnRemove
        // Added over the current content rather than replacing it, on the fragment manager's back
        // stack, outside FragNav's stacks.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.mainActivityMainContainer,
                fragment
            )
            .addToBackStack("javaClass")
            .commit()
    }

    override fun removeFragmentFromTop(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .remove(fragment)
            .commit()
        // Applied right after commit, which runs asynchronously, so the toolbar can change before
        // the fragment is gone.
        isToolbarVisible(this.showToolbar)
    }

    override fun popFragmentNoAnimation() {
        popFragmentWithoutAnimation()
    }

    override fun popFragments(count: Int) {
        popMultipleFragments(count)
    }

    override fun popFiltersIfNecessary() = Unit

    override fun switchTab(index: Int) {
        // Takes a bottom navigation item id, as the callers in this class pass, not a Tabs index.
        switchBottomNavigationTab(index)
    }

    override fun isCurrentFragment(fragment: Fragment): Boolean {
        return this.fragNavController?.currentFrag == fragment
    }

    override fun showLoading() {
        this.showLoader()
    }

    override fun hideLoading() {
        // Posted to the UI thread so it can be called from background callbacks.
        runOnUiThread { loaderView?.visibility = View.GONE }
    }

    /**
     * Signs out on this device; the Disconnected login status then hands over to SignInActivity
     * (mainUserLogged).
     */
    override fun logout() {
        MainUser.logout(this, tagName)
    }

    override fun handleLoadingError(listener: () -> Unit) {
        this.handleLoaderError(listener)
    }

    override fun handleLoadingSuccess(listener: () -> Unit) {
        this.handleLoaderSuccess(listener)
    }

    override fun showToolbarLine(visibility: Int) {
        binding?.mainActivityLineView?.visibility = visibility
    }

    /**
     * Turns off the inset listener and applies its recorded top inset to the app bar by hand, or 0
     * when unknown. The app bar gets a shadow gradient and the divider line is hidden. The toolbar
     * turns transparent with the full-screen back icon only when shouldSetIconByDefault is true.
     */
    override fun setFullScreen(shouldSetIconByDefault: Boolean) {
        super.setFullScreen(shouldSetIconByDefault)
        this.topPaddingOnApplyWindowInsetsListener?.isEnable = false
        binding?.let {
            if (shouldSetIconByDefault) {
                it.mainActivityToolbar.run {
                    setNavigationIcon(DesignR.drawable.ic_back_full_screen)
                    this.setBackgroundResource(R.color.transparent)
                }
            }
            it.mainActivityAppBarLayout.apply {
                setPadding(
                    0,
                    this@MainActivity.topPaddingOnApplyWindowInsetsListener?.systemWindowInsetTop
                        ?: 0,
                    0,
                    0
                )
                setBackgroundResource(GlobalR.drawable.horizontal_shadow_gradient)
            }
        }
        showToolbarLine(View.INVISIBLE)
    }

    /**
     * Undoes the padding and background set by setFullScreen, and restores the toolbar's fill and
     * arrow only when shouldSetIconByDefault is true.
     */
    override fun removeFullScreen(shouldSetIconByDefault: Boolean) {
        super.removeFullScreen(shouldSetIconByDefault)
        binding?.let {
            if (shouldSetIconByDefault) {
                it.mainActivityToolbar.run {
                    setBackgroundResource(R.color.appFill01BackgroundColor)
                    setNavigationIcon(DesignR.drawable.ic_arrow_narrow_left_line_24)
                }
            }
            it.mainActivityAppBarLayout.apply {
                setPadding(0, 0, 0, 0)
                setBackgroundResource(R.color.transparent)
            }
        }

        // The divider stays hidden when the current fragment is a StudioTabsFragment or an
        // OptionsTabsFragment. It is shown otherwise, including when there is no current fragment.
        val visibility = fragNavController?.currentFrag.let { fragment ->
            if (fragment is StudioTabsFragment || fragment is OptionsTabsFragment) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }

        showToolbarLine(visibility)
    }

    override fun forceManualReset() {
        // Only marks the flag; it takes effect on the next onConfigurationChanged.
        recreateManual = true
    }

    //endregion

    //region PlayerSlideFragment

    override fun onVisibilityChanged(isOpen: Boolean) = onVisibilityChanged(isOpen, binding?.mainActivityMainContainer, binding?.mainActivityInnerContainer)

    /**
     * Animates the panel content and toggles the bottom bars with a gap between thresholds. Above
     * 0.4 the bars hide, below 0.3 they reappear, and between 0.3 and 0.4 nothing changes.
     * Example: dragging up to 0.5 hides them; dropping back to 0.35 keeps them hidden until the
     * offset goes under 0.3.
     */
    override fun onPanelSlide(panel: View?, slideOffset: Float) {
        Log.d(tagName, "offset: $slideOffset")
        playerSliderFragment?.animate(slideOffset)
        when {
            slideOffset > .4 && isBottomTabsVisible -> hideBottomBars(true)
            slideOffset >= 0.0 && slideOffset < 0.3 && !isBottomTabsVisible -> showBottomBars(true)
        }
    }

    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState?,
        newState: SlidingUpPanelLayout.PanelState?
    ) {
        Log.d(tagName, "previousState: ${previousState?.name} and newState: ${newState?.name}")
    }

    /**
     * Null once slidingPanelLayout has been cleared in onDestroy.
     */
    override fun getSlideStatePlayer() = this.slidingPanelLayout?.panelState

    override fun setMainContainerBottomMargins(size: Int) {
        setMainContainerBottomMargins(size, binding?.mainActivityMainContainer)
    }

    override fun setSlideEnable(isEnable: Boolean) = setPanelSlideEnabled(isEnable)

    override fun slidePlayer(state: SlidingUpPanelLayout.PanelState) {
        this.slidePanelLayout(state)
    }

    override fun showPlayer(isMininized: Boolean) {
        this.showPlayerPanel(isMininized, binding?.mainActivityMainContainer)
    }

    override fun hidePlayer() {
        this.hidePlayerPanel(binding?.mainActivityMainContainer)
    }

    override fun popSliderFragment() {
        playerSliderFragment?.popFragment()
    }

    //endregion

    //region One trust

    private fun addOneTrustListeners() {
        // One receiver serves all four categories. The status extra counts as consent only when it
        // equals 1; a missing extra reads as -1, so it counts as refusal. Performance and social
        // media choices are stored and applied to the SDKs at once, while functional and targeting
        // are only stored. Every broadcast, even one with an unknown action, emits on
        // onOneTrustConsentChanged.
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val oneTrustAction = Category.initWith(intent?.action)
                val consentValue = intent?.getIntExtra("OTT_EVENT_STATUS", -1) == 1
                when (oneTrustAction) {
                    Category.PERFORMANCE -> {
                        StudioSharedPreferences.storePerformanceSDKConsent(consentValue)
                        managePerformanceConsent(consentValue)
                    }
                    Category.FUNCTIONAL -> {
                        StudioSharedPreferences.storeFunctionalSDKConsent(consentValue)
                    }
                    Category.TARGETING -> {
                        StudioSharedPreferences.storeTargetingSDKConsent(consentValue)
                    }
                    Category.SOCIAL_MEDIA -> {
                        StudioSharedPreferences.storeSocialMediaSDKConsent(consentValue)
                        manageSocialMediaConsent(consentValue)
                    }
                    else -> Unit
                }
                onOneTrustConsentChanged.onNext(true)
                logD(tagName, intent.toString())
            }
        }

        performanceOTReceiver = broadcastReceiver
        functionalOTReceiver = broadcastReceiver
        targetingOTReceiver = broadcastReceiver
        socialMediaOTReceiver = broadcastReceiver

        // Registered as not exported, so broadcasts from other apps are not delivered; there is
        // one registration per category action.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            IntentFilter(Category.PERFORMANCE.value),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            IntentFilter(Category.FUNCTIONAL.value),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            IntentFilter(Category.TARGETING.value),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            IntentFilter(Category.SOCIAL_MEDIA.value),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Turns Firebase analytics collection and default data collection on or off together.
     */
    private fun managePerformanceConsent(isConsentGiven: Boolean) {
        if (isConsentGiven) {
            FirebaseAnalytics.getInstance(applicationContext).setAnalyticsCollectionEnabled(true)
            FirebaseApp.getInstance().setDataCollectionDefaultEnabled(true)
        } else {
            FirebaseAnalytics.getInstance(applicationContext).setAnalyticsCollectionEnabled(false)
            FirebaseApp.getInstance().setDataCollectionDefaultEnabled(false)
        }
    }

    /**
     * On consent, the app is activated for Facebook app events, and auto logging and advertiser ID
     * collection are enabled. Refusal turns the two flags off.
     */
    private fun manageSocialMediaConsent(isConsentGiven: Boolean) {
        if (isConsentGiven) {
            AppEventsLogger.activateApp(application)
            FacebookSdk.setAutoLogAppEventsEnabled(true)
            FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        } else {
            FacebookSdk.setAutoLogAppEventsEnabled(false)
            FacebookSdk.setAdvertiserIDCollectionEnabled(false)
        }
    }

    /**
     * Sets system bar appearance for the current mode. Dark mode leaves the default light icons.
     * Light mode asks for dark status bar icons, plus dark navigation bar icons from Android 8,
     * where that flag exists. Below Android 8 the stable layout flag is added instead.
     */
    private fun setNavigationStatusColor() {
        window?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it.decorView.systemUiVisibility = if (isDarkMode) {
                    @Suppress("DEPRECATION")
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                } else {
                    @Suppress("DEPRECATION")
                    (
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                        )
                }
            } else {
                it.decorView.systemUiVisibility =
                    if (isDarkMode) {
                        @Suppress("DEPRECATION")
                        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                    } else {
                        @Suppress("DEPRECATION")
                        (
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            )
                    }
            }
        }
    }

    //endregion

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the controller's stacks together with the activity state.
        fragNavController?.onSaveInstanceState(outState)
    }

    /**
     * Returns true only when the Publishing tab was actually opened; showing a dialog instead
     * leaves the result false. A completed onboarding opens the tab directly. With access, the
     * user's publishing status must be COMPLETE or TERMINATED, otherwise onboarding opens. Without
     * access, the reason picks the subscription dialog or the trial onboarding variant, and other
     * reasons do nothing.
     */
    private fun handleSwitchPublishingTab(): Boolean {
        val exposedConfiguration = GlobalExposedConfigurationManager.instance.globalExposedConfiguration
            ?: return false
        var success = false
        if (publishingIsCompleted) {
            fragNavController?.switchTab(Tabs.PUBLISHING.index, allowStateLossTransitions)
            success = true
        } else if (exposedConfiguration.publishing.hasAccess) {
            if (MainUser.getInstance().user?.feature?.publishing != FeatureStatus.COMPLETE &&
                MainUser.getInstance().user?.feature?.publishing != FeatureStatus.TERMINATED) {
                showFragment(PublishingOnBoardingNavDialogFragment.newInstance())
            } else {
                fragNavController?.switchTab(Tabs.PUBLISHING.index, allowStateLossTransitions)
                success = true
            }
        } else {
            when (exposedConfiguration.publishing.reason) {
                ExposedPublishingNoAccessReasonType.REQUIRES_SUBSCRIPTION -> {
                    showFragment(
                        GalvoToSubscriptionNavDialogFragment.newInstance(
                            GalvoToSubscriptionState.IS_FROM_PUBLISHING
                        )
                    )
                }
                ExposedPublishingNoAccessReasonType.NOT_AVAILABLE_IN_TRIAL -> {
                    showFragment(PublishingOnBoardingNavDialogFragment.newInstance(true))
                }
                else -> Unit
            }
        }
        return success
    }

    //region File picker

    override fun setFilePicker(fileSettings: FileSettings) {
        this.onActivityResultHandler.fileSettings = fileSettings
    }

    override fun executePickHandler(intent: Intent, typeRequestCode: Int) {
        // Launches the picker through the registered launcher and passes its result, with the
        // caller's request code, to the handler.
        activityLauncher.launch(intent) { activityResult ->
            onActivityResultHandler.onActivityResult(this, activityResult, typeRequestCode)
        }
    }

    //endregion

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val currentNightMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val hasDarkMode = currentNightMode == Configuration.UI_MODE_NIGHT_YES
        // Any open sheet is dismissed before either branch runs.
        bottomSheetDialog?.dismiss()
        // When forceManualReset was called, or the new mode equals the recorded one, the screen is
        // restyled in place. Otherwise the recorded mode is updated and the activity is recreated
        // after moving to Overview. Both branches clear recreateManual.
        if (recreateManual || hasDarkMode == wasDarkModel) {
            recreateManual = false
            wasDarkModel = isDarkMode
            setTheme(R.style.appMainTheme)
            setBottomNavBarColorRes(R.color.appNavigationBarColor)
            setStatusBarColorRes(R.color.appNavigationBarColor)
            val isDark = (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            // The base class's isDarkMode is set from the new configuration, so later reads,
            // including setNavigationStatusColor, see the current mode.
            super.isDarkMode = isDark
            mainOutsideContainerView?.setBackgroundColor(
                R.color.appFill01BackgroundColor.idToColor(this)
            )
            mainActivityAppBarLayout?.setBackgroundColor(
                R.color.appFill01BackgroundColor.idToColor(this)
            )
            mainActivityToolbar?.run {
                setNavigationIcon(DesignR.drawable.ic_arrow_narrow_left_line_24)
                setSubtitleTextAppearance(this@MainActivity, R.style.appThemeToolbarSubtitleText)
                setTitleTextAppearance(this@MainActivity, R.style.appThemeToolbarTitleText)
                popupTheme = R.style.appThemeToolbarOverlay
                background = R.drawable.bg_toolbar_no_shadow.idToDrawable(this@MainActivity)
            }

            supportActionBar?.apply {
                setHomeAsUpIndicator(DesignR.drawable.ic_arrow_narrow_left_line_24)
            }

            binding?.mainActivityToolbarHeaderView?.run {
                updateTitleColor(
                    R.color.appPrimaryColor.idToColor(this@MainActivity)
                )
            }
            bottomNavigationView?.background = R.drawable.bg_bottom_tabs.idToDrawable(this)
            val selectedItemId = bottomNavigationView?.selectedItemId
            // Clearing and reinflating the menu reloads the themed item resources but drops the
            // selection, so the previous item id is saved first and checked again afterwards.
            bottomNavigationView?.menu?.clear()
            bottomNavigationView?.inflateMenu(R.menu.menu_bottom_tabs)
            selectedItemId?.let { bottomNavigationView?.menu?.findItem(it)?.isChecked = true }
            binding?.mainActivityLineView?.setBackgroundColor(R.color.appExtraSilentOutlineColor.idToColor(this))
            // Tells the settings screen, through its shared subject, to redo its layout.
            SettingsMenuFragment.onUpdateLayout.onNext(true)
            setNavigationStatusColor()
            playerSliderFragment?.updatePlayerFragmentTheme()
        } else {
            wasDarkModel = isDarkMode
            recreateManual = false
            switchTab(R.id.action_overview)
            recreate()
        }
    }

    override fun onClick(view: View?) {
        // Only the content menu button is handled. The current SuperFragment may consume the tap
        // by returning true from handleCreateNavigationButton; otherwise the creation sheet opens.
        when (view?.id) {
            R.id.contentMenuImageButton -> {
                val fragment = fragNavController?.currentFrag as? SuperFragment
                if (fragment?.handleCreateNavigationButton() != true) {
                    showBottomSheet(CreateContentSheetFragment.newInstance())
                }
            }
        }
    }

    //region Badge Items

    private fun highlightContentIdBadge(enable: Boolean) {
        (findViewById<View>(CONTENT_BADGE_ID) ?: return)
            .findViewById<GalvoToImageButton>(
                R.id.contentMenuImageButton
            ).background = (
            if (enable) {
                // Looks up the badge by CONTENT_BADGE_ID, returning early when it is absent, and
                // swaps the content button's background between the highlighted and the normal
                // drawable.
                R.drawable.bt_content_menu_item_highlight
            } else {
                R.drawable.bt_content_menu_item
            }
            ).idToDrawable(this)
    }

    /**
     * Inflates the content item layout for the bar item at the given position, found as child 0 of
     * the bar (its menu view) and then that view's child. If either cast fails, the layout is
     * still inflated and returned but attached nowhere. The view gets the given id so it can be
     * found later, and its button reports clicks to onClick.
     */
    private fun addBadge(position: Int, id: Int): View {
        val target = bottomNavigationView
            ?.getChildAt(0) as? BottomNavigationMenuView
        val itemView = target
            ?.getChildAt(position) as? BottomNavigationItemView

        val itemBadgeView =
            LayoutInflater.from(this)
                .inflate(R.layout.view_content_menu_item, itemView, false)

        val imageButton = itemBadgeView
            .findViewById<View>(R.id.contentMenuImageButton)
            .let {
                it as? AppCompatImageButton
            }

        itemBadgeView.id = id
        imageButton?.setOnClickListener(this)
        itemView?.addView(itemBadgeView)
        return itemBadgeView
    }

    //endregion

    private fun Disposable.addTo(compositeDisposable: CompositeDisposable?) {
        // Adds the subscription when the composite exists; with null it is simply not tracked.
        compositeDisposable?.add(this)
    }

    private fun addOpenAssetDetailsObserver() {
        // Each asset id emitted by the scan list pushes the asset details screen on the main
        // thread.
        ScanAssetsListFragment.openAssetDetails
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { assetId ->
                    pushFragment(RsAssetDetailsFragment.newInstance(assetId))
                }
            ).addTo(onCreateCompositeDisposable)
    }

    private fun addOpenAlbumFromMarketplaceObserver() {
        // Three sources can ask for an album on the marketplace. Each emits a context and id pair,
        // which is handed to showAlbumDetailsOnMarketplace. The track and sound kit observers
        // below follow the same pattern.
        Observable.merge(
            AlbumMoreOptionsSheetFragment.onOpenFromMarketplace,
            CollaborationDetailsActionsHolder.onOpenCollaborationAlbum,
            DetailsOpenMarketplaceHolder.openAlbumOnMarketplace
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (context, id) ->
                    showAlbumDetailsOnMarketplace(context, id)
                }
            ).addTo(onCreateCompositeDisposable)
    }

    private fun addOpenTrackFromMarketplaceObserver() {
        Observable.merge(
            TrackMoreOptionsSheetFragment.onOpenFromMarketplace,
            CollaborationDetailsActionsHolder.onOpenCollaborationTrack,
            DetailsOpenMarketplaceHolder.openTrackOnMarketplace
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (context, id) ->
                    showTrackDetailsOnMarketplace(context, id)
                }
            ).addTo(onCreateCompositeDisposable)
    }

    private fun addOpenSoundKitObserver() {
        Observable.merge(
            SoundKitMoreOptionsSheetFragment.onOpenFromMarketplace,
            CollaborationDetailsActionsHolder.onOpenCollaborationSoundKit,
            DetailsOpenMarketplaceHolder.openSoundKitOnMarketplace
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (context, id) ->
                    showSoundDetailsOnMarketplace(context, id)
                }
            ).addTo(onCreateCompositeDisposable)
    }

    private fun addOpenTransactionDetailsObserver() {
        // Pushes the details screen for the emitted transaction id, with true as its second
        // argument.
        WalletTransactionDetailsSheetFragment.onOpenTransactionDetails
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { transactionId ->
                pushFragment(TransactionDetailsFragment.newInstance(transactionId, true))
            }
            .addTo(onCreateCompositeDisposable)
    }

    private fun addNotificationClickObserver() {
        OneSignalManager.onHandleInAppClickLink
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { link ->
                val uri = Uri.Builder().apply {
                    scheme(Config.appSchema)
                    val path = String.format("/%s", link)
                    path(path)
                }
                    .build()
                DeepLinkManager.instance.handleLink(
                    this,
                    this,
                    uri,
                    null
                )
            }
            .addTo(onCreateCompositeDisposable)
    }

    private fun addOpenUpgradeCtaSheetObserver() {
        ContentWrapper.onOpenUpdateCtaSheet
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Destructures type, origin and content; an emission with a null type is dropped.
                val (ctaType, origin, content) = it
                openSubscriptionSheet(ctaType ?: return@subscribe, origin, content)
            }
            .addTo(onCreateCompositeDisposable)
    }

    private fun addOnPurchaseSubscriptionCompleteObservable() {
        // After a subscription purchase, opens the screen the purchase was started from, chosen by
        // the CTA type (first) and the request code (second). Unknown codes and other types do
        // nothing. Discount codes choose between the newer list screens and DiscountsFragment by
        // the MIGRATION_STUDIO_2 feature.
        SuperMainUser.onUserPurchaseSubscriptionCompleted
            .addObservable(onCreateCompositeDisposable) { result ->
                when (result.first) {
                    SubscriptionCTAType.TRACK_CREATION -> {
                        when (result.second) {
                            "TRACK_CREATE_CODE" -> showFragment(TrackNavDialogFragment.newInstance())
                            "TRACK_CREATE_CODE_V2" -> showFragment(TrackNavOldDialogFragment.newInstance())
                        }
                    }
                    SubscriptionCTAType.SOUND_KITS -> {
                        when (result.second) {
                            "SOUND_KIT_CREATE_CODE" -> showFragment(SoundKitNavDialogFragment.newInstance())
                            "DEEPLINK_SOUND_KIT_CODE" -> pushFragment(SoundKitsReviewFragment.newInstance())
                        }
                    }
                    SubscriptionCTAType.CUSTOMERS -> {
                        when (result.second) {
                            "DEEPLINK_FANS_CODE" -> pushFragment(FansFragment.newInstance())
                            "DEEPLINK_CUSTOMERS_CODE" -> pushFragment(CustomersFragment.newInstance())
                        }
                    }
                    SubscriptionCTAType.STATS -> {
                        if (result.second == "DEEPLINK_STATS_CODE") pushFragment(UserStatsFragment.newInstance())
                    }
                    SubscriptionCTAType.SALES -> {
                        if (result.second == "DEEPLINK_SALES_CODE") pushFragment(SalesFragment.newInstance())
                    }
                    SubscriptionCTAType.DISCOUNTS -> {
                        when (result.second) {
                            "DEEPLINK_DISCOUNT_CODE" -> {
                                if (MainUser.getInstance().hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                                    pushFragment(BulksListFragment.newInstance())
                                } else {
                                    pushFragment(DiscountsFragment.newInstance(TranslationsR.string.lb_bulk_discounts))
                                }
                            }
                            "DEEPLINK_COUPON_CODE" -> {
                                if (MainUser.getInstance().hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                                    pushFragment(CouponsListFragment.newInstance())
                                } else {
                                    pushFragment(DiscountsFragment.newInstance(TranslationsR.string.lb_coupon_codes))
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }
    }

    private fun addPublishingCompleteOnBoardingObservable() {
        // Waits 500 ms after onboarding completes, then refreshes user data. The emitted Boolean
        // says whether to open the Publishing tab afterwards.
        PublishingSignAgreementFragment.onPublishingOnBoardingComplete
            .subscribeOn(Schedulers.io())
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateUserData(it)
            }.addTo(onCreateCompositeDisposable)
    }

    /**
     * Packs the three zipped results into a Triple so the success handler can destructure them.
     */
    private val updateUserDataCombiner =
        Function3 { token: TokenAPI, user: User, globalExposedConfiguration: GlobalExposedConfiguration ->
            Triple(
                token,
                user,
                globalExposedConfiguration
            )
        }

    private fun updateUserData(openPublishing: Boolean) {
        // Does nothing without a stored refresh token. Token refresh, user and exposed
        // configuration are combined through zip, which emits once all three succeed and fails if
        // any one fails. On success each value is stored, publishingIsCompleted is set, and the
        // Publishing tab opens when requested. On failure the user is updated through updateUser
        // and the error is logged.
        MainUser.getInstance().token?.refreshToken?.let { refreshToken ->
            Single.zip(
                AuthenticationRequests.refreshTokenSingle(refreshToken),
                MainUserStore().getUser(),
                MainUserStore().getGlobalExposedConfiguration(),
                updateUserDataCombiner
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (token: TokenAPI, user: User, globalExposedConfiguration: GlobalExposedConfiguration) ->
                        MainUser.getInstance().updateOnlyToken(this, token)
                        MainUser.getInstance().updateDataUser(this, user)
                        GlobalExposedConfigurationManager.instance.setRefreshedConfiguration(
                            globalExposedConfiguration)
                        this.publishingIsCompleted = true
                        if (openPublishing) {
                            switchBottomNavigationTab(R.id.action_publishing)
                        }
                    },
                    {
                        MainUser.getInstance().updateUser(this)
                        logD(tagName, it.message ?: "updateToken fail")
                    }
                ).addTo(onCreateCompositeDisposable)
        }
    }

    private fun addOnTryOpenFromDeeplinkObservable() {
        // A subscription deep link is handled at once when the exposed configuration was already
        // requested. Otherwise the configuration is fetched first and the link is handled once it
        // arrives.
        DeepLinkManager.onTryToOpenSubscription.addObservable(onCreateCompositeDisposable) {
            if (GlobalExposedConfigurationManager.instance.isAlreadyRequested()) {
                handleDeeplink(it.first, it.second)
            } else {
                updateExposedConfigurations(it.first, it.second)
            }
            GlobalExposedConfigurationManager.instance.globalExposedConfiguration
        }
    }

    /**
     * Each supported type checks its capability against the current configuration. It then opens
     * its screen, or opens the subscription sheet with the type and code. CUSTOMERS and DISCOUNTS
     * branch further on the code, and an unknown code there does nothing after passing the check.
     * Other types, such as TRACK_CREATION, are ignored.
     */
    private fun handleDeeplink(subscriptionCTAType: SubscriptionCTAType, code: String) {
        val globalExposedConfiguration = GlobalExposedConfigurationManager.instance.globalExposedConfiguration
        when (subscriptionCTAType) {
            SubscriptionCTAType.SOUND_KITS -> {
                subscriptionCTAType.validateAndOpen(globalExposedConfiguration, code) {
                    pushFragment(SoundKitsReviewFragment.newInstance())
                }
            }
            SubscriptionCTAType.CUSTOMERS -> {
                subscriptionCTAType.validateAndOpen(globalExposedConfiguration, code) {
                    when (code) {
                        "DEEPLINK_FANS_CODE" -> pushFragment(FansFragment.newInstance())
                        "DEEPLINK_CUSTOMERS_CODE" -> pushFragment(CustomersFragment.newInstance())
                    }
                }
            }
            SubscriptionCTAType.STATS -> {
                subscriptionCTAType.validateAndOpen(globalExposedConfiguration, code) {
                    pushFragment(UserStatsFragment.newInstance())
                }
            }
            SubscriptionCTAType.SALES -> {
                subscriptionCTAType.validateAndOpen(globalExposedConfiguration, code) {
                    pushFragment(SalesFragment.newInstance())
                }
            }
            SubscriptionCTAType.DISCOUNTS -> {
                subscriptionCTAType.validateAndOpen(globalExposedConfiguration, code) {
                    when (code) {
                        "DEEPLINK_DISCOUNT_CODE" -> {
                            if (MainUser.getInstance().hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                                pushFragment(BulksListFragment.newInstance())
                            } else {
                                pushFragment(DiscountsFragment.newInstance(TranslationsR.string.lb_bulk_discounts))
                            }
                        }
                        "DEEPLINK_COUPON_CODE" -> {
                            if (MainUser.getInstance().hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                                pushFragment(CouponsListFragment.newInstance())
                            } else {
                                pushFragment(DiscountsFragment.newInstance(TranslationsR.string.lb_coupon_codes))
                            }
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    private fun SubscriptionCTAType.validateAndOpen(
        globalExposedConfiguration: GlobalExposedConfiguration?,
        code: String,
        action: () -> Unit
    ) {
        // The configuration may be null, and validateCapability decides how that counts. On
        // refusal, the sheet receives this type and the code.
        if (this.validateCapability(globalExposedConfiguration)) {
            action()
        } else {
            openSubscriptionSheet(this, code)
        }
    }

    private fun updateExposedConfigurations(subscriptionCTAType: SubscriptionCTAType, code: String) {
        // Stores the fetched configuration before handling the link, so handleDeeplink reads the
        // fresh value. A failed fetch is ignored, and the link is not handled.
        MainUserStore().getGlobalExposedConfiguration().addSubscribe(onCreateCompositeDisposable,
            { result ->
                GlobalExposedConfigurationManager.instance.setRefreshedConfiguration(result)
                handleDeeplink(subscriptionCTAType, code)
            }, { })
    }

    companion object {

        /**
         * View id given to the content badge so that highlightContentIdBadge can find it.
         */
        const val CONTENT_BADGE_ID = 10003

        const val TAG = "MAIN_ACTIVITY"

        /**
         * Shared across instances; it emits true after every consent broadcast. As a
         * PublishSubject it does not replay, so only current subscribers see an event.
         */
        val onOneTrustConsentChanged: PublishSubject<Boolean> = PublishSubject.create()
    }
}
