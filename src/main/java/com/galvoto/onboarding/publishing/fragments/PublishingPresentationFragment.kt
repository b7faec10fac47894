/*
 * Shows the publishing intro screen and sends the Begin press to one of two places: the plan
 * upgrade screen, or a terms-acceptance request that then opens the basic info step. The exposed
 * publishing configuration stream sets isTrial, and onBeginPressed reads it. A press made before
 * that configuration arrives therefore takes the non-trial path. Every subscription goes into
 * onCreateViewCompositeDisposable and is observed on the main thread. Full-screen mode is entered
 * in onStart and left in onStop.
 */
package com.galvoto.onboarding.publishing.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.configuration.ExposedPublishingNoAccessReasonType
import com.galvoto.onboarding.databinding.FragmentPublishingPresentationBinding
import com.galvoto.onboarding.publishing.PublishingOnBoardingStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * The start of publishing onboarding: what publishing offers and the terms to accept. Begin is
 * enabled once the terms are accepted; it records the acceptance and opens the first step. A trial
 * account, which cannot publish, is offered the plan upgrade instead.
 */
class PublishingPresentationFragment : SuperFragment() {

    companion object {
        private const val NAME = "PublishingPresentationScreen"
        private const val TAG = "PUBLISHING_PRESENTATION_FRAG"

        fun newInstance() = PublishingPresentationFragment()
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * Set in onCreateView and cleared in onDestroyView. Asynchronous callbacks reach it only
     * through safe calls, so a result that lands after the view is gone touches nothing.
     */
    private var binding: FragmentPublishingPresentationBinding? = null
    private val publishingOnBoardingStore = PublishingOnBoardingStore()
    /**
     * Stays false until the configuration stream emits, and also stays false if that stream fails.
     */
    private var isTrial = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPublishingPresentationBinding.inflate(inflater, container, false)
        // Without LinkMovementMethod, links inside the terms text would be drawn but would not
        // respond to taps.
        binding.publishingPresentationAcceptTermsTextView.movementMethod = LinkMovementMethod.getInstance()
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.run {
            toolbar?.menu?.clear()
            setToolbarTitle("")
        }
        binding?.run {
            publishingPresentationFreeTrialInfoTextView.changeVisibility(false)
            // The initial state copies the checkbox, so a checkbox that is already checked (for
            // example, restored state) starts with Begin enabled.
            publishingPresentationBeginGalvoToButton.isEnabled = publishingPresentationAcceptTermsCheckbox.isChecked
            publishingPresentationAcceptTermsCheckbox.setOnCheckedChangeListener { _, isChecked ->
                publishingPresentationBeginGalvoToButton.isEnabled = isChecked
            }
            publishingPresentationBeginGalvoToButton.setAction { onBeginPressed() }
        }
        // The error handler is empty. A failed configuration load leaves isTrial false and the
        // trial notice hidden.
        onCreateViewCompositeDisposable?.add(
            publishingOnBoardingStore.exposedPublishingConfiguration
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ configuration ->
                    isTrial = !configuration.hasAccess && configuration.reason == ExposedPublishingNoAccessReasonType.NOT_AVAILABLE_IN_TRIAL
                    binding?.publishingPresentationFreeTrialInfoTextView?.changeVisibility(isTrial)
                }, { })
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun onBeginPressed() {
        // The trial branch runs before the checkbox guard, so a trial account goes to the upgrade
        // screen without any acceptance being recorded.
        if (isTrial) {
            navigationCallbacks?.pushFragment(PublishingUpgradePlanFragment.newInstance())
            return
        }
        // Repeats the enabled-state rule, so acceptance is sent only while the terms box is
        // checked.
        if (binding?.publishingPresentationAcceptTermsCheckbox?.isChecked != true) return
        binding?.publishingPresentationBeginGalvoToButton?.showLoading()
        onCreateViewCompositeDisposable?.add(
            publishingOnBoardingStore.registerAcceptancePublishingTermsAndConditions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding?.publishingPresentationBeginGalvoToButton?.hideLoading()
                    navigationCallbacks?.pushFragmentWithoutStack(PublishingBasicInfoFragment.newInstance())
                }, { throwable ->
                    binding?.publishingPresentationBeginGalvoToButton?.hideLoading()
                    // The toast title is the throwable's localized message. The button has already
                    // left its loading state, so the user can press again.
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context))
                    )
                })
        )
    }

    override fun onStart() {
        // Full screen is set before super.onStart and undone in onStop before super.onStop, so the
        // two calls bracket the time the screen is started.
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
}
