// Stand-in for the identity-verification SDK's Sdk (com.garsavex): builds the intent that opens a verification session.
package com.garsavex

import android.app.Activity
import android.content.Intent
import com.garsavex.sdk.internal.VerificationActivity

object Sdk {

    /** Opens the session at sessionUrl; its Result comes back in the activity result. */
    @JvmStatic
    fun createLaunchIntent(activity: Activity, sessionUrl: String): Intent =
        Intent(activity, VerificationActivity::class.java).putExtra(VerificationActivity.EXTRA_SESSION_URL, sessionUrl)
}
