/*
 * Enumerates source features whose string value is written under the "source" key of cart event
 * bundles; being Parcelable lets a constant travel inside Bundles or Intents.
 */
package com.galvoto.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SourceFeature(val value: String) : Parcelable {
    /**
     * Each value string equals its constant name in lowercase.
     */
    FEED("feed"),
    SEARCH("search"),
    NEGOTIATION("negotiation"),
    EXPLORE("explore"),
    TOP_CHARTS("top_charts"),
    FREE_BEATS("free_beats"),
    NEW_AND_NOTABLE("new_and_notable"),
    HISTORY("history"),
    RECOMMENDED_FOR_YOU("recommended_for_you"),
    PLAYER("player"),
    ALBUMS_CHARTS("albums_charts"),
    SOUND_KITS_CHARTS("sound_kits_charts"),
    PLAYLIST("playlist"),
    RELATED_TRACKS("related_tracks"),
    FAVORITES("favorites"),
    LYRICS("lyrics"),
    CART("cart"),
    PROFILE("profile"),
    TRACK_DETAILS("track_details"),
    ALBUM_DETAILS("album_details"),
    SOUND_KITS_DETAILS("sound_kits_details"),
    PURCHASES("purchases");
}
