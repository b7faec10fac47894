// Stand-in for the identity-verification SDK's session services (com.garsavex.sdk.internal): the strings and branding of the session.
package com.garsavex.sdk.internal

import androidx.annotation.DrawableRes
import com.garsavex.GeneralConfig

/** Texts the SDK's screens show. */
class UiStrings(private val closeDescription: String = "Close") {
    fun closeDescription(): String = closeDescription
}

/** Look of the SDK's screens. */
class Branding(@DrawableRes private val toolbarLogo: Int = GeneralConfig.defaultToolbarLogo) {
    @DrawableRes
    fun toolbarLogo(): Int = toolbarLogo
}

/** What the running session uses; a session without customisation has the defaults. */
object SessionServices {
    private val strings = UiStrings()
    private val branding = Branding()

    fun strings(): UiStrings = strings

    fun branding(): Branding = branding
}
