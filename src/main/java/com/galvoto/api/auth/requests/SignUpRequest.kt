/*
 * Builds the sign-up payload: a required username and password plus nullable email, profile,
 * config, displayName and accountType. initWith can derive it from an existing UserAPI by copying
 * matching fields into this file's slimmer Profile and Config types. It can also build a minimal
 * request from credentials alone.
 */
package com.galvoto.api.auth.requests

import com.galvoto.api.auth.models.UserAPI
import com.squareup.moshi.Json

class SignUpRequest(
    @Json(name = "username")
    val username: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "email")
    val email: String?,
    @Json(name = "profile")
    val profile: Profile? = null,
    @Json(name = "config")
    val config: Config? = null,
    @Json(name = "displayName")
    val displayName: String? = null,
    @Json(name = "accountType")
    val accountType: String? = null
) {

    class Profile(
        @Json(name = "firstName")
        val firstName: String,
        @Json(name = "lastName")
        val lastName: String
    )

    class Config(
        @Json(name = "currency")
        val currency: String
    )

    companion object {
        fun initWith(userApi: UserAPI, password: String): SignUpRequest {
            val config: Config? = userApi.config?.let { config ->
                Config(
                    currency = config.currency
                )
            }
            // Profile here requires both names, so names missing from the user become empty
            // strings. A user without a profile yields a null profile.
            val profile = userApi.profile?.let { profile ->
                Profile(
                    firstName = profile.firstName ?: "",
                    lastName = profile.lastName ?: ""
                )
            }
            // A null username becomes an empty string because username is non-null in this
            // request.
            return SignUpRequest(
                username = userApi.username ?: "",
                password = password,
                email = userApi.email,
                profile = profile,
                config = config,
                displayName = userApi.displayName,
                accountType = userApi.accountType,
            )
        }

        fun initWith(userName: String, password: String, email: String): SignUpRequest {
            // Positional call, so profile, config, displayName and accountType keep their null
            // defaults.
            return SignUpRequest(userName, password, email)
        }

    }
}
