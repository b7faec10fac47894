/*
 * Shows the screen that confirms a subscription. The toolbar is hidden in onViewCreated and the
 * screen goes full screen in onStart; onStop reverses both. The content container starts just
 * below its own bounds and slides up after a delay. The single button reads the subscription state
 * from a SubscriptionViewModel scoped to the parent fragment and either pops back to the form or
 * closes the whole navigation fragment.
 */
package com.galvoto.studio.media.subscriptions.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.postDelayed
import com.galvoto.studio.databinding.FragmentSubscriptionSuccessBinding
import com.galvoto.studio.media.subscriptions.models.GalvoToSubscriptionState
import com.galvoto.studio.media.viewmodel.SubscriptionViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class SubscriptionSuccessFragment : SuperFragment() {
    companion object {
        private const val TAG = "SUBS_SUCCESS_FRAG"
        private const val NAME = "SubscriptionSuccessScreen"

        /**
         * A PublishSubject emits only to observers subscribed at the time of emission and replays
         * nothing to later subscribers.
         */
        val onSubscriptionSuccess = PublishSubject.create<Boolean>()
        fun newInstance() = SubscriptionSuccessFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView so the view tree is not held past the
     * view's lifetime; all access goes through ?. for that reason.
     */
    private var binding: FragmentSubscriptionSuccessBinding? = null

    override val tagName: String = TAG
    override val propertyName: String = NAME
    /**
     * Assigned in onViewCreated, before the button can be tapped; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionFragment: SubscriptionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return FragmentSubscriptionSuccessBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireParentFragment throws IllegalStateException if this fragment is not hosted inside
        // another fragment.
        subscriptionFragment =
            ViewModelProvider(requireParentFragment())[SubscriptionViewModel::class.java]
        navigationCallbacks?.toolbar?.visibility = View.GONE
        binding?.apply {
            subscriptionSuccessButton.setAction {
                when (subscriptionFragment.subscriptionState) {
                    // When reached from the form, only the stack back to
                    // NewGalvoToSubscriptionFragment is popped; any other state closes the whole
                    // navigation fragment.
                    GalvoToSubscriptionState.IS_FROM_FORM -> {
                        navigationCallbacks?.popFragment(NewGalvoToSubscriptionFragment::class.java.name)
                    }
                    else -> {
                        navigationCallbacks?.dismissNavFragment()
                    }
                }
            }

            subscriptionSuccessContainer.apply {
                // post waits for layout so height is measured: a 600 px container gets
                // translationY 600, which places it just below its resting spot.
                post { translationY = subscriptionSuccessContainer.height.toFloat() }
                // After 2500 ms the container is shown and slides back to 0 over 2000 ms, so it
                // settles about 4.5 s after the view is created.
                activity?.postDelayed(delayMillis = 2500) {
                    visibility = View.VISIBLE
                    animate().translationY(0f).setDuration(2000L)
                }
            }

        }
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeFullScreen in onStop, so full screen lasts only while the fragment is
        // started.
        navigationCallbacks?.setFullScreen()
    }

    override fun onStop() {
        super.onStop()
        navigationCallbacks?.apply {
            removeFullScreen()
            toolbar?.visibility = View.VISIBLE
        }

    }
}
