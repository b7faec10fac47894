/*
 * Routes an incoming deep-link URI to the code that owns it, choosing a branch by the URI scheme.
 * Most branches try a chain of feature-specific managers joined with short-circuit `||`, so the
 * first one to return true wins and the later ones are never called; the order of each chain is
 * therefore its priority order. Links that no feature manager claims fall back to
 * handleLastPathSegment, which matches the final path segment and navigates through
 * MainActivityCallbacks. The social and payment schemes do not navigate: they push results into
 * shared subjects or PaymentAccountsManager. Only one instance exists, created on first use
 * through Holder.
 */
package com.galvoto.studio.deeplinking

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.galvoto.discounts.DiscountsMenuFragment
import com.galvoto.discounts.bulks.create.CreateBulkNavDialogFragment
import com.galvoto.discounts.coupons.create.CreateCouponNavDialogFragment
import com.galvoto.global.GlobalConfig
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.models.SuperDeepLinkManager
import com.galvoto.licenses.create.dialogs.ContractBasicInfoFragment
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.messages.deeplinking.MessagesDeepLinkManager
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.oauth.models.Network
import com.galvoto.onboarding.publishing.deeplinking.AgreementDeepLinkManager
import com.galvoto.payments.manager.PaymentAccountsManager
import com.galvoto.social.fragments.SocialConnectionFragment
import com.galvoto.studio.R
import com.galvoto.studio.discounts.DiscountsFragment
import com.galvoto.studio.discounts.dialogs.DiscountsNavDialogFragment
import com.galvoto.studio.earnings.fragments.DistroEarningsPayoutsFragment
import com.galvoto.studio.extensions.openPaymentAccount
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.licenses.LicensesFragment
import com.galvoto.studio.preferences.SellingPreferencesFragment
import com.galvoto.studio.preferences.SocialFormFragment
import com.galvoto.studio.tracklist.TrackListsFragment
import com.galvoto.studio.videos.VideosFragment

import io.reactivex.rxjava3.subjects.PublishSubject

class DeepLinkManager private constructor() : SuperDeepLinkManager() {

    companion object {
        /**
         * These values are compared for exact equality with uri.lastPathSegment, so a URI whose
         * path ends in /videos matches VIDEOS, while /videos/123 does not.
         */
        private const val CREATE_BULK = "create-bulk-discounts"
        private const val DISCOUNTS = "discounts"
        private const val CREATE_COUPON = "create-coupon-codes"
        private const val TRACKLISTS = "tracklists"
        private const val LICENSES = "licenses"
        private const val MUSIC_DISTRIBUTION = "music-distribution"
        private const val EARNINGS = "earnings"
        private const val VIDEOS = "videos"
        private const val SELLING_PREFERENCES = "selling-preferences"
        private const val PAYMENT_ACCOUNTS = "payment-accounts"
        const val TAG = "DEEP_LINK_MANAGER"

        /**
         * The constructor is private, so this is the only way to get a DeepLinkManager; Holder's
         * own class initialization already delays construction until first access.
         */
        val instance by lazy { Holder.instance }

        /**
         * Shared, app-wide stream of (CTA type, key) pairs; for example, DiscountsDeepLinkManager
         * emits (DISCOUNTS, DEEPLINK_COUPON_CODE). A PublishSubject does not replay, so a
         * subscriber that attaches after an emission never sees it.
         */
        val onTryToOpenSubscription = PublishSubject.create<Pair<SubscriptionCTAType, String>>()
    }

