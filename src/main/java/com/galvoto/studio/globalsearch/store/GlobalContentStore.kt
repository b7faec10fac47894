/*
 * Fetches pages of tracks, albums, sound kits and track lists through the Apollo request helpers
 * and turns each page into Identifiable review models for global search. fetchDataAsyncSingle
 * reads params.contentType and hands off to one of four private fetchers. Each fetcher overwrites
 * the shared pagination field inside its map step, so that field only changes once a response
 * arrives. contentSearch instead runs one combined search query and returns one
 * PaginationContentSearch per content kind the response holds, and it records the summed element
 * count in totalPageResult. When params is null, both paths return an empty list without making a
 * request.
 */
package com.galvoto.studio.globalsearch.store

import com.galvoto.GetSearchContentQuery
import com.galvoto.api.FilterSuperParams
import com.galvoto.api.app.Pagination
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.soundkit.models.SoundKitReview
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.fragment.PageAlbumFragment
import com.galvoto.fragment.PageListAlbumFragment
import com.galvoto.fragment.PageSoundKitReviewFragment
import com.galvoto.fragment.PageTrackFragment
import com.galvoto.fragment.PageTrackListFragment
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.content.ContentType
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studio.creation.models.factories.content.tracklist.TrackListFactory
import com.galvoto.studio.globalsearch.models.GlobalStoreParams
import com.galvoto.studio.globalsearch.models.PaginationContentSearch
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.studioapi.content.soundkit.SoundKitRequestsApollo
import com.galvoto.studioapi.search.SearchContentRequestsApollo
import com.galvoto.studioapi.tracklist.TrackListRequestsApollo
import com.galvoto.studioapi.tracks.TracksRequestsApollo

import io.reactivex.rxjava3.core.Single

/**
 * params is optional, and when it is null every fetch completes with an empty list and leaves
 * pagination and totalPageResult unchanged.
 */
