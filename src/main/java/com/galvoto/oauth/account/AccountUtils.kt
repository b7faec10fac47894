package com.galvoto.oauth.account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import com.galvoto.oauth.GalvoToTab
import com.galvoto.oauth.api.responses.TokenResponse

/**
 * Keeps the signed-in user's credentials in AccountManager: one account per account type, the
 * access token as its auth token and the rest as user data.
 */
object AccountUtils {

    private const val AUTH_TOKEN_TYPE = ""
    private const val KEY_USER = "user"

    private fun getAccount(context: Context?, type: String?): Account? {
        context ?: return null
        type ?: return null
        return AccountManager.get(context).getAccountsByType(type).firstOrNull()
    }

    private fun getUserData(context: Context?, type: String?, key: String): String? {
        val account = getAccount(context, type) ?: return null
        return AccountManager.get(context).getUserData(account, key)
    }

    fun getTokenAccount(context: Context?, type: String?): String? {
        val account = getAccount(context, type) ?: return null
        return AccountManager.get(context).peekAuthToken(account, AUTH_TOKEN_TYPE)
    }

    fun getRefreshToken(context: Context?, type: String?): String? =
        getUserData(context, type, GalvoToTab.Response.Keys.REFRESH_TOKEN)

    fun getExpirationDate(context: Context?, type: String?): String? =
        getUserData(context, type, GalvoToTab.Response.Keys.EXPIRATION_DATE)

    fun getSessionID(context: Context?, type: String?): String? =
        getUserData(context, type, GalvoToTab.Response.Keys.SESSION_ID)

    /**
     * The stored user as JSON, or null when there is no account.
     */
    fun getUserDetails(context: Context?, type: String?): String? = getUserData(context, type, KEY_USER)

    fun getExtras(refreshToken: String?, expirationDate: String?, sessionId: String?, jsonUser: String?): Bundle =
        Bundle().apply {
            putString(GalvoToTab.Response.Keys.REFRESH_TOKEN, refreshToken)
            putString(GalvoToTab.Response.Keys.EXPIRATION_DATE, expirationDate)
            putString(GalvoToTab.Response.Keys.SESSION_ID, sessionId)
            putString(KEY_USER, jsonUser)
        }

    /**
     * Adds the account for type, or updates the one there is (replacing it when the name changed).
     */
    fun updateAccount(context: Context, name: String, type: String?, accessToken: String?, extraData: Bundle) {
        type ?: return
        val accountManager = AccountManager.get(context)
        val account = getAccount(context, type)?.takeIf { it.name == name } ?: Account(name, type).also {
            getAccount(context, type)?.let { old -> accountManager.removeAccountExplicitly(old) }
            accountManager.addAccountExplicitly(it, null, extraData)
        }
        extraData.keySet().forEach { key -> accountManager.setUserData(account, key, extraData.getString(key)) }
        accountManager.setAuthToken(account, AUTH_TOKEN_TYPE, accessToken)
    }

    /**
     * Stores a renewed token on the account for type; nothing happens when there is no account.
     */
    fun updateToken(context: Context?, type: String?, authTokenType: String, tokenResponse: TokenResponse) {
        val account = getAccount(context, type) ?: return
        val accountManager = AccountManager.get(context)
        accountManager.setAuthToken(account, authTokenType, tokenResponse.accessToken)
        accountManager.setUserData(account, GalvoToTab.Response.Keys.REFRESH_TOKEN, tokenResponse.refreshToken)
        accountManager.setUserData(account, GalvoToTab.Response.Keys.EXPIRATION_DATE, tokenResponse.expiresIn?.toString())
        accountManager.setUserData(account, GalvoToTab.Response.Keys.SESSION_ID, tokenResponse.sessionId)
    }

    fun removeAccount(context: Context?, type: String?, callback: () -> Unit) {
        context ?: return
        type ?: return
        val accountManager = AccountManager.get(context)
        accountManager.getAccountsByType(type).forEach { accountManager.removeAccountExplicitly(it) }
        callback()
    }

    /**
     * Removes, among the accounts of the given types, every one whose auth token is accessToken.
     */
    fun removeAllAccountsForToken(context: Context?, accessToken: String, types: List<String?>, callback: () -> Unit) {
        context ?: return
        val accountManager = AccountManager.get(context)
        types.filterNotNull().forEach { type ->
            accountManager.getAccountsByType(type)
                .filter { accountManager.peekAuthToken(it, AUTH_TOKEN_TYPE) == accessToken }
                .forEach { accountManager.removeAccountExplicitly(it) }
        }
        callback()
    }
}
