/*
 * Picks a user profile fragment built from a numeric id or a pin.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.studio.profile.UserProfileFragment

object MessagesUserProfileProvider : (String?, Int?) -> Fragment? {
    /**
     * The id wins when both are given, and with neither the result is null.
     */
    override fun invoke(pin: String?, id: Int?) = when {
        id != null -> UserProfileFragment.newInstance(id)
        pin != null -> UserProfileFragment.newInstance(pin)
        else -> null
    }
}
