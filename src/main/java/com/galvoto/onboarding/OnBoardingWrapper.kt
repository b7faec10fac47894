/*
 * Holds the onboarding module's dependencies in one process-wide object that is built once and
 * then read through static accessors. A caller fills a Builder through its chained setters and
 * passes it to init with a Context and an optional list of ints. init builds only when no instance
 * exists yet. build checks the six required fields, constructs the wrapper and then initializes
 * DistributionSubscriptionsStore. After that, the companion accessors read from the stored
 * instance. Any accessor called before a successful init fails, because the lateinit instance is
 * still unset.
 */
package com.galvoto.onboarding

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment

import com.galvoto.global.GlobalConfig
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.interfaces.AnalyticsCallbacks
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.onboarding.distribution.OnboardingSubscriptionRequestInitialization
import com.galvoto.onboarding.distribution.stores.DistributionSubscriptionsStore
import com.galvoto.onboarding.distribution.stores.OnboardingDistributionRequestInitialization
import com.galvoto.onboarding.listener.interfaces.OnBoardingListenerRequests
import com.galvoto.onboarding.publishing.OnboardingPublishingInitialization
import com.galvoto.onboarding.seller.interfaces.OnBoardingSellerRequests

import java.io.File

/**
 * The constructor is private, so Builder.build is the only way to create an instance. The only
 * field changed after construction is isCompleteOnPublishingState, through
 * setCompleteOnPublishingState.
 */
