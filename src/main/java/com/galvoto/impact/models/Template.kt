/*
 * Builds each impact recap story from the stored impact data. getTemplate reads ImpactWrapper's
 * applied store once for the user's avatar and impact data, takes the main user's name, then picks
 * the template class by this constant. INTRO needs only the context and avatar. Every producer
 * story needs the data's producer section, and every artist story needs its artist section;
 * without it the result is null.
 */
package com.galvoto.impact.models

import android.content.Context
import com.galvoto.impact.ImpactWrapper
import com.galvoto.impact.templates.IntroTemplate
import com.galvoto.impact.templates.artist.ArtistEngagementTemplate
import com.galvoto.impact.templates.artist.ArtistPlaylistsCreatedTemplate
import com.galvoto.impact.templates.artist.ArtistRoundUpTemplate
import com.galvoto.impact.templates.artist.ArtistStartedSongsTemplate
import com.galvoto.impact.templates.artist.ArtistTopProducersTemplate
import com.galvoto.impact.templates.artist.ArtistTopTracksTemplate
import com.galvoto.impact.templates.producer.ProducerFollowersGainedTemplate
import com.galvoto.impact.templates.producer.ProducerGlobalLoveTemplate
import com.galvoto.impact.templates.producer.ProducerMostPlayedTemplate
import com.galvoto.impact.templates.producer.ProducerRoundUpTemplate
import com.galvoto.impact.templates.producer.ProducerTotalPlaysTemplate
import com.galvoto.impact.templates.producer.ProducerTracksUploadedTemplate

/**
 * The impact recap stories, in the order they can be shown; analyticsSection names the story in
 * the impact analytics events.
 */
enum class Template(val analyticsSection: String) {
    INTRO("intro"),
    PRODUCER_TRACKS_UPLOADED("producer_tracks_uploaded"),
    PRODUCER_TOTAL_PLAYS("producer_total_plays"),
    PRODUCER_MOST_PLAYED("producer_most_played"),
    PRODUCER_GLOBAL_LOVE("producer_global_love"),
    PRODUCER_FOLLOWERS_GAINED("producer_followers_gained"),
    PRODUCER_ROUND_UP("producer_round_up"),
    ARTIST_STARTED_SONGS("artist_started_songs"),
    ARTIST_TOP_TRACKS("artist_top_tracks"),
    ARTIST_TOP_PRODUCERS("artist_top_producers"),
    ARTIST_PLAYLISTS_CREATED("artist_playlists_created"),
    ARTIST_ENGAGEMENT("artist_engagement"),
    ARTIST_ROUND_UP("artist_round_up");

    /**
     * The story of this kind built from the stored impact data and the user's avatar and name;
     * null without a context or when the data the story needs is missing.
     */
    fun getTemplate(context: Context?): ImpactTemplate? {
        // A missing context returns before the store or the user is read.
        context ?: return null
        val store = ImpactWrapper.impactStoreApplied
        val avatar = store.getUserAvatar(context)
        // The display name is preferred, then the username; when the main user has no user object
        // the name is empty.
        val username = ImpactWrapper.getMainUser().user?.let { it.displayName ?: it.username }.orEmpty()
        val producer = store.impactData?.producer
        val artist = store.impactData?.artist
        return when (this) {
            INTRO -> IntroTemplate(context, avatar)
            // Each producer? or artist? branch turns a missing section into null, so the caller
            // gets no story rather than one with empty stats.
            PRODUCER_TRACKS_UPLOADED -> producer?.let { ProducerTracksUploadedTemplate(context, it.stats.tracks, it.tracks) }
            PRODUCER_TOTAL_PLAYS -> producer?.let { ProducerTotalPlaysTemplate(context, it.stats.plays, avatar) }
            // The story is built from the first entry of producer.tracks, so that list's order
            // decides which track appears; an empty list gives null.
            PRODUCER_MOST_PLAYED -> producer?.tracks?.firstOrNull()?.let { ProducerMostPlayedTemplate(context, it) }
            PRODUCER_GLOBAL_LOVE -> producer?.let { ProducerGlobalLoveTemplate(context, it.stats.countries) }
            PRODUCER_FOLLOWERS_GAINED -> producer?.let { ProducerFollowersGainedTemplate(context, it.stats.followers) }
            PRODUCER_ROUND_UP -> producer?.let { ProducerRoundUpTemplate(context, avatar, username, it.stats) }
            ARTIST_STARTED_SONGS -> artist?.let { ArtistStartedSongsTemplate(context, it.numberOfSongs, avatar) }
            ARTIST_TOP_TRACKS -> artist?.let { ArtistTopTracksTemplate(context, it.tracks) }
            ARTIST_TOP_PRODUCERS -> artist?.let { ArtistTopProducersTemplate(context, it.producers) }
            ARTIST_PLAYLISTS_CREATED -> artist?.let { ArtistPlaylistsCreatedTemplate(context, it.stats.playlists) }
            ARTIST_ENGAGEMENT -> artist?.let { ArtistEngagementTemplate(context, it.stats.interactions) }
            ARTIST_ROUND_UP -> artist?.let {
                // This return leaves getTemplate itself, not just the let block, because let is
                // inline. A round-up with no tracks or no producers therefore yields null instead
                // of a story missing its top track or top producer.
                val track = it.tracks.firstOrNull() ?: return null
                val topProducer = it.producers.firstOrNull() ?: return null
                ArtistRoundUpTemplate(context, username, avatar, track, topProducer, it.stats.playlists, it.numberOfSongs, it.stats.interactions)
            }
        }
    }
}
