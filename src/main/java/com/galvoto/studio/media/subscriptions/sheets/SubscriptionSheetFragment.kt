/*
 * Shows a bottom sheet that lists the purchasable plans of every product that provides the
 * capability tied to the CTA type, starts the store purchase for the plan the user taps, and after
 * a purchase polls until the new entitlement is visible before dismissing. onCreate reads the
 * arguments, builds the adapter and subscribes to the plan-selection stream and the subscriptions
 * store's purchase streams; onViewCreated attaches the adapter and calls getData, which loads
 * products and then getGalvotoSubscriptionData, which fills the list. A tap goes through
 * handleProrationMode to launchPurchaseSubscription, and the store's loading, updated, error and
 * canceled events switch the sheet between the thank-you text, the capability polling, the
 * restored list and toasts. The observers live in onCreateCompositeDisposable, so they outlive
 * view recreation and reach the UI only through the nullable binding.
 */
package com.galvoto.studio.media.subscriptions.sheets

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logE
import com.galvoto.global.extensions.postDelayed
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.stores.ContractsStore
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.mainuser.store.MainUserStore
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.sheets.fragments.SuperBottomSheetDialogFragment
import com.galvoto.studio.databinding.FragmentRecyclerViewSubscriptionSheetBinding
import com.galvoto.studio.media.subscriptions.extensions.getCapability
import com.galvoto.studio.media.subscriptions.extensions.getPrice
import com.galvoto.studio.media.subscriptions.extensions.getPriceCurrency
import com.galvoto.studio.media.subscriptions.fragments.GalvoToSubscriptionCompareNavDialogFragment
import com.galvoto.studio.media.subscriptions.holders.SubscriptionPlanSimpleHolder
import com.galvoto.studio.media.subscriptions.models.SubscriptionPlan
import com.galvoto.studio.media.subscriptions.models.SubscriptionProduct
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore
import com.galvoto.views.holders.LoaderHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class SubscriptionSheetFragment : SuperBottomSheetDialogFragment() {

    companion object {
        private const val NAME = "SubscriptionListSheet"
        private const val TAG = "SUBSCRIPTION_SHEET_FRAG"
        const val CODE_PLAYER = "-111"
        const val KEY_ID = "ID_KEY"
        const val KEY_TYPE = "TYPE_KEY"
        const val KEY_CATEGORY = "CATEGORY_KEY"

        const val KEY_CONTRACT_TYPE = "CONTRACT_TYPE_KEY"

        /**
         * Stores the CTA type by enum name so onCreate can rebuild it with valueOf; category and
         * contract type are not stored, so onCreate falls back to REGULAR and TRACK.
         */
        fun newInstance(
            subscriptionCTAType: SubscriptionCTAType,
            id: String? = null
        ): SubscriptionSheetFragment {
            val fragment = SubscriptionSheetFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_TYPE, subscriptionCTAType.name)
                putString(KEY_ID, id)
            }
            return fragment
        }

        /**
         * Also stores category and contract type by enum name;
         * startCheckingIfTheUserCanCreateContracts passes them to ContractsStore after a purchase.
         */
        fun newInstanceFromLicense(
            subscriptionCTAType: SubscriptionCTAType,
            id: String? = null,
            category: Category,
            type: ContractType

        ): SubscriptionSheetFragment {
            val fragment = SubscriptionSheetFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_TYPE, subscriptionCTAType.name)
                putString(KEY_ID, id)
                putString(KEY_CATEGORY, category.name)
                putString(KEY_CONTRACT_TYPE, type.name)
            }
            return fragment
        }
    }

    /**
     * Set to the owning product's id when a plan is selected and formatted into the thank-you
     * subtitle; it stays null until a plan is tapped.
     */
    private var currentProductIdName: String? = null
    override val tagName = TAG
    override val propertyName: String = NAME
    /**
     * Optional id from the arguments, sent back with the CTA type through
     * onUserPurchaseSubscriptionCompleted once the capability is confirmed.
     */
    private var identifiableId: String? = null
    var binding: FragmentRecyclerViewSubscriptionSheetBinding? = null

    lateinit var adapter: GalvoToAdapter<IFlexible<*>>
    /**
     * Filled by the successful product load in getData and read again by
     * getGalvotoSubscriptionData and by the purchase error observer to rebuild the subtitle.
     */
    private var products: List<SubscriptionProduct> = listOf()
    /**
     * One holder instance is kept so removeLoader can find the same item by its adapter position.
     */
    private val loader = LoaderHolder()

    private lateinit var subscriptionCTAType: SubscriptionCTAType

    /**
     * These defaults match the fallbacks used in onCreate when the license factory was not used.
     */
    private var category: Category = Category.REGULAR
    private var type: ContractType = ContractType.TRACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // subscriptionCTAType is lateinit and is set only inside this block, so the sheet needs
        // the arguments that both factories set; valueOf accepts only exact enum names, which the
        // factories write with .name.
        arguments?.apply {
            identifiableId = getString(KEY_ID)
            subscriptionCTAType = SubscriptionCTAType.valueOf(
                getString(KEY_TYPE) ?: SubscriptionCTAType.CONTENT_ID.name
            )
            category = Category.valueOf(getString(KEY_CATEGORY) ?: Category.REGULAR.name)
            type = ContractType.valueOf(
                getString(KEY_CONTRACT_TYPE) ?: ContractType.TRACK.name
            )
        }
        // The adapter is created before the observers below, because the plan-selection observer
        // reads adapter.currentItems.
        adapter = GalvoToAdapter(listOf()).also {
            it.setDisplayHeadersAtStartUp(true)
            it.setStickyHeaderElevation(10)
        }
        // Each of these subscriptions is added to onCreateCompositeDisposable, so one registration
        // per fragment instance serves every view that is created later.
        onPlanSelectedObserver()
        addOnNewPurchaseObserver()
        addOnSubscriptionProcessObserver()
        addOnPurchaseErrorObserver()
        addOnPurchaseCanceledObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecyclerViewSubscriptionSheetBinding.inflate(inflater, container, false)

        binding?.let {
            it.subscriptionSheetTitleTextView.text = idToString(
                com.galvoto.translations.R.string.lb_lets_take_your_business_to_the_next_level,
                context
            )
            // LinkMovementMethod lets the clickable span receive taps; the span's callback opens
            // the compare-plans dialog through mainActivityCallbacks.
            with(it.subscriptionSheetComparePlanTextView) {
                movementMethod = LinkMovementMethod.getInstance()
                text = setSpannableStringWithClick(
                    com.galvoto.translations.R.string.lb_still_not_sure_x,
                    context,
                    com.galvoto.translations.R.string.lb_compare_all_plans,
                    com.galvoto.studio.R.color.appInteractiveColor
                ) {
                    mainActivityCallbacks?.showFragment(
                        GalvoToSubscriptionCompareNavDialogFragment.newInstance()
                    )
                }
            }

        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            with(it.subscriptionSheetRecyclerView) {
                layoutManager = LinearLayoutManager(context)
                // The qualified this is needed because, inside with on the RecyclerView, a bare
                // adapter would refer to the RecyclerView's own property.
                adapter = this@SubscriptionSheetFragment.adapter
            }
        }
        // Runs on each view creation, so a recreated view reloads products and rebuilds the list.
        getData()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before the binding is dropped and the
        // old RecyclerView is no longer referenced from it.
        binding?.subscriptionSheetRecyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Replacing the adapter with an empty one drops the plan holders it held.
        adapter = GalvoToAdapter(listOf())
        super.onDestroy()
    }

    override fun getTheme() = com.galvoto.studio.R.style.appBottomSheetDialogFill01

    /**
     * Adds the loader row, then waits for two store queries; a failure of the full product list
     * becomes an empty list, so only a failure of the capability query reaches onError, and only
     * the capability-filtered products are kept.
     */
    private fun getData() {
        addLoader()
        val capability = subscriptionCTAType.getCapability()

        GalvoToSubscriptionsStore.getInstance().loadData()

        val allProducts = GalvoToSubscriptionsStore.getInstance()
            .getAllGalvotoProducts("PRODUCER")
            .onErrorResumeNext { Single.just(emptyList()) }

        val validProducts = GalvoToSubscriptionsStore.getInstance()
            .getProductsThatProvideCapability(capability)

        // Results are used only after the subscriptions store has been asked to load. The list
        // itself is built later in getGalvotoSubscriptionData.
        addSubscribe(
            Single.zip(allProducts, validProducts) { _, currentA ->
                return@zip currentA
            },
            onCreateCompositeDisposable,
            onSuccess = {
                products = it
                val productNames = it.filter { product -> product.id != "Free" }
                    .map { product -> idToString(product.type.label, context) }
                binding?.subscriptionSubtitleTextView?.apply {
                    changeVisibility(true)
                    text = subscriptionCTAType.getHeaderDescription(
                        this@SubscriptionSheetFragment.context,
                        productNames
                    )
                }
                getGalvotoSubscriptionData()
                activity?.postDelayed(500) {
                    binding?.subscriptionSheetComparePlanTextView?.changeVisibility(true)
                }
            },
            onError = {
                removeLoader()
                logE(TAG, "getSubscriptionProducts::onError")
                ToastMessageManager.getInstance().showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(
                        it.getLocalizedMessage(context)
                    )
                )
                dismiss()
            }
        )
    }

    /**
     * Each emission of loadData clears the list and rebuilds it; products other than "Free" are
     * walked in reverse order and each plan entry becomes a holder only if the store has product
     * details for its plan id, which also supply the price and currency written onto the plan.
     */
    private fun getGalvotoSubscriptionData() {
        val subscription = GalvoToSubscriptionsStore.getInstance().loadData().subscribe {
            adapter.clear()
            // The order is set by two reversals: with products [Free, A, B], B's rows come before
            // A's, and within a product whose plan entries iterate k1, k2 the rows are added as
            // k2, k1.
            products.filter { product -> product.id != "Free" }.reversed().forEach { product ->
                product.plans?.let { plans ->
                    plans.map { entry ->
                        val tag = entry.value
                        val details =
                            GalvoToSubscriptionsStore.getInstance().getProductDetails(tag.id)
                        val rawPrice = details?.getPrice()

                        if (details != null) {
                            tag.setPrices(rawPrice)
                            tag.setCurrency(details.getPriceCurrency())

                            SubscriptionPlanSimpleHolder(product, tag, entry.key)
                        } else {
                            null
                        }

                    }.filterNotNull()
                }?.reversed()?.forEach { holder ->
                    adapter.addItem(holder)
                }
            }
            // When no plan had product details, the list is empty, so an error toast is shown and
            // the sheet closes.
            if (adapter.currentItems.isEmpty()) {
                ToastMessageManager.getInstance().showMessage(
                    context,
                    activity?.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(com.galvoto.translations.R.string.lb_something_went_wrong)
                )
                dismiss()
            }
            removeLoader()
        }
        // Tied to the onCreate disposable, so store emissions can still rebuild the adapter while
        // the view is gone.
        onCreateCompositeDisposable?.add(subscription)
    }

    private fun addLoader() {
        adapter.apply {
            addItem(loader)
        }
    }

    /**
     * Removes the row at the adapter's current position for the shared loader instance.
     */
    private fun removeLoader() {
        adapter.apply {
            removeItem(getGlobalPositionOf(loader))
        }
    }

    /**
     * The selection stream is on the holder class, so every tap reaches here with its plan; only
     * the row whose plan id matches is marked selected, and its product id is remembered for the
     * thank-you text.
     */
    private fun onPlanSelectedObserver() {
        addObservable(
            SubscriptionPlanSimpleHolder.onPlanSelected,
            onCreateCompositeDisposable,
        ) { plan ->
            adapter.currentItems.filterIsInstance<SubscriptionPlanSimpleHolder>().forEach {
                it.isSelected = it.plan.id == plan.id
                if (it.isSelected) {
                    currentProductIdName = it.product.id
                }
            }
            // Redraws every row so the previously selected row clears its selected state.
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)

            binding?.let {
                // While subscriptionSheetProgressCircular is showing, the selection only updates
                // the rows and no purchase is started.
                if (it.subscriptionSheetProgressCircular?.isShowing == true) {
                    return@addObservable
                }
            }
            handleProrationMode(plan)
        }
    }

    /**
     * Shows the progress view, asks the store for the proration mode of this plan under
     * "PRODUCER", and launches the purchase with that mode; if the store reports
     * "USER_HAS_NO_SUBSCRIPTIONS", the purchase is launched without a mode. For other errors, or
     * when the plan has no product details, nothing is launched and the progress view stays shown.
     */
    private fun handleProrationMode(plan: SubscriptionPlan) {
        showFragmentLoader()
        val billingStore = GalvoToSubscriptionsStore.getInstance()
        val prorationMode = billingStore
            .getProrationMode("PRODUCER", plan.id)

        addSubscribe(
            prorationMode,
            onCreateCompositeDisposable,
            onSuccess = { prorationModeCode ->
                val productDetails = billingStore.getProductDetails(plan.id)
                productDetails?.let {
                    billingStore.launchPurchaseSubscription(
                        productDetails = it,
                        activity = activity,
                        prorationMode = prorationModeCode
                    )
                }
            },
            onError = {
                if (it.message == "USER_HAS_NO_SUBSCRIPTIONS") {
                    val productDetails = billingStore.getProductDetails(plan.id)
                    productDetails?.let {
                        billingStore.launchPurchaseSubscription(
                            productDetails = it,
                            activity = activity
                        )
                    }
                }
            }
        )
    }

    private fun showFragmentLoader() {
        binding?.subscriptionSheetSuccessProgressCircular?.show()
    }

    private fun hideFragmentLoader() {
        binding?.subscriptionSheetSuccessProgressCircular?.hide()
    }

    /**
     * A purchase update starts the capability polling on the main thread, where dismiss and the
     * view calls are made.
     */
    private fun addOnNewPurchaseObserver() {
        val subscription = GalvoToSubscriptionsStore.onPurchasesUpdated
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                startCheckingCapability()
            }
        onCreateCompositeDisposable?.add(subscription)
    }

    /**
     * While the store reports a purchase in progress, the plan list and compare link are hidden
     * and the header switches to the thank-you text naming the selected product.
     */
    private fun addOnSubscriptionProcessObserver() {
        val subscription = GalvoToSubscriptionsStore.onPurchaseLoading
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding?.let {
                    with(it) {
                        subscriptionSheetRecyclerView.changeVisibility(false)
                        subscriptionSheetComparePlanTextView.changeVisibility(false)
                        subscriptionSheetTitleTextView.text = idToString(
                            com.galvoto.translations.R.string.lb_thank_you_for_your_purchase,
                            context
                        )
                        subscriptionSubtitleTextView.text = idToString(
                            com.galvoto.translations.R.string.txt_thank_you_for_your_purchase_description,
                            context
                        ).format(currentProductIdName)
                    }
                }
            }
        onCreateCompositeDisposable?.add(subscription)
    }

    /**
     * Shared by the three polling methods below.
     */
    private val retryLimit = 5

    // Re-checks once per second, up to retryLimit times, until the purchased capability shows up
    internal fun startCheckingIfCapabilityIsValid(attempt: Int): Single<Boolean> {
        return MainUserStore().getGlobalExposedConfiguration()
            .flatMap { exposedGlobalConfiguration ->
                GlobalExposedConfigurationManager.getInstance()
                    .setRefreshedConfiguration(exposedGlobalConfiguration)
                // The fetched configuration is handed to the global manager before the check.
                // Starting at attempt 0, retries run while attempt is below 5, so there are at
                // most six fetches and five one-second waits before false is returned.
                when {
                    subscriptionCTAType.validateCapability(exposedGlobalConfiguration) -> Single.just(
                        true
                    )

                    attempt < retryLimit -> {
                        println("Retry attempt $attempt")
                        Single.timer(1, TimeUnit.SECONDS).flatMap {
                            startCheckingIfCapabilityIsValid(
                                attempt + 1
                            )
                        }
                    }

                    else -> Single.just(false)
                }
            }
    }

    /**
     * Follows the same retry pattern with TracksStore.canCreateTrack: true ends at once, false
     * waits a second and retries up to attempt 5, and an error from the store is not retried but
     * passed on to the caller.
     */
    internal fun startCheckingIfTheUserCanCreateTracks(attempt: Int): Single<Boolean> {
        return TracksStore().canCreateTrack()
            .flatMap {
                when {
                    it -> Single.just(true)

                    attempt < retryLimit -> {
                        println("Retry attempt $attempt")
                        Single.timer(1, TimeUnit.SECONDS).flatMap {
                            startCheckingIfTheUserCanCreateTracks(
                                attempt + 1
                            )
                        }
                    }

                    else -> Single.just(false)
                }
            }
    }

    /**
     * Same pattern as the track check, using the category and contract type read from the
     * arguments.
     */
    internal fun startCheckingIfTheUserCanCreateContracts(attempt: Int): Single<Boolean> {
        return ContractsStore().canCreateContract(category, type)
            .flatMap {
                when {
                    it -> Single.just(true)

                    attempt < retryLimit -> {
                        println("Retry attempt $attempt")
                        Single.timer(1, TimeUnit.SECONDS).flatMap {
                            startCheckingIfTheUserCanCreateContracts(
                                attempt + 1
                            )
                        }
                    }

                    else -> Single.just(false)
                }
            }
    }

    /**
     * Picks the poller from the CTA type, so only TRACK_CREATION and CONTRACT_CREATION_FREE use
     * their store checks and every other type checks the exposed configuration.
     */
    private fun startCheckingCapability() {
        val single = when (subscriptionCTAType) {
            SubscriptionCTAType.TRACK_CREATION -> startCheckingIfTheUserCanCreateTracks(0)
            SubscriptionCTAType.CONTRACT_CREATION_FREE -> startCheckingIfTheUserCanCreateContracts(0)
            else -> startCheckingIfCapabilityIsValid(0)
        }
        addSubscribe(
            single,
            onCreateCompositeDisposable,
            { capabilityChecked ->
                if (capabilityChecked) {
                    // On success the global configuration is requested again, the sheet closes,
                    // and the CTA type with identifiableId is published so other screens can
                    // continue their action.
                    GlobalExposedConfigurationManager.getInstance()
                        .requestExposedGlobalConfiguration()
                    hideFragmentLoader()
                    dismiss()

                    SuperMainUser.onUserPurchaseSubscriptionCompleted.onNext(
                        Pair(subscriptionCTAType, identifiableId)
                    )

                } else {
                    // When polling ends without the capability, the sheet still closes, but no
                    // completion event is sent.
                    hideFragmentLoader()
                    dismiss()
                }
            },
            {
                // On an error only a message is printed, so the sheet and its progress view remain
                // as they were.
                println("Error: ${it.message}")
            }
        )
    }


    /**
     * A purchase error hides the progress view and brings back the list, compare link, original
     * title and product-based subtitle, then shows the error as a toast anchored on the fragment's
     * view.
     */
    private fun addOnPurchaseErrorObserver() {
        addObservable(
            GalvoToSubscriptionsStore.onPurchasesError,
            onCreateCompositeDisposable,
        ) {
            hideFragmentLoader()
            binding?.let {
                with(it) {
                    subscriptionSheetRecyclerView.changeVisibility(true)
                    subscriptionSheetComparePlanTextView.changeVisibility(true)
                    val productNames = products.filter { product -> product.id != "Free" }
                        .map { product -> idToString(product.type.label, context) }
                    subscriptionSheetTitleTextView.text = idToString(
                        com.galvoto.translations.R.string.lb_lets_take_your_business_to_the_next_level,
                        context
                    )
                    subscriptionSubtitleTextView.text =
                        subscriptionCTAType.getHeaderDescription(context, productNames)
                }
            }
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper
                    .getErrorMessageBuilder()
                    .setTitle(it.getLocalizedMessage(context))
            )
        }
    }

    /**
     * A cancellation hides the progress view; a toast appears only when the store sends a message
     * that is not blank.
     */
    private fun addOnPurchaseCanceledObserver() {
        addObservable(
            GalvoToSubscriptionsStore.onPurchaseCanceled,
            onCreateCompositeDisposable,
        ) {
            hideFragmentLoader()
            if (it.isNotBlank()) {
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper
                        .getInformationMessageBuilder()
                        .setTitle(it)
                )
            }
        }
    }
}
