/*
 * Maps each carousel kind to the settings that shape it: its wire string, ad item type,
 * marketplace ad slot, title string, search type, Algolia query type, optional browse-more label
 * and analytics source feature. Every mapping is a `when` on the constant. Where that `when` has
 * no `else`, adding a constant will not compile until each such mapping gets a branch. The `else`
 * mappings, `adsType` and `algoliaQueryType`, silently pick their default for a new constant.
 */
package com.galvoto.search.models

import com.galvoto.ads.models.AdsItemType
import com.galvoto.ads.models.MarketplaceAdLocation
import com.galvoto.analytics.models.SourceFeature
import com.galvoto.api.algolia.AlgoliaQueriesType
import com.galvoto.api.search.models.SearchType
import com.galvoto.translations.R

/**
 * The strings are case-sensitive as written: `RelatedTrack` and `RelatedSoundKit` start with a
 * capital letter, unlike the others, so any match on `value` must keep that case.
 */
enum class CarouselType(val value: String) {
    FREE_BEATS("freeBeat"),
    NOTABLE("notable"),
    TOP_CHART("topChart"),
    RECOMMENDED("recommended"),
    POPULAR_GENRE("popularGenre"),
    ALBUM("album"),
    PLAYLIST("playlist"),
    SOUND_KIT("soundKit"),
    MUSICIAN("musician"),
    RELATED_TRACK("RelatedTrack"),
    RELATED_SOUND_KIT("RelatedSoundKit"),
    TRACKS("tracks"),
    HISTORY("history"),
    BLACK_FRIDAY("blackFriday");

    /**
     * Only `ALBUM`, `MUSICIAN` and `SOUND_KIT` get their own ad type. Every other constant falls
     * to `TRACK`, so `RELATED_SOUND_KIT`, for example, yields `TRACK` and not `SOUNDKIT`.
     */
    val adsType: AdsItemType
        get() = when (this) {
            ALBUM -> AdsItemType.ALBUM
            MUSICIAN -> AdsItemType.PROFILE
            SOUND_KIT -> AdsItemType.SOUNDKIT
            else -> AdsItemType.TRACK
        }

    /**
     * Three constants share `IGNORE`: `POPULAR_GENRE`, `HISTORY` and `BLACK_FRIDAY`. Every other
     * constant has its own ad location.
     */
    val marketplaceAdsLocation: MarketplaceAdLocation
        get() = when (this) {
            ALBUM -> MarketplaceAdLocation.EXPLORE_ALBUMS
            MUSICIAN -> MarketplaceAdLocation.EXPLORE_MUSICIAN
            SOUND_KIT -> MarketplaceAdLocation.EXPLORE_SOUND_KITS
            FREE_BEATS -> MarketplaceAdLocation.EXPLORE_FREE_BEATS
            TOP_CHART -> MarketplaceAdLocation.EXPLORE_TOP_CHARTS
            RECOMMENDED -> MarketplaceAdLocation.EXPLORE_FOR_YOU
            POPULAR_GENRE,
            HISTORY
            -> MarketplaceAdLocation.IGNORE
            PLAYLIST -> MarketplaceAdLocation.EXPLORE_FEATURE_PLAYLIST
            RELATED_TRACK -> MarketplaceAdLocation.TRACK_DETAILS
            NOTABLE -> MarketplaceAdLocation.EXPLORE_NEW_AND_NOTABLE
            TRACKS -> MarketplaceAdLocation.SEARCH_CAROUSEL_TRACK
            RELATED_SOUND_KIT -> MarketplaceAdLocation.SOUND_KIT_DETAILS
            BLACK_FRIDAY -> MarketplaceAdLocation.IGNORE
        }

    /**
     * Each constant has its own title string. `HISTORY` uses a resource whose name does not follow
     * the `lb_` pattern.
     */
    val titleRes: Int
        get() = when (this) {
            ALBUM -> R.string.lb_albums_for_you
            MUSICIAN -> R.string.lb_musicians
            SOUND_KIT -> R.string.lb_sound_kits
            FREE_BEATS -> R.string.lb_free_beats
            TOP_CHART -> R.string.lb_top_charts
            RECOMMENDED -> R.string.lb_recommended_for_you
            POPULAR_GENRE -> R.string.lb_popular_genres
            PLAYLIST -> R.string.lb_playlist
            RELATED_TRACK -> R.string.lb_related_tracks
            HISTORY -> R.string.CONTINUE_LISTENING_TO
            NOTABLE -> R.string.lb_new_and_notable
            TRACKS -> R.string.lb_tracks
            RELATED_SOUND_KIT -> R.string.lb_related_sound_kits
            BLACK_FRIDAY -> R.string.lb_black_friday_code
        }

    /**
     * `HISTORY` and `POPULAR_GENRE` return null, so callers must handle a carousel with no search
     * type. Both sound-kit kinds share `SOUND_KIT`.
     */
    val searchType: SearchType?
        get() = when (this) {
            ALBUM -> SearchType.ALBUM
            MUSICIAN -> SearchType.MEMBER
            SOUND_KIT, RELATED_SOUND_KIT -> SearchType.SOUND_KIT
            FREE_BEATS,
            TOP_CHART,
            RECOMMENDED,
            RELATED_TRACK, NOTABLE, TRACKS, BLACK_FRIDAY -> SearchType.TRACK

            PLAYLIST -> SearchType.PLAYLIST

            HISTORY, POPULAR_GENRE -> null
        }

    /**
     * Only free beats and recommended get a dedicated query type; all other kinds, including any
     * added later, use `GENERAL`.
     */
    val algoliaQueryType: AlgoliaQueriesType
        get() = when (this) {
            FREE_BEATS -> AlgoliaQueriesType.FREE_BEAT
            RECOMMENDED -> AlgoliaQueriesType.RECOMMENDED

            else -> AlgoliaQueriesType.GENERAL
        }

    /**
     * A null result means the carousel has no browse-more label. Only `NOTABLE` has one.
     */
    fun getSearchMoreCarouselLabelRes(): Int? = when (this) {
        NOTABLE -> R.string.txt_carousel_notable_browse_more
        else -> null
    }

    /**
     * `MUSICIAN`, `POPULAR_GENRE` and `TRACKS` report the same `SEARCH` feature, so analytics
     * cannot tell these three apart by this value.
     */
    val sourceFeature: SourceFeature
        get() = when (this) {
            ALBUM -> SourceFeature.ALBUMS_CHARTS
            MUSICIAN, POPULAR_GENRE, TRACKS -> SourceFeature.SEARCH
            SOUND_KIT -> SourceFeature.SOUND_KITS_CHARTS
            FREE_BEATS -> SourceFeature.FREE_BEATS
            TOP_CHART -> SourceFeature.TOP_CHARTS
            RECOMMENDED -> SourceFeature.RECOMMENDED_FOR_YOU
            PLAYLIST -> SourceFeature.PLAYLIST
            RELATED_TRACK -> SourceFeature.RELATED_TRACKS
            HISTORY -> SourceFeature.HISTORY
            NOTABLE -> SourceFeature.NEW_AND_NOTABLE
            RELATED_SOUND_KIT -> SourceFeature.SOUND_KITS_DETAILS
            BLACK_FRIDAY -> SourceFeature.EXPLORE
        }
}
