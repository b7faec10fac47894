/*
 * Keeps one process-wide Google Play Billing client for subscriptions and pairs it with backend
 * queries for products, origins and FAQs. The backend lookups fill products and idsList, or
 * totalProductsAvailable and totalListIdsAvailable. Those id lists then decide which Play products
 * fetchSubscriptionsAvailable asks for and which owned purchases count as known. Play results are
 * written in place into the shared subscriptionInfo lists, which getProductDetails and the plan
 * checks read. A purchase goes from launchPurchaseSubscription through Play into
 * onPurchasesUpdated, which acknowledges it, records it with the backend and reports through the
 * companion's subjects; initialize must run before getInstance.
 */
package com.galvoto.studio.media.subscriptions.store

import android.app.Activity
import android.content.Context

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
import com.galvoto.global.extensions.logD
import com.galvoto.global.rx.LogAndDisposeSingleObserver
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.models.forms.LabelData
import com.galvoto.models.subscriptions.models.PlanCapability
import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import com.galvoto.onboarding.distribution.models.SubscriptionInfo
import com.galvoto.onboarding.distribution.models.SubscriptionStatus
import com.galvoto.onboarding.distribution.stores.DistributionSubscriptionsStore
import com.galvoto.studio.creation.subscription.SubscriptionOriginFactory
import com.galvoto.studio.media.subscriptions.extensions.getProrationMode
import com.galvoto.studio.media.subscriptions.models.ComparePlanData
import com.galvoto.studio.media.subscriptions.models.ComparePlanItem
import com.galvoto.studio.media.subscriptions.models.CurrentSubscription
import com.galvoto.studio.media.subscriptions.models.FaqData
import com.galvoto.studio.media.subscriptions.models.SubscriptionDuration
import com.galvoto.studio.media.subscriptions.models.SubscriptionPlan
import com.galvoto.studio.media.subscriptions.models.SubscriptionPlanType
import com.galvoto.studio.media.subscriptions.models.SubscriptionProduct
import com.galvoto.studioapi.subscription.SubscriptionsRequestsApollo
import com.galvoto.translations.R
import com.galvoto.type.AudienceGroup
import com.galvoto.type.ExposedSubscriptionOrigin

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The object is its own purchases, connection and acknowledgement listener, so every Play callback
 * for this client lands here. The private constructor leaves initialize as the only way to build
 * it.
 */
