/*
 * Exposes an optional badge icon resource and badge state, both null by default.
 */
package com.galvoto.models.interfaces.presentation

import com.galvoto.models.enums.BadgeState

interface BadgePresentation {
    val badgeIcon: Int?
        get() = null
    val badgeState: BadgeState?
        get() = null
}
