/*
 * Models a user account as Moshi reads and writes it: a required numeric id, nullable nested
 * profile, producer and config blocks, and nullable flat fields. The nested classes offer small
 * factories that build those blocks from plain values. toJson serializes the whole object back to
 * a JSON string through a reflection-based Kotlin adapter.
 */
package com.galvoto.api.auth.models

import com.galvoto.api.app.enums.SubscriptionType
import com.galvoto.api.models.AvatarAPI
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class UserAPI(
    @Json(name = "id")
    val id: Int,
    @Json(name = "profile")
    val profile: Profile? = null,
    @Json(name = "producer")
    val producer: Producer? = null,
    @Json(name = "config")
    val config: Config? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "propageLink")
    val propageLink: String? = null,
    @Json(name = "displayName")
    val displayName: String? = null,
    @Json(name = "userType")
    val userType: Int? = null,
    @Json(name = "accountType")
    val accountType: String? = null
) {

    class Config(
        @Json(name = "currency")
        val currency: String
    )

    class DailyBudget(
        @Json(name = "amount")
        val amount: Double,
        @Json(name = "currency")
        val currency: String
    )

    class Profile(
        @Json(name = "firstName")
        val firstName: String? = null,
        @Json(name = "lastName")
        val lastName: String? = null,
        @Json(name = "location")
        val location: String? = null,
        @Json(name = "avatar")
        val avatar: AvatarAPI? = null
    ) {
        companion object {
            /**
             * Leaves avatar at its null default, so only the three text fields are set.
             */
            fun initWith(firstName: String, lastName: String, location: String): Profile {
                return Profile(firstName, lastName, location)
            }
        }
    }

    class Producer(
        @Json(name = "verified")
        val isVerified: Boolean? = null,
        @Json(name = "biography")
        val biography: String? = null,
        @Json(name = "proPageDomain")
        val proPageDomain: String? = null,
        @Json(name = "subscriptionType")
        val subscriptionType: SubscriptionType? = null
    ) {
        companion object {
            /**
             * Returns null instead of an empty Producer when no biography is given, so Moshi's
             * default writer omits the producer key. Otherwise only biography is set, and
             * verified, proPageDomain and subscriptionType stay null.
             */
            fun initWith(biography: String?): Producer? {
                if (biography != null) {
                    return Producer(biography = biography)
                }
                return null
            }
        }
    }

    fun toJson(): String {
        // Builds a fresh Moshi instance on every call. KotlinJsonAdapterFactory lets it honour the
        // Kotlin constructor, nullability and @Json names through reflection.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        return moshi.adapter(UserAPI::class.java).toJson(this)

    }
}
