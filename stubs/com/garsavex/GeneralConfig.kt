// Stand-in for the identity-verification SDK's GeneralConfig (com.garsavex): its built-in defaults.
package com.garsavex

import androidx.annotation.DrawableRes

object GeneralConfig {

    /** The toolbar logo when the branding sets none: 0, no logo. */
    @DrawableRes
    const val defaultToolbarLogo: Int = 0
}
