/*
 * Shows a full-screen pitch for upgrading to publishing, then waits for a publishing subscription
 * purchase to decide where the user goes next. onCreateView inflates the binding, and the fragment
 * keeps it until onDestroyView. onViewCreated fills the texts, hides the terms views, wires the
 * button to the subscription sheet and starts listening on
 * SuperMainUser.onUserPurchaseSubscriptionCompleted. When a matching purchase arrives, the user's
 * publishing feature status chooses between the onboarding dialog and the publishing list. onStart
 * and onStop switch the navigation host into and out of full-screen mode.
 */
package com.galvoto.onboarding.publishing.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.databinding.FragmentPublishingPresentationBinding
import com.galvoto.translations.R

class PublishingUpgradePlanFragment : SuperFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views after
     * they are destroyed.
     */
    private var binding: FragmentPublishingPresentationBinding? = null

    override val tagName: String get() = TAG
    override val propertyName: String get() = NAME

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPublishingPresentationBinding.inflate(inflater, container, false)

        // Lets links inside the terms text respond to taps.
        binding.publishingPresentationAcceptTermsTextView.movementMethod = LinkMovementMethod.getInstance()

        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears any menu items and title already on the shared toolbar.
        navigationCallbacks?.run {
            toolbar?.menu?.clear()
            setToolbarTitle(null)
        }

        binding?.run {
            val acceptTermsTextView = this.publishingPresentationAcceptTermsTextView
            // The terms text and checkbox are hidden on this screen, and only the begin button
            // stays visible, relabelled for upgrading.
            acceptTermsTextView.changeVisibility(false)
            val acceptTermsCheckbox = this.publishingPresentationAcceptTermsCheckbox
            acceptTermsCheckbox.changeVisibility(false)
            val beginButton = this.publishingPresentationBeginGalvoToButton
            beginButton.changeVisibility(true)

            this.publishingPresentationTitleHeaderTextView.text = R.string.txt_publishing_header_upgrade_info.idToString(context)

            this.publishingPresentationFreeTitleTextView.text = R.string.lb_publishing_Industry_leading_services.idToString(context)
            this.publishingPresentationFreeDescriptionTextView.text = R.string.txt_publishing_Industry_leading_services.idToString(context)

            this.publishingPresentationDesignedTitleTextView.text = R.string.txt_publishing_header_upgrade_info.idToString(context)
            this.publishingPresentationDesignedDescriptionTextView.text = R.string.txt_publishing_header_upgrade_info.idToString(context)

            beginButton.text = R.string.lb_upgrade_my_plan.idToString(beginButton.context)
            beginButton.setAction {
                openSubscriptionPlan()
            }
        }
        addOnPurchaseSubscriptionCompleteObservable()
    }

    private fun openSubscriptionPlan() {
        // The title passed here is the lb_publishing resource id written as decimal text, not the
        // translated label. The purchase observer compares against the same value, so the two must
        // change together.
        OnBoardingWrapper.openSubscriptionSheetFragment(SubscriptionCTAType.PUBLISHING, R.string.lb_publishing.toString(), mainCallbacks, navigationCallbacks)
    }

    private fun addOnPurchaseSubscriptionCompleteObservable() {
        // Registered with onCreateViewCompositeDisposable each time the view is created. Only
        // events whose pair holds PUBLISHING and that same title string are handled.
        SuperMainUser.onUserPurchaseSubscriptionCompleted.addObservable(onCreateViewCompositeDisposable) {
            if (it.first == SubscriptionCTAType.PUBLISHING && it.second == R.string.lb_publishing.toString()) {
                // Any status other than COMPLETE or TERMINATED opens the onboarding dialog, and so
                // does a null user or feature, since null differs from both. COMPLETE or
                // TERMINATED closes this navigation fragment and pushes the publishing list
                // instead.
                if (OnBoardingWrapper.getMainUser().user?.feature?.publishing != FeatureStatus.COMPLETE && OnBoardingWrapper.getMainUser().user?.feature?.publishing != FeatureStatus.TERMINATED) {
                    mainCallbacks?.showFragment(PublishingOnBoardingNavDialogFragment.newInstance())
                } else {
                    navigationCallbacks?.dismissNavFragment()

                    val publishingInitFragment = OnBoardingWrapper.openPublishingListFragment()
                    // Nothing is pushed when openPublishingListFragment returns null.
                    publishingInitFragment?.run {
                        mainCallbacks?.pushFragment(this)
                    }
                }
            }
        }
    }

    override fun onStart() {
        // Full-screen is applied before super.onStart and undone in onStop before super.onStop, so
        // each start is paired with one stop.
        navigationCallbacks?.run {
            setFullScreen()
            updateToolbarWhenIsFullScreenMode(0)
        }

        super.onStart()
    }

    override fun onStop() {
        navigationCallbacks?.run {
            updateToolbarWhenIsFullScreenMode(1000)
            removeFullScreen()
        }

        super.onStop()
    }


    companion object {
        private const val NAME = "PublishingUpgradePlanScreen"
        private const val TAG = "PUBLISHING_FRAGMENT"


        fun newInstance(): PublishingUpgradePlanFragment = PublishingUpgradePlanFragment()
    }
}
