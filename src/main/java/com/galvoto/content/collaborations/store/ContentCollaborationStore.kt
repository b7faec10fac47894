/*
 * Wraps the collaboration requests of ContentCollaborationRequestsApollo in RxJava Singles and
 * maps their responses into ContentCollaboration and detail-item models. The list fetch reads the
 * constructor's params and collaborationType. Each list response overwrites the shared pagination
 * field inside map, so pagination describes whichever list response was mapped last. Single-item
 * calls (get, accept, reject) convert results with ContentCollaboration.initWith, while
 * getCollaborationItemData picks which detail request to run from the id. The companion supplies
 * the type and status values offered as filters.
 */
package com.galvoto.content.collaborations.store

import android.content.Context

import com.galvoto.api.app.Pagination
import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.content.collaborations.models.CollaborationType
import com.galvoto.content.collaborations.models.ContentCollaboration
import com.galvoto.content.collaborations.models.details.CollaborationAlbum
import com.galvoto.content.collaborations.models.details.CollaborationContentIdTrack
import com.galvoto.content.collaborations.models.details.CollaborationSoundKit
import com.galvoto.content.collaborations.models.details.CollaborationTrack
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsItem
import com.galvoto.content.collaborations.models.extension.DataCollaborationDetailsItemFactory
import com.galvoto.studioapi.collaborators.ContentCollaborationRequestsApollo

import io.reactivex.rxjava3.core.Single

