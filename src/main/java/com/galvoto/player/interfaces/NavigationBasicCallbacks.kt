/*
 * Contract for pushing a replacement Fragment and popping the current one.
 */
package com.galvoto.player.interfaces

import androidx.fragment.app.Fragment

interface NavigationBasicCallbacks  {
    fun pushFragment(replacementFragment: Fragment)
    fun popFragment()
}
