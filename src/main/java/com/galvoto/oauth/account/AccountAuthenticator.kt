/*
 * Account authenticator for Android's AccountManager that hands new-account requests to a supplied
 * activity and serves auth tokens only from AccountManager's stored tokens. addAccount returns an
 * Intent for activityClass carrying the request details, while getAuthToken answers from
 * peekAuthToken. The remaining overrides only log their name and return a fixed value.
 */
package com.galvoto.oauth.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import kotlin.reflect.KClass

/**
 * context serves both for AccountManager.get and as the Intent's package context; customOptions,
 * when given, is copied into every addAccount Intent.
 */
class AccountAuthenticator(
    private val context: Context,
    private val activityClass: KClass<out Activity>,
    private val customOptions: Bundle? = null
) : AbstractAccountAuthenticator(context) {

    companion object {
        private const val TAG = "ACCOUNT_AUTHENTICATOR"
    }

    override fun getAuthTokenLabel(authTokenType: String?): String {
        Log.d(TAG, "getAuthTokenLabel")
        return ""
    }

    /**
     * Ignores its arguments, as do updateCredentials, hasFeatures and editProperties, and returns
     * a new empty Bundle.
     */
    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ) = Bundle().also{
        Log.d(TAG, "confirmCredentials")
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ) = Bundle().also{
        Log.d(TAG, "updateCredentials")
    }

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? = AccountManager.get(context).run {
        Log.d(TAG, "getAuthToken")
        // peekAuthToken only reads a token already stored for this account and type; when none is
        // stored or it is empty, getAuthToken returns null instead of a result Bundle.
        val authToken = peekAuthToken(account, authTokenType)
        if (!authToken.isNullOrEmpty()) {
            val result = Bundle()
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account?.name)
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account?.type)
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken)
            result
        } else null
    }

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<String>?
    ) = Bundle().also { Log.d(TAG, "hasFeatures") }

    override fun editProperties(
        response: AccountAuthenticatorResponse?,
        accountType: String?
    ) = Bundle().also { Log.d(TAG, "editProperties") }

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        options: Bundle?
    ): Bundle {
        Log.d(TAG, "addAccount")
        val bundle = Bundle()
        // Putting the Intent under KEY_INTENT makes AccountManager start activityClass, and the
        // response extra lets that activity deliver the outcome back.
        bundle.putParcelable(
            AccountManager.KEY_INTENT,
            Intent(context, activityClass.java).apply {
                action = "Test"
                putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType)
                putExtra(AccountManager.KEY_AUTHTOKEN, authTokenType)
                putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
                // customOptions is added last, so any key it shares with the extras above, such as
                // KEY_ACCOUNT_TYPE, replaces that value.
                customOptions?.let { putExtras(it) }
            }
        )
        return bundle
    }
}