    /**
     * Returns true only when some branch claimed the link; isToOpenWebBrowseDefault is not read in
     * this body.
     */
    override fun handleLink(
        activity: Activity?,
        context: Context?,
        uri: Uri?,
        bundle: Bundle?,
        isToOpenWebBrowseDefault: Boolean
    ): Boolean {
        // With no URI there is nothing to route, so the link is reported as unhandled.
        if (uri == null) {
            return false
        }

        var isHandled = false
        val scheme = uri.scheme
        // uriPath is the whole URI string, including scheme, host and query, not just the path;
        // the feature managers match against this full text.
        val uriPath = uri.toString()
        Log.d(TAG, "Path: $uriPath")
        // The safe cast yields null when the activity is absent or does not implement
        // MainActivityCallbacks; handlers then receive null and cannot navigate.
        val callbacks = activity as? MainActivityCallbacks

        // A scheme that matches no branch leaves isHandled false.
        when (scheme) {
            GlobalConfig.GalvoTo.StudioAppSchema.GENERIC_APP_SCHEMA -> {
                isHandled =
                    GlobalContentDeepLinkManager.handleCreateContentLink(callbacks, uriPath)
            }
            "galvoto-studio" -> {
                // The order matters because the first true result wins. handleLastPathSegment runs
                // before MarketplaceDeepLinkManager, so a link ending in, for example, /licenses
                // never reaches the marketplace handler. The marketplace handler is the only one
                // given the activity and context instead of the callbacks.
                isHandled = MessagesDeepLinkManager.handleMessageLink(callbacks, uriPath) ||
                        SalesDeepLinkManager.handleSalesLink(callbacks, uriPath) ||
                        NegotiationsDeepLinkManager.handleNegotiationsLink(
                            callbacks,
                            uriPath
                        ) ||
                        CollaborationsDeepLinkManager.handleTrackCollaborationLink(
                            callbacks,
                            uriPath
                        ) ||
                        CollaborationsDeepLinkManager.handleAlbumCollaborationLink(
                            callbacks,
                            uriPath
                        ) ||
                        CollaborationsDeepLinkManager.handleSoundKitCollaborationLink(
                            callbacks,
                            uriPath
                        ) ||
                        CollaborationsDeepLinkManager.handleContentIdCollaborationLink(
                            callbacks,
                            uriPath
                        ) ||
                        SubscriptionsDeepLinkManager.handleSubscriptionsWebLink(
                            callbacks,
                            uriPath
                        ) ||
                        PublishingDeepLinkManager.handlePublishingWebLink(
                            callbacks,
                            uriPath
                        ) ||
                        PromoteDeepLinkManager.handlePromoteLink(callbacks, uriPath) ||
                        BeatIdDeepLinkManager.handleBeatIdLink(callbacks, uriPath) ||
                        ContractsDeepLinkManager.handleContractLink(callbacks, uriPath) ||
                        DashboardDeepLinkManager.handleDashboardLink(callbacks, uriPath) ||
                        DiscountsDeepLinkManager.handleDiscountsLink(callbacks, uriPath) ||
                        StatsDeepLinkManager.handleStatsLink(callbacks, uriPath) ||
                        CustomersAndFansDeepLinkManager.handleCustomersAndFansLink(
                            callbacks,
                            uriPath
                        ) ||
                        ContentDeepLinkManager.handleContentLink(callbacks, uriPath) ||
                        WalletsDeepLinkManager.handleWalletLink(callbacks, uriPath) ||
                        AccountDeepLinkManager.handleAccountLink(callbacks, uriPath) ||
                        handleLastPathSegment(callbacks, uri) ||
                        MarketplaceDeepLinkManager.handleMarketplaceLink(
                            activity,
                            context,
                            uriPath
                        )
            }
            "galvoto-studio-main" -> {
                // These agreement handlers take the Uri object itself; the partner variant is
                // tried only when the standard one declines.
                isHandled =
                    AgreementDeepLinkManager.handlePublishingAgreement(
                        activity,
                        uri
                    ) || AgreementDeepLinkManager.handlePartnerPublishingAgreement(
                        activity,
                        uri
                    )
            }
            "https", "http" -> {
                // Web links get their own chain. Promote, Publishing and Subscriptions appear here
                // as well as in the custom-scheme chain, and the last-path-segment fallback comes
                // last.
                isHandled =
                    LicensesDeepLinkManager.handleLicensesWebLink(
                        callbacks,
                        uriPath
                    ) || PromoteDeepLinkManager.handlePromoteLink(
                        callbacks,
                        uriPath
                    )|| TransactionDeepLinkManager.handleTransactionWebLink(
                        callbacks,
                        uriPath
                    ) || TrackListDeepLinkManager.handleTrackListWebLink(
                        callbacks,
                        uriPath
                    ) || TracksDeepLinkManager.handleTracksWebLink(
                        callbacks,
                        uriPath
                    ) || PublishingDeepLinkManager.handlePublishingWebLink(
                        callbacks,
                        uriPath
                    ) || ContentIdDeepLinkManager.handleContentIdWebLink(
                        callbacks,
                        uriPath
                    ) || ProfileDeepLinkManager.handleProfileWebLink(
                        callbacks,
                        uriPath
                    ) || AccountPlanDeepLinkManager.handleAccountPlanWebLink(
                        callbacks,
                        uriPath
                    ) || SubscriptionsDeepLinkManager.handleSubscriptionsWebLink(
                        callbacks,
                        uriPath
                    ) || handleLastPathSegment(callbacks, uri)
            }
            "galvoto-studio-social" -> {
                Log.d(TAG, "Entered Social Connect!!!")
                // For a query such as connectedNetworks=a,b the value is split into "a" and "b";
                // any entry that Network.initWith maps to null is dropped. A missing parameter
                // gives an empty list, which is still broadcast.
                val providerList = uri.getQueryParameter("connectedNetworks")
                val networks = providerList?.split(",")?.mapNotNull { Network.initWith(it) } ?: listOf<Network>()

                Log.d(TAG, "Networks: "+networks.joinToString(","))

                // The same list goes to the subjects of all three screens whether or not they are
                // showing, and the link counts as handled whatever the list contains.
                SocialConnectionFragment.networksConnected.onNext(networks)
                SocialFormFragment.networksConnected.onNext(networks)
                ContractBasicInfoFragment.networksConnected.onNext(networks)

                isHandled = true
            }
            "galvoto-studio-payment-main" -> {
                // The payment scheme is delegated as the full string; see
                // handleConnectPaymentAccountsLink for when it counts as handled.
                isHandled =
                    handleConnectPaymentAccountsLink(context, uriPath)
            }
        }

        return isHandled
    }

