/*
 * Pairs a profile summary with stats for one follower and supplies a hand-written Moshi adapter
 * for it. fromJson reads the whole JSON object as a map. It then passes the profile_summary and
 * stats sub-values to the shared Moshi instance's own adapters, and a missing key leaves that
 * field null. toJson defers to defaultToJsonParsing from SuperAdapter.
 */
package com.galvoto.api.models

import com.galvoto.api.APIWrapper
import com.galvoto.api.auth.responses.ProfileAPI
import com.galvoto.global.exceptions.NetworkException
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.io.IOException
import kotlin.Throws

class FollowersAPI(
        val profile: ProfileAPI? = null,
        val stats: StatsAPI? = null
){
    class Adapter : SuperAdapter<FollowersAPI>() {
        @ToJson
        @Throws(NetworkException::class)
        fun toJson(followersAPI: FollowersAPI): String = defaultToJsonParsing()

        /**
         * If the next JSON value is not an object, the safe cast gives null and the method returns
         * null without throwing.
         */
        @FromJson
        @Throws(IOException::class)
        fun fromJson(json: JsonReader): FollowersAPI? =
                (json.readJsonValue() as? Map<String, Any?>)?.let {
                    FollowersAPI((it["profile_summary"]
                            ?.let {
                                APIWrapper.API.moshi
                                        .adapter<ProfileAPI>(ProfileAPI::class.java)
                                        .fromJsonValue(it)
                            }),
                        (it["stats"]
                                ?.let {
                                    APIWrapper.API.moshi
                                            .adapter<StatsAPI>(StatsAPI::class.java)
                                            .fromJsonValue(it)
                                }))
                }
    }
}
