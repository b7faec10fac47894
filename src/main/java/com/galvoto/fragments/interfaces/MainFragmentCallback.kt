/*
 * Implementers report main-fragment status, true by default, and scroll to top.
 */
package com.galvoto.fragments.interfaces

interface MainFragmentCallback {
    fun isMainFragment(): Boolean = true

    fun scrollToTop(): Boolean
}