    /**
     * Returns true for a matched segment even when the callbacks are null, in which case nothing
     * navigates. Each `return` inside the `let` exits this whole method. For example,
     * "music-distribution" returns false at once and skips the AccountDeepLinkManager fallback, so
     * in the custom-scheme chain the link moves on to MarketplaceDeepLinkManager.
     */
    private fun handleLastPathSegment(
        mainActivityCallbacks: MainActivityCallbacks?,
        uri: Uri
    ): Boolean {
        // A URI with no path segments has a null lastPathSegment and goes straight to the account
        // fallback.
        uri.lastPathSegment?.let {
            when (it) {
                VIDEOS -> {
                    mainActivityCallbacks?.run {
                        // The tab is switched first so that the pushed fragment lands on the
                        // my-media stack.
                        switchTab(R.id.action_my_media)
                        pushFragment(VideosFragment.newInstance())
                    }
                    return true
                }
                EARNINGS -> {
                    mainActivityCallbacks?.run {
                        switchTab(R.id.action_my_media)
                        pushFragment(DistroEarningsPayoutsFragment.newInstance())
                    }
                    return true
                }
                SELLING_PREFERENCES -> {
                    mainActivityCallbacks?.run {
                        switchTab(R.id.action_my_media)
                        pushFragment(SellingPreferencesFragment.newInstance())
                    }
                    return true
                }
                MUSIC_DISTRIBUTION -> {
                    return false
                }
                CREATE_BULK -> {
                    mainActivityCallbacks?.run {
                        switchTab(R.id.action_my_media)

                        // The access check and dialog run 800 ms after the tab switch, on the
                        // looper of the calling thread. The method returns true right away, before
                        // this check runs, so the caller sees the link as handled even when the
                        // user turns out to lack discount access.
                        Handler().postDelayed({
                            if (GlobalExposedConfigurationManager.instance.globalExposedConfiguration.discount.hasAccessToDiscount()) {
                                // Under MIGRATION_STUDIO_2 the new bulk dialog opens, and
                                // return@postDelayed skips the DiscountsNavDialogFragment below.
                                if(MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)){
                                    showFragment(CreateBulkNavDialogFragment.newInstance())
                                    return@postDelayed
                                }

                                showFragment(
                                    DiscountsNavDialogFragment.newInstance(
                                        DiscountsNavDialogFragment.State.ADD_BULK_DISCOUNT
                                    )
                                )
                            } else {
                                // Without discount access, the subscription sheet opens instead,
                                // with its header resource chosen by the migration flag:
                                // lb_discounts when the flag is on, lb_discount when it is off.
                                val isMigrationStudio2 = MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)
                                val textHeader = if(isMigrationStudio2) com.galvoto.translations.R.string.lb_discounts else com.galvoto.translations.R.string.lb_discount
                                openSubscriptionSheet(SubscriptionCTAType.DISCOUNTS, textHeader.toString())
                            }
                        }, 800)
                    }
                    return true
                }
                DISCOUNTS -> {
                    mainActivityCallbacks?.run {
                        switchTab(R.id.action_my_media)

                        // Same delayed pattern as CREATE_BULK, but it pushes a full screen rather
                        // than showing a dialog; the if/else makes an early return unnecessary.
                        Handler().postDelayed({
                            if (GlobalExposedConfigurationManager.instance.globalExposedConfiguration.discount.hasAccessToDiscount()) {
                                if(MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)){
                                    pushFragment(DiscountsMenuFragment.newInstance())
                                }else{
                                    pushFragment(DiscountsFragment.newInstance())
                                }
                            } else {
                                val isMigrationStudio2 = MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)
                                val textHeader = if(isMigrationStudio2) com.galvoto.translations.R.string.lb_discounts else com.galvoto.translations.R.string.lb_discount
                                openSubscriptionSheet(SubscriptionCTAType.DISCOUNTS, textHeader.toString())
                            }
                        }, 800)
                    }
                    return true
                }
                LICENSES -> {
                    mainActivityCallbacks?.run {
                        switchTab(R.id.action_my_media)
                        pushFragment(LicensesFragment.newInstance())
                    }
                    return true
                }
                CREATE_COUPON -> {
                    mainActivityCallbacks?.run {
                        switchTab(R.id.action_my_media)

                        // Mirrors CREATE_BULK, using the coupon-code dialog and the
                        // ADD_COUPON_CODE state.
                        Handler().postDelayed({
                            if (GlobalExposedConfigurationManager.instance.globalExposedConfiguration.discount.hasAccessToDiscount()) {
                                if(MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)){
                                    showFragment(CreateCouponNavDialogFragment.newInstance())
                                    return@postDelayed
                                }

                                showFragment(
                                    DiscountsNavDialogFragment.newInstance(
                                        DiscountsNavDialogFragment.State.ADD_COUPON_CODE
                                    )
                                )
                            } else {
                                val isMigrationStudio2 = MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)
                                val textHeader = if(isMigrationStudio2) com.galvoto.translations.R.string.lb_discounts else com.galvoto.translations.R.string.lb_discount
                                openSubscriptionSheet(SubscriptionCTAType.DISCOUNTS, textHeader.toString())
                            }
                        }, 800)
                    }
                    return true
                }
                TRACKLISTS -> {
                    mainActivityCallbacks?.run {
                        switchTab(R.id.action_my_media)
                        pushFragment(TrackListsFragment.newInstance())
                    }
                    return true
                }
                PAYMENT_ACCOUNTS -> {
                    mainActivityCallbacks?.run {
                        switchTab(R.id.action_my_media)
                        // openPaymentAccount is an extension on the callbacks, so it runs only
                        // when they are non-null.
                        openPaymentAccount()
                    }
                    return true
                }
            }
        }

        // Reached when the segment is null or matches no constant; the account manager's verdict
        // on the full URI string becomes this method's result.
        return AccountDeepLinkManager.handleAccountLink(
            mainActivityCallbacks,
            uri.toString()
        )
    }

    /**
     * Only a path containing "connect" marks the link handled. For example, a path of /connect
     * with response_type=auth_successful reports success. If "connect" appears only in the host or
     * query, failure is reported with response_message or the default error text, and the method
     * returns false. If "connect" is absent everywhere, nothing is reported.
     */
    private fun handleConnectPaymentAccountsLink(
        context: Context?,
        uriPath: String
    ): Boolean {
        var isHandled = false

        // This is a substring test on the whole URI string, so it can match the host or query as
        // well as the path.
        if (uriPath.contains("connect")) {
            val uri = Uri.parse(uriPath)
            val path = uri.path
            val responseType = uri.getQueryParameter("response_type")
            val responseMessage = uri.getQueryParameter("response_message")

            if (path?.contains("connect") == true) {
                PaymentAccountsManager.onResult(
                    responseType == "auth_successful",
                    mapOf("response_type" to (responseType ?: ""))
                )
                isHandled = true
            } else {
                PaymentAccountsManager.onResult(
                    false,
                    mapOf(
                        "response_message" to (responseMessage
                            ?: com.galvoto.translations.R.string.txt_default_error.idToString(
                                context
                            ))
                    )
                )
            }
        }

        return isHandled
    }

    /**
     * A nested object is initialized on first access, which makes the single instance lazy without
     * explicit locking.
     */
    private object Holder {
        val instance = DeepLinkManager()
    }
}
