/*
 * Android bound service that hands out the binder of an AccountAuthenticator, which is tied to
 * SignInActivity.
 */
package com.galvoto.studio.account.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.galvoto.oauth.account.AccountAuthenticator
import com.galvoto.studio.activities.SignInActivity

class AuthenticatorService : Service() {

    companion object {
        private const val TAG = "AUTHENTICATIOR_SERVICE"
    }

    private var accountAuthenticator: AccountAuthenticator? = null

    override fun onBind(intent: Intent?): IBinder? {
        // The authenticator is created on the first bind and reused afterwards, so every client
        // binds to the same instance.
        return (accountAuthenticator?.iBinder ?: run {
            accountAuthenticator =
                    AccountAuthenticator(this, SignInActivity::class, SignInActivity.getBundle(true))
            accountAuthenticator?.iBinder
        })
    }
}