@Suppress("unused")
class OnBoardingWrapper private constructor(
    private var globalConfig: GlobalConfig,
    private var mainUser: SuperMainUser,
    private var webSocketManager: WebSocketManager,
    private var analyticsCallbacks: AnalyticsCallbacks,
    private var signInCallback: String,
    private var paymentSchema: String?,
    private var signAgreementCallback: String?,
    private var signPartnerAgreementCallback: String?,
    private var downloadsFileDirectory: File?,
    private var isCompleteOnPublishingState: Boolean = false,
    private var updateUserRequestStore: OnboardingRequestUserInitialization?,
    private var onboardingPublishingRequestStore: OnboardingPublishingInitialization?,
    private var onboardingDistributionRequestStore: OnboardingDistributionRequestInitialization?,
    private var onboardingSubscriptionRequestStore: OnboardingSubscriptionRequestInitialization?,
    private var onBoardingListenerRequestStore: OnBoardingListenerRequests?,
    private var onBoardingSellerRequestStore: OnBoardingSellerRequests?,
    private var openSubscriptionSheet: ((
        SubscriptionCTAType, String, MainActivityCallbacks?, NavigationCallbacks?
    ) -> Unit)?,
    private var openPublishingListFragment: (() -> Fragment)?
) {
    /**
     * Every accessor here reads instance. If init has not completed, Kotlin throws
     * UninitializedPropertyAccessException on that read instead of returning null.
     */
    companion object {
        const val TAG = "ONBOARDING_WRAPPER"
        /**
         * Assigned only by init after build returns normally, so a build that throws leaves it
         * unset.
         */
        lateinit var instance: OnBoardingWrapper

        /**
         * A second call logs a warning and returns, keeping the first instance. Its builder and
         * distributionSubscriptions are ignored, and DistributionSubscriptionsStore.initialize
         * does not run again. With the default argument, the store is initialized with an empty
         * list.
         */
        fun init(builder: Builder, context: Context, distributionSubscriptions: List<Int> = listOf()) {
            // The property-reference check is the only way to test a lateinit property without
            // reading it and triggering an exception.
            if (this::instance.isInitialized) {
                Log.w(TAG, "${TAG} was already created.")
                return
            }

            // If build throws AppExceptions for a missing required field, instance stays unset, so
            // a later init with a complete builder can still succeed.
            instance = builder.build(context, distributionSubscriptions)
        }

        fun getMainUser(): SuperMainUser {
            return instance.mainUser
        }

        fun getConfig(): GlobalConfig {
            return instance.globalConfig
        }

        /**
         * The return type is nullable even though build requires updateRequestStore to be set. Any
         * instance created through build therefore holds a non-null value here.
         */
        fun getUpdateRequestStore(): OnboardingRequestUserInitialization? {
            return instance.updateUserRequestStore
        }

        /**
         * The optional stores share one pattern. Each returns the stored value or throws
         * AppExceptions with CODE_ERROR_MODULE_NOT_INITIALIZED when its Builder setter was never
         * called. The message names the accessor so the missing module can be identified.
         */
        fun getOnBoardingListenerRequestStore(): OnBoardingListenerRequests {
            return instance.onBoardingListenerRequestStore ?: throw AppExceptions(
                GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                message = "OnBoardingWrapper.onBoardingListenerRequestStore()",
                method = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
            )
        }

        fun getOnBoardingSellerRequestStore(): OnBoardingSellerRequests {
            return instance.onBoardingSellerRequestStore ?: throw AppExceptions(
                GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                message = "OnBoardingWrapper.onBoardingSellerRequestStore()",
                method = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
            )
        }

        fun getOnboardingPublishingRequestStore(): OnboardingPublishingInitialization {
            return instance.onboardingPublishingRequestStore ?: throw AppExceptions(
                GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                message = "OnBoardingWrapper.onboardingPublishingRequestStore()",
                method = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
            )
        }

        fun getOnboardingDistributionRequestStore(): OnboardingDistributionRequestInitialization {
            return instance.onboardingDistributionRequestStore ?: throw AppExceptions(
                GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                message = "OnBoardingWrapper.onboardingDistributionRequestStore()",
                method = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
            )
        }

        fun getOnboardingSubscriptionRequestStore(): OnboardingSubscriptionRequestInitialization {
            return instance.onboardingSubscriptionRequestStore ?: throw AppExceptions(
                GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                message = "OnBoardingWrapper.onboardingSubscriptionRequestStore()",
                method = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
            )
        }

        fun getWebSocketManager(): WebSocketManager {
            return instance.webSocketManager
        }

        fun getAnalyticsCallbacks(): AnalyticsCallbacks {
            return instance.analyticsCallbacks
        }

        fun getSignInCallback(): String {
            return instance.signInCallback
        }

        /**
         * Throws when setPaymentSchema was never called and also when it was called with null,
         * since that setter accepts null.
         */
        fun getPaymentSchema(): String {
            return instance.paymentSchema ?: throw AppExceptions(
                GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                message = "OnBoardingWrapper.getPaymentSchema()",
                method = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
            )
        }

        fun getSignAgreementCallback(): String {
            return instance.signAgreementCallback ?: throw AppExceptions(
                GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                message = "OnBoardingWrapper.getSignAgreementCallback()",
                method = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
            )
        }

        /**
         * Throws when setSignPartnerAgreementCallback was never called on the builder.
         */
        fun getSignAgreementPartnerCallback(): String {
            return instance.signPartnerAgreementCallback ?: throw AppExceptions(
                GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                message = "OnBoardingWrapper.getSignAgreementCallback()",
                method = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
            )
        }

        /**
         * Unlike the string accessors above, a missing directory is returned as null, and callers
         * must handle that case.
         */
        fun getDownloadsFileDirectory(): File? {
            return instance.downloadsFileDirectory
        }

        /**
         * Shared flag that build starts at false. Any caller may set it and any caller reads the
         * latest value, because it lives on the single instance.
         */
        fun setCompleteOnPublishingState(state: Boolean) {
            instance.isCompleteOnPublishingState = state
        }

        fun getCompleteOnPublishingState(): Boolean {
            return instance.isCompleteOnPublishingState
        }

        /**
         * Returns null when no sheet lambda was set, and Unit when it was. The null result lets
         * callers see that nothing was opened.
         */
        fun openSubscriptionSheetFragment(
            subscriptionCTAType: SubscriptionCTAType,
            id: String,
            mainActivityCallbacks: MainActivityCallbacks?,
            navigationCallbacks: NavigationCallbacks?,
        ): Unit? {
            return instance.openSubscriptionSheet?.invoke(
                subscriptionCTAType,
                id,
                mainActivityCallbacks,
                navigationCallbacks
            )
        }

        /**
         * Calls the stored factory on every request, so each call returns whatever that lambda
         * produces. Returns null when setPublishingTrackListFragment was never called.
         */
        fun openPublishingListFragment(): Fragment? {
            return instance.openPublishingListFragment?.invoke()
        }
    }
    
    /**
     * Every setter uses apply and returns the builder, so calls can be chained in any order before
     * build. Later calls overwrite earlier values.
     */
    class Builder {
        /**
         * The six lateinit fields are the required set. build checks each one before reading any
         * of them.
         */
        private lateinit var mainUser: SuperMainUser
        private lateinit var globalConfig: GlobalConfig
        private lateinit var webSocketManager: WebSocketManager
        private lateinit var analyticsCallbacks: AnalyticsCallbacks
        /**
         * The nullable fields are optional and default to null. A missing value surfaces only
         * later, when the matching companion accessor throws or returns null.
         */
        private var onBoardingListenerRequestStore: OnBoardingListenerRequests? = null
        private var onBoardingSellerRequestStore: OnBoardingSellerRequests? = null

        private var onboardingPublishingRequestStore: OnboardingPublishingInitialization? = null
        private var onboardingDistributionRequestStore: OnboardingDistributionRequestInitialization? = null
        private var onboardingSubscriptionRequestStore: OnboardingSubscriptionRequestInitialization? = null
        private lateinit var updateRequestStore: OnboardingRequestUserInitialization
        private lateinit var signInCallback: String

        private var signAgreementCallback: String? = null
        private var signPartnerAgreementCallback: String? = null
        private var downloadsFileDirectory: File? = null
        private var paymentSchema: String? = null

        private var openSubscriptionSheet: ((
            SubscriptionCTAType, String, MainActivityCallbacks?, NavigationCallbacks?
        ) -> Unit)? = null

        private var publishingTrackListFragment: (() -> Fragment)? = null

        /**
         * These getters read lateinit fields directly and throw
         * UninitializedPropertyAccessException if called before the matching setter. build calls
         * them only after its initialization check.
         */
        fun getMainUser() = mainUser
        fun getGlobalConfig() = globalConfig
        fun getWebSocketManager() = webSocketManager
        fun getAnalyticsCallbacks() = analyticsCallbacks
        fun getSignInCallback() = signInCallback

        fun getUpdateRequestStore() = updateRequestStore
        fun getOnboardingPublishingRequestStore() = onboardingPublishingRequestStore
        fun getOnboardingDistributionRequestStore() = onboardingDistributionRequestStore
        fun getOnboardingSubscriptionRequestStore() = onboardingSubscriptionRequestStore
        fun getOnBoardingListenerRequestStore() = onBoardingListenerRequestStore
        fun getOnBoardingSellerRequestStore() = onBoardingSellerRequestStore

        fun getPaymentSchema() = paymentSchema
        fun getSignAgreementCallback() = signAgreementCallback
        fun getSignPartnerAgreementCallback() = signPartnerAgreementCallback
        fun getDownloadsFileDirectory() = downloadsFileDirectory
        fun getOpenSubscriptionSheet() = openSubscriptionSheet
        fun getPublishingTrackListFragment() = publishingTrackListFragment

        fun setGlobalConfig(globalConfig: GlobalConfig) = apply { this.globalConfig = globalConfig }
        fun setMainUser(mainUser: SuperMainUser) = apply { this.mainUser = mainUser }
        /**
         * This setter, not one named after the manager, supplies the WebSocketManager that build
         * requires.
         */
        fun setAblyCallbacks(webSocketManager: WebSocketManager) = apply { this.webSocketManager = webSocketManager }
        fun setAnalyticsCallbacks(analyticsCallbacks: AnalyticsCallbacks) =
            apply { this.analyticsCallbacks = analyticsCallbacks }
        fun setSignInCallback(signInCallback: String) = apply { this.signInCallback = signInCallback }
        fun setSignAgreementCallback(signAgreementCallback: String) =
            apply { this.signAgreementCallback = signAgreementCallback }
        fun setSignPartnerAgreementCallback(signPartnerAgreementCallback: String) =
            apply { this.signPartnerAgreementCallback = signPartnerAgreementCallback }
        /**
         * This is the only String setter that takes a nullable argument, so it can clear a schema
         * set earlier. getPaymentSchema then throws.
         */
        fun setPaymentSchema(schema: String?) = apply { paymentSchema = schema }
        fun setDownloadsFileDirectory(file: File?) = apply { downloadsFileDirectory = file }
        fun setUpdateRequestStore(updateRequestStore: OnboardingRequestUserInitialization) =
            apply { this.updateRequestStore = updateRequestStore }
        fun setSubscriptionSheet(
            subscriptionSheet: (
                SubscriptionCTAType, String, MainActivityCallbacks?, NavigationCallbacks?
            ) -> Unit
        ) = apply { openSubscriptionSheet = subscriptionSheet }

        /**
         * Stored under this name and passed to the constructor parameter
         * openPublishingListFragment.
         */
        fun setPublishingTrackListFragment(publishingTrackListFragment: () -> Fragment) =
            apply { this.publishingTrackListFragment = publishingTrackListFragment }

        fun setOnboardingPublishingRequestStore(onboardingPublishingRequestStore: OnboardingPublishingInitialization) =
            apply { this.onboardingPublishingRequestStore = onboardingPublishingRequestStore }

        fun setOnboardingDistributionRequestStore(onboardingDistributionRequestStore: OnboardingDistributionRequestInitialization) =
            apply { this.onboardingDistributionRequestStore = onboardingDistributionRequestStore }

        /**
         * Fills onboardingSubscriptionRequestStore, which getOnboardingSubscriptionRequestStore
         * later requires to be non-null.
         */
        fun setOnboardingSubscriptiongRequestStore(onboardingSubscriptionRequestStore: OnboardingSubscriptionRequestInitialization) =
            apply { this.onboardingSubscriptionRequestStore = onboardingSubscriptionRequestStore }

        fun setOnBoardingListenerRequestStore(setOnBoardingListenerRequestStore: OnBoardingListenerRequests) =
            apply { onBoardingListenerRequestStore = setOnBoardingListenerRequestStore }

        fun setOnBoardingSellerRequestStore(setOnBoardingSellerRequestStore: OnBoardingSellerRequests) =
            apply { onBoardingSellerRequestStore = setOnBoardingSellerRequestStore }

        fun build(context: Context, distributionSubscriptions: List<Int>): OnBoardingWrapper {
            // Fails if any one of the six required fields was never set. For example, a builder
            // with everything except setSignInCallback stops here.
            if (
                !this::globalConfig.isInitialized
                || !this::mainUser.isInitialized
                || !this::webSocketManager.isInitialized
                || !this::analyticsCallbacks.isInitialized
                || !this::signInCallback.isInitialized
                || !this::updateRequestStore.isInitialized
            ) {
                // One generic error is thrown without naming which field is missing, so the caller
                // must check all six setters.
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    message = "OnBoardingWrapper",
                    method = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }

            // Arguments are positional and must follow the constructor's order.
            // isCompleteOnPublishingState is passed as false explicitly, and the two function
            // values come last, sheet opener first.
            val instance = OnBoardingWrapper(
                getGlobalConfig(),
                getMainUser(),
                getWebSocketManager(),
                getAnalyticsCallbacks(),
                getSignInCallback(),
                getPaymentSchema(),
                getSignAgreementCallback(),
                getSignPartnerAgreementCallback(),
                getDownloadsFileDirectory(),
                false,
                getUpdateRequestStore(),
                getOnboardingPublishingRequestStore(),
                getOnboardingDistributionRequestStore(),
                getOnboardingSubscriptionRequestStore(),
                getOnBoardingListenerRequestStore(),
                getOnBoardingSellerRequestStore(),
                getOpenSubscriptionSheet(),
                getPublishingTrackListFragment()
            )

            // Runs after the wrapper is constructed but before it is returned. If this call
            // throws, init never assigns instance, and the distribution list from this call is not
            // kept anywhere else here.
            DistributionSubscriptionsStore.initialize(context, distributionSubscriptions)
            return instance
        }
    }
}
