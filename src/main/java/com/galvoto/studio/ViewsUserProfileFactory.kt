/*
 * Each call creates a UserProfileFragment whose userId is the Int passed first.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment

import com.galvoto.studio.profile.UserProfileFragment

private object ViewsUserProfileFactory : (Int, Boolean) -> Fragment {
    override fun invoke(pid: Int, customTopBar: Boolean): Fragment =
        UserProfileFragment.newInstance(userId = pid)
}
