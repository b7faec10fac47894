/*
 * Builds the profile-update payload: a required display name, an optional user type, a nested
 * profile and an optional producer block. The top-level initWith takes flat values, wraps the
 * names, location and avatar into a Profile, and turns the biography into a Producer or null.
 * toJson then serializes the result through Moshi with the Kotlin reflection adapter.
 */
package com.galvoto.api.auth.requests

import com.galvoto.api.models.AvatarAPI
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class UpdateProfileRequest(
    @Json(name = "displayName")
    val displayName: String,
    @Json(name = "userType")
    val userType: Int? = null,
    @Json(name = "profile")
    val profile: Profile? = null,
    @Json(name = "producer")
    val producer: Producer? = null
) {
    class Profile(
        @Json(name = "firstName")
        val firstName: String,
        @Json(name = "lastName")
        val lastName: String,
        @Json(name = "location")
        val location: String,
        @Json(name = "avatar")
        val avatar: AvatarAPI? = null
    ) {

        companion object {
            fun initWith(
                firstName: String,
                lastName: String,
                location: String,
                avatar: AvatarAPI?
            ): Profile {
                return Profile(
                    firstName = firstName,
                    lastName = lastName,
                    location = location,
                    avatar = avatar
                )
            }
        }
    }

    class Producer(
        @Json(name = "biography")
        val biography: String? = null
    ) {
        companion object {
            /**
             * A null biography gives a null producer, which Moshi's default writer leaves out of
             * the JSON instead of sending an empty object.
             */
            fun initWith(biography: String?): Producer? {
                if (biography != null) return Producer(biography)
                return null
            }
        }
    }

    fun toJson(): String {
        // A new Moshi is built on every call. The reflection adapter reads the Kotlin constructor
        // and the @Json names.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        return moshi.adapter(UpdateProfileRequest::class.java).toJson(this)
    }

    companion object {
        /**
         * userType is declared before location, so callers that skip it must pass later arguments
         * by name. The profile is always built, even when its strings are empty.
         */
        fun initWith(
            displayName: String,
            firstName: String,
            lastName: String,
            userType: Int? = null,
            location: String,
            biography: String?,
            avatar: AvatarAPI? = null
        ): UpdateProfileRequest {
            return UpdateProfileRequest(
                displayName = displayName,
                userType = userType,
                profile = Profile.initWith(
                    firstName = firstName,
                    lastName = lastName,
                    location = location,
                    avatar = avatar
                ),
                producer = Producer.initWith(biography)
            )
        }
    }
}
