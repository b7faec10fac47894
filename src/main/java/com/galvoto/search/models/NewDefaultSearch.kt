/*
 * Turns a list of JSON search hits into one typed result list and then answers ad questions about
 * it. initWith reads the first hit's objectID and takes its first two characters as the search
 * type. It then parses every hit with that one type's initWithSafe and drops hits that come back
 * null. The ad helpers all look only at the runtime type of the first stored item, so a mixed list
 * is judged by its first entry and an empty list by a fixed default. numberOfElements is carried
 * through unchanged from initWith to the constructor.
 */
package com.galvoto.search.models

import com.galvoto.ads.models.AdsItemEnableType
import com.galvoto.ads.models.AdsItemType
import com.galvoto.ads.models.MarketplaceAdLocation
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.search.models.SearchType
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.musician.Member
import com.galvoto.models.tracks.SearchItem

import org.json.JSONObject

class NewDefaultSearch(
    var searchItems: List<Identifiable>,
    var numberOfElements: Int? = null,
) {

    var position: Int = 0

    /**
     * Returns null for an empty list and for a first item of any type other than TrackSearch,
     * AlbumSearch or Member, so sound kit and playlist results get no default type here.
     */
    fun getAdsDefaultType(): AdsItemEnableType? {

        val firstItem = searchItems.firstOrNull() ?: return null

        var adsType: AdsItemEnableType? = null

        if (firstItem is TrackSearch) {
            adsType = AdsItemEnableType.TRACKS
        } else if (firstItem is AlbumSearch) {
            adsType = AdsItemEnableType.ALBUMS
        } else if (firstItem is Member) {
            adsType = AdsItemEnableType.MUSICIAN
        }

        return adsType
    }

    fun getAdsType(): AdsItemType {

        // An empty list falls back to TRACK, the same value an unknown first item gets.
        val firstItem = searchItems.firstOrNull() ?: return AdsItemType.TRACK

        // Playlists share the ALBUM ad type, while the carousel location below keeps a separate
        // playlist value.
        return when (firstItem) {
            is TrackSearch -> AdsItemType.TRACK
            is AlbumSearch -> AdsItemType.ALBUM
            is SoundKitSearch -> AdsItemType.SOUNDKIT
            is Member -> AdsItemType.PROFILE
            is PlaylistSearch -> AdsItemType.ALBUM
            else -> AdsItemType.TRACK
        }
    }

    fun getMarketplaceAdsLocationCarousel(): MarketplaceAdLocation {

        // Empty lists and unknown item types both map to the track carousel.
        val firstItem = searchItems.firstOrNull() ?: return MarketplaceAdLocation.SEARCH_CAROUSEL_TRACK

        return when (firstItem) {
            is TrackSearch -> MarketplaceAdLocation.SEARCH_CAROUSEL_TRACK
            is AlbumSearch -> MarketplaceAdLocation.SEARCH_CAROUSEL_ALBUM
            is SoundKitSearch -> MarketplaceAdLocation.SEARCH_CAROUSEL_SOUND_KIT
            is Member -> MarketplaceAdLocation.SEARCH_CAROUSEL_MUSICIAN
            is PlaylistSearch -> MarketplaceAdLocation.SEARCH_CAROUSEL_PLAYLIST
            else -> MarketplaceAdLocation.SEARCH_CAROUSEL_TRACK
        }
    }

    /**
     * True only when the first item is one of five kinds; ServicesSearch results and empty lists
     * get no ads.
     */
    fun isToAddAds(): Boolean {

        val firstItem = searchItems.firstOrNull() ?: return false

        return firstItem is TrackSearch ||
            firstItem is AlbumSearch ||
            firstItem is SoundKitSearch ||
            firstItem is Member ||
            firstItem is PlaylistSearch
    }

    companion object {

        fun initWith(jSONList: List<JSONObject>?, numberOfElements: Int? = null): NewDefaultSearch {

            // A null list throws at once rather than yielding an empty result.
            val jsonList = jSONList ?: throw ParsingException.decodingException(
                jSONList.toString(),
                "jSONObject is Null"
            )

            // An empty list also throws here, since firstOrNull gives null; only the first hit's
            // objectID decides the type for all hits.
            val objectID = jsonList.firstOrNull()?.optString("objectID")
                ?: throw ParsingException.decodingException(
                    jsonList.toString(),
                    "jSONObject.objectID is null"
                )

            var type: Any = ""

            // An objectID of two characters or fewer leaves type unmatched, so the loop below
            // throws on the first hit; for example, objectID "ab123" sends the prefix "ab" to
            // SearchType.initWith, and an unknown prefix throws.
            if (objectID.length > 2) {
                val typeString = objectID.substring(0, 2)
                type = SearchType.initWith(typeString)
                    ?: throw ParsingException.decodingException(
                        jsonList.toString(),
                        "jSONObject.type not valid type"
                    )
            }

            val trackList = mutableListOf<SearchItem>()
            // Every hit is parsed with the single type found above, whatever its own objectID
            // says.
            jsonList.forEach { jsonItem ->

                var item: SearchItem? = null

                if(type == SearchType.TRACK) {
                    item = TrackSearch.initWithSafe(jsonItem)
                } else if(type == SearchType.ALBUM) {
                    item = AlbumSearch.initWithSafe(jsonItem)
                } else if(type == SearchType.MEMBER) {
                    item = Member.initWithSafe(jsonItem)
                } else if(type == SearchType.SERVICE) {
                    item = ServicesSearch.initWithSafe(jsonItem)
                } else if(type == SearchType.SOUND_KIT) {
                    item = SoundKitSearch.initWithSafe(jsonItem)
                } else if(type == SearchType.PLAYLIST) {
                    item = PlaylistSearch.initWithSafe(jsonItem)
                } else {
                    throw ParsingException.decodingException(
                        jsonItem.toString(),
                        "jSONObject.type not valid type"
                    )
                }

                // Hits whose parser returns null are skipped, so searchItems can be shorter than
                // the input list.
                item?.let {
                    trackList.add(it)
                }
            }

            return NewDefaultSearch(
                searchItems = trackList.toMutableList(),
                numberOfElements = numberOfElements,
            )
        }

        /**
         * Wraps initWith in AnalyticsManager.runSafelyAndLog and returns its nullable result;
         * unlike initWith, it takes a non-null list.
         */
        fun initWithSafe(hits: List<JSONObject>, numberOfElements: Int? = null): NewDefaultSearch? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(hits, numberOfElements)
            }
        }
    }
}
