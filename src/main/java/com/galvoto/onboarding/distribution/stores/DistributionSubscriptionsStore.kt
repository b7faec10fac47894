/*
 * Keeps one process-wide store for Google Play subscriptions in the distribution product group,
 * built on a BillingClient that reports to this class as its purchase, connection and
 * acknowledgement listener. The constructor starts the connection. A successful setup, or a later
 * loadData call, runs queries that fill the lists of the shared SubscriptionInfo. Purchase
 * callbacks acknowledge new purchases, update that same object, record the purchase through the
 * onboarding request store and publish the outcome on the companion subjects. initialize must run
 * before instance is read, or instance throws.
 */
package com.galvoto.onboarding.distribution.stores

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.rx.LogAndDisposeSingleObserver
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.distribution.models.SubscriptionInfo
import com.galvoto.onboarding.distribution.models.SubscriptionStatus
import com.galvoto.translations.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Callers get the object through initialize and instance, since the constructor is private.
 * distributionSubscriptions holds Int ids that are turned into product id strings once, in init.
 */
class DistributionSubscriptionsStore private constructor(context: Context, distributionSubscriptions: List<Int>) :
    PurchasesUpdatedListener, BillingClientStateListener, AcknowledgePurchaseResponseListener {

    object SubscriptionsGroups {
        const val DISTRIBUTION = "distribution"
    }

    /**
     * The subjects are static, so screens can subscribe to purchase results without holding the
     * store.
     */
    companion object {
        /**
         * Emits a purchase together with the status returned after it was recorded, once per
         * successfully recorded group purchase.
         */
        val onPurchasesUpdated = PublishSubject.create<Pair<Purchase, SubscriptionStatus>>()
        val onPurchasesError = PublishSubject.create<Throwable>()
        /**
         * Emits true when the billing flow returns no purchase list.
         */
        val onClosePurchaseScreen = PublishSubject.create<Boolean>()

        /**
         * getAndSet makes construction happen only on the first initialize call, even across
         * threads. Later calls are ignored, including their arguments.
         */
        private val initialized = AtomicBoolean()
        private var store: DistributionSubscriptionsStore? = null
        /**
         * Throws AppExceptions with code -2024 until initialize has run.
         */
        val instance: DistributionSubscriptionsStore
            get() = store ?: throw AppExceptions(
                code = -2024,
                method = "DistributionSubscriptionsStore.getInstance()",
                message = "Error 2024, You need initialize this Global Store properly."
            )

        fun initialize(context: Context, distributionSubscriptions: List<Int>) {
            if (!initialized.getAndSet(true)) {
                store = DistributionSubscriptionsStore(context, distributionSubscriptions)
            }
        }

        private const val TAG = "DISTRO_SUBSCRIPTIONS_STORE"
    }

    /**
     * Shared mutable result object: the fetch chains overwrite its lists and loadData emits this
     * same instance, not a copy.
     */
    val subscriptionInfo = SubscriptionInfo()

    var groupDistributionProductIdList = emptyList<String>()

    private val billingClient: BillingClient

    /**
     * The listener is set before build, so onPurchasesUpdated receives every purchase result from
     * this client. startConnection reports back through onBillingSetupFinished or
     * onBillingServiceDisconnected.
     */
    init {
        billingClient = BillingClient.newBuilder(context).setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient.startConnection(this)
        // Each Int is converted to a product id string through idToString with the context. The
        // resulting list decides which purchases count as part of the group everywhere below.
        groupDistributionProductIdList = distributionSubscriptions.map { it.idToString(context) }
    }

    /**
     * combineLatest emits only after all four sources have produced a value. As each source is a
     * Single, that means a single emission once every query has written its part into
     * subscriptionInfo. An error from any of them fails the whole stream.
     */
    fun loadData(): Observable<SubscriptionInfo> =
        Observables.combineLatest(
            fetchSubscriptionsAvailable().toObservable(),
            fetchSubscriptionsPurchases().toObservable(),
            fetchSubscriptionsPurchasesHistory().toObservable(),
            getGoogleSubscriptionsEligibility().toObservable()
        ) { _, _, _, _ -> subscriptionInfo }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getProductDetails(productId: String): ProductDetails? =
        subscriptionInfo.availableProductDetails.find { it.productId == productId }

    /**
     * Returns the first stored purchase whose first product id is in the group and that is
     * acknowledged. It logs the acknowledgement flag for every purchase it checks.
     */
    fun getAnyValidSubscription() = subscriptionInfo.subscriptionsPurchases.find {
        logD(TAG, "isAcknowledged: ${it.isAcknowledged}")
        groupDistributionProductIdList.find { id -> id == it.products.firstOrNull() } != null
                && it.isAcknowledged
    }

    fun hasAnyValidSubscription() = getAnyValidSubscription() != null

    /**
     * Returns without launching when activity is null, or when the first subscription offer has no
     * token. Only the first offer is ever offered.
     */
    fun launchPurchaseSubscription(productDetails: ProductDetails, activity: Activity?) {
        activity ?: return
        val offer = productDetails.subscriptionOfferDetails?.first()?.let {
            it.offerToken ?: return@let null
        } ?: return

        val productDetailsParamsList = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                mutableListOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offer)
                        .build()
                )
            )
        // If the user already owns a different product of the group, that purchase token is passed
        // as the old one. The purchase then becomes a replacement charged at full price instead of
        // a second parallel subscription.
        getPreviousSubscription(productDetails)?.let {previous ->
            productDetailsParamsList
                .setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(previous.purchaseToken)
                        .setSubscriptionReplacementMode(
                            BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE
                        )
                        .build()
                )
        }

        billingClient.launchBillingFlow(activity, productDetailsParamsList.build())
    }

    /**
     * Already acknowledged purchases are skipped. The response arrives in
     * onAcknowledgePurchaseResponse.
     */
    fun acknowledgeSubscription(newPurchase: Purchase) {
        if (!newPurchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(newPurchase.purchaseToken)
                    .build()

            billingClient.acknowledgePurchase(acknowledgePurchaseParams, this)
        }
    }

    /**
     * Delegates to the onboarding request store and returns its result unsubscribed.
     * onPurchasesUpdated subscribes to it and reads a SubscriptionStatus from it.
     */
    fun recordSubscriptionFromGoogle(packageName: String, productId: String, token: String) =
        OnBoardingWrapper.getOnboardingSubscriptionRequestStore().recordSubscriptionFromGoogle(
            packageName = packageName,
            productId =  productId,
            token = token
        )

    /**
     * Passes the whole group id list and stores the returned flag in isEligibleForTrial as a side
     * effect of the map. The flag is then passed on unchanged.
     */
    private fun getGoogleSubscriptionsEligibility() =
        OnBoardingWrapper.getOnboardingSubscriptionRequestStore().getGoogleSubscriptionsEligibility(
            groupDistributionProductIdList
        ).map {
            subscriptionInfo.isEligibleForTrial = it
            it
        }

    /**
     * Replaces by first product id: with stored purchases for A and B and a new purchase for B,
     * the old B entry is removed and the new one appended, giving A, B(new). Only the first match
     * is removed.
     */
    private fun updateSubscriptionsPurchases(newPurchase: Purchase) {
        subscriptionInfo.subscriptionsPurchases.find { it.products.firstOrNull() == newPurchase.products.firstOrNull() }
            ?.let {
                subscriptionInfo.subscriptionsPurchases.remove(it)
            }
        subscriptionInfo.subscriptionsPurchases.add(newPurchase)
    }

    /**
     * Finds the first stored purchase in the group whose product differs from the one being
     * bought. That purchase is the one to replace in launchPurchaseSubscription.
     */
    private fun getPreviousSubscription(productDetails: ProductDetails) =
        subscriptionInfo.subscriptionsPurchases.find {
            groupDistributionProductIdList.contains(it.products.firstOrNull())
            && it.products.firstOrNull() != productDetails.productId
        }

    /**
     * Only the first id of the group list is queried, so availableProductDetails holds details for
     * that product alone. An empty list makes first() throw, which Single.create delivers as an
     * error.
     */
    private fun fetchSubscriptionsAvailable() =
        Single.create<List<ProductDetails>> outer@ {
            val list = mutableListOf<String>()
            list.addAll(groupDistributionProductIdList)
            list.first().let { id ->
                val getSubscriptionsAvailableParams =
                    QueryProductDetailsParams
                        .newBuilder()
                        .setProductList(
                            listOf(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .setProductId(id)
                                    .build()
                            )
                        )

                billingClient.queryProductDetailsAsync(
                    getSubscriptionsAvailableParams.build()
                ) { billingResult, productDetailsList ->

                    Log.e(TAG, "Reached here;")
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            // The callback can arrive after the subscriber has disposed, so
                            // nothing is emitted then.
                            if (it.isDisposed) {
                                return@queryProductDetailsAsync
                            }
                            it.onSuccess(productDetailsList)
                        }
                        else -> if (!it.isDisposed) {
                            it.onError(
                                GalvoToException(
                                    code = -2029,
                                    localizedString = R.string.txt_something_went_wrong,
                                    message = "Error on fetchSubscriptionsAvailable, ${billingResult.responseCode}"
                                )
                            )
                        }
                    }
                }
            }
        }
            .subscribeOn(Schedulers.io())
            //Available
            .map {
                // The list is cleared and refilled in place, so readers holding subscriptionInfo
                // see the new contents without needing a new reference.
                subscriptionInfo.availableProductDetails.clear()
                subscriptionInfo.availableProductDetails.addAll(it)
                subscriptionInfo.availableProductDetails
            }

    private fun fetchSubscriptionsPurchasesHistory() =
        Single.create<List<PurchaseHistoryRecord>> outer@ {
            val getSubscriptionsPurchasesHistoryParams =
                QueryPurchaseHistoryParams
                    .newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
            billingClient.queryPurchaseHistoryAsync(getSubscriptionsPurchasesHistoryParams.build()) { billingResult, list ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        if (it.isDisposed) {
                            return@queryPurchaseHistoryAsync
                        }
                        // A null or empty history becomes an empty list, so the map below always
                        // receives a non-null list.
                        it.onSuccess(list?.takeIf { it.isNotEmpty() }?.toList() ?: emptyList())
                    }
                    else -> if (!it.isDisposed) {
                        it.onError(
                            GalvoToException(
                                code = -2029,
                                localizedString = R.string.txt_something_went_wrong,
                                message = "Error on fetchSubscriptionsPurchasesHistory, ${billingResult.responseCode}"
                            )
                        )
                    }
                }
            }
        }
            .subscribeOn(Schedulers.io())
            //Purchases History
            .map {
                subscriptionInfo.subscriptionsHistoryPurchases.clear()
                subscriptionInfo.subscriptionsHistoryPurchases.addAll(it)
                subscriptionInfo.subscriptionsHistoryPurchases
            }

    private fun fetchSubscriptionsPurchases() =
        Single.create<List<Purchase>> outer@ {
            val getSubscriptionsPurchasesParams =
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()

            // Queries only subscriptions currently owned, as opposed to the history query above.
            billingClient.queryPurchasesAsync(getSubscriptionsPurchasesParams) { billingResult, purchasesList ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        if (it.isDisposed) {
                            return@queryPurchasesAsync
                        }
                        it.onSuccess(purchasesList)
                    }
                    else -> if (!it.isDisposed) {
                        it.onError(
                            GalvoToException(
                                code = -2029,
                                localizedString = R.string.txt_something_went_wrong,
                                message = "Error on fetchSubscriptionsPurchases, ${billingResult.responseCode}"
                            )
                        )
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
            //Purchases
            .map {
                // Replaces every stored purchase with the query result. Any purchase added by
                // updateSubscriptionsPurchases is dropped unless the query returns it too.
                subscriptionInfo.subscriptionsPurchases.clear()
                subscriptionInfo.subscriptionsPurchases.addAll(it)
                subscriptionInfo.subscriptionsPurchases
            }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        logD(
            TAG,
            "billingResult: ${billingResult.debugMessage}" +
                    " and purchases: ${purchases?.joinToString("::"){"packageName: ${it.packageName} token: ${it.purchaseToken}"}}}")
        // A null list is treated as the billing screen closing, whatever the response code. The
        // loop below runs for an empty list but does nothing.
        if (purchases == null) {
            onClosePurchaseScreen.onNext(true)
        } else {
            for (purchase in purchases) {
                // Only PURCHASED entries are handled; pending and other states fall through the
                // when without any action.
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        // Acknowledgement runs before the group check, so purchases outside the
                        // group are acknowledged too.
                        if (!purchase.isAcknowledged) {
                            acknowledgeSubscription(purchase)
                        }
                        // A null first product id also fails contains. return leaves the whole
                        // callback, so purchases later in the same list are not processed.
                        if (purchase.products.firstOrNull().let { !groupDistributionProductIdList.contains(it) }) {
                            return
                        } else {
                            purchase.products.firstOrNull()?.let { productId ->
                                updateSubscriptionsPurchases(purchase)

                                // The purchase is recorded on the backend, and the returned status
                                // or error is forwarded to the companion subjects, which are
                                // static, so screens receive it without holding this store.
                                recordSubscriptionFromGoogle(
                                    packageName = purchase.packageName,
                                    productId = productId,
                                    token = purchase.purchaseToken
                                ).subscribe(
                                    SuccessAndDisposeSingleObserver(
                                        tagName = TAG,
                                        functionName = "recordSubscriptionFromGoogle",
                                        onSuccess = {
                                            onPurchasesUpdated.onNext(Pair(purchase, it))
                                        },
                                        onError = {
                                            onPurchasesError.onNext(it)
                                        }
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only logs the result. A failed acknowledgement is not retried here.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        logD(TAG, "responseCode: ${billingResult.responseCode}")

    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onBillingServiceDisconnected() {
        logD(TAG, "onBillingServiceDisconnected::executed")
        // Reconnects after a 5000 ms delay on GlobalScope, so the retry is not tied to any screen.
        // Each disconnection schedules one more attempt.
        GlobalScope.launch {
            delay(5000)
            billingClient.startConnection(this@DistributionSubscriptionsStore)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logD(TAG, "onBillingSetupFinished::executed::${billingResult.debugMessage}")
        // The three caches are filled only after a successful setup. Each query is subscribed on
        // its own, and errors are just logged by the observer, so one failure does not stop the
        // others.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "responseCode::BillingClient.BillingResponseCode.OK")
            fetchSubscriptionsAvailable().subscribe( LogAndDisposeSingleObserver(TAG, "fetchSubscriptionsAvailable") )
            fetchSubscriptionsPurchasesHistory().subscribe( LogAndDisposeSingleObserver(TAG, "fetchSubscriptionsPurchasesHistory") )
            fetchSubscriptionsPurchases().subscribe( LogAndDisposeSingleObserver(TAG, "fetchSubscriptionsPurchases") )
        }
    }
}
