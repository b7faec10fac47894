// Stand-in for the identity-verification SDK's session screen: the verification service is not rebuilt, so every session ends cancelled.
package com.garsavex.sdk.internal

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.garsavex.Result

class VerificationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "No verification service here; session ${intent.getStringExtra(EXTRA_SESSION_URL)} cancelled")
        setResult(RESULT_CANCELED, Result(Result.Status.CANCELED).toResultIntent())
        finish()
    }

    companion object {
        private const val TAG = "VerificationActivity"
        const val EXTRA_SESSION_URL = "com.garsavex.SESSION_URL"
    }
}
