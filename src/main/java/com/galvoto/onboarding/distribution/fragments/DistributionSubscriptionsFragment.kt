/*
 * Loads the subscription store's products and skips straight to the next step when a valid
 * subscription already exists; otherwise it shows the price of the first distribution product and
 * lets the button launch its purchase. Purchase results come back on the store's companion streams
 * rather than from the click, so the button spinner is cleared by whichever of the updated, error
 * or close streams fires. hasDistribution, passed as an argument, chooses where openNextStep goes.
 * The subscriptions are added to the view-scoped disposable and the binding is nulled in
 * onDestroyView, so handlers reach views through binding?.
 */
package com.galvoto.onboarding.distribution.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.enums.FormState
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.onboarding.databinding.FragmentDistributionSubscriptionsBinding
import com.galvoto.onboarding.distribution.models.SubscriptionStatus
import com.galvoto.onboarding.distribution.stores.DistributionSubscriptionsStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * The distribution plan offer: its price and the subscribe button, which starts the store's
 * purchase flow. Once a distribution subscription is held (bought now or before), the artist
 * profile step follows, or the releases list when the profile exists already.
 */
class DistributionSubscriptionsFragment : SuperFragment() {

    companion object {
        private const val TAG = "DISTRIBUTION_SUBSCRIPTIONS_FRAG"
        private const val NAME = "DistributionSubscriptionsScreen"
        private const val KEY_HAS_DISTRIBUTION = "HAS_DISTRIBUTION_KEY"

        fun newInstance(hasDistribution: Boolean) = DistributionSubscriptionsFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_HAS_DISTRIBUTION, hasDistribution) }
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    private var binding: FragmentDistributionSubscriptionsBinding? = null

    /**
     * A missing argument bundle reads as false, and so does a missing key, because
     * Bundle.getBoolean defaults to false; false leads to the profile creation step.
     */
    private val hasDistribution: Boolean
        get() = arguments?.getBoolean(KEY_HAS_DISTRIBUTION) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDistributionSubscriptionsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val store = DistributionSubscriptionsStore.instance
        binding?.apply {
            // The button stays hidden and the loader shown until product data arrives; the button
            // comes back only when a matching product is found.
            subscribeButton.changeVisibility(false)
            loaderProgressView.changeVisibility(true)
        }
        onCreateViewCompositeDisposable?.apply {
            add(store.loadData().subscribe({ info ->
                binding?.loaderProgressView?.changeVisibility(false)
                // This check runs before any product lookup, so an existing subscription skips the
                // offer entirely.
                if (store.hasAnyValidSubscription()) {
                    openNextStep()
                    return@subscribe
                }
                // Takes the first available product whose id is in the distribution group. When
                // none match it is null, which leaves the price empty and the button hidden.
                val productDetails = info.availableProductDetails.firstOrNull { it.productId in store.groupDistributionProductIdList }
                binding?.apply {
                    // The price comes from the first offer's first pricing phase; a missing link
                    // anywhere in that chain gives an empty string.
                    subscriptionFeeTextView.text = productDetails?.subscriptionOfferDetails?.firstOrNull()
                        ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice.orEmpty()
                    subscribeButton.changeVisibility(productDetails != null)
                    subscribeButton.setAction { button ->
                        val details = productDetails ?: return@setAction
                        button.showLoading()
                        // The spinner stays on after the launch; one of the purchase streams below
                        // clears it.
                        store.launchPurchaseSubscription(details, activity)
                    }
                }
            }, { throwable ->
                binding?.loaderProgressView?.changeVisibility(false)
                showError(throwable)
            }))
            add(DistributionSubscriptionsStore.onPurchasesUpdated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (_, status) ->
                    binding?.subscribeButton?.hideLoading()
                    // Only NEW, SUBSCRIBED and SUBSCRIBED_IN_TRIAL_PERIOD move on. CANCELLED,
                    // EXPIRED and UNKNOWN only clear the spinner and leave the offer on screen.
                    if (status == SubscriptionStatus.SUBSCRIBED || status == SubscriptionStatus.SUBSCRIBED_IN_TRIAL_PERIOD || status == SubscriptionStatus.NEW) {
                        openNextStep()
                    }
                })
            add(DistributionSubscriptionsStore.onPurchasesError
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { throwable ->
                    binding?.subscribeButton?.hideLoading()
                    showError(throwable)
                })
            add(DistributionSubscriptionsStore.onClosePurchaseScreen
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding?.subscribeButton?.hideLoading() })
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun openNextStep() {
        // When a profile already exists, the nav fragment closes and the releases list opens.
        // Otherwise the profile form for a new artist is pushed without keeping this screen on the
        // stack.
        if (hasDistribution) {
            navigationCallbacks?.dismissNavFragment()
            DistributionNavDialogFragment.onOpenReleasesList.onNext(true)
        } else {
            navigationCallbacks?.pushFragmentWithoutStack(DistributionProfileSettingsFragment.newInstance(FormState.CREATE_NEW))
        }
    }

    private fun showError(throwable: Throwable) {
        ToastMessageManager.instance.showMessage(
            context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context))
        )
    }
}
