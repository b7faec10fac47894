/*
 * Shows the subscription plan picker and drives the purchase of a plan. Products come from
 * GalvoToSubscriptionsStore and become one SubscriptionPlanHolder card each, priced for the yearly
 * duration. A floating footer with the price and the buy button follows the selected card, updated
 * both from SubscriptionPlanHolder.onPlanSelected and from the duration segment callback
 * onCheckedPosition. Tapping the footer looks up a proration mode and starts the billing purchase,
 * whose success, error and cancel results arrive through store streams subscribed in onCreate. A
 * state held in the parent fragment's SubscriptionViewModel decides whether a finished purchase
 * continues onboarding or opens the success screen.
 */
package com.galvoto.studio.media.subscriptions.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.billingclient.api.Purchase
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.SubscriptionType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.capitalize
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.setColorCombiningStrings
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.models.extensions.getSubscriptionLabelRes
import com.galvoto.onboarding.distribution.stores.DistributionSubscriptionsStore
import com.galvoto.studio.R
import com.galvoto.studio.databinding.FragmentGalvotoSubscriptionBinding
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.media.SellerGetStartedNavDialogFragment
import com.galvoto.studio.media.subscriptions.extensions.getPrice
import com.galvoto.studio.media.subscriptions.extensions.getPriceCurrency
import com.galvoto.studio.media.subscriptions.holders.SubscriptionPlanHolder
import com.galvoto.studio.media.subscriptions.models.GalvoToSubscriptionState
import com.galvoto.studio.media.subscriptions.models.SubscriptionDuration
import com.galvoto.studio.media.subscriptions.models.SubscriptionPlan
import com.galvoto.studio.media.subscriptions.models.SubscriptionPlanType
import com.galvoto.studio.media.subscriptions.models.SubscriptionProduct
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore
import com.galvoto.studio.media.viewmodel.SubscriptionViewModel
import com.galvoto.views.components.ControlSegmentView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Acts as the duration segment listener for every card; each SubscriptionPlanHolder gets a
 * reference to onCheckedPosition when it is built in getData.
 */
class NewGalvoToSubscriptionFragment : SuperFragment(), ControlSegmentView.OnCheckedChangeListener {

    /**
     * Set in onCreateView and always read through safe calls, so work that runs before the view
     * exists, such as an early store emission, skips its UI part.
     */
    private var binding: FragmentGalvotoSubscriptionBinding? = null
    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * Last product snapshot from the store; cards are built from it in reverse order.
     */
    private var products = listOf<SubscriptionProduct>()
    /**
     * Created empty at construction so onViewCreated can attach it before any data arrives;
     * getData clears and refills it.
     */
    private var adapter: GalvoToAdapter<IFlexible<*>> =
        GalvoToAdapter(emptyList())

    private lateinit var subscriptionViewModel: SubscriptionViewModel
    /**
     * Height of the footer container, cached the first time it measures above zero; while null,
     * showFooter changes neither padding nor visibility.
     */
    private var footerHeight: Int? = null

    /**
     * Product of the selected card. It drives the footer price, the button label and which plan is
     * bought, and is null until a card is selected.
     */
    private var selectedProduct: SubscriptionProduct? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = FragmentGalvotoSubscriptionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the parent fragment so the subscription state is shared with it;
        // requireParentFragment throws when this fragment is not nested in another.
        subscriptionViewModel = ViewModelProvider(requireParentFragment()).get(SubscriptionViewModel::class.java)

        arguments?.let {
            if (it.containsKey(KEY_STATE_SUBSCRIPTION)) {
                // A present key with a null value falls back to NORMAL_PROCESS, and valueOf throws
                // for a name that is not a GalvoToSubscriptionState constant; without the key the
                // view model keeps its current state.
                val state = it.getString(KEY_STATE_SUBSCRIPTION) ?: GalvoToSubscriptionState.NORMAL_PROCESS.name
                val subscriptionState = GalvoToSubscriptionState.valueOf(state)
                subscriptionViewModel.updateSubscriptionState(subscriptionState)
            }
        }

        // Get data
        getData()

