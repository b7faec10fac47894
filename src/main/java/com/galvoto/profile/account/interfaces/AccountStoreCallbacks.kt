/*
 * Declares a single hook that loads a Stats value for a given user.
 */
package com.galvoto.profile.account.interfaces

import com.galvoto.models.Stats
import com.galvoto.models.auth.User

import io.reactivex.rxjava3.core.Single

interface AccountStoreCallbacks {
    fun fetchUserStats(user:User): Single<Stats>
}
