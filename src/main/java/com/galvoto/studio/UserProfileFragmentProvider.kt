/*
 * Opens a user profile fragment from the user's id alone, and no other field of the user is passed
 * on.
 */
package com.galvoto.studio

import com.galvoto.fragments.SuperFragment
import com.galvoto.models.auth.User
import com.galvoto.studio.profile.UserProfileFragment

object UserProfileFragmentProvider : (User) -> SuperFragment {
    override fun invoke(user: User): SuperFragment {
        return UserProfileFragment.newInstance(user.id)
    }

}
