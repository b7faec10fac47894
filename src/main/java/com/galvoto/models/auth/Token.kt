/*
 * Holds access and refresh tokens with an absolute expiry time in epoch milliseconds, and converts
 * to and from TokenAPI, which carries a relative expiresIn in seconds. The TokenAPI initWith turns
 * expiresIn into an epoch time through addSecondsToDate, and getTokenAPI turns it back into the
 * seconds remaining from now.
 */
package com.galvoto.models.auth

import android.util.Log
import com.galvoto.api.models.TokenAPI
import com.galvoto.global.extensions.addSecondsToDate
import com.galvoto.global.extensions.remainingDays
import com.galvoto.global.extensions.remainingSeconds
import com.galvoto.global.extensions.toDate

class Token(
        var accessToken: String,
        val tokenType: String,
        var refreshToken: String,
        val expirationDate: Long,
        val scope: String,
        val sessionId: String?) {

    companion object {

        const val TAG = "TOKEN"

        fun initWith(tokenAPI: TokenAPI?) : Token? {
            // The return inside apply exits initWith; a null tokenAPI skips the block and reaches
            // return null.
            tokenAPI?.apply {
                return Token(
                        accessToken,
                        tokenType,
                        refreshToken,
                        expiresIn.toInt().addSecondsToDate().time,
                        scope,
                        sessionId)
            }
            return null
        }

        fun initWith(accessToken: String?, refreshToken: String?, expirationDate: Long?, sessionId: String?): Token? {
            // Any missing value yields null instead of a Token; the token type and scope are then
            // filled with fixed values.
            accessToken ?: return null
            refreshToken ?: return null
            expirationDate ?: return null
            return Token(accessToken, "bearer", refreshToken, expirationDate, "read write trust", sessionId)
        }
    }

    fun getAuthorizationToken() : String {
        return "Bearer $accessToken"
    }

    /**
     * Method that checks if the current Token is valid.
     * @param minDayToRefresh Number of minimum days to get a token refreshed.
     * @return True if the current Token (Access token) is valid. false otherwise.
     */
    fun isTokenValid(minDayToRefresh: Int): Boolean {
        val remainingDays = expirationDate.toDate().remainingDays()
        Log.d(TAG, "remainingDays: $remainingDays")
        Log.d(TAG, "minDayToRefresh: $minDayToRefresh")
        // The comparison is strict: with minDayToRefresh 3, a token with exactly 3 remaining days
        // counts as invalid.
        return remainingDays > minDayToRefresh
    }

    val expirationDateForWebView: Long
        get() {
            // 31536000000 ms is 365 days, so the web view expiry falls one year after the token's
            // own.
            val yearInMilis = 31536000000L
            val expirationDateInMilis = expirationDate
            return expirationDateInMilis + yearInMilis
        }

    fun getTokenAPI(): TokenAPI {
        // expiresIn is recomputed from the current time, so it gets smaller on each later call.
        return TokenAPI(accessToken, tokenType, refreshToken, expirationDate.toDate().remainingSeconds().toLong(), scope, sessionId)
    }
}
