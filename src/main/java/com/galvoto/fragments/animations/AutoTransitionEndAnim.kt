/*
 * An AutoTransition that registers itself as its own listener and runs the optional animationEnd
 * callback when a transition ends; cancel, pause, resume and start are ignored.
 */
package com.galvoto.fragments.animations

import androidx.transition.AutoTransition
import androidx.transition.Transition

class AutoTransitionEndAnim(
    private val animationEnd: (() -> Unit)? = null
) : AutoTransition(), Transition.TransitionListener {

    init {
        addListener(this)
    }

    override fun onTransitionEnd(transition: Transition) {
        animationEnd?.invoke()
    }

    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
    override fun onTransitionStart(transition: Transition) {}
}