class ContentCollaborationStore(override val params: ContentCollaborationRequestsApollo.Params? = null,
                       var collaborationType : CollaborationType? = null) : ContentCollaborationStoreCallbacks {
    override var pagination: Pagination? = null
    override var testingMethod: String? = null


    override fun fetchDataAsyncSingle(): Single<List<ContentCollaboration>> {
        // Without params no request is made: an empty list is emitted and pagination keeps its
        // previous value.
        val params = params ?: return Single.just(listOf())
        // ALL delegates to getCollaborationsByType, while SENT and RECEIVED use their own invite
        // queries. A null collaborationType, or any other type, emits an empty list without a
        // request.
        val method = when (collaborationType) {
            CollaborationType.ALL -> getCollaborationsByType(params)
            CollaborationType.SENT -> ContentCollaborationRequestsApollo.getCollaborationInvitesSent(params).map {
                // totalElements is narrowed with toInt to fill Pagination's last argument; the
                // other fields are passed as received.
                pagination = Pagination(it.number, it.numberOfElements, it.totalPages, it.last, it.totalElements.toInt())
                // A null content list yields an empty list. Entries for which initWithSafe returns
                // null are dropped, so five entries with one unreadable fragment give four
                // collaborations.
                it.content?.mapNotNull { content ->
                    ContentCollaboration.initWithSafe(content?.collaborationFragment)
                } ?: listOf()
            }
            CollaborationType.RECEIVED -> ContentCollaborationRequestsApollo.getCollaborationInvitesReceived(params).map {
                pagination = Pagination(it.number, it.numberOfElements, it.totalPages, it.last, it.totalElements.toInt())
                it.content?.mapNotNull { content ->
                    ContentCollaboration.initWithSafe(content?.collaborationFragment)
                } ?: listOf()
            }
            else -> Single.just(listOf())
        }
        return method
    }

    /**
     * Applies the same pagination and mapping steps as the SENT and RECEIVED branches, but uses
     * the query that fetchDataAsyncSingle runs for ALL.
     */
    override fun getCollaborationsByType(params: ContentCollaborationRequestsApollo.Params): Single<List<ContentCollaboration>> {
        return ContentCollaborationRequestsApollo.getCollaborationsByType(params).map {
            pagination = Pagination(it.number, it.numberOfElements, it.totalPages, it.last, it.totalElements.toInt())
            it.content?.mapNotNull { content ->
                ContentCollaboration.initWithSafe(content?.collaborationFragment)
            } ?: listOf()
        }
    }

    /**
     * Unlike the list calls, the result goes through initWith with no null filtering, and
     * pagination is not touched.
     */
    override fun getCollaboration(collaborationId: String): Single<ContentCollaboration> {
        return ContentCollaborationRequestsApollo.getCollaboration(collaborationId).map {
            ContentCollaboration.initWith(it)
        }
    }

    override fun acceptCollaboration(collaborationId: String): Single<ContentCollaboration> {
        return ContentCollaborationRequestsApollo.acceptCollaborationMutation(collaborationId).map {
            ContentCollaboration.initWith(it)
        }
    }

    override fun rejectCollaboration(collaborationId: String): Single<ContentCollaboration> {
        return ContentCollaborationRequestsApollo.rejectCollaborationMutation(collaborationId).map {
            ContentCollaboration.initWith(it)
        }
    }

    /**
     * Emits the mutation's string result unchanged.
     */
    override fun resendCollaboration(collaborationId: String): Single<String> {
        return ContentCollaborationRequestsApollo.resendCollaborationMutation(collaborationId).map {
            it
        }
    }

    /**
     * This fetch, along with the album and sound kit fetches, is reached only through
     * getCollaborationItemData for ids containing TK, AM or SK.
     */
    private fun getCollaborationTrack(id: String): Single<CollaborationTrack> {
        return ContentCollaborationRequestsApollo.getCollaborationTrack(id).map {
            CollaborationTrack.initWith(it)
        }
    }

    private fun getCollaborationContentIdTrack(id: String): Single<CollaborationContentIdTrack> {
        return ContentCollaborationRequestsApollo.getCollaborationContentIdTrack(id).map {
            CollaborationContentIdTrack.initWith(it)
        }
    }

    private fun getCollaborationAlbum(id: String): Single<CollaborationAlbum> {
        return ContentCollaborationRequestsApollo.getCollaborationAlbum(id).map {
            CollaborationAlbum.initWith(it)
        }
    }

    private fun getCollaborationSoundKit(id: String): Single<CollaborationSoundKit> {
        return ContentCollaborationRequestsApollo.getCollaborationSoundKit(id).map {
            CollaborationSoundKit.initWith(it)
        }
    }

    // The kind of content is picked from the marker contained in the id; unknown ids give null
    fun getCollaborationItemData(collaboration: ContentCollaboration, id: String, context: Context): Single<DataCollaborationDetailsItem>? {
        // The checks are substring tests run in this order, so an id containing both CPM and TK
        // takes the CPM branch. That branch builds the item from the collaboration already held,
        // without any request. Callers must handle the null result for unmatched ids.
        return when {
            id.contains("CPM") -> {
                Single.just(DataCollaborationDetailsItemFactory.initWith(collaboration, context))
            }
            id.contains("TK") -> {
                getCollaborationTrack(id).map {
                    DataCollaborationDetailsItemFactory.initWith(it, context)
                }
            }
            id.contains("AM") -> {
                getCollaborationAlbum(id).map {
                    DataCollaborationDetailsItemFactory.initWith(it, context)
                }
            }
            id.contains("SK") -> {
                getCollaborationSoundKit(id).map {
                    DataCollaborationDetailsItemFactory.initWith(it, context)
                }
            }
            else -> {
                null
            }
        }
    }

    companion object {
        /**
         * ALL is not offered as a filter, only SENT and RECEIVED.
         */
        fun fetchTypeFilters(): List<CollaborationType> {
            return listOf(CollaborationType.SENT, CollaborationType.RECEIVED)
        }
        /**
         * Four statuses are offered, in this order.
         */
        fun fetchStatusFilters(): List<CollaborationStatus> {
            return listOf(CollaborationStatus.ACTIVE, CollaborationStatus.ARCHIVED, CollaborationStatus.INVITED, CollaborationStatus.DECLINED)
        }
    }
}
