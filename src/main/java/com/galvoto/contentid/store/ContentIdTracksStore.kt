/*
 * Serves paged Content ID tracks to a list screen through the StoreCallbacks contract, and
 * forwards the other Content ID reads and writes to the request layer from ContentIdWrapper.
 * fetchDataAsyncSingle is the paging entry point. It reads page, size and filters from params and,
 * on success, replaces pagination with the server's, so callers see the new page state only after
 * the Single emits. The other methods hold no state and return the request layer's Single as is.
 */
package com.galvoto.contentid.store

import com.galvoto.api.app.Pagination
import com.galvoto.contentid.ContentIdWrapper
import com.galvoto.contentid.models.ContentIdGenre
import com.galvoto.contentid.models.ContentIdMemberInformation
import com.galvoto.contentid.models.ContentIdStoreParams
import com.galvoto.contentid.models.ContentIdTrack
import com.galvoto.contentid.models.ContentIdTracksToBeSubmitted
import com.galvoto.contentid.models.ContentIdValidation
import com.galvoto.contentid.models.ValidateContentIdTrackData
import com.galvoto.contentid.onboarding.models.ContentIdMemberInformationForm
import com.galvoto.contentid.onboarding.models.ContentIdTrackForm
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.configuration.ExposedContentIdConfiguration
import com.galvoto.models.content_id.ContentIdDsp
import com.galvoto.models.interfaces.StoreCallbacks

import io.reactivex.rxjava3.core.Single

class ContentIdTracksStore(override val params: ContentIdStoreParams? = null) :
    StoreCallbacks<ContentIdTrack, ContentIdStoreParams> {

    /**
     * Starts with -1 for the page number and the page count, and isLastPage false, to mark that
     * nothing has been loaded yet. numOfElements falls back to 10 when params is null; for
     * example, a params size of 20 gives 20.
     */
    override var pagination: Pagination? = Pagination(
        pageNumber = -1,
        numOfElements = params?.size ?: 10,
        numOfPages = -1,
        isLastPage = false
    )

    override fun fetchDataAsyncSingle(): Single<List<ContentIdTrack>> {
        return getContentIdTracks()
    }

    private fun getContentIdTracks(): Single<List<ContentIdTrack>> {
        // With no params, no request is made and an empty list is emitted, so pagination keeps its
        // initial values.
        val params = this.params ?: return Single.just(listOf())
        return ContentIdWrapper.getContentIdRequests().getContentIdTracks(
            page = params.page,
            size = params.size,
            filters = params.filters,
        ).map {
            // This runs inside map, so pagination changes only after a successful response; an
            // error leaves the previous page state in place.
            pagination = it.pagination
            it.list
        }
    }

    fun getContentIdUserInformation(): Single<ContentIdMemberInformation> =
        ContentIdWrapper.getContentIdRequests().getContentIdUserInformation()

    fun getContentIdStatus(): Single<FeatureStatus> = ContentIdWrapper.getContentIdRequests().getContentIdStatus()

    fun getContentIdTrack(id: String): Single<ContentIdTrack> =
        ContentIdWrapper.getContentIdRequests().getContentIdTrack(id)

    fun getContentIdDsp(): Single<List<ContentIdDsp>> = ContentIdWrapper.getContentIdRequests().getContentIdDsp()

    fun getContentIdGenres(): Single<List<ContentIdGenre>> = ContentIdWrapper.getContentIdRequests().getContentIdGenres()

    /**
     * Asks for page 0 with size 1 and reads only the total count, so a filter matching 37 tracks
     * yields 37 while transferring a single item. It ignores params and does not touch pagination.
     */
    fun getStoreDataSize(filters: Map<String, String>): Single<Int> =
        ContentIdWrapper.getContentIdRequests().getContentIdTracks(
            page = 0,
            size = 1,
            filters = filters,
        ).map{
            it.pagination.numberTotalElements
        }

    fun getExposedContentIdConfiguration(): Single<ExposedContentIdConfiguration> =
        ContentIdWrapper.getContentIdRequests().getExposedContentIdConfiguration()

    fun saveContentIdInformation(contentIdMemberInformation: ContentIdMemberInformationForm): Single<ContentIdMemberInformation> =
        ContentIdWrapper.getContentIdRequests().saveContentIdInformation(contentIdMemberInformation)

    fun saveContentIdAcceptTerms(): Single<ContentIdMemberInformation> = ContentIdWrapper.getContentIdRequests().saveContentIdAcceptTerms()

    fun submitTracks(
        contentIdTrackForm: ContentIdTrackForm,
        contentIdTracksToBeSubmitted: ContentIdTracksToBeSubmitted
    ): Single<String> {
        return ContentIdWrapper.getContentIdRequests().submitTracks(
            contentIdTrackForm,
            contentIdTracksToBeSubmitted
        )
    }

    /**
     * Sends the form for an existing track, identified by trackId, together with callbackId, and
     * emits the request layer's String result.
     */
    fun updateContentIdTrack(
        contentIdTrackForm: ContentIdTrackForm,
        trackId: String,
        callbackId: String
    ): Single<String> {
        return ContentIdWrapper.getContentIdRequests().updateContentIdTrack(
            contentIdTrackForm,
            trackId,
            callbackId
        )
    }

    fun update(
        contentIdTrackForm: ContentIdTrackForm,
        contentIdTracksToBeSubmitted: ContentIdTracksToBeSubmitted
    ): Single<String> {
        return ContentIdWrapper.getContentIdRequests().submitTracks(
            contentIdTrackForm,
            contentIdTracksToBeSubmitted
        )
    }

    fun isTrackValidForContentId(validateContentIdTrackData: ValidateContentIdTrackData): Single<ContentIdValidation>{
        return ContentIdWrapper.getContentIdRequests().isTrackValidForContentId(
            validateContentIdTrackData = validateContentIdTrackData
        )
    }

}
