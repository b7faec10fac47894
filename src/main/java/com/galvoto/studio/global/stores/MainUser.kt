/*
 * Holds the signed-in studio user as one process-wide object on top of SuperMainUser, and the
 * companion object's helpers forward to that single instance. Login runs through
 * loginAndCheckProducerState: it stores a token, fetches the full user and logs it in, makes sure
 * a producer subscription exists, then fetches and stores the seller onboarding step. After login,
 * separate background requests fill the distribution, settings and payment state, and distribution
 * results are also pushed to onUpdateDistributionAccessStatus. Logout clears that state only when
 * the superclass reports success. initialize must run before any companion accessor, or instance
 * throws.
 */
package com.galvoto.studio.global.stores

import android.content.Context
import android.util.Log
import com.apollographql.apollo3.api.Fragment
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.enums.App
import com.galvoto.api.app.enums.OnBoardingState
import com.galvoto.api.app.enums.SubscriptionType
import com.galvoto.api.auth.SubscriptionRequests
import com.galvoto.api.auth.models.Subscription
import com.galvoto.api.auth.requests.SubscriptionRequest
import com.galvoto.api.models.TokenAPI
import com.galvoto.fragment.FullUserFragment
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.impact.ImpactWrapper
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.mainuser.MainUserWrapper
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.messages.store.MessagesThreadStore
import com.galvoto.models.auth.Token
import com.galvoto.models.auth.User
import com.galvoto.models.auth.UserConfiguration
import com.galvoto.models.auth.VolocoSettingsExposed
import com.galvoto.models.images.Avatar
import com.galvoto.notifications.managers.OneSignalManager
import com.galvoto.notifications.stores.NotificationsStore
import com.galvoto.onboarding.seller.models.SellerOnBoardingMainState
import com.galvoto.onboarding.seller.store.OnBoardingSellerStore
import com.galvoto.studio.activities.StartOnBoardingCallbacks
import com.galvoto.studio.creation.models.factories.musician.VolocoSettingsExposedFactory
import com.galvoto.studio.distribution.models.DistributionShutdownType
import com.galvoto.studio.global.Config
import com.galvoto.studio.global.StudioSharedPreferences
import com.galvoto.studio.global.managers.models.DistributionAccessStatus
import com.galvoto.studioapi.account.MeRequestsApollo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor is private, so only initialize creates an instance; init calls initAuth with the
 * construction context, which sets up authentication before any other member runs.
 */
class MainUser private constructor(context: Context) : SuperMainUser() {

    /**
     * Resolved once from a resource id using the construction context and never recomputed.
     */
    override val accountType: String = Config.accountTypeRes.idToString(context)

    /**
     * Stays null until the companion setter runs, and the companion getter reports 0 in the
     * meantime.
     */
    private var trackCount: Int? = null

    // USER STORED VALUES
    var distributionAccessStatus: DistributionAccessStatus? = null
    /**
     * Both values are reset to null on a successful logout.
     */
    var distributionShutdownType: DistributionShutdownType? = null

    init {
        Log.d(TAG, "Started Init")
        initAuth(context)
    }

    override val notificationApp: App
        get() = App.ANDROID_STUDIO

    /**
     * Does nothing when no user is signed in, because the stored state is keyed to the user.
     */
    override fun updateUserOnBoardingState(state: OnBoardingState) {
        val user = user ?: return
        StudioSharedPreferences.storeOnBoardingState(user, state)
    }

    override fun updateUserOnBoardingStateFlow(isFinished: Boolean, state: String) {
    }

    override fun handleLogin(mainCallbacks: MainActivityCallbacks) {
    }

    override val userID: String?
        get() = user?.memberId

    override val userIdV2: Int?
        get() = user?.id

    override val accessToken: String?
        get() = token?.accessToken

    override val subscriptionType: SubscriptionType?
        get() = user?.producer?.subscriptionType

    /**
     * The three requests and the configuration request start together and do not wait for each
     * other, so each field is updated whenever its own response arrives.
     */
    override fun loadUserExtras() {
        getPaymentsStatus()
        updateVolocoSettings()
        fetchDistributionAccessStatus()

        GlobalExposedConfigurationManager.getInstance().requestExposedGlobalConfiguration()
    }

