package com.galvoto.playerviews

import android.util.Log
import com.galvoto.playerviews.fragments.SuperPlayerFragment

/**
 * Settings of the player views module: the app's player screen, shown inside the sliding panel.
 */
class PlayerViewsWrapper private constructor(
    private val childPlayerFragment: () -> SuperPlayerFragment,
) {
    class Builder {
        private var childPlayerFragment: (() -> SuperPlayerFragment)? = null

        fun setChildPlayerFragment(childPlayerFragment: () -> SuperPlayerFragment) = apply {
            this.childPlayerFragment = childPlayerFragment
        }

        fun build(): PlayerViewsWrapper = PlayerViewsWrapper(
            childPlayerFragment ?: throw IllegalStateException("PlayerViewsWrapper needs the child player fragment")
        )
    }

    companion object {
        private const val TAG = "PLAYER_VIEWS_WRAPPER"

        lateinit var instance: PlayerViewsWrapper

        /**
         * Only the first call takes effect.
         */
        fun init(builder: Builder) {
            if (this::instance.isInitialized) {
                Log.w(TAG, "$TAG was already created.")
                return
            }
            instance = builder.build()
        }

        /** A new player screen for the sliding panel. */
        fun createChildPlayerFragment(): SuperPlayerFragment = instance.childPlayerFragment()
    }
}
