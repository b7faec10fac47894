/*
 * Push, pop and dialog-show hooks whose default bodies only log a warning, so an implementer that
 * leaves a method unoverridden gets no navigation from it.
 */
package com.galvoto.global.interfaces

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.galvoto.global.extensions.logW

interface NavigationCallbacks {
    fun pushFragment(fragment: Fragment, isTransitionEnable: Boolean = true, addToBackStack: Boolean = true) {
        logW("NAVIGATION_CALLBACKS", "Not implemented!")
    }

    fun popFragment() {
        logW("NAVIGATION_CALLBACKS", "Not implemented!")
    }

    fun showFragment(fragment: DialogFragment) {
        logW("NAVIGATION_CALLBACKS", "Not implemented!")
    }
}