    /**
     * The field is assigned before onNext, so subscribers that read distributionAccessStatus see
     * the new value. On failure an empty DistributionAccessStatus is stored and emitted, so every
     * call ends with exactly one emission.
     */
    private fun fetchDistributionAccessStatus() {
        MeRequestsApollo.getDistributionAccessStatus()
            .map {
                DistributionAccessStatus.initWith(
                    it
                )
            }
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    "SUPER_MAIN_USER",
                    "getDistributionAccessStatus",
                    { status: DistributionAccessStatus ->
                        distributionAccessStatus = status
                        onUpdateDistributionAccessStatus.onNext(status)
                    }
                ) { _: Throwable ->
                    val status = DistributionAccessStatus()
                    distributionAccessStatus = status
                    onUpdateDistributionAccessStatus.onNext(status)
                }
            )
    }

    /**
     * If the fragment yields no user, the method returns before super.login, so no analytics, push
     * subscription or extras are set up.
     */
    override fun login(context: Context?, fragment: Fragment.Data) {
        val user = MainUserWrapper.commonModels.getUser(fragment) ?: return
        super.login(context, fragment)
        AnalyticsManager.setUserMetaData(
            user.id.toString(),
            user.email,
            user.displayName,
            user.profile?.location,
            user.isVerified.toString(),
            user.profile?.firstName,
            user.profile?.lastName,
            Config.uuid()
        )
        OneSignalManager.subscribeUser(user)
        loadUserExtras()
        // Passes the companion singleton, which is this same object once initialize has run.
        ImpactWrapper.instance.setMainUser(instance)
        ImpactWrapper.impactStoreApplied.updateUserAvatar(context)
    }

    /**
     * The cleanup below runs only when the superclass actually logged out; the result is returned
     * unchanged either way.
     */
    override fun logout(context: Context?, callingSource: String?): Boolean {
        val loggedOut = super.logout(context, callingSource)
        if (loggedOut) {
            OneSignalManager.unsubscribeUser()
            WebSocketManager.clearBudges()
            AnalyticsManager.clearUserMetaData()
            userConfiguration = UserConfiguration()
            StudioSharedPreferences.resetOnBoarding()
            StudioSharedPreferences.storeImpact2024Shown(false)
            ImpactWrapper.impactStoreApplied.clearData()

            // USER STORED VALUES
            distributionAccessStatus = null
            distributionShutdownType = null
        }
        return loggedOut
    }

    /**
     * Repeats loadUserExtras without the payments status request.
     */
    override fun updateExtraUserdata() {
        fetchDistributionAccessStatus()
        updateVolocoSettings()

        GlobalExposedConfigurationManager.getInstance().requestExposedGlobalConfiguration()
    }

    /**
     * True only when the subscription is active and a shutdown type is set that is neither
     * MIGRATION_STARTED nor FINISHED; for example, an active subscription with a null shutdown
     * type gives false.
     */
    override fun hasDistributionSubscription(): Boolean =
        distributionAccessStatus?.hasActiveSubscription == true &&
                distributionShutdownType != null &&
                distributionShutdownType != DistributionShutdownType.MIGRATION_STARTED &&
                distributionShutdownType != DistributionShutdownType.FINISHED

    /**
     * Each source falls back to 0 on error, so the zip still emits. For example, if notifications
     * fail and there are 3 unread messages, the unread total becomes 0 and 3 is passed to
     * WebSocketManager.
     */
    override fun updateNumberUnreadNotifications() {
        Single.zip(
            NotificationsStore().getUnreadNotificationMessages().onErrorResumeNext { Single.just(0) },
            MessagesThreadStore().totalMessagesUnread.onErrorResumeNext { Single.just(0) }
        ) { first: Int, second: Int -> Pair(first, second) }
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    "MAIN_USER",
                    "updateNumberUnreadNotifications",
                    { pair: Pair<Int, Int> ->
                        onNotificationUnreadTotal.value = pair.first
                        WebSocketManager.updateTotalMessagesUnread(pair.second)
                    }
                )
            )
    }

    /**
     * savedStateData pairs a user id (first) with an optional onboarding state (second); only a
     * pair whose id matches the current user is trusted.
     */
    private fun checkUserOnBoardingState(startOnBoardingCallbacks: StartOnBoardingCallbacks?) {
        val user = user ?: return
        val savedStateData = StudioSharedPreferences.restoreOnBoardingState()

        // A stored state for this user that is missing or completed needs no request
        if (savedStateData != null &&
            savedStateData.first == user.id &&
            (savedStateData.second == null || savedStateData.second!!.isOnBoardingCompleted())
        ) {
            return
        }

        // The result is moved to the main thread before the stored state is updated and the
        // callbacks run.
        OnBoardingSellerStore().getCurrentStep()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    "MAIN_USER",
                    "checkUserOnBoardingState",
                    { model: SellerOnBoardingMainState ->
                        val state = if (model.isFinished) {
                            OnBoardingState.DONE
                        } else {
                            // initWith must recognise the server value; a null result throws at
                            // the !!.
                            OnBoardingState.initWith(model.onBoardingSellerState.value)!!
                        }
                        StudioSharedPreferences.storeOnBoardingState(user, state)
                        startOnBoardingCallbacks?.handleOnBoarding(state)
                    }
                ) { error: Throwable ->
                    Log.e(TAG, "Error: ${error.message}")
                    // Falls back to the saved state only if it belongs to this user and holds a
                    // state; otherwise the callback is not invoked.
                    if (savedStateData != null && savedStateData.first == user.id) {
                        savedStateData.second?.let { startOnBoardingCallbacks?.handleOnBoarding(it) }
                    }
                }
            )
    }

    /**
     * Steps run in sequence: full user, login, active subscriptions, an optional free producer
     * subscription, and then the onboarding step. A failure at any step skips the later steps and
     * reaches errorCallback.
     */
    fun loginAndCheckProducerState(
        context: Context?,
        accessToken: String,
        refreshToken: String,
        expirationDate: Long,
        sessionId: String?,
        successCallback: ((OnBoardingState) -> Unit)?,
        errorCallback: ((Exception) -> Unit)?
    ) {
        // The token is replaced before the chain starts, and it stays set even if the chain later
        // fails.
        token = Token.initWith(accessToken, refreshToken, expirationDate, sessionId)

        MeRequestsApollo.getFullUser()
            .flatMap { userModel: FullUserFragment ->
                login(context, userModel)
                Log.d(TAG, "User Logged: $userModel")

                SubscriptionRequests.getActive()
            }
            .flatMap { subscriptions: List<Subscription> ->
                if (subscriptions.isNotEmpty() && subscriptions.any { it.plan.group == SubscriptionGroup.PRODUCER.value }) {
                    // A user counts as a producer if any active subscription's plan group equals
                    // PRODUCER.
                    OnBoardingSellerStore().getCurrentStep()
                } else {
                    // Without a producer subscription, subscribe to the free producer plan first
                    SubscriptionRequests.getSubscriptionPlans()
                        .flatMap { plans: List<Subscription.Plan> ->
                            val finalPlan = plans.sortedBy { plan -> Period.periodOrder(plan.period) }
                                .first { it.group == SubscriptionGroup.PRODUCER.value && it.legacyType == SubscriptionType.FREE.value }

                            // The plans were sorted by periodOrder in ascending order, so a MONTH
                            // plan (30) comes before YEAR (365), and the first free producer plan
                            // is chosen. If no plan matches, first throws and the chain ends in
                            // errorCallback.
                            val apolloRequest = SubscriptionRequests.Params {
                                subscription = SubscriptionRequest(SubscriptionRequest.Plan(finalPlan.id))
                            }

                            // A failed subscription update is swallowed, so the onboarding step is
                            // still fetched.
                            SubscriptionRequests.updateSubscription(apolloRequest)
                                .onErrorResumeNext { Single.just("") }
                        }.flatMap { OnBoardingSellerStore().getCurrentStep() }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG,
                    "loginAndCheckProducerState",
                    { stateModel: SellerOnBoardingMainState ->
                        val onBoardingState = if (stateModel.isFinished) {
                            OnBoardingState.DONE
                        } else {
                            OnBoardingState.initWith(stateModel.onBoardingSellerState.value)!!
                        }
                        Log.d(TAG, "User Logged OnBoarding: State: ${stateModel.onBoardingSellerState.value}")
                        // The state is stored and the user updated before successCallback runs, so
                        // the callback sees the new values.
                        updateUserOnBoardingState(onBoardingState)
                        updateUser(context)
                        successCallback?.invoke(onBoardingState)
                    }
                ) { errorCallback?.invoke(Exception(it)) }
            )
    }

    private fun setTrackCountValue(value: Int) {
        trackCount = value
    }

    /**
     * Errors are replaced with a default VolocoSettingsExposed, so a failed request overwrites
     * earlier settings with defaults; the empty error handler is never reached.
     */
    fun updateVolocoSettings() {
        MeRequestsApollo.getVolocoSettings()
            .map { modelVolocoSettings -> VolocoSettingsExposedFactory.initWith(modelVolocoSettings) }
            .onErrorResumeNext { Single.just(VolocoSettingsExposed()) }
            .subscribe(
                SuccessAndDisposeSingleObserver(
                    "MAIN_USER",
                    "getVolocoSettings",
                    { volocoSettingsExposed: VolocoSettingsExposed ->
                        this.volocoSettingsExposed = volocoSettingsExposed
                    }
                ) { }
            )
    }

    /**
     * value is a day count, and in this code it serves only as the sort key for subscription
     * plans.
     */
    enum class Period(val period: String, val value: Int) {
        YEAR("YEAR", 365), MONTH("MONTH", 30);

        companion object {
            /**
             * Any period other than YEAR or MONTH, including null, ranks as YEAR; for example
             * "WEEK" gives 365 and sorts after monthly plans.
             */
            fun periodOrder(period: String?): Int {
                return when (period) {
                    YEAR.period -> YEAR.value
                    MONTH.period -> MONTH.value
                    else -> {
                        YEAR.value
                    }
                }
            }
        }
    }

    /**
     * value is compared against plan.group strings from the subscription API.
     */
    enum class SubscriptionGroup(val value: String) {
        PRODUCER("PRODUCER"), LISTENER("LISTENER")
    }

    companion object {

        const val TAG = "MAIN_USER"

        private lateinit var mainUserInstance: MainUser

        /**
         * Shared across the app; a PublishSubject does not replay, so late subscribers get only
         * later emissions and must read distributionAccessStatus for the current value.
         */
        val onUpdateDistributionAccessStatus = PublishSubject.create<DistributionAccessStatus>()

        val instance: MainUser
            /**
             * Java callers see this getter as requireInstance(). It throws AppExceptions until
             * initialize has created the instance.
             */
            @JvmName("requireInstance") get() {
                if (!::mainUserInstance.isInitialized) {
                    throw AppExceptions(
                        GalvoToException.CODE_ERROR_STORE_NOT_INITIALIZED,
                        "MainUser.instance.get()",
                        message = "Error 2024, You need initialize this Global Store properly."
                    )
                }
                return mainUserInstance
            }

        fun getInstance(): MainUser = instance

        /**
         * getAndSet makes only the first call construct the instance; later calls ignore their
         * context.
         */
        fun initialize(context: Context) {
            val isInit = initialized.getAndSet(true)
            if (!isInit) {
                mainUserInstance = MainUser(context)
            }
        }

        fun updateUser(context: Context?, user: User) = instance.updateUser(context, user)

        fun checkUserOnBoardingState(startOnBoardingCallbacks: StartOnBoardingCallbacks?) = instance.checkUserOnBoardingState(startOnBoardingCallbacks)

        /**
         * A signed-in user with a null profile still goes through updateUser, only without the new
         * avatar; with no user, nothing changes. Returns the instance either way.
         */
        fun updateAvatar(context: Context?, avatar: Avatar): MainUser {
            with(instance){
                val user = user
                if (user != null) {
                    user.profile?.avatar = avatar
                    updateUser(context, user)
                }
                return this
            }
        }

        fun loginAndCheckState(
            context: Context?,
            accessToken: String,
            refreshToken: String,
            expirationDate: Long,
            sessionId: String?,
            successCallback: ((OnBoardingState) -> Unit)? = null,
            errorCallback: ((Exception) -> Unit)? = null
        ) = instance.loginAndCheckProducerState(
            context,
            accessToken,
            refreshToken,
            expirationDate,
            sessionId,
            successCallback,
            errorCallback
        )

        fun logout(context: Context?, callingSource: String?): Boolean = instance.logout(context, callingSource)

        fun updateOnlyToken(context: Context, tokenAPI: TokenAPI) = instance.updateOnlyToken(context, tokenAPI)

        fun id(): Int? = instance.user?.id

        val user: User? get() = instance.user

        val token: Token? get() = instance.token

        /**
         * True only for a signed-in user whose producer object is non-null.
         */
        fun isProducer(): Boolean = instance.user != null && instance.user?.producer != null

        fun getPaymentsStatus() = instance.getPaymentsStatus()

        fun hasOtherValidAccount(context: Context?): Boolean = instance.hasOtherValidAccount(context)

        /**
         * Reads 0 while no count has been set.
         */
        var trackCount: Int
            get() = instance.trackCount ?: 0
            set(value) {
                instance.setTrackCountValue(value)
            }

        /**
         * Starts false and flips to true on the first initialize call.
         */
        private val initialized: AtomicBoolean = AtomicBoolean()
    }
}
