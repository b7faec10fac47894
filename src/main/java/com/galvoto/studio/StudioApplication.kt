/*
 * Sets up the whole app process once at startup and then acts as the shared callback target for
 * its feature modules. onCreate stores the singleton, starts the crash, analytics and
 * remote-config services, and initializes the shared stores (preferences, MainUser,
 * WebSocketManager, API, databases). It then calls one setup method per module; each fills that
 * module's Builder with MainUser, Config, request-store implementations and fragment factories and
 * passes it to the module's init. Modules call back into this object for analytics, main-user
 * tokens and the API, and those calls are forwarded to AnalyticsManager, MainUser and API. The
 * order of steps in onCreate matters, because later setups read singletons that earlier steps
 * create.
 */
package com.galvoto.studio

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.galvoto.activities.ActivitiesWrapper
import com.galvoto.activities.crash.CrashActivity
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.analytics.AnalyticsWrapper
import com.galvoto.analytics.VolocoInformationManager
import com.galvoto.api.APIWrapper
import com.galvoto.api.ApiCallbacks
import com.galvoto.api.SuperAPI
import com.galvoto.api.app.enums.ActionType
import com.galvoto.api.app.enums.ItemNotificationTypeId
import com.galvoto.api.app.enums.SystemUiModeState
import com.galvoto.api.common.interfaces.MainUserCallbacks
import com.galvoto.api.models.TokenAPI
import com.galvoto.beatid.RightsScanWrapper
import com.galvoto.collaborations.CollaborationsWrapper
import com.galvoto.content.ContentWrapper
import com.galvoto.content.albums.holders.AlbumReviewHolder
import com.galvoto.content.collaborations.CollaborationDetailsFragment
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.content.soundkit.holders.SoundKitReviewHolder
import com.galvoto.content.tracklist.holders.TrackListHolder
import com.galvoto.content.tracks.holders.TrackReviewHolder
import com.galvoto.contentid.ContentIdWrapper
import com.galvoto.countries.CountriesGlobalStore
import com.galvoto.countries.CountryWrapper
import com.galvoto.dialogs.DialogsWrapper
import com.galvoto.discounts.DiscountsWrapper
import com.galvoto.downloads.DownloadsDatabaseStore
import com.galvoto.downloads.DownloadsWrapper
import com.galvoto.downloads.dao.DownloadsDatabase
import com.galvoto.downloads.sheets.DownloadFilesSheetFragment
import com.galvoto.files.FilesWrapper
import com.galvoto.filters.FilterWrapper
import com.galvoto.filters.stores.MainFiltersStore
import com.galvoto.forms.FormsWrapper
import com.galvoto.forms.buttons.ConfirmButtonHolder
import com.galvoto.forms.enums.FormField
import com.galvoto.fragments.FragmentsWrapper
import com.galvoto.global.GlobalConfig
import com.galvoto.global.GlobalWrapper
import com.galvoto.global.SuperApplication
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.getBuildName
import com.galvoto.global.extensions.getBuildNumber
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.AnalyticsCallbacks
import com.galvoto.impact.ImpactWrapper
import com.galvoto.licenses.LicensesWrapper
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.mainuser.MainUserWrapper
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.messages.MessageWrapper
import com.galvoto.models.ModelsWrapper
import com.galvoto.models.notifications.ItemNotificationType
import com.galvoto.negotiations.NegotiationFragment
import com.galvoto.negotiations.NegotiationsWrapper
import com.galvoto.notifications.NotificationsWrapper
import com.galvoto.notifications.managers.OneSignalManager
import com.galvoto.oauth.GalvoToTab
import com.galvoto.oauth.OAuth
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.publishing.fragments.PublishingOnBoardingNavDialogFragment
import com.galvoto.payments.PaymentAccountsFragment
import com.galvoto.payments.PaymentsWrapper
import com.galvoto.playerviews.PlayerViewsWrapper
import com.galvoto.player.PlayerWrapper
import com.galvoto.profile.ProfileWrapper
import com.galvoto.promote.PromoteWrapper
import com.galvoto.publishing.PublishingWrapper
import com.galvoto.sheets.SheetsWrapper
import com.galvoto.social.SocialWrapper
import com.galvoto.studio.activities.MainActivity
import com.galvoto.studio.api.API
import com.galvoto.studio.content.ContentModelsImplementation
import com.galvoto.studio.creation.ContentIdModelsFactoryImplementation
import com.galvoto.studio.creation.account.AccountRequestImplementation
import com.galvoto.studio.creation.account.ProfileRequestImplementation
import com.galvoto.studio.creation.collaborator.CollaborationModelsImplementation
import com.galvoto.studio.creation.collaborator.CollaboratorStoreImplementation
import com.galvoto.studio.creation.contentid.ContentIdRequestImplementation
import com.galvoto.studio.creation.country.CountryStoreRequestImplementation
import com.galvoto.studio.creation.files.FileStoreImplementation
import com.galvoto.studio.creation.filters.FilterStoreImplementation
import com.galvoto.studio.creation.impact.ImpactStoreImplementation
import com.galvoto.studio.creation.licenses.ContractsModelsImplementation
import com.galvoto.studio.creation.licenses.ContractsStoreImplementation
import com.galvoto.studio.creation.models.factories.CommonImplementation
import com.galvoto.studio.creation.models.factories.content.tracklist.TrackListStoreImplementation
import com.galvoto.studio.creation.models.factories.subscription.SubscriptionStoreImplementation
import com.galvoto.studio.creation.notification.NotificationsRequestsImplementation
import com.galvoto.studio.creation.onboarding.OnBoardingRequestsSellerImplementation
import com.galvoto.studio.creation.onboarding.OnboardingRequestDistributionImplementation
import com.galvoto.studio.creation.onboarding.OnboardingRequestPublishingImplementation
import com.galvoto.studio.creation.onboarding.OnboardingRequestSubscriptionImplementation
import com.galvoto.studio.creation.onboarding.OnboardingRequestUserImplementation
import com.galvoto.studio.creation.promote.PromoteStoreImplementation
import com.galvoto.studio.creation.publishing.PublishingCommonModels
import com.galvoto.studio.creation.support.SupportStoreRequestImplementation
import com.galvoto.studio.creation.transaction.TransactionsRequestsImplementation
import com.galvoto.studio.creation.views.AlgoliaEventStoreImplementation
import com.galvoto.studio.creation.views.SocialInteractionStoreImplementation
import com.galvoto.studio.creation.wallet.WalletRequestImplementation
import com.galvoto.studio.deeplinking.DeepLinkManager
import com.galvoto.studio.distribution.models.DistributionRules
import com.galvoto.studio.downloads.DownloadFactory
import com.galvoto.studio.global.Config
import com.galvoto.studio.global.StudioSharedPreferences
import com.galvoto.studio.global.managers.StudioRulesManager
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.global.stores.StudioStorageStore
import com.galvoto.studio.globalsearch.database.SearchLocalManager
import com.galvoto.studio.globalsearch.database.dao.LocalSearchDatabase
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore
import com.galvoto.studio.payments.PaymentsRequestStoreImplementation
import com.galvoto.studio.player.PlayerFragment
import com.galvoto.studio.profile.UserProfileFragment
import com.galvoto.studio.transactions.TransactionDetailsFragment
import com.galvoto.studio.voicetag.store.VoiceTagStoreImplementation
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.studioapi.voicetag.VoiceTagRequestsApollo
import com.galvoto.support.SupportWrapper
import com.galvoto.transactions.TransactionWrapper
import com.galvoto.translations.Language
import com.galvoto.versioning.VersioningWrapper
import com.galvoto.views.ViewsWrapper
import com.galvoto.views.decorations.CustomSpaceItemDecoration
import com.galvoto.views.decorations.LineDecoration
import com.galvoto.views.holders.SectionHolder
import com.galvoto.views.holders.SimpleOptionHolder
import com.galvoto.views.holders.ValueOptionHolder
import com.galvoto.wallet.WalletWrapper
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.DataModel.OTUXParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * The class implements the analytics, main-user and API callback interfaces and the lifecycle
 * observer itself. Each setup method can therefore pass `this`, and one object answers every
 * module's callbacks. Other code reaches it through the companion getInstance().
 */