class GalvoToSubscriptionsStore private constructor(context: Context) : PurchasesUpdatedListener,
    BillingClientStateListener,
    AcknowledgePurchaseResponseListener {

    /**
     * Shared cache that the three fetch methods clear and refill in place. loadData emits this
     * same object, so its holders see later refills of its lists.
     */
    var subscriptionInfo: SubscriptionInfo = SubscriptionInfo()
    /**
     * Set by getSubscriptionOrigin or retrieveSubscriptionOrigin, and stays null until one of them
     * succeeds.
     */
    var subscriptionOrigin: SubscriptionOrigin? = null

    /**
     * Pending purchases are enabled for one-time products only, and this object is registered as
     * the PurchasesUpdatedListener.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        )
        .build()

    /**
     * Play ids of the current working product set. getSubscriptionProducts,
     * getProductsThatProvideCapability and getSubscribedSubscriptions each replace it wholesale,
     * so the last one to succeed wins.
     */
    private var idsList = listOf<String>()
    /**
     * Ids from getAllGalvotoProducts. Plan checks use it alongside idsList, but
     * getAnyValidSubscription and onPurchasesUpdated do not.
     */
    private var totalListIdsAvailable = listOf<String>()

    private var totalProductsAvailable = listOf<SubscriptionProduct>()
    /**
     * Products behind compareData and productsToCompare. The same calls that set idsList write it,
     * except getSubscribedSubscriptions.
     */
    private var products = listOf<SubscriptionProduct>()

    /**
     * Coroutines launched here are tied to no lifecycle; only the reconnect delay uses it.
     */
    private val scope = GlobalScope

    /**
     * The connection starts as soon as the singleton is built, and a successful setup then
     * prefetches Play data in onBillingSetupFinished.
     */
    init {
        billingClient.startConnection(this)
    }


    /**
     * Keeps only the question and answer of each backend FAQ.
     */
    fun getFAQsData() = SubscriptionsRequestsApollo.getSubscriptionsFAQs().map { faqs ->
        return@map faqs.map { FaqData(it.question, it.answer) }
    }

    /**
     * Drops entries that initWithSafe cannot build. The writes happen inside map, so products and
     * idsList change only when a caller subscribes and the request succeeds.
     */
    fun getSubscriptionProducts(audienceGroup: String) =
        SubscriptionsRequestsApollo.getSubscriptionProducts(AudienceGroup.valueOf(audienceGroup))
            .map { subscriptionProducts ->
                val spList =
                    subscriptionProducts.mapNotNull { SubscriptionProduct.initWithSafe(it) }
                products = spList
                val ids = mutableListOf<String>()
                spList.forEach { productFragment ->
                    val productIds = productFragment.plans?.values?.map { it.id } ?: emptyList()
                    ids.addAll(productIds)
                }
                // MutableList.remove drops only the first empty string, so at most one blank id is
                // removed.
                ids.remove("")
                idsList = ids
                return@map spList
            }

    /**
     * Parses the same way as getSubscriptionProducts but writes only the total lists, leaving
     * products and idsList untouched.
     */
    fun getAllGalvotoProducts(audienceGroup: String): Single<List<SubscriptionProduct>> {
        return SubscriptionsRequestsApollo.getSubscriptionProducts(AudienceGroup.valueOf(audienceGroup))
            .map { subscriptionProducts ->
                val spList =
                    subscriptionProducts.mapNotNull { SubscriptionProduct.initWithSafe(it) }
                val ids = mutableListOf<String>()
                spList.forEach { productFragment ->
                    val productIds = productFragment.plans?.values?.map { it.id } ?: emptyList()
                    ids.addAll(productIds)
                }
                ids.remove("")
                totalListIdsAvailable = ids
                totalProductsAvailable = spList
                return@map spList
            }
    }

    /**
     * Returns the parsed products without storing anything, unlike
     * getProductsThatProvideCapability.
     */
    fun getProductsCapability(planCapability: PlanCapability): Single<List<SubscriptionProduct>> {
        return SubscriptionsRequestsApollo.GetProductsThatProvideCapability(planCapability.rawValue)
            .map { productCompareDataFragment ->
                return@map productCompareDataFragment.mapNotNull {
                    SubscriptionProduct.initWithSafe(
                        it
                    )
                }

            }
    }


    /**
     * Replaces products and idsList with the products that provide the capability, so later Play
     * queries and plan checks work on this set.
     */
    fun getProductsThatProvideCapability(planCapability: PlanCapability): Single<List<SubscriptionProduct>> {
        return SubscriptionsRequestsApollo.GetProductsThatProvideCapability(planCapability.rawValue)
            .map { productCompareDataFragment ->
                val productsResponse = productCompareDataFragment.mapNotNull {
                    SubscriptionProduct.initWithSafe(it)
                }
                products = productsResponse
                val ids = mutableListOf<String>()
                productsResponse.forEach { productFragment ->
                    val productIds = productFragment.plans?.values?.map { it.id } ?: emptyList()
                    ids.addAll(productIds)
                }
                ids.remove("")
                idsList = ids
                return@map productsResponse
            }
    }

    /**
     * Caches the converted origin as a side effect of the returned Single, so it is stored only
     * when someone subscribes.
     */
    fun getSubscriptionOrigin(audienceGroup: String) =
        SubscriptionsRequestsApollo.getSubscriptionOrigin(AudienceGroup.valueOf(audienceGroup))
            .map { subscriptionOrigin ->
                SubscriptionOriginFactory.initWith(subscriptionOrigin).also {
                    this.subscriptionOrigin = it
                }
            }

    /**
     * Fire-and-forget form of getSubscriptionOrigin; only the success path updates
     * subscriptionOrigin.
     */
    fun retrieveSubscriptionOrigin(audienceGroup: String) {
        val observer = SuccessAndDisposeSingleObserver<ExposedSubscriptionOrigin>(
            tagName = TAG,
            functionName = "retrieveSubscriptionOrigin",
            onSuccess = {
                subscriptionOrigin = SubscriptionOriginFactory.initWith(it)
            }
        )
        SubscriptionsRequestsApollo.getSubscriptionOrigin(AudienceGroup.valueOf(audienceGroup)).subscribe(observer)
    }

    /**
     * Collects each plan's googleId from every origin into idsList, then rebuilds the map keyed by
     * SubscriptionOrigin. A missing origin becomes an empty list, so the result always holds the
     * ANDROID, WEB and IOS keys.
     */
    fun getSubscribedSubscriptions() =
        SubscriptionsRequestsApollo.getSubscribedSubscriptions().map { subscribedSubscriptions ->
            val ids = mutableListOf<String>()
            subscribedSubscriptions.entries.forEach { sp ->
                val productIds = sp.value.map {
                    // A subscription without a plan or googleId adds an empty string here.
                    it.plan?.planFragment?.googleId ?: ""
                }
                ids.addAll(productIds)
            }
            ids.remove("")
            idsList = ids

            val androidSubscribedSubscriptions =
                subscribedSubscriptions[ExposedSubscriptionOrigin.ANDROID]?.map {
                    CurrentSubscription.initWith(it)
                } ?: emptyList()
            val webSubscribedSubscriptions =
                subscribedSubscriptions[ExposedSubscriptionOrigin.WEB]?.map {
                    CurrentSubscription.initWith(it)
                } ?: emptyList()
            val iOSSubscribedSubscriptions =
                subscribedSubscriptions[ExposedSubscriptionOrigin.IOS]?.map {
                    CurrentSubscription.initWith(it)
                } ?: emptyList()
            return@map mapOf<SubscriptionOrigin, List<CurrentSubscription>>(
                SubscriptionOrigin.ANDROID to androidSubscribedSubscriptions,
                SubscriptionOrigin.WEB to webSubscribedSubscriptions,
                SubscriptionOrigin.IOS to iOSSubscribedSubscriptions,
            )
        }

    /**
     * Turns the backend's mode name into an Int through the getProrationMode extension. The result
     * has the type launchPurchaseSubscription takes as prorationMode.
     */
    fun getProrationMode(audienceGroup: String, planId: String): Single<Int> {
        return SubscriptionsRequestsApollo.getProrationMode(
            AudienceGroup.valueOf(audienceGroup), planId
        ).map { prorationMode ->
            return@map prorationMode.name.getProrationMode()
        }
    }

    /**
     * Recomputed on every read from the current products.
     */
    val compareData : List<ComparePlanData>
        get() = getCompareDataInformation(products)

    /**
     * Builds one row per feature key across all products and adds an item for each product whose
     * feature has a label. Example: products A and B both list a feature "Storage" labelled "10
     * GB" and "50 GB". A creates the row, B finds it by key and adds its item, giving one row with
     * two items in product order. isFreeTrial comes from the first product that lists the key and
     * is true when that entry is null.
     */
    private fun getCompareDataInformation(productsCompareData: List<SubscriptionProduct>): List<ComparePlanData> {
        val compareData = mutableListOf<ComparePlanData>()
        productsCompareData.map { product ->

            product.features.entries.map { entry ->
                val planOptionLabel = LabelData(label = entry.key)
                val existingCompareData =
                    compareData.find { it.planOptionLabel?.label == entry.key }
                val comparePlanData = existingCompareData ?: ComparePlanData(
                    planOptionLabel = planOptionLabel,
                    isFreeTrial = entry.value?.availableInTrial ?: true
                )
                // A null entry or label still creates the row but adds no item to it.
                entry.value?.label?.let {
                    comparePlanData.listData.add(
                        ComparePlanItem(
                            it,
                            product.type
                        )
                    )
                }
                if (existingCompareData != null)
                    compareData[compareData.indexOf(existingCompareData)] = comparePlanData
                else
                    compareData.add(comparePlanData)
            }
        }
        return compareData.toList()
    }

    val totalCompareData: List<ComparePlanData>
        get() = getCompareDataInformation(totalProductsAvailable)

    val productsToCompare: List<SubscriptionProduct>
        get() = products

    val totalProductsToCompare: List<SubscriptionProduct>
        get() = totalProductsAvailable

    /**
     * Each Single emits once, so the combined stream emits the shared subscriptionInfo once, after
     * all three Play queries succeed; an error from any of them ends the stream. The fetches read
     * idsList when subscribed, and with an empty idsList the available details come back empty.
     */
    fun loadData(): Observable<SubscriptionInfo> {
        val availableSubscribes = fetchSubscriptionsAvailable().toObservable()
        val subscriptionPurchases = fetchSubscriptionsPurchases().toObservable()
        val subscriptionPurchasesHistory = fetchSubscriptionsPurchasesHistory().toObservable()

        return Observable.combineLatest(availableSubscribes,subscriptionPurchases,subscriptionPurchasesHistory) {
            _, _,_ ->
            subscriptionInfo
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Opens the Play purchase screen. It returns without doing anything when the activity is null,
     * when no offer token is found, or when an existing subscription must be replaced and
     * prorationMode is null. The default replacement mode charges the full price.
     */
    fun launchPurchaseSubscription(
        productDetails: ProductDetails,
        activity: Activity?,
        subscriptionPlan: SubscriptionPlan? = null,
        prorationMode: Int? = BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE,
    ) {
        if (activity == null) return

        // With a plan, it uses the first offer whose first pricing phase has a billing period that
        // maps to the plan's duration. Without a plan, it uses the product's first offer.
        val offerTokenOrNull = if (subscriptionPlan != null) {
            productDetails.subscriptionOfferDetails?.find {
                SubscriptionDuration.getGooglePlayDuration(it.pricingPhases.pricingPhaseList[0].billingPeriod) == subscriptionPlan.duration
            }?.offerToken
        } else {
            productDetails.subscriptionOfferDetails?.let {
                it.first()?.offerToken
            }
        } ?: return


        val productDetailsParamsList = mutableListOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerTokenOrNull)
                .build()
        )

        val builder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                productDetailsParamsList
            )

        // An owned purchase of a different known product turns this into a subscription change,
        // which replaces that purchase through its token.
        val previousSubscription = getPreviousSubscription(productDetails)

        previousSubscription?.let { previousPurchase ->
            if (prorationMode == null) return
            val params = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(previousPurchase.purchaseToken) // Token de la suscripción actual
                .setSubscriptionReplacementMode(prorationMode) // Indica que quieres reemplazar
                .build()

            builder.setSubscriptionUpdateParams(params)
        }

        // The outcome does not come back here; Play reports it through onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, builder.build())
    }

    /**
     * Only an unacknowledged purchase is sent, and the reply arrives in
     * onAcknowledgePurchaseResponse.
     */
    fun acknowledgeSubscription(newPurchase: Purchase) {
        if (!newPurchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(newPurchase.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, this)
        }
    }

    /**
     * Searches only the details last loaded by fetchSubscriptionsAvailable, so it returns null
     * before that has run or when no id matches.
     */
    fun getProductDetails(productId: String?): ProductDetails? {
        return subscriptionInfo.availableProductDetails.firstOrNull { it.productId == productId }
    }

    /**
     * Matches by substring of the Play product name, so the first detail whose name contains
     * googlePlayName wins.
     */
    fun getProductDetails(type: SubscriptionPlanType): ProductDetails? {
        return subscriptionInfo.availableProductDetails.firstOrNull { it.name.contains(type.googlePlayName) }
    }

    /**
     * Reads idsList when subscribed, asks Play for those subscription products and copies the
     * result into subscriptionInfo.availableProductDetails. An empty idsList skips the Play call
     * and clears the cached details. A non-OK response code becomes a GalvoToException that
     * carries the code in its message.
     */
    private fun fetchSubscriptionsAvailable(): Single<List<ProductDetails>> {
        return Single.create { it: SingleEmitter<List<ProductDetails>> ->
            val products = idsList.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .setProductId(productId)
                    .build()
            }

            if (products.isNotEmpty()) {
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(products)

                billingClient.queryProductDetailsAsync(params.build()) { result: BillingResult, productDetailsList: MutableList<ProductDetails> ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Emission is skipped once the subscriber has disposed, because the Play
                        // callback may arrive later.
                        if (!it.isDisposed) it.onSuccess(productDetailsList)
                    } else {
                        if (!it.isDisposed) it.onError(
                            GalvoToException(
                                code = -2029,
                                localizedString = R.string.txt_something_went_wrong,
                                message = "Error on fetchSubscriptionsAvailable, ${result.responseCode}"
                            )
                        )
                    }
                }
            } else {
                it.onSuccess(mutableListOf())
            }
        }
            .subscribeOn(Schedulers.io())
            .map { productDetails ->
                subscriptionInfo.availableProductDetails.apply {
                    clear()
                    addAll(productDetails)
                }
            }
    }

    /**
     * Replaces the cached owned purchases with the subscription purchases Play reports, or fails
     * with a GalvoToException on a non-OK code.
     */
    private fun fetchSubscriptionsPurchases(): Single<List<Purchase>> {
        return Single.create { it: SingleEmitter<List<Purchase>> ->
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            billingClient.queryPurchasesAsync(params) { result: BillingResult, purchasesList: MutableList<Purchase> ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (!it.isDisposed) it.onSuccess(purchasesList)
                } else {
                    if (!it.isDisposed) it.onError(
                        GalvoToException(
                            code = -2029,
                            localizedString = R.string.txt_something_went_wrong,
                            message = "Error on fetchSubscriptionsPurchases, ${result.responseCode}"
                        )
                    )
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .map { purchases ->
                subscriptionInfo.subscriptionsPurchases.apply {
                    clear()
                    addAll(purchases)
                }
            }
    }

    private fun fetchSubscriptionsPurchasesHistory(): Single<List<PurchaseHistoryRecord>> {
        return Single.create { it: SingleEmitter<List<PurchaseHistoryRecord>> ->
            val params =
                QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                    .build()
            billingClient.queryPurchaseHistoryAsync(params) { result: BillingResult, historyRecords: MutableList<PurchaseHistoryRecord>? ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Play may pass null records; both null and empty become an empty list.
                    if (!it.isDisposed) it.onSuccess(if (historyRecords.isNullOrEmpty()) emptyList() else historyRecords.toList())
                } else {
                    if (!it.isDisposed) it.onError(
                        GalvoToException(
                            code = -2029,
                            localizedString = R.string.txt_something_went_wrong,
                            message = "Error on fetchSubscriptionsPurchasesHistory, ${result.responseCode}"
                        )
                    )
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .map { purchasesHistoryRecord ->
                subscriptionInfo.subscriptionsHistoryPurchases.apply {
                    clear()
                    addAll(purchasesHistoryRecord)
                }
            }
    }

    /**
     * Returns the first owned purchase whose first product is known through either id list but is
     * not the product being bought. That purchase is the one a purchase of productDetails
     * replaces.
     */
    private fun getPreviousSubscription(productDetails: ProductDetails): Purchase? {
        return subscriptionInfo.subscriptionsPurchases.firstOrNull {
            val isInSubscriptionsList = idsList.contains(it.products.firstOrNull()) ||
                    totalListIdsAvailable.contains(it.products.firstOrNull())
            val thereIsChanges = it.products.firstOrNull() != productDetails.productId
            return@firstOrNull isInSubscriptionsList && thereIsChanges
        }
    }

    /**
     * True when an owned purchase of a known product has the same id as productDetails.
     */
    fun alreadyHasThisPlan(productDetails: ProductDetails): Boolean {
        return subscriptionInfo.subscriptionsPurchases.any {
            (idsList.contains(it.products.firstOrNull()) ||
                    totalListIdsAvailable.contains(it.products.firstOrNull())) &&
                    it.products.firstOrNull() == productDetails.productId
        }
    }

    /**
     * Counts only acknowledged purchases whose first product is in idsList, without consulting
     * totalListIdsAvailable. It logs the acknowledgement state of each purchase it examines.
     */
    fun getAnyValidSubscription(): Purchase? {
        return subscriptionInfo.subscriptionsPurchases.find {
            logD(TAG, "isAcknowledged: ${it.isAcknowledged}")
            idsList.any { id ->
                id == it.products.firstOrNull()
            } && it.isAcknowledged
        }
    }

    fun hasAnyValidSubscription() = getAnyValidSubscription() != null

    /**
     * Keeps one entry per first product id by dropping the first existing match before appending,
     * so the newest purchase takes the old one's place.
     */
    private fun updateSubscriptionsPurchases(newPurchase: Purchase) {
        // Remove a purchase if it's in the list
        val targetPurchase =
            subscriptionInfo.subscriptionsPurchases.find {
                it.products.firstOrNull() == newPurchase.products.firstOrNull()
            }
        targetPurchase?.let {
            subscriptionInfo.subscriptionsPurchases.remove(targetPurchase)
        }
        subscriptionInfo.subscriptionsPurchases.add(newPurchase)
    }

    /**
     * Any non-OK result, a user cancel included, goes to onPurchaseCanceled with Play's debug
     * message, and nothing else runs.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            onPurchaseCanceled.onNext(billingResult.debugMessage)
            return
        }

        logD(
            TAG,
            "billingResult: ${billingResult.debugMessage} and purchases: ${
                purchases?.joinToString(separator = "::") {
                    "packageName: ${it.packageName} token: ${it.purchaseToken}"
                }
            }}"
        )

        // Only purchases in the PURCHASED state are handled; pending ones are passed over here.
        purchases?.forEach { nPurchase ->
            if (nPurchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Acknowledge purchase
                if (!nPurchase.isAcknowledged) {
                    acknowledgeSubscription(nPurchase)
                }

                val purchasedProductId = nPurchase.products.firstOrNull()
                // A purchase whose first product is not in idsList leaves the callback here,
                // before it is recorded.
                if (!idsList.contains(purchasedProductId)) return
                purchasedProductId?.let {
                    // Loading is signalled and the local purchase list updated before the backend
                    // records the token. On success the global configuration is refreshed and the
                    // purchase is published with its returned status; a failure goes to
                    // onPurchasesError.
                    onPurchaseLoading.onNext(true)
                    updateSubscriptionsPurchases(nPurchase)

                    DistributionSubscriptionsStore.instance.recordSubscriptionFromGoogle(
                            packageName = nPurchase.packageName,
                            productId = it,
                            token = nPurchase.purchaseToken
                        ).subscribe(
                            SuccessAndDisposeSingleObserver(
                                TAG,
                                "recordSubscriptionFromGoogle",
                                {
                                    GlobalExposedConfigurationManager.instance.requestExposedGlobalConfiguration()
                                    onPurchasesUpdated.onNext(nPurchase to it)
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

    /**
     * Retries the connection after five seconds on the global scope, and each later disconnect
     * schedules another retry.
     */
    override fun onBillingServiceDisconnected() {
        logD(TAG, "onBillingServiceDisconnected::executed")
        scope.launch {
            delay(5000)
            billingClient.startConnection(this@GalvoToSubscriptionsStore)
        }
    }

    /**
     * After a successful setup the three Play caches are filled independently and their errors are
     * only logged. A failed setup is only logged.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logD(TAG, "onBillingSetupFinished::executed::${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            fetchSubscriptionsAvailable().subscribe(
                LogAndDisposeSingleObserver(TAG, "fetchAvailableSubscriptions")
            )
            fetchSubscriptionsPurchases().subscribe(
                LogAndDisposeSingleObserver(TAG, "fetchSubscriptionsPurchases")
            )
            fetchSubscriptionsPurchasesHistory().subscribe(
                LogAndDisposeSingleObserver(TAG, "fetchSubscriptionsPurchasesHistory")
            )
        }
    }

    /**
     * Reloads the available product details after every acknowledgement, whatever its response
     * code.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        logD(TAG, "responseCode: ${billingResult.responseCode}")
        fetchSubscriptionsAvailable().subscribe(
            LogAndDisposeSingleObserver(TAG, "fetchAvailableSubscriptions")
        )
    }

    companion object {
        private const val TAG = "BS_SUBSCRIPTIONS_STORE"
        const val PRODUCER_AUDIENCE_GROUP = "PRODUCER"
        /**
         * The subjects live on the companion, so subscribers get events from whichever instance
         * exists. A PublishSubject delivers only events emitted after subscribing.
         */
        val onPurchasesUpdated: PublishSubject<Pair<Purchase, SubscriptionStatus>> = PublishSubject.create()
        val onPurchasesError: PublishSubject<Throwable> = PublishSubject.create()

        val onPurchaseCanceled: PublishSubject<String> = PublishSubject.create()
        val onPurchaseLoading: PublishSubject<Boolean> = PublishSubject.create()

        private var instance: GalvoToSubscriptionsStore? = null
        private val initialized = AtomicBoolean(false)

        /**
         * Throws AppExceptions until initialize has run.
         */
        fun getInstance(): GalvoToSubscriptionsStore {
            return instance ?: throw AppExceptions(
                code = -2024,
                method = "GalvoToSubscriptionStore.getInstance()",
                message = "Error 2024, You need initialize this Global Store properly."
            )
        }

        /**
         * getAndSet lets only the first call build the store, and later calls are ignored even
         * when they pass another context.
         */
        fun initialize(context: Context) {
            if (!initialized.getAndSet(true)) {
                instance = GalvoToSubscriptionsStore(context)
            }
        }
    }
}
