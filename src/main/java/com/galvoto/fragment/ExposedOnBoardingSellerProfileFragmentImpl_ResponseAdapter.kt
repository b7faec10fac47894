/*
 * Converts seller profile data between JSON and ExposedOnBoardingSellerProfileFragment, with a
 * nested adapter for the avatar object. The outer fromJson reads six fields by their index in
 * RESPONSE_NAMES. It hands the avatar to the Avatar adapter wrapped with obj(true) and nullable(),
 * so a JSON null gives null and a present avatar is read as a buffered object. The Avatar adapter
 * reads __typename, rewinds, and lets the artwork adapter read the same object again. toJson
 * mirrors this, writing the artwork fields flat inside the avatar object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ExposedOnBoardingSellerProfileFragmentImpl_ResponseAdapter {

    object Avatar : Adapter<com.galvoto.fragment.ExposedOnBoardingSellerProfileFragment.Avatar> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedOnBoardingSellerProfileFragment.Avatar {
            // Only __typename is matched here; the artwork adapter reads the avatar's remaining
            // fields after the rewind.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves back to the start of the avatar object so the artwork adapter sees every
            // field; this needs the buffered reader that obj(true) provides at the call site.
            reader.rewind()
            val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)
            return com.galvoto.fragment.ExposedOnBoardingSellerProfileFragment.Avatar(
                __typename = __typename!!,
                artworkFragment = artworkFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvoto.fragment.ExposedOnBoardingSellerProfileFragment.Avatar
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The artwork fields are written into the same JSON object right after __typename,
            // matching how fromJson reads both from one object.
            ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
                    value.artworkFragment)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    object ExposedOnBoardingSellerProfileFragment : Adapter<com.galvoto.fragment.ExposedOnBoardingSellerProfileFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedOnBoardingSellerProfileFragment {
            var avatar: com.galvoto.fragment.ExposedOnBoardingSellerProfileFragment.Avatar? =
                    null
            var username: String? = null
            var displayName: String? = null
            var email: String? = null
            var bio: String? = null
            // Read with NullableAnyAdapter, so this holds whatever JSON value arrives, whether
            // object, list or scalar, without further checking.
            var usernamePerSocialNetwork: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> avatar = ExposedOnBoardingSellerProfileFragmentImpl_ResponseAdapter.Avatar.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> usernamePerSocialNetwork = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.galvoto.fragment.ExposedOnBoardingSellerProfileFragment(
                avatar = avatar,
                username = username,
                displayName = displayName,
                email = email,
                bio = bio,
                usernamePerSocialNetwork = usernamePerSocialNetwork
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvoto.fragment.ExposedOnBoardingSellerProfileFragment
        ) {
            writer.name("avatar")
            // The obj(true) wrapper opens and closes the avatar object around Avatar.toJson, and
            // nullable() writes JSON null when there is no avatar.
            ExposedOnBoardingSellerProfileFragmentImpl_ResponseAdapter.Avatar.obj(true).nullable().toJson(writer, customScalarAdapters, value.avatar)
            writer.name("username")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
            writer.name("displayName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("bio")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
            writer.name("usernamePerSocialNetwork")
            NullableAnyAdapter.toJson(writer, customScalarAdapters,
                    value.usernamePerSocialNetwork)
        }

        /**
         * The when branches in fromJson use indices 0 to 5 in this order, so the list and the
         * branches must change together.
         */
        val RESPONSE_NAMES = listOf("avatar", "username", "displayName", "email", "bio",
                "usernamePerSocialNetwork")
    }
}