class StudioApplication : SuperApplication(), AnalyticsCallbacks, MainUserCallbacks, ApiCallbacks,
    LifecycleEventObserver {

    /**
     * Stays null until the first process ON_START or ON_STOP arrives. The player lambda in
     * setupPlayerModule reads null as false, so before any activity starts the app counts as not
     * in the foreground.
     */
    private var isAppInForeground: Boolean? = null
    /**
     * Holds the download-sync subscription started in onCreate. onTerminate disposes it and then
     * sets the field to null.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Assigned twice in onCreate. The second store is the one whose syncDownloads() subscription
     * is tracked, and it replaces the first.
     */
    private var downloadsDatabaseStore: DownloadsDatabaseStore? = null
    /**
     * Kept as a field so the isDistributionAvailable lambda reads whatever values are active when
     * it is called, not when the lambda was created.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Starts false. Nothing in this class changes it.
     */
    override var isActivityVisible = false
    /**
     * These three SDK handles are set in onCreate before setupAnalyticsModule() passes them to
     * AnalyticsWrapper. Until then they are null, and the safe-call uses below do nothing.
     */
    override var fireBaseAnalytics: FirebaseAnalytics? = null
    override var facebookAnalytics: AppEventsLogger? = null
    override var firebaseCrashlytics: FirebaseCrashlytics? = null

    /**
     * Startup is a fixed sequence: SDKs first, then shared singletons, then module setups that
     * depend on those singletons, then data loads and the UI-mode restore. Moving a setup above
     * the initializer of a singleton it reads (MainUser, WebSocketManager, API,
     * StudioSharedPreferences) would make it read an instance that does not exist yet.
     */
    override fun onCreate() {
        Log.d(TAG, "onCreate::executed")
        // Set before super.onCreate(), so getInstance() does not throw for any code that runs from
        // the superclass's onCreate onward.
        instance = this
        super.onCreate()
        // With an RxJava global error handler set, errors that cannot be delivered (for example,
        // after a subscription was disposed) are only logged. Without one, RxJava passes them to
        // the thread's uncaught-exception handler, which normally crashes the app.
        RxJavaPlugins.setErrorHandler { error -> Log.e(TAG, "RxJavaPlugins::errorHandler", error) }
        // Observes the process-wide lifecycle, not a single activity. onStateChanged therefore
        // sees ON_START when the app's first activity becomes visible and ON_STOP after the last
        // one stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        compositeDisposable = CompositeDisposable()
        downloadsDatabaseStore = DownloadsDatabaseStore(this)
        // Firebase must be initialized before the Analytics and Crashlytics getInstance calls on
        // the next lines.
        FirebaseApp.initializeApp(this)
        fireBaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        // Turns Crashlytics reporting on explicitly at runtime, whatever the manifest default is.
        firebaseCrashlytics?.setCrashlyticsCollectionEnabled(true)
        // Initializes the Facebook SDK and marks the app as activated before creating the logger
        // that analytics uses.
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this)
        facebookAnalytics = AppEventsLogger.newLogger(this)
        // Installs the crash screen early, so crashes in the remaining setup are caught as well.
        // On a crash it shows CrashActivity with error details, even while the app is in the
        // background. Its restart button goes to MainActivity. Crashes less than 2000 ms apart are
        // treated as repeated crashes.
        setupCrashActivityReport()
        // Reading instance forces the singleton to be created now. The searches themselves are
        // loaded at the end of onCreate.
        SearchLocalManager.instance
        // Preferences must be ready before MainUser, the analytics setup (which passes
        // StudioSharedPreferences.getInstance()) and the UI-mode restore further down.
        StudioSharedPreferences.initialize(this)
        GlobalExposedConfigurationManager.initialize()
        // Creates the MainUser singleton. WebSocketManager and nearly every setup method below
        // read it through MainUser.getInstance().
        MainUser.initialize(this)
        VolocoInformationManager.initialize()
        // The Chucker interceptor is attached only in stage, debug or dev builds; any other build
        // passes null, so HTTP traffic is not recorded in-app. API must be ready before
        // setupMainUserModule() hands API.instance on and before getSuperAPI() is called.
        API.initialize(this, if(BuildConfig.STAGE_MODE || BuildConfig.DEBUG_MODE || BuildConfig.DEV_MODE) ChuckerInterceptor.Builder(applicationContext).build() else null)
        // The socket manager is built from the already-initialized MainUser. It must exist before
        // setupMessagesModule() and setupOnBoardingModule(), which both call
        // WebSocketManager.getInstance().
        WebSocketManager.initialize(MainUser.getInstance())
        // Both databases are opened eagerly here. onTerminate releases them with
        // destroyInstance().
        DownloadsDatabase.getInstance(this)
        LocalSearchDatabase.getInstance(this)
        // Called before the module setups, so StudioRulesManager already has its
        // isDistributionAvailable lambda when any module asks for it.
        fetchRemoteConfig()
        // Runs first among the setups because it hands over the Firebase and Facebook handles
        // created just above.
        setupAnalyticsModule()
        setupGlobalModule()
        setupAPIModule()
        setupStudioAPIModule()
        setupOAuthModule()
        setupActivitiesModule()
        setupNotificationsModule()
        setupNegotiationModule()
        // Runs after API.initialize(), because the builder takes API.instance.
        setupMainUserModule()
        setupSheetsModule()
        setupFragmentsModule()
        setupVersioningModule()
        setupModelsModule()
        setupSocialModule()
        setupProfileModule()
        setupFilesModule()
        setupOnBoardingModule()
        setupSupportModule()
        setupPlayerModule()
        setupPlayerViewsModule()
        setupPublishingModule()
        setupRightScan()
        setupViewsModule()
        setupCollaborationsModule()
        setupWalletModule()
        setupDownloadsModule()
        setupMessagesModule()
        setupLicensesModule()
        setupContentModule()
        setupFormsModule()
        setupDialogsModule()
        setupFilterModule()
        setupCountryModule()
        setupDiscountModule()
        setupImpactModule()
        setupPromoteModule()
        setupContentIdModule()
        setupTransactionModule()
        setupOneTrust()
        setupPaymentsModule()
        // Subscription store setup comes after all module setups.
        GalvoToSubscriptionsStore.initialize(applicationContext)
        // Starts a download sync and adds the resulting Disposable to the composite, so
        // onTerminate can cancel it.
        val store = DownloadsDatabaseStore(this)
        compositeDisposable?.add(store.syncDownloads())
        downloadsDatabaseStore = store
        // Initializes push notifications and then clears any notifications currently shown by the
        // app.
        OneSignalManager.initialize(this)
        OneSignalManager.clearNotifications()
        // Starts loading filters (only if the store considers it necessary) and countries, so
        // shared lists are ready before screens need them.
        MainFiltersStore.loadFiltersIfNecessary()
        CountriesGlobalStore.loadCountries()
        // Restores the saved theme and writes it back normalized. LIGHT forces MODE_NIGHT_NO and
        // DARK forces MODE_NIGHT_YES. Any other result of initWith follows the system and is
        // stored as DEFAULT. Example: a saved DARK gives MODE_NIGHT_YES and is stored again as
        // DARK.
        when (SystemUiModeState.initWith(StudioSharedPreferences.restoreUIModeState())) {
            SystemUiModeState.LIGHT -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                StudioSharedPreferences.storeUIModeState(SystemUiModeState.LIGHT)
            }
            SystemUiModeState.DARK -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                StudioSharedPreferences.storeUIModeState(SystemUiModeState.DARK)
            }
            else -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                StudioSharedPreferences.storeUIModeState(SystemUiModeState.DEFAULT)
            }
        }
        // Loads saved searches last, using the SearchLocalManager instance created near the start
        // of onCreate.
        SearchLocalManager.loadLocalSearches(this)
    }

    /**
     * Only logs the event. No caches are released here.
     */
    override fun onLowMemory() {
        Log.d(TAG, "onLowMemory::executed")
        super.onLowMemory()
    }

    /**
     * Android calls onTerminate only in emulated process environments, not on production devices,
     * so this teardown does not run when a real device kills the process.
     */
    override fun onTerminate() {
        Log.d(TAG, "onTerminate::executed")
        // Shuts down the shared singletons: the socket first, then local search and its database.
        WebSocketManager.destroy()
        SearchLocalManager.dispose()
        LocalSearchDatabase.destroyInstance()
        downloadsDatabaseStore = null
        // dispose() cancels the download sync. After that the field is set to null, so later
        // safe-calls do nothing.
        compositeDisposable?.dispose()
        compositeDisposable?.clear()
        compositeDisposable = null
        // Releases the downloads database opened in onCreate and then tears down the filter store.
        DownloadsDatabase.destroyInstance()
        MainFiltersStore.destroy()
        super.onTerminate()
    }

    /*******************************************************************/
    /************************************** ACTIVITY_LIFECYCLE_OBSERVER ********/
    /*******************************************************************/

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_START and ON_STOP change the foreground flag. Other process events, such as
        // ON_RESUME and ON_PAUSE, leave it as it is.
        when (event) {
            Lifecycle.Event.ON_STOP -> isAppInForeground = false
            Lifecycle.Event.ON_START -> isAppInForeground = true
            else -> Unit
        }
    }

    /*******************************************************************/
    /********************************************************** SYSTEM ****/
    /*******************************************************************/

    companion object {
        /**
         * Log tag used by every Log call in this class.
         */
        const val TAG = "STUDIO_APP"
        /**
         * Set at the very start of onCreate and never cleared, so it lives as long as the process.
         */
        private var instance: StudioApplication? = null
        /**
         * Throws AppExceptions with the application-does-not-exist code if called before onCreate
         * has set the instance.
         */
        fun getInstance(): StudioApplication =
            instance ?: throw AppExceptions(GalvoToException.CODE_ERROR_APPLICATION_DOES_NOT_EXISTS, "StudioApplication::getInstance", message = "Application does not exists.")

    }

    /*******************************************************************/
    /*********************************************************** FIREBASE ****/
    /*******************************************************************/

    private fun fetchRemoteConfig() {
        // The defaults come from R.xml.default_remote_config, so getString returns a default value
        // before any fetch finishes.
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.setDefaultsAsync(R.xml.default_remote_config)
        // The minimum fetch interval comes from Config.FireBase.refreshTimeSec. Fetches requested
        // inside that interval return cached values.
        firebaseRemoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(Config.FireBase.refreshTimeSec)
            .build())
        remoteConfig = firebaseRemoteConfig
        // fetchAndActivate is asynchronous and its result is not awaited. The lambda below
        // therefore uses defaults until the fetch activates new values.
        firebaseRemoteConfig.fetchAndActivate()
        // The lambda runs on every call. It reads the is_distribution_available string, parses it
        // with DistributionRules.initWith and returns true only when parsing succeeds and
        // isAvailableOnAndroid is true. A null parse result gives false.
        StudioRulesManager.instance.isDistributionAvailable = {
            val remoteValue = remoteConfig?.getString("is_distribution_available")
            val distributionRules = DistributionRules.initWith(remoteValue)
            distributionRules?.isAvailableOnAndroid == true
        }
    }

    /*******************************************************************/
    /**************************************************** SETUP_PVT ****/
    /*******************************************************************/

    private fun setupCrashActivityReport() =
        CaocConfig.Builder.create()
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM)
            .showErrorDetails(true)
            .showRestartButton(true)
            .logErrorOnRestart(true)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(MainActivity::class.java)
            .errorActivity(CrashActivity::class.java)
            .apply()

    /**
     * The language is read from the translation string db_language, with an en dash replaced by a
     * hyphen, and mapped through Language.getAvailableLanguage. The theme is DARK when the night
     * bits of the current resources configuration equal UI_MODE_NIGHT_YES. This setup runs before
     * setDefaultNightMode is applied at the end of onCreate, so the theme reflects the
     * configuration at this point.
     */
    private fun setupOAuthModule() {
        // Logs the same language value that the builder receives below, for debugging.
        Log.d(TAG,"Languages: ${Language.getAvailableLanguage(com.galvoto.translations.R.string.db_language.idToString(this).replace("–", "-"))}")
        val oAuthBuilder = OAuth.Builder()
            .setAuthorityUrl("oauth.studio.example")
            .setBuildNameVersion(getBuildName())
            .setBuildNumber(getBuildNumber())
            .setTheme(if((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) GalvoToTab.Theme.DARK else GalvoToTab.Theme.LIGHT)
            .setUuid(Config.uuid())
            .setAppName("ANDROID_STUDIO")
            .setLanguage(Language.getAvailableLanguage(com.galvoto.translations.R.string.db_language.idToString(this).replace("–", "-")))
            .setToolbarColor(R.color.appFill01BackgroundColor.idToColor(this))
        // Hands the finished OAuth configuration to the OAuth module.
        OAuth.initWith(oAuthBuilder)
    }

    /**
     * The job id and the pick-file, pick-image, capture and crop request codes come from
     * GlobalConfig. The file directory is the same app directory given to the downloads, impact,
     * onboarding and publishing modules.
     */
    private fun setupFilesModule() = FilesWrapper.init(
        FilesWrapper.Builder()
            .setManagerJobId(GlobalConfig.Jobs.FILE_MANAGER_JOB_ID)
            .setConfigRequestPickFile(GlobalConfig.Requests.REQUEST_PICK_FILE)
            .setConfigRequestPickImage(GlobalConfig.Requests.REQUEST_PICK_IMAGE)
            .setConfigRequestCaptureImage(GlobalConfig.Requests.REQUEST_CAPTURE_IMAGE)
            .setConfigRequestCropImage(GlobalConfig.Requests.REQUEST_CROP_IMAGE)
            .setAppFileDirectory(StudioStorageStore.getAppDirectory(applicationContext))
            .setFileStore(FileStoreImplementation()))

    private fun setupSheetsModule() = SheetsWrapper.init(this)
    private fun setupVersioningModule() = VersioningWrapper.init(this)

    /**
     * Registers the deep-link manager and Config, and passes this object as the analytics
     * callbacks, for the global module.
     */
    private fun setupGlobalModule() = GlobalWrapper.init(
        GlobalWrapper.Builder()
            .setDeepLinkManager(DeepLinkManager.instance)
            .setAnalyticsCallbacks(this)
            .setConfiguration(Config),
        applicationContext
    )

    /**
     * The three broadcast action strings tell the forms module which broadcasts carry activity
     * results, file-preparation updates and upload updates.
     */
    private fun setupFormsModule() = FormsWrapper.init(
        FormsWrapper.Builder()
            .setActivityResultBroadcastAction("com.galvoto.onactivityresult.broadcast")
            .setPreparingFileBroadcastAction("com.galvoto.filemanager.broadcast")
            .setUploadFileBroadcastAction("com.galvoto.filemanager.service.broadcast"))

    /**
     * Gives the fragments module the layout ids of the four holder types it treats as selectable:
     * track list, album review, track review and sound-kit review.
     */
    private fun setupFragmentsModule() = FragmentsWrapper.init(
        FragmentsWrapper.Builder()
            .setMainUser(mainUser = MainUser.getInstance())
            .setAnalyticsCallbacks(this)
            .setSelectableHolderLayouts(
                TrackListHolder.LAYOUT_ID,
                AlbumReviewHolder.LAYOUT_ID,
                TrackReviewHolder.LAYOUT_ID,
                SoundKitReviewHolder.LAYOUT_ID
            )
    )

    /**
     * The models module reads Config for its settings.
     */
    private fun setupModelsModule() = ModelsWrapper.init(ModelsWrapper.Builder().setConfig(Config))
    /**
     * Collaborations get the main user and the collaborator store. The third argument is passed as
     * null.
     */
    private fun setupCollaborationsModule() = CollaborationsWrapper.init(MainUser.getInstance(), CollaboratorStoreImplementation(), null)
    /**
     * Social features get the main user, the app's social callback scheme and a flag that marks
     * this as the studio app.
     */
    private fun setupSocialModule() = SocialWrapper.init(
        socialNetworksCallback = "galvoto-studio-social://",
        mainUser = MainUser.getInstance(),
        isStudio = true
    )
    /**
     * The dialogs module only needs the main user.
     */
    private fun setupDialogsModule() {
        val builder = DialogsWrapper.Builder()
        builder.setMainUser(MainUser.getInstance())
        DialogsWrapper.init(builder)
    }
    private fun setupCountryModule() {
        val builder = CountryWrapper.Builder()
            .setCountryStore(CountryStoreRequestImplementation())
        CountryWrapper.init(builder)
    }
    /**
     * Discounts need contract models to build licence data, plus the main user.
     */
    private fun setupDiscountModule() {
        val builder = DiscountsWrapper.Builder()
            .withContractModels(ContractsModelsImplementation())
            .setMainUser(MainUser.getInstance())
        DiscountsWrapper.init(builder)
    }
    /**
     * Impact gets its store, the main user and the shared app directory for its files.
     */
    private fun setupImpactModule() {
        val builder = ImpactWrapper.Builder()
            .setImpactStore(ImpactStoreImplementation())
            .setMainUser(MainUser.getInstance())
            .setFilesDirectory(StudioStorageStore.getAppDirectory(applicationContext))
        ImpactWrapper.init(builder)
    }

    /**
     * The player gets the app name, MainActivity as the activity to open, and two lambdas. The
     * foreground lambda reads the flag each time it is called and maps null to false. The logger
     * lambda sends throwables through logNonFatalException to AnalyticsManager.
     */
    private fun setupPlayerModule() = PlayerWrapper.init(
        appName = R.string.app_name.idToString(this),
        openActivityClass = MainActivity::class,
        mainUser = MainUser.getInstance(),
        isAppInForeground = { isAppInForeground ?: false },
        loggerCallback = { logNonFatalException(it) }
    )

    /**
     * The player views module calls this factory whenever it needs a child player fragment, and
     * each call returns a new PlayerFragment.
     */
    private fun setupPlayerViewsModule() = PlayerViewsWrapper.init(
        PlayerViewsWrapper.Builder()
            .setChildPlayerFragment { PlayerFragment.newInstance() }
    )

    /**
     * The studio API module gets Config and uses this object as its ApiCallbacks.
     */
    private fun setupStudioAPIModule() = StudioApiWrapper.init(StudioApiWrapper.Builder().setConfig(Config).setApiCallbacks(this))

    /**
     * Profile screens are opened by id only. The second argument of the loader lambda is ignored.
     */
    private fun setupViewsModule() {
        val builder = ViewsWrapper.Builder()
            .setConfig(Config)
            .setMainUser(MainUser.getInstance())
            .setLoadProfileFragment { profileId, _ -> UserProfileFragment.newInstance(profileId) }
            .setSocialInteractionStore(SocialInteractionStoreImplementation())
            .setAlgoliaEventStoreApplied(AlgoliaEventStoreImplementation())
        ViewsWrapper.init(
            builder
        )
    }

    /**
     * Downloads are owned by Config.Storage.defaultOwnerId by default. They run under the
     * downloads job id and are saved in the shared app directory.
     */
    private fun setupDownloadsModule() {
        val downloads = DownloadsWrapper.Builder()
            .setDefaultOwnerId(Config.Storage.defaultOwnerId)
            .setDownloadManagerJobId(GlobalConfig.Jobs.DOWNLOAD_MANAGER_JOB_ID)
            .setDownloadsFileDirectory(StudioStorageStore.getAppDirectory(applicationContext))
            .setSuperMainUser(MainUser.getInstance())
        DownloadsWrapper.init(downloads)

    }

    /**
     * When a negotiation needs to show a transaction, the module receives a
     * TransactionDetailsFragment for that transaction id.
     */
    private fun setupNegotiationModule() {
        val builder = NegotiationsWrapper.Builder()
            .setMainUser(MainUser.getInstance())
            .setHandleTransaction { transactionId -> TransactionDetailsFragment.newInstance(transactionId) }
        NegotiationsWrapper.init(
            builder
        )
    }

    /**
     * Messages use the socket manager created in onCreate for live updates and open profiles by id
     * only.
     */
    private fun setupMessagesModule() {
        val builder = MessageWrapper.Builder()
            .setLoadProfileFragment { profileId, _ -> UserProfileFragment.newInstance(profileId) }
            .setMainUser(MainUser.getInstance())
            .setWebSocketManager(WebSocketManager.getInstance())
        MessageWrapper.init(
            builder
        )
    }

    /**
     * The activities module only needs the main user.
     */
    private fun setupActivitiesModule() {
        val builder = ActivitiesWrapper.Builder()
            .setMainUser(MainUser.getInstance())
        ActivitiesWrapper.init(
            builder
        )
    }

    /**
     * Onboarding combines several request stores (publishing, user updates, distribution,
     * subscription, seller) with the socket manager as its live callbacks. It also gets the
     * redirect strings for sign-in, agreement signing and payment, and the sheet and track-list
     * providers.
     */
    private fun setupOnBoardingModule() {
        val builder = OnBoardingWrapper.Builder()
            .setMainUser(MainUser.getInstance())
            .setGlobalConfig(Config)
            .setOnboardingPublishingRequestStore(OnboardingRequestPublishingImplementation())
            .setUpdateRequestStore(OnboardingRequestUserImplementation())
            .setAnalyticsCallbacks(this)
            .setAblyCallbacks(WebSocketManager.getInstance())
            .setSignInCallback("galvoto-studio://")
            .setSignAgreementCallback("https://core.prod.studio.example/redirect?url=galvoto-studio-main://publishingAgreement")
            .setSignPartnerAgreementCallback("https://core.prod.studio.example/redirect?url=galvoto-studio-main://publishingPartnerAgreement")
            .setPaymentSchema("galvoto-studio-payment-sign://")
            .setOnboardingDistributionRequestStore(OnboardingRequestDistributionImplementation())
            .setOnboardingSubscriptiongRequestStore(OnboardingRequestSubscriptionImplementation())
            .setDownloadsFileDirectory(StudioStorageStore.getAppDirectory(applicationContext))
            .setOnBoardingSellerRequestStore(OnBoardingRequestsSellerImplementation())
            .setSubscriptionSheet(OnBoardingSubscriptionSheetOpener)
            .setPublishingTrackListFragment(PublishingTrackListFragmentProvider)
        // Besides the builder, init gets this Application and a list with one subscription string
        // resource.
        OnBoardingWrapper.init(builder, this, listOf(R.string.app_subscriptions_distribution_yearly))
    }
    /**
     * Besides the API instance, the main-user module gets common models, the main user and the
     * account request store that handles subscribing.
     */
    private fun setupMainUserModule() {
        val builder = MainUserWrapper.Builder()
            .setAPI(API.instance)
            .setCommonModelsInitialization(CommonImplementation())
            .setMainUser(mainUser = MainUser.getInstance())
            .setSubscribeAccountRequestStore(AccountRequestImplementation())

        MainUserWrapper.init(
            builder
        )
    }

    /**
     * The filter module is given FilterStoreImplementation as its store.
     */
    private fun setupFilterModule() {
        val builder = FilterWrapper.Builder()
            .setFileStore(FilterStoreImplementation())
        FilterWrapper.init(
            builder
        )
    }
    /**
     * Whether the promote presentation was shown is written and read through
     * StudioSharedPreferences by these two lambdas.
     */
    private fun setupPromoteModule() {
        val builder = PromoteWrapper.Builder()
            .setIsPromotePresentationShown { StudioSharedPreferences.storeIsPromotePresentationShown(false) }
            .getIsPromotePresentationShown { StudioSharedPreferences.restoreStoreIsPromotePresentationShown() }
            .setMainUser(mainUser = MainUser.getInstance())
            .setPromoteStoreCallbacks(PromoteStoreImplementation())
        PromoteWrapper.init(
            builder
        )
    }
    /**
     * Content ID gets its request store, factories for the eligible-tracks picker, collaboration
     * list and track creation, the main user and the subscription sheet opener.
     */
    private fun setupContentIdModule() {
        val builder = ContentIdWrapper.Builder()
            .setContentIdRequestImplementation(ContentIdRequestImplementation())
            .setContentIdTracksEligibleFragment(TrackContentPickerFactory)
            .setCollaborationFragment(CollaborationsListFactory)
            .setCreateTrackFragment(TrackNavDialogFactory)
            .setMainUser(MainUser.getInstance())
            .setSubscriptionSheet(OnBoardingSubscriptionSheetOpener)
        ContentIdWrapper.init(
            builder
        )
    }
    /**
     * Transactions open profiles by user name through UserProfileFragment.
     */
    private fun setupTransactionModule() {
        val builder = TransactionWrapper.Builder()
            .setMainUser(MainUser.getInstance())
            .setTransactionRequestInterface(TransactionsRequestsImplementation())
            .setProfileFragment { userName -> UserProfileFragment.newInstance(userName) }
        TransactionWrapper.init(
            builder
        )
    }
    /**
     * Payments return to the app through the redirect scheme given here.
     */
    private fun setupPaymentsModule() {
        val builder = PaymentsWrapper.Builder()
            .setMainUser(MainUser.getInstance())
            .setPaymentsRequestStore(PaymentsRequestStoreImplementation())
            .setRedirectUrl("galvoto-studio-payment-main://")
        PaymentsWrapper.init(
            builder
        )
    }
    /**
     * Licences share the same social callback scheme as setupSocialModule and get providers for
     * subscription management, new subscription, track downgrade and the subscription sheet.
     */
    private fun setupLicensesModule() {
        val builder = LicensesWrapper.Builder()
            .setMainUser(MainUser.getInstance())
            .setSocialNetworksCallback("galvoto-studio-social://")
            .withContractsStoreCallbacks(ContractsStoreImplementation())
            .setManageSubscriptionsFragment(ManageSubscriptionsFactory)
            .setSubscriptionsFragment(SubscriptionNavDialogProvider)
            .setDowngradeTracksFragment(DowngradeTracksDialogProvider)
            .setSubscriptionSheet(LicenseSubscriptionSheetOpener)
        LicensesWrapper.init(
            builder
        )
    }
    /**
     * The content module is the largest consumer of factories: stats and sales screens for tracks,
     * albums and sound kits, first-time-creation flags, model initializers, subscription screens
     * and the voice-tag store.
     */
    private fun setupContentModule() {
        val builder = ContentWrapper.Builder()
            .setMainUser(MainUser.getInstance())
            .setDownloadFragment { downloadable ->
                downloadable.run {
                    // Builds a download from the item's track files. When the factory returns
                    // null, the ?.let skips the sheet and no fragment is returned.
                    return@run DownloadFactory.createFromTrackFiles(applicationContext, this)
                }?.let { DownloadFilesSheetFragment.newInstance(it) }
            }
            .setStatsTrackFragment(TrackStatsFragmentFactory)
            .setSalesTrackFragment(TrackSaleDetailsFactory)
            .setStatsAlbumFragment(AlbumStatsFragmentFactory)
            .setSalesAlbumFragment(AlbumSaleDetailsFactory)
            .setStatsSoundKitFragment(SoundKitStatsFragmentFactory)
            .setSalesSoundKitFragment(SoundKitSaleDetailsFactory)
            .setPaymentAccountsFragment { PaymentAccountsFragment.newInstance() }
            .setIsFirstTimeTrackCreationShown(FirstTimeTrackCreationShownProvider)
            .setTrackCreationShowed(ResetFirstTrackCreationShown)
            .setIsFirstTimeAlbumCreationShown(IsFirstAlbumCreationShownProvider)
            .setAlbumCreationShowed(ResetFirstAlbumCreationShown)
            .setCommonModelsInitialization(CommonImplementation())
            .setContractModelsInitialization(ContractsStoreImplementation())
            .setContentModelsInitialization(ContentModelsImplementation())
            .setCollaborationModelsInitialization(CollaborationModelsImplementation())
            .setIsFirstTimeSoundKitCreationShown(IsFirstSoundKitCreationShownProvider)
            .setSoundKitCreationShowed(ResetFirstSoundKitCreationShown)
            .setIsFirstTimeTrackListCreationShown(IsFirstTrackListCreationShownProvider)
            .setTrackListCreationShowed(ResetFirstTrackListCreationShown)
            .setTrackListStoreCallbacks(TrackListStoreImplementation())
            .setManageSubscriptionsFragment(ManageSubscriptionsFragmentProvider)
            .setSubscriptionsFragment(GalvoToSubscriptionNavDialogFactory)
            .setDowngradeTracksFragment(DowngradeTracksNavFactory)
            .setGalvoToSubscriptionCallbacks(SubscriptionStoreImplementation())
            .setGalvoToSubscriptionFragment(NewSubscriptionFragmentFactory)
            .setContentIdModelsInitialization(ContentIdModelsFactoryImplementation())
            .getWelcomeToTrackPreferencesShown(IsWelcomeToTrackPreferencesShownProvider)
            .setWelcomeToTrackPreferencesShown(MarkWelcomeToTrackPreferencesShown)
            .setVoiceTagsStoreInitialization(
                VoiceTagStoreImplementation(
                    VoiceTagRequestsApollo.Params.build(VoiceTagParamsBuilder)
                )
            )
        ContentWrapper.init(
            builder
        )
    }

    /**
     * The contact form adds top and bottom spacing, read from dimension resources, around
     * confirm-button holders. Option, section, input-field and line-decoration factories build
     * each row of the support screens.
     */
    private fun setupSupportModule() {
        val builder = SupportWrapper.Builder()
            .setHelpUrl("https://help.studio.example/hc/en-us")
            .setPrivacyPolicyUrl("https://www.studio.example/privacy-policy")
            .setTermsAndConditionsUrl("https://www.studio.example/terms-of-service")
            .setContactFormDecorations(listOf(
                CustomSpaceItemDecoration(
                    holders = listOf(ConfirmButtonHolder.ViewHolder::class),
                    topSpace = com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(this),
                    bottomSpace = com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(this)
                ))
            )
            .setOptionHolder { option -> SimpleOptionHolder(option) }
            .setInputFormField { inputField -> FormField.InputFieldOld(inputField.first, inputField.second) }
            .setMainUser(MainUser.getInstance())
            .setSupportStoreRequest(SupportStoreRequestImplementation())
            .setLineDecoration { context -> LineDecoration(context) }
            .setSectionHolder { section -> SectionHolder(section) }
        SupportWrapper.init(builder)
    }

    /**
     * Profile runs in non-marketplace mode, with social icons and the primary-colour tint. This
     * object is passed as its MainUserCallbacks, so logouts and token updates from profile screens
     * reach MainUser.
     */
    private fun setupProfileModule() {
        val builder = ProfileWrapper.Builder()
            .setMainUser(MainUser.getInstance())
            .setIsMarketplaceApp(isMarketplace = false)
            .setHasSocialNetwork(hasSocialNetworkIcon = true)
            .setIconsTintColor(iconsTintColor = R.color.appPrimaryColor)
            .setProfileFragment(UserProfileFragmentProvider)
            .setInputFormField(InputFieldProvider)
            .setCityAndPostalFormField(CityCodeFieldsProvider)
            .setPaymentAccountsFragment { PaymentAccountsFragment.newInstance() }
            .setAccountRequestStore(AccountRequestImplementation())
            .setProfileRequestStore(ProfileRequestImplementation())
            .setAppContext(this)
            .setMainUserCallbacks(this)
            .setSimpleOptionHolder { option -> SimpleOptionHolder(option) }
            .setValueOptionHolder { option -> ValueOptionHolder(option) }
            .setSectionHolder { section -> SectionHolder(section) }
            .setLineDecoration { context -> LineDecoration(context) }
            .setManageSubscriptionsFragment(ManageSubscriptionsFactory)
            .setPromoteReviewFragment(ReviewPromoteFragmentProvider)
        ProfileWrapper.init(builder)
    }

    /**
     * Notifications get the deep-link manager, MainActivity and notificationFragmentAction below
     * to turn an item notification into a screen. The UI-mode lambdas read and save the same theme
     * preference that onCreate restores.
     */
    private fun setupNotificationsModule() {
        val builder = NotificationsWrapper.Builder()
            .setMainUser(MainUser.getInstance())
            .setMainAPP(this)
            .setDeepLinkManager(DeepLinkManager.instance)
            .setMainActivityClass(MainActivity::class)
            .setConfig(Config)
            .setNotificationFragmentAction(::notificationFragmentAction)
            .setNotificationRequestStore(NotificationsRequestsImplementation())
            .setIsMarketplace(isMarketplace = false)
            .setSectionHolder { section -> SectionHolder(section) }
            .setOptionHolder { option -> SimpleOptionHolder(option) }
            .setGetSavedSystemUiMode(SystemUiModeStateProvider)
            .setSaveUiTheme { uiMode -> StudioSharedPreferences.storeUIModeState(uiMode) }
            .setLineDecoration { context -> LineDecoration(context) }
        NotificationsWrapper.init(builder)
    }

    /**
     * The wallet module gets the main user and its request implementation.
     */
    private fun setupWalletModule() {
        val builder = WalletWrapper.Builder()
            .setMainUser(MainUser.getInstance())
            .setWalletRequest(WalletRequestImplementation())
        WalletWrapper.init(builder)
    }

    /**
     * Maps a notification's item type and id to the fragment to open. SALE always gives
     * transaction details. NEGOTIATION needs a numeric id. TRACK, ALBUM, SOUNDKIT and CONTENT_ID
     * build a collaboration id from a four-letter prefix, the item id and userId, and open it only
     * when the action type asks for collaboration details. Every other case returns null.
     */
    fun notificationFragmentAction(activity: Activity?, notificationTypeId: ItemNotificationType, notificationType: ActionType, userId: String): Fragment? {
        val id = notificationTypeId.id
        return when(notificationTypeId.idType) {
            ItemNotificationTypeId.SALE -> TransactionDetailsFragment.newInstance(id)
            // A non-numeric id makes toIntOrNull return null, so no fragment opens.
            ItemNotificationTypeId.NEGOTIATION -> id.toIntOrNull()?.let { NegotiationFragment.newInstance(it) }
            // Example: id 42 and userId u1 give CBTK42u1. A detail fragment for it opens only if
            // isToOpenCollaborationDetails() is true.
            ItemNotificationTypeId.TRACK -> "CBTK${id}$userId".let {
                if(notificationType.isToOpenCollaborationDetails()) it.let { collabId -> CollaborationDetailsFragment.newInstance(collaborationId = collabId, collaborationContentType = CollaborationContentType.TRACK) } else null
            }
            ItemNotificationTypeId.ALBUM -> "CBAM$id$userId".let {
                if(notificationType.isToOpenCollaborationDetails()) it.let { collabId -> CollaborationDetailsFragment.newInstance(collaborationId = collabId, collaborationContentType = CollaborationContentType.ALBUM) } else null
            }
            ItemNotificationTypeId.SOUNDKIT -> "CBSK$id$userId".let {
                if(notificationType.isToOpenCollaborationDetails()) it.let { collabId -> CollaborationDetailsFragment.newInstance(collaborationId = collabId, collaborationContentType = CollaborationContentType.SOUND_KIT) } else null
            }
            ItemNotificationTypeId.CONTENT_ID -> "CBCP$id$userId".let {
                if(notificationType.isToOpenCollaborationDetails()) it.let { collabId -> CollaborationDetailsFragment.newInstance(collaborationId = collabId, collaborationContentType = CollaborationContentType.CONTENT_ID_TRACK) } else null
            }
            else -> null
        }
    }

    /**
     * The API module gets this object for all three of its callback roles: API access, analytics
     * and main-user tokens.
     */
    private fun setupAPIModule() = APIWrapper.init(
        this, APIWrapper.Builder()
            .setApiCallbacks(callbacks = this)
            .setAnalyticsCallbacks(analyticsCallbacks = this)
            .setMainUserCallbacks(mainUserCallbacks = this))

    /**
     * Hands over the three SDK handles created in onCreate. Any handle that is still null is
     * passed as null. The preferences instance is passed as the analytics config.
     */
    private fun setupAnalyticsModule() = AnalyticsWrapper.init(
        applicationContext = this,
        mainAppName = R.string.app_name.idToString(this),
        firebaseAnalytics = fireBaseAnalytics,
        facebookAnalyticsLogger = facebookAnalytics,
        firebaseCrashlytics = firebaseCrashlytics,
        config_ = StudioSharedPreferences.getInstance()
    )

    /**
     * Rights scan only needs the common model initializers.
     */
    private fun setupRightScan() {
        val builder = RightsScanWrapper.Builder()
            .setCommonModels(CommonImplementation())
        RightsScanWrapper.init(builder)
    }

    /**
     * The publishing-approved banner flag is read from preferences and set to true once the banner
     * has been shown, so it is not shown again.
     */
    private fun setupPublishingModule() {
        val builder = PublishingWrapper.Builder()
            .setMainUser(MainUser.getInstance())
            .setOnBoardingFragment { PublishingOnBoardingNavDialogFragment.newInstance() }
            .setDownloadsFileDirectory(StudioStorageStore.getAppDirectory(applicationContext))
            .setPublishingCommonModelsInitialization(PublishingCommonModels())
            .setGetShowedPublishingApprovedBanner { StudioSharedPreferences.restoreShowedPublishingApprovedBanner() }
            .setShowedPublishingApprovedBanner { StudioSharedPreferences.storeShowedPublishingApprovedBanner(true) }
        PublishingWrapper.init(builder)
    }

    /*******************************************************************/
    /********************************************************* PRIVATE ****/
    /*******************************************************************/

    private fun setupOneTrust() {
        // Starts the consent SDK with the compact light theme and the current locale's language
        // code. Both callbacks have empty bodies, so success or failure does not change startup.
        val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(applicationContext)
        val otSDKTheme = "OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR"
        otPublishersHeadlessSDK.startSDK(
            "cdn.cookielaw.org",
            "YOUR_ONETRUST_DOMAIN_IDENTIFIER",
            Language.getLocale().language,
            OTSdkParams.SdkParamsBuilder.newInstance().setOTUXParams(OTUXParams.OTUXParamsBuilder.newInstance().setOTSDKTheme(otSDKTheme).build()).build(),
            object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                }
                override fun onFailure(otErrorResponse: OTResponse) {
                }
            })
    }

    /*******************************************************************/
    /********************************************* Analytics Callbacks ****/
    /*******************************************************************/

    override fun logCrashlyticsEvent(event: String) {
        // Adds a breadcrumb to the Crashlytics log. If Crashlytics is not set yet, the safe-call
        // makes this do nothing.
        firebaseCrashlytics?.log(event)
    }

    /**
     * Screen views go to AnalyticsManager with the activity and class name, so callers need no SDK
     * reference.
     */
    override fun logFirebaseScreen(activity: FragmentActivity?, screen: String, screenClassName: String?) {
        AnalyticsManager.logScreen(activity, screen, screenClassName)
    }

    /**
     * Also used by the player logger lambda. It logs locally before reporting through
     * AnalyticsManager.
     */
    override fun logNonFatalException(throwable: Throwable) {
        Log.d(TAG, "logNonFatalException::executed")
        AnalyticsManager.logNonFatalException(throwable)
    }

    override fun logShare(contentType: String, contentId: String, url: String?) {
        AnalyticsManager.logShare(contentType, contentId, url)
    }

    /*******************************************************************/
    /****************************************** MainUserCallbacks ****/
    /*******************************************************************/

    override fun forceLogout(context: Context?, code: String?): Boolean {
        // Returns whatever MainUser.logout reports, with the context and code passed through
        // unchanged.
        return MainUser.logout(context, code)
    }

    /**
     * Same as the overload above, but uses the application context so callers without a Context
     * can force a logout.
     */
    override fun forceLogout(code: String?): Boolean {
        return MainUser.logout(applicationContext, code)
    }
    /**
     * Returns null when no token is stored.
     */
    override fun getAuthorizationToken(): String? {
        return MainUser.token?.getAuthorizationToken()
    }

    /**
     * Returns null when no token is stored.
     */
    override fun getRefreshToken(): String? {
        return MainUser.token?.refreshToken
    }

    /**
     * Reads the id from the MainUser singleton, which must already be initialized.
     */
    override fun getMainUserId(): String? {
        return MainUser.getInstance().userID
    }

    /**
     * Replaces only the stored token, through the application context, without touching other user
     * data.
     */
    override fun updateTokenOnly(tokenAPI: TokenAPI) {
        MainUser.updateOnlyToken(applicationContext, tokenAPI)
    }

    /*******************************************************************/
    /***********************************************  ApiCallbacks *****/
    /*******************************************************************/

    override fun getSuperAPI(): SuperAPI {
        // Returns the API singleton, so API.initialize in onCreate must have run before any module
        // calls this.
        return API.instance
    }

}
