/*
 * Maps a user id string to a UserProfileFragment, or to null when the id does not parse.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment

import com.galvoto.studio.profile.UserProfileFragment

private object TransactionUserProfileFactory : (String) -> Fragment? {
    override fun invoke(userId: String): Fragment? {
        // Skips two characters, so "ab42" gives 42; ids under two characters make substring throw.
        return userId.substring(2).toIntOrNull()?.let { pid ->
            UserProfileFragment.newInstance(pid)
        }
    }
}
