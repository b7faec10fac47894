package com.galvoto.api.common.interfaces

import android.content.Context
import com.galvoto.api.models.TokenAPI

/**
 * Every getter returns a nullable value, so callers must handle a missing token or user id.
 */
interface MainUserCallbacks {

    fun getAuthorizationToken(): String ?

    fun getMainUserId(): String?

    fun getRefreshToken(): String?

    fun updateTokenOnly(token: TokenAPI)

    /**
     * @param code logout type code
     */
    fun forceLogout(code: String?): Boolean

    /**
     * @param context
     * @param code logout type code
     */
    fun forceLogout(context: Context?, code: String?): Boolean
}
