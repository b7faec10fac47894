/*
 * Hosts the player inside a sliding-up panel and runs navigation within that panel. On creation it
 * reuses the tagged child player fragment or adds a new one to the player container, and it keeps
 * that child to pass on panel progress and theme changes. Screens pushed from inside the panel
 * replace the player container and join the child back stack. Popping with an empty stack
 * collapses the panel through the activity's panel callbacks instead. Half a second after the view
 * exists, the panel is hidden if the current queue is empty.
 */
package com.galvoto.playerviews.fragments

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.galvoto.fragments.SuperFragment
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.idToLayout
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.interfaces.NavigationBasicCallbacks
import com.galvoto.player.interfaces.PlayerPanelCallbacks
import com.galvoto.player.models.NullQueue
import com.galvoto.playerviews.PlayerViewsWrapper
import com.galvoto.playerviews.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class PlayerSliderFragment : SuperFragment(), NavigationBasicCallbacks {

    private var playerFragment: SuperPlayerFragment? = null
    private var playerPanelCallbacks: PlayerPanelCallbacks? = null

    override val tagName: String = TAG

    override val propertyName: String = NAME


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        playerPanelCallbacks = activity as? PlayerPanelCallbacks

        // The tag lookup picks up a child that the fragment manager restored after recreation, so
        // a second player is not added over it.
        playerFragment = childFragmentManager.findFragmentByTag(PLAYER_FRAGMENT_TAG) as? SuperPlayerFragment
        if (playerFragment == null) {
            playerFragment = PlayerViewsWrapper.createChildPlayerFragment()

            childFragmentManager
                .beginTransaction()
                .add(R.id.playerContainer, playerFragment!!, PLAYER_FRAGMENT_TAG)
                .commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return R.layout.fragment_player_slide.idToLayout(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once on the main looper 500 ms after the view is created, reading whatever queue
        // the player holds at that moment.
        Handler(context.getMainLooperOrDefault()).postDelayed({
            // A NullQueue placeholder counts as no queue at all
            val value = BasePlayer.currentQueueObservable.value
            // A null value and a NullQueue both end the check without touching the panel, so only
            // a real but empty queue hides it.
            val queue = (if (value is NullQueue) null else value) ?: return@postDelayed

            if (queue.isEmpty()) {
                playerPanelCallbacks?.slidePlayer(SlidingUpPanelLayout.PanelState.HIDDEN)
            }
        }, 500)
    }

    override fun onDestroy() {
        // Drops both references so nothing held here points at the child or the activity past
        // destruction.
        playerFragment = null
        playerPanelCallbacks = null
        super.onDestroy()
    }

    fun animate(progress: Float) {
        // Any screen pushed over the player is popped synchronously first, so the player is
        // showing while progress is forwarded to it.
        if (childFragmentManager.backStackEntryCount > 0) {
            try {
                childFragmentManager.popBackStackImmediate()
            } catch (s : IllegalStateException) {
                Log.e(TAG, "Message ${s.message}")
                analyticsCallbacks?.logNonFatalException(AppExceptions(GalvoToException.CODE_ERROR_ILLEGAL_STATE, "PlayerSliderFragment::animate", cause = s, message = "tagName= $tagName, message=${s.message}"))
            }
        }

        playerFragment?.animate(progress)
    }

    override fun pushFragment(replacementFragment: Fragment) {
        activity?.hideKeyboard(view)

        // The class name serves as both tag and back-stack name, so pushing the same class twice
        // gives two entries with one name.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(com.galvoto.global.R.anim.slide_in_from_right, com.galvoto.global.R.anim.slide_out_to_left, com.galvoto.global.R.anim.slide_in_from_left, com.galvoto.global.R.anim.slide_out_to_right)
            .replace(R.id.playerContainer, replacementFragment, replacementFragment.javaClass.name)
            .addToBackStack(replacementFragment.javaClass.name)
            .commitAllowingStateLoss()
    }

    override fun popFragment() {
        if (childFragmentManager.backStackEntryCount > 0) {
            try {
                // This pop is queued rather than immediate, unlike the one in animate.
                childFragmentManager.popBackStack()
            } catch (s : IllegalStateException) {
                Log.e(TAG, "Message ${s.message}")
                analyticsCallbacks?.logNonFatalException(AppExceptions(GalvoToException.CODE_ERROR_ILLEGAL_STATE, "PlayerSliderFragment::popFragment", cause = s, message = "tagName= $tagName, message=${s.message}"))
            }
        } else {
            // With nothing pushed, "back" collapses the panel instead.
            playerPanelCallbacks?.slidePlayer(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }
    }


    fun updatePlayerFragmentTheme() {
        playerFragment?.updateViewWhenThemeChanged()
    }

    companion object {
        const val TAG = "PLAYER_SLIDE_FRAG"
        private const val NAME = "PlayerSlideScreen"
        private const val PLAYER_FRAGMENT_TAG = "PLAYER_SLIDE_CHILD_PLAYER"
        fun newInstance() = PlayerSliderFragment()
    }
}
