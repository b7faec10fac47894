/*
 * Holds ten mutable counters and is Parcelable, so the values can be written to a Parcel.
 * Instances are built from an API stats object in two ways: through the companion initWith
 * factories, or through the Moshi adapter. On both paths a missing field becomes zero, but
 * initWith leaves views at zero while the adapter copies it. update overwrites every counter in
 * place from another instance. getStatsValue picks one counter by Type and formats it for display.
 */
package com.galvoto.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.auth.responses.MusicianProfileResponse
import com.galvoto.api.models.StatsAPI
import com.galvoto.api.models.SuperAdapter
import com.galvoto.global.exceptions.NetworkException
import com.galvoto.global.extensions.toNumberFormat
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import kotlinx.parcelize.Parcelize

@Parcelize
data class Stats(
    var likes: Int = 0,
    var reposts: Int = 0,
    var comments: Int = 0,
    var follows: Int = 0,
    var fans: Int = 0,
    var views: Int = 0,
    var tracks: Int = 0,
    var plays: Int = 0,
    var followers: Int = 0,
    var following: Int = 0
) : Parcelable {

    companion object {
        /**
         * A null response or null stats both yield an all-zero Stats.
         */
        fun initWith(response: MusicianProfileResponse?): Stats {
            return initWith(response?.stats)
        }

        fun initWith(response: StatsAPI?): Stats {
            return if (response != null) {
                Stats(
                    response.likes ?: 0,
                    response.reposts ?: 0,
                    response.comments ?: 0,
                    response.follows ?: 0,
                    response.fans ?: 0,
                    0, // views are not taken from the response here
                    response.tracks ?: 0,
                    response.plays ?: 0,
                    response.followers ?: 0,
                    response.following ?: 0
                )
            } else Stats()
        }
    }

    /**
     * Copies all ten counters, including views, so existing references to this instance see the
     * new numbers.
     */
    fun update(stats: Stats) {
        likes = stats.likes
        reposts = stats.reposts
        comments = stats.comments
        fans = stats.fans
        follows = stats.follows
        plays = stats.plays
        tracks = stats.tracks
        views = stats.views
        followers = stats.followers
        following = stats.following
    }

    /**
     * A null type yields an empty string rather than a formatted zero.
     */
    fun getStatsValue(type: Type?): String {
        return when (type) {
            Type.LIKES -> likes.toNumberFormat()
            Type.REPOSTS -> reposts.toNumberFormat()
            Type.COMMENTS -> comments.toNumberFormat()
            Type.FOLLOWS -> follows.toNumberFormat()
            Type.FANS -> fans.toNumberFormat()
            Type.VIEWS -> views.toNumberFormat()
            Type.TRACKS -> tracks.toNumberFormat()
            Type.PLAYS -> plays.toNumberFormat()
            Type.FOLLOWERS -> followers.toNumberFormat()
            Type.FOLLOWING -> following.toNumberFormat()
            null -> ""
        }
    }

    enum class Type {
        LIKES,
        REPOSTS,
        COMMENTS,
        FOLLOWS,
        FANS,
        VIEWS,
        TRACKS,
        PLAYS,
        FOLLOWERS,
        FOLLOWING
    }

    class Adapter : SuperAdapter<Stats>() {

        /**
         * Serialization delegates to the SuperAdapter default and is declared to throw
         * NetworkException.
         */
        @ToJson
        @Throws(NetworkException::class)
        fun toJson(stats: Stats): String = super.defaultToJsonParsing()

        /**
         * Each absent field becomes 0; for example, a payload with only likes = 5 gives likes 5
         * and all other counters 0.
         */
        @FromJson
        fun fromJson(statsAPI: StatsAPI): Stats = statsAPI.run {
            Stats(
                likes ?: 0,
                reposts ?: 0,
                comments ?: 0,
                follows ?: 0,
                fans ?: 0,
                views ?: 0,
                tracks ?: 0,
                plays ?: 0,
                followers ?: 0,
                following ?: 0
            )
        }
    }
}