        // Registered in onCreate on the onCreate disposable, so purchase results are still handled
        // when the view is recreated.
        addOnNewPurchaseObserver()
        addOnPurchaseErrorObserver()
        addOnPurchaseCanceledObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The menu is cleared so no items from a previous screen stay in the shared toolbar.
        navigationCallbacks?.let {
            it.toolbar?.menu?.clear()
            val subscriptionTitle =
                com.galvoto.translations.R.string.lb_galvoto_subscription.idToString(context).lowercase().capitalize()
            it.setToolbarTitle(subscriptionTitle)
        }

        binding?.apply {
            // Apply current adapter.
            subscriptionsFragmentContainer.changeVisibility(adapter.currentItems.isNotEmpty())
            subscriptionsProgressCircular.changeVisibility(adapter.currentItems.isEmpty())
            subscriptionsPlansRecyclerView.apply {
                // The qualifier is needed because inside RecyclerView.apply a bare adapter would
                // mean the RecyclerView's own property.
                adapter = this@NewGalvoToSubscriptionFragment.adapter
                layoutManager = LinearLayoutManager(context)
                setBackgroundColor(R.color.appMainBackgroundColor.idToColor(context))
            }
            // The active plan label is highlighted inside the sentence; a user with no
            // subscription type gets an empty label.
            subscriptionsPlansSubtitleTextView.text = com.galvoto.translations.R.string.lb_studio_subscription_info_x_active_plan.setColorCombiningStrings(
                context,
                MainUser.instance.subscriptionType?.getSubscriptionLabelRes()?.idToString(context).orEmpty(),
                R.color.appInteractiveColor
            )
            // The monthly note shows only when the selected card's duration is MONTHLY; a null
            // duration, as before any selection, hides it.
            subscriptionsPlansMonthlyDescriptionContainer.isVisible = getSubscriptionDurationSelected()  == SubscriptionDuration.MONTHLY
            // All three links route to onClick, which dispatches on the view id.
            subscriptionsFAQTextView.setOnClickListener(this@NewGalvoToSubscriptionFragment)
            subscriptionsTermsTextView.setOnClickListener(this@NewGalvoToSubscriptionFragment)
            subscriptionsPolicyTextView.setOnClickListener(this@NewGalvoToSubscriptionFragment)
            // Paying users get an upgrade or downgrade label at once; for others the label is set
            // later by updateFooterAccordingSelection.
            if (MainUser.instance.isPayingUser()) {
                subscriptionFooterButtonView.setText(
                    updateUpgradeButtonLabel(selectedProduct?.type))
            }
            // The visible spinner doubles as a busy flag: showFragmentLoader runs before the
            // proration lookup, so repeated taps cannot start a second purchase.
            subscriptionFooterButtonView?.setAction {
                if (binding?.subscriptionsProgressCircular?.isVisible == true) {
                    return@setAction
                }
                // Kotlin gives 0 as the hashCode of null, so with no selection this looks for a
                // card whose type hashes to 0.
                val productSelectedId = selectedProduct?.type.hashCode()
                val planSelected =
                    (adapter as FlexibleAdapter<IFlexible<*>>).currentItems
                        .filterIsInstance<SubscriptionPlanHolder>()
                        .find { plan -> plan.model.type.hashCode() ==  productSelectedId}
                if (planSelected == null) {
                    return@setAction
                }
                // The plan is taken from the selected product for the card's current duration;
                // only when it exists is the loader shown and the purchase flow started.
                if (selectedProduct?.plans?.get(planSelected.duration) != null) {
                    selectedProduct?.plans?.get(planSelected.duration)?.let {
                        showFragmentLoader()
                        handleProrationMode(it)
                    }
                }
            }
        }
        // Yearly matches the duration every card is built with in getData.
        setFooterText(SubscriptionDuration.YEARLY)
        // With no product selected yet the footer stays hidden and the list gets no bottom
        // padding.
        showFooter(selectedProduct != null)
        // Selection events touch views, so the subscription goes on the view-lifetime disposable.
        onPlanSelectedObserver()
    }

    /**
     * Called by a card when its duration segment changes; id is the hashCode of that card's
     * product type, and positions that SubscriptionDuration.getValue cannot map are ignored.
     */
    override fun onCheckedPosition(position: Int, id: Int) {
        val nextSelectedDuration = SubscriptionDuration.getValue(position) ?: return
        // Views and the adapter are touched, so the work is moved to the main thread whatever
        // thread the callback came from.
        activity?.runOnUiThread {
            binding?.subscriptionsPlansMonthlyDescriptionContainer?.isVisible = nextSelectedDuration == SubscriptionDuration.MONTHLY

            val holder = (adapter as FlexibleAdapter<IFlexible<*>>).currentItems
                    .filterIsInstance<SubscriptionPlanHolder>()
                .find { plan -> plan.model.type.hashCode() ==  id}
                ?: return@runOnUiThread
            // A product with no plan for the new duration leaves its card and the footer
            // unchanged.
            val plan = holder.product.plans?.get(nextSelectedDuration) ?: return@runOnUiThread
            val product = GalvoToSubscriptionsStore.getInstance().getProductDetails(plan.id)
            val price = product?.getPrice()
            // Only the selected card can be archived: with duration switched, it is marked when
            // the store has no details, the user does not own that plan, or the plan is inactive.
            // A null ownership answer does not count as false here.
            val isArchived = holder.isSelected &&
                    (product == null ||
                            GalvoToSubscriptionsStore.getInstance().alreadyHasThisPlan(product) == false ||
                            plan.isActive == false)

            // Prices are refreshed only when store details exist or the card is forced to show;
            // otherwise the plan keeps the price it had.
            if (product != null || plan.isToShowCard) {
                plan.setPrices(price)
                plan.setCurrency(product?.getPriceCurrency())
            }
            holder.update(plan, nextSelectedDuration, isArchived)
            // Update the footer according on duration selected.
            updateFooterAccordingSelection(nextSelectedDuration)
            // Only this card is rebound, at its position in the adapter.
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
        }
    }

    /**
     * Handles the FAQ, terms, privacy and restore links; other ids go to the base fragment.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.subscriptionsFAQTextView -> {
                navigationCallbacks?.pushFragment(FaqSubscriptionsFragment())

            }
            R.id.subscriptionsTermsTextView -> {
                activity?.openWebPage("https://www.company.example/terms-of-service")
            }
            R.id.subscriptionsPolicyTextView -> {
                activity?.openWebPage("https://www.company.example/privacy-policy")
            }
            R.id.subscriptionsRestorePurchasesTextView -> {
                // Restore registers the first valid purchase the store reports; nothing happens
                // when there is none.
                GalvoToSubscriptionsStore.getInstance().getAnyValidSubscription()?.let { registerPreviousPurchasedProduct(it) }
            }
            else -> super.onClick(v)
        }
    }

    /**
     * Besides showing progress, the spinner's visibility is the busy flag checked by the footer
     * action.
     */
    override fun showFragmentLoader() {
        binding?.subscriptionsProgressCircular?.show()
    }

    /**
     * Called on every purchase outcome so the footer button accepts taps again.
     */
    override fun hideFragmentLoader() {
        binding?.subscriptionsProgressCircular?.hide()
    }

    /**
     * The first selected card sets selectedProduct; with none selected, the product becomes null,
     * the footer hides and the button label is computed for a null type.
     */
    internal fun updateFooterAccordingSelection(nextSelectedDuration: SubscriptionDuration) {
        val plans = adapter.currentItems
            .filterIsInstance<SubscriptionPlanHolder>()
            .find { plan -> plan.isSelected }

        selectedProduct = plans?.product
        setFooterText(nextSelectedDuration)
        showFooter(plans != null)
        binding?.subscriptionFooterButtonView?.setText(
            updateUpgradeButtonLabel(selectedProduct?.type))
    }

    /**
     * Get the subscription data.
     */
    private fun getData() {
        GalvoToSubscriptionsStore.getInstance().loadData()

        // Get the products.
        val subscriptionsProductOfCreator =
            GalvoToSubscriptionsStore.getInstance().getSubscriptionProducts("PRODUCER")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ snapshot ->
                    products = snapshot
                    // Cards of this type that the user does not already hold are shown as the
                    // upgrade option.
                    val highestPlan = SubscriptionPlanType.PROFESSIONAL
                    // Get subscription state
                    val disposable =
                        GalvoToSubscriptionsStore.getInstance().loadData()
                            .subscribe {
                                // Runs only after the store's data load emits, so ownership checks
                                // below see loaded subscriptions; every card starts on the yearly
                                // plan.
                                val selectedDuration = SubscriptionDuration.YEARLY // By default show this selection on fragment start.
                                logD(TAG, "getSubscriptionProducts::onSuccess")

                                // The restore link is shown only when the store reports some valid
                                // subscription.
                                binding?.subscriptionsRestorePurchasesTextView?.changeVisibility(
                                    GalvoToSubscriptionsStore.getInstance().hasAnyValidSubscription()
                                )

                                adapter.apply {
                                    // Clearing first keeps repeated snapshots from adding
                                    // duplicate cards.
                                    clear()
                                    for (product in products.reversed()) {
                                        // A product without a yearly plan gets no card at all.
                                        val plan = product.plans?.get(selectedDuration) ?: continue// If couldn't find specific selected duration then continue.
                                        val productDetails = GalvoToSubscriptionsStore.getInstance().getProductDetails(plan.id)
                                        val productPrice = productDetails?.getPrice()
                                        // True when a MONTHLY entry exists whose isOnlyYearly is
                                        // false; for example, a product with only a YEARLY entry
                                        // gives false.
                                        val anyPlanHasADifferentPrice = product.plans?.any {
                                            it.key == SubscriptionDuration.MONTHLY && it.value.isOnlyYearly == false} == true
                                        // Active means the store has details, the user already
                                        // owns that product and the plan flag is set; a missing
                                        // piece makes it false.
                                        val isActive =
                                            productDetails != null &&
                                                    GalvoToSubscriptionsStore.getInstance().alreadyHasThisPlan(productDetails) &&
                                                    plan.isActive
                                        // A PROFESSIONAL product that is not the "Free" one and
                                        // not active gives true; if the user already holds it,
                                        // false.
                                        val isUpgradePlan = product.id != "Free" &&
                                                product.type == highestPlan  && !isActive
                                        // The "Free" product never gets a card; others need store
                                        // details or the isToShowCard flag.
                                        if (product.id != "Free" &&
                                            (productDetails != null || plan.isToShowCard)) {

                                            // The plan is the same object stored in product.plans,
                                            // so setFooterText later reads this price through
                                            // selectedProduct.
                                            plan.setPrices(productPrice)
                                            plan.setCurrency(productDetails?.getPriceCurrency())

                                            // Passing onCheckedPosition lets each card report its
                                            // duration changes back to this fragment.
                                            addItem(
                                                SubscriptionPlanHolder(
                                                    navigationCallbacks,
                                                    product,
                                                    plan,
                                                    selectedDuration,
                                                    isUpgradePlan,
                                                    anyPlanHasADifferentPrice,
                                                    ::onCheckedPosition
                                                ) as IFlexible<*>
                                            )
                                        }
                                    }
                                }
                                // Recomputes the footer from whichever card is marked selected,
                                // hiding it when none is.
                                updateFooterAccordingSelection(SubscriptionDuration.YEARLY)
                                // Rebinds every card so prices and flags set above appear.
                                adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                                // Loading ends here on success; on failure the error branch closes
                                // the screen instead.
                                hideFragmentLoader()
                                binding?.subscriptionsFragmentContainer?.changeVisibility(
                                    true
                                )
                            }
                    // A new inner subscription is added each time the product stream emits.
                    onCreateCompositeDisposable?.add(disposable)
                }, { error ->
                    logE(TAG, "getSubscriptionProducts::onError")
                    // On failure the error is shown as a toast and the navigation fragment is
                    // dismissed, so the empty list is not left on screen.
                    ToastMessageManager.instance.showMessage(
                        context,
                        activity?.getCoordinatorLayout(),
                        ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(error.getLocalizedMessage(context))
                    )
                    navigationCallbacks?.dismissNavFragment()
                })
        // The product stream lives for the whole fragment, not just the view.
        onCreateCompositeDisposable?.add(subscriptionsProductOfCreator)
    }

    /**
     * Listen if the plan was selected.
     */
    private fun onPlanSelectedObserver() {
        // onPlanSelected is read from the holder class itself, so every card reports through this
        // one stream; results are delivered on the main thread.
        val disposable = SubscriptionPlanHolder.onPlanSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ selectedProduct ->
                this.selectedProduct = selectedProduct
                // selectedProduct is already stored before the lookup, so it stays set even when
                // no card matches.
                val productSelectedId = this.selectedProduct?.hashCode() ?: 0
                val holder =
                    (adapter as FlexibleAdapter<IFlexible<*>>).currentItems
                        .filterIsInstance<SubscriptionPlanHolder>()
                        .find { plan -> plan.model.hashCode() ==  productSelectedId}
                // With no matching card the emission stops here, leaving the card selection and
                // the footer as they were.
                holder?.let { item ->
                    val nextSelectedDuration = item.duration
                    adapter.currentItems
                        .filterIsInstance<SubscriptionPlanHolder>()
                        .forEach { plan ->
                            plan.apply {
                                // Each card is rebound; only cards whose type equals the emitted
                                // product's type stay selected.
                                isSelected = model.type == selectedProduct.type
                                adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
                            }
                        }
                    // The footer uses the matched card's current duration, so a card switched to
                    // monthly shows the monthly price.
                    setFooterText(nextSelectedDuration)
                    showFooter(true)
                    binding?.subscriptionFooterButtonView?.setText(
                        updateUpgradeButtonLabel(this.selectedProduct?.type)
                    )
                } ?: return@subscribe
            })
        // Disposed with the view, so no card or footer update runs against a destroyed view.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Handle Proration Mode for the current subscription.
     *
     * @param plan Plan to process proration.
     */
    private fun handleProrationMode(plan: SubscriptionPlan) {
        // Looks up the proration mode for the "PRODUCER" subscriptions and this plan, then
        // launches the billing flow with it; without store details for the plan nothing is
        // launched.
        val disposable = GalvoToSubscriptionsStore.getInstance().getProrationMode(
            "PRODUCER", plan.id
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    prorationMode ->
                GalvoToSubscriptionsStore.getInstance().getProductDetails(plan.id)
                    ?.let {
                        GalvoToSubscriptionsStore.getInstance().launchPurchaseSubscription(
                            it,
                            activity,
                            prorationMode = prorationMode
                        )
                    }
            }, {
                    // The "USER_HAS_NO_SUBSCRIPTIONS" error means a first purchase, which is
                    // launched without a proration mode; other errors launch nothing.
                    error ->
                if (error.message == "USER_HAS_NO_SUBSCRIPTIONS") {
                    GalvoToSubscriptionsStore.getInstance().getProductDetails(plan.id)
                        ?.let {
                            GalvoToSubscriptionsStore.getInstance().launchPurchaseSubscription(
                                it,
                                activity
                            )
                        }
                }
            })
        // Tied to the view so the purchase is not launched after the view is gone.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Handle the floating footer, for adding data.
     * <p>
     * @param nextSelectedDuration Duration selected on button click.
     * */
    private fun setFooterText(nextSelectedDuration: SubscriptionDuration?) {
        // With no selected product or no plan for the duration, the footer keeps its previous
        // text.
        binding?.apply {
            selectedProduct?.plans?.get(nextSelectedDuration)?.let {
                subscriptionFooterTextView.text =
                    String.format(
                        com.galvoto.translations.R.string.lb_studio_subscription_buy_footnote.idToString(subscriptionFooterTextView.context),
                        it.getPrice(subscriptionFooterTextView.context)
                    )
            }
        }
    }

    /**
     * A null argument counts as hidden, because only true matches the visible branch.
     */
    private fun showFooter(isVisible: Boolean? = true) {
        binding?.apply {
            // For example, a first layout height of 0 caches nothing, while a later height of 160
            // is cached and used as the list's bottom padding.
            if (footerHeight == null && subscriptionsFooterContainer.height > 0) {
                footerHeight = subscriptionsFooterContainer.height
            }
            footerHeight?.run {
                // The padding equals the footer height while the footer shows, so the last card is
                // not covered by it.
                subscriptionsFragmentContainer.setPadding(
                    0, 0, 0,
                    when (isVisible) {
                        true -> this
                        else -> 0
                    }
                )
                // INVISIBLE keeps the footer's measured height, unlike GONE, so the cached height
                // stays valid.
                subscriptionsFooterContainer.apply {
                    visibility = when (isVisible) {
                        true -> View.VISIBLE
                        else -> View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Takes a purchase already made in the store, acknowledges it, then records it with the
     * backend using its first product id and token.
     */
    private fun registerPreviousPurchasedProduct(previousPurchased: Purchase) {
        // We have here the previous GPS purchase so next step is transform this purchase into a BS success purchase.
        logD(TAG, "Package Name: ${previousPurchased.packageName}")
        logD(TAG, "SKU: ${previousPurchased.products}")

        // Acknowledge the subscription on Google Play Store
        GalvoToSubscriptionsStore.getInstance().acknowledgeSubscription(previousPurchased)

        // A purchase with no product ids stops after the acknowledgement and is not recorded.
        val subscriptionSuccess = previousPurchased.products.firstOrNull() ?: return

        // The backend record uses the package name, product id and purchase token of the store
        // purchase.
        val disposable = DistributionSubscriptionsStore.instance.recordSubscriptionFromGoogle(
            packageName = previousPurchased.packageName,
            productId = subscriptionSuccess,
            token =  previousPurchased.purchaseToken
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    subscriptions ->
                logD(TAG, "Subscriptions: $subscriptions")
                hideFragmentLoader()
                GlobalExposedConfigurationManager.instance.requestExposedGlobalConfiguration()
                // Coming from onboarding shows the next onboarding step; any other state pushes
                // the success screen.
                when (subscriptionViewModel.subscriptionState) {
                    GalvoToSubscriptionState.IS_FROM_ONBOARDING -> {
                        // Go to next step if it comes from onBoarding and GalvoTo Subscription
                        navigationCallbacks?.showFragment(SellerGetStartedNavDialogFragment.newInstance())
                    }
                    else -> {
                        navigationCallbacks?.pushFragment(SubscriptionSuccessFragment.newInstance())
                    }
                }
            }, { error ->
                logE(TAG, error.getLocalizedMessage(context))
                // The spinner is hidden and the error is shown on this fragment's view.
                hideFragmentLoader()
                ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(error.getLocalizedMessage(context)))
            })

        // Held by the onCreate disposable, so the recording is not dropped when only the view is
        // recreated.
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Add the on new purchase observer.
     */
    private fun addOnNewPurchaseObserver() {
        // Fires when the store reports updated purchases; it refreshes the global configuration
        // and navigates the same way as a restored purchase.
        GalvoToSubscriptionsStore.onPurchasesUpdated
            .addObservable(onCreateCompositeDisposable) {
                hideFragmentLoader()
                GlobalExposedConfigurationManager.instance.requestExposedGlobalConfiguration()
                when (subscriptionViewModel.subscriptionState) {
                    GalvoToSubscriptionState.IS_FROM_ONBOARDING -> {
                        // Go to next step if it comes from onBoarding and GalvoTo Subscription
                        navigationCallbacks?.showFragment(SellerGetStartedNavDialogFragment.newInstance())
                    }
                    else -> {
                        navigationCallbacks?.pushFragment(SubscriptionSuccessFragment.newInstance())
                    }
                }
            }
    }

    /**
     * Add the on purchase error observer.
     */
    private fun addOnPurchaseErrorObserver() {
        // Each billing error hides the spinner and shows the error's localized message.
        GalvoToSubscriptionsStore.onPurchasesError
            .addObservable(onCreateCompositeDisposable) {
                hideFragmentLoader()
                ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(it.getLocalizedMessage(context)))
            }
    }

    /**
     * Add the on purchase canceled observer.
     */
    private fun addOnPurchaseCanceledObserver() {
        // A cancel with a blank message only hides the spinner; any other message is shown as
        // information.
        GalvoToSubscriptionsStore.onPurchaseCanceled
            .addObservable(onCreateCompositeDisposable) {
                hideFragmentLoader()
                if (it.isNotBlank()) {
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.informationMessageBuilder
                            .setTitle(it))
                }
            }
    }

    /**
     * Returns the duration of the card whose type hash equals the selected product's hash, or null
     * when none matches.
     */
    private fun getSubscriptionDurationSelected(): SubscriptionDuration? {

        val productSelectedId = this.selectedProduct?.hashCode() ?: 0
        val holder =
            (adapter as FlexibleAdapter<IFlexible<*>>).currentItems
                .filterIsInstance<SubscriptionPlanHolder>()
                .find { plan -> plan.model.type.hashCode() ==  productSelectedId}

        return holder?.duration
    }

    /**
     * Update the current purchase button label according to the current subscription type of the user and the plan type
     * selected by the user on the card.
     * @return The label for the button.
     * */
    private fun updateUpgradeButtonLabel(
        selectedPurchaseType: SubscriptionPlanType?
    ): String {
        // For example, a paying GROWTH user selecting PROFESSIONAL gets the upgrade label, while
        // any other type, including GROWTH itself, gets downgrade; non-paying users always get the
        // buy label.
        val labelResource =
            if (MainUser.instance.isPayingUser()) {
                when (MainUser.instance.subscriptionType) {
                    // Paying users whose type is NONE or FREE still see the buy label.
                    SubscriptionType.NONE,
                    SubscriptionType.FREE -> com.galvoto.translations.R.string.lb_studio_subscription_buy_button
                    SubscriptionType.PRO -> {
                        when (selectedPurchaseType) {
                            SubscriptionPlanType.GROWTH,
                            SubscriptionPlanType.PROFESSIONAL -> com.galvoto.translations.R.string.lb_studio_subscription_plans_upgrade_button
                            else -> com.galvoto.translations.R.string.lb_downgrade
                        }
                    }
                    SubscriptionType.GROWTH -> {
                        when (selectedPurchaseType) {
                            SubscriptionPlanType.PROFESSIONAL -> com.galvoto.translations.R.string.lb_studio_subscription_plans_upgrade_button
                            else -> com.galvoto.translations.R.string.lb_downgrade
                        }
                    }
                    // GOLD and UNLIMITED users get the update label only for PROFESSIONAL.
                    SubscriptionType.GOLD,
                    SubscriptionType.UNLIMITED -> {
                        when (selectedPurchaseType) {
                            SubscriptionPlanType.PROFESSIONAL -> com.galvoto.translations.R.string.lb_update
                            else -> com.galvoto.translations.R.string.lb_downgrade
                        }
                    }
                    else -> com.galvoto.translations.R.string.lb_studio_subscription_buy_button
                }
            } else {
                com.galvoto.translations.R.string.lb_studio_subscription_buy_button
            }
        // Resolved against the fragment's context at call time.
        return labelResource.idToString(context);
    }

    /**
     * TAG is used for logging and tagName, NAME for propertyName, and the key passes the state
     * through arguments.
     */
    companion object {
        private const val TAG = "GALVOTO_SUBSCRIPTION_FRAG"
        private const val NAME = "GalvoToSubscriptionScreen"
        private const val KEY_STATE_SUBSCRIPTION = "STATE_SUBSCRIPTION_KEY"
        fun newInstance() = NewGalvoToSubscriptionFragment()
        /**
         * Stores the enum name, which onCreate turns back into the state with valueOf.
         */
        fun newInstance(galvoToSubscriptionState: GalvoToSubscriptionState): NewGalvoToSubscriptionFragment {
            val args = Bundle()
            args.putString(KEY_STATE_SUBSCRIPTION, galvoToSubscriptionState.name)
            val fragment = NewGalvoToSubscriptionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
