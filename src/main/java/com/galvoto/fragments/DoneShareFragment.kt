/*
 * Shows a completion screen with up to two share links, the propage and marketplace URLs, taken
 * from a parcelled DoneShareFragmentData. onCreate reads the data and the stepper callbacks.
 * onViewCreated fills the texts and toggles each link button by whether its URL is present.
 * onResume either slides the share card in from the bottom after a short delay or hides it. Link
 * clicks go to showShare, while the done button and the toolbar navigation only dismiss the
 * navigation fragment when the data requests it.
 */
package com.galvoto.fragments

import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.fragments.databinding.FragmentDoneShareBinding
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.postDelayed
import com.galvoto.global.extensions.shareURL
import com.galvoto.models.done.DoneShareFragmentData

class DoneShareFragment : SuperFragment() {

    // UI
    private var binding : FragmentDoneShareBinding? = null

    // Variables
    private var fragmentData : DoneShareFragmentData? = null
    private var stepperCallbacks : StepperCallbacks? = null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    //region overriden functions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentData = arguments?.getParcelable(KEY_DATA)
        stepperCallbacks = parentFragment as? StepperCallbacks
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDoneShareBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stepperCallbacks?.hideStepper()

        binding?.let {
            // The title wording depends only on whether a propage URL exists; with no data at all,
            // the single-link text is used.
            it.doneShareTitleTextview.text = if (fragmentData?.propageUrl != null) {
                com.galvoto.translations.R.string.txt_share_content.idToString(context)
            } else {
                com.galvoto.translations.R.string.txt_share_content_single_link.idToString(context)
            }

            it.doneButton.setOnClickListener(this)

            // Without data the toolbar listener is not set either
            fragmentData?.run {
                it.doneTitleTextView.text = titleResId.idToString(context)
                it.doneSubtitleTextView.text = subtitleResId.idToString(context)

                // Each link button is toggled by whether its URL is non-null, so both can be
                // hidden and the card then offers no link.
                it.doneShareMarketplaceLinkButton.changeVisibility(marketplaceUrl != null)
                it.doneShareMarketplaceLinkButton.setOnClickListener(this@DoneShareFragment)

                it.doneSharePropageLinkButton.changeVisibility(propageUrl != null)
                it.doneSharePropageLinkButton.setOnClickListener(this@DoneShareFragment)
            } ?: return
        }

        navigationCallbacks?.toolbar?.let {
            // Unlike the done button, the navigation icon uses its own lambda rather than onClick,
            // but its effect matches the doneButton branch.
            it.setNavigationOnClickListener {
                fragmentData?.run {
                    if (isToDismissPopup) {
                        navigationCallbacks?.dismissNavFragment()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A null data object counts as not showing, so the card is hidden.
        if (fragmentData?.isToShow == true) {
            //Animation to show the share card.
            activity?.postDelayed(250L) {
                // Runs 250 ms later, when the view may already be destroyed; the safe calls on
                // binding then make the block do nothing.
                binding?.doneShareCardView?.parent?.run {
                    if (this is ViewGroup) {
                        // The transition starts only once the parent has been laid out; otherwise
                        // the card still becomes visible below, just without the slide.
                        if (isLaidOut) {
                            TransitionManager.beginDelayedTransition(this, Slide(Gravity.BOTTOM)
                                    .addTarget(binding?.doneShareCardView)
                                    .setDuration(1000L))
                        }
                    }
                }
                // Must follow beginDelayedTransition, because the transition captures the scene
                // first and then animates this visibility change over 1000 ms, sliding from the
                // bottom.
                binding?.doneShareCardView?.visibility = View.VISIBLE
            }
        } else {
            //If its not to show it, hide the card
            binding?.doneShareCardView?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // Dispatches by view id; a null view or any id other than these three buttons is ignored.
        when(v?.id) {
            R.id.doneSharePropageLinkButton -> {
                showShare(fragmentData?.propageUrl)
            }
            R.id.doneShareMarketplaceLinkButton -> {
                showShare(fragmentData?.marketplaceUrl)
            }
            R.id.doneButton -> {
                fragmentData?.run {
                    if (isToDismissPopup) {
                        navigationCallbacks?.dismissNavFragment()
                    }
                }
            }
        }
    }

    private fun showShare(shareUrl : String?) {
        // A missing URL does nothing; a present one is handed to the activity's shareURL together
        // with the track content analytics value.
        shareUrl?.let {
            activity?.shareURL(it, AnalyticsManager.ContentDetails.TRACK.value)
        }
    }

    //endregion

    companion object {
        //region statics
        private const val TAG = "DONE_SHARE_FRAGMENT"
        private const val NAME = "DoneShareScreen"
        private const val KEY_DATA = "DATA_KEY"

        fun newInstance(data: DoneShareFragmentData): DoneShareFragment {
            val doneFragment = DoneShareFragment()
            val args = Bundle()
            args.putParcelable(KEY_DATA, data)
            doneFragment.arguments = args
            return doneFragment
        }
        //endregion
    }
}
