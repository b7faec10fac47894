package com.galvoto.impact.models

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
    ARTIST_ROUND_UP("artist_round_up")
}