class GlobalContentStore(override val params: GlobalStoreParams? = null) :
    StoreCallbacks<Identifiable, FilterSuperParams> {
    /**
     * Until a typed fetch succeeds, this holds placeholder values: -1 in the first and third
     * arguments, false for the flag, and the page size from params, or 10 when params is null.
     */
    override var pagination: Pagination? = Pagination(-1, this.params?.size ?: 10, -1, false)
    /**
     * Only contentSearch writes this, so it stays 0 until a combined search has emitted, and
     * fetchDataAsyncSingle never changes it.
     */
    var totalPageResult = 0

    /**
     * The returned list is always for a single content kind, and the matching fetcher updates
     * pagination as a side effect when the page is mapped.
     */
    override fun fetchDataAsyncSingle(): Single<List<Identifiable>> {
        // With no params there is nothing to query, so an already-completed empty Single is
        // returned and pagination keeps its previous value.
        val globalStoreParams = params ?: return Single.just<List<Identifiable>>(
            emptyList()
        )
        return when (globalStoreParams.contentType) {
            ContentType.TRACK -> getTracks(globalStoreParams)
            ContentType.TRACK_LIST -> getTrackLists(globalStoreParams)
            ContentType.SOUND_KIT -> getSoundKits(globalStoreParams)
            ContentType.ALBUM -> getAlbums(globalStoreParams)
            else -> {
                Single.just(
                    emptyList()
                )
            }
        }
    }

    /**
     * This is a getter, so each read builds a new Single over a new search query, and storing the
     * Single does not cache any result.
     */
    val contentSearch: Single<List<PaginationContentSearch<Identifiable>>>
        get() {
            val globalStoreParams = params ?: return Single.just<List<PaginationContentSearch<Identifiable>>>(
                emptyList()
            )
            return SearchContentRequestsApollo.getSearchContentQuery(
                globalStoreParams.page,
                globalStoreParams.size,
                globalStoreParams.filters
            )
                .map({ inventory: GetSearchContentQuery.Inventory ->
                    val paginationContentSearchList: MutableList<PaginationContentSearch<Identifiable>> =
                        ArrayList<PaginationContentSearch<Identifiable>>()

                    //tracks
                    var pageTrackFragment: PageTrackFragment?
                    val tracks = inventory.tracks
                    // A section is added only when both the wrapper and its page fragment are
                    // non-null. The list therefore holds between zero and four entries, always in
                    // the order tracks, albums, sound kits, track lists.
                    if (tracks != null) {
                        pageTrackFragment = tracks.pageTrackFragment
                        if (pageTrackFragment != null) {
                            // Unlike the typed fetchers, this local Pagination does not touch the
                            // store's pagination field. Each section carries its own paging
                            // numbers instead.
                            val pagination: Pagination = Pagination(
                                pageTrackFragment.number,
                                pageTrackFragment.numberOfElements,
                                pageTrackFragment.totalPages,
                                pageTrackFragment.last,
                                pageTrackFragment.totalElements.toInt()
                            )

                            // mapNotNull drops entries whose item is null or whose review cannot
                            // be built, and a null content list becomes an empty one. This path
                            // calls initWith, whereas getTracks does the same.
                            val content: List<Identifiable> =
                                pageTrackFragment.content?.mapNotNull {
                                    TrackReview.initWith(
                                        it?.trackReviewFragment
                                    )
                                }?.toMutableList() ?: emptyList()

                            paginationContentSearchList.add(
                                PaginationContentSearch(
                                    pagination,
                                    content,
                                    ContentType.TRACK
                                )
                            )
                        }
                    }

                    //albums
                    var pageAlbumFragment: PageAlbumFragment?
                    val albums = inventory.albums
                    if (albums != null) {
                        pageAlbumFragment = albums.pageAlbumFragment
                        if (pageAlbumFragment != null) {
                            val pagination: Pagination = Pagination(
                                pageAlbumFragment.number,
                                pageAlbumFragment.numberOfElements,
                                pageAlbumFragment.totalPages,
                                pageAlbumFragment.last,
                                pageAlbumFragment.totalElements.toInt()
                            )

                            // Albums here are built from albumReviewFragment with initWith, while
                            // getAlbums builds them from albumListFragment with initWithSafe.
                            val content: List<Identifiable> =
                                pageAlbumFragment.content?.mapNotNull {
                                    AlbumReview.initWith(
                                        it?.albumReviewFragment
                                    )
                                }?.toMutableList() ?: emptyList()

                            paginationContentSearchList.add(
                                PaginationContentSearch(
                                    pagination,
                                    content,
                                    ContentType.ALBUM
                                )
                            )
                        }
                    }

                    //soundKits
                    var pageSoundKitReviewFragment: PageSoundKitReviewFragment?
                    val soundKits = inventory.soundKits
                    if (soundKits != null) {
                        pageSoundKitReviewFragment = soundKits.pageSoundKitReviewFragment
                        if (pageSoundKitReviewFragment != null) {
                            // The sound-kit section follows the same pattern as tracks and albums,
                            // but uses initWith where getSoundKits uses initWithSafe.
                            val pagination: Pagination = Pagination(
                                pageSoundKitReviewFragment.number,
                                pageSoundKitReviewFragment.numberOfElements,
                                pageSoundKitReviewFragment.totalPages,
                                pageSoundKitReviewFragment.last,
                                pageSoundKitReviewFragment.totalElements.toInt()
                            )

                            val content: List<Identifiable> =
                                pageSoundKitReviewFragment.content?.mapNotNull {
                                    SoundKitReview.initWith(
                                        it?.soundKitReviewFragment
                                    )
                                }?.toMutableList() ?: emptyList()

                            paginationContentSearchList.add(
                                PaginationContentSearch(
                                    pagination,
                                    content,
                                    ContentType.SOUND_KIT
                                )
                            )
                        }
                    }

                    //trackLists
                    var pageTrackListFragment: PageTrackListFragment?
                    val trackLists = inventory.trackLists
                    if (trackLists != null) {
                        pageTrackListFragment = trackLists.pageTrackListFragment
                        if (pageTrackListFragment != null) {
                            val pagination: Pagination = Pagination(
                                pageTrackListFragment.number,
                                pageTrackListFragment.numberOfElements,
                                pageTrackListFragment.totalPages,
                                pageTrackListFragment.last,
                                pageTrackListFragment.totalElements.toInt()
                            )
                            // Track lists are built through TrackListFactory.initWith from
                            // trackListReviewFragment, the same fragment getTrackLists reads with
                            // initWithSafe.
                            val content: List<Identifiable> =
                                pageTrackListFragment.content?.mapNotNull {
                                    TrackListFactory.initWith(
                                        it?.trackListReviewFragment
                                    )
                                }?.toMutableList() ?: emptyList()

                            paginationContentSearchList.add(
                                PaginationContentSearch(
                                    pagination,
                                    content,
                                    ContentType.TRACK_LIST
                                )
                            )
                        }
                    }


                    // The total is taken from each added section's pagination, not from the number
                    // of mapped items. For example, sections reporting 12 tracks and 3 albums give
                    // 15. Missing sections add nothing, and if no section is present the value is
                    // reset to 0.
                    totalPageResult = paginationContentSearchList.sumOf { it.pagination.numberTotalElements }

                    // This list is what the Single emits. totalPageResult has already been updated
                    // before subscribers receive it.
                    paginationContentSearchList
                })
        }

    /**
     * Requests one page of tracks with the page, size and filters from params. Before the track
     * list is returned, the store's pagination is replaced with the page's number, element count,
     * page count, last flag and total.
     */
    private fun getTracks(globalStoreParams: GlobalStoreParams): Single<List<Identifiable>> {
        return TracksRequestsApollo.getTracks(
            globalStoreParams.page,
            globalStoreParams.size,
            globalStoreParams.filters
        )
            .map({ pageTrackFragment: PageTrackFragment ->
                pagination = Pagination(
                    pageTrackFragment.number,
                    pageTrackFragment.numberOfElements,
                    pageTrackFragment.totalPages,
                    pageTrackFragment.last,
                    pageTrackFragment.totalElements.toInt()
                )
                // Null items, and items that TrackReview.initWith cannot turn into a review, are
                // left out. This means the list can be shorter than the page's element count.
                pageTrackFragment.content?.mapNotNull {
                    TrackReview.initWith(
                        it?.trackReviewFragment
                    )
                } ?: emptyList()
            })
    }

    /**
     * Requests one page of albums and replaces pagination from the response before returning the
     * albums built from each item's albumListFragment.
     */
    private fun getAlbums(globalStoreParams: GlobalStoreParams): Single<List<Identifiable>> {
        return AlbumsRequestsApollo.getAlbums(
            globalStoreParams.page,
            globalStoreParams.size,
            globalStoreParams.filters
        )
            .map({ pageListAlbumFragment: PageListAlbumFragment ->
                pagination = Pagination(
                    pageListAlbumFragment.number,
                    pageListAlbumFragment.numberOfElements,
                    pageListAlbumFragment.totalPages,
                    pageListAlbumFragment.last,
                    pageListAlbumFragment.totalElements.toInt()
                )



                // initWithSafe is applied to each album list fragment. Items that give null are
                // dropped, and a null content list becomes an empty list.
                pageListAlbumFragment.content?.mapNotNull {
                    AlbumReview.initWithSafe(
                        it?.albumListFragment
                    )
                }?.toMutableList() ?: emptyList()
            })
    }

    /**
     * Requests one page of sound kits and replaces pagination from the response page, in the same
     * way as the other typed fetchers.
     */
    private fun getSoundKits(globalStoreParams: GlobalStoreParams): Single<List<Identifiable>> {
        return SoundKitRequestsApollo.getSoundKits(
            globalStoreParams.page,
            globalStoreParams.size,
            globalStoreParams.filters
        )
            .map({ pageSoundKitReviewFragment: PageSoundKitReviewFragment ->
                pagination = Pagination(
                    pageSoundKitReviewFragment.number,
                    pageSoundKitReviewFragment.numberOfElements,
                    pageSoundKitReviewFragment.totalPages,
                    pageSoundKitReviewFragment.last,
                    pageSoundKitReviewFragment.totalElements.toInt()
                )
                // Items whose soundKitReviewFragment is null, or that initWithSafe rejects, are
                // skipped.
                pageSoundKitReviewFragment.content?.mapNotNull {
                    SoundKitReview.initWithSafe(
                        it?.soundKitReviewFragment
                    )
                }?.toMutableList() ?: emptyList()
            })
    }

    /**
     * Requests one page of track lists and replaces pagination from the response. Items are built
     * through TrackListFactory rather than a review class.
     */
    private fun getTrackLists(globalStoreParams: GlobalStoreParams): Single<List<Identifiable>> {
        return TrackListRequestsApollo.getTrackLists(
            globalStoreParams.page,
            globalStoreParams.size,
            globalStoreParams.filters
        )
            .map({ pageTrackListFragment: PageTrackListFragment ->
                pagination = Pagination(
                    pageTrackListFragment.number,
                    pageTrackListFragment.numberOfElements,
                    pageTrackListFragment.totalPages,
                    pageTrackListFragment.last,
                    pageTrackListFragment.totalElements.toInt()
                )
                // Each trackListReviewFragment goes through TrackListFactory.initWithSafe, and
                // null results are dropped, so an empty page or null content yields an empty list.
                pageTrackListFragment.content?.mapNotNull {
                    TrackListFactory.initWithSafe(
                        it?.trackListReviewFragment
                    )
                }?.toMutableList() ?: emptyList()

            })
    }
}
